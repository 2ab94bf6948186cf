package app.res;

/**
 * LayoutIds holds one int id per layout resource name (R.layout), read at run time like DimenIds.
 */
public final class LayoutIds {

  public static int fragment_gasman_game = R.layout.fragment_gasman_game;

  public static int entertainment_system_games_layout = R.layout.entertainment_system_games_layout;

  public static int launcher_dialog_notifications_denied = R.layout.launcher_dialog_notifications_denied;

  public static int br_audio = R.layout.br_audio;

  public static int br_audio_page = R.layout.br_audio_page;

  public static int donate_pack_preview_item_new = R.layout.donate_pack_preview_item_new;

  public static int families_menu_upgrade_item = R.layout.families_menu_upgrade_item;

  public static int families_top_present_item = R.layout.families_top_present_item;

  public static int value_item = R.layout.value_item;
}
