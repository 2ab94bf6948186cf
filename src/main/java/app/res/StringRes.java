/*
 * Holds string resource ids from R.string as public static int fields that are not final, each
 * copied once when the class is initialized. The fields are grouped by name prefix, but the class
 * has no methods and no field depends on another, so initialization order affects no value. Each
 * field is only an id: turning it into text needs a lookup such as Context.getString. A read
 * always loads the field's current value because non-final fields are not compile-time constants.
 */
package app.res;

/**
 * StringRes holds one int id per string resource name (R.string), read at run time like DimenIds.
 */
public final class StringRes {

  /**
   * First assignment of the initializer. The first read of any field in this class, from whichever
   * group, copies all of these ids at once.
   */
  public static int admin_tools_back = R.string.admin_tools_back;

  public static int admin_tools_cancel = R.string.admin_tools_cancel;

  /**
   * Some resources may be defined with format arguments, but the field still holds only a plain
   * int. Arguments are supplied when the text is looked up, not stored here.
   */
  public static int admin_tools_categories_title_add_template = R.string.admin_tools_categories_title_add_template;

  public static int admin_tools_categories_title_show_template = R.string.admin_tools_categories_title_show_template;

  public static int admin_tools_change_answer = R.string.admin_tools_change_answer;

  public static int admin_tools_choose = R.string.admin_tools_choose;

  public static int admin_tools_clear = R.string.admin_tools_clear;

  public static int admin_tools_edit = R.string.admin_tools_edit;

  public static int admin_tools_pattern_body = R.string.admin_tools_pattern_body;

  public static int admin_tools_pattern_title = R.string.admin_tools_pattern_title;

  public static int admin_tools_report_title_text = R.string.admin_tools_report_title_text;

  public static int admin_tools_report_your_answer_button = R.string.admin_tools_report_your_answer_button;

  public static int authorization_choose_browser = R.string.authorization_choose_browser;

  public static int authorization_couldnt_open_link_description = R.string.authorization_couldnt_open_link_description;

  public static int authorization_couldnt_open_link_title = R.string.authorization_couldnt_open_link_title;

  public static int authorization_install_chrome = R.string.authorization_install_chrome;

  public static int authorization_no_browsers_description = R.string.authorization_no_browsers_description;

  public static int authorization_no_browsers_title = R.string.authorization_no_browsers_title;

  public static int authorization_ssl_error = R.string.authorization_ssl_error;

  /**
   * The numbered suffixes from banner_body_text_1_1 to 3_2 are names only. The ids are unrelated
   * ints, so 1_2 cannot be reached by adding to 1_1, and each text must be named. Gaps in a
   * series, such as 3_3, mean no such field exists in this class.
   */
  public static int banner_body_text_1_1 = R.string.banner_body_text_1_1;

  public static int banner_body_text_1_2 = R.string.banner_body_text_1_2;

  public static int banner_body_text_1_3 = R.string.banner_body_text_1_3;

  public static int banner_body_text_2_1 = R.string.banner_body_text_2_1;

  public static int banner_body_text_2_2 = R.string.banner_body_text_2_2;

  public static int banner_body_text_2_3 = R.string.banner_body_text_2_3;

  public static int banner_body_text_2_4 = R.string.banner_body_text_2_4;

  public static int banner_body_text_2_5 = R.string.banner_body_text_2_5;

  public static int banner_body_text_3_1 = R.string.banner_body_text_3_1;

  public static int banner_body_text_3_2 = R.string.banner_body_text_3_2;

  public static int banner_button_show_prices = R.string.banner_button_show_prices;

  public static int banner_new_season = R.string.banner_new_season;

  /**
   * The _html suffix is part of the resource name. This field stores the same kind of plain int id
   * as every other field, and how the resolved text is rendered is up to the caller.
   */
  public static int banner_title_prize_1_html = R.string.banner_title_prize_1_html;

  public static int base_loading_error_description = R.string.base_loading_error_description;

  public static int black_pass_activate_text_body = R.string.black_pass_activate_text_body;

  public static int black_pass_not_enough_money = R.string.black_pass_not_enough_money;

  public static int black_pass_premium_deluxe_subtitle_html = R.string.black_pass_premium_deluxe_subtitle_html;

  public static int black_pass_premium_subtitle_html = R.string.black_pass_premium_subtitle_html;

  public static int black_pass_tasks_weekly = R.string.black_pass_tasks_weekly;

  public static int bp_rewards_are_u_sure_you_want_spray = R.string.bp_rewards_are_u_sure_you_want_spray;

  public static int bp_rewards_are_u_sure_you_want_take = R.string.bp_rewards_are_u_sure_you_want_take;

  public static int bp_rewards_dialog_item_name_question_mark = R.string.bp_rewards_dialog_item_name_question_mark;

  public static int bp_rewards_tutorial_btn_all = R.string.bp_rewards_tutorial_btn_all;

  public static int bp_rewards_tutorial_btn_currency = R.string.bp_rewards_tutorial_btn_currency;

  public static int bp_rewards_tutorial_btn_else = R.string.bp_rewards_tutorial_btn_else;

  public static int bp_rewards_tutorial_btn_skins = R.string.bp_rewards_tutorial_btn_skins;

  public static int bp_rewards_tutorial_btn_vip = R.string.bp_rewards_tutorial_btn_vip;

  public static int bp_rewards_u_will_have_n_spray = R.string.bp_rewards_u_will_have_n_spray;

  /**
   * This series is uneven: car_1 has no _site or _store variant, car_2 to car_4 have a plain field
   * plus both variants, and car_5 has only the two variants. Code that loops over indices and
   * builds names from them would miss entries or find none, so fields should be picked directly.
   */
  public static int br_sim_banner_car_1 = R.string.br_sim_banner_car_1;

  public static int br_sim_banner_car_2 = R.string.br_sim_banner_car_2;

  public static int br_sim_banner_car_2_site = R.string.br_sim_banner_car_2_site;

  public static int br_sim_banner_car_2_store = R.string.br_sim_banner_car_2_store;

  public static int br_sim_banner_car_3 = R.string.br_sim_banner_car_3;

  public static int br_sim_banner_car_3_site = R.string.br_sim_banner_car_3_site;

  public static int br_sim_banner_car_3_store = R.string.br_sim_banner_car_3_store;

  public static int br_sim_banner_car_4 = R.string.br_sim_banner_car_4;

  public static int br_sim_banner_car_4_site = R.string.br_sim_banner_car_4_site;

  public static int br_sim_banner_car_4_store = R.string.br_sim_banner_car_4_store;

  public static int br_sim_banner_car_5_site = R.string.br_sim_banner_car_5_site;

  public static int br_sim_banner_car_5_store = R.string.br_sim_banner_car_5_store;

  public static int br_sim_banner_prize_1 = R.string.br_sim_banner_prize_1;

  public static int br_sim_banner_prize_2 = R.string.br_sim_banner_prize_2;

  public static int br_sim_banner_prize_3 = R.string.br_sim_banner_prize_3;

  public static int br_sim_banner_prize_4 = R.string.br_sim_banner_prize_4;

  public static int br_sim_banner_prize_5 = R.string.br_sim_banner_prize_5;

  public static int br_sim_banner_prize_6 = R.string.br_sim_banner_prize_6;

  public static int br_sim_banner_prize_7 = R.string.br_sim_banner_prize_7;

  public static int br_sim_banner_prize_8 = R.string.br_sim_banner_prize_8;

  public static int br_sim_banner_text_for_pager_1 = R.string.br_sim_banner_text_for_pager_1;

  public static int br_sim_banner_text_for_pager_2 = R.string.br_sim_banner_text_for_pager_2;

  public static int calendar_action_comeback_title = R.string.calendar_action_comeback_title;

  public static int calendar_action_title = R.string.calendar_action_title;

  public static int calendar_event_title_all_rewards = R.string.calendar_event_title_all_rewards;

  public static int calendar_hint_need_lvl_to_get_reward = R.string.calendar_hint_need_lvl_to_get_reward;

  public static int calendar_hint_season_days = R.string.calendar_hint_season_days;

  /**
   * The timer texts with and without hours are two separate ids. This class holds no logic to
   * choose between them, so the caller decides which one to resolve.
   */
  public static int calendar_hint_timer_hour_min_seconds = R.string.calendar_hint_timer_hour_min_seconds;

  public static int calendar_hint_timer_min_seconds = R.string.calendar_hint_timer_min_seconds;

  public static int cases_bc = R.string.cases_bc;

  public static int cases_bonus_hint = R.string.cases_bonus_hint;

  public static int cases_bonus_hint_text_1 = R.string.cases_bonus_hint_text_1;

  public static int cases_bonus_hint_text_2 = R.string.cases_bonus_hint_text_2;

  public static int cases_bonus_hint_text_3 = R.string.cases_bonus_hint_text_3;

  public static int cases_bonus_hint_text_4 = R.string.cases_bonus_hint_text_4;

  public static int cases_congratulation = R.string.cases_congratulation;

  public static int cases_current_event_case = R.string.cases_current_event_case;

  public static int cases_current_prizes_of_event = R.string.cases_current_prizes_of_event;

  public static int cases_digit_from_ten = R.string.cases_digit_from_ten;

  public static int cases_format_date = R.string.cases_format_date;

  public static int cases_hint_cases = R.string.cases_hint_cases;

  public static int cases_hint_feed_reward = R.string.cases_hint_feed_reward;

  public static int cases_hint_sale_one = R.string.cases_hint_sale_one;

  public static int cases_hint_sale_ten = R.string.cases_hint_sale_ten;

  public static int cases_hint_scale_hint = R.string.cases_hint_scale_hint;

  public static int cases_hint_storage = R.string.cases_hint_storage;

  public static int cases_hint_unique_case = R.string.cases_hint_unique_case;

  public static int cases_info_price = R.string.cases_info_price;

  public static int cases_info_price_sale = R.string.cases_info_price_sale;

  public static int cases_info_price_sale_two = R.string.cases_info_price_sale_two;

  public static int cases_info_price_two = R.string.cases_info_price_two;

  public static int cases_instruction_two = R.string.cases_instruction_two;

  /**
   * Hint texts are named by an ordinal word and a part number. The first, second, third, fourth
   * order exists only in the names; source order here is alphabetical, so fourth comes before
   * second. Display order cannot be read from field position.
   */
  public static int cases_main_hint_text_first_1 = R.string.cases_main_hint_text_first_1;

  public static int cases_main_hint_text_first_2 = R.string.cases_main_hint_text_first_2;

  public static int cases_main_hint_text_fourth_1 = R.string.cases_main_hint_text_fourth_1;

  public static int cases_main_hint_text_fourth_2 = R.string.cases_main_hint_text_fourth_2;

  public static int cases_main_hint_text_second_1 = R.string.cases_main_hint_text_second_1;

  public static int cases_main_hint_text_second_2 = R.string.cases_main_hint_text_second_2;

  public static int cases_main_hint_text_second_3 = R.string.cases_main_hint_text_second_3;

  public static int cases_main_hint_text_third_1 = R.string.cases_main_hint_text_third_1;

  public static int cases_main_hint_text_third_2 = R.string.cases_main_hint_text_third_2;

  public static int cases_main_hint_title_first = R.string.cases_main_hint_title_first;

  public static int cases_main_hint_title_fourth = R.string.cases_main_hint_title_fourth;

  public static int cases_main_hint_title_second = R.string.cases_main_hint_title_second;

  public static int cases_main_hint_title_third = R.string.cases_main_hint_title_third;

  public static int cases_main_notification_reward_sprayed = R.string.cases_main_notification_reward_sprayed;

  public static int cases_main_notification_rewards_sprayed = R.string.cases_main_notification_rewards_sprayed;

  public static int cases_press_for_close = R.string.cases_press_for_close;

  public static int cases_press_for_get = R.string.cases_press_for_get;

  public static int cases_press_for_next = R.string.cases_press_for_next;

  public static int cases_spray_message_if_not_selected_items = R.string.cases_spray_message_if_not_selected_items;

  public static int cases_spray_request = R.string.cases_spray_request;

  public static int cases_sprayed = R.string.cases_sprayed;

  public static int cases_you_receive = R.string.cases_you_receive;

  public static int catch_streamer_alishera = R.string.catch_streamer_alishera;

  public static int catch_streamer_and_get_a_prize = R.string.catch_streamer_and_get_a_prize;

  public static int catch_streamer_black_russian = R.string.catch_streamer_black_russian;

  public static int catch_streamer_competition = R.string.catch_streamer_competition;

  public static int catch_streamer_morgenshtern = R.string.catch_streamer_morgenshtern;

  public static int catch_streamer_participate_in = R.string.catch_streamer_participate_in;

  public static int catch_streamer_play_now = R.string.catch_streamer_play_now;

  public static int catch_streamer_play_with_alisher = R.string.catch_streamer_play_with_alisher;

  public static int catch_streamer_prizes_from_black_russia_and = R.string.catch_streamer_prizes_from_black_russia_and;

  public static int catch_streamer_that_will_determine_your_chances = R.string.catch_streamer_that_will_determine_your_chances;

  public static int catch_streamer_ticket = R.string.catch_streamer_ticket;

  public static int catch_streamer_ticket_price = R.string.catch_streamer_ticket_price;

  public static int catch_streamer_up_to_game_rubles = R.string.catch_streamer_up_to_game_rubles;

  public static int catch_streamer_you_can_get = R.string.catch_streamer_you_can_get;

  public static int catch_streamer_you_can_get_yellow = R.string.catch_streamer_you_can_get_yellow;

  public static int chat_vote = R.string.chat_vote;

  public static int common_accessories = R.string.common_accessories;

  public static int common_apply = R.string.common_apply;

  /**
   * cases_bc and common_bc are different R.string fields, so they refer to different resources
   * even if their text matches. Comparing two ids only shows whether the same resource is meant,
   * not whether the words are equal.
   */
  public static int common_bc = R.string.common_bc;

  /**
   * The thousand, million, billion and trillion ids are scattered by alphabetical order. Code that
   * picks one by magnitude needs its own mapping, since nothing in this class orders or groups
   * them.
   */
  public static int common_billion_with_dot = R.string.common_billion_with_dot;

  public static int common_black = R.string.common_black;

  public static int common_black_russia = R.string.common_black_russia;

  public static int common_bought = R.string.common_bought;

  public static int common_cancel = R.string.common_cancel;

  public static int common_close = R.string.common_close;

  public static int common_confirmation = R.string.common_confirmation;

  public static int common_count = R.string.common_count;

  public static int common_current_and_max_values = R.string.common_current_and_max_values;

  public static int common_current_and_max_values_with_spaces = R.string.common_current_and_max_values_with_spaces;

  /**
   * Even single-symbol names such as common_dash and common_slash are ids, not characters.
   * Concatenating the field into text inserts the number: if it held 100, "a" + common_dash would
   * give "a100". Resolve the id to its text first.
   */
  public static int common_dash = R.string.common_dash;

  public static int common_double_string_values = R.string.common_double_string_values;

  public static int common_equals = R.string.common_equals;

  public static int common_error_with_json_parsing = R.string.common_error_with_json_parsing;

  public static int common_error_with_key = R.string.common_error_with_key;

  public static int common_filter = R.string.common_filter;

  public static int common_get = R.string.common_get;

  /**
   * Generic names such as common_just_string, common_single_string_value and
   * common_double_string_values reveal nothing about their text. The shape of the resolved string,
   * and any arguments it expects, are set in the resource itself.
   */
  public static int common_just_string = R.string.common_just_string;

  public static int common_library = R.string.common_library;

  public static int common_loaded = R.string.common_loaded;

  public static int common_meet = R.string.common_meet;

  public static int common_million_with_dot = R.string.common_million_with_dot;

  public static int common_no = R.string.common_no;

  public static int common_not_enough_bc = R.string.common_not_enough_bc;

  public static int common_number_value = R.string.common_number_value;

  public static int common_open = R.string.common_open;

  public static int common_play = R.string.common_play;

  public static int common_plus_value = R.string.common_plus_value;

  public static int common_prize = R.string.common_prize;

  public static int common_progress_value = R.string.common_progress_value;

  public static int common_radiostation = R.string.common_radiostation;

  public static int common_rate = R.string.common_rate;

  public static int common_ready = R.string.common_ready;

  public static int common_russia = R.string.common_russia;

  public static int common_single_string_value = R.string.common_single_string_value;

  public static int common_skip = R.string.common_skip;

  public static int common_slash = R.string.common_slash;

  public static int common_snowflake = R.string.common_snowflake;

  public static int common_spray = R.string.common_spray;

  public static int common_start_of_download = R.string.common_start_of_download;

  public static int common_string_with_bc = R.string.common_string_with_bc;

  public static int common_string_with_ruble = R.string.common_string_with_ruble;

  public static int common_take = R.string.common_take;

  public static int common_thousand_with_dot = R.string.common_thousand_with_dot;

  public static int common_track = R.string.common_track;

  public static int common_transport = R.string.common_transport;

  public static int common_trillion_with_dot = R.string.common_trillion_with_dot;

  /**
   * Nothing here is volatile or synchronized. Class initialization makes the first values visible
   * to every thread, but if code reassigns a field, another thread is only guaranteed to see the
   * change through synchronization the caller provides.
   */
  public static int common_unknown_error = R.string.common_unknown_error;

  public static int common_value_and_percent = R.string.common_value_and_percent;

  public static int common_value_of_rubles_string = R.string.common_value_of_rubles_string;

  public static int common_value_with_level = R.string.common_value_with_level;

  public static int common_without_bp = R.string.common_without_bp;

  /**
   * common_x and holiday_events_x are independent fields copied from different R.string entries.
   * Changing one at run time or in resources does not affect the other.
   */
  public static int common_x = R.string.common_x;

  public static int common_yes = R.string.common_yes;

  public static int common_you_buy = R.string.common_you_buy;

  public static int craft_chance_of_crafting = R.string.craft_chance_of_crafting;

  public static int craft_crafting_control_cancel_creation = R.string.craft_crafting_control_cancel_creation;

  public static int craft_element_weight_title = R.string.craft_element_weight_title;

  public static int craft_element_weight_value = R.string.craft_element_weight_value;

  public static int craft_hint_categories = R.string.craft_hint_categories;

  public static int craft_hint_categories_title = R.string.craft_hint_categories_title;

  public static int craft_hint_filter = R.string.craft_hint_filter;

  public static int craft_hint_master = R.string.craft_hint_master;

  public static int craft_hint_master_title = R.string.craft_hint_master_title;

  public static int craft_hint_menu = R.string.craft_hint_menu;

  public static int craft_hint_menu_title = R.string.craft_hint_menu_title;

  public static int craft_in_the_pipeline = R.string.craft_in_the_pipeline;

  public static int craft_in_the_queue = R.string.craft_in_the_queue;

  public static int craft_is_with_vip_platinum = R.string.craft_is_with_vip_platinum;

  public static int craft_max_level = R.string.craft_max_level;

  public static int craft_timer_for_crafting = R.string.craft_timer_for_crafting;

  /**
   * These fields cannot be used as case labels in a switch or as annotation element values,
   * because they are not constant variables. Code that branches on which string id it received
   * must compare values with ==.
   */
  public static int donate_action_buy_item = R.string.donate_action_buy_item;

  public static int donate_car_preview_kilos = R.string.donate_car_preview_kilos;

  public static int donate_car_preview_km_h = R.string.donate_car_preview_km_h;

  public static int donate_car_preview_people = R.string.donate_car_preview_people;

  public static int donate_car_preview_sec = R.string.donate_car_preview_sec;

  public static int error_message_about_browser = R.string.error_message_about_browser;

  /**
   * Error texts in this and the other groups are copied at class initialization like everything
   * else. The first read on an error path triggers that one-time initialization if no field was
   * read before.
   */
  public static int error_string = R.string.error_string;

  public static int feature_flag_addition_request = R.string.feature_flag_addition_request;

  public static int feature_flag_request = R.string.feature_flag_request;

  public static int gift_purchase_title_legendary = R.string.gift_purchase_title_legendary;

  public static int gift_purchase_title_preview_gifts = R.string.gift_purchase_title_preview_gifts;

  public static int gift_purchase_title_standard = R.string.gift_purchase_title_standard;

  public static int holiday_events_buy_dark_energy_dialog_title = R.string.holiday_events_buy_dark_energy_dialog_title;

  public static int holiday_events_category_task_daily = R.string.holiday_events_category_task_daily;

  public static int holiday_events_category_task_season = R.string.holiday_events_category_task_season;

  public static int holiday_events_category_task_special = R.string.holiday_events_category_task_special;

  public static int holiday_events_game_search_title = R.string.holiday_events_game_search_title;

  public static int holiday_events_level_with_value = R.string.holiday_events_level_with_value;

  public static int holiday_events_x = R.string.holiday_events_x;

  public static int holiday_events_you_get = R.string.holiday_events_you_get;

  public static int holiday_events_you_spend = R.string.holiday_events_you_spend;

  public static int inv_items_weight = R.string.inv_items_weight;

  public static int inv_text_change_field = R.string.inv_text_change_field;

  public static int inv_text_if_not_actual_for_item = R.string.inv_text_if_not_actual_for_item;

  public static int inv_text_take_off_clothes = R.string.inv_text_take_off_clothes;

  public static int inv_trunk_message_error = R.string.inv_trunk_message_error;

  public static int launcher_feature_flag_error = R.string.launcher_feature_flag_error;

  public static int launcher_log_file_not_found = R.string.launcher_log_file_not_found;

  public static int launcher_log_no_entries_for_tag = R.string.launcher_log_no_entries_for_tag;

  public static int launcher_log_share_failed = R.string.launcher_log_share_failed;

  public static int launcher_send_log = R.string.launcher_send_log;

  public static int marketplace_add_lot_hint = R.string.marketplace_add_lot_hint;

  public static int marketplace_add_lot_hint_description = R.string.marketplace_add_lot_hint_description;

  public static int marketplace_bottom_sheet_remove = R.string.marketplace_bottom_sheet_remove;

  public static int marketplace_bottom_sheet_time_left = R.string.marketplace_bottom_sheet_time_left;

  public static int marketplace_count_with_dots = R.string.marketplace_count_with_dots;

  public static int marketplace_error_limits_hot_vip_text = R.string.marketplace_error_limits_hot_vip_text;

  public static int marketplace_error_limits_vip_text = R.string.marketplace_error_limits_vip_text;

  public static int marketplace_filter_hint_description = R.string.marketplace_filter_hint_description;

  public static int marketplace_inventory_tab = R.string.marketplace_inventory_tab;

  public static int marketplace_modal_window_edit_remove = R.string.marketplace_modal_window_edit_remove;

  public static int marketplace_price = R.string.marketplace_price;

  public static int marketplace_rarity_with_dots = R.string.marketplace_rarity_with_dots;

  public static int marketplace_time = R.string.marketplace_time;

  public static int marketplace_vip_description = R.string.marketplace_vip_description;

  public static int marketplace_vip_preview_text = R.string.marketplace_vip_preview_text;

  public static int marketplace_vip_user = R.string.marketplace_vip_user;

  public static int marketplace_weight_with_dots = R.string.marketplace_weight_with_dots;

  /**
   * Despite its name, this field holds the id of a string resource, not the channel id text. Any
   * API that takes a notification channel id as a String needs the string resolved from this id
   * first; passing the int would not compile against such a String parameter.
   */
  public static int notification_update_manager_channel_id = R.string.notification_update_manager_channel_id;

  public static int players_list_online = R.string.players_list_online;

  public static int players_list_search_hint = R.string.players_list_search_hint;

  public static int rate_app_question_to_player = R.string.rate_app_question_to_player;

  public static int rate_app_question_to_the_player = R.string.rate_app_question_to_the_player;

  public static int rating_current_server = R.string.rating_current_server;

  public static int rating_title_third_column = R.string.rating_title_third_column;

  public static int taxi_car_found = R.string.taxi_car_found;

  public static int taxi_info_about_order = R.string.taxi_info_about_order;

  public static int taxi_order_please_wait = R.string.taxi_order_please_wait;

  public static int taxi_order_searching = R.string.taxi_order_searching;

  public static int taxi_your_address = R.string.taxi_your_address;

  public static int web_view_error_closing = R.string.web_view_error_closing;

  public static int web_view_error_helpshift = R.string.web_view_error_helpshift;

  public static int web_view_error_idp = R.string.web_view_error_idp;

  public static int web_view_error_token = R.string.web_view_error_token;

  /**
   * The last three fields break the alphabetical order of the list. Position has no effect, since
   * each field is assigned on its own, so new fields can go anywhere in the class.
   */
  public static int legacy_audio_playing = R.string.legacy_audio_playing;

  public static int legacy_audio_stopped = R.string.legacy_audio_stopped;

  /**
   * Final assignment of the initializer. Once it completes, every field holds its R.string id
   * until some code assigns a new value.
   */
  public static int legacy_audio_row_value = R.string.legacy_audio_row_value;
}
