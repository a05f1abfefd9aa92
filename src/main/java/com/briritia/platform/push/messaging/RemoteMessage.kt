/*
 * Describes an incoming push message in a form that does not depend on any SDK: its payload data,
 * routing fields, priority, timing and an optional display notification. Implementations wrap an
 * SDK message, and because the interface extends Parcelable they must be able to write themselves
 * to a Parcel and be restored from it.
 */
package com.briritia.platform.push.messaging

import android.net.Uri
import android.os.Parcelable

interface RemoteMessage : Parcelable {
    val collapseKey: String?
    val data: Map<String, String>
    val from: String?
    val messageId: String?
    val messageType: String?
    val notification: Notification?
    val originalPriority: Int
    val priority: Int
    val sentTime: Long
    val to: String?
    val ttl: Int

    override fun describeContents(): Int

    interface Notification {
        val body: String?
        val bodyLocalizationArgs: Array<String>?
        val bodyLocalizationKey: String?
        val channelId: String?
        val clickAction: String?
        val color: String?
        val icon: String?
        val imageUrl: Uri?
        val link: Uri?
        val sound: String?
        val tag: String?
        val title: String?
        val titleLocalizationArgs: Array<String>?
        val titleLocalizationKey: String?
    }
}
