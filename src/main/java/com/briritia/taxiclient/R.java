package com.briritia.taxiclient;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int alpha_appear_animation=2130771980;
    public static int alpha_disappear_animation=2130771981;

    private anim() {
    }
  }

  public static final class animator {
    public static int button_state_list_anim=2130837504;

    private animator() {
    }
  }

  public static final class array {
    public static int edit_profile_image_picker_items=2130903040;
    public static int order_accepted_activity_tabs=2130903041;

    private array() {
    }
  }

  public static final class attr {
    public static int ci_aspect_ratio_h=2130968822;
    public static int ci_aspect_ratio_w=2130968823;
    public static int ci_border_color=2130968824;
    public static int ci_border_width=2130968825;
    public static int ci_corner_color=2130968826;
    public static int ci_corner_width=2130968827;
    public static int ci_crop_scale=2130968828;
    public static int ci_crop_shape=2130968829;
    public static int ci_draw_grid=2130968830;
    public static int ci_dynamic_aspect_ratio=2130968831;
    public static int ci_grid_color=2130968832;
    public static int ci_grid_width=2130968833;
    public static int ci_initial_position=2130968834;
    public static int ci_max_scale=2130968835;
    public static int ci_min_crop_height=2130968836;
    public static int ci_min_crop_width=2130968837;
    public static int ci_overlay_color=2130968838;
    public static int ci_scale_enabled=2130968839;
    public static int ci_translation_enabled=2130968840;

    private attr() {
    }
  }

  public static final class color {
    public static int background=2131099689;
    public static int chip_color=2131099709;
    public static int chip_color_inverse=2131099710;
    public static int chip_stroke_color=2131099711;
    public static int client_to_target_path_color=2131099712;
    public static int colorAccent=2131099713;
    public static int colorPrimary=2131099714;
    public static int colorPrimaryDark=2131099715;
    public static int colorPrimaryLight=2131099716;
    public static int cropiwa_default_border_color=2131099728;
    public static int cropiwa_default_corner_color=2131099729;
    public static int cropiwa_default_grid_color=2131099730;
    public static int cropiwa_default_overlay_color=2131099731;
    public static int darkGrey=2131099732;
    public static int divider=2131099777;
    public static int driver_to_client_path_color=2131099778;
    public static int error=2131099782;
    public static int ic_launcher_background=2131099789;
    public static int lightGrey=2131099790;
    public static int primary_clickable=2131099886;
    public static int selector_primary=2131099902;
    public static int selector_primary_inverse=2131099903;
    public static int surface=2131099904;
    public static int textPrimaryColor=2131099914;
    public static int textSecondaryColor=2131099915;
    public static int textSecondaryDarkColor=2131099916;
    public static int translucent_black=2131099919;
    public static int white=2131099920;

    private color() {
    }
  }

  public static final class dimen {
    public static int activity_order_accepted_bottom_bar_label_text_size=2131165266;
    public static int activity_order_accepted_bottom_bar_text_size=2131165267;
    public static int activity_order_status_trip_info_text_size=2131165268;
    public static int back_button_size=2131165291;
    public static int check_activity_top_and_bottom_margin=2131165296;
    public static int cropiwa_default_border_stroke_width=2131165305;
    public static int cropiwa_default_corner_stroke_width=2131165306;
    public static int cropiwa_default_grid_stroke_width=2131165307;
    public static int cropiwa_default_min_height=2131165308;
    public static int cropiwa_default_min_width=2131165309;
    public static int default_button_height=2131165311;
    public static int default_corner_radius=2131165312;
    public static int default_icon_size=2131165314;
    public static int default_padding_huge=2131165315;
    public static int default_padding_large=2131165316;
    public static int default_padding_nano=2131165317;
    public static int default_padding_normal=2131165318;
    public static int default_padding_small=2131165319;
    public static int default_padding_xlarge=2131165320;
    public static int design_navigation_icon_size=2131165346;
    public static int divider_card_elevation=2131165370;
    public static int divider_default_thickness=2131165371;
    public static int drawer_activity_image_size=2131165372;
    public static int drawer_activity_user_name_text_size=2131165373;
    public static int drawer_activity_user_profile_background_height=2131165374;
    public static int fab_margin=2131165375;
    public static int login_activity_login_button_bottom_margin=2131165398;
    public static int margin_large=2131165399;
    public static int margin_normal=2131165400;
    public static int margin_small=2131165401;
    public static int margin_xlarge=2131165402;
    public static int middle_corner_radius=2131165438;
    public static int order_fragment_comments_edit_height=2131165649;
    public static int order_history_fragment_total_amount_label=2131165650;
    public static int order_history_fragment_total_amount_text_size=2131165651;
    public static int profile_fragment_image_height=2131165662;
    public static int status_bar_height=2131165664;
    public static int text_size_large=2131165681;
    public static int text_size_normal=2131165682;
    public static int text_size_small=2131165683;
    public static int text_size_xlarge=2131165684;
    public static int text_size_xsmall=2131165685;
    public static int text_size_xxlarge=2131165686;
    public static int text_size_xxxlarge=2131165687;
    public static int toolbar_title_text_size=2131165688;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bepaid_footer=2131230819;
    public static int bg_bottom_sheet_top_rounded=2131230820;
    public static int bg_dialog_activity=2131230821;
    public static int bg_edit_focused=2131230822;
    public static int bg_edit_not_focused=2131230823;
    public static int bg_go=2131230824;
    public static int bg_radiobutton=2131230825;
    public static int btn_text_color=2131230836;
    public static int button_gray=2131230837;
    public static int button_orange=2131230838;
    public static int call=2131230839;
    public static int checked=2131230842;
    public static int checked_act=2131230843;
    public static int choose_place_edit=2131230844;
    public static int comment_edit_text=2131230853;
    public static int dashed_line=2131230873;
    public static int distance=2131230879;
    public static int divider_list_item=2131230880;
    public static int drawer_item_background=2131230881;
    public static int folder=2131231131;
    public static int gif_progress=2131231132;
    public static int ic_action_check=2131231135;
    public static int ic_add=2131231136;
    public static int ic_add_black=2131231137;
    public static int ic_arrow_back=2131231149;
    public static int ic_arrow_forward=2131231150;
    public static int ic_back=2131231151;
    public static int ic_back_white=2131231152;
    public static int ic_call=2131231154;
    public static int ic_cancel_mini=2131231161;
    public static int ic_card=2131231162;
    public static int ic_cash=2131231163;
    public static int ic_clock=2131231165;
    public static int ic_close=2131231167;
    public static int ic_confirm=2131231168;
    public static int ic_confirm_white=2131231169;
    public static int ic_credit_card=2131231170;
    public static int ic_distance=2131231171;
    public static int ic_dots=2131231172;
    public static int ic_down=2131231173;
    public static int ic_down_orange=2131231174;
    public static int ic_edit=2131231175;
    public static int ic_exit=2131231176;
    public static int ic_history=2131231177;
    public static int ic_indicator_selected=2131231178;
    public static int ic_label_1=2131231180;
    public static int ic_label_2=2131231181;
    public static int ic_label_orange=2131231182;
    public static int ic_location_picker=2131231183;
    public static int ic_logo_small=2131231184;
    public static int ic_marker=2131231185;
    public static int ic_mastercard=2131231186;
    public static int ic_menu=2131231187;
    public static int ic_menu_card=2131231188;
    public static int ic_message=2131231193;
    public static int ic_minus=2131231194;
    public static int ic_money=2131231195;
    public static int ic_my_location=2131231200;
    public static int ic_on_boarding_24_online=2131231201;
    public static int ic_on_boarding_cars_choise=2131231202;
    public static int ic_on_boarding_low_cost=2131231203;
    public static int ic_order=2131231204;
    public static int ic_plus=2131231205;
    public static int ic_position=2131231206;
    public static int ic_scan_card=2131231207;
    public static int ic_tarify=2131231208;
    public static int ic_taxi=2131231209;
    public static int ic_taxi_map=2131231210;
    public static int ic_user=2131231211;
    public static int ic_visa=2131231212;
    public static int location_3=2131231213;
    public static int login_button=2131231214;
    public static int login_edit=2131231215;
    public static int logo=2131231216;
    public static int logo_taxi_fon=2131231217;
    public static int no_photo=2131231245;
    public static int no_photo_2=2131231246;
    public static int onboarding_pager_circle_icon=2131231260;
    public static int onboarding_pager_round_icon=2131231261;
    public static int profile_checkbox=2131231272;
    public static int rounded_view=2131231274;
    public static int view_holder_orders_date=2131231282;

    private drawable() {
    }
  }

  public static final class id {
    public static int FirstFragment=2131296277;
    public static int SecondFragment=2131296329;
    public static int action_FirstFragment_to_SecondFragment=2131296383;
    public static int action_SecondFragment_to_FirstFragment=2131296384;
    public static int actions_container=2131296403;
    public static int activity_edit_profile_menu_apply_changes=2131296405;
    public static int add_place_activity_toolbar_confirm=2131296407;
    public static int all_container=2131296414;
    public static int all_price_value=2131296415;
    public static int all_title=2131296416;
    public static int appbar=2131296424;
    public static int be_paid_footer=2131296436;
    public static int bottom_bar_activity_choose_place=2131296442;
    public static int bottom_bar_activity_order_taxi=2131296443;
    public static int bottom_bar_order_accepted_activity=2131296444;
    public static int bottom_bar_order_fragment=2131296445;
    public static int btnAddCard=2131296451;
    public static int btn_back=2131296452;
    public static int btn_call=2131296453;
    public static int btn_cancel=2131296454;
    public static int btn_choose_place=2131296455;
    public static int btn_close=2131296456;
    public static int btn_finish_order=2131296457;
    public static int btn_ok=2131296458;
    public static int btn_repeat_order=2131296459;
    public static int btn_retry=2131296460;
    public static int btn_search=2131296461;
    public static int btn_sign_in=2131296462;
    public static int buttonSelectAddress=2131296469;
    public static int button_cancel_activity_order=2131296470;
    public static int button_make_order_fragment_order=2131296471;
    public static int button_send_activity_recovery_code=2131296472;
    public static int button_send_login_activity=2131296473;
    public static int button_send_recovery_password_activity=2131296474;
    public static int button_send_registration_code_activity=2131296475;
    public static int cardCost=2131296480;
    public static int cardNumberTitle=2131296481;
    public static int card_view_fragment_profile=2131296483;
    public static int card_view_fragment_saved_places=2131296484;
    public static int cbSelect=2131296486;
    public static int centerCrop=2131296488;
    public static int centerInside=2131296489;
    public static int cgPayments=2131296492;
    public static int cgTipsGroup=2131296493;
    public static int checkBox=2131296497;
    public static int check_info_container=2131296498;
    public static int comment_layout_activity_order_taxi=2131296514;
    public static int confirm_crop_crop_image_activity=2131296516;
    public static int coordinator_layout=2131296524;
    public static int country_code_selector=2131296528;
    public static int cp10Rub=2131296529;
    public static int cp10persTip=2131296530;
    public static int cp15persTip=2131296531;
    public static int cp1Rub=2131296532;
    public static int cp2Rub=2131296533;
    public static int cp3Rub=2131296534;
    public static int cp5Rub=2131296535;
    public static int cp5persTip=2131296536;
    public static int cpAddCost=2131296537;
    public static int cpFasterTariff=2131296538;
    public static int cpMinTariff=2131296539;
    public static int cpMinusCost=2131296540;
    public static int cpNoTip=2131296541;
    public static int crop_image_crop_image_activity=2131296542;
    public static int dashed_line=2131296552;
    public static int description=2131296560;
    public static int divider=2131296574;
    public static int drawer=2131296584;
    public static int drawer_activity_fragment_container=2131296585;
    public static int edCardCvv=2131296591;
    public static int edCardDate=2131296592;
    public static int edCardHolder=2131296593;
    public static int edCardNumber=2131296594;
    public static int editPlace=2131296595;
    public static int edit_activity_send_confirmation_code=2131296597;
    public static int edit_birthday_activity_edit_profile=2131296598;
    public static int edit_code_registration_code_activity=2131296599;
    public static int edit_code_send_recovery_code_activity=2131296600;
    public static int edit_name_activity_edit_profile=2131296601;
    public static int edit_password_copy_registration_activity=2131296602;
    public static int edit_password_copy_send_recovery_code_activity=2131296603;
    public static int edit_password_login_activity=2131296604;
    public static int edit_password_registration_activity=2131296605;
    public static int edit_password_send_recovery_code_activity=2131296606;
    public static int edit_phone_login_activity=2131296607;
    public static int edit_phone_registration_activity=2131296608;
    public static int edit_phone_send_recovery_password_activity=2131296609;
    public static int edit_surname_activity_edit_profile=2131296611;
    public static int empty_response_view_fragment_saved_places=2131296614;
    public static int error_view_fragment_saved_places=2131296621;
    public static int et_password=2131296622;
    public static int et_phone_number=2131296623;
    public static int et_place_name=2131296624;
    public static int exit=2131296625;
    public static int fab_my_location=2131296629;
    public static int fab_zoom_in=2131296630;
    public static int fab_zoom_out=2131296631;
    public static int filter_bar_orders_history_layout=2131296638;
    public static int fragment=2131296645;
    public static int fragment_container=2131296646;
    public static int fragment_order_container=2131296648;
    public static int groupUIElements=2131296655;
    public static int header_divider=2131296660;
    public static int icArrowBack=2131296669;
    public static int icArrowForward=2131296670;
    public static int icMarker=2131296671;
    public static int image=2131296678;
    public static int imageView=2131296679;
    public static int imageView3=2131296680;
    public static int imageView4=2131296681;
    public static int image_avatar_activity_edit_profile=2131296683;
    public static int image_avatar_profile_fragment=2131296684;
    public static int image_drawer_list_view_item=2131296685;
    public static int image_user_drawer_activity=2131296687;
    public static int imgCardBrand=2131296688;
    public static int imgClose=2131296689;
    public static int imgIcon=2131296690;
    public static int imgLocation=2131296691;
    public static int imgScanCard=2131296692;
    public static int img_progress=2131296695;
    public static int include=2131296697;
    public static int iv_avatar=2131296706;
    public static int iv_distance=2131296707;
    public static int iv_marker=2131296708;
    public static int linear_add_place_fragment=2131296720;
    public static int linear_additional_opts_activity_order_taxi=2131296721;
    public static int linear_fragment_order=2131296724;
    public static int linear_fragment_taxi_map=2131296725;
    public static int llArrivingInfo=2131296728;
    public static int llTips=2131296729;
    public static int loading_view_fragment_saved_places=2131296730;
    public static int main=2131296733;
    public static int map_fragment_container=2131296734;
    public static int map_fragment_taxi_map=2131296735;
    public static int menu_add_place=2131296759;
    public static int nav_graph=2131296796;
    public static int navigation_view=2131296803;
    public static int notifications=2131296816;
    public static int onboardingBackgroundContainer=2131296820;
    public static int onboardingContentIconContainer=2131296821;
    public static int onboardingContentTextContainer=2131296822;
    public static int onboardingPagerIconsContainer=2131296823;
    public static int onboardingRootView=2131296824;
    public static int order=2131296825;
    public static int order_cost_layout=2131296826;
    public static int oval=2131296829;
    public static int payment=2131296840;
    public static int profile_divider=2131296856;
    public static int profile_fragment_menu_edit=2131296857;
    public static int progress_bar=2131296858;
    public static int psv_btn_action=2131296861;
    public static int psv_iv_empty=2131296862;
    public static int psv_progress_bar=2131296863;
    public static int psv_top_loading_views=2131296864;
    public static int psv_tv_message=2131296865;
    public static int rectangle=2131296869;
    public static int recycler_fragment_orders_history=2131296872;
    public static int recycler_saved_places_fragment=2131296873;
    public static int rootLayout=2131296885;
    public static int root_fragment_saved_places=2131296886;
    public static int root_view_activity_check=2131296887;
    public static int routesGroup=2131296889;
    public static int rub=2131296892;
    public static int rvPayments=2131296893;
    public static int rvPlaces=2131296894;
    public static int rv_trip_features=2131296895;
    public static int saved_places=2131296899;
    public static int scroll_view=2131296907;
    public static int swipe_refresh_layout=2131296964;
    public static int swipe_to_refresh_fragment_saved_places=2131296965;
    public static int switch_notification_fragment_profile=2131296966;
    public static int tab_layout_order_accepted_activity=2131296968;
    public static int text=2131296987;
    public static int text_address_place_view_holder=2131296999;
    public static int text_birthday_fragment_profile=2131297000;
    public static int text_car_model_fragment_driver_info=2131297001;
    public static int text_car_model_label_fragment_driver_info=2131297002;
    public static int text_code_registration_code_activity=2131297003;
    public static int text_comment_activity_order_taxi=2131297004;
    public static int text_description_fragment_make_order=2131297005;
    public static int text_drawer_image_view_item=2131297006;
    public static int text_from_activity_order_taxi=2131297007;
    public static int text_from_label_order_view_holder=2131297008;
    public static int text_name_activity_drawer=2131297012;
    public static int text_name_fragment_profile=2131297013;
    public static int text_phone_fragment_profile=2131297014;
    public static int text_place_name_add_place_activity=2131297015;
    public static int text_place_name_place_view_holder=2131297016;
    public static int text_place_view_place=2131297017;
    public static int text_recover_pass_login_activity=2131297018;
    public static int text_registration_code_activity=2131297019;
    public static int text_surname_fragment_profile=2131297020;
    public static int text_title_view_holder_order_option=2131297021;
    public static int text_to_activity_order_taxi=2131297022;
    public static int text_total_price_label_view_holder_order_history=2131297023;
    public static int text_total_price_view_holder=2131297024;
    public static int til_login=2131297031;
    public static int til_password=2131297032;
    public static int title=2131297034;
    public static int titleNotification=2131297036;
    public static int to_address_label_order_view_holder=2131297038;
    public static int toolbar=2131297040;
    public static int toolbar_activity_crop_image=2131297041;
    public static int toolbar_detailed_order_activity=2131297042;
    public static int toolbar_taxi_map_fragment=2131297043;
    public static int total_divider=2131297046;
    public static int trip_history=2131297059;
    public static int tv_car_model=2131297060;
    public static int tv_car_number=2131297061;
    public static int tv_check_position_name=2131297062;
    public static int tv_check_position_value=2131297063;
    public static int tv_check_title=2131297064;
    public static int tv_city=2131297065;
    public static int tv_city_distance=2131297066;
    public static int tv_city_time=2131297067;
    public static int tv_city_title=2131297068;
    public static int tv_cost=2131297069;
    public static int tv_date=2131297070;
    public static int tv_distance=2131297071;
    public static int tv_distance_title=2131297072;
    public static int tv_end_trip_distance=2131297073;
    public static int tv_end_trip_time=2131297074;
    public static int tv_error=2131297075;
    public static int tv_expected_arrival_time=2131297076;
    public static int tv_filter_from_date=2131297077;
    public static int tv_filter_to_date=2131297078;
    public static int tv_for_end_of_trip_title=2131297079;
    public static int tv_from_address=2131297080;
    public static int tv_from_address_title=2131297081;
    public static int tv_from_place=2131297082;
    public static int tv_full_name=2131297083;
    public static int tv_logout_description=2131297084;
    public static int tv_map_error=2131297085;
    public static int tv_message=2131297086;
    public static int tv_offer=2131297087;
    public static int tv_payments=2131297088;
    public static int tv_price_discount=2131297089;
    public static int tv_price_discount_title=2131297090;
    public static int tv_standing=2131297091;
    public static int tv_standing_time=2131297092;
    public static int tv_standing_title=2131297093;
    public static int tv_subscription=2131297094;
    public static int tv_subscription_distance=2131297095;
    public static int tv_subscription_time=2131297096;
    public static int tv_subscription_title=2131297097;
    public static int tv_time=2131297098;
    public static int tv_time_title=2131297099;
    public static int tv_to_address=2131297100;
    public static int tv_to_address_title=2131297101;
    public static int tv_to_client_distance=2131297102;
    public static int tv_to_client_distance_title=2131297103;
    public static int tv_to_place=2131297104;
    public static int tv_total=2131297105;
    public static int tv_total_distance=2131297106;
    public static int tv_total_time=2131297107;
    public static int tv_total_title=2131297108;
    public static int txAddCostInfo=2131297109;
    public static int txBePaidInfo=2131297110;
    public static int txCancelOrder=2131297111;
    public static int txCardExpired=2131297112;
    public static int txCheckCardInfo=2131297113;
    public static int txDriverArrived=2131297114;
    public static int txExpireDate=2131297115;
    public static int txLastCard4Numbers=2131297116;
    public static int txName=2131297117;
    public static int txOrderCost=2131297118;
    public static int txPlaceAddress=2131297119;
    public static int txPlaceCity=2131297120;
    public static int txPolicy=2131297121;
    public static int txRouteLabel=2131297122;
    public static int txDorviToInfo=2131297123;
    public static int txTitle=2131297124;
    public static int tx_info_bar=2131297125;
    public static int user_profile=2131297131;
    public static int vg_cost_container=2131297133;
    public static int vg_path_container=2131297134;
    public static int vg_place_name_container=2131297135;
    public static int vg_profile_container=2131297136;
    public static int vg_taxi_meter=2131297137;
    public static int view_pager_order_accepted_activity=2131297140;
    public static int vw_divider_date=2131297148;
    public static int vw_divider_number=2131297149;
    public static int webView3dSecure=2131297150;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_acra_report=2131492892;
    public static int activity_add_credit_card=2131492893;
    public static int activity_add_place=2131492894;
    public static int activity_choose_payment=2131492895;
    public static int activity_choose_place=2131492896;
    public static int activity_crop_image=2131492897;
    public static int activity_drawer=2131492898;
    public static int activity_drawer_list_view_item=2131492899;
    public static int activity_edit_profile=2131492900;
    public static int activity_get_recovery_code=2131492902;
    public static int activity_login=2131492903;
    public static int activity_notification=2131492904;
    public static int activity_order_accepted=2131492905;
    public static int activity_order_taxi=2131492906;
    public static int activity_registration=2131492907;
    public static int activity_registration_code=2131492908;
    public static int activity_retry_sign_in=2131492909;
    public static int activity_send_recovery_password=2131492910;
    public static int appintro_fragment_intro=2131492914;
    public static int card_actions_layout=2131492918;
    public static int dialog_choose_payments=2131492935;
    public static int fragment_add_credit_card=2131492938;
    public static int fragment_check=2131492939;
    public static int fragment_choose_payments=2131492940;
    public static int fragment_dialog_offer=2131492941;
    public static int fragment_dialog_order_cost=2131492942;
    public static int fragment_driver_info=2131492943;
    public static int fragment_error_sync_state=2131492944;
    public static int fragment_make_order=2131492945;
    public static int fragment_map=2131492946;
    public static int fragment_order_container=2131492947;
    public static int fragment_order_status=2131492948;
    public static int fragment_orders_history=2131492949;
    public static int fragment_profile=2131492950;
    public static int fragment_restoring_state=2131492951;
    public static int fragment_taxi_map=2131492952;
    public static int fragments_saved_places=2131492953;
    public static int item_check_footer=2131492957;
    public static int item_check_header=2131492958;
    public static int item_check_position=2131492959;
    public static int item_order_history=2131492960;
    public static int layout_drawer_header=2131492962;
    public static int layout_order=2131492964;
    public static int layout_progress_state=2131492966;
    public static int layout_progress_state_shimmer=2131492967;
    public static int layout_toolbar=2131492969;
    public static int layout_trip_feature=2131492970;
    public static int onboarding_main_layout=2131493029;
    public static int onboarding_pager_layout=2131493030;
    public static int onboarding_text_content_layout=2131493031;
    public static int partial_progress_state_simple=2131493032;
    public static int payment_type_empty_item=2131493033;
    public static int payment_type_item=2131493034;
    public static int place_autocomplete_item=2131493036;
    public static int placeholder_saved_place=2131493040;
    public static int service_chip_item=2131493044;
    public static int tips_include=2131493061;
    public static int view_holder_options_order=2131493062;
    public static int view_holder_saved_place=2131493063;
    public static int view_place=2131493064;

    private layout() {
    }
  }

  public static final class menu {
    public static int add_place_activity_menu=2131558400;
    public static int crop_image_activity_menu=2131558401;
    public static int drawer_menu=2131558402;
    public static int edit_profile_activity_menu=2131558403;
    public static int profile_fragment_menu=2131558404;
    public static int saved_places_fragment_menu=2131558405;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=2131623936;
    public static int ic_launcher_adaptive_back=2131623937;
    public static int ic_launcher_adaptive_fore=2131623938;
    public static int ic_launcher_foreground=2131623939;
    public static int ic_launcher_round=2131623940;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static int nav_graph=2131689472;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int penny=2131755009;
    public static int rouble=2131755010;

    private plurals() {
    }
  }

  public static final class raw {
    public static int notification_sound_new_order=2131820611;

    private raw() {
    }
  }

  public static final class string {
    public static int accept=2131886109;
    public static int add_card=2131886110;
    public static int add_card_title=2131886111;
    public static int add_extra_cost=2131886112;
    public static int add_extra_cost_info=2131886113;
    public static int add_extra_cost_short=2131886114;
    public static int add_payment_type=2131886115;
    public static int add_place_activity_add_place_dialog_title=2131886116;
    public static int add_place_activity_empty_place_name_error=2131886117;
    public static int add_place_activity_no_point_selected=2131886118;
    public static int add_place_activity_toolbar_title=2131886119;
    public static int add_place_menu_item_title=2131886120;
    public static int address_not_selected=2131886121;
    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131886122;
    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131886123;
    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131886124;
    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131886125;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131886126;
    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131886127;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131886128;
    public static int agc_213FE2E34F431ED76675E0263B70DF4FC71335E26363F536CA55E76E47B98B13=2131886129;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131886130;
    public static int agc_2E89995DB61039EAE808CA240E5D22AAA5990D26DFA0DC448A7327C67E083EB6=2131886131;
    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131886132;
    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131886133;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131886134;
    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131886135;
    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131886136;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131886137;
    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131886138;
    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131886139;
    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131886140;
    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131886141;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131886142;
    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131886143;
    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131886144;
    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131886145;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131886146;
    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131886147;
    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131886148;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131886149;
    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131886150;
    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131886151;
    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131886152;
    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131886153;
    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131886154;
    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131886155;
    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131886156;
    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131886157;
    public static int agc_89B812CAD600978B5F89444098B55AF1E53120649877BD135F57ED9C4B287B87=2131886158;
    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131886159;
    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131886160;
    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131886161;
    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131886162;
    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131886163;
    public static int agc_A0AFF2A09628A5B7BDBDA12755091F90799BB524017980F24AB9CC406BB29298=2131886164;
    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131886165;
    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131886166;
    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131886167;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131886168;
    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131886169;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=2131886170;
    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131886171;
    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131886172;
    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131886173;
    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131886174;
    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131886175;
    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131886176;
    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131886177;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=2131886178;
    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131886179;
    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131886180;
    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131886181;
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=2131886182;
    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131886183;
    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131886184;
    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131886185;
    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131886186;
    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131886187;
    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131886188;
    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131886189;
    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131886190;
    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=2131886191;
    public static int agc_plugin_213FE2E34F431ED76675E0263B70DF4FC71335E26363F536CA55E76E47B98B13=2131886192;
    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131886193;
    public static int agc_plugin_2E89995DB61039EAE808CA240E5D22AAA5990D26DFA0DC448A7327C67E083EB6=2131886194;
    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131886195;
    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131886196;
    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131886197;
    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131886198;
    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131886199;
    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131886200;
    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131886201;
    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131886202;
    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131886203;
    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131886204;
    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131886205;
    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131886206;
    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131886207;
    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131886208;
    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131886209;
    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131886210;
    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131886211;
    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131886212;
    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131886213;
    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131886214;
    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131886215;
    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131886216;
    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131886217;
    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131886218;
    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131886219;
    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131886220;
    public static int agc_plugin_89B812CAD600978B5F89444098B55AF1E53120649877BD135F57ED9C4B287B87=2131886221;
    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131886222;
    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131886223;
    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131886224;
    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131886225;
    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131886226;
    public static int agc_plugin_A0AFF2A09628A5B7BDBDA12755091F90799BB524017980F24AB9CC406BB29298=2131886227;
    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131886228;
    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131886229;
    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131886230;
    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131886231;
    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131886232;
    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131886233;
    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131886234;
    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131886235;
    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131886236;
    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131886237;
    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131886238;
    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131886239;
    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=2131886240;
    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131886241;
    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131886242;
    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131886243;
    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131886244;
    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131886245;
    public static int all=2131886246;
    public static int animals_trip_feature=2131886248;
    public static int app_name=2131886254;
    public static int auto_model=2131886256;
    public static int auto_number=2131886257;
    public static int avatar=2131886258;
    public static int baby_chair_trip_feature=2131886259;
    public static int back_to_main_screen=2131886260;
    public static int back_to_order=2131886261;
    public static int btn_add=2131886267;
    public static int btn_drive_by_cash_only=2131886268;
    public static int btn_grnant=2131886269;
    public static int btn_grnant_manually=2131886270;
    public static int btn_pay_debit=2131886271;
    public static int btn_update=2131886272;
    public static int business_trip_feature=2131886273;
    public static int cache_type_money_estimated_cost=2131886284;
    public static int call=2131886285;
    public static int can_not_to_build_path=2131886293;
    public static int cancel=2131886294;
    public static int card_cvv=2131886295;
    public static int card_date_hint=2131886296;
    public static int card_deleted=2131886297;
    public static int card_expire_pattern=2131886298;
    public static int card_expired=2131886299;
    public static int card_holder_hint=2131886300;
    public static int card_name_info=2131886301;
    public static int card_name_template=2131886302;
    public static int card_number=2131886303;
    public static int card_number_hint=2131886304;
    public static int card_security_info=2131886305;
    public static int card_trip_feature=2131886306;
    public static int card_verification_sms_message=2131886307;
    public static int cash_payment=2131886308;
    public static int check=2131886312;
    public static int check_card_info=2131886313;
    public static int check_trip_feature=2131886314;
    public static int choose_payment_title=2131886316;
    public static int choose_place_activity_toolbar_title=2131886317;
    public static int city=2131886318;
    public static int close=2131886321;
    public static int close_drawer=2131886322;
    public static int com_google_firebase_crashlytics_mapping_file_id=2131886323;
    public static int comfort_car_trip_feature=2131886324;
    public static int coming_in=2131886325;
    public static int comment=2131886326;
    public static int comment_text=2131886327;
    public static int confirm_cancel_order_dialog_message=2131886347;
    public static int confirm_dialog_fragment_negative_button=2131886348;
    public static int confirm_dialog_fragment_positive_button=2131886349;
    public static int confirm_exit_message=2131886350;
    public static int confirmed_car=2131886351;
    public static int connection_error=2131886352;
    public static int cost=2131886353;
    public static int cost_info=2131886354;
    public static int debit_not_paid=2131886356;
    public static int debit_paid_success=2131886357;
    public static int default_time=2131886358;
    public static int default_web_client_id=2131886359;
    public static int delivery_trip_feature=2131886360;
    public static int dialog_order_canceled_by_timeout_message=2131886362;
    public static int dialog_order_canceled_by_timeout_title=2131886363;
    public static int distance=2131886365;
    public static int distance_template=2131886366;
    public static int dlg_shutdown=2131886367;
    public static int dont_have_permission=2131886368;
    public static int drawer_activity_logout_dialog_message=2131886369;
    public static int drawer_activity_logout_dialog_title=2131886370;
    public static int drawer_activity_no_internet_connection_error=2131886371;
    public static int drawer_activity_user_name=2131886372;
    public static int driver=2131886373;
    public static int driver_arrived=2131886374;
    public static int driver_photo=2131886375;
    public static int driwing=2131886376;
    public static int edit_profile_activity_progress_bar_title=2131886377;
    public static int edit_profile_activity_toolbar_title=2131886378;
    public static int edit_profile_activity_wrong_date_error=2131886379;
    public static int empty_data=2131886380;
    public static int empty_from_address=2131886381;
    public static int end=2131886382;
    public static int enter=2131886383;
    public static int error_add_credit_card=2131886384;
    public static int error_card_expired=2131886385;
    public static int error_change_payment_type=2131886386;
    public static int error_delete_card=2131886387;
    public static int error_fill_card_already_exists=2131886388;
    public static int error_fill_card_cvv=2131886389;
    public static int error_fill_card_date=2131886390;
    public static int error_fill_card_holder=2131886391;
    public static int error_fill_card_number=2131886392;
    public static int error_load_payments=2131886394;
    public static int error_remove_card=2131886395;
    public static int error_save_card=2131886396;
    public static int exit=2131886397;
    public static int fake_error=2131886401;
    public static int faster_route=2131886402;
    public static int firebase_database_url=2131886405;
    public static int first_fragment_label=2131886407;
    public static int for_distance=2131886408;
    public static int for_end_of_trip=2131886409;
    public static int for_time=2131886410;
    public static int fragment_make_order_loading_dialog_title=2131886422;
    public static int fragment_make_order_no_from_address_error=2131886423;
    public static int fragment_make_order_no_to_address_error=2131886424;
    public static int fragment_taxi_map_toolbar_title=2131886425;
    public static int from=2131886426;
    public static int gcm_defaultSenderId=2131886427;
    public static int google_api_key=2131886428;
    public static int google_app_id=2131886429;
    public static int google_crash_reporting_api_key=2131886430;
    public static int google_maps_api_key=2131886431;
    public static int google_storage_bucket=2131886432;
    public static int hello_first_fragment=2131886433;
    public static int hello_second_fragment=2131886434;
    public static int in_city_area=2131886445;
    public static int internal_app_error=2131886446;
    public static int internet_connection_error=2131886447;
    public static int location_permission_explanation_message=2131886449;
    public static int location_permission_explanation_title=2131886450;
    public static int login=2131886451;
    public static int login_activity_code_error=2131886452;
    public static int login_activity_code_min_length_error=2131886453;
    public static int login_activity_forgot_password_text=2131886454;
    public static int login_activity_login_button=2131886455;
    public static int login_activity_password_edit_hint=2131886456;
    public static int login_activity_password_format_error=2131886457;
    public static int login_activity_phone_edit_hint=2131886458;
    public static int login_activity_phone_number_error=2131886459;
    public static int login_activity_progress_dialog_title=2131886460;
    public static int login_activity_register_text=2131886461;
    public static int login_activity_toolbar_title=2131886462;
    public static int make_order=2131886463;
    public static int map=2131886464;
    public static int marker=2131886470;
    public static int min_cost=2131886491;
    public static int minivan_trip_feature=2131886492;
    public static int name=2131886529;
    public static int name_is_empty=2131886530;
    public static int need_change_payment_title=2131886533;
    public static int need_choose_payment_title=2131886534;
    public static int need_permission_manually_msg=2131886535;
    public static int need_permission_msg=2131886536;
    public static int need_permission_title=2131886537;
    public static int need_update_msg=2131886538;
    public static int need_update_title=2131886539;
    public static int next=2131886540;
    public static int no=2131886541;
    public static int no_more_saved_orders=2131886542;
    public static int no_saved_orders=2131886544;
    public static int no_tips=2131886545;
    public static int notifications=2131886546;
    public static int ok=2131886548;
    public static int ok_button=2131886549;
    public static int okay=2131886550;
    public static int open_drawer=2131886551;
    public static int or=2131886552;
    public static int order=2131886553;
    public static int order_accepted_activity_label=2131886554;
    public static int order_fragment_toolbar_title=2131886555;
    public static int order_fragment_type_animals=2131886556;
    public static int order_fragment_type_business=2131886557;
    public static int order_fragment_type_card=2131886558;
    public static int order_fragment_type_minivan=2131886559;
    public static int order_fragment_type_preorder=2131886560;
    public static int order_fragment_type_roundtrip=2131886561;
    public static int order_fragment_type_smoking=2131886562;
    public static int order_status_activity_label=2131886563;
    public static int order_taxi_activity_additional_opts_label=2131886564;
    public static int order_taxi_activity_cancel_order=2131886565;
    public static int order_taxi_activity_comment_label=2131886566;
    public static int order_taxi_activity_from_label=2131886567;
    public static int order_taxi_activity_label=2131886568;
    public static int order_taxi_activity_timeout=2131886569;
    public static int order_taxi_activity_to_label=2131886570;
    public static int order_timeout_message=2131886571;
    public static int orders_history_fragment_label_from=2131886572;
    public static int orders_history_fragment_label_to=2131886573;
    public static int orders_history_toolbar_title=2131886574;
    public static int orders_not_found=2131886575;
    public static int out_city=2131886576;
    public static int password=2131886577;
    public static int password_recovery_activity_toolbar_title=2131886578;
    public static int path_image=2131886580;
    public static int pay_debit_text=2131886585;
    public static int pay_debit_title=2131886586;
    public static int payment_type=2131886587;
    public static int payment_type_card=2131886588;
    public static int payment_type_cash_cause_card_expired=2131886589;
    public static int payment_type_money=2131886590;
    public static int payment_type_money_only=2131886591;
    public static int payment_type_need_change=2131886592;
    public static int payment_type_unpaid=2131886593;
    public static int payment_types=2131886594;
    public static int pennies=2131886595;
    public static int phone_number=2131886596;
    public static int place=2131886597;
    public static int place_name=2131886600;
    public static int please_wait=2131886601;
    public static int policyLink=2131886602;
    public static int position_not_selected=2131886603;
    public static int premium_car_trip_feature=2131886604;
    public static int previous=2131886605;
    public static int price_template=2131886606;
    public static int profile_fragment_birthday_date=2131886607;
    public static int profile_fragment_change_notification_status_error=2131886608;
    public static int profile_fragment_get_orders_notification_label=2131886609;
    public static int profile_fragment_invoice_label=2131886610;
    public static int profile_fragment_menu_edit=2131886611;
    public static int profile_fragment_name_label=2131886612;
    public static int profile_fragment_phone=2131886613;
    public static int profile_fragment_surname_label=2131886614;
    public static int profile_fragment_toolbar_title=2131886615;
    public static int project_id=2131886616;
    public static int reconnecting=2131886620;
    public static int registration_activity_password_hint=2131886621;
    public static int registration_activity_password_retype_hint=2131886622;
    public static int registration_activity_password_send_button=2131886623;
    public static int registration_activity_passwords_not_equal_error=2131886624;
    public static int registration_activity_progress_dialog_title=2131886625;
    public static int registration_activity_tooblar_title=2131886626;
    public static int registration_code_activity_code_confirmation_loading=2131886627;
    public static int registration_code_activity_code_edit_hint=2131886628;
    public static int registration_code_activity_empty_code_error=2131886629;
    public static int registration_code_activity_resend_code=2131886630;
    public static int registration_code_activity_successful_code_resend=2131886631;
    public static int registration_code_activity_toolbar_title=2131886632;
    public static int reject=2131886633;
    public static int remove_card=2131886634;
    public static int restoring_order_info=2131886635;
    public static int route=2131886637;
    public static int route_label=2131886638;
    public static int rub_1=2131886639;
    public static int rub_10=2131886640;
    public static int rub_2=2131886641;
    public static int rub_3=2131886642;
    public static int rub_5=2131886643;
    public static int rubles=2131886644;
    public static int rubles_template=2131886645;
    public static int rubles_template_no_penny=2131886646;
    public static int saved_place_address=2131886648;
    public static int saved_places=2131886649;
    public static int saved_places_delete_place_dialog_message=2131886650;
    public static int saved_places_delete_place_dialog_title=2131886651;
    public static int saved_places_fragment_empty_address_error=2131886652;
    public static int saved_places_fragment_empty_list=2131886653;
    public static int saved_places_toolbar_title=2131886654;
    public static int search_address=2131886655;
    public static int search_driver=2131886656;
    public static int second_fragment_label=2131886659;
    public static int select=2131886660;
    public static int select_address=2131886661;
    public static int select_payment_card=2131886663;
    public static int select_place_address=2131886664;
    public static int send_recover_code_activity_progress_dialog_title=2131886665;
    public static int send_recovery_password_activity_code_hint=2131886666;
    public static int send_recovery_password_activity_success_dialog_message=2131886667;
    public static int send_recovery_password_empty_code_error=2131886668;
    public static int send_recovery_password_progress_dialog_title=2131886669;
    public static int server_connection_find_error=2131886670;
    public static int server_timeout_error=2131886671;
    public static int set_place_name=2131886677;
    public static int shorter_route=2131886678;
    public static int sign_in=2131886679;
    public static int sign_in_again_description=2131886680;
    public static int site_link=2131886681;
    public static int smoking_trip_feature=2131886682;
    public static int standing=2131886684;
    public static int standing_time=2131886685;
    public static int standing_time_price=2131886686;
    public static int sterile_car_trip_feature=2131886689;
    public static int subscription=2131886690;
    public static int success_save_card=2131886691;
    public static int sync_error_message_template=2131886692;
    public static int dorvito_info=2131886693;
    public static int taxi_map_toolbar_title=2131886694;
    public static int taxi_on_map=2131886695;
    public static int taximeter=2131886696;
    public static int terms_of_use=2131886697;
    public static int time=2131886698;
    public static int time_template=2131886699;
    public static int time_to_coming=2131886700;
    public static int tips=2131886701;
    public static int tips_total=2131886702;
    public static int title_activity_on_boarding=2131886703;
    public static int to=2131886704;
    public static int to_client=2131886705;
    public static int total=2131886707;
    public static int total_discount=2131886708;
    public static int transit=2131886709;
    public static int trip_cost=2131886710;
    public static int trip_ended=2131886711;
    public static int trip_finished=2131886712;
    public static int trip_history=2131886713;
    public static int try_again=2131886714;
    public static int unexpected_error=2131886715;
    public static int unexpected_server_error_message=2131886716;
    public static int universak_car_trip_feature=2131886717;
    public static int unknown=2131886718;
    public static int unknown_error=2131886719;
    public static int use_cash_only_text=2131886720;
    public static int user_profile=2131886721;
    public static int view_holder_orders_history_label_order_revenue=2131886722;
    public static int view_holder_orders_repeat_button=2131886723;
    public static int wait_for_aviable_driver=2131886724;
    public static int wait_for_car=2131886725;
    public static int wifi_trip_feature=2131886726;
    public static int yes=2131886727;

    private string() {
    }
  }

  public static final class style {
    public static int ActivityDialogTheme=2131951616;
    public static int AppBottomSheetDialogTheme=2131951625;
    public static int AppIntroDefaultImage=2131951629;
    public static int AppModalStyle=2131951633;
    public static int AppTheme=2131951634;
    public static int AppTheme_AppBarOverlay=2131951635;
    public static int AppTheme_NoActionBar=2131951636;
    public static int AppTheme_PopupOverlay=2131951637;
    public static int CheckActivityStyle=2131951862;
    public static int DefaultOrangeButtonStyle=2131951863;
    public static int DrawerBaseTheme=2131951864;
    public static int DrawerTheme=2131951865;
    public static int LoginButton=2131951867;
    public static int LoginTheme=2131951868;
    public static int LoginToolbarStyle=2131951869;
    public static int MaterialActiveButton=2131951870;
    public static int DorvitoChipHugeTextAppearance=2131951933;
    public static int DorvitoChipPayment=2131951934;
    public static int DorvitoChipSmallTextAppearance=2131951935;
    public static int DorvitoChipTextAppearance=2131951936;
    public static int DorvitoChipsAction=2131951937;
    public static int DorvitoChipsActionFilter=2131951938;
    public static int DorvitoDefaultChips=2131951939;
    public static int Widget_App_CheckBox=2131952166;
    public static int Widget_Dorvito_Button=2131952373;
    public static int Widget_Dorvito_Chip_Filter=2131952374;

    private style() {
    }
  }

  public static final class styleable {
    public static int CropIwaView_ci_aspect_ratio_h = 0;
    public static int CropIwaView_ci_aspect_ratio_w = 1;
    public static int CropIwaView_ci_border_color = 2;
    public static int CropIwaView_ci_border_width = 3;
    public static int CropIwaView_ci_corner_color = 4;
    public static int CropIwaView_ci_corner_width = 5;
    public static int CropIwaView_ci_crop_scale = 6;
    public static int CropIwaView_ci_crop_shape = 7;
    public static int CropIwaView_ci_draw_grid = 8;
    public static int CropIwaView_ci_dynamic_aspect_ratio = 9;
    public static int CropIwaView_ci_grid_color = 10;
    public static int CropIwaView_ci_grid_width = 11;
    public static int CropIwaView_ci_initial_position = 12;
    public static int CropIwaView_ci_max_scale = 13;
    public static int CropIwaView_ci_min_crop_height = 14;
    public static int CropIwaView_ci_min_crop_width = 15;
    public static int CropIwaView_ci_overlay_color = 16;
    public static int CropIwaView_ci_scale_enabled = 17;
    public static int CropIwaView_ci_translation_enabled = 18;
    public static int[] CropIwaView = new int[] {
      2130968822, 2130968823, 2130968824, 2130968825,
      2130968826, 2130968827, 2130968828, 2130968829,
      2130968830, 2130968831, 2130968832, 2130968833,
      2130968834, 2130968835, 2130968836, 2130968837,
      2130968838, 2130968839, 2130968840
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static int file_paths=2132082688;

    private xml() {
    }
  }
}
