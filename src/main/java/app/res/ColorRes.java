/*
 * Maps colour resource names to their R.color ids as static int fields, so Compose code can pass
 * them to colorResource under the same names. Each field is a public non-final static set from
 * R.color when the class initialises. The value is a resource id, not a colour, and must be
 * resolved against a Context or composition before drawing.
 */
package app.res;

/**
 * ColorRes holds one int id per colour resource name (R.color), read at run time like DimenIds.
 */
public final class ColorRes {

  public static int black = R.color.black;

  public static int black_10 = R.color.black_10;

  public static int black_50 = R.color.black_50;

  public static int black_60 = R.color.black_60;

  public static int black_70 = R.color.black_70;

  /**
   * Panel's default scrim colour.
   */
  public static int black_80 = R.color.black_80;

  public static int black_gray_blue_2 = R.color.black_gray_blue_2;

  public static int black_gray_blue_40 = R.color.black_gray_blue_40;

  /**
   * Panel's default card colour.
   */
  public static int black_gray_blue_80 = R.color.black_gray_blue_80;

  public static int black_opacity_80 = R.color.black_opacity_80;

  public static int blue_black = R.color.blue_black;

  public static int blue_dark = R.color.blue_dark;

  public static int dark_gray = R.color.dark_gray;

  public static int dark_gray_30 = R.color.dark_gray_30;

  public static int dark_gray_blue = R.color.dark_gray_blue;

  public static int dark_medium_green = R.color.dark_medium_green;

  public static int dark_orange = R.color.dark_orange;

  /**
   * GradientBackgroundBox fills its progress in this colour.
   */
  public static int dark_red = R.color.dark_red;

  public static int darker_gray_blue = R.color.darker_gray_blue;

  public static int ebony_ownley = R.color.ebony_ownley;

  public static int gray = R.color.gray;

  public static int gray_50 = R.color.gray_50;

  public static int gray_75 = R.color.gray_75;

  public static int gray_bg = R.color.gray_bg;

  public static int gray_blue = R.color.gray_blue;

  public static int green = R.color.green;

  public static int light_blue = R.color.light_blue;

  /**
   * Panel draws its card border in this colour.
   */
  public static int light_gray_blue = R.color.light_gray_blue;

  public static int light_gray_blue_25 = R.color.light_gray_blue_25;

  public static int light_green = R.color.light_green;

  public static int orange = R.color.orange;

  /**
   * Marks the current page dot in Panel.
   */
  public static int red = R.color.red;

  public static int total_black = R.color.total_black;

  public static int total_black_50 = R.color.total_black_50;

  /**
   * Background of TitledCardItem's bar.
   */
  public static int total_black_70 = R.color.total_black_70;

  public static int total_black_90 = R.color.total_black_90;

  public static int transparent = R.color.transparent;

  /**
   * Default tint of Panel's arrows and the border colour of TitledCardItem.
   */
  public static int white = R.color.white;

  public static int white_15 = R.color.white_15;

  /**
   * Panel draws the dots of pages other than the current one in this colour.
   */
  public static int white_25 = R.color.white_25;

  public static int white_40 = R.color.white_40;

  public static int white_80 = R.color.white_80;

  public static int yellow = R.color.yellow;

  public static int yellow_70 = R.color.yellow_70;

  public static int yellow_orange = R.color.yellow_orange;
}
