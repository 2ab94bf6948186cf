package app.res;

/**
 * Strings holds string resource ids under the names some screens use (R.string).
 */
public final class Strings {

  public static int common_level_dot_with_value = R.string.common_level_dot_with_value;
}
