package app.res;

/**
 * Plurals holds one int id per quantity string resource name (R.plurals).
 */
public final class Plurals {

  public static int common_days = R.plurals.common_days;

  public static int common_hours = R.plurals.common_hours;

  public static int common_minutes = R.plurals.common_minutes;
}
