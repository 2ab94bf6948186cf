package app.res;

/**
 * ViewIds holds one int id per view id name (R.id), read at run time like DimenIds.
 */
public final class ViewIds {

  public static int notification_list = R.id.notification_list;
}
