package bom.game.aids;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f050021;

        public static int colorBackground = 0x7f05002f;

        public static int colorBlack = 0x7f050030;

        public static int colorError = 0x7f050031;

        public static int colorImage = 0x7f050032;

        public static int colorLine = 0x7f050033;

        public static int colorPrimary = 0x7f050034;

        public static int colorText = 0x7f050035;

        public static int colorTransparent = 0x7f050036;

        public static int colorWarn = 0x7f050037;

        public static int colorWhite = 0x7f050038;

        public static int purple_200 = 0x7f050245;

        public static int purple_500 = 0x7f050246;

        public static int purple_700 = 0x7f050247;

        public static int teal_200 = 0x7f050255;

        public static int teal_700 = 0x7f050256;

        public static int white = 0x7f05025c;

        private color() {
        }
    }

    public static final class drawable {
        public static int compass01 = 0x7f070060;

        public static int compass02 = 0x7f070061;

        public static int compass03 = 0x7f070062;

        public static int compass04 = 0x7f070063;

        public static int compass05 = 0x7f070064;

        public static int compass06 = 0x7f070065;

        public static int compass07 = 0x7f070066;

        public static int compass08 = 0x7f070067;

        public static int compass09 = 0x7f070068;

        public static int compass10 = 0x7f070069;

        public static int compass11 = 0x7f07006a;

        public static int compass12 = 0x7f07006b;

        public static int compass13 = 0x7f07006c;

        public static int compass14 = 0x7f07006d;

        public static int compass15 = 0x7f07006e;

        public static int compass16 = 0x7f07006f;

        public static int compass17 = 0x7f070070;

        public static int compass18 = 0x7f070071;

        public static int compass19 = 0x7f070072;

        public static int compass20 = 0x7f070073;

        public static int compass21 = 0x7f070074;

        public static int compass22 = 0x7f070075;

        public static int compass_back = 0x7f070076;

        public static int compass_pro01 = 0x7f070077;

        public static int compass_pro02 = 0x7f070078;

        public static int compass_pro03 = 0x7f070079;

        public static int compass_pro04 = 0x7f07007a;

        public static int compass_pro05 = 0x7f07007b;

        public static int compass_pro06 = 0x7f07007c;

        public static int compass_pro07 = 0x7f07007d;

        public static int compass_pro08 = 0x7f07007e;

        public static int compass_pro09 = 0x7f07007f;

        public static int compass_pro10 = 0x7f070080;

        public static int compass_pro11 = 0x7f070081;

        public static int compass_pro12 = 0x7f070082;

        public static int compass_pro13 = 0x7f070083;

        public static int compass_pro14 = 0x7f070084;

        public static int compass_pro15 = 0x7f070085;

        public static int compass_pro16 = 0x7f070086;

        public static int compass_pro17 = 0x7f070087;

        public static int compass_pro18 = 0x7f070088;

        public static int compass_pro19 = 0x7f070089;

        public static int compass_pro20 = 0x7f07008a;

        public static int compass_pro21 = 0x7f07008b;

        public static int compass_pro22 = 0x7f07008c;

        public static int compass_pro23 = 0x7f07008d;

        public static int compass_pro24 = 0x7f07008e;

        public static int compass_pro25 = 0x7f07008f;

        public static int compass_pro26 = 0x7f070090;

        public static int compass_pro27 = 0x7f070091;

        public static int compass_pro28 = 0x7f070092;

        public static int compass_pro29 = 0x7f070093;

        public static int compass_pro30 = 0x7f070094;

        public static int compass_pro31 = 0x7f070095;

        public static int compass_pro32 = 0x7f070096;

        public static int compass_pro33 = 0x7f070097;

        public static int compass_pro34 = 0x7f070098;

        public static int compass_pro35 = 0x7f070099;

        public static int compass_pro36 = 0x7f07009a;

        public static int compass_pro37 = 0x7f07009b;

        public static int compass_pro38 = 0x7f07009c;

        public static int compass_pro39 = 0x7f07009d;

        public static int compass_pro40 = 0x7f07009e;

        public static int compass_pro41 = 0x7f07009f;

        public static int compass_pro42 = 0x7f0700a0;

        public static int compass_pro43 = 0x7f0700a1;

        public static int compass_pro44 = 0x7f0700a2;

        public static int compass_pro45 = 0x7f0700a3;

        public static int compass_pro46 = 0x7f0700a4;

        public static int compass_pro47 = 0x7f0700a5;

        public static int compass_pro48 = 0x7f0700a6;

        public static int compass_pro49 = 0x7f0700a7;

        public static int compass_pro50 = 0x7f0700a8;

        public static int compass_pro51 = 0x7f0700a9;

        public static int compass_pro52 = 0x7f0700aa;

        public static int compass_pro53 = 0x7f0700ab;

        public static int compass_pro54 = 0x7f0700ac;

        public static int compass_pro55 = 0x7f0700ad;

        public static int compass_pro56 = 0x7f0700ae;

        public static int compass_pro57 = 0x7f0700af;

        public static int compass_pro58 = 0x7f0700b0;

        public static int compass_pro59 = 0x7f0700b1;

        public static int compass_pro60 = 0x7f0700b2;

        public static int compass_pro61 = 0x7f0700b3;

        public static int compass_pro62 = 0x7f0700b4;

        public static int compass_pro63 = 0x7f0700b5;

        public static int footstyle = 0x7f0700bb;

        public static int ic_about = 0x7f0700bc;

        public static int ic_android_data = 0x7f0700bd;

        public static int ic_back = 0x7f0700be;

        public static int ic_browse = 0x7f0700bf;

        public static int ic_click = 0x7f0700c0;

        public static int ic_compass = 0x7f0700c2;

        public static int ic_compass_abate = 0x7f0700c3;

        public static int ic_compass_add = 0x7f0700c4;

        public static int ic_compass_alpha = 0x7f0700c5;

        public static int ic_compass_bottom = 0x7f0700c6;

        public static int ic_compass_left = 0x7f0700c7;

        public static int ic_compass_no = 0x7f0700c8;

        public static int ic_compass_pro = 0x7f0700c9;

        public static int ic_compass_resetting = 0x7f0700ca;

        public static int ic_compass_right = 0x7f0700cb;

        public static int ic_compass_set_close = 0x7f0700cc;

        public static int ic_compass_set_no = 0x7f0700cd;

        public static int ic_compass_set_yes = 0x7f0700ce;

        public static int ic_compass_size = 0x7f0700cf;

        public static int ic_compass_top = 0x7f0700d0;

        public static int ic_compass_tuck = 0x7f0700d1;

        public static int ic_compass_yes = 0x7f0700d2;

        public static int ic_contact_service = 0x7f0700d3;

        public static int ic_contrast = 0x7f0700d4;

        public static int ic_copy = 0x7f0700d5;

        public static int ic_custom = 0x7f0700d6;

        public static int ic_detect_updates = 0x7f0700d7;

        public static int ic_device = 0x7f0700d8;

        public static int ic_error = 0x7f0700d9;

        public static int ic_feedback = 0x7f0700da;

        public static int ic_find = 0x7f0700db;

        public static int ic_fps = 0x7f0700dc;

        public static int ic_game = 0x7f0700dd;

        public static int ic_gj = 0x7f0700de;

        public static int ic_go = 0x7f0700df;

        public static int ic_group = 0x7f0700e0;

        public static int ic_help = 0x7f0700e1;

        public static int ic_home = 0x7f0700e2;

        public static int ic_horn = 0x7f0700e3;

        public static int ic_horn_member = 0x7f0700e4;

        public static int ic_icon = 0x7f0700e5;

        public static int ic_icon_hyaline = 0x7f0700e6;

        public static int ic_ik = 0x7f0700e7;

        public static int ic_lamp = 0x7f0700e9;

        public static int ic_launcher_background = 0x7f0700ea;

        public static int ic_launcher_foreground = 0x7f0700eb;

        public static int ic_ldts = 0x7f0700ec;

        public static int ic_line_by_parsing = 0x7f0700ed;

        public static int ic_link = 0x7f0700ee;

        public static int ic_me = 0x7f0700f2;

        public static int ic_member = 0x7f0700f3;

        public static int ic_meter = 0x7f0700f4;

        public static int ic_notice = 0x7f0700f9;

        public static int ic_official_website = 0x7f0700fa;

        public static int ic_open_source_license = 0x7f0700fb;

        public static int ic_permissions_dir = 0x7f0700fc;

        public static int ic_permissions_error = 0x7f0700fd;

        public static int ic_permissions_sucess = 0x7f0700fe;

        public static int ic_refresh = 0x7f0700ff;

        public static int ic_repair = 0x7f070100;

        public static int ic_sav_editor = 0x7f070101;

        public static int ic_save = 0x7f070102;

        public static int ic_sensitivity = 0x7f070103;

        public static int ic_set = 0x7f070104;

        public static int ic_shopping = 0x7f070105;

        public static int ic_submit_to = 0x7f070106;

        public static int ic_switch = 0x7f070107;

        public static int ic_to = 0x7f070108;

        public static int ic_to_bottom = 0x7f070109;

        public static int ic_toast_error = 0x7f07010a;

        public static int ic_toast_info = 0x7f07010b;

        public static int ic_toast_warn = 0x7f07010c;

        public static int ic_version = 0x7f07010d;

        public static int ic_visualization = 0x7f07010e;

        public static int ic_welfare = 0x7f07010f;

        public static int ic_work_order = 0x7f070110;

        public static int radio_button_no = 0x7f07013a;

        public static int radio_button_no_size = 0x7f07013b;

        public static int radio_button_yes = 0x7f07013c;

        public static int radio_button_yes_size = 0x7f07013d;

        public static int selector_radio_check = 0x7f07013e;

        public static int shape_background = 0x7f07013f;

        public static int shape_background_define = 0x7f070140;

        public static int shape_background_green = 0x7f070141;

        public static int shape_background_member = 0x7f070142;

        public static int shape_background_purple = 0x7f070143;

        public static int shape_background_red = 0x7f070144;

        public static int shape_background_round = 0x7f070145;

        public static int shape_background_static = 0x7f070146;

        public static int shape_image_view_back = 0x7f070147;

        public static int shape_sheet_dialog = 0x7f070148;

        private drawable() {
        }
    }

    public static final class id {
        public static int cb_all = 0x7f08005c;

        public static int chart1 = 0x7f080062;

        public static int cv_back = 0x7f08007e;

        public static int cv_cancel = 0x7f08007f;

        public static int cv_cgq90 = 0x7f080080;

        public static int cv_code_editor = 0x7f080081;

        public static int cv_color = 0x7f080082;

        public static int cv_custom = 0x7f080083;

        public static int cv_data_per = 0x7f080084;

        public static int cv_define = 0x7f080085;

        public static int cv_device = 0x7f080086;

        public static int cv_file_per = 0x7f080087;

        public static int cv_gj = 0x7f080088;

        public static int cv_gq90 = 0x7f080089;

        public static int cv_hdr90 = 0x7f08008a;

        public static int cv_hyuc = 0x7f08008b;

        public static int cv_jcsz = 0x7f08008c;

        public static int cv_jh90 = 0x7f08008d;

        public static int cv_lc90 = 0x7f08008e;

        public static int cv_ldts = 0x7f08008f;

        public static int cv_line_by_parsing = 0x7f080090;

        public static int cv_lmd = 0x7f080091;

        public static int cv_pay = 0x7f080092;

        public static int cv_sav = 0x7f080093;

        public static int cv_share = 0x7f080094;

        public static int cv_shizuku_per = 0x7f080095;

        public static int cv_start = 0x7f080096;

        public static int cv_task = 0x7f080097;

        public static int cv_type_3 = 0x7f080098;

        public static int cv_use = 0x7f080099;

        public static int cv_zero = 0x7f08009a;

        public static int ed_cami = 0x7f0800b7;

        public static int ed_text = 0x7f0800b8;

        public static int ed_value = 0x7f0800b9;

        public static int fab_operate = 0x7f0800c3;

        public static int fl_game = 0x7f0800cb;

        public static int fps_1 = 0x7f0800cf;

        public static int fps_2 = 0x7f0800d0;

        public static int fps_3 = 0x7f0800d1;

        public static int frame_bnv = 0x7f0800d3;

        public static int hm_1 = 0x7f0800de;

        public static int hm_2 = 0x7f0800df;

        public static int hm_3 = 0x7f0800e0;

        public static int hm_4 = 0x7f0800e1;

        public static int hm_5 = 0x7f0800e2;

        public static int item_device = 0x7f0800f5;

        public static int item_game = 0x7f0800f6;

        public static int item_home = 0x7f0800f7;

        public static int item_me = 0x7f0800f8;

        public static int iv_back = 0x7f0800fa;

        public static int iv_canle = 0x7f0800fb;

        public static int iv_compass = 0x7f0800fc;

        public static int iv_compass_1 = 0x7f0800fd;

        public static int iv_compass_2 = 0x7f0800fe;

        public static int iv_compass_3 = 0x7f0800ff;

        public static int iv_compass_4 = 0x7f080100;

        public static int iv_compass_pro = 0x7f080101;

        public static int iv_compass_set_bottom = 0x7f080102;

        public static int iv_compass_set_close = 0x7f080103;

        public static int iv_compass_set_drift_abate = 0x7f080104;

        public static int iv_compass_set_drift_add = 0x7f080105;

        public static int iv_compass_set_left = 0x7f080106;

        public static int iv_compass_set_resetting = 0x7f080107;

        public static int iv_compass_set_right = 0x7f080108;

        public static int iv_compass_set_top = 0x7f080109;

        public static int iv_compass_tuck = 0x7f08010a;

        public static int iv_contrast = 0x7f08010b;

        public static int iv_controller = 0x7f08010c;

        public static int iv_copy = 0x7f08010d;

        public static int iv_game_icon = 0x7f08010e;

        public static int iv_game_list = 0x7f08010f;

        public static int iv_icon = 0x7f080110;

        public static int iv_lamp = 0x7f080111;

        public static int iv_member = 0x7f080112;

        public static int iv_refresh = 0x7f080113;

        public static int iv_save = 0x7f080114;

        public static int iv_select_compass = 0x7f080115;

        public static int iv_set = 0x7f080116;

        public static int iv_state = 0x7f080117;

        public static int iv_this_compass = 0x7f080118;

        public static int lin_about = 0x7f08011f;

        public static int lin_alpha = 0x7f080120;

        public static int lin_check_for_updates = 0x7f080121;

        public static int lin_compass = 0x7f080122;

        public static int lin_customer_service = 0x7f080123;

        public static int lin_feedback = 0x7f080124;

        public static int lin_file_shizuku = 0x7f080125;

        public static int lin_file_shizuku_down = 0x7f080126;

        public static int lin_game = 0x7f080127;

        public static int lin_hd_UserCustom = 0x7f080128;

        public static int lin_hd_active = 0x7f080129;

        public static int lin_help = 0x7f08012a;

        public static int lin_ig_active = 0x7f08012b;

        public static int lin_invitation_code = 0x7f08012c;

        public static int lin_item = 0x7f08012d;

        public static int lin_item_button = 0x7f08012e;

        public static int lin_jbqx = 0x7f08012f;

        public static int lin_joinQQGroup = 0x7f080130;

        public static int lin_kuaishou = 0x7f080131;

        public static int lin_load = 0x7f080132;

        public static int lin_member = 0x7f080133;

        public static int lin_nick = 0x7f080134;

        public static int lin_notice = 0x7f080135;

        public static int lin_nr = 0x7f080136;

        public static int lin_official_website = 0x7f080137;

        public static int lin_open_member = 0x7f080138;

        public static int lin_open_source_license = 0x7f080139;

        public static int lin_qrmm = 0x7f08013a;

        public static int lin_repair = 0x7f08013b;

        public static int lin_select_file = 0x7f08013c;

        public static int lin_server = 0x7f08013d;

        public static int lin_set = 0x7f08013e;

        public static int lin_shizuku = 0x7f08013f;

        public static int lin_shopping = 0x7f080140;

        public static int lin_shortcut_zero = 0x7f080141;

        public static int lin_size = 0x7f080142;

        public static int lin_sound = 0x7f080143;

        public static int lin_start_game = 0x7f080144;

        public static int lin_switch = 0x7f080145;

        public static int lin_ta_fps = 0x7f080146;

        public static int lin_this_basic_settings = 0x7f080147;

        public static int lin_this_sensitivity = 0x7f080148;

        public static int lin_title_3 = 0x7f080149;

        public static int lin_title_4 = 0x7f08014a;

        public static int lin_tone_quality_0 = 0x7f08014b;

        public static int lin_tone_quality_1 = 0x7f08014c;

        public static int lin_tone_quality_2 = 0x7f08014d;

        public static int lin_type_2 = 0x7f08014e;

        public static int lin_user = 0x7f08014f;

        public static int lin_version = 0x7f080150;

        public static int lin_view = 0x7f080151;

        public static int lin_welfare = 0x7f080152;

        public static int lin_yzm = 0x7f080153;

        public static int nsv_view = 0x7f08019d;

        public static int pb_cc = 0x7f0801ab;

        public static int pb_code_editor = 0x7f0801ac;

        public static int pb_custom = 0x7f0801ad;

        public static int pb_gj = 0x7f0801ae;

        public static int pb_jcsz = 0x7f0801af;

        public static int pb_ldts = 0x7f0801b0;

        public static int pb_line_by_parsing = 0x7f0801b1;

        public static int pb_lmd = 0x7f0801b2;

        public static int pb_nc = 0x7f0801b3;

        public static int pb_progress = 0x7f0801b4;

        public static int pb_sav = 0x7f0801b5;

        public static int pb_sound = 0x7f0801b6;

        public static int pb_ta_fps = 0x7f0801b7;

        public static int rb_1 = 0x7f0801c1;

        public static int rb_2 = 0x7f0801c2;

        public static int rb_3 = 0x7f0801c3;

        public static int rb_4 = 0x7f0801c4;

        public static int rb_5 = 0x7f0801c5;

        public static int rb_6 = 0x7f0801c6;

        public static int rb_ec = 0x7f0801c7;

        public static int rb_fps_2 = 0x7f0801c8;

        public static int rb_fps_3 = 0x7f0801c9;

        public static int rb_fps_4 = 0x7f0801ca;

        public static int rb_fps_5 = 0x7f0801cb;

        public static int rb_fps_6 = 0x7f0801cc;

        public static int rb_fps_7 = 0x7f0801cd;

        public static int rb_uc = 0x7f0801ce;

        public static int rl_back = 0x7f0801d5;

        public static int rv_app_in = 0x7f0801d8;

        public static int rv_app_out = 0x7f0801d9;

        public static int rv_basic_settings = 0x7f0801da;

        public static int rv_bluetooth_device = 0x7f0801db;

        public static int rv_cpu = 0x7f0801dc;

        public static int rv_custom = 0x7f0801dd;

        public static int rv_feedback = 0x7f0801de;

        public static int rv_game = 0x7f0801df;

        public static int rv_list = 0x7f0801e0;

        public static int rv_notice = 0x7f0801e1;

        public static int rv_sav = 0x7f0801e2;

        public static int rv_select_compass = 0x7f0801e3;

        public static int rv_select_sensitivity = 0x7f0801e4;

        public static int rv_sensitivity = 0x7f0801e5;

        public static int rv_shortcut = 0x7f0801e6;

        public static int rv_update_log = 0x7f0801e7;

        public static int rv_visualization = 0x7f0801e8;

        public static int rv_welfare = 0x7f0801e9;

        public static int s_compass = 0x7f0801ea;

        public static int s_folat = 0x7f0801eb;

        public static int s_select = 0x7f0801ec;

        public static int s_shizuku = 0x7f0801ed;

        public static int sb_alpha = 0x7f0801f1;

        public static int sb_compass_set_alpha = 0x7f0801f2;

        public static int sb_compass_set_size = 0x7f0801f3;

        public static int sb_sensitivity = 0x7f0801f4;

        public static int sb_size = 0x7f0801f5;

        public static int sb_wide_angle = 0x7f0801f6;

        public static int tab = 0x7f08022b;

        public static int tv_ad1 = 0x7f08025e;

        public static int tv_add_time = 0x7f08025f;

        public static int tv_bfb = 0x7f080260;

        public static int tv_cancel = 0x7f080261;

        public static int tv_cc_all = 0x7f080262;

        public static int tv_cc_title = 0x7f080263;

        public static int tv_cc_zy = 0x7f080264;

        public static int tv_changeBinding = 0x7f080265;

        public static int tv_compass_set_drift = 0x7f080266;

        public static int tv_content = 0x7f080267;

        public static int tv_create_shortcut = 0x7f080268;

        public static int tv_dc = 0x7f080269;

        public static int tv_deviceId = 0x7f08026a;

        public static int tv_device_status = 0x7f08026b;

        public static int tv_dirName = 0x7f08026c;

        public static int tv_ec_lock = 0x7f08026d;

        public static int tv_end_time = 0x7f08026e;

        public static int tv_file_storage_location_conversion = 0x7f08026f;

        public static int tv_folat = 0x7f080270;

        public static int tv_fps = 0x7f080271;

        public static int tv_fw = 0x7f080272;

        public static int tv_gameName = 0x7f080273;

        public static int tv_get = 0x7f080274;

        public static int tv_hardware = 0x7f080275;

        public static int tv_info = 0x7f080276;

        public static int tv_key = 0x7f080277;

        public static int tv_lines = 0x7f080278;

        public static int tv_login = 0x7f080279;

        public static int tv_massage = 0x7f08027a;

        public static int tv_metrics = 0x7f08027b;

        public static int tv_mhz = 0x7f08027c;

        public static int tv_min_title = 0x7f08027d;

        public static int tv_mode = 0x7f08027e;

        public static int tv_name = 0x7f08027f;

        public static int tv_nc_all = 0x7f080280;

        public static int tv_nc_title = 0x7f080281;

        public static int tv_nc_zy = 0x7f080282;

        public static int tv_ok = 0x7f080283;

        public static int tv_package = 0x7f080284;

        public static int tv_packageName = 0x7f080285;

        public static int tv_power = 0x7f080286;

        public static int tv_pubg_ps = 0x7f080287;

        public static int tv_re1 = 0x7f080288;

        public static int tv_re10 = 0x7f080289;

        public static int tv_register = 0x7f08028a;

        public static int tv_repair = 0x7f08028b;

        public static int tv_reply = 0x7f08028c;

        public static int tv_retrieve = 0x7f08028d;

        public static int tv_same_phone = 0x7f08028e;

        public static int tv_sav = 0x7f08028f;

        public static int tv_select_game = 0x7f080290;

        public static int tv_sensitivity = 0x7f080291;

        public static int tv_sensitivity_low = 0x7f080292;

        public static int tv_share_count = 0x7f080293;

        public static int tv_size = 0x7f080294;

        public static int tv_size170 = 0x7f080295;

        public static int tv_size1888 = 0x7f080296;

        public static int tv_size200 = 0x7f080297;

        public static int tv_size300 = 0x7f080298;

        public static int tv_size400 = 0x7f080299;

        public static int tv_size666 = 0x7f08029a;

        public static int tv_sjxh = 0x7f08029b;

        public static int tv_sound_quality_type_0 = 0x7f08029c;

        public static int tv_sound_quality_type_1 = 0x7f08029d;

        public static int tv_sound_quality_type_2 = 0x7f08029e;

        public static int tv_start = 0x7f08029f;

        public static int tv_submit_to = 0x7f0802a0;

        public static int tv_text = 0x7f0802a1;

        public static int tv_this_basic_settings = 0x7f0802a2;

        public static int tv_this_sensitivity = 0x7f0802a3;

        public static int tv_time = 0x7f0802a4;

        public static int tv_title = 0x7f0802a5;

        public static int tv_title_1 = 0x7f0802a6;

        public static int tv_title_2 = 0x7f0802a7;

        public static int tv_title_3 = 0x7f0802a8;

        public static int tv_title_4 = 0x7f0802a9;

        public static int tv_type = 0x7f0802aa;

        public static int tv_version = 0x7f0802ab;

        public static int tv_versionName = 0x7f0802ac;

        public static int tv_version_name = 0x7f0802ad;

        public static int tv_vip_title = 0x7f0802ae;

        public static int tv_visualization = 0x7f0802af;

        public static int tv_wd = 0x7f0802b0;

        public static int tv_wide_angle = 0x7f0802b1;

        public static int tvad10 = 0x7f0802b2;

        public static int v_invitation_code = 0x7f0802b8;

        public static int v_nick = 0x7f0802b9;

        public static int v_partition = 0x7f0802ba;

        public static int v_qrmm = 0x7f0802bb;

        public static int v_yzm = 0x7f0802bc;

        public static int vp2 = 0x7f0802c3;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 0x7f0b001c;

        public static int activity_basic_settings = 0x7f0b001d;

        public static int activity_change_binding = 0x7f0b001e;

        public static int activity_code_editor = 0x7f0b001f;

        public static int activity_compass = 0x7f0b0020;

        public static int activity_custom = 0x7f0b0021;

        public static int activity_feedback = 0x7f0b0022;

        public static int activity_file_storage_location_conversion = 0x7f0b0023;

        public static int activity_frame = 0x7f0b0024;

        public static int activity_line_by_line_parsing = 0x7f0b0025;

        public static int activity_login = 0x7f0b0026;

        public static int activity_main = 0x7f0b0027;

        public static int activity_member = 0x7f0b0028;

        public static int activity_notice = 0x7f0b0029;

        public static int activity_promotion = 0x7f0b002a;

        public static int activity_sav_editor = 0x7f0b002b;

        public static int activity_select_compass = 0x7f0b002c;

        public static int activity_sensitivity = 0x7f0b002d;

        public static int activity_set = 0x7f0b002e;

        public static int activity_uam_visualization = 0x7f0b002f;

        public static int activity_update_log = 0x7f0b0030;

        public static int activity_visualization = 0x7f0b0031;

        public static int activity_welfare = 0x7f0b0032;

        public static int fragment_device = 0x7f0b0047;

        public static int fragment_game = 0x7f0b0048;

        public static int fragment_game_for_peace = 0x7f0b0049;

        public static int fragment_home = 0x7f0b004a;

        public static int fragment_minecraft = 0x7f0b004b;

        public static int fragment_pubg = 0x7f0b004c;

        public static int fragment_uam = 0x7f0b004d;

        public static int fragment_user = 0x7f0b004e;

        public static int item_basic_settings = 0x7f0b004f;

        public static int item_cpu = 0x7f0b0050;

        public static int item_custom = 0x7f0b0051;

        public static int item_feedback = 0x7f0b0052;

        public static int item_game = 0x7f0b0053;

        public static int item_line_by_line_parsing = 0x7f0b0054;

        public static int item_minecraft_word = 0x7f0b0055;

        public static int item_notice = 0x7f0b0056;

        public static int item_sav_editor = 0x7f0b0057;

        public static int item_select_compass = 0x7f0b0058;

        public static int item_sensitivity = 0x7f0b0059;

        public static int item_sensitivity_select = 0x7f0b005a;

        public static int item_shortcut = 0x7f0b005b;

        public static int item_update_log = 0x7f0b005c;

        public static int item_visualization = 0x7f0b005d;

        public static int item_welfare = 0x7f0b005e;

        public static int layout_toast = 0x7f0b005f;

        public static int notification_compass = 0x7f0b0090;

        public static int sheet_android_data = 0x7f0b0098;

        public static int sheet_brightness_improvement = 0x7f0b0099;

        public static int sheet_dialog = 0x7f0b009a;

        public static int sheet_file_repair = 0x7f0b009b;

        public static int sheet_loading = 0x7f0b009c;

        public static int sheet_open_member = 0x7f0b009d;

        public static int sheet_sensitivity_select = 0x7f0b009e;

        public static int sheet_sensitivity_value = 0x7f0b009f;

        public static int sheet_ta_fps = 0x7f0b00a0;

        public static int sheet_wide_angle = 0x7f0b00a1;

        public static int spinner_item_custom = 0x7f0b00a2;

        public static int window_compass = 0x7f0b00b3;

        public static int window_compass_set = 0x7f0b00b4;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_frame_bnv = 0x7f0c0002;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;

        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;

        public static int copyright = 0x7f0f0025;

        private string() {
        }
    }

    public static final class style {
        public static int Setting_Spinner = 0x7f100148;

        public static int SheetDialogStyle = 0x7f100169;

        public static int SheetDialogTheme = 0x7f10016a;

        public static int SheetDialogTheme2 = 0x7f10016b;

        public static int Theme_GameTools = 0x7f1001f9;

        public static int Toolbar_SubTitleText = 0x7f1002a5;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;

        public static int data_extraction_rules = 0x7f120001;

        public static int network_security_config = 0x7f120002;

        public static int provider_paths = 0x7f120003;

        private xml() {
        }
    }
}
