package com.umeng.message.push;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int upush_notification_content_color = 0x7f06019f;

        public static final int upush_notification_title_color = 0x7f0601a0;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int umeng_btn_blue = 0x7f0801ab;

        public static final int umeng_union_close = 0x7f0801ac;
        public static final int umeng_union_close2 = 0x7f0801ad;

        public static final int umeng_union_mark = 0x7f0801ae;

        public static final int umeng_union_mark2 = 0x7f0801af;

        public static final int umeng_union_mark3 = 0x7f0801b0;

        public static final int umeng_union_sound_off = 0x7f0801b1;

        public static final int umeng_union_sound_on = 0x7f0801b2;
    }

    public static final class id {
        private id() {
        }

        public static final int um_interstitial_bottom = 0x7f0905cd;

        public static final int um_interstitial_btn_detail = 0x7f0905ce;

        public static final int um_interstitial_content = 0x7f0905cf;

        public static final int um_interstitial_frame = 0x7f0905d0;

        public static final int um_interstitial_iv_close = 0x7f0905d1;

        public static final int um_interstitial_iv_logo = 0x7f0905d2;

        public static final int um_interstitial_mark = 0x7f0905d3;

        public static final int um_interstitial_tv_content = 0x7f0905d4;

        public static final int um_interstitial_tv_title = 0x7f0905d5;

        public static final int umeng_fi_close = 0x7f0905d6;
        public static final int umeng_fi_img = 0x7f0905d7;
        public static final int umeng_fi_mark = 0x7f0905d8;

        public static final int upush_notification_app_name = 0x7f0905dd;

        public static final int upush_notification_banner = 0x7f0905de;

        public static final int upush_notification_content = 0x7f0905df;

        public static final int upush_notification_content_layout = 0x7f0905e0;

        public static final int upush_notification_date = 0x7f0905e1;

        public static final int upush_notification_large_iv = 0x7f0905e2;

        public static final int upush_notification_shade_iv = 0x7f0905e3;

        public static final int upush_notification_small_icon = 0x7f0905e4;

        public static final int upush_notification_title = 0x7f0905e5;

        public static final int upush_notification_top_layout = 0x7f0905e6;
    }

    public static final class layout {
        private layout() {
        }

        public static final int umeng_fi_layout = 0x7f0c017e;
        public static final int umeng_interstitial_btm_layout = 0x7f0c017f;

        public static final int umeng_interstitial_layout = 0x7f0c0180;

        public static final int upush_notification_banner_layout = 0x7f0c0181;

        public static final int upush_notification_shade_layout = 0x7f0c0182;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f12005f;

        public static final int umeng_btn_detail = 0x7f1203a7;
    }

}
