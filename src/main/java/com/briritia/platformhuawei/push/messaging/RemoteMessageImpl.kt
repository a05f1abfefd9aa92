/*
 * Adapts a Huawei push RemoteMessage to the platform RemoteMessage interface, reading each
 * property from the wrapped Huawei object every time it is accessed. Parceling is delegated
 * entirely to the Huawei message, so the written data is in its format. CREATOR reads that data
 * back through the Huawei CREATOR and wraps the result again.
 */
package com.briritia.platformhuawei.push.messaging

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.briritia.platformdynamic.BaseImpl
import com.huawei.hms.push.RemoteMessage

class RemoteMessageImpl(instance: RemoteMessage) : BaseImpl<RemoteMessage>(instance),
    com.briritia.platform.push.messaging.RemoteMessage {

    override val collapseKey: String? get() = instance.collapseKey

    /**
     * Returns the Huawei message's map form of its data payload.
     */
    override val data: Map<String, String> get() = instance.dataOfMap

    override val from: String? get() = instance.from

    override val messageId: String? get() = instance.messageId

    override val messageType: String? get() = instance.messageType

    /**
     * A new NotificationImpl is built on every read. Wrappers around the same Huawei notification
     * still compare equal through BaseImpl.equals.
     */
    override val notification: com.briritia.platform.push.messaging.RemoteMessage.Notification?
        get() = instance.notification?.let { NotificationImpl(it) }

    /**
     * Huawei names priority "urgency": originalPriority maps to the original urgency and priority
     * maps to the current urgency.
     */
    override val originalPriority: Int get() = instance.originalUrgency

    override val priority: Int get() = instance.urgency

    override val sentTime: Long get() = instance.sentTime

    override val to: String? get() = instance.to

    override val ttl: Int get() = instance.ttl

    /**
     * Only the Huawei message is written, so the data must be read back with this class's CREATOR,
     * which uses the same format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        instance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteMessageImpl> {
            override fun createFromParcel(parcel: Parcel): RemoteMessageImpl {
                // Reads the data with the Huawei CREATOR, matching writeToParcel, and then wraps
                // the result.
                val message = RemoteMessage.CREATOR.createFromParcel(parcel)
                return RemoteMessageImpl(message)
            }

            override fun newArray(size: Int): Array<RemoteMessageImpl?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Presents a Huawei notification through the platform Notification interface, reading each
     * field from the wrapped notification on access.
     */
    class NotificationImpl(instance: RemoteMessage.Notification)
        : BaseImpl<RemoteMessage.Notification>(instance), com.briritia.platform.push.messaging.RemoteMessage.Notification {
        override val body: String? get() = instance.body

        override val bodyLocalizationArgs: Array<String>? get() = instance.bodyLocalizationArgs

        override val bodyLocalizationKey: String? get() = instance.bodyLocalizationKey

        override val channelId: String? get() = instance.channelId

        override val clickAction: String? get() = instance.clickAction

        override val color: String? get() = instance.color

        override val icon: String? get() = instance.icon

        override val imageUrl: Uri? get() = instance.imageUrl

        override val link: Uri? get() = instance.link

        override val sound: String? get() = instance.sound

        override val tag: String? get() = instance.tag

        override val title: String? get() = instance.title

        override val titleLocalizationArgs: Array<String>? get() = instance.titleLocalizationArgs

        override val titleLocalizationKey: String? get() = instance.titleLocalizationKey
    }
}
