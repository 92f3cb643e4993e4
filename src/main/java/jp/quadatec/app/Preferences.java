/*
 * Keeps the app's persistent state as entries in one private SharedPreferences file. On the way
 * in, every value is turned into JSON with Gson, URL-encoded as UTF-8 and passed through the
 * Encryption helper, and it is stored under a key that is the encrypted id. savePreference and
 * loadPreferences are the single write and read path, and saving null goes through
 * removePreference to delete the entry. The typed save/load pairs only fix the id, the Gson type
 * and, on loads, the value returned for a missing entry. The store and the Encryption instance are
 * static, so every Preferences object shares them once the first constructor has run.
 */
package jp.quadatec.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Settings;
import jp.quadatec.app.network.model.ControlLanguageInfoItem;
import jp.quadatec.app.network.model.PackageHomeTop;
import jp.quadatec.app.util.Encryption;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

public class Preferences {
    private static final String TAG = Preferences.class.getSimpleName();

    /**
     * Static and shared by every instance. It is set by the first constructor call and never
     * replaced afterwards, so all Preferences objects read and write the same file.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * Both keys and values go through this one helper. Lookups by id only find an entry if encrypt
     * returns the same string for the same id on every call.
     */
    private static Encryption mEncryption;

    /**
     * Name of the SharedPreferences file. A different name would point every method at a separate
     * store that starts out empty.
     */
    private static final String PREFERENCES_FILE_NAME = "preferences";

    /**
     * Only the Context passed to the first constructor call is used. Later calls skip both
     * assignments because the static fields are already non-null. MODE_PRIVATE limits the file to
     * this app.
     */
    public Preferences(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        }
        if (mEncryption == null) {
            mEncryption = Encryption.getInstance(context);
        }
    }

    /**
     * An annotation type whose String members are implicitly public static final constants. Each
     * value is the id that is encrypted into a stored key, so changing a value's text, for example
     * NICKNAME's "nickname", leaves data saved under the old text unreachable.
     */
    public @interface PreferenceId {
        String LANGUAGE_CODE = "language_code";
        String SYSTEM_SETTINGS = "system_settings";
        String APP_SETTINGS = "app_settings";
        String LANGUAGE_RESOURCE = "language_resource";
        String PUSH_NOTIFICATIONS = "push_notifications";
        String TERMS = "terms";
        String IS_LOGGED_IN = "is_logged_in";
        String LINKAGE_MAIL_ADDRESS = "linkage_mail_address";
        String LINKAGE_PASSWORD_HASHED = "linkage_password_hashed";
        String INIT_VERSION = "init_version";
        String INSTALL_DATE = "install_date";
        /**
         * Also used as the prefix for indexed keys such as "l_alert_area_3", built in
         * saveAlertArea(String, Integer) and loadAlertArea.
         */
        String L_ALERT_AREA = "l_alert_area";
        String WALK_START_DATE_MILLIS = "walk_start_date_millis";
        String TERMS_AGREED_DATE = "terms_agreed_date";
        String POLICY_AGREED_DATE = "policy_agreed_date";
        String IS_TERMS_UPDATE = "id_terms_update";
        String IS_POLICY_UPDATE = "is_policy_update";
        String PASSWORD_RESET_MAIL_ADDRESS = "password_reset_mail_address";
        String LOGIN_BONUS_ID = "login_bonus_id";
        String GUEST_PROFILE = "guest_profile";
        String CHECKED_NOTIFICATION_DATE = "checked_notification_date";
        String WALK_TERMS_AGREED_DATE = "walk_terms_agreed_date";
        String WALK_PROFILE_INPUT = "walk_profile_input";
        String NICKNAME = "nickname";
        String WALK_PROFILE_AREA = "walk_profile_area";
        String WALK_PROFILE_AGE = "walk_profile_age";
        String FCM_TOKEN = "fcm_token";
        String GUEST_FIRST_SETTING = "guest_first_setting";
        String POPUP_INFO_DATE = "popup_info_date";
        String POPUP_MESSAGE_DATE = "popup_message_date";
        String LINKAGE_DATA = "linkage_data";
        String AGE = "age";
        String GENDER = "gender";
        String JOB = "job";
        String LOGIN_FLAG = "login_flag";
        String CONVERT_ACCOUNT = "convert_account";
        String LAST_LOGIN_DATETIME = "last_login_datetime";
        String IS_READ_TERMS = "is_read_terms";
        String RETSTA_LAST_REGISTERED_USER_KEY = "retsta_last_user_key";
        String ACCESS_TOKEN = "access_token";
        String POINT_EXCHANGE_URL = "point_exchange_url";
        String FUNCTION_GPS = "function_gps";
        String WALK_TODAY_STEP = "walk_today_step";
        String PRESENT_LOCATION_LAT = "present_location_lat";
        String PRESENT_LOCATION_LON = "present_location_lon";
        String USE_GPS_INFO_FLAG = "use_gps_info_flag";
        String WALK_SEND_RANKING_DATE = "walk_send_ranking_date";
        String HOME_TAB_TOP_DATA = "home_tab_top_data";
        String HOME_TAB_EVENT_DATA = "home_tab_event_data";
        String HOME_TAB_OFFER_DATA = "home_tab_offer_data";
        String HOME_TAB_NEWS_DATA = "home_tab_news_data";
        /**
         * Prefix for per-type keys: the typeCd is appended after an underscore in
         * saveHomeLastGetDatetime and loadHomeLastGetDatetime.
         */
        String HOME_LAST_GET_DATETIME = "home_last_get_datetime";
        String IS_SHOW_WALK_TUTORIAL = "is_show_walk_tutorial";
        String FIRST_FIT_PERMISSION = "first_fit_permission";
        String PREV_WALK_HOME = "prev_walk_home";
        /**
         * Prefix for indexed keys of the form "on_time_area_<count>".
         */
        String ON_TIME_AREA = "on_time_area";
        /**
         * Prefix for indexed keys of the form "segment_area_<count>".
         */
        String SEGMENT_AREA = "segment_area";
        String QR_CARD_ID = "qr_card_id";
        String QR_CARD_CODE = "qr_card_code";
        String SEND_CODE_TIME = "send_code_time";
        String LAST_QUICQ_DATETIME = "last_quicq_datetime";
        String IS_COMPLETE_STAMPCARD = "is_complete_stampcard";
        String APPEND_TAB_MESSAGE_IDS = "append_tab_message_ids";
        String MEDIA_DATA = "media_data";
        String MEDIA_RECIPE_KEYWORD= "media_recipe_keyword";
        /**
         * The text differs from L_ALERT_AREA ("alert_area" against "l_alert_area"), so
         * saveFbcAlertArea and saveAlertArea write separate entries.
         */
        String ALERT_AREA = "alert_area";
        String HOME_FIRST_DISPLAY = "home_first_display";
    }

    public <T> void savePreference(@PreferenceId String id, T value) {
        try {
            // A null value deletes the entry instead of storing "null". A later load then returns
            // the caller's default, so saveNickname(null) makes loadNickname return null.
            if (value == null) {
                removePreference(id);
                return;
            }

            // The plain id is never stored as a key. loadPreferences and removePreference build
            // the key the same way, which is how the three methods find the same entry.
            String key = mEncryption.encrypt(id);
            SharedPreferences.Editor editor = mSharedPreferences.edit();

            // Primitives arrive autoboxed, so true becomes "true" and 1234 becomes "1234". Arrays
            // and maps become JSON arrays and objects.
            String json = new Gson().toJson(value);
            // Encoding happens before encryption, and loadPreferences undoes the steps in reverse.
            // For example, the String a b becomes the JSON "\"a b\"", is URL-encoded to
            // "%22a+b%22", and is then encrypted.
            json = URLEncoder.encode(json, "UTF-8");
            editor.putString(key, mEncryption.encrypt(json));
            // apply updates the in-memory store at once and writes to disk in the background
            // without returning a result. A loadPreferences call right after this already sees the
            // new value.
            editor.apply();
        } catch (Exception e) {
            // Any exception from encryption, Gson or encoding ends up here. Nothing is stored and
            // the caller gets no signal beyond the log.
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * A missing entry yields null. Callers that return a primitive use the three-argument overload
     * instead, so that null is never unboxed.
     */
    public <T> T loadPreferences(@PreferenceId String id, Type type) {
        return loadPreferences(id, null, type);
    }

    /**
     * defaultValue is returned when the key is absent or the decrypted value is empty. If
     * decryption, URL decoding or Gson parsing throws, defaultValue is returned as well.
     */
    public <T> T loadPreferences(@PreferenceId String id, T defaultValue, Type type) {
        // The steps mirror savePreference in reverse: encrypt the id, read the value, decrypt it,
        // check for empty, URL-decode, then parse with Gson.
        try {
            String key = mEncryption.encrypt(id);
            // Passing null as the default tells an absent key apart from a stored value. Only a
            // stored value is decrypted.
            String json = mSharedPreferences.getString(key, null);
            if (json != null) {
                json = mEncryption.decrypt(json);
            }

            // The empty check runs on the decrypted text, before any decoding, so an entry that
            // decrypts to "" also yields defaultValue.
            if (json == null || json.isEmpty()) {
                return defaultValue;
            }
            // Reverses the encoding done on save: "%22a+b%22" becomes "\"a b\"", which Gson then
            // parses into the String a b.
            json = URLDecoder.decode(json, "UTF-8");
            // The result is cast to T without a check. If the Type does not match the caller's T,
            // a ClassCastException appears in the caller, outside this try block.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return defaultValue;
        }
    }

    /**
     * Builds the key exactly as savePreference does. Removing a key that is not present leaves the
     * store unchanged. The only caller runs this inside savePreference's try block, so its
     * exceptions are logged there.
     */
    private void removePreference(@PreferenceId String id) {
        String key = mEncryption.encrypt(id);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * システム設定
     */
    public void saveSystemSettings(Settings[] settings) {
        // The array is stored as a JSON array of Settings objects.
        savePreference(PreferenceId.SYSTEM_SETTINGS, settings);
    }

    public Settings[] loadSystemSettings() {
        // Returns null when nothing has been saved, so callers have to handle a null array.
        return loadPreferences(PreferenceId.SYSTEM_SETTINGS, Settings[].class);
    }

    /**
     * アプリ設定
     */
    public void saveAppSettings(AppSettings[] settings) {
        savePreference(PreferenceId.APP_SETTINGS, settings);
    }

    public AppSettings[] loadAppSettings() {
        return loadPreferences(PreferenceId.APP_SETTINGS, AppSettings[].class);
    }

    /**
     * 言語リソース
     */
    public void saveLanguageResource(Map<String, ControlLanguageInfoItem[]> resource) {
        savePreference(PreferenceId.LANGUAGE_RESOURCE, resource);
    }

    public Map<String, ControlLanguageInfoItem[]> loadLanguageResource() {
        // A Class token cannot carry a Map's type arguments, so a parameterized Type built from
        // the key and value classes is passed to Gson instead.
        return loadPreferences(PreferenceId.LANGUAGE_RESOURCE, GsonUtil.getMapType(String.class, ControlLanguageInfoItem[].class));
    }

    /**
     * プッシュ通知
     */
    public void savePushNotifications(Map<String, Boolean> notifications) {
        savePreference(PreferenceId.PUSH_NOTIFICATIONS, notifications);
    }

    public Map<String, Boolean> loadPushNotifications() {
        // Returns null, not an empty map, when nothing has been saved.
        return loadPreferences(PreferenceId.PUSH_NOTIFICATIONS, GsonUtil.getMapType(String.class, Boolean.class));
    }

    /**
     * ログイン状態
     */
    public void saveIsLoggedIn(boolean isLoggedIn) {
        savePreference(PreferenceId.IS_LOGGED_IN, isLoggedIn);
    }

    public boolean loadIsLoggedIn() {
        // The false default is needed because this method returns a primitive boolean. Unboxing a
        // null result would throw a NullPointerException here, outside loadPreferences' try block.
        return loadPreferences(PreferenceId.IS_LOGGED_IN, false, Boolean.class);
    }

    /**
     * 利用規約の同意日
     */
    public void saveTermsAgreedDate(String date) {
        savePreference(PreferenceId.TERMS_AGREED_DATE, date);
    }

    public String loadTermsAgreedDate() {
        // Returns null when no date has been saved.
        return loadPreferences(PreferenceId.TERMS_AGREED_DATE, String.class);
    }

    /**
     * プライバシーポリシーの同意日
     */
    public void savePolicyAgreedDate(String date) {
        savePreference(PreferenceId.POLICY_AGREED_DATE, date);
    }

    public String loadPolicyAgreedDate() {
        return loadPreferences(PreferenceId.POLICY_AGREED_DATE, String.class);
    }

    /**
     * 利用規約更新
     */
    public void saveIsTermsUpdate(boolean value) {
        savePreference(PreferenceId.IS_TERMS_UPDATE, value);
    }

    public boolean loadIsTermsUpdate() {
        return loadPreferences(PreferenceId.IS_TERMS_UPDATE,  false, Boolean.class);
    }

    /**
     * プライバシーポリシー変更
     */
    public void saveIsPolicyUpdate(boolean value) {
        savePreference(PreferenceId.IS_POLICY_UPDATE, value);
    }

    public boolean loadIsPolicyUpdate() {
        return loadPreferences(PreferenceId.IS_POLICY_UPDATE,  false, Boolean.class);
    }

    /**
     * パスワードをリセットしたメールアドレス
     */
    public void savePasswordResetMailAddress(String mailAddress) {
        savePreference(PreferenceId.PASSWORD_RESET_MAIL_ADDRESS, mailAddress);
    }

    public String loadPasswordResetMailAddress() {
        return loadPreferences(PreferenceId.PASSWORD_RESET_MAIL_ADDRESS, String.class);
    }

    /**
     * アラートエリア
     */
    public void saveAlertArea(String alertArea) {
        savePreference(PreferenceId.L_ALERT_AREA, alertArea);
    }

    public void saveAlertArea(String alertArea, Integer count) {
        // With count 3 the id is "l_alert_area_3". A null count throws a NullPointerException at
        // toString, before savePreference's try block is reached.
        savePreference(PreferenceId.L_ALERT_AREA + "_" + count.toString(), alertArea);
    }

    public String loadAlertArea(Integer count) {
        // Reads only the suffixed keys, so the count has to match the one used when saving. A null
        // count throws here as well.
        return loadPreferences(PreferenceId.L_ALERT_AREA + "_" + count.toString(), String.class);
    }

    /**
     * ログインボーナスID
     */
    public void saveLoginBonusID(String loginBonusID) {
        savePreference(PreferenceId.LOGIN_BONUS_ID, loginBonusID);
    }

    public String loadLoginBonusID() {
        return loadPreferences(PreferenceId.LOGIN_BONUS_ID, String.class);
    }

    /**
     * インストール日
     */
    public void saveInstallDate(String installDate) {
        savePreference(PreferenceId.INSTALL_DATE, installDate);
    }

    public String loadInstallDate() {
        return loadPreferences(PreferenceId.INSTALL_DATE, String.class);
    }

    /**
     * 通知確認日
     */
    public void saveCheckedNotificationDate(String checkedNotificationDate) {
        savePreference(PreferenceId.CHECKED_NOTIFICATION_DATE, checkedNotificationDate);
    }

    public String loadCheckedNotificationDate() {
        return loadPreferences(PreferenceId.CHECKED_NOTIFICATION_DATE, String.class);
    }

    /**
     * 歩行利用規約の同意日
     */
    public void saveWalkTermsAgreedDate(String date) {
        savePreference(PreferenceId.WALK_TERMS_AGREED_DATE, date);
    }

    public String loadWalkTermsAgreedDate() {
        return loadPreferences(PreferenceId.WALK_TERMS_AGREED_DATE, String.class);
    }

    /**
     * 歩行プロフィール入力
     */
    public void saveWalkProfileInput(boolean value) {
        savePreference(PreferenceId.WALK_PROFILE_INPUT, value);
    }

    public boolean loadWalkProfileInput() {
        return loadPreferences(PreferenceId.WALK_PROFILE_INPUT,  false, Boolean.class);
    }

    /**
     * ニックネーム
     */
    public void saveNickname(String nickname) {
        savePreference(PreferenceId.NICKNAME, nickname);
    }

    public String loadNickname() {
        return loadPreferences(PreferenceId.NICKNAME, String.class);
    }

    /**
     * 歩行プロフィールのエリア
     */
    public void saveWalkProfileArea(String profileArea) {
        savePreference(PreferenceId.WALK_PROFILE_AREA, profileArea);
    }

    public String loadWalkProfileArea() {
        // The "" default means an absent or empty entry comes back as an empty string rather than
        // null.
        return loadPreferences(PreferenceId.WALK_PROFILE_AREA, "", String.class);
    }

    /**
     * 年齢
     */
    public void saveWalkProfileAge(String profileAge) {
        savePreference(PreferenceId.WALK_PROFILE_AGE, profileAge);
    }

    public String loadWalkProfileAge() {
        return loadPreferences(PreferenceId.WALK_PROFILE_AGE, "", String.class);
    }

    /**
     * FCMトークン
     */
    public void saveFcmToken(String token) {
        savePreference(PreferenceId.FCM_TOKEN, token);
    }

    public String loadFcmToken() {
        return loadPreferences(PreferenceId.FCM_TOKEN, String.class);
    }

    /**
     * POPUP情報
     */
    public void savePopUpInfoDate(String date) {
        savePreference(PreferenceId.POPUP_INFO_DATE, date);
    }

    public String loadPopUpInfoDate() {
        // Returns "" rather than null when no date has been saved.
        return loadPreferences(PreferenceId.POPUP_INFO_DATE, "", String.class);
    }

    /**
     * POPUPメッセージ
     */
    public void savePopUpMessageDate(String date) {
        savePreference(PreferenceId.POPUP_MESSAGE_DATE, date);
    }

    public String loadPopUpMessageDate() {
        return loadPreferences(PreferenceId.POPUP_MESSAGE_DATE, "", String.class);
    }

    /**
     * 連携データ
     */
    public void saveLinkageData(String linkageData) {
        savePreference(PreferenceId.LINKAGE_DATA, linkageData);
    }

    public String loadLinkageData() {
        // Unlike the profile fields, this returns null when absent.
        return loadPreferences(PreferenceId.LINKAGE_DATA, String.class);
    }

    /**
     * 年齢
     */
    public void saveAge(String age) {
        savePreference(PreferenceId.AGE, age);
    }

    public String loadAge() {
        return loadPreferences(PreferenceId.AGE, "", String.class);
    }

    /**
     * 性別
     */
    public void saveGender(String gender) {
        savePreference(PreferenceId.GENDER, gender);
    }

    public String loadGender() {
        return loadPreferences(PreferenceId.GENDER, "", String.class);
    }

    /**
     * 職業
     */
    public void saveJob(String job) {
        savePreference(PreferenceId.JOB, job);
    }

    public String loadJob() {
        return loadPreferences(PreferenceId.JOB, "", String.class);
    }

    /**
     * ログイン状態フラグ
     */
    public void saveIsLogIn(boolean isLogIn) {
        savePreference(PreferenceId.LOGIN_FLAG, isLogIn);
    }

    public boolean loadIsLogIn() {
        // LOGIN_FLAG is a separate key from IS_LOGGED_IN, so saveIsLogIn does not change what
        // loadIsLoggedIn returns.
        return loadPreferences(PreferenceId.LOGIN_FLAG,  false, Boolean.class);
    }

    /**
     * アカウント引き継ぎ有無
     */
    public void saveConvertAccount(String isAccountConvert) {
        savePreference(PreferenceId.CONVERT_ACCOUNT, isAccountConvert);
    }

    public String loadConvertAccount() {
        return loadPreferences(PreferenceId.CONVERT_ACCOUNT, "", String.class);
    }

    /**
     * 最終ログイン日時
     */
    public void saveLastLoginDatetime(String datetime) {
        savePreference(PreferenceId.LAST_LOGIN_DATETIME, datetime);
    }

    public String loadLastLoginDatetime() {
        return loadPreferences(PreferenceId.LAST_LOGIN_DATETIME, String.class);
    }

    /**
     * 利用規約読了フラグ
     */
    public boolean loadIsReadTerms() {
        // Defaults to false until saveIsReadTerms stores a value.
        return loadPreferences(PreferenceId.IS_READ_TERMS, false, Boolean.class);
    }

    public void saveIsReadTerms(boolean isReadTerms) {
        savePreference(PreferenceId.IS_READ_TERMS, isReadTerms);
    }

    /**
     * アクセストークン
     */
    public void saveAccessToken(String value) {
        savePreference(PreferenceId.ACCESS_TOKEN, value);
    }

    public String loadAccessToken() {
        // Returns "" rather than null when no token has been saved.
        return loadPreferences(PreferenceId.ACCESS_TOKEN, "", String.class);
    }

    /**
     * ポイント交換URL
     */
    public void savePointExchangeURL(String pointExchangeURL) {
        savePreference(PreferenceId.POINT_EXCHANGE_URL, pointExchangeURL);
    }

    public String loadPointExchangeURL() {
        return loadPreferences(PreferenceId.POINT_EXCHANGE_URL, String.class);
    }

    /**
     * GPS設定
     */
    public void saveGpsFunction(boolean value) {
        savePreference(PreferenceId.FUNCTION_GPS, value);
    }

    public boolean loadGpsFunction() {
        // Defaults to true, so this flag counts as enabled until false is saved. The other boolean
        // loads here default to false.
        return loadPreferences(PreferenceId.FUNCTION_GPS,  true, Boolean.class);
    }

    /**
     * 歩行の本日歩数
     */
    public void saveWalkTodayStep(int step) {
        savePreference(PreferenceId.WALK_TODAY_STEP, step);
    }

    public int loadWalkTodayStep() {
        // Gson reads int.class as a boxed Integer, and the 0 default is autoboxed too. The result
        // is unboxed on return, so a value saved as 1234 returns 1234.
        return loadPreferences(PreferenceId.WALK_TODAY_STEP,  0, int.class);
    }

    /**
     * 現在地(緯度)
     */
    public void savePresentLocationLat(String lat) {
        savePreference(PreferenceId.PRESENT_LOCATION_LAT, lat);
    }

    public String loadPresentLocationLat() {
        // Latitude is kept as a String and defaults to "".
        return loadPreferences(PreferenceId.PRESENT_LOCATION_LAT,  "", String.class);
    }

    /**
     * 現在地(経度)
     */
    public void savePresentLocationLon(String lon) {
        savePreference(PreferenceId.PRESENT_LOCATION_LON, lon);
    }

    public String loadPresentLocationLon() {
        // Longitude is kept as a String and defaults to "".
        return loadPreferences(PreferenceId.PRESENT_LOCATION_LON,  "", String.class);
    }

    /**
     * 位置情報使用可否
     */
    public void saveUseGpsInfo(boolean value) {
        savePreference(PreferenceId.USE_GPS_INFO_FLAG, value);
    }

    public boolean loadUseGpsInfo() {
        return loadPreferences(PreferenceId.USE_GPS_INFO_FLAG,  false, Boolean.class);
    }

    /**
     * ランキング送信日時
     */
    public void saveWalkSendRankingDate(String date) {
        savePreference(PreferenceId.WALK_SEND_RANKING_DATE, date);
    }

    public String loadWalkSendRankingDate() {
        // Returns null when no date has been saved.
        return loadPreferences(PreferenceId.WALK_SEND_RANKING_DATE, String.class);
    }

    public void saveIsShowWalkTutorial(boolean value) {
        savePreference(PreferenceId.IS_SHOW_WALK_TUTORIAL, value);
    }

    public boolean loadIsShowWalkTutorial() {
        return loadPreferences(PreferenceId.IS_SHOW_WALK_TUTORIAL,  false, Boolean.class);
    }

    public void saveFirstFitPermission(boolean value) {
        savePreference(PreferenceId.FIRST_FIT_PERMISSION, value);
    }

    public boolean loadFirstFitPermission() {
        return loadPreferences(PreferenceId.FIRST_FIT_PERMISSION,  false, Boolean.class);
    }

    public void savePrevWalkHome(boolean value) {
        savePreference(PreferenceId.PREV_WALK_HOME, value);
    }

    public boolean loadPrevWalkHome() {
        return loadPreferences(PreferenceId.PREV_WALK_HOME,  false, Boolean.class);
    }

    /**
     * 通過済みエリア
     */
    public void saveOnTimeArea(String areaName, Integer count) {
        // With count 2 the id is "on_time_area_2". A null count throws at toString before anything
        // is saved.
        savePreference(PreferenceId.ON_TIME_AREA + "_" + count.toString(), areaName);
    }

    public String loadOnTimeArea(Integer count) {
        // An index that was never saved returns "".
        return loadPreferences(PreferenceId.ON_TIME_AREA + "_" + count.toString(), "", String.class);
    }

    /**
     * セグメントエリア
     */
    public void saveSegmentArea(String segmentArea, Integer count) {
        savePreference(PreferenceId.SEGMENT_AREA + "_" + count.toString(), segmentArea);
    }

    public String loadSegmentArea(Integer count) {
        // Unlike loadOnTimeArea, an unsaved index returns null rather than "".
        return loadPreferences(PreferenceId.SEGMENT_AREA + "_" + count.toString(), String.class);
    }

    /**
     * 歩行QRカードID
     */
    public void saveQrCardId(String cardId) {
        savePreference(PreferenceId.QR_CARD_ID, cardId);
    }

    public String loadQrCardId() {
        return loadPreferences(PreferenceId.QR_CARD_ID, String.class);
    }

    /**
     * 歩行QRカードコード
     */
    public void saveQrCardCode(String cardCode) {
        savePreference(PreferenceId.QR_CARD_CODE, cardCode);
    }

    public String loadQrCardCode() {
        return loadPreferences(PreferenceId.QR_CARD_CODE, String.class);
    }

    /**
     * ゲストの初期登録情報
     */
    public void saveGuestFirstSetting(String type) {
        savePreference(PreferenceId.GUEST_FIRST_SETTING, type);
    }

    public String loadGuestFirstSetting() {
        return loadPreferences(PreferenceId.GUEST_FIRST_SETTING, "", String.class);
    }

    /**
     * ホームタブ各種更新日時
     */
    public void saveHomeLastGetDatetime(String typeCd, String datetime) {
        // typeCd is joined by string concatenation, so "01" gives "home_last_get_datetime_01". A
        // null typeCd produces the suffix "null" instead of throwing.
        savePreference(PreferenceId.HOME_LAST_GET_DATETIME + "_" + typeCd, datetime);
    }

    public String loadHomeLastGetDatetime(String typeCd) {
        // The typeCd must match the one used when saving. An unknown typeCd returns "".
        return loadPreferences(PreferenceId.HOME_LAST_GET_DATETIME + "_" + typeCd, "", String.class);
    }

    /**
     * ホームタブトップデータ
     */
    public void saveHomeTabETopData(PackageHomeTop topData) {
        // Gson serializes the PackageHomeTop object's fields into a JSON object.
        savePreference(PreferenceId.HOME_TAB_TOP_DATA, topData);
    }

    public PackageHomeTop loadHomeTabTopData() {
        // Returns null when no top data has been stored.
        return loadPreferences(PreferenceId.HOME_TAB_TOP_DATA, PackageHomeTop.class);
    }

    /**
     * 歩行QRコード作成日時
     */
    public void saveSendCodeDateTime(String datetime) {
        savePreference(PreferenceId.SEND_CODE_TIME, datetime);
    }

    public String loadSendCodeDateTime() {
        // Passing null explicitly behaves the same as the two-argument overload.
        return loadPreferences(PreferenceId.SEND_CODE_TIME, null ,String.class);
    }

    /**
     * APPENDタブの既読メッセージID保持
     */
    public void saveAppendTabMessageIds(String messageIds) {
        savePreference(PreferenceId.APPEND_TAB_MESSAGE_IDS, messageIds);
    }

    public String loadAppendTabMessageIds() {
        // The message ids are stored as a single String, and null is returned when absent.
        return loadPreferences(PreferenceId.APPEND_TAB_MESSAGE_IDS , null, String.class);
    }

    /**
     * クイックレシートデータ最終更新日時
     */
    public void saveLastQuicqDatetime(String datetime) {
        savePreference(PreferenceId.LAST_QUICQ_DATETIME, datetime);
    }

    public String loadLastQuicqDatetime() {
        return loadPreferences(PreferenceId.LAST_QUICQ_DATETIME, String.class);
    }

    /**
     * レシピ設定用媒体データ
     */
    public void saveMediaData(Cms[] media) {
        savePreference(PreferenceId.MEDIA_DATA, media);
    }

    public Cms[] loadMediaData() {
        // Returns null when no media data has been saved.
        return loadPreferences(PreferenceId.MEDIA_DATA, Cms[].class);
    }

    /**
     * レシピ表示用媒体データ
     */
    public void saveMediaCategoryData(String categoryCd, Cms[] media) {
        // categoryCd is used directly as the id, so it shares one key space with the PreferenceId
        // values. A category code equal to one of them would address that same entry.
        savePreference(categoryCd, media);
    }

    public Cms[] loadMediaCategoryData(String categoryCd) {
        // Reads the array saved under the same categoryCd. An unknown code returns null.
        return loadPreferences(categoryCd, Cms[].class);
    }

    /**
     * デジタルスタンプカード完了フラグ
     */
    public void saveIsCompleteStampcard(boolean isCompleteStampcard) {
        savePreference(PreferenceId.IS_COMPLETE_STAMPCARD, isCompleteStampcard);
    }

    public boolean loadIsCompleteStampcard() {
        // Defaults to false until a completion flag is saved.
        return loadPreferences(PreferenceId.IS_COMPLETE_STAMPCARD, false, Boolean.class);
    }

    /**
     * 媒体ID取得用キーワード
     */
    public void saveMediaRecipeKeyword(String mediaRecipeKeyword) {
        savePreference(PreferenceId.MEDIA_RECIPE_KEYWORD, mediaRecipeKeyword);
    }

    public String loadMediaRecipeKeyword() {
        // Returns "" when no keyword has been saved.
        return loadPreferences(PreferenceId.MEDIA_RECIPE_KEYWORD, "", String.class);
    }

    /**
     * アラートエリア
     */
    public void saveFbcAlertArea(String alertArea) {
        savePreference(PreferenceId.ALERT_AREA, alertArea);
    }

    public String loadFbcAlertArea() {
        // Returns "" rather than null when absent.
        return loadPreferences(PreferenceId.ALERT_AREA, "", String.class);
    }

    /**
     * Home画面 初期表示画面
     */
    public void saveHomeFirstDisplay(String isFirst) {
        savePreference(PreferenceId.HOME_FIRST_DISPLAY, isFirst);
    }

    public String loadHomeFirstDisplay() {
        // The flag is kept as a String, not a boolean, and defaults to "".
        return loadPreferences(PreferenceId.HOME_FIRST_DISPLAY, "", String.class);
    }
}
