/*
 * Reads the client's notifications from the server, either all or only the unread ones, and marks
 * one as read by its id; each method is one HTTP request, made when subscribed.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.models.notifications.Notification;
import com.briritia.taxiclient.models.notifications.TokenFirebase;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotificationsApi {

    @GET("notifications")
    Single<List<Notification>> getNotifications();

    @GET("notifications/unread")
    Single<List<Notification>> getUnreadNotifications();

    /**
     * The id goes into the path, so id 7 posts to notifications/7/read; the Completable only
     * reports success or failure.
     */
    @POST("notifications/{id}/read")
    Completable read(@Path("id") int id);

    /**
     * Registers the push token of this device for the signed-in client.
     */
    @POST("notifications/subscribe")
    Completable subscribeFcm(@Body TokenFirebase token);
}
