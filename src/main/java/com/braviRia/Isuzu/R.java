package com.braviRia.Isuzu;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int top_slide_in=0x7f040000;
        public static final int top_slide_out=0x7f040001;
    }
    public static final class array {
        public static final int share_array=0x7f0b0000;
    }
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int show_pictures=0x7f010000;
        public static final int title_text=0x7f010003;
        public static final int title_bar_background=0x7f010005;
        public static final int done_button_text=0x7f010004;
        public static final int done_button_background=0x7f010006;
        public static final int multi_select=0x7f010007;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int extra_fields=0x7f010001;
        public static final int show_title_bar=0x7f010002;
        public static final int is_cropped=0x7f010011;
        public static final int preset_size=0x7f010010;
    }
    public static final class color {
        public static final int background=0x7f080005;
        public static final int com_facebook_blue=0x7f080000;
        public static final int com_facebook_loginview_text_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080002;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080001;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080003;
        public static final int logo_bottom=0x7f080006;
        public static final int main_bg=0x7f080007;
    }
    public static final class dimen {
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f090000;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f090001;
        public static final int com_facebook_loginview_padding_left=0x7f090002;
        public static final int com_facebook_loginview_padding_right=0x7f090003;
        public static final int com_facebook_loginview_padding_top=0x7f090004;
        public static final int com_facebook_loginview_padding_bottom=0x7f090005;
        public static final int com_facebook_loginview_width=0x7f090006;
        public static final int com_facebook_loginview_height=0x7f090007;
        public static final int com_facebook_loginview_text_size=0x7f090008;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f090009;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f09000a;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f09000b;
    }
    public static final class drawable {
        public static final int about_ls=0x7f020000;
        public static final int about_ls2=0x7f020001;
        public static final int about_normal=0x7f020002;
        public static final int about_pressed=0x7f020003;
        public static final int about_standard=0x7f020004;
        public static final int about_standard2=0x7f020005;
        public static final int brochure_icon=0x7f020006;
        public static final int brochure_normal=0x7f020007;
        public static final int brochure_pressed=0x7f020008;
        public static final int btn_about=0x7f020009;
        public static final int btn_arabic_normal=0x7f02000a;
        public static final int btn_arabic_selected=0x7f02000b;
        public static final int btn_brochure=0x7f02000c;
        public static final int btn_durability=0x7f02000d;
        public static final int btn_english_normal=0x7f02000e;
        public static final int btn_english_selected=0x7f02000f;
        public static final int btn_form=0x7f020010;
        public static final int btn_form_focused=0x7f020011;
        public static final int btn_form_normal=0x7f020012;
        public static final int btn_form_pressed=0x7f020013;
        public static final int btn_menu=0x7f020014;
        public static final int btn_menu_normal=0x7f020015;
        public static final int btn_menu_pressed=0x7f020016;
        public static final int btn_performance=0x7f020017;
        public static final int btn_safety=0x7f020018;
        public static final int btn_scan=0x7f020019;
        public static final int btn_scan_normal=0x7f02001a;
        public static final int btn_scan_pressed=0x7f02001b;
        public static final int btn_share=0x7f02001c;
        public static final int btn_test_drive=0x7f02001d;
        public static final int car_bg=0x7f02001e;
        public static final int com_facebook_button_check=0x7f02001f;
        public static final int com_facebook_button_check_off=0x7f020020;
        public static final int com_facebook_button_check_on=0x7f020021;
        public static final int com_facebook_button_grey_focused=0x7f020022;
        public static final int com_facebook_button_grey_normal=0x7f020023;
        public static final int com_facebook_button_grey_pressed=0x7f020024;
        public static final int com_facebook_close=0x7f020025;
        public static final int com_facebook_icon=0x7f020026;
        public static final int com_facebook_list_divider=0x7f020027;
        public static final int com_facebook_list_section_header_background=0x7f020028;
        public static final int com_facebook_loginbutton_blue=0x7f020029;
        public static final int com_facebook_loginbutton_blue_focused=0x7f02002a;
        public static final int com_facebook_loginbutton_blue_normal=0x7f02002b;
        public static final int com_facebook_loginbutton_blue_pressed=0x7f02002c;
        public static final int com_facebook_loginbutton_silver=0x7f02002d;
        public static final int com_facebook_logo=0x7f02002e;
        public static final int com_facebook_picker_item_background=0x7f02002f;
        public static final int com_facebook_picker_list_focused=0x7f020030;
        public static final int com_facebook_picker_list_longpressed=0x7f020031;
        public static final int com_facebook_picker_list_pressed=0x7f020032;
        public static final int com_facebook_picker_list_selector=0x7f020033;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020034;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020035;
        public static final int com_facebook_picker_top_button=0x7f020036;
        public static final int com_facebook_place_default_icon=0x7f020037;
        public static final int com_facebook_profile_default_icon=0x7f020038;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020039;
        public static final int com_facebook_profile_picture_blank_square=0x7f02003a;
        public static final int com_facebook_top_background=0x7f02003b;
        public static final int com_facebook_top_button=0x7f02003c;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003d;
        public static final int dmax_logo=0x7f02003e;
        public static final int email_label=0x7f02003f;
        public static final int ic_action_search=0x7f020040;
        public static final int ic_launcher=0x7f020041;
        public static final int info=0x7f020042;
        public static final int instructions_1=0x7f020043;
        public static final int instructions_2=0x7f020044;
        public static final int instructions_3=0x7f020045;
        public static final int instructions_step_1=0x7f020046;
        public static final int instructions_step_2=0x7f020047;
        public static final int instructions_step_3=0x7f020048;
        public static final int instructions_x=0x7f020049;
        public static final int logo=0x7f02004a;
        public static final int main_bottom=0x7f02004b;
        public static final int main_top=0x7f02004c;
        public static final int name_label=0x7f02004d;
        public static final int number_label=0x7f02004e;
        public static final int settings=0x7f02004f;
        public static final int share_normal=0x7f020050;
        public static final int share_pressed=0x7f020051;
        public static final int test_drive_icon=0x7f020052;
        public static final int test_drive_normal=0x7f020053;
        public static final int test_drive_pressed=0x7f020054;
    }
    public static final class id {
        public static final int small=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int large=0x7f060002;
        public static final int logo=0x7f060003;
        public static final int logo_bottom=0x7f060004;
        public static final int btn_english=0x7f060005;
        public static final int btn_arab=0x7f060006;
        public static final int form_ll=0x7f060008;
        public static final int title_name=0x7f060009;
        public static final int title_email=0x7f06000a;
        public static final int fl=0x7f06000b;
        public static final int trio_btn_container=0x7f06000c;
        public static final int com_facebook_picker_list_view=0x7f06000d;
        public static final int com_facebook_picker_activity_circle=0x7f06000e;
        public static final int com_facebook_picker_row_activity_circle=0x7f060010;
        public static final int com_facebook_picker_checkbox=0x7f060011;
        public static final int com_facebook_picker_image=0x7f060012;
        public static final int com_facebook_picker_profile_pic_stub=0x7f060013;
        public static final int com_facebook_picker_title=0x7f060014;
        public static final int com_facebook_picker_checkbox_stub=0x7f060015;
        public static final int com_facebook_picker_list_section_header=0x7f060016;
        public static final int com_facebook_picker_top_bar=0x7f060017;
        public static final int com_facebook_picker_divider=0x7f060019;
        public static final int com_facebook_picker_done_button=0x7f060018;
        public static final int com_facebook_picker_title_bar_stub=0x7f06001a;
        public static final int com_facebook_picker_title_bar=0x7f06001b;
        public static final int com_facebook_placepickerfragment_search_box_stub=0x7f06001c;
        public static final int search_box=0x7f06001d;
        public static final int picker_subtitle=0x7f06001e;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f06001f;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f060020;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f060021;
        public static final int facebook_message=0x7f060022;
        public static final int com_facebook_login_activity_progress_bar=0x7f06000f;
        public static final int btn_cancel=0x7f060023;
        public static final int btn_ok=0x7f060024;
        public static final int instruction_image=0x7f060025;
        public static final int instruction_text=0x7f060026;
        public static final int instruction_images=0x7f060027;
        public static final int instruction_steps=0x7f060028;
        public static final int menu=0x7f060029;
        public static final int btn_start=0x7f060007;
        public static final int main_top=0x7f06002a;
        public static final int menu_table=0x7f06002b;
        public static final int main_bottom=0x7f06002c;
        public static final int btn_menu_scan=0x7f06002d;
        public static final int twitterSite=0x7f06002e;
        public static final int title_number=0x7f06002f;
        public static final int video_view=0x7f060030;
    }
    public static final class layout {
        public static final int about_layout=0x7f030000;
        public static final int activity_language=0x7f030001;
        public static final int brochure_layout=0x7f030002;
        public static final int camera_fragment=0x7f030003;
        public static final int com_facebook_friendpickerfragment=0x7f030004;
        public static final int com_facebook_login_activity_layout=0x7f030005;
        public static final int com_facebook_picker_activity_circle_row=0x7f030006;
        public static final int com_facebook_picker_checkbox=0x7f030007;
        public static final int com_facebook_picker_image=0x7f030008;
        public static final int com_facebook_picker_list_row=0x7f030009;
        public static final int com_facebook_picker_list_section_header=0x7f03000a;
        public static final int com_facebook_picker_search_box=0x7f03000b;
        public static final int com_facebook_picker_title_bar=0x7f03000c;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000d;
        public static final int com_facebook_placepickerfragment=0x7f03000e;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000f;
        public static final int com_facebook_usersettingsfragment=0x7f030010;
        public static final int facebook_message=0x7f030011;
        public static final int instruction_page=0x7f030012;
        public static final int instructions=0x7f030013;
        public static final int main_layout=0x7f030014;
        public static final int menu_fragment=0x7f030015;
        public static final int test_drive_layout=0x7f030016;
        public static final int video_layout=0x7f030017;
    }
    public static final class raw {
        public static final int durability=0x7f050000;
        public static final int performance=0x7f050001;
        public static final int safety=0x7f050002;
    }
    public static final class string {
        public static final int app_name=0x7f070019;
        public static final int facebook_app_id=0x7f07001a;
        public static final int twitter_consumer_key_mine=0x7f07001b;
        public static final int twitter_consumer_secret_mine=0x7f07001c;
        public static final int twitter_consumer_key=0x7f07001d;
        public static final int twitter_consumer_secret=0x7f07001e;
        public static final int hello_world=0x7f07001f;
        public static final int menu_settings=0x7f070020;
        public static final int title_activity_language=0x7f070021;
        public static final int title_activity_video=0x7f070022;
        public static final int title_activity_instructions=0x7f070023;
        public static final int title_activity_main=0x7f070024;
        public static final int title_activity_about=0x7f070025;
        public static final int title_activity_brochure=0x7f070026;
        public static final int title_activity_test_drive=0x7f070027;
        public static final int title_activity_share=0x7f070028;
        public static final int title_facebook_message=0x7f070029;
        public static final int title_twitter_message=0x7f07002a;
        public static final int pref_seen_instruction=0x7f07002b;
        public static final int pref_language=0x7f07002c;
        public static final int start=0x7f07002d;
        public static final int ok=0x7f07002e;
        public static final int success=0x7f07002f;
        public static final int error=0x7f070030;
        public static final int invalid_name_or_email=0x7f070031;
        public static final int cancel=0x7f070032;
        public static final int sharing=0x7f070033;
        public static final int shared=0x7f070034;
        public static final int tweeting=0x7f070035;
        public static final int tweeted=0x7f070036;
        public static final int sharing_text=0x7f070037;
        public static final int sharing_subject=0x7f070038;
        public static final int brochure_success=0x7f070039;
        public static final int test_drive_success=0x7f07003a;
        public static final int network_error=0x7f07003b;
        public static final int please_try_again=0x7f07003c;
        public static final int dismiss=0x7f07003d;
        public static final int title_button_english=0x7f07003e;
        public static final int title_button_arab=0x7f07003f;
        public static final int title_instructions=0x7f070040;
        public static final int instruction_step_1=0x7f070041;
        public static final int instruction_step_2=0x7f070042;
        public static final int instruction_step_3=0x7f070043;
        public static final int about_title=0x7f070044;
        public static final int about_text=0x7f070045;
        public static final int about_text2=0x7f070046;
        public static final int about_text3=0x7f070047;
        public static final int title_name=0x7f070048;
        public static final int title_email=0x7f070049;
        public static final int title_number=0x7f07004a;
        public static final int confirm_request=0x7f07004b;
        public static final int confirm_booking=0x7f07004c;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f070000;
        public static final int com_facebook_loginview_log_out_button=0x7f070001;
        public static final int com_facebook_loginview_log_in_button=0x7f070002;
        public static final int com_facebook_loginview_logged_in_as=0x7f070003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070004;
        public static final int com_facebook_loginview_log_out_action=0x7f070005;
        public static final int com_facebook_loginview_cancel_action=0x7f070006;
        public static final int com_facebook_logo_content_description=0x7f070007;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f070008;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f070009;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f07000a;
        public static final int com_facebook_placepicker_subtitle_format=0x7f07000b;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f07000c;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f07000d;
        public static final int com_facebook_picker_done_button_text=0x7f07000e;
        public static final int com_facebook_choose_friends=0x7f07000f;
        public static final int com_facebook_nearby=0x7f070010;
        public static final int com_facebook_loading=0x7f070011;
        public static final int com_facebook_internet_permission_error_title=0x7f070012;
        public static final int com_facebook_internet_permission_error_message=0x7f070013;
        public static final int com_facebook_requesterror_web_login=0x7f070014;
        public static final int com_facebook_requesterror_relogin=0x7f070015;
        public static final int com_facebook_requesterror_password_changed=0x7f070016;
        public static final int com_facebook_requesterror_reconnect=0x7f070017;
        public static final int com_facebook_requesterror_permissions=0x7f070018;
    }
    public static final class style {
        public static final int com_facebook_loginview_default_style=0x7f0a0000;
        public static final int com_facebook_loginview_silver_style=0x7f0a0001;
        public static final int about_text_style=0x7f0a0003;
        public static final int about_img_style=0x7f0a0004;
        public static final int AppTheme=0x7f0a0002;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_facebook_friend_picker_fragment.
      @see #com_facebook_friend_picker_fragment_multi_select
     */
        public static final int[] com_facebook_friend_picker_fragment={
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.
          @attr name com.braviRia.Isuzu:multi_select
        */
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        /** Attributes that can be used with a com_facebook_login_view.
      @see #com_facebook_login_view_confirm_logout
      @see #com_facebook_login_view_fetch_user_info
      @see #com_facebook_login_view_login_text
      @see #com_facebook_login_view_logout_text
     */
        public static final int[] com_facebook_login_view={
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.braviRia.Isuzu:confirm_logout
        */
        public static final int com_facebook_login_view_confirm_logout=0;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.braviRia.Isuzu:fetch_user_info
        */
        public static final int com_facebook_login_view_fetch_user_info=1;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.braviRia.Isuzu:login_text
        */
        public static final int com_facebook_login_view_login_text=2;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.braviRia.Isuzu:logout_text
        */
        public static final int com_facebook_login_view_logout_text=3;
        /** Attributes that can be used with a com_facebook_picker_fragment.
      @see #com_facebook_picker_fragment_done_button_background
      @see #com_facebook_picker_fragment_done_button_text
      @see #com_facebook_picker_fragment_extra_fields
      @see #com_facebook_picker_fragment_show_pictures
      @see #com_facebook_picker_fragment_show_title_bar
      @see #com_facebook_picker_fragment_title_bar_background
      @see #com_facebook_picker_fragment_title_text
     */
        public static final int[] com_facebook_picker_fragment={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:done_button_background
        */
        public static final int com_facebook_picker_fragment_done_button_background=6;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:done_button_text
        */
        public static final int com_facebook_picker_fragment_done_button_text=4;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:extra_fields
        */
        public static final int com_facebook_picker_fragment_extra_fields=1;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:show_pictures
        */
        public static final int com_facebook_picker_fragment_show_pictures=0;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:show_title_bar
        */
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:title_bar_background
        */
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.braviRia.Isuzu:title_text
        */
        public static final int com_facebook_picker_fragment_title_text=3;
        /** Attributes that can be used with a com_facebook_place_picker_fragment.
      @see #com_facebook_place_picker_fragment_radius_in_meters
      @see #com_facebook_place_picker_fragment_results_limit
      @see #com_facebook_place_picker_fragment_search_text
      @see #com_facebook_place_picker_fragment_show_search_box
     */
        public static final int[] com_facebook_place_picker_fragment={
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.braviRia.Isuzu:radius_in_meters
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.braviRia.Isuzu:results_limit
        */
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.braviRia.Isuzu:search_text
        */
        public static final int com_facebook_place_picker_fragment_search_text=2;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.braviRia.Isuzu:show_search_box
        */
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        /** Attributes that can be used with a com_facebook_profile_picture_view.
      @see #com_facebook_profile_picture_view_is_cropped
      @see #com_facebook_profile_picture_view_preset_size
     */
        public static final int[] com_facebook_profile_picture_view={
            0x7f010010, 0x7f010011
        };
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.braviRia.Isuzu:is_cropped
        */
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        /**
          <p>This symbol is the offset where the {@link com.braviRia.Isuzu.R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.braviRia.Isuzu:preset_size
        */
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}
