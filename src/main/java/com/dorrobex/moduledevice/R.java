package com.dorrobex.moduledevice;

public final class R {

    public static final class attr {

        public static final int font = 2130771983;
        public static final int fontProviderAuthority = 2130771976;
        public static final int fontProviderCerts = 2130771979;
        public static final int fontProviderFetchStrategy = 2130771980;
        public static final int fontProviderFetchTimeout = 2130771981;
        public static final int fontProviderPackage = 2130771977;
        public static final int fontProviderQuery = 2130771978;
        public static final int fontStyle = 2130771982;
        public static final int fontWeight = 2130771984;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131230720;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427352;
        public static final int primary_text_default_material_dark = 2131427354;
        public static final int ripple_material_light = 2131427355;
        public static final int secondary_text_default_material_dark = 2131427356;
        public static final int secondary_text_default_material_light = 2131427357;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131361804;
        public static final int compat_button_inset_vertical_material = 2131361805;
        public static final int compat_button_padding_horizontal_material = 2131361806;
        public static final int compat_button_padding_vertical_material = 2131361807;
        public static final int compat_control_corner_material = 2131361808;
        public static final int notification_action_icon_size = 2131361809;
        public static final int notification_action_text_size = 2131361810;
        public static final int notification_big_circle_margin = 2131361811;
        public static final int notification_content_margin_start = 2131361793;
        public static final int notification_large_icon_height = 2131361812;
        public static final int notification_large_icon_width = 2131361813;
        public static final int notification_main_column_padding_top = 2131361794;
        public static final int notification_media_narrow_margin = 2131361795;
        public static final int notification_right_icon_size = 2131361814;
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361815;
        public static final int notification_small_icon_size_as_large = 2131361816;
        public static final int notification_subtext_size = 2131361817;
        public static final int notification_top_pad = 2131361818;
        public static final int notification_top_pad_large_text = 2131361819;
    }

    public static final class drawable {

        public static final int notification_action_background = 2130837576;
        public static final int notification_bg = 2130837577;
        public static final int notification_bg_low = 2130837578;
        public static final int notification_bg_low_normal = 2130837579;
        public static final int notification_bg_low_pressed = 2130837580;
        public static final int notification_bg_normal = 2130837581;
        public static final int notification_bg_normal_pressed = 2130837582;
        public static final int notification_icon_background = 2130837583;
        public static final int notification_template_icon_bg = 2130837713;
        public static final int notification_template_icon_low_bg = 2130837714;
        public static final int notification_tile_bg = 2130837584;
        public static final int notify_panel_notification_icon_bg = 2130837585;
    }

    public static final class id {

        public static final int action_container = 2131493063;
        public static final int action_divider = 2131493070;
        public static final int action_image = 2131493064;
        public static final int action_text = 2131493065;
        public static final int actions = 2131493080;
        public static final int async = 2131492871;
        public static final int blocking = 2131492872;
        public static final int chronometer = 2131493075;
        public static final int forever = 2131492873;
        public static final int icon = 2131493077;
        public static final int icon_group = 2131493081;
        public static final int info = 2131493076;
        public static final int italic = 2131492874;
        public static final int left = 2131492981;
        public static final int line1 = 2131492865;
        public static final int line3 = 2131492866;
        public static final int normal = 2131492875;
        public static final int notification_background = 2131493078;
        public static final int notification_main_column = 2131493072;
        public static final int notification_main_column_container = 2131493071;
        public static final int right = 2131492982;
        public static final int right_icon = 2131493079;
        public static final int right_side = 2131493073;
        public static final int text = 2131492867;
        public static final int text2 = 2131492868;
        public static final int time = 2131493074;
        public static final int title = 2131492869;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131558400;
        public static final int status_bar_notification_info_maxnum = 2131558401;
    }

    public static final class layout {

        public static final int notification_action = 2130903088;
        public static final int notification_action_tombstone = 2130903089;
        public static final int notification_template_custom_big = 2130903096;
        public static final int notification_template_icon_group = 2130903097;
        public static final int notification_template_part_chronometer = 2130903101;
        public static final int notification_template_part_time = 2130903102;
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131165184;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131296257;
        public static final int TextAppearance_Compat_Notification_Info = 2131296258;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296274;
        public static final int TextAppearance_Compat_Notification_Time = 2131296261;
        public static final int TextAppearance_Compat_Notification_Title = 2131296263;
        public static final int Widget_Compat_NotificationActionContainer = 2131296265;
        public static final int Widget_Compat_NotificationActionText = 2131296266;
    }

    public static final class styleable {

        public static final int[] FontFamily = {2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int[] FontFamilyFont = {2130771982, 2130771983, 2130771984};
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
    }
}
