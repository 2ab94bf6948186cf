package app.res;

/**
 * Colors holds colour resource ids under the names some screens use (R.color).
 */
public final class Colors {

  public static int black_50 = R.color.black_50;

  public static int red = R.color.red;

  public static int total_black = R.color.total_black;

  public static int total_black_70 = R.color.total_black_70;

  public static int transparent = R.color.transparent;

  public static int white = R.color.white;

  public static int yellow = R.color.yellow;
}
