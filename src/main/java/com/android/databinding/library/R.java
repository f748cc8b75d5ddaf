package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f03010a;

    public static final int fontProviderAuthority = 0x7f03010c;

    public static final int fontProviderCerts = 0x7f03010d;

    public static final int fontProviderFetchStrategy = 0x7f03010e;

    public static final int fontProviderFetchTimeout = 0x7f03010f;

    public static final int fontProviderPackage = 0x7f030110;

    public static final int fontProviderQuery = 0x7f030111;

    public static final int fontStyle = 0x7f030113;

    public static final int fontWeight = 0x7f030116;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f050088;

    public static final int notification_icon_bg_color = 0x7f050089;

    public static final int ripple_material_light = 0x7f050095;

    public static final int secondary_text_default_material_light = 0x7f050099;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f06004f;

    public static final int compat_button_inset_vertical_material = 0x7f060050;

    public static final int compat_button_padding_horizontal_material = 0x7f060051;

    public static final int compat_button_padding_vertical_material = 0x7f060052;

    public static final int compat_control_corner_material = 0x7f060053;

    public static final int notification_action_icon_size = 0x7f0600e6;

    public static final int notification_action_text_size = 0x7f0600e7;

    public static final int notification_big_circle_margin = 0x7f0600e8;

    public static final int notification_content_margin_start = 0x7f0600e9;

    public static final int notification_large_icon_height = 0x7f0600ea;

    public static final int notification_large_icon_width = 0x7f0600eb;

    public static final int notification_main_column_padding_top = 0x7f0600ec;

    public static final int notification_media_narrow_margin = 0x7f0600ed;

    public static final int notification_right_icon_size = 0x7f0600ee;

    public static final int notification_right_side_padding_top = 0x7f0600ef;

    public static final int notification_small_icon_background_padding = 0x7f0600f0;

    public static final int notification_small_icon_size_as_large = 0x7f0600f1;

    public static final int notification_subtext_size = 0x7f0600f2;

    public static final int notification_top_pad = 0x7f0600f3;

    public static final int notification_top_pad_large_text = 0x7f0600f4;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f0700d1;

    public static final int notification_bg = 0x7f0700d2;

    public static final int notification_bg_low = 0x7f0700d3;

    public static final int notification_bg_low_normal = 0x7f0700d4;

    public static final int notification_bg_low_pressed = 0x7f0700d5;

    public static final int notification_bg_normal = 0x7f0700d6;

    public static final int notification_bg_normal_pressed = 0x7f0700d7;

    public static final int notification_icon_background = 0x7f0700d8;

    public static final int notification_template_icon_bg = 0x7f0700d9;

    public static final int notification_template_icon_low_bg = 0x7f0700da;

    public static final int notification_tile_bg = 0x7f0700db;

    public static final int notify_panel_notification_icon_bg = 0x7f0700dc;
  }

  public static final class id {
    private id() {}

    static {
      dataBinding = 0x7f080051;
    }

    public static final int action_container = 0x7f08001c;

    public static final int action_divider = 0x7f08001e;

    public static final int action_image = 0x7f08001f;

    public static final int action_text = 0x7f080025;

    public static final int actions = 0x7f080026;

    public static final int async = 0x7f08002c;

    public static final int blocking = 0x7f080030;

    public static final int chronometer = 0x7f080041;

    public static final int dataBinding;

    public static final int forever = 0x7f080077;

    public static final int icon = 0x7f08008d;

    public static final int icon_group = 0x7f08008e;

    public static final int info = 0x7f080092;

    public static final int italic = 0x7f080096;

    public static final int line1 = 0x7f0800a0;

    public static final int line3 = 0x7f0800a1;

    public static final int normal = 0x7f0800de;

    public static final int notification_background = 0x7f0800df;

    public static final int notification_main_column = 0x7f0800e0;

    public static final int notification_main_column_container = 0x7f0800e1;

    public static final int right_icon = 0x7f080110;

    public static final int right_side = 0x7f080111;

    public static final int text = 0x7f080148;

    public static final int text2 = 0x7f080149;

    public static final int time = 0x7f080153;

    public static final int title = 0x7f080154;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f09000f;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0b0058;

    public static final int notification_action_tombstone = 0x7f0b0059;

    public static final int notification_template_custom_big = 0x7f0b0060;

    public static final int notification_template_icon_group = 0x7f0b0061;

    public static final int notification_template_part_chronometer = 0x7f0b0065;

    public static final int notification_template_part_time = 0x7f0b0066;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f0d0053;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f0e0123;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0e0124;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e0126;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0e0129;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0e012b;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0e01d3;

    public static final int Widget_Compat_NotificationActionText = 0x7f0e01d4;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030111 };

    public static final int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f03010a, 0x7f030113, 0x7f030115, 0x7f030116, 0x7f03026c };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;
  }
}
