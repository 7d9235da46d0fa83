package kp.source.gas.poetry;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int item_animation_from_bottom = 0x7f010020;

    public static final int item_animation_from_right = 0x7f010021;

    public static final int layout_animation_from_bottom = 0x7f010022;

    public static final int layout_animation_slide_right = 0x7f010023;

    public static final int pop_add_hide = 0x7f010027;

    public static final int pop_add_show = 0x7f010028;

    public static final int push_bottom_in = 0x7f010029;

    public static final int push_bottom_out = 0x7f01002a;
  }

  public static final class array {
    private array() {}

    public static final int arrays_qzw_yw = 0x7f030000;

    public static final int arrays_qzw_zw = 0x7f030001;

    public static final int author_jj = 0x7f030002;

    public static final int bg_set_color = 0x7f030003;

    public static final int cj_name_icon = 0x7f030004;

    public static final int cj_name_values = 0x7f030005;

    public static final int excelDcData = 0x7f030006;

    public static final int getSzj = 0x7f030007;

    public static final int getSzj_yw = 0x7f030008;

    public static final int get_jq_values = 0x7f030009;

    public static final int gsc_author = 0x7f03000a;

    public static final int gsc_country = 0x7f03000b;

    public static final int gsc_title = 0x7f03000c;

    public static final int gsc_txt = 0x7f03000d;

    public static final int jx_book_ly_title = 0x7f03000e;

    public static final int jx_book_ly_title_jj = 0x7f03000f;

    public static final int jx_book_ly_yw1 = 0x7f030010;

    public static final int jx_book_ly_yw10 = 0x7f030011;

    public static final int jx_book_ly_yw11 = 0x7f030012;

    public static final int jx_book_ly_yw12 = 0x7f030013;

    public static final int jx_book_ly_yw13 = 0x7f030014;

    public static final int jx_book_ly_yw14 = 0x7f030015;

    public static final int jx_book_ly_yw15 = 0x7f030016;

    public static final int jx_book_ly_yw16 = 0x7f030017;

    public static final int jx_book_ly_yw17 = 0x7f030018;

    public static final int jx_book_ly_yw18 = 0x7f030019;

    public static final int jx_book_ly_yw19 = 0x7f03001a;

    public static final int jx_book_ly_yw2 = 0x7f03001b;

    public static final int jx_book_ly_yw20 = 0x7f03001c;

    public static final int jx_book_ly_yw3 = 0x7f03001d;

    public static final int jx_book_ly_yw4 = 0x7f03001e;

    public static final int jx_book_ly_yw5 = 0x7f03001f;

    public static final int jx_book_ly_yw6 = 0x7f030020;

    public static final int jx_book_ly_yw7 = 0x7f030021;

    public static final int jx_book_ly_yw8 = 0x7f030022;

    public static final int jx_book_ly_yw9 = 0x7f030023;

    public static final int jx_book_ly_zw1 = 0x7f030024;

    public static final int jx_book_ly_zw10 = 0x7f030025;

    public static final int jx_book_ly_zw11 = 0x7f030026;

    public static final int jx_book_ly_zw12 = 0x7f030027;

    public static final int jx_book_ly_zw13 = 0x7f030028;

    public static final int jx_book_ly_zw14 = 0x7f030029;

    public static final int jx_book_ly_zw15 = 0x7f03002a;

    public static final int jx_book_ly_zw16 = 0x7f03002b;

    public static final int jx_book_ly_zw17 = 0x7f03002c;

    public static final int jx_book_ly_zw18 = 0x7f03002d;

    public static final int jx_book_ly_zw19 = 0x7f03002e;

    public static final int jx_book_ly_zw2 = 0x7f03002f;

    public static final int jx_book_ly_zw20 = 0x7f030030;

    public static final int jx_book_ly_zw3 = 0x7f030031;

    public static final int jx_book_ly_zw4 = 0x7f030032;

    public static final int jx_book_ly_zw5 = 0x7f030033;

    public static final int jx_book_ly_zw6 = 0x7f030034;

    public static final int jx_book_ly_zw7 = 0x7f030035;

    public static final int jx_book_ly_zw8 = 0x7f030036;

    public static final int jx_book_ly_zw9 = 0x7f030037;

    public static final int jx_book_name = 0x7f030038;

    public static final int jx_book_yw1 = 0x7f030039;

    public static final int jx_book_yw2 = 0x7f03003a;

    public static final int jx_book_yw3 = 0x7f03003b;

    public static final int jx_book_zw1 = 0x7f03003c;

    public static final int jx_book_zw2 = 0x7f03003d;

    public static final int jx_book_zw3 = 0x7f03003e;

    public static final int my_bjx_kuang = 0x7f03003f;

    public static final int my_setting_values = 0x7f030040;

    public static final int my_type = 0x7f030041;

    public static final int my_type_body = 0x7f030042;

    public static final int my_type_body_img = 0x7f030043;

    public static final int wyw_author = 0x7f030044;

    public static final int wyw_country = 0x7f030045;

    public static final int wyw_title = 0x7f030046;

    public static final int wyw_txt = 0x7f030047;
  }

  public static final class attr {
    private attr() {}

    public static final int bgColor = 0x7f040060;

    public static final int circleRadius = 0x7f0400b8;

    public static final int icons = 0x7f0401ee;

    public static final int maxProgress = 0x7f0402c5;

    public static final int names = 0x7f0402f5;

    public static final int pannum = 0x7f040315;

    public static final int progress = 0x7f040331;

    public static final int progressColor = 0x7f040334;

    public static final int radiusXY = 0x7f04033c;

    public static final int setTextColor = 0x7f04035c;

    public static final int setTextHeight = 0x7f04035d;

    public static final int setTextSize = 0x7f04035e;

    public static final int showSun = 0x7f04036c;

    public static final int showText = 0x7f04036d;

    public static final int sunColor = 0x7f0403a4;

    public static final int typeface = 0x7f04044b;

    public static final int zoomSun = 0x7f04046d;
  }

  public static final class color {
    private color() {}

    public static final int bg_color = 0x7f060021;

    public static final int bg_color_set1 = 0x7f060022;

    public static final int bg_color_set3 = 0x7f060023;

    public static final int bg_color_set4 = 0x7f060024;

    public static final int bg_color_set5 = 0x7f060025;

    public static final int bg_color_set6 = 0x7f060026;

    public static final int bg_color_set7 = 0x7f060027;

    public static final int bg_color_set8 = 0x7f060028;

    public static final int bg_color_set9 = 0x7f060029;

    public static final int black = 0x7f06002a;

    public static final int c_333333 = 0x7f060033;

    public static final int c_999 = 0x7f060034;

    public static final int c_ccc = 0x7f060035;

    public static final int c_cj_bg = 0x7f060036;

    public static final int c_default = 0x7f060037;

    public static final int c_default_a = 0x7f060038;

    public static final int c_ed = 0x7f060039;

    public static final int c_five = 0x7f06003a;

    public static final int c_line = 0x7f06003b;

    public static final int c_my_line = 0x7f06003c;

    public static final int color_F6F7FB = 0x7f060046;

    public static final int color_cd = 0x7f060047;

    public static final int color_e5 = 0x7f060048;

    public static final int color_fu = 0x7f06004b;

    public static final int color_red_a = 0x7f06004c;

    public static final int color_zhu = 0x7f060050;

    public static final int progress_color = 0x7f06025d;

    public static final int purple_200 = 0x7f06025e;

    public static final int purple_500 = 0x7f06025f;

    public static final int purple_700 = 0x7f060260;

    public static final int sun_color = 0x7f060268;

    public static final int teal_200 = 0x7f06026f;

    public static final int teal_700 = 0x7f060270;

    public static final int transparent = 0x7f060276;

    public static final int white = 0x7f060277;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bar_color = 0x7f080058;

    public static final int bar_voice_circle_bg = 0x7f080059;

    public static final int bar_voice_circle_hui_bg = 0x7f08005a;

    public static final int bg_btn_cccccc = 0x7f08005b;

    public static final int bg_drawable_img_author = 0x7f08005c;

    public static final int bg_drawable_img_book = 0x7f08005d;

    public static final int bg_drawable_set_color0 = 0x7f08005e;

    public static final int bg_drawable_set_color0_ed = 0x7f08005f;

    public static final int bg_drawable_set_color0_other = 0x7f080060;

    public static final int bg_drawable_set_color1 = 0x7f080061;

    public static final int bg_drawable_set_color3 = 0x7f080062;

    public static final int bg_drawable_set_color4 = 0x7f080063;

    public static final int bg_drawable_set_color5 = 0x7f080064;

    public static final int bg_drawable_set_color6 = 0x7f080065;

    public static final int bg_drawable_set_color7 = 0x7f080066;

    public static final int bg_drawable_set_color8 = 0x7f080067;

    public static final int bg_drawable_set_color9 = 0x7f080068;

    public static final int bg_drawable_set_home_xzt = 0x7f080069;

    public static final int bg_drawable_set_img = 0x7f08006a;

    public static final int bg_version_fillet = 0x7f08006b;

    public static final int bg_white_version_fillet = 0x7f08006c;

    public static final int btn_common_white_click = 0x7f080071;

    public static final int check_selector = 0x7f080076;

    public static final int check_selector_yan = 0x7f080077;

    public static final int dialog_transparent_bg = 0x7f08007d;

    public static final int edittext_bottom_line_h = 0x7f08007e;

    public static final int edittext_bottom_line_n = 0x7f08007f;

    public static final int edittext_buttom_line_selector = 0x7f080080;

    public static final int ic_launcher_background = 0x7f080083;

    public static final int ic_launcher_foreground = 0x7f080084;

    public static final int icon_add = 0x7f08008c;

    public static final int icon_author_bg = 0x7f08008d;

    public static final int icon_back = 0x7f08008e;

    public static final int icon_book_bg = 0x7f08008f;

    public static final int icon_box_checked = 0x7f080090;

    public static final int icon_box_unchecked = 0x7f080091;

    public static final int icon_cancel_x = 0x7f080092;

    public static final int icon_checked = 0x7f080093;

    public static final int icon_clear = 0x7f080094;

    public static final int icon_continue = 0x7f080095;

    public static final int icon_daishen = 0x7f080096;

    public static final int icon_delete = 0x7f080097;

    public static final int icon_fanyi = 0x7f080098;

    public static final int icon_g_user1 = 0x7f080099;

    public static final int icon_g_user2 = 0x7f08009a;

    public static final int icon_g_user3 = 0x7f08009b;

    public static final int icon_g_user4 = 0x7f08009c;

    public static final int icon_g_user5 = 0x7f08009d;

    public static final int icon_g_user6 = 0x7f08009e;

    public static final int icon_g_user7 = 0x7f08009f;

    public static final int icon_g_user8 = 0x7f0800a0;

    public static final int icon_gb_img = 0x7f0800a1;

    public static final int icon_gf_message_bg = 0x7f0800a2;

    public static final int icon_gs_bg = 0x7f0800a3;

    public static final int icon_head_null = 0x7f0800a4;

    public static final int icon_home_banner = 0x7f0800a5;

    public static final int icon_home_blue = 0x7f0800a6;

    public static final int icon_home_checd = 0x7f0800a7;

    public static final int icon_home_green = 0x7f0800a8;

    public static final int icon_home_orange_bl = 0x7f0800a9;

    public static final int icon_home_red = 0x7f0800aa;

    public static final int icon_home_top_bar = 0x7f0800ab;

    public static final int icon_home_unchecd = 0x7f0800ac;

    public static final int icon_home_xzt = 0x7f0800ad;

    public static final int icon_home_yellow = 0x7f0800ae;

    public static final int icon_home_yellow_yy = 0x7f0800af;

    public static final int icon_jiantou_right = 0x7f0800b0;

    public static final int icon_jieqi10_xiazhi = 0x7f0800b1;

    public static final int icon_jieqi11_xiaoshu = 0x7f0800b2;

    public static final int icon_jieqi12_dashu = 0x7f0800b3;

    public static final int icon_jieqi13_liqiu = 0x7f0800b4;

    public static final int icon_jieqi14_chushu = 0x7f0800b5;

    public static final int icon_jieqi15_bailu = 0x7f0800b6;

    public static final int icon_jieqi16_qiufen = 0x7f0800b7;

    public static final int icon_jieqi17_hanlu = 0x7f0800b8;

    public static final int icon_jieqi18_shuangjiang = 0x7f0800b9;

    public static final int icon_jieqi19_lidong = 0x7f0800ba;

    public static final int icon_jieqi1_licun = 0x7f0800bb;

    public static final int icon_jieqi20_xiaoxue = 0x7f0800bc;

    public static final int icon_jieqi21_daxue = 0x7f0800bd;

    public static final int icon_jieqi22_dongzhi = 0x7f0800be;

    public static final int icon_jieqi23_xiaohan = 0x7f0800bf;

    public static final int icon_jieqi24_dahan = 0x7f0800c0;

    public static final int icon_jieqi2_yushui = 0x7f0800c1;

    public static final int icon_jieqi3_jingze = 0x7f0800c2;

    public static final int icon_jieqi4_cunfen = 0x7f0800c3;

    public static final int icon_jieqi5_qingming = 0x7f0800c4;

    public static final int icon_jieqi6_guyu = 0x7f0800c5;

    public static final int icon_jieqi7_lixia = 0x7f0800c6;

    public static final int icon_jieqi8_xiaoman = 0x7f0800c7;

    public static final int icon_jieqi9_mangzhong = 0x7f0800c8;

    public static final int icon_jj_head_bg = 0x7f0800c9;

    public static final int icon_jx_checd = 0x7f0800ca;

    public static final int icon_jx_low_bg = 0x7f0800cb;

    public static final int icon_jx_unchecd = 0x7f0800cc;

    public static final int icon_kongji = 0x7f0800cd;

    public static final int icon_kongzi = 0x7f0800ce;

    public static final int icon_logo108 = 0x7f0800cf;

    public static final int icon_logo28 = 0x7f0800d0;

    public static final int icon_logo_big = 0x7f0800d1;

    public static final int icon_logo_small = 0x7f0800d2;

    public static final int icon_me_checd = 0x7f0800d3;

    public static final int icon_me_unchecd = 0x7f0800d4;

    public static final int icon_me_vip = 0x7f0800d5;

    public static final int icon_mengzi = 0x7f0800d6;

    public static final int icon_money_alipay = 0x7f0800d7;

    public static final int icon_money_wechat = 0x7f0800d8;

    public static final int icon_my_bg = 0x7f0800d9;

    public static final int icon_no_data = 0x7f0800da;

    public static final int icon_other_9 = 0x7f0800db;

    public static final int icon_pause = 0x7f0800dc;

    public static final int icon_sc = 0x7f0800dd;

    public static final int icon_sc_no = 0x7f0800de;

    public static final int icon_search = 0x7f0800df;

    public static final int icon_search_bar = 0x7f0800e0;

    public static final int icon_select_normal = 0x7f0800e1;

    public static final int icon_selected = 0x7f0800e2;

    public static final int icon_setting = 0x7f0800e3;

    public static final int icon_setting_img0 = 0x7f0800e4;

    public static final int icon_setting_img2 = 0x7f0800e5;

    public static final int icon_setting_img3 = 0x7f0800e6;

    public static final int icon_setting_img4 = 0x7f0800e7;

    public static final int icon_setting_img5 = 0x7f0800e8;

    public static final int icon_sr_baijuyi = 0x7f0800e9;

    public static final int icon_sr_dufu = 0x7f0800ea;

    public static final int icon_sr_dumu = 0x7f0800eb;

    public static final int icon_sr_jichang = 0x7f0800ec;

    public static final int icon_sr_libai = 0x7f0800ed;

    public static final int icon_sr_luobinwang = 0x7f0800ee;

    public static final int icon_sr_menghaoran = 0x7f0800ef;

    public static final int icon_sr_tangyin = 0x7f0800f0;

    public static final int icon_sr_wanganshi = 0x7f0800f1;

    public static final int icon_sr_wangwei = 0x7f0800f2;

    public static final int icon_start = 0x7f0800f3;

    public static final int icon_start_playing = 0x7f0800f4;

    public static final int icon_stop = 0x7f0800f5;

    public static final int icon_txt_bg = 0x7f0800f6;

    public static final int icon_txt_bg_1 = 0x7f0800f7;

    public static final int icon_uncheck = 0x7f0800f8;

    public static final int icon_upload = 0x7f0800f9;

    public static final int icon_vip = 0x7f0800fa;

    public static final int icon_voice1 = 0x7f0800fb;

    public static final int icon_voice2 = 0x7f0800fc;

    public static final int icon_voice3 = 0x7f0800fd;

    public static final int icon_voice4 = 0x7f0800fe;

    public static final int icon_welcome = 0x7f0800ff;

    public static final int icon_xuanzi = 0x7f080100;

    public static final int icon_yan_no = 0x7f080101;

    public static final int icon_yan_yes = 0x7f080102;

    public static final int icon_yinjifu = 0x7f080103;

    public static final int icon_zenzi = 0x7f080104;

    public static final int icon_zuoqiuming = 0x7f080105;

    public static final int img_bg_title = 0x7f080106;

    public static final int load_fail_icon = 0x7f080107;

    public static final int load_suc_icon = 0x7f080108;

    public static final int loading_black_bg = 0x7f080109;

    public static final int loading_icon = 0x7f08010a;

    public static final int progress_bar_background = 0x7f080134;

    public static final int radius_tm_bg_border_black = 0x7f080135;

    public static final int rotate_loading_icon = 0x7f080136;

    public static final int seek_bar_voice_bg = 0x7f080137;

    public static final int seek_bar_voice_circle = 0x7f080138;

    public static final int shape_progressbar_progress = 0x7f08013f;

    public static final int shape_radius_jianbian_btn = 0x7f080140;

    public static final int shape_radius_touming_bottom_line = 0x7f080141;

    public static final int shape_radius_touming_btn = 0x7f080142;

    public static final int shape_radius_touming_hui = 0x7f080143;

    public static final int shape_radius_vip_checked_bg = 0x7f080144;

    public static final int shape_radius_vip_unchecked_bg = 0x7f080145;

    public static final int shape_search_bar = 0x7f080146;

    public static final int six_radius_bg_hui = 0x7f08014c;

    public static final int six_radius_btn = 0x7f08014d;

    public static final int ten_radius_top_left_right_white = 0x7f08014e;

    public static final int ten_radius_white = 0x7f08014f;

    public static final int web_view_progress_bar = 0x7f080154;

    public static final int welcome_bg = 0x7f080155;
  }

  public static final class id {
    private id() {}

    public static final int appBarColor = 0x7f090050;

    public static final int btn_add_cancel = 0x7f090064;

    public static final int btn_add_save = 0x7f090065;

    public static final int btn_app_update = 0x7f090067;

    public static final int btn_login = 0x7f09006a;

    public static final int btn_login_out = 0x7f09006b;

    public static final int btn_money_submit = 0x7f09006c;

    public static final int btn_submit = 0x7f09006d;

    public static final int card = 0x7f090072;

    public static final int cb_agree = 0x7f090074;

    public static final int cb_login = 0x7f090075;

    public static final int cb_yan = 0x7f090076;

    public static final int container = 0x7f09008f;

    public static final int etActor = 0x7f0900c2;

    public static final int et_input_gs0 = 0x7f0900c3;

    public static final int et_input_gs1 = 0x7f0900c4;

    public static final int et_input_gs2 = 0x7f0900c5;

    public static final int et_input_gs3 = 0x7f0900c6;

    public static final int et_search_input = 0x7f0900c7;

    public static final int et_suggestion_phone = 0x7f0900c8;

    public static final int et_suggestion_txt = 0x7f0900c9;

    public static final int gf_img_list = 0x7f0900d9;

    public static final int go = 0x7f0900dd;

    public static final int imageView = 0x7f0900f2;

    public static final int include_home = 0x7f0900f4;

    public static final int include_jx_book = 0x7f0900f5;

    public static final int include_poetry = 0x7f0900f6;

    public static final int include_suggestion = 0x7f0900f7;

    public static final int include_title = 0x7f0900f8;

    public static final int include_voice = 0x7f0900f9;

    public static final int input = 0x7f0900fc;

    public static final int itemValues = 0x7f090104;

    public static final int item_1 = 0x7f090105;

    public static final int item_2 = 0x7f090106;

    public static final int item_3 = 0x7f090107;

    public static final int item_adapter_icon = 0x7f090108;

    public static final int item_adapter_name = 0x7f090109;

    public static final int item_hc = 0x7f09010a;

    public static final int item_iv_1 = 0x7f09010b;

    public static final int item_iv_2 = 0x7f09010c;

    public static final int item_iv_3 = 0x7f09010d;

    public static final int item_tv_1 = 0x7f09010f;

    public static final int item_tv_2 = 0x7f090110;

    public static final int item_tv_3 = 0x7f090111;

    public static final int iv_add = 0x7f090112;

    public static final int iv_alipay_check = 0x7f090113;

    public static final int iv_author_head = 0x7f090114;

    public static final int iv_back = 0x7f090115;

    public static final int iv_cancel = 0x7f090116;

    public static final int iv_close = 0x7f090117;

    public static final int iv_close_update = 0x7f090118;

    public static final int iv_fy = 0x7f090119;

    public static final int iv_head_body_item = 0x7f09011a;

    public static final int iv_head_img = 0x7f09011b;

    public static final int iv_home_author_img = 0x7f09011c;

    public static final int iv_img_tj = 0x7f09011d;

    public static final int iv_jx_bar = 0x7f09011e;

    public static final int iv_jx_img = 0x7f09011f;

    public static final int iv_logo = 0x7f090120;

    public static final int iv_person_head = 0x7f090121;

    public static final int iv_play_start = 0x7f090122;

    public static final int iv_play_start_yw = 0x7f090123;

    public static final int iv_sc = 0x7f090124;

    public static final int iv_search = 0x7f090125;

    public static final int iv_set_bg = 0x7f090126;

    public static final int iv_vip = 0x7f090127;

    public static final int iv_wechat_check = 0x7f090128;

    public static final int la_animation = 0x7f09012b;

    public static final int layout_alipay_check = 0x7f09012e;

    public static final int layout_author_body = 0x7f09012f;

    public static final int layout_author_click = 0x7f090130;

    public static final int layout_body = 0x7f090131;

    public static final int layout_login = 0x7f090132;

    public static final int layout_pay_body = 0x7f090133;

    public static final int layout_phone = 0x7f090134;

    public static final int layout_set_check_voice1 = 0x7f090135;

    public static final int layout_set_check_voice2 = 0x7f090136;

    public static final int layout_set_check_voice3 = 0x7f090137;

    public static final int layout_set_check_voice4 = 0x7f090138;

    public static final int layout_three_body = 0x7f090139;

    public static final int layout_title_bar = 0x7f09013a;

    public static final int layout_title_search_bar = 0x7f09013b;

    public static final int layout_tj_gsc_bar = 0x7f09013c;

    public static final int layout_top_img_txt1 = 0x7f09013d;

    public static final int layout_update_body = 0x7f09013e;

    public static final int layout_user_ys = 0x7f09013f;

    public static final int layout_vip_one = 0x7f090140;

    public static final int layout_vip_three = 0x7f090141;

    public static final int layout_vip_two = 0x7f090142;

    public static final int layout_wechat_check = 0x7f090143;

    public static final int layout_welcome = 0x7f090144;

    public static final int layout_yw = 0x7f090145;

    public static final int ll_top = 0x7f09014e;

    public static final int logding_img = 0x7f09014f;

    public static final int logding_loding = 0x7f090150;

    public static final int logding_tv = 0x7f090151;

    public static final int luckpan_layout = 0x7f090153;

    public static final int mListview = 0x7f090154;

    public static final int mRecyclerView = 0x7f090155;

    public static final int mRecyclerViewList = 0x7f090156;

    public static final int myListView = 0x7f09018f;

    public static final int my_seek_bar = 0x7f090190;

    public static final int news_content = 0x7f09019b;

    public static final int news_title = 0x7f09019c;

    public static final int pause = 0x7f0901b4;

    public static final int progress = 0x7f0901ba;

    public static final int progressBar = 0x7f0901bb;

    public static final int progress_circular = 0x7f0901bc;

    public static final int relayout_add_bg = 0x7f0901c1;

    public static final int relayout_author_bg = 0x7f0901c2;

    public static final int relayout_author_message_bg = 0x7f0901c3;

    public static final int relayout_bjx_bg = 0x7f0901c4;

    public static final int relayout_body = 0x7f0901c5;

    public static final int relayout_favorite_bg = 0x7f0901c6;

    public static final int relayout_home_bg = 0x7f0901c7;

    public static final int relayout_jj = 0x7f0901c8;

    public static final int relayout_jq_list_bg = 0x7f0901c9;

    public static final int relayout_jx_bg = 0x7f0901ca;

    public static final int relayout_layout_bg = 0x7f0901cb;

    public static final int relayout_login_bg = 0x7f0901cc;

    public static final int relayout_me_bg = 0x7f0901cd;

    public static final int relayout_person_bg = 0x7f0901ce;

    public static final int relayout_poetry_bg = 0x7f0901cf;

    public static final int relayout_poetry_message_bg = 0x7f0901d0;

    public static final int relayout_progress = 0x7f0901d1;

    public static final int relayout_suggestion_bg = 0x7f0901d2;

    public static final int relayout_tag = 0x7f0901d3;

    public static final int relayout_three_bg = 0x7f0901d4;

    public static final int relayout_vip_bg = 0x7f0901d5;

    public static final int relayout_voice_bg = 0x7f0901d6;

    public static final int relayout_wyw_bg = 0x7f0901d7;

    public static final int relayout_zp = 0x7f0901d8;

    public static final int resume = 0x7f0901da;

    public static final int rlayout_sj = 0x7f0901e1;

    public static final int rotatePan = 0x7f0901e2;

    public static final int rv_item_right = 0x7f0901e5;

    public static final int speak = 0x7f09020e;

    public static final int stop = 0x7f090220;

    public static final int textview = 0x7f090247;

    public static final int tv_app_content = 0x7f090258;

    public static final int tv_app_title = 0x7f090259;

    public static final int tv_author = 0x7f09025a;

    public static final int tv_author_country = 0x7f09025b;

    public static final int tv_author_jj = 0x7f09025c;

    public static final int tv_bjx_count = 0x7f09025d;

    public static final int tv_bjx_jj = 0x7f09025e;

    public static final int tv_book_name = 0x7f09025f;

    public static final int tv_cj_values = 0x7f090260;

    public static final int tv_click_more = 0x7f090261;

    public static final int tv_fy_txt = 0x7f090262;

    public static final int tv_fyr = 0x7f090263;

    public static final int tv_fyr1 = 0x7f090264;

    public static final int tv_fyr2 = 0x7f090265;

    public static final int tv_fyr3 = 0x7f090266;

    public static final int tv_fyr4 = 0x7f090267;

    public static final int tv_gsc_tj = 0x7f090268;

    public static final int tv_home_author = 0x7f090269;

    public static final int tv_home_xzt = 0x7f09026a;

    public static final int tv_input_txt1 = 0x7f09026b;

    public static final int tv_jq_text = 0x7f09026c;

    public static final int tv_jq_values = 0x7f09026d;

    public static final int tv_jx_author = 0x7f09026e;

    public static final int tv_jx_book_jj = 0x7f09026f;

    public static final int tv_jx_content = 0x7f090270;

    public static final int tv_jx_country = 0x7f090271;

    public static final int tv_jx_title = 0x7f090272;

    public static final int tv_left_title = 0x7f090273;

    public static final int tv_login_fws = 0x7f090274;

    public static final int tv_login_phone = 0x7f090275;

    public static final int tv_me_title = 0x7f090276;

    public static final int tv_message_author = 0x7f090277;

    public static final int tv_message_txt = 0x7f090278;

    public static final int tv_mr_t = 0x7f090279;

    public static final int tv_my_values = 0x7f09027a;

    public static final int tv_no_data = 0x7f09027b;

    public static final int tv_online_phone = 0x7f09027c;

    public static final int tv_online_user = 0x7f09027d;

    public static final int tv_pay_wx = 0x7f09027e;

    public static final int tv_pay_zfb = 0x7f09027f;

    public static final int tv_pop1 = 0x7f090280;

    public static final int tv_pop2 = 0x7f090281;

    public static final int tv_pop3 = 0x7f090282;

    public static final int tv_progress = 0x7f090283;

    public static final int tv_right_scroll = 0x7f090284;

    public static final int tv_rmb1 = 0x7f090285;

    public static final int tv_rmb2 = 0x7f090286;

    public static final int tv_rmb3 = 0x7f090287;

    public static final int tv_set_bg = 0x7f090288;

    public static final int tv_show_yw = 0x7f090289;

    public static final int tv_tip_title = 0x7f09028a;

    public static final int tv_tips_no = 0x7f09028b;

    public static final int tv_tips_yes = 0x7f09028c;

    public static final int tv_title = 0x7f09028d;

    public static final int tv_title1 = 0x7f09028e;

    public static final int tv_title2 = 0x7f09028f;

    public static final int tv_title_jj = 0x7f090290;

    public static final int tv_tj_author = 0x7f090291;

    public static final int tv_tj_title = 0x7f090292;

    public static final int tv_tj_txt = 0x7f090293;

    public static final int tv_txt = 0x7f090294;

    public static final int tv_txt_yw = 0x7f090295;

    public static final int tv_version = 0x7f090296;

    public static final int tv_version_info = 0x7f090297;

    public static final int tv_vip_big_money1 = 0x7f090298;

    public static final int tv_vip_big_money2 = 0x7f090299;

    public static final int tv_vip_big_money3 = 0x7f09029a;

    public static final int tv_vip_name1 = 0x7f09029b;

    public static final int tv_vip_name2 = 0x7f09029c;

    public static final int tv_vip_name3 = 0x7f09029d;

    public static final int tv_vip_small_money1 = 0x7f09029e;

    public static final int tv_vip_small_money2 = 0x7f09029f;

    public static final int tv_vip_small_money3 = 0x7f0902a0;

    public static final int tv_xieyi_no = 0x7f0902a1;

    public static final int tv_xieyi_yes = 0x7f0902a2;

    public static final int tv_xy_agree = 0x7f0902a3;

    public static final int tv_xy_agree_yh = 0x7f0902a4;

    public static final int tv_xy_agree_ys = 0x7f0902a5;

    public static final int tv_xy_and = 0x7f0902a6;

    public static final int tv_yhxy = 0x7f0902a7;

    public static final int tv_yl = 0x7f0902a8;

    public static final int tv_ys = 0x7f0902a9;

    public static final int tv_ys1 = 0x7f0902aa;

    public static final int tv_ys2 = 0x7f0902ab;

    public static final int tv_ys3 = 0x7f0902ac;

    public static final int tv_ys4 = 0x7f0902ad;

    public static final int tv_ys_t = 0x7f0902ae;

    public static final int tv_yszc = 0x7f0902af;

    public static final int view_bar = 0x7f0902b6;

    public static final int view_line = 0x7f0902b7;

    public static final int web_url = 0x7f0902bf;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0c001c;

    public static final int activity_add = 0x7f0c001d;

    public static final int activity_author = 0x7f0c001e;

    public static final int activity_author_message = 0x7f0c001f;

    public static final int activity_bjx_text = 0x7f0c0020;

    public static final int activity_content_speak = 0x7f0c0021;

    public static final int activity_favorite = 0x7f0c0022;

    public static final int activity_jq_list = 0x7f0c0023;

    public static final int activity_jx_book = 0x7f0c0024;

    public static final int activity_jx_book_message = 0x7f0c0025;

    public static final int activity_login = 0x7f0c0026;

    public static final int activity_main = 0x7f0c0027;

    public static final int activity_person = 0x7f0c0028;

    public static final int activity_poetry_message = 0x7f0c002a;

    public static final int activity_poetry_text = 0x7f0c002b;

    public static final int activity_reward = 0x7f0c002c;

    public static final int activity_set_bg = 0x7f0c002d;

    public static final int activity_setting = 0x7f0c002e;

    public static final int activity_splash = 0x7f0c002f;

    public static final int activity_suggestion = 0x7f0c0030;

    public static final int activity_three_text = 0x7f0c0031;

    public static final int activity_vip = 0x7f0c0032;

    public static final int activity_voice_set = 0x7f0c0033;

    public static final int activity_webview = 0x7f0c0034;

    public static final int activity_wyw_text = 0x7f0c0035;

    public static final int activity_xy_webview = 0x7f0c0036;

    public static final int adapter_item_tj_home = 0x7f0c0037;

    public static final int adapter_jx_layout = 0x7f0c0038;

    public static final int bottom_dialog_layout = 0x7f0c0039;

    public static final int common_bottom_xieyi_item = 0x7f0c003a;

    public static final int common_layout_search = 0x7f0c003b;

    public static final int common_listview = 0x7f0c003c;

    public static final int common_money_alipay_wechat_pay = 0x7f0c003d;

    public static final int common_play_layout = 0x7f0c003e;

    public static final int common_poetry_yw_layout = 0x7f0c003f;

    public static final int common_poetry_zw_layout = 0x7f0c0040;

    public static final int common_recyclerview = 0x7f0c0041;

    public static final int common_title_bar = 0x7f0c0042;

    public static final int dialog_tips_layout = 0x7f0c0054;

    public static final int dialog_version_update = 0x7f0c0055;

    public static final int dialog_xieyi_layout = 0x7f0c0056;

    public static final int fragment_home = 0x7f0c0057;

    public static final int fragment_jx = 0x7f0c0058;

    public static final int fragment_me = 0x7f0c0059;

    public static final int html_web_item = 0x7f0c005a;

    public static final int item_author_layout = 0x7f0c005c;

    public static final int item_author_message_layout = 0x7f0c005d;

    public static final int item_bjx_layout = 0x7f0c005e;

    public static final int item_jx_book_adapter = 0x7f0c005f;

    public static final int item_jx_layout = 0x7f0c0060;

    public static final int item_my_type = 0x7f0c0061;

    public static final int item_my_type_body = 0x7f0c0062;

    public static final int item_poetry_layout = 0x7f0c0063;

    public static final int item_setting_adapter = 0x7f0c0064;

    public static final int item_setting_bg_adapter = 0x7f0c0065;

    public static final int item_three_text_adapter = 0x7f0c0066;

    public static final int item_wyw_layout = 0x7f0c0067;

    public static final int layout_bottom_view = 0x7f0c0068;

    public static final int layout_item_content = 0x7f0c0069;

    public static final int layout_item_scroll = 0x7f0c006a;

    public static final int logding_dialog_layout = 0x7f0c006b;

    public static final int popwin_menu = 0x7f0c00a0;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;

    public static final int icon_cj_ej = 0x7f0e0002;

    public static final int icon_cj_jb = 0x7f0e0003;

    public static final int icon_cj_null = 0x7f0e0004;

    public static final int icon_cj_ppq = 0x7f0e0005;

    public static final int icon_cj_sj = 0x7f0e0006;

    public static final int icon_cj_vip = 0x7f0e0007;

    public static final int icon_cj_yhq = 0x7f0e0008;

    public static final int icon_cj_zq = 0x7f0e0009;

    public static final int node = 0x7f0e000a;

    public static final int yun = 0x7f0e000b;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f10001c;

    public static final int str_add_cancel = 0x7f100087;

    public static final int str_add_delete_sure = 0x7f100088;

    public static final int str_add_delete_tip = 0x7f100089;

    public static final int str_add_gs0 = 0x7f10008a;

    public static final int str_add_gs1 = 0x7f10008b;

    public static final int str_add_gs2 = 0x7f10008c;

    public static final int str_add_gs3 = 0x7f10008d;

    public static final int str_add_save = 0x7f10008e;

    public static final int str_bjx_search_hint = 0x7f10008f;

    public static final int str_cancel = 0x7f100090;

    public static final int str_dx_jj = 0x7f100091;

    public static final int str_dzg_jj = 0x7f100092;

    public static final int str_fy_tip = 0x7f100093;

    public static final int str_fy_w = 0x7f100094;

    public static final int str_fy_y = 0x7f100095;

    public static final int str_fy_z = 0x7f100096;

    public static final int str_get_phone_error = 0x7f100097;

    public static final int str_home_bar1 = 0x7f100098;

    public static final int str_home_bar2 = 0x7f100099;

    public static final int str_home_bar3 = 0x7f10009a;

    public static final int str_home_search_hint = 0x7f10009b;

    public static final int str_home_value1 = 0x7f10009c;

    public static final int str_home_value2 = 0x7f10009d;

    public static final int str_home_value3 = 0x7f10009e;

    public static final int str_home_value4 = 0x7f10009f;

    public static final int str_home_value_message_name = 0x7f1000a0;

    public static final int str_jj_a = 0x7f1000a1;

    public static final int str_jj_b = 0x7f1000a2;

    public static final int str_jx_search_hint = 0x7f1000a3;

    public static final int str_jx_zp = 0x7f1000a4;

    public static final int str_login = 0x7f1000a5;

    public static final int str_login_btn_quest = 0x7f1000a6;

    public static final int str_login_btn_sure = 0x7f1000a7;

    public static final int str_login_btn_values = 0x7f1000a8;

    public static final int str_login_code = 0x7f1000a9;

    public static final int str_login_input = 0x7f1000aa;

    public static final int str_login_input_pwd = 0x7f1000ab;

    public static final int str_login_input_values = 0x7f1000ac;

    public static final int str_login_out_btn_values = 0x7f1000ad;

    public static final int str_login_phone_is_null = 0x7f1000ae;

    public static final int str_login_pwd = 0x7f1000af;

    public static final int str_login_remember_pwd = 0x7f1000b0;

    public static final int str_login_tag = 0x7f1000b1;

    public static final int str_login_title = 0x7f1000b2;

    public static final int str_ly_jj = 0x7f1000b3;

    public static final int str_more = 0x7f1000b4;

    public static final int str_my_about = 0x7f1000b5;

    public static final int str_my_add = 0x7f1000b6;

    public static final int str_my_person = 0x7f1000b7;

    public static final int str_my_reward = 0x7f1000b8;

    public static final int str_my_setting = 0x7f1000b9;

    public static final int str_my_setting_bg = 0x7f1000ba;

    public static final int str_my_suggestion = 0x7f1000bb;

    public static final int str_my_suggestion_tip = 0x7f1000bc;

    public static final int str_my_voice_set1 = 0x7f1000bd;

    public static final int str_my_voice_set2 = 0x7f1000be;

    public static final int str_my_voice_set3 = 0x7f1000bf;

    public static final int str_no = 0x7f1000c0;

    public static final int str_pact_agree = 0x7f1000c1;

    public static final int str_pact_and = 0x7f1000c2;

    public static final int str_pact_privacy = 0x7f1000c3;

    public static final int str_pact_user = 0x7f1000c4;

    public static final int str_poetry_fh_left = 0x7f1000c5;

    public static final int str_poetry_fh_right = 0x7f1000c6;

    public static final int str_qzw_jj = 0x7f1000c7;

    public static final int str_submit = 0x7f1000c8;

    public static final int str_szj_jj = 0x7f1000c9;

    public static final int str_tip_no_data = 0x7f1000ca;

    public static final int str_user_xy = 0x7f1000cb;

    public static final int str_user_ys = 0x7f1000cc;

    public static final int str_xy_ys = 0x7f1000cd;

    public static final int str_yes = 0x7f1000ce;

    public static final int str_zp_a = 0x7f1000cf;

    public static final int str_zp_b = 0x7f1000d0;

    public static final int str_zy_jj = 0x7f1000d1;

    public static final int tab_value1 = 0x7f1000d2;

    public static final int tab_value2 = 0x7f1000d3;

    public static final int tab_value3 = 0x7f1000d4;
  }

  public static final class style {
    private style() {}

    public static final int AnimBottom = 0x7f110005;

    public static final int AppTheme = 0x7f11000b;

    public static final int AppTheme_NoActionBar = 0x7f11000c;

    public static final int DialogTheme = 0x7f110119;

    public static final int LaunchTheme = 0x7f11011b;

    public static final int Theme_Picker = 0x7f110244;

    public static final int Theme_Poetry = 0x7f110245;

    public static final int Widget_EditText_White = 0x7f1102fe;

    public static final int myDialogTheme2 = 0x7f110404;

    public static final int myProgressBarStyleLarge = 0x7f110405;

    public static final int pop_add = 0x7f110406;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] MySeekBar = {
      0x7f040060, 0x7f0400b8, 0x7f0402c5, 0x7f040331,
      0x7f040334, 0x7f04033c, 0x7f04035c, 0x7f04035d,
      0x7f04035e, 0x7f04036c, 0x7f04036d, 0x7f0403a4,
      0x7f04046d
    };

    public static final int MySeekBar_bgColor = 0;

    public static final int MySeekBar_circleRadius = 1;

    public static final int MySeekBar_maxProgress = 2;

    public static final int MySeekBar_progress = 3;

    public static final int MySeekBar_progressColor = 4;

    public static final int MySeekBar_radiusXY = 5;

    public static final int MySeekBar_setTextColor = 6;

    public static final int MySeekBar_setTextHeight = 7;

    public static final int MySeekBar_setTextSize = 8;

    public static final int MySeekBar_showSun = 9;

    public static final int MySeekBar_showText = 10;

    public static final int MySeekBar_sunColor = 11;

    public static final int MySeekBar_zoomSun = 12;

    public static final int[] TypefaceTextView = {
      0x7f04044b
    };

    public static final int TypefaceTextView_typeface = 0;

    public static final int[] luckpan = {
      0x7f0401ee, 0x7f0402f5, 0x7f040315
    };

    public static final int luckpan_icons = 0;

    public static final int luckpan_names = 1;

    public static final int luckpan_pannum = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int network_security_config = 0x7f130003;
  }
}
