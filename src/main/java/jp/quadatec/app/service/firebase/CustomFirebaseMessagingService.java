/*
 * Handles Firebase Cloud Messaging for the app: stores each refreshed token in Preferences and
 * turns incoming messages into system notifications that open SplashActivity. A message carrying a
 * data payload is first checked against the linkage profile saved in Preferences, and is shown
 * only if the profile matches its gender, age and job targets; a message without data skips that
 * check. The sender's topic then selects a NotificationChannelSettings channel whose permission
 * gates display. Any exception during handling is printed and the message is dropped.
 */
package jp.quadatec.app.service.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.StringDef;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.splash.SplashActivity;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = CustomFirebaseMessagingService.class.getCanonicalName();

    /**
     * Persisting the token lets later code read the current FCM token from Preferences; only a
     * fixed text is logged, not the token itself.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // トークン更新
        new Preferences(getApplicationContext()).saveFcmToken(token);
        Logger.debug(TAG, "New Token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        try {
            // プリファレンス、データマネージャ
            Preferences prefs = new Preferences(getApplicationContext());
            ReTSTADataManager.getInstance(getApplicationContext());
            String title = null;
            String body = null;
            String imageUrl = null;
            String start = null;
            // Data fields win over the notification payload: title and body fall back to the
            // notification's only when the data map lacks them, while start comes only from data.
            if (message.getData().size() > 0) {
                Message data = new Message(message.getData());
                // 基本データ
                title = data.mTitle != null ? data.mTitle : message.getNotification().getTitle();
                body = data.mBody != null ? data.mBody : message.getNotification().getBody();
                start = data.mStart;
                Uri uriImageUrl = message.getNotification() != null ? message.getNotification().getImageUrl() : null;
                imageUrl = uriImageUrl != null ? uriImageUrl.toString() : null;
                // 性別、年齢、職業
                String[] genders = data.mGenders, ages = data.mAges, works = data.mWorks;
                // 保存されたプロファイル
                String profileJson = prefs.loadLinkageData();
                // If no profile is saved the parse yields null, and any targeted filter then
                // throws inside its try, returns false and drops the message; filters with null or
                // "all" targets pass without touching the profile.
                User profile = new Gson().fromJson(profileJson, User.class);
                // All three filters must pass; a single mismatch returns before any notification
                // is built.
                if (!isMatchedGender(profile, genders) || !isMatchedAge(profile, ages) || !isMatchedJob(profile, works)) return;
            } else {
                // Messages without data have no targeting, so every such message goes on to the
                // channel check.
                title = message.getNotification().getTitle();
                body = message.getNotification().getBody();
                Uri uriImageUrl = message.getNotification().getImageUrl();
                imageUrl = uriImageUrl != null ? uriImageUrl.toString() : null;
            }
            // notify
            String topicName = Objects.toString(message.getFrom(), "").replaceAll("/topics/(.*)", "$1");
            NotificationChannelSettings.Channel channel = NotificationChannelSettings.Channel.getChannel(topicName);
            // A topic with no known channel is shown without a permission check; a known channel
            // is shown only when NotificationChannelSettings permits it.
            if ((channel == null || NotificationChannelSettings.isPermitted(getApplicationContext(), channel))) {
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                // The optional start value reaches SplashActivity as the "start" extra.
                if (start != null) intent.putExtra("start", start);
                intent.setFlags(77594624);
                // The same id serves as the PendingIntent request code and the notification id, so
                // notifications from different seconds keep separate intents.
                int notifyId = getNotifyId();
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notifyId, intent,
                        1241513984);

                NotificationManager mgr = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // The channel id "notification" matches the channel registered below on Android 8
                // and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification");
                builder.setSmallIcon(R.mipmap.notify);
                builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_notify));
                builder.setContentTitle(Objects.toString(title, ""));
                builder.setContentText(Objects.toString(body, ""));
                builder.setAutoCancel(true); // 自動キャンセル
                builder.setSound(uri);
                builder.setStyle(new NotificationCompat.BigTextStyle());
                builder.setContentIntent(pendingIntent);

                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setChannelId("notification");
                // Each getBitmapFromURL call downloads the image on this thread; a failed download
                // gives a null bitmap, leaving a notification without the picture.
                if (imageUrl != null) {
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(imageUrl)));
                    builder.setLargeIcon(getBitmapFromURL(imageUrl));
                }

                // アンドロイド８
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mgr != null) {
                    // チャンネルの設定
                    NotificationChannel ncl = new NotificationChannel(
                            "notification", "STV",
                            NotificationManager.IMPORTANCE_HIGH);
                    // LEDを無効にする
                    ncl.enableLights(false);
                    // ロック画面でも通知を許可する
                    ncl.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

                    //チャンネル登録
                    mgr.createNotificationChannel(ncl);
                }
                // 逐条表記
                NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(builder);
                // Constructing InboxStyle with the builder attaches it as the builder's style, so
                // it replaces the BigText or BigPicture style set earlier; the large icon stays.
                style.setBigContentTitle(title);
                if (body != null) {
                    // Only CRLF breaks split the body into inbox lines; a body using bare newlines
                    // stays one line.
                    String[] strings = body.split("\\r\\n");
                    for (String line : strings) style.addLine(line);
                }
                // nitify
                if (mgr != null) mgr.notify(notifyId, style.build());
            }
        } catch (Exception e) {
            // Catching every exception here keeps a malformed message, such as bad targeting JSON,
            // from escaping the service; that message simply shows nothing.
            e.printStackTrace();
        }
    }

    /**
     * Builds the id from the current time to the second as a 14-digit yyyyMMddHHmmss number, which
     * exceeds int range, so the cast keeps only its low 32 bits and may be negative; two messages
     * within the same second share an id, and the later replaces the earlier.
     */
    private int getNotifyId() {
        int notifyId = 0;
        Calendar calendar = Calendar.getInstance();
        String dateSrc = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(calendar.getTime());
        notifyId = (int) Long.parseLong(dateSrc);
        return notifyId;
    }

    /**
     * 性別に一致か
     */
    private boolean isMatchedGender(User profile, String[] genders) {
        // A missing gender list means the message is not gender-targeted.
        if (genders == null) return true;
        // Any "all" entry matches every profile, checked before the profile is read.
        if (Stream.ofNullable(genders).filter(g -> g != null && g.equals(Message.Gender.ALL)).count() > 0) return true;
        try {
            for (String gender : genders) {
                if (Objects.toString(gender, "").isEmpty()) continue;
                // Each code is compared with the profile's Japanese gender label; unknown codes
                // match nothing, and the last case needs no break.
                switch (gender) {
                    case Message.Gender.MALE:
                        if (profile.mGender.equals("男性")) return true;
                        break;
                    case Message.Gender.FEMALE:
                        if (profile.mGender.equals("女性")) return true;
                        break;
                    case Message.Gender.OTHER:
                        if (profile.mGender.equals("未選択")) return true;
                }
            }
            // No entry matched; a null profile or gender throws above and also ends as false in
            // the catch.
            return false;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }
    }

    /**
     * 年齢に一致か
     */
    private boolean isMatchedAge(User profile, String[] ages) {
        if (ages == null) return true;
        if (Stream.ofNullable(ages).filter(a -> a != null && a.equals(Message.Age.ALL)).count() > 0) return true;
        try {
            // Hyphens and slashes are removed; anything left that is not all digits counts as a
            // mismatch.
            String birthday = profile.mBirthday.replaceAll("[-/]", "");
            if (!birthday.matches("\\d+")) return false;
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            int today = Integer.parseInt(format.format(calendar.getTime()));
            // Same yyyyMMdd arithmetic as ProfileSaveApi.calculateAge: a difference of 199999
            // gives 19. Both numbers fit in int, since eight digits stay below its maximum.
            int diff = (today - Integer.parseInt(birthday)) / 10000;
            for (String age : ages) {
                if (Objects.toString(age, "").isEmpty()) continue;
                switch (age) {
                    // Here "under" covers every age below twenty, whereas
                    // ProfileSaveApi.calculateAge assigns "under" only below ten.
                    case Message.Age.UNDER_TWENTY: if (diff < 20) return true; break;
                    case Message.Age.TWENTIES: if (20 <= diff && diff < 30) return true; break;
                    case Message.Age.THIRTIES: if (30 <= diff && diff < 40) return true; break;
                    case Message.Age.FORTIES: if (40 <= diff && diff < 50) return true; break;
                    case Message.Age.FIFTIES: if (50 <= diff && diff < 60) return true; break;
                    case Message.Age.SIXTIES: if (60 <= diff && diff < 70) return true; break;
                    case Message.Age.OVER_SEVENTY: if (70 <= diff) return true; break;
                }
            }
            return false;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }
    }

    /**
     * 職業に合致してるか
     */
    private boolean isMatchedJob(User profile, String[] works) {
        // Same rules as the gender filter: a null list or an "all" entry matches everyone, and
        // empty entries are skipped.
        if (works == null) return true;
        if (Stream.ofNullable(works).filter(w -> w != null && w.equals(Message.Work.ALL)).count() > 0) return true;
        try {
            for (String job : works) {
                if (Objects.toString(job, "").isEmpty()) continue;
                switch (job) {
                    // Each job code is compared with the profile's Japanese job label; a null job
                    // throws, and the catch returns false.
                    case Message.Work.OFFICE: if (profile.mJob.equals("会社員")) return true; break;
                    case Message.Work.PUBLIC: if (profile.mJob.equals("公務員")) return true; break;
                    case Message.Work.HOME: if (profile.mJob.equals("専業主婦・専業主夫")) return true; break;
                    case Message.Work.OWN: if (profile.mJob.equals("自営業・自由業")) return true; break;
                    case Message.Work.PART: if (profile.mJob.equals("パート・アルバイト")) return true; break;
                    case Message.Work.SCHOOL: if (profile.mJob.equals("学生")) return true; break;
                    case Message.Work.RETIRE: if (profile.mJob.equals("定年退職")) return true; break;
                    case Message.Work.ETC: if (profile.mJob.equals("その他")) return true; break;
                }
            }
            return false;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return false;
        }
    }

    /**
     * Opens an HTTP connection and decodes the response into a Bitmap synchronously on the calling
     * thread; an IOException yields null, as does data BitmapFactory cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // メッセージ用モデル
    private static class Message extends BaseModel2 {
        @SerializedName("title")
        String mTitle = null;
        @SerializedName("body")
        String mBody = null;
        @SerializedName("age")
        String[] mAges = null;
        @SerializedName("work")
        String[] mWorks = null;
        @SerializedName("start")
        String mStart = null;
        @SerializedName("gender")
        String[] mGenders = null;

        /**
         * FCM data values are all strings, so age, gender and work arrive as JSON array text
         * parsed with Gson; a missing key gives null, meaning no targeting, and malformed JSON
         * throws to onMessageReceived's catch.
         */
        Message(Map<String, String> data) {
            this.mTitle = data.get("title");
            this.mBody = data.get("body");
            this.mStart = data.get("start");
            this.mAges = new Gson().fromJson(data.get("age"), String[].class);
            this.mGenders = new Gson().fromJson(data.get("gender"), String[].class);
            this.mWorks = new Gson().fromJson(data.get("work"), String[].class);
        }

        /**
         * Gender codes used in the data payload's gender array.
         */
        @StringDef({Gender.ALL, Gender.MALE, Gender.FEMALE, Gender.OTHER})
        @interface Gender {
            String ALL = "all";
            String MALE = "male";
            String FEMALE = "female";
            String OTHER = "other";
        }

        /**
         * Age codes; isMatchedAge maps each to a range of whole years.
         */
        @StringDef({Age.ALL, Age.UNDER_TWENTY, Age.TWENTIES, Age.THIRTIES, Age.FORTIES, Age.FIFTIES, Age.SIXTIES, Age.OVER_SEVENTY})
        @interface Age {
            String ALL = "all";
            String UNDER_TWENTY = "under";
            String TWENTIES = "20";
            String THIRTIES = "30";
            String FORTIES = "40";
            String FIFTIES = "50";
            String SIXTIES = "60";
            String OVER_SEVENTY = "over";
        }

        /**
         * Work codes matched one-to-one against profile job labels by isMatchedJob.
         */
        @StringDef({Work.ALL, Work.OFFICE, Work.PUBLIC, Work.HOME, Work.OWN, Work.PART, Work.SCHOOL, Work.RETIRE, Work.ETC})
        @interface Work {
            String ALL = "all";
            String OFFICE = "office";
            String PUBLIC = "public";
            String HOME = "home";
            String OWN = "own";
            String PART = "part";
            String SCHOOL = "school";
            String RETIRE = "retire";
            String ETC = "etc";
        }
    }
}
