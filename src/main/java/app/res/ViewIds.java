/*
 * Gives each view id that the binding classes look up a public static int field whose name matches
 * its entry in R.id. Every field takes its value from that entry when the class is first
 * initialized. No code in this class changes a field after that. Callers can therefore name an id
 * through ViewIds instead of through R directly.
 */
package app.res;

/**
 * ViewIds holds one int id per view id (R.id) that the binding classes look up, read at run time
 * like DimenIds.
 */
public final class ViewIds {

  /**
   * Each field name must match an existing R.id entry. If an id is renamed or removed in the
   * layout resources, its field here has to change as well, or this class no longer compiles.
   */
  public static int notification_list = R.id.notification_list;

  public static int inTutorialHintBottom = R.id.inTutorialHintBottom;

  public static int inTutorialHintDrivingSchool = R.id.inTutorialHintDrivingSchool;

  public static int inTutorialUncleCall = R.id.inTutorialUncleCall;

  public static int guidelineVertical16Percent = R.id.guidelineVertical16Percent;

  public static int guidelineVerticalFiftyPercent = R.id.guidelineVerticalFiftyPercent;

  public static int ivAnimationGas = R.id.ivAnimationGas;

  public static int ivEndArrows1 = R.id.ivEndArrows1;

  public static int ivEndPoint = R.id.ivEndPoint;

  public static int ivStartArrows = R.id.ivStartArrows;

  public static int ivStartPoint = R.id.ivStartPoint;

  public static int tvBotPlot = R.id.tvBotPlot;

  public static int tvMiddlePlot = R.id.tvMiddlePlot;

  public static int tvTopPlot = R.id.tvTopPlot;

  public static int list_with_games = R.id.list_with_games;

  /**
   * The ten social_network_link_ fields run together from here to
   * social_network_link_checkbox_text. R.id gives each id name its own value, so every field in
   * this group holds a different id.
   */
  public static int social_network_link_button_close = R.id.social_network_link_button_close;

  public static int social_network_link_title = R.id.social_network_link_title;

  public static int social_network_link_description = R.id.social_network_link_description;

  public static int social_network_link_presents_title = R.id.social_network_link_presents_title;

  public static int social_network_link_vip_present_bg = R.id.social_network_link_vip_present_bg;

  public static int social_network_link_add = R.id.social_network_link_add;

  public static int social_network_link_money_present_bg = R.id.social_network_link_money_present_bg;

  public static int social_network_link_buttons = R.id.social_network_link_buttons;

  public static int social_network_link_checkbox = R.id.social_network_link_checkbox;

  public static int social_network_link_checkbox_text = R.id.social_network_link_checkbox_text;

  public static int button_ok = R.id.button_ok;

  public static int text_view_description = R.id.text_view_description;

  public static int text_view_title = R.id.text_view_title;

  public static int view_title_line = R.id.view_title_line;

  /**
   * The ten br_audio_ fields run together from here to br_audio_page_list. Like the group above,
   * each field copies its own R.id entry, and no field depends on another.
   */
  public static int br_audio_tabLayout = R.id.br_audio_tabLayout;

  public static int br_audio_masterViewPager = R.id.br_audio_masterViewPager;

  public static int br_audio_close = R.id.br_audio_close;

  public static int br_audio_page_title = R.id.br_audio_page_title;

  public static int br_audio_page_state = R.id.br_audio_page_state;

  public static int br_audio_page_search_group = R.id.br_audio_page_search_group;

  public static int br_audio_page_search = R.id.br_audio_page_search;

  public static int br_audio_page_search_button = R.id.br_audio_page_search_button;

  public static int br_audio_page_stop = R.id.br_audio_page_stop;

  public static int br_audio_page_list = R.id.br_audio_page_list;

  public static int text_view = R.id.text_view;

  public static int upgrade_title = R.id.upgrade_title;

  public static int upgrade_value = R.id.upgrade_value;

  public static int present_title = R.id.present_title;

  public static int present_value = R.id.present_value;

  public static int br_taxi_comment_title = R.id.br_taxi_comment_title;

  public static int iv_example = R.id.iv_example;

  /**
   * tv keeps the short name it has in R.id, as every field here keeps its resource name unchanged.
   */
  public static int tv = R.id.tv;
}
