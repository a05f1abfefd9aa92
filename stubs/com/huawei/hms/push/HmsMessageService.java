// Stand-in for the Huawei HMS push library: HmsMessageService, the Android Service the push host
// delivers to. The host starts it with an intent of ACTION_MESSAGING_EVENT carrying one of:
// EXTRA_MESSAGE (a RemoteMessage) -> onMessageReceived, EXTRA_NEW_TOKEN (a String) -> onNewToken,
// EXTRA_DELETED_MESSAGES (true) -> onDeletedMessages.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_NEW_TOKEN = "new_token";
    public static final String EXTRA_DELETED_MESSAGES = "deleted_messages";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra(EXTRA_NEW_TOKEN);
            RemoteMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
            if (token != null) {
                onNewToken(token);
            } else if (message != null) {
                onMessageReceived(message);
            } else if (intent.getBooleanExtra(EXTRA_DELETED_MESSAGES, false)) {
                onDeletedMessages();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }
}
