package app.res;

/**
 * ViewIds holds one int id per view id (R.id) that the binding classes look up, read at run time
 * like DimenIds.
 */
public final class ViewIds {

  public static int notification_list = R.id.notification_list;

  public static int inTutorialHintBottom = R.id.inTutorialHintBottom;

  public static int inTutorialHintDrivingSchool = R.id.inTutorialHintDrivingSchool;

  public static int inTutorialUncleCall = R.id.inTutorialUncleCall;
}
