/*
 * Lists the string keys used as resource ids for LanguageResource.get, which matches each one with
 * equals against the mId of the items loaded for a screen. The @StringDef lets Android lint warn
 * when a parameter or field annotated @ResourceId receives a String that is not among the listed
 * constants. Constants declared in an annotation type are implicitly public static final, so each
 * is a compile-time constant usable in switch labels and in the list itself.
 */
package jp.quadatec.app.language;

import androidx.annotation.StringDef;

@StringDef({
        ResourceId.MENU,
        ResourceId.EVENT,
        ResourceId.CATEGORY_ALL,
        ResourceId.NEW_TOPICS,
        ResourceId.KEYWORD_PLACEHOLDER,
        ResourceId.TOPICS,
        ResourceId.STAMP_CARD,
        ResourceId.COUPON,
        ResourceId.GUIDE,
        ResourceId.SERVICE,
        ResourceId.ORGANIZE,
        ResourceId.SETTINGS,
        ResourceId.NOTICE,
        ResourceId.HOME,
        ResourceId.SNS_LINKAGE_MESSAGE,
        ResourceId.FIRST_NAME,
        ResourceId.LAST_NAME,
        ResourceId.FIRST_NAME_RUBY,
        ResourceId.LAST_NAME_RUBY,
        ResourceId.UNSELECTED,
        ResourceId.YEAR,
        ResourceId.MARRIED_UNMARRIED,
        ResourceId.MALE,
        ResourceId.FEMALE,
        ResourceId.MARRIED,
        ResourceId.UNMARRIED,
        ResourceId.REGION,
        ResourceId.MYPAGE,
        ResourceId.TAB_UNUSED,
        ResourceId.TAB_ALREADY_USED,
        ResourceId.TAB_ALL,
        ResourceId.BODY1,
        ResourceId.BODY2,
        ResourceId.BODY3,
        ResourceId.BODY4,
        ResourceId.MESSAGE1,
        ResourceId.MESSAGE2,
        ResourceId.MESSAGE3,
        ResourceId.DATE,
        ResourceId.NEXT,
        ResourceId.MESSAGE,
        ResourceId.WRONG_MAIL_ADDRESS,
        ResourceId.EDIT,
        ResourceId.CANCEL,
        ResourceId.WRONG_MESSAGE,
        ResourceId.TITLE1,
        ResourceId.TITLE2,
        ResourceId.TITLE3,
        ResourceId.TITLE4,
        ResourceId.UPDATE_TERMS,
        ResourceId.AGREE,
        ResourceId.GUEST_LOGIN,
        ResourceId.USE_AS_GUEST,
        ResourceId.GUEST_LOGIN,
        ResourceId.BUSINESS_HOURS,
        ResourceId.MONTH,
        ResourceId.HEADER,
        ResourceId.COUPON_NAME,
        ResourceId.EXPIRATION_DATE,
        ResourceId.NO_COUPONS,
        ResourceId.START_COUPON,
        ResourceId.NEW_PASSWORD,
        ResourceId.REGISTER,
        ResourceId.CAUTION,
        ResourceId.INPUT_NEW_PASSWORD_MESSAGE,
        ResourceId.WRONG_MAIL_ADDRESS,
        ResourceId.WRONG_MESSAGE,
        ResourceId.LINK_MESSAGE,
        ResourceId.OFFICIAL_SITE,
        ResourceId.TERMS_OF_SERVICE,
        ResourceId.PRIVACY_POLICY,
        ResourceId.REGISTER_ACCOUNT,
        ResourceId.ADDRESS,
        ResourceId.BIRTHDAY,
        ResourceId.GENDER,
        ResourceId.JOB,
        ResourceId.COUPON_DISTRIBUTION,
        ResourceId.PASSWORD_REINPUT,
        ResourceId.SEND,
        ResourceId.USE_COUPON,
        ResourceId.ACCESS,
        ResourceId.FLOOR_GUIDE,
        ResourceId.NEW_PASSWORD_REINPUT,
        ResourceId.FORGET_PASSWORD_LINK,
        ResourceId.PROGRAM_IMPRESSION_OPINION,
        ResourceId.PROGRAM_IMPRESSION_OPINION_PLACEHOLDER,
        ResourceId.TARGET_STORE,
        ResourceId.CONFIRM_PASSOWORD,
        ResourceId.AGREE,
        ResourceId.COUPON_DISTRIBUTION,
        ResourceId.SNS_LINKAGE,
        ResourceId.EDIT,
        ResourceId.DELETE,
        ResourceId.LOG_OUT,
        ResourceId.NAME,
        ResourceId.NAME_RUBY,
        ResourceId.STAMP_CARD,
        ResourceId.PUSH_NOTIFICATION,
        ResourceId.TERMS,
        ResourceId.PRIVACY_POLICY,
        ResourceId.APPLICATION_VERSION,
        ResourceId.APPLICATION_VERSION_UP,
        ResourceId.GUIDE,
        ResourceId.LOGIN_AT_FACEBOOK,
        ResourceId.REGISTER_AT_FACEBOOK,
        ResourceId.SNS_LOGIN,
        ResourceId.REGISTER_AT_TWITTER,
        ResourceId.LOGIN_AT_TWITTER,
        ResourceId.REGISTER_LINK,
        ResourceId.ONLINE_SHOP,
        ResourceId.LOG_IN,
        ResourceId.PASSWORD_PLACEHOLDER,
        ResourceId.PASSWORD,
        ResourceId.MAIL_ADDRESS,
        ResourceId.PAGE_TITLE,
        ResourceId.CONFIRM,
        ResourceId.DONE,
        ResourceId.TERMS_OF_SERVICE,
        ResourceId.PRIVACY_POLICY,
        ResourceId.APP_VERSION,
        ResourceId.LOADING,
        ResourceId.BACK,
        ResourceId.APP_VERSION,
        ResourceId.CONFIRM_ACQUIRED_COUPON,
        ResourceId.CANCEL,
        ResourceId.CONFIGURATION,
        ResourceId.OK,
        ResourceId.START_STAMP_RALLY,
        ResourceId.YES,
        ResourceId.NO,
        ResourceId.SHOW_ALL,
        ResourceId.SHOW_DETAIL,
        ResourceId.SHOW_HOME
})
public @interface ResourceId {


    // Keys are resolved per screen, so the same key, such as CANCEL, can map to different text
    // under different ScreenId values. The one-argument LanguageResource.get looks a key up only
    // under ScreenId.COMMON.
    String HOME = "home";
    String CANCEL = "cancel";
    String MENU = "menu";
    String OFFICIAL_SITE = "official_site";
    String REGISTER = "register";
    String NEXT = "next";
    String LOG_IN = "log_in";
    String LOG_OUT = "log_out";
    String NEW_MAIL_ADDRESS = "new_mail_address";
    String ADDRESS = "address";
    String MESSAGE = "message";
    String SEND = "send";
    String SET = "set";
    String SHOW_HOME = "show_home";
    String NOTICE = "notice";
    String CONFIRM = "confirm";
    String DONE = "done";
    String YES = "yes";
    String NO = "no";
    String OK = "ok";
    String EDIT = "edit";
    String DELETE = "delete";
    String GUEST_LOGIN = "guest_login";

    // Values are compared case-sensitively with String.equals, so each must equal an item's mId
    // character for character. Renaming a constant does no harm, but editing its string stops
    // matches for items that still carry the old id.
    String GUIDE = "guide";
    String SERVICE = "service";
    String ORGANIZE = "organize";
    String TERMS = "terms";
    String PRIVACY_POLICY = "privacy_policy";
    String APPLICATION_VERSION = "application_version";
    String APPLICATION_VERSION_UP = "application_version_up";

    String EVENT = "event";
    String TOPICS = "topics";
    String STAMP_CARD = "stamp_card";
    String COUPON = "coupon";
    String SETTINGS = "settings";
    String MYPAGE = "mypage";
    String CONFIGURATION = "configuration";

    // A screen's array may hold any subset of these keys. A key missing from the requested screen
    // makes get return null rather than falling back to COMMON.
    String TERMS_OF_SERVICE = "terms_of_service";
    String BODY1 = "body1";
    String BODY2 = "body2";
    String BODY3 = "body3";
    String BODY4 = "body4";

    // The numbered keys are separate strings, for example title1 and title2, and each must exist
    // under the requested screen to resolve.
    String TITLE1 = "title1";
    String TITLE2 = "title2";
    String TITLE3 = "title3";
    String TITLE4 = "title4";
    String MESSAGE1 = "message1";
    String MESSAGE2 = "message2";
    String MESSAGE3 = "message3";
    String CAUTION = "caution";

    String CONFIRM_PASSOWORD = "confirm_passoword";
    String AGREE = "agree";

    String APP_VERSION = "app_version";

    String HEADER = "header";
    String PAGE_TITLE = "page_title";

    // get returns the first match in array order, so a key needs to be unique only within one
    // screen's items. The strings declared here are all distinct from each other.
    String CATEGORY_ALL = "category_all";
    String TARGET_STORE = "target_store";
    String START_STAMP_RALLY = "start_stamp_rally";
    String NEW_TOPICS = "new_topics";
    String KEYWORD = "keyword";
    String KEYWORD_PLACEHOLDER = "keyword_placeholder";

    String START_COUPON = "start_coupon";
    String USE_COUPON = "use_coupon";

    String SNS_LINKAGE = "sns_linkage";
    String LOGIN_AT_FACEBOOK = "login_at_facebook";
    String REGISTER_AT_FACEBOOK = "register_at_facebook";
    String SNS_LOGIN = "sns_login";
    String REGISTER_AT_TWITTER = "register_at_twitter";
    String LOGIN_AT_TWITTER = "login_at_twitter";
    String REGISTER_LINK = "register_link";


    // A key present only under COMMON is found by the one-argument get, but not by the
    // two-argument get with another screen id.
    String ONLINE_SHOP = "online_shop";
    String SNS_LINKAGE_MESSAGE = "sns_linkage_message";
    String USE_AS_GUEST = "use_as_guest";
    String PUSH_NOTIFICATION = "push_notification";

    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String FIRST_NAME_RUBY = "first_name_ruby";
    String LAST_NAME_RUBY = "last_name_ruby";
    String UNSELECTED = "unselected";
    String MARRIED_UNMARRIED = "married_unmarried";
    String YEAR = "year";
    String MARRIED = "married";
    String UNMARRIED = "unmarried";
    String REGION = "region";
    String TAB_UNUSED = "tab_unused";
    String TAB_ALREADY_USED = "tab_already_used";
    String TAB_ALL = "tab_all";
    String COUPON_NAME = "coupon_name";
    String EXPIRATION_DATE = "expiration_date";
    String NO_COUPONS = "no_coupons";
    String DATE = "date";
    String WRONG_MAIL_ADDRESS = "wrong_mail_address";
    String FORGET_PASSWORD_LINK = "forget_password_link";
    String NAME = "name";
    String NAME_RUBY = "name_ruby";
    String NICKNAME = "nickname";
    String PASSWORD = "password";
    String PASSWORD_REINPUT = "password_reinput";
    String BIRTHDAY = "birthday";
    String GENDER = "gender";
    String MALE = "male";
    String FEMALE = "female";
    String JOB = "job";

    String PASSWORD_PLACEHOLDER = "password_placeholder";

    String SHOW_ALL = "show_all";
    String SHOW_DETAIL = "show_detail";

    // A null result from get means no text was found for this key and screen, so callers must
    // handle null for every key here.
    String LOADING = "loading";
    String BACK = "back";

    String NEW_PASSWORD = "new_password";
    String NEW_PASSWORD_REINPUT = "new_password_reinput";

    String INPUT_NEW_PASSWORD_MESSAGE = "input_new_password_message";
    String WRONG_MESSAGE = "wrong_message";
    String LINK_MESSAGE = "link_message";

    String REGISTER_ACCOUNT = "register_account";

    String ACCESS = "access";
    String BUSINESS_HOURS = "business_hours";
    String FLOOR_GUIDE = "floor_guide";
    String MONTH = "month";

    String COUPON_DISTRIBUTION = "coupon_distribution";

    String MAIL_ADDRESS = "mail_address";

    String CONFIRM_ACQUIRED_COUPON = "confirm_acquired_coupon";

    String PROGRAM_IMPRESSION_OPINION = "program_impression_opinion";
    String PROGRAM_IMPRESSION_OPINION_PLACEHOLDER = "program_impression_opinion_placeholder";

    String UPDATE_TERMS = "update_terms";

}
