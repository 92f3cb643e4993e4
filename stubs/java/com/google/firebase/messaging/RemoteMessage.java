// Stand-in for a Firebase Cloud Messaging message, written for this project: no push service is
// reachable here. It is not the real library. A run or test builds one from the sender ("from",
// e.g. "/topics/news"), the data payload and an optional notification block.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final String mFrom;
    private final Map<String, String> mData;
    private final Notification mNotification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        mFrom = from;
        mData = data == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        mNotification = notification;
    }

    public String getFrom() {
        return mFrom;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;
        private final Uri mImageUrl;

        public Notification(String title, String body, String imageUrl) {
            mTitle = title;
            mBody = body;
            mImageUrl = imageUrl == null ? null : Uri.parse(imageUrl);
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }

        public Uri getImageUrl() {
            return mImageUrl;
        }
    }
}
