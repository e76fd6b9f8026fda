package com.fendenex.smsauto;

public final class R {

    public static final class anim {
        public static final int flip_horizontal_in = 0x7f030000;
        public static final int flip_horizontal_out = 0x7f030001;
        public static final int overlap_up_in = 0x7f030002;
        public static final int overlap_up_out = 0x7f030003;
        public static final int separate_down_in = 0x7f030004;
        public static final int separate_down_out = 0x7f030005;
        public static final int slide_left_in = 0x7f030006;
        public static final int slide_left_out = 0x7f030007;
        public static final int slide_right_in = 0x7f030008;
        public static final int slide_right_out = 0x7f030009;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int i_c_o_n_e________0 = 0x7f020000;
        public static final int ic_action_camera = 0x7f020001;
        public static final int ic_action_collection = 0x7f020002;
        public static final int ic_action_discard = 0x7f020003;
        public static final int ic_action_edit = 0x7f020004;
        public static final int ic_action_important = 0x7f020005;
        public static final int ic_action_new = 0x7f020006;
        public static final int ic_action_next = 0x7f020007;
        public static final int ic_action_pause = 0x7f020008;
        public static final int ic_action_play = 0x7f020009;
        public static final int ic_action_previous = 0x7f02000a;
        public static final int ic_action_refresh = 0x7f02000b;
        public static final int ic_action_remove = 0x7f02000c;
        public static final int ic_action_reply = 0x7f02000d;
        public static final int ic_action_search = 0x7f02000e;
        public static final int ic_action_send_now = 0x7f02000f;
        public static final int parametre_3_selector = 0x7f020010;
        public static final int parametre_3_selectordisabled = 0x7f020011;
        public static final int parametre_3_selectorfocus = 0x7f020012;
        public static final int parametre_3_selectornormal = 0x7f020013;
        public static final int parametre_3_selectorpressed = 0x7f020014;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_anim = 0x7f020015;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animdisabled = 0x7f020016;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus = 0x7f020017;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_1 = 0x7f020018;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_2 = 0x7f020019;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_3 = 0x7f02001a;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_4 = 0x7f02001b;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_5 = 0x7f02001c;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animfocus_6 = 0x7f02001d;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animnormal = 0x7f02001e;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed = 0x7f02001f;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_1 = 0x7f020020;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_2 = 0x7f020021;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_3 = 0x7f020022;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_4 = 0x7f020023;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_5 = 0x7f020024;
        public static final int pure_spring_btn_std_1_np3_8_8_10_10_selector_animpressed_6 = 0x7f020025;
        public static final int pure_spring_edt_2_np3_8_8_8_8_selector = 0x7f020026;
        public static final int pure_spring_edt_2_np3_8_8_8_8_selectordisabled = 0x7f020027;
        public static final int pure_spring_edt_2_np3_8_8_8_8_selectorfocus = 0x7f020028;
        public static final int pure_spring_edt_2_np3_8_8_8_8_selectornormal = 0x7f020029;
        public static final int pure_spring_edt_2_np3_8_8_8_8_selectorpressed = 0x7f02002a;
        public static final int pure_spring_pict_ok_16_5_4_selector = 0x7f02002b;
        public static final int pure_spring_pict_ok_16_5_4_selectordisabled = 0x7f02002c;
        public static final int pure_spring_pict_ok_16_5_4_selectorfocus = 0x7f02002d;
        public static final int pure_spring_pict_ok_16_5_4_selectornormal = 0x7f02002e;
        public static final int pure_spring_pict_ok_16_5_4_selectorpressed = 0x7f02002f;
        public static final int supprimer_5_selector = 0x7f020030;
        public static final int supprimer_5_selectordisabled = 0x7f020031;
        public static final int supprimer_5_selectorfocus = 0x7f020032;
        public static final int supprimer_5_selectornormal = 0x7f020033;
        public static final int supprimer_5_selectorpressed = 0x7f020034;
        public static final int vst18033c_6_selector = 0x7f020035;
        public static final int vst18033c_6_selectordisabled = 0x7f020036;
        public static final int vst18033c_6_selectorfocus = 0x7f020037;
        public static final int vst18033c_6_selectornormal = 0x7f020038;
        public static final int vst18033c_6_selectorpressed = 0x7f020039;
    }

    public static final class raw {
        public static final int build_info = 0x7f040000;
    }

    public static final class string {
        public static final int app_name = 0x7f050000;
    }

    public static final class style {
        public static final int Holo_Dark_NoActionBar = 0x7f060002;
        public static final int Holo_Light_NoActionBar = 0x7f060001;
        public static final int Holo_Light_TitleBarText = 0x7f060000;
    }
}
