/*
 * Keeps this device's push notification setup in step with the user's choices. It creates one
 * Android notification channel, stores per-channel receive flags through Preferences, and
 * subscribes or unsubscribes Firebase Cloud Messaging topics for alert areas, profile attributes
 * and regional alerts. Most set methods follow the same order: load the previous value from
 * Preferences, unsubscribe the topic built from it, subscribe the new topic, then save the new
 * value so the next call can undo it. Most remove methods replay that stored state to unsubscribe
 * and then clear it. Exceptions from Firebase or Preferences are logged and swallowed, so callers
 * get no failure signal.
 */
package jp.quadatec.app.service.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.UserProfile;

/**
 * All members are static and the class holds no instance state; everything that must survive
 * between calls lives in Preferences.
 */
public class NotificationChannelSettings {
    private static final String TAG = NotificationChannelSettings.class.getSimpleName();

    // Notification channels
    public enum Channel {
        /**
         * Each id doubles as the key in the stored receive-flag map. ALL_USER is the only channel
         * marked non-configurable.
         */
        TOPICS_ALL("topics_all", "ニュース", true),
        INFO("info", "お知らせ", true),
        COUPON("coupon", "クーポン配布", true),
        UPDATE("update", "アプリバージョンアップ",true),
        ALL_USER("all_user", "緊急通知", false);

        private final String mId;
        private final String mName;
        /**
         * When false, isPermitted returns true without reading Preferences, so the user cannot
         * switch that channel off.
         */
        private final boolean mIsConfigurable;

        Channel(String id, String name, boolean isConfigurable) {
            mId = id;
            mName = name;
            mIsConfigurable = isConfigurable;
        }

        public String getName() {
            return mName;
        }

        public String getId() {
            return mId;
        }

        public boolean isConfigurable() { return mIsConfigurable; }

        /**
         * Linear search over values(); an unknown or null id returns null, so callers must handle
         * the null.
         */
        public static Channel getChannel(String id) {
            for (Channel channel: Channel.values()) {
                if (channel.getId().equals(id)) {
                    return channel;
                }
            }
            return null;
        }
    }

    // 汎用通知チャンネル
    static final String NOTIFICATION_ID = "notification";
    static final String NOTIFICATION_NAME = "プッシュ通知";
    /**
     * Registers only the single NOTIFICATION_ID channel with the system; the Channel enum entries
     * are not registered as Android channels here.
     */
    public static void createNotificationChannel(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // The existence check makes repeated calls after the first do nothing, so settings
                // already on the system channel are left untouched.
                if (notificationManager.getNotificationChannel(NOTIFICATION_ID) == null) {
                    NotificationChannel channel = new NotificationChannel(NOTIFICATION_ID, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setDescription("");
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * 指定された通知チャンネルが受信可能か確認する
     * @param context
     * @param channel
     * @return true...受信可、false...受信不可
     */
    public static boolean isPermitted(Context context, Channel channel) {

        // Non-configurable channels bypass the stored flags entirely.
        if (!channel.isConfigurable()) {
            return true;
        }

        Preferences pref = new Preferences(context);
        Map<String, Boolean> permittedChannels = pref.loadPushNotifications();

        // 未設定の場合初期値は受信可
        if (permittedChannels == null) {
            return true;
        }

        // A channel with no entry counts as permitted, e.g. with a stored map of {"coupon":
        // false}, COUPON gives false while INFO gives true.
        Boolean permitted = permittedChannels.get(channel.getId());
        return permitted != null ? permitted : true; // 初期値は受信可能
    }

    /**
     * 指定されたトピックが受信可能か確認する
     * @param context
     * @param topic
     * @return true...受信可、false...受信不可
     */
    public static boolean isPermittedTopicName(Context context, String topic) {

        // An empty topic is treated as permitted before any lookup.
        if (topic.isEmpty()) {
            return true;
        }

        Preferences pref = new Preferences(context);
        Map<String, Boolean> permittedChannels = pref.loadPushNotifications();

        // 未設定の場合初期値は受信可
        if (permittedChannels == null) {
            return true;
        }

        // Only the last path segment is used as the key, e.g. "/topics/coupon" splits into ["",
        // "topics", "coupon"] and looks up "coupon", which matches a Channel id.
        String[] strTopics = topic.split("/");
        Boolean permitted = permittedChannels.get(strTopics[strTopics.length - 1]);
        return permitted != null ? permitted : true; // 初期値は受信可能
    }

    /**
     * 通知チャンネルの受信可否を設定する
     * @param context
     * @param isPermitted true...受信可、false...受信不可
     */
    public static void setIsPermitted(Context context, Channel channel, boolean isPermitted) {

        Preferences pref = new Preferences(context);
        // With nothing stored yet, starts from an empty map, so the first call saves a one-entry
        // map and every other channel keeps its default of permitted.
        Map<String, Boolean> permittedChannels = Optional.ofNullable(pref.loadPushNotifications()).orElseGet(HashMap::new);

        // 指定されたチャンネルを設定
        permittedChannels.put(channel.getId(), isPermitted);

        // The whole map is written back, so entries for other channels are preserved as loaded.
        pref.savePushNotifications(permittedChannels);
    }

    // ---- プッシュアラートの通知チャンネル ----

    // プッシュアラートのTopic-Prefix
    public final static String SEGMENT_PUSH_AREA_PREFIX = "alert_";

    /**
     * プッシュアラートの受信エリアを設定
     * @param context
     * @param area
     * @param index 0 ~ 3
     */
    public static void setLAlertArea(Context context, String area, Integer index) {
        // The new area is subscribed only while the TOPICS_ALL flag allows it; otherwise only the
        // previous area is dropped.
        if (isPermittedTopicName(context, Channel.TOPICS_ALL.getId())) {
            try {
                Preferences pref = new Preferences(context);
                // 以前のエリアを購読解除
                String prevArea = pref.loadAlertArea(index);
                // The previous value is used without an emptiness check, so the prefix alone is
                // passed when nothing was stored for this index.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + prevArea);
                // 指定されたエリアを購読
                if (!area.isEmpty()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(SEGMENT_PUSH_AREA_PREFIX + area);
                }
                // 今回指定されたエリアを保存
                pref.saveAlertArea(area, index);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
        } else {
            // The stored area is not overwritten here, so a later call still finds it and can
            // unsubscribe it.
            try {
                Preferences pref = new Preferences(context);
                // 以前のエリアを購読解除
                String prevArea = pref.loadAlertArea(index);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + prevArea);

            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * プッシュアラートの受信エリアをすべて解除
     */
    public static void removeAllLAlertArea(Context context) {

        // Walks the fixed four slots that match index 0 to 3 in setLAlertArea. Stored areas are
        // not cleared.
        for (int i=0; i<4; i++) {
            try {
                Preferences pref = new Preferences(context);
                // 以前のエリアを取得し、購読解除
                String prevArea = pref.loadAlertArea(i);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + prevArea);

            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                // The first failure ends the whole method, so the remaining slots are not
                // unsubscribed.
                return;
            }
        }
    }


    // ---- ユーザープロパティのトピックスの通知チャンネル ----

    // ユーザープロパティのTopic
    // TODO:これはAndroid側でハードコードしておくべき情報なのだろうか。(他にユーザー属性を増やさないなら後で標準APIに変更すれば良いのか)
    public final static String AGE_ALL = "age_all";
    /**
     * These topic names are subscribed as they are, with no prefix. The *_ALL names are blanket
     * topics subscribed on every profile update.
     */
    public final static String AGE_20 = "age_20";
    public final static String AGE_30 = "age_30";
    public final static String AGE_40 = "age_40";
    public final static String AGE_50 = "age_50";
    public final static String AGE_60 = "age_60";
    public final static String AGE_20_UNDER = "age_20_under";
    public final static String AGE_70_OVER = "age_70_over";

    public final static String GENDER_ALL = "gender_all";
    public final static String GENDER_MALE = "gender_male";
    public final static String GENDER_FEMALE = "gender_female";
    public final static String GENDER_ETC = "gender_etc";

    public final static String JOB_ALL = "job_all";
    public final static String JOB_OWN = "job_own";
    public final static String JOB_PUBLIC = "job_public";
    public final static String JOB_PART = "job_part";
    public final static String JOB_OFFICE = "job_office";
    public final static String JOB_HOME = "job_home";
    public final static String JOB_SCHOOL = "job_school";
    public final static String JOB_RETIRE = "job_retire";
    public final static String JOB_EXECUTIVE = "job_executive";
    public final static String JOB_ETC = "job_etc";

    /**
     * ユーザープロフィール情報のトピックを設定する（必須項目のみ）
     * @param context
     * @param user
     */
    public static void setUserProfileTopic(Context context, User user) {
        // Age, gender and job are handled in three parallel blocks of the same shape: unsubscribe
        // the stored topic, subscribe the mapped one, save it, then subscribe the blanket topic.
        try {
            Preferences pref = new Preferences(context);

            // 年齢
            // 以前の年齢を購読解除
            String prevAge = pref.loadAge();
            if (prevAge != null && !prevAge.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(prevAge);
            }
            // 該当する年齢があれば購読
            String age = getAgeTopicName(user.mBirthday);
            // With no birthday or an unmapped age bucket, nothing is subscribed and the stored age
            // is not overwritten, so it still names the topic just unsubscribed.
            if (age != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(age);
                // 今回指定された年齢を保存
                pref.saveAge(age);
            }
            // The blanket age topic is subscribed whether or not a bucket matched.
            FirebaseMessaging.getInstance().subscribeToTopic(AGE_ALL);

            // 性別
            // 以前の性別を購読解除
            String prevGender = pref.loadGender();
            if (prevGender != null && !prevGender.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(prevGender);
            }
            // 該当する性別があれば購読
            String gender = getGenderTopicName(user.mGender);
            if (gender != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(gender);
                // 今回指定された性別を保存
                pref.saveGender(gender);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(GENDER_ALL);

            // 職業
            // 以前の職業を購読解除
            String prevJob = pref.loadJob();
            if (prevJob != null && !prevJob.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(prevJob);
            }
            // 該当する職業があれば購読
            String job = getJobTopicName(user.mJob);
            // Unknown jobs map to "" rather than null. The empty value is still saved, so the next
            // call's emptiness check skips the unsubscribe.
            if (!job.isEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic(job);
            }
            // 今回指定された職業を保存
            pref.saveJob(job);
            FirebaseMessaging.getInstance().subscribeToTopic(JOB_ALL);

        } catch (Exception e) {
            // An exception part way through leaves earlier categories updated and later ones
            // unchanged.
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * ユーザープロパティのトピックをすべて解除する
     * @param context
     */
    public static void removeAllUserProfileTopic(Context context) {
        try {
            // The blanket topics are dropped first, before any stored value is read.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(AGE_ALL);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(GENDER_ALL);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(JOB_ALL);

            Preferences pref = new Preferences(context);

            // 年齢
            // 以前の年齢を購読解除
            String age = pref.loadAge();
            // Each stored topic is reset to "" after unsubscribing, which lets
            // setUserProfileTopic's emptiness checks skip it next time.
            if (age != null && !age.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(age);
                pref.saveAge("");
            }

            // 性別
            // 以前の性別を購読解除
            String gender = pref.loadGender();
            if (gender != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(gender);
                pref.saveGender("");
            }

            // 職業
            // 以前の職業を購読解除
            String job = pref.loadJob();
            if (!job.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(job);
                pref.saveJob("");
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Maps the bucket string from UserProfile.calculateAge to a topic: "under" and "10" both give
     * AGE_20_UNDER, "30" gives AGE_30, "over" gives AGE_70_OVER, and any other bucket gives null.
     */
    public static String getAgeTopicName(String birthday) {

        if (birthday == null) {
            return null;
        }

        if (birthday.isEmpty()) {
            return null;
        }

        String age = UserProfile.calculateAge(birthday);
        switch (age) {
            case "under":
            case "10":
                return AGE_20_UNDER;
            case "20":
                return AGE_20;
            case "30":
                return AGE_30;
            case "40":
                return AGE_40;
            case "50":
                return AGE_50;
            case "60":
                return AGE_60;
            case "over":
                return AGE_70_OVER;
            default:
                return null;
        }
    }

    /**
     * Only the two listed labels get specific topics; every other value, including "", maps to
     * GENDER_ETC.
     */
    public static String getGenderTopicName(String gender) {

        switch (gender) {
            case "男性":
                return GENDER_MALE;
            case "女性":
                return GENDER_FEMALE;
            default:
                return GENDER_ETC;
        }
    }

    /**
     * Returns "" instead of null for a null or unrecognised job, which is what setUserProfileTopic
     * tests with isEmpty.
     */
    public static String getJobTopicName(String job) {

        if (job == null) {
            return "";
        }

        switch (job) {
            case "自営業・自由業":
                return JOB_OWN;
            case "公務員":
                return JOB_PUBLIC;
            case "パート・アルバイト":
                return JOB_PART;
            case "会社員":
                return JOB_OFFICE;
            case "専業主婦・専業主夫":
                return JOB_HOME;
            case "学生":
                return JOB_SCHOOL;
            case "定年退職":
                return JOB_RETIRE;
            case "会社役員":
                return JOB_EXECUTIVE;
            case "その他":
                return JOB_ETC;
            default:
                return "";
        }
    }


    // ---- on_time_トピックのプッシュアラートの通知チャンネル ----

    /**
     * on_time_トピックのプッシュアラートの受信エリアを設定
     * @param context
     * @param area
     * @param index 0 ~ 3
     */
    public static void setOnTimeArea(Context context, String area, Integer index) {
        // Runs unconditionally with the "on_time_" prefix. For example, if slot 1 stored X and
        // area is Y, it unsubscribes on_time_X, subscribes on_time_Y and stores Y in slot 1.
        try {
            Preferences pref = new Preferences(context);
            // 以前のエリアを購読解除
            String prevArea = pref.loadOnTimeArea(index);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("on_time_" + prevArea);
            // 指定されたエリアを購読
            FirebaseMessaging.getInstance().subscribeToTopic("on_time_" + area);
            // 今回指定されたエリアを保存
            pref.saveOnTimeArea(area, index);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * on_time_トピックのプッシュアラートの受信エリアをすべて解除
     */
    public static void removeAllOnTimeArea(Context context) {

        // Unlike removeAllLAlertArea, empty slots are skipped and each cleared slot is reset to
        // "".
        for (int i=0; i<4; i++) {
            try {
                Preferences pref = new Preferences(context);
                // 以前のエリアを取得し、購読解除
                String prevArea = pref.loadOnTimeArea(i);
                if (!prevArea.isEmpty()) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("on_time_" + prevArea);
                    pref.saveOnTimeArea("", i);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                // A failure stops the loop, leaving later slots subscribed and stored.
                return;
            }
        }
    }


    // ---- セグメント配信用プッシュアラートの通知チャンネル ----

    public final static String AREA_ALL = "area_all";

    /**
     * セグメント配信用プッシュアラートの受信エリアを設定
     * @param context
     * @param area
     * @param index 0 ~ 3
     */
    public static void setSegmentArea(Context context, String area, Integer index) {
        // Works like setOnTimeArea with the "area_" prefix, and also subscribes the blanket
        // AREA_ALL topic.
        try {
            Preferences pref = new Preferences(context);
            // 以前のエリアを購読解除
            String prevArea = pref.loadSegmentArea(index);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("area_" + prevArea);
            // 指定されたエリアを購読
            FirebaseMessaging.getInstance().subscribeToTopic("area_" + area);
            // 今回指定されたエリアを保存
            pref.saveSegmentArea(area, index);

            // Subscribed after every area change; removeAllSegmentArea does not unsubscribe it.
            FirebaseMessaging.getInstance().subscribeToTopic(AREA_ALL);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * セグメント配信用プッシュアラートの受信エリアをすべて解除
     */
    public static void removeAllSegmentArea(Context context) {

        for (int i=0; i<4; i++) {
            try {
                Preferences pref = new Preferences(context);
                // 以前のエリアを取得し、購読解除
                String prevArea = pref.loadSegmentArea(i);
                // Slots that hold null or "" are skipped, so only real areas are unsubscribed and
                // cleared.
                if (prevArea != null && !prevArea.isEmpty()) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("area_" + prevArea);
                    pref.saveSegmentArea("", i);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                return;
            }
        }
    }


    // ---- 不審者情報・熊目撃情報の通知チャンネル ----

    /**
     * アラートの受信エリアを設定
     * @param context
     * @param area
     */
    public static void setFbcAlertArea(Context context, String area) {
        // A single stored area drives two topics, one with the "police_" prefix and one with
        // "bear_", so both are always changed together.
        try {
            Preferences pref = new Preferences(context);
            // 以前のエリアを購読解除
            String prevArea = pref.loadFbcAlertArea();
            // With no previous area, the unsubscribe step is skipped.
            if (!prevArea.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("police_" + prevArea);
                FirebaseMessaging.getInstance().unsubscribeFromTopic("bear_" + prevArea);
            }
            // 指定されたエリアを購読
            FirebaseMessaging.getInstance().subscribeToTopic("police_" + area);
            FirebaseMessaging.getInstance().subscribeToTopic("bear_" + area);
            // 今回指定されたエリアを保存
            pref.saveFbcAlertArea(area);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * プッシュアラートの受信エリアをすべて解除
     */
    public static void removeFbcAllAlertArea(Context context) {
        // Unsubscribes both prefixed topics without checking the stored area, then stores "" so
        // the next setFbcAlertArea call skips its unsubscribe.
        try {
            Preferences pref = new Preferences(context);
            // 以前のエリアを取得し、購読解除
            String prevArea = pref.loadFbcAlertArea();
            FirebaseMessaging.getInstance().unsubscribeFromTopic("police_" + prevArea);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("bear_" + prevArea);

            // エリアをクリア
            pref.saveFbcAlertArea("");

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
}
