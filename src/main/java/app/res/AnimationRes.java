package app.res;

/**
 * AnimationRes holds one int id per animation resource name (R.anim), read at run time like DimenIds.
 */
public final class AnimationRes {

  public static int button_click = R.anim.button_click;
}
