// Stand-in for the Firebase Cloud Messaging service base class, written for this project: no push
// service is reachable here. It is not the real library. Nothing pushes to it: a run or test
// hands a RemoteMessage to the app's subclass by calling its onMessageReceived, as the push
// service would on delivery.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
