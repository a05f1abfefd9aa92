// Stand-in for the Huawei HMS push library: RemoteMessage, one push message as the host delivers it.
// The message is a Bundle: the data map under KEY_DATA (a Bundle of strings), the header fields under
// the other KEY_ names, and an optional notification part under KEY_NOTIFICATION (a Bundle read by
// Notification).
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage implements Parcelable {

    public static final String KEY_DATA = "data";
    public static final String KEY_COLLAPSE_KEY = "collapse_key";
    public static final String KEY_FROM = "from";
    public static final String KEY_TO = "to";
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_MESSAGE_TYPE = "message_type";
    public static final String KEY_SENT_TIME = "sent_time";
    public static final String KEY_TTL = "ttl";
    public static final String KEY_URGENCY = "urgency";
    public static final String KEY_ORIGINAL_URGENCY = "original_urgency";
    public static final String KEY_NOTIFICATION = "notification";

    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    private final Bundle message;

    public RemoteMessage(Bundle message) {
        this.message = new Bundle(message);
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        Bundle bundle = message.getBundle(KEY_DATA);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return message.getString(KEY_COLLAPSE_KEY);
    }

    public String getFrom() {
        return message.getString(KEY_FROM);
    }

    public String getTo() {
        return message.getString(KEY_TO);
    }

    public String getMessageId() {
        return message.getString(KEY_MESSAGE_ID);
    }

    public String getMessageType() {
        return message.getString(KEY_MESSAGE_TYPE);
    }

    public long getSentTime() {
        return message.getLong(KEY_SENT_TIME);
    }

    public int getTtl() {
        return message.getInt(KEY_TTL);
    }

    public int getUrgency() {
        return message.getInt(KEY_URGENCY);
    }

    public int getOriginalUrgency() {
        return message.getInt(KEY_ORIGINAL_URGENCY);
    }

    /** Null when the message has no notification part. */
    public Notification getNotification() {
        Bundle notification = message.getBundle(KEY_NOTIFICATION);
        return notification == null ? null : new Notification(notification);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(message);
    }

    /** The notification part of a message, read from its Bundle by the KEY_ names below. */
    public static class Notification {

        public static final String KEY_TITLE = "title";
        public static final String KEY_TITLE_LOC_KEY = "title_loc_key";
        public static final String KEY_TITLE_LOC_ARGS = "title_loc_args";
        public static final String KEY_BODY = "body";
        public static final String KEY_BODY_LOC_KEY = "body_loc_key";
        public static final String KEY_BODY_LOC_ARGS = "body_loc_args";
        public static final String KEY_CHANNEL_ID = "channel_id";
        public static final String KEY_CLICK_ACTION = "click_action";
        public static final String KEY_COLOR = "color";
        public static final String KEY_ICON = "icon";
        public static final String KEY_IMAGE_URL = "image_url";
        public static final String KEY_LINK = "link";
        public static final String KEY_SOUND = "sound";
        public static final String KEY_TAG = "tag";

        private final Bundle notification;

        Notification(Bundle notification) {
            this.notification = notification;
        }

        public String getTitle() {
            return notification.getString(KEY_TITLE);
        }

        public String getTitleLocalizationKey() {
            return notification.getString(KEY_TITLE_LOC_KEY);
        }

        public String[] getTitleLocalizationArgs() {
            return notification.getStringArray(KEY_TITLE_LOC_ARGS);
        }

        public String getBody() {
            return notification.getString(KEY_BODY);
        }

        public String getBodyLocalizationKey() {
            return notification.getString(KEY_BODY_LOC_KEY);
        }

        public String[] getBodyLocalizationArgs() {
            return notification.getStringArray(KEY_BODY_LOC_ARGS);
        }

        public String getChannelId() {
            return notification.getString(KEY_CHANNEL_ID);
        }

        public String getClickAction() {
            return notification.getString(KEY_CLICK_ACTION);
        }

        public String getColor() {
            return notification.getString(KEY_COLOR);
        }

        public String getIcon() {
            return notification.getString(KEY_ICON);
        }

        public Uri getImageUrl() {
            return uri(KEY_IMAGE_URL);
        }

        public Uri getLink() {
            return uri(KEY_LINK);
        }

        public String getSound() {
            return notification.getString(KEY_SOUND);
        }

        public String getTag() {
            return notification.getString(KEY_TAG);
        }

        private Uri uri(String key) {
            String value = notification.getString(key);
            return value == null ? null : Uri.parse(value);
        }
    }
}
