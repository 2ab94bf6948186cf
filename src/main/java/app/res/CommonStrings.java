package app.res;

/**
 * CommonStrings holds the ids of the strings common to several screens (R.string), read like StringRes.
 */
public final class CommonStrings {

  public static int common_you = R.string.common_you;
}
