// Stand-in for Firebase Cloud Messaging, written for this project: no push service is reachable
// here. It is not the real library. The token is made on this machine once per process, and
// topic subscriptions are kept in memory; every Task it returns is already complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final String TOPIC_PREFIX = "/topics/";
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9_.~%-]{1,900}");

    private static FirebaseMessaging sInstance;

    private final String mToken = "local-" + UUID.randomUUID();
    private final Set<String> mTopics = new LinkedHashSet<>();

    /**
     * Needs no FirebaseApp; the library throws IllegalStateException when the default app is not
     * initialized.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) sInstance = new FirebaseMessaging();
        return sInstance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }

    public Task<Void> subscribeToTopic(String topic) {
        String name = topicName(topic);
        synchronized (mTopics) {
            mTopics.add(name);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        String name = topicName(topic);
        synchronized (mTopics) {
            mTopics.remove(name);
        }
        return Tasks.forResult(null);
    }

    /** The topics this process is subscribed to, for a run or test to read (the app never calls it). */
    public Set<String> getSubscribedTopics() {
        synchronized (mTopics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(mTopics));
        }
    }

    private static String topicName(String topic) {
        String name = topic != null && topic.startsWith(TOPIC_PREFIX)
                ? topic.substring(TOPIC_PREFIX.length()) : topic;
        if (name == null || !TOPIC_NAME.matcher(name).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        return name;
    }
}
