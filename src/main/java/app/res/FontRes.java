package app.res;

/**
 * FontRes holds one int id per font resource name (R.font), read at run time like DimenIds.
 */
public final class FontRes {

  public static int montserrat_black = R.font.montserrat_black;

  public static int montserrat_black_italic = R.font.montserrat_black_italic;

  public static int montserrat_bold = R.font.montserrat_bold;

  public static int montserrat_extra_bold = R.font.montserrat_extra_bold;

  public static int montserrat_extra_bold_italic = R.font.montserrat_extra_bold_italic;

  public static int montserrat_italic = R.font.montserrat_italic;

  public static int montserrat_medium = R.font.montserrat_medium;

  public static int montserrat_regular = R.font.montserrat_regular;

  public static int montserrat_semi_bold = R.font.montserrat_semi_bold;

  public static int nomera_regular = R.font.nomera_regular;
}
