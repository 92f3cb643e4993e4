/*
 * Enumerates the screen keys that choose which array of text items LanguageResource.get searches
 * in the loaded resource map. Each value is looked up with Map.get, so the whole string must equal
 * a key of that map. The @StringDef lets lint flag an unlisted String wherever @ScreenId is
 * required, as on the screenId parameter of LanguageResource.get.
 */
package jp.quadatec.app.language;

import androidx.annotation.StringDef;

/**
 * MENU and STAMP_CARD each appear twice, and every constant declared below is listed at least
 * once.
 */
@StringDef({
        ScreenId.COMMON,
        ScreenId.LOGO,
        ScreenId.HOME,
        ScreenId.TOP,
        ScreenId.FOOTER,
        ScreenId.REGISTER,
        ScreenId.REGISTER_ACCOUNT,
        ScreenId.REGISTER_CONFIRM,
        ScreenId.REGISTER_COMPLETED,
        ScreenId.TERMS_AND_POLICY_AGREEMENT_FIRST_TIME,
        ScreenId.TERMS_AND_POLICY_AGREEMENT_REVISION,
        ScreenId.LOGIN,
        ScreenId.LOGIN_INPUT,
        ScreenId.PASSWORD_REISSUE,
        ScreenId.PASSWORD_REISSUE_COMPLETED,
        ScreenId.PASSWORD_RESET,
        ScreenId.PASSWORD_RESET_COMPLETED,
        ScreenId.GUEST_LOG_IN,
        ScreenId.GUEST_LOG_IN_INPUT_CONFIRM,
        ScreenId.LOG_OUT,
        ScreenId.LOG_OUT_2,
        ScreenId.TOPICS,
        ScreenId.TOPICS_DETAIL,
        ScreenId.EVENT_CALENDAR,
        ScreenId.EVENT_CALENDAR_POPUP,
        ScreenId.MENU,
        ScreenId.APP_GUIDE,
        ScreenId.PRIVACY_POLICY,
        ScreenId.TERMS_OF_SERVICE,
        ScreenId.MY_PAGE,
        ScreenId.EDIT_MAIL_ADDRESS,
        ScreenId.EDIT_MAIL_ADDRESS_COMPLETED,
        ScreenId.EDIT_PASSWORD,
        ScreenId.EDIT_PASSWORD_COMPLETED,
        ScreenId.EDIT_PROFILE,
        ScreenId.EDIT_PROFILE_2,
        ScreenId.EDIT_PROFILE_CAUTION,
        ScreenId.MENU,
        ScreenId.STAMP_CARD,
        ScreenId.MY_STAMP_CARD_LIST,
        ScreenId.SETTINGS,
        ScreenId.COUPON_LIST,
        ScreenId.COUPON_AT_GUEST_LOGIN,
        ScreenId.COUPON_DETAILS,
        ScreenId.COUPON_USED,
        ScreenId.STAMP_CARD,
        ScreenId.STAMP_CARD_DELETE,
        ScreenId.STAMP_RALLY,
        ScreenId.STAMP_RALLY_TUTORIAL,
        ScreenId.COUPON_TUTORIAL,
        ScreenId.PROGRAM_DETAIL_PRESENT_POST,
        ScreenId.NOTICE,
        ScreenId.NOTICE_DETAIL
})
public @interface ScreenId {

    // The screen used by the one-argument LanguageResource.get, so text shared across screens is
    // read from this key.
    String COMMON = "0_0_common";
    String LOGO = "0_1_logo";
    String FOOTER = "0_0_footer";

    String REGISTER = "2_1_register";
    String REGISTER_ACCOUNT = "2_2_register_account";
    String REGISTER_CONFIRM = "2_4_register_confirm";
    String REGISTER_COMPLETED = "2_5_register_completed";
    String TERMS_AND_POLICY_AGREEMENT_FIRST_TIME = "4_1_terms_and_policy_agreement_first_time";
    String TERMS_AND_POLICY_AGREEMENT_REVISION = "4_2_terms_and_policy_agreement_revision";
    String LOGIN = "3_1_login";
    String LOGIN_INPUT = "3_2_login_input";
    String PASSWORD_REISSUE = "3_4_password_reissue";
    String PASSWORD_REISSUE_COMPLETED = "3_6_password_reissue_completed";
    String PASSWORD_RESET = "3_7_password_reset";
    String PASSWORD_RESET_COMPLETED = "3_8_password_reset_completed";
    String GUEST_LOG_IN = "3_9_guest_log_in";
    String GUEST_LOG_IN_INPUT_CONFIRM = "3_10_guest_log_in_input_confirm";

    String LOG_OUT = "11_8_log_out";
    String LOG_OUT_2 = "11_9_log_out_2";

    String TOP = "1_1_top";
    // Declaration order has no effect. Only the string value takes part in the map lookup.
    String HOME = "5_1_home";

    String TOPICS = "7_1_topics";
    String TOPICS_DETAIL = "7_2_topics_detail";

    String EVENT_CALENDAR = "8_1_event_calendar";
    String EVENT_CALENDAR_POPUP = "8_2_event_calendar_popup";

    String MENU = "6_1_menu";
    String APP_GUIDE = "17_1_app_guide";
    String PRIVACY_POLICY = "18_2_privacy_policy";
    String TERMS_OF_SERVICE = "18_1_terms_of_service";

    String MY_PAGE = "11_1_my_page";
    String EDIT_MAIL_ADDRESS = "11_4_edit_mail_address";
    String EDIT_MAIL_ADDRESS_COMPLETED = "11_5_edit_mail_address_completed";
    String EDIT_PASSWORD = "11_6_edit_password";
    String EDIT_PASSWORD_COMPLETED = "11_7_edit_password_completed";
    String EDIT_PROFILE = "11_2_edit_profile";
    String EDIT_PROFILE_2 = "11_3_edit_profile_2";
    String EDIT_PROFILE_CAUTION = "11_10_edit_profile_caution";

    String STAMP_CARD = "16_3_stamp_card";
    String STAMP_CARD_DELETE = "16_7_stamp_card_delete";

    String STAMP_RALLY = "16_8_stamp_rally";
    String STAMP_RALLY_TUTORIAL = "16_9_stamp_rally_tutorial";

    String NOTICE = "15_1_notice";
    String NOTICE_DETAIL = "15_2_notice_detail";

    String SETTINGS = "16_1_settings";

    String PROGRAM_DETAIL_PRESENT_POST = "9_15_program_detail_present";

    // Starts with the same leading text as SETTINGS, but map lookups compare the whole string, so
    // the two keys stay separate. The same holds for COUPON_AT_GUEST_LOGIN and COUPON_DETAILS, and
    // for STAMP_RALLY and COUPON_TUTORIAL.
    String MY_STAMP_CARD_LIST = "16_1_my_stamp_card_list";

    String COUPON_LIST = "16_4_coupon_list";
    String COUPON_AT_GUEST_LOGIN = "16_5_coupon_at_guest_login";
    String COUPON_DETAILS = "16_5_coupon_details";
    String COUPON_USED = "16_6_coupon_used";

    // A screen key absent from the loaded map makes every lookup under it return null.
    String COUPON_TUTORIAL = "16_8_coupon_tutorial";
}
