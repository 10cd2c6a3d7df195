package com.zennovik.common;

public final class R {
	public static final class anim {
		public static final int fade_out = 0x7f010000;
		public static final int slide_in_right = 0x7f010001;
		public static final int slide_out_left = 0x7f010002;
	}

	public static final class attr {
		public static final int adSize = 0x7f020000;
		public static final int adSizes = 0x7f020001;
		public static final int adUnitId = 0x7f020002;
		public static final int buttonSize = 0x7f020003;
		public static final int circleCrop = 0x7f020004;
		public static final int colorScheme = 0x7f020005;
		public static final int imageAspectRatio = 0x7f020006;
		public static final int imageAspectRatioAdjust = 0x7f020007;
		public static final int metaButtonBarButtonStyle = 0x7f020008;
		public static final int metaButtonBarStyle = 0x7f020009;
		public static final int scopeUris = 0x7f02000a;
	}

	public static final class color {
		public static final int black_overlay = 0x7f030000;
		public static final int black_overlay_strong = 0x7f030001;
		public static final int common_google_signin_btn_text_dark = 0x7f030002;
		public static final int common_google_signin_btn_text_dark_default = 0x7f030003;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f030004;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f030005;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f030006;
		public static final int common_google_signin_btn_text_light = 0x7f030007;
		public static final int common_google_signin_btn_text_light_default = 0x7f030008;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f030009;
		public static final int common_google_signin_btn_text_light_focused = 0x7f03000a;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f03000b;
		public static final int common_plus_signin_btn_text_dark = 0x7f03000c;
		public static final int common_plus_signin_btn_text_dark_default = 0x7f03000d;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f03000e;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f03000f;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f030010;
		public static final int common_plus_signin_btn_text_light = 0x7f030011;
		public static final int common_plus_signin_btn_text_light_default = 0x7f030012;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f030013;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f030014;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f030015;
		public static final int grey_overlay_strong = 0x7f030016;
		public static final int overscroll = 0x7f030017;
	}

	public static final class dimen {

		public static final int activity_horizontal_margin = 0x7f040000;
		public static final int activity_vertical_margin = 0x7f040001;
		public static final int navigation_drawer_width = 0x7f040002;
		public static final int padding_large = 0x7f040003;
		public static final int padding_medium = 0x7f040004;
		public static final int padding_small = 0x7f040005;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f050001;
		public static final int common_google_signin_btn_icon_dark = 0x7f050002;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f050003;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f050004;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f050005;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f050006;
		public static final int common_google_signin_btn_icon_light = 0x7f050007;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f050008;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f050009;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f05000a;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f05000b;
		public static final int common_google_signin_btn_text_dark = 0x7f05000c;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f05000d;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f05000e;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f05000f;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f050010;
		public static final int common_google_signin_btn_text_light = 0x7f050011;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f050012;
		public static final int common_google_signin_btn_text_light_focused = 0x7f050013;
		public static final int common_google_signin_btn_text_light_normal = 0x7f050014;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f050015;
		public static final int common_ic_googleplayservices = 0x7f050016;
		public static final int common_plus_signin_btn_icon_dark = 0x7f050017;
		public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f050018;
		public static final int common_plus_signin_btn_icon_dark_focused = 0x7f050019;
		public static final int common_plus_signin_btn_icon_dark_normal = 0x7f05001a;
		public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f05001b;
		public static final int common_plus_signin_btn_icon_light = 0x7f05001c;
		public static final int common_plus_signin_btn_icon_light_disabled = 0x7f05001d;
		public static final int common_plus_signin_btn_icon_light_focused = 0x7f05001e;
		public static final int common_plus_signin_btn_icon_light_normal = 0x7f05001f;
		public static final int common_plus_signin_btn_icon_light_pressed = 0x7f050020;
		public static final int common_plus_signin_btn_text_dark = 0x7f050021;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f050022;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f050023;
		public static final int common_plus_signin_btn_text_dark_normal = 0x7f050024;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f050025;
		public static final int common_plus_signin_btn_text_light = 0x7f050026;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f050027;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f050028;
		public static final int common_plus_signin_btn_text_light_normal = 0x7f050029;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f05002a;
		public static final int drawer_shadow = 0x7f05002b;
		public static final int finger = 0x7f05002c;
		public static final int ic_drawer = 0x7f05002d;
		public static final int ic_tab_example_unselected = 0x7f05002e;
		public static final int ic_tab_folder_unselected = 0x7f05002f;
		public static final int k4a_banner = 0x7f050031;
		public static final int overscroll_left = 0x7f050032;
		public static final int overscroll_right = 0x7f050033;
		public static final int star = 0x7f050034;
		public static final int star_unselected = 0x7f050035;
		public static final int tc_banner = 0x7f050036;
	}

	public static final class id {
		public static final int LinearLayout1 = 0x7f060000;
		public static final int NextBtn = 0x7f060001;
		public static final int OkButton = 0x7f060002;

		public static final int TextView01 = 0x7f060003;
		public static final int TextView02 = 0x7f060004;
		public static final int action_settings = 0x7f060005;
		public static final int adMobContent = 0x7f060006;
		public static final int adjust_height = 0x7f060007;
		public static final int adjust_width = 0x7f060008;
		public static final int answer = 0x7f060009;
		public static final int auto = 0x7f06000a;
		public static final int back = 0x7f06000b;
		public static final int back1 = 0x7f06000c;
		public static final int backbutton = 0x7f06000d;
		public static final int backgroud_image = 0x7f06000e;
		public static final int background = 0x7f06000f;
		public static final int body = 0x7f060010;
		public static final int botones = 0x7f060011;
		public static final int button1 = 0x7f060012;
		public static final int button2 = 0x7f060013;
		public static final int close_button = 0x7f060014;
		public static final int container = 0x7f060015;
		public static final int dark = 0x7f060016;
		public static final int drawer_layout = 0x7f060017;
		public static final int editTime = 0x7f060018;
		public static final int favorite = 0x7f060019;
		public static final int favotiteToggle = 0x7f06001a;
		public static final int frasesLayout = 0x7f06001b;
		public static final int frases_layout = 0x7f06001c;
		public static final int fullscreen_content = 0x7f06001d;
		public static final int fullscreen_content_controls = 0x7f06001e;
		public static final int icon_only = 0x7f06001f;
		public static final int image = 0x7f060020;
		public static final int inputSearch = 0x7f060021;
		public static final int language1 = 0x7f060022;
		public static final int light = 0x7f060023;
		public static final int linearLayout3 = 0x7f060024;
		public static final int list1 = 0x7f060025;
		public static final int listCategories = 0x7f060026;
		public static final int listView1 = 0x7f060027;
		public static final int mainLayout = 0x7f060028;
		public static final int menu_settings = 0x7f060029;
		public static final int musicLabel = 0x7f06002a;
		public static final int musicSpinner = 0x7f06002b;
		public static final int navigation_drawer = 0x7f06002c;
		public static final int next = 0x7f06002d;
		public static final int none = 0x7f06002e;
		public static final int overscroll_left = 0x7f06002f;
		public static final int overscroll_right = 0x7f060030;
		public static final int pauseLayout = 0x7f060031;
		public static final int previous = 0x7f060032;
		public static final int progressBar1 = 0x7f060033;

		public static final int radioBtnsLanguages = 0x7f060034;
		public static final int searchList = 0x7f060035;
		public static final int section_label = 0x7f060036;
		public static final int seekBar = 0x7f060037;
		public static final int separator = 0x7f060038;
		public static final int share = 0x7f060039;
		public static final int siteBtn = 0x7f06003a;
		public static final int soundToggle = 0x7f06003b;
		public static final int standard = 0x7f06003c;
		public static final int subtitle = 0x7f06003d;
		public static final int support = 0x7f06003e;
		public static final int tableLayout1 = 0x7f06003f;
		public static final int galnovik_logo = 0x7f060040;
		public static final int textView1 = 0x7f060041;
		public static final int title = 0x7f060042;
		public static final int webview = 0x7f060043;
		public static final int wide = 0x7f060044;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}
	public static final class layout {
		public static final int activity_mp3_player = 0x7f080000;
		public static final int answer_view = 0x7f080001;
		public static final int ba_guide = 0x7f080002;
		public static final int be_main = 0x7f080003;
		public static final int categories = 0x7f080004;
		public static final int config = 0x7f080005;
		public static final int content_row = 0x7f080006;
		public static final int detail = 0x7f080007;
		public static final int favorites_view = 0x7f080008;
		public static final int fragment_main = 0x7f080009;
		public static final int fragment_navigation_drawer = 0x7f08000a;
		public static final int frases = 0x7f08000b;
		public static final int guide = 0x7f08000c;
		public static final int guides_row = 0x7f08000d;
		public static final int info_view = 0x7f08000e;
		public static final int list_item = 0x7f08000f;
		public static final int main = 0x7f080010;
		public static final int photos_activity = 0x7f080011;
		public static final int search_view = 0x7f080012;
	}

	public static final class menu {
		public static final int activity_mp3_stream = 0x7f090000;
		public static final int be_main = 0x7f090001;
		public static final int borrar_global = 0x7f090002;
	}

	public static final class string {
		public static final int Audio = 0x7f0a0000;
		public static final int Categories = 0x7f0a0001;
		public static final int DailyMessageTime = 0x7f0a0002;
		public static final int Favorites = 0x7f0a0003;
		public static final int Guides = 0x7f0a0004;
		public static final int Language = 0x7f0a0005;
		public static final int Languages = 0x7f0a0006;
		public static final int Music = 0x7f0a0007;
		public static final int Pause = 0x7f0a0008;
		public static final int Photos = 0x7f0a0009;
		public static final int Play = 0x7f0a000a;
		public static final int Search = 0x7f0a000b;
		public static final int Speed = 0x7f0a000c;
		public static final int accept = 0x7f0a000d;
		public static final int action_settings = 0x7f0a000e;
		public static final int alarm_texts = 0x7f0a000f;
		public static final int answer = 0x7f0a0010;
		public static final int app_name = 0x7f0a0011;
		public static final int back = 0x7f0a0012;
		public static final int body = 0x7f0a0013;
		public static final int choose_favorites = 0x7f0a0014;
		public static final int common_google_play_services_enable_button = 0x7f0a0015;
		public static final int common_google_play_services_enable_text = 0x7f0a0016;
		public static final int common_google_play_services_enable_title = 0x7f0a0017;
		public static final int common_google_play_services_install_button = 0x7f0a0018;
		public static final int common_google_play_services_install_text_phone = 0x7f0a0019;
		public static final int common_google_play_services_install_text_tablet = 0x7f0a001a;
		public static final int common_google_play_services_install_title = 0x7f0a001b;
		public static final int common_google_play_services_notification_ticker = 0x7f0a001c;
		public static final int common_google_play_services_unknown_issue = 0x7f0a001d;
		public static final int common_google_play_services_unsupported_text = 0x7f0a001e;
		public static final int common_google_play_services_unsupported_title = 0x7f0a001f;
		public static final int common_google_play_services_update_button = 0x7f0a0020;
		public static final int common_google_play_services_update_text = 0x7f0a0021;
		public static final int common_google_play_services_update_title = 0x7f0a0022;
		public static final int common_google_play_services_updating_text = 0x7f0a0023;
		public static final int common_google_play_services_updating_title = 0x7f0a0024;
		public static final int common_google_play_services_wear_update_text = 0x7f0a0025;
		public static final int common_open_on_phone = 0x7f0a0026;
		public static final int common_signin_button_text = 0x7f0a0027;
		public static final int common_signin_button_text_long = 0x7f0a0028;
		public static final int confirm = 0x7f0a0029;
		public static final int create_calendar_message = 0x7f0a002a;
		public static final int create_calendar_title = 0x7f0a002b;
		public static final int daily = 0x7f0a002c;
		public static final int decline = 0x7f0a002d;
		public static final int detail = 0x7f0a002f;
		public static final int menu_settings = 0x7f0a0036;
		public static final int navigation_drawer_close = 0x7f0a0037;
		public static final int navigation_drawer_open = 0x7f0a0038;
		public static final int next = 0x7f0a0039;
		public static final int no_favorites = 0x7f0a003a;
		public static final int previous = 0x7f0a003b;
		public static final int share = 0x7f0a003c;
		public static final int share_using = 0x7f0a003d;
		public static final int shared_by = 0x7f0a003e;
		public static final int store_picture_message = 0x7f0a003f;
		public static final int store_picture_title = 0x7f0a0040;
		public static final int support = 0x7f0a0041;
		public static final int tap2continue = 0x7f0a0042;
		public static final int title = 0x7f0a0043;
		public static final int title_activity_guide = 0x7f0a0044;
		public static final int website = 0x7f0a0045;
	}

	public static final class style {


		public static final int AppBaseTheme = 0x7f0b0000;
		public static final int AppTheme = 0x7f0b0001;
		public static final int ButtonBar = 0x7f0b0002;
		public static final int ButtonBarBorrar = 0x7f0b0003;
		public static final int ButtonBarButton = 0x7f0b0004;
		public static final int FullscreenTheme = 0x7f0b0005;
		public static final int MyTextView = 0x7f0b0006;
		public static final int MyTheme = 0x7f0b0007;
		public static final int Theme_IAPTheme = 0x7f0b0008;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f020000, 0x7f020001, 0x7f020002 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
		public static final int[] ButtonBarContainerTheme = { 0x7f020008, 0x7f020009 };
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
		public static final int[] LoadingImageView = { 0x7f020004, 0x7f020006, 0x7f020007 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int[] SignInButton = { 0x7f020003, 0x7f020005, 0x7f02000a };
	}
}
