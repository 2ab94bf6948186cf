package app.res;

/**
 * Dimens holds dimension resource ids under the names some screens use (R.dimen).
 */
public final class Dimens {

  public static int _13wdp = R.dimen._13wdp;

  public static int _28wdp = R.dimen._28wdp;

  public static int _2wdp = R.dimen._2wdp;

  public static int _30wdp = R.dimen._30wdp;

  public static int _36wdp = R.dimen._36wdp;

  public static int _3wdp = R.dimen._3wdp;

  public static int _5wdp = R.dimen._5wdp;

  public static int _6wdp = R.dimen._6wdp;
}
