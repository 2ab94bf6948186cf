/*
 * Maps drawable resource names to public static int fields, each copied from the matching
 * R.drawable field when the class is first initialized. No method runs; the only logic is the
 * static initializer, which assigns the fields in source order. Since no field reads another, that
 * order has no effect on any value. Because the fields are public, static and not final, they are
 * not compile-time constants: every read loads the field's current value at run time, and any code
 * may overwrite one, after which all later reads see the new id.
 */
package app.res;

/**
 * DrawableRes holds one int id per drawable resource name (R.drawable), read at run time like DimenIds.
 */
public final class DrawableRes {

  /**
   * The first read of this or any other field here triggers class initialization, which copies
   * every id in the class at once. After that a field keeps its copied value unless some code
   * assigns it.
   */
  public static int bg_black_pass_dots = R.drawable.bg_black_pass_dots;

  /**
   * The right-hand side names a field that Android generates from the resource's file name.
   * Renaming or deleting the resource stops this line from compiling until it is changed to match.
   * The left-hand name is independent, though in this class each one matches its resource.
   */
  public static int bg_bp_rewards = R.drawable.bg_bp_rewards;

  /**
   * Name parts such as cr5 or t1 carry no value into the code: the field is only an int id, and
   * what gets drawn comes from the resource it points to once a Context or Resources lookup
   * resolves it.
   */
  public static int bg_button_gray_cr5_t1_white = R.drawable.bg_button_gray_cr5_t1_white;

  public static int bg_button_inactive_2 = R.drawable.bg_button_inactive_2;

  public static int bg_button_red_cr5_t1_white = R.drawable.bg_button_red_cr5_t1_white;

  public static int bg_catch_streamer = R.drawable.bg_catch_streamer;

  public static int bg_fractions_shop_item = R.drawable.bg_fractions_shop_item;

  public static int bg_fractions_shop_item_selected = R.drawable.bg_fractions_shop_item_selected;

  public static int bg_progress_strips = R.drawable.bg_progress_strips;

  public static int bg_rectangle_black_hgr_crtl10 = R.drawable.bg_rectangle_black_hgr_crtl10;

  public static int bg_rectangle_black_hgr_crtr10 = R.drawable.bg_rectangle_black_hgr_crtr10;

  public static int bg_rectangle_blue_cr5 = R.drawable.bg_rectangle_blue_cr5;

  public static int bg_rectangle_gray_hgr = R.drawable.bg_rectangle_gray_hgr;

  /**
   * Each field in a left and right pair like this one is a separate id. Nothing links the two
   * values, so code switches between them by naming the other field, not by any arithmetic on the
   * int.
   */
  public static int bg_rectangle_orange_black67_hgr_crtl10 = R.drawable.bg_rectangle_orange_black67_hgr_crtl10;

  public static int bg_rectangle_orange_black67_hgr_crtr10 = R.drawable.bg_rectangle_orange_black67_hgr_crtr10;

  public static int bg_rectangle_red_transparent_hgr = R.drawable.bg_rectangle_red_transparent_hgr;

  public static int bg_rectangle_transparent_cr5_t1_blue = R.drawable.bg_rectangle_transparent_cr5_t1_blue;

  public static int bg_rectangle_transparent_cr5_t1_gray = R.drawable.bg_rectangle_transparent_cr5_t1_gray;

  public static int bg_rectangle_white15_cr5 = R.drawable.bg_rectangle_white15_cr5;

  public static int bg_stars = R.drawable.bg_stars;

  public static int catch_streamer_img_start_block_person = R.drawable.catch_streamer_img_start_block_person;

  public static int ic_acces = R.drawable.ic_acces;

  public static int ic_alarm = R.drawable.ic_alarm;

  public static int ic_all = R.drawable.ic_all;

  /**
   * Because this field is not a constant variable, it cannot serve as a case label in a switch or
   * as an annotation element value. Callers that branch on a drawable id have to compare with ==
   * or equals on a boxed value instead.
   */
  public static int ic_arrow_back = R.drawable.ic_arrow_back;

  public static int ic_auto = R.drawable.ic_auto;

  public static int ic_awards_in_gray_rectangle = R.drawable.ic_awards_in_gray_rectangle;

  public static int ic_bays = R.drawable.ic_bays;

  public static int ic_bg_radial_mask_cr8 = R.drawable.ic_bg_radial_mask_cr8;

  public static int ic_boxes = R.drawable.ic_boxes;

  public static int ic_bp = R.drawable.ic_bp;

  public static int ic_br_logo = R.drawable.ic_br_logo;

  public static int ic_br_logo_no_white = R.drawable.ic_br_logo_no_white;

  public static int ic_br_sim_banner_car_for_month = R.drawable.ic_br_sim_banner_car_for_month;

  public static int ic_br_sim_banner_skin = R.drawable.ic_br_sim_banner_skin;

  public static int ic_button_search = R.drawable.ic_button_search;

  public static int ic_cases_skip = R.drawable.ic_cases_skip;

  public static int ic_check_correct = R.drawable.ic_check_correct;

  public static int ic_check_correct_white = R.drawable.ic_check_correct_white;

  public static int ic_check_main = R.drawable.ic_check_main;

  public static int ic_checklist = R.drawable.ic_checklist;

  public static int ic_circle_red_update = R.drawable.ic_circle_red_update;

  public static int ic_close_gradient = R.drawable.ic_close_gradient;

  public static int ic_close_gradient_gray = R.drawable.ic_close_gradient_gray;

  public static int ic_close_gradient_red = R.drawable.ic_close_gradient_red;

  public static int ic_close_new = R.drawable.ic_close_new;

  public static int ic_close_rounded = R.drawable.ic_close_rounded;

  public static int ic_craft = R.drawable.ic_craft;

  public static int ic_crown = R.drawable.ic_crown;

  public static int ic_currency = R.drawable.ic_currency;

  public static int ic_dislike = R.drawable.ic_dislike;

  public static int ic_double_arrow_left = R.drawable.ic_double_arrow_left;

  public static int ic_dust = R.drawable.ic_dust;

  public static int ic_else = R.drawable.ic_else;

  public static int ic_five_stars = R.drawable.ic_five_stars;

  public static int ic_info = R.drawable.ic_info;

  public static int ic_key = R.drawable.ic_key;

  public static int ic_left_arrow = R.drawable.ic_left_arrow;

  /**
   * Drawables.ic_lock_close_fill reads the same R.drawable field, so both start with equal values.
   * Each is still its own mutable field, and assigning one leaves the other unchanged.
   */
  public static int ic_lock_close_fill = R.drawable.ic_lock_close_fill;

  public static int ic_minus = R.drawable.ic_minus;

  public static int ic_plus = R.drawable.ic_plus;

  public static int ic_rating = R.drawable.ic_rating;

  /**
   * Nothing here is volatile or synchronized. Class initialization makes the initial values
   * visible to every thread, but a later assignment on one thread is only guaranteed visible on
   * another through synchronization the caller supplies.
   */
  public static int ic_refresh = R.drawable.ic_refresh;

  public static int ic_reward_2 = R.drawable.ic_reward_2;

  public static int ic_rewards = R.drawable.ic_rewards;

  public static int ic_right_arrow = R.drawable.ic_right_arrow;

  public static int ic_send_message = R.drawable.ic_send_message;

  public static int ic_shining = R.drawable.ic_shining;

  public static int ic_shop = R.drawable.ic_shop;

  public static int ic_skins = R.drawable.ic_skins;

  /**
   * The enabled and disabled stars are two unrelated ids, so a state toggle must choose one field
   * or the other rather than derive one from the other.
   */
  public static int ic_star_disabled = R.drawable.ic_star_disabled;

  public static int ic_star_enabled = R.drawable.ic_star_enabled;

  public static int ic_stars = R.drawable.ic_stars;

  public static int ic_stash = R.drawable.ic_stash;

  public static int ic_timer_white = R.drawable.ic_timer_white;

  public static int ic_treasure_chest = R.drawable.ic_treasure_chest;

  public static int ic_twitch = R.drawable.ic_twitch;

  public static int ic_vip = R.drawable.ic_vip;

  public static int ic_vip_frame = R.drawable.ic_vip_frame;

  public static int ic_youtube = R.drawable.ic_youtube;

  /**
   * Drawables.img_logo_br_big also copies this same R.drawable field. The two start equal, but
   * reassigning either one does not carry over to the other.
   */
  public static int img_logo_br_big = R.drawable.img_logo_br_big;

  public static int img_logo_br_small = R.drawable.img_logo_br_small;

  /**
   * Active and inactive variants come in separate fields, here and in the next three lines; code
   * showing a state picks the field by name.
   */
  public static int img_telegram_active = R.drawable.img_telegram_active;

  public static int img_telegram_inactive = R.drawable.img_telegram_inactive;

  public static int img_vk_active = R.drawable.img_vk_active;

  public static int img_vk_inactive = R.drawable.img_vk_inactive;

  public static int img_woman = R.drawable.img_woman;

  public static int no_texture = R.drawable.no_texture;

  public static int reward_card_bg_pattern = R.drawable.reward_card_bg_pattern;

  public static int reward_card_item_legendary_pattern = R.drawable.reward_card_item_legendary_pattern;

  public static int tap = R.drawable.tap;

  public static int tuning_bg_detail_check = R.drawable.tuning_bg_detail_check;

  public static int tuning_bg_detail_not_check = R.drawable.tuning_bg_detail_not_check;

  public static int tuning_icon_box = R.drawable.tuning_icon_box;

  /**
   * Last assignment of the initializer. Nothing indexes these fields by position, so a new field
   * can go anywhere in the list without other changes.
   */
  public static int x2_cash = R.drawable.x2_cash;
}
