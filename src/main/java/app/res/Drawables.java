/*
 * Copies drawable ids from R.drawable into public static int fields that are not final, once, at
 * class initialization and in source order, with no methods or shared logic beyond that. Two
 * names, ic_lock_close_fill and img_logo_br_big, also appear in DrawableRes and read the same
 * R.drawable fields. Both classes therefore start with equal values for those names but store them
 * separately.
 */
package app.res;

/**
 * Drawables holds drawable resource ids under the names some screens use (R.drawable).
 */
public final class Drawables {

  public static int discount_accs = R.drawable.discount_accs;

  public static int hw_daffna = R.drawable.hw_daffna;

  public static int hw_fred = R.drawable.hw_fred;

  public static int hw_kostyan = R.drawable.hw_kostyan;

  public static int hw_kruger = R.drawable.hw_kruger;

  public static int hw_scream = R.drawable.hw_scream;

  public static int hw_smile = R.drawable.hw_smile;

  public static int hw_witch = R.drawable.hw_witch;

  public static int ic_cross = R.drawable.ic_cross;

  /**
   * Assigning DrawableRes.ic_lock_close_fill does not change this field, and the reverse holds as
   * well; if either is reassigned at run time, both have to be updated to stay in step.
   */
  public static int ic_lock_close_fill = R.drawable.ic_lock_close_fill;

  public static int ic_timer_red = R.drawable.ic_timer_red;

  public static int img_acura_nsk_2023 = R.drawable.img_acura_nsk_2023;

  /**
   * The digits in names such as img_car_award_id_2402 are part of the name only. The field's value
   * is the generated resource id, so code must pick the field by name rather than build an id from
   * the number.
   */
  public static int img_car_award_id_2402 = R.drawable.img_car_award_id_2402;

  public static int img_car_award_id_2403 = R.drawable.img_car_award_id_2403;

  public static int img_car_award_id_2404 = R.drawable.img_car_award_id_2404;

  public static int img_car_award_id_2405 = R.drawable.img_car_award_id_2405;

  public static int img_car_award_id_2406 = R.drawable.img_car_award_id_2406;

  public static int img_car_award_id_2407 = R.drawable.img_car_award_id_2407;

  public static int img_case_auto = R.drawable.img_case_auto;

  public static int img_case_bomj = R.drawable.img_case_bomj;

  public static int img_case_daily = R.drawable.img_case_daily;

  public static int img_case_special = R.drawable.img_case_special;

  public static int img_case_standart = R.drawable.img_case_standart;

  public static int img_logo_br_big = R.drawable.img_logo_br_big;

  public static int img_lotus_emira = R.drawable.img_lotus_emira;

  public static int img_mazda_mx_5_miata = R.drawable.img_mazda_mx_5_miata;

  public static int img_skyline_r32 = R.drawable.img_skyline_r32;

  public static int img_toyota_ae86 = R.drawable.img_toyota_ae86;

  public static int packet_bandit = R.drawable.packet_bandit;

  public static int packet_deputat = R.drawable.packet_deputat;

  public static int packet_gangster = R.drawable.packet_gangster;

  public static int packet_ghost_racer = R.drawable.packet_ghost_racer;

  public static int packet_mafiozi = R.drawable.packet_mafiozi;

  public static int packet_mazhor = R.drawable.packet_mazhor;

  public static int packet_selchanin = R.drawable.packet_selchanin;

  public static int packet_yung = R.drawable.packet_yung;
}
