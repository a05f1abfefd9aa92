/*
 * Implements ClientRepository over three Retrofit APIs that Dagger injects in the constructor.
 * Many methods hand back the API's Single or Completable unchanged. The others read a body as
 * text, reshape the reply with a MapStruct mapper, or copy fields between ClientModel and the
 * profile request and response. Argument conversion, such as building the profile request or
 * turning dates into seconds, runs when a method is called, while the network call itself waits
 * for a subscriber.
 */
package com.briritia.taxiclient.repositories.client;

import com.briritia.taxiclient.AppConstants;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.network.retrofit.api.CampaignApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSavedPlacesRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientUpdateProfileRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientInfoResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse;
import com.briritia.taxiclient.models.ClientModel;
import com.briritia.taxiclient.models.NeedUpdateAppStatus;
import com.briritia.taxiclient.models.notifications.Notification;
import com.briritia.taxiclient.models.notifications.TokenFirebase;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.repositories.client.models.SavedOrderMapper;
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign;
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaignMapper;
import com.briritia.taxiclient.repositories.order.models.order.OrderMapper;
import com.briritia.taxiclient.repositories.order.models.order.OrderStatusModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.mapstruct.factory.Mappers;

/**
 * Written in Java so that the history screen's optional dates may be null: it asks for its first
 * page before any date is picked.
 */
public class ClientRepositoryImpl implements ClientRepository {

    /**
     * The API fields are package-private and not final, because Dagger field injection cannot
     * write private or final fields.
     */
    @Inject
    ClientApi clientApi;

    @Inject
    NotificationsApi notificationsApi;

    @Inject
    CampaignApi campaignApi;

    /**
     * MapStruct's getMapper loads the generated implementation of each mapper interface once per
     * repository instance.
     */
    private final OrderMapper orderMapper = Mappers.getMapper(OrderMapper.class);
    private final SavedOrderMapper savedOrderMapper = Mappers.getMapper(SavedOrderMapper.class);
    private final TariffCampaignMapper tariffCampaignMapper = Mappers.getMapper(TariffCampaignMapper.class);

    public ClientRepositoryImpl() {
        // The API fields are set here, so they are null until this constructor returns.
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<String> getOfferText() {
        // ResponseBody.string reads the whole body into memory and closes it; an IOException while
        // reading reaches the subscriber as an error.
        return clientApi.getOfferText().map(ResponseBody::string);
    }

    @Override
    public Single<String> getTariffDescription() {
        return clientApi.getTariffDescription().map(ResponseBody::string);
    }

    @Override
    public Single<NeedUpdateAppStatus> isNeedUpdateApp(int versionCode) {
        // The version code goes to the server as is, and the reply comes back unmapped.
        return clientApi.isNeedUpdateApp(versionCode);
    }

    @Override
    public Single<ClientModel> updateClientProfile(ClientModel clientModel) {
        // The request is built at call time from the given model, and the server's updated profile
        // is mapped back the same way getClientInfo maps it.
        return clientApi.updateClientProfile(mapClientModelToRequest(clientModel))
                .map(this::mapClientInfoResponse);
    }

    @Override
    public Single<ClientModel> getClientInfo() {
        return clientApi.getClientInfo().map(this::mapClientInfoResponse);
    }

    @Override
    public Completable subscribeFcm(String token) {
        // Only the token changes between calls; the other three TokenFirebase arguments are fixed
        // strings.
        return notificationsApi.subscribeFcm(new TokenFirebase(token, "ANDROID", "GOOGLE", "242"));
    }

    @Override
    public Single<List<Notification>> getNotifications() {
        // Notifications arrive already as models, with no mapping step.
        return notificationsApi.getNotifications();
    }

    @Override
    public Single<OrderStatusModel> getCurrentState() {
        // The order state reply goes through OrderMapper into an OrderStatusModel.
        return clientApi.getCurrentState().map(orderMapper::mapOrderStatusResponse);
    }

    @Override
    public Completable readNotfication(Notification notification) {
        // Only the id travels to the server; a null notification throws here, before any
        // Completable exists.
        return notificationsApi.read(notification.getId());
    }

    @Override
    public Single<List<TariffCampaign>> getActualCampaign() {
        // The mapper converts the whole campaign list in one call.
        return campaignApi.getActualCampaign().map(tariffCampaignMapper::mapCampaignResponse);
    }

    @Override
    public Single<List<Notification>> getUnreadNotifications() {
        return notificationsApi.getUnreadNotifications();
    }

    @Override
    public Single<ClientNotificationStatusResponse> changeNotificationStatus() {
        return clientApi.changeNotificationStatus();
    }

    @Override
    public Single<List<ClientSavedPlaceResponse>> getSavedPlaces() {
        // Saved places are not mapped: callers get and send the server's own request and response
        // types.
        return clientApi.getSavedPlaces();
    }

    @Override
    public Single<ClientSavedPlaceResponse> addSavedLocation(ClientSavedPlacesRequest clientSavedPlaceModel) {
        return clientApi.addSavedPlace(clientSavedPlaceModel);
    }

    @Override
    public Single<ClientSavedPlaceResponse> updateSavedPlace(long locationId, ClientSavedPlacesRequest savedPlacesRequest) {
        return clientApi.updateSavedPlace(locationId, savedPlacesRequest);
    }

    @Override
    public Completable deleteSavedPlace(long id) {
        return clientApi.deleteSavedPlace(id);
    }

    /**
     * The dates go as seconds, like the orders' own dates; a null date is left out of the request.
     */
    @Override
    public Single<List<SavedOrder>> getSavedOrders(long before, Date startDate, Date endDate) {
        // The before value is sent unchanged; only the two optional dates are converted.
        return clientApi.getSavedOrders(before, toSeconds(startDate), toSeconds(endDate))
                .map(savedOrderMapper::mapOrderResponseToOrder);
    }

    private static Long toSeconds(Date date) {
        // Integer division drops any fraction of a second rather than rounding.
        return date == null ? null : date.getTime() / AppConstants.MILLIS_PER_SEC;
    }

    /**
     * Fields the server leaves out keep the ClientModel defaults.
     */
    private ClientModel mapClientInfoResponse(ClientInfoResponse response) {
        // A new model is built for each reply, so nothing from an earlier reply carries over.
        ClientModel clientModel = new ClientModel();

        if (response.getBirthday() != null) {
            clientModel.setBirthday(response.getBirthday());
        }
        if (response.getNotification() != null) {
            clientModel.setNotification(response.getNotification());
        }
        if (response.getName() != null) {
            clientModel.setName(response.getName());
        }
        if (response.getSurname() != null) {
            clientModel.setSurname(response.getSurname());
        }
        if (response.getPhone() != null) {
            clientModel.setPhone(response.getPhone());
        }
        if (response.getMinAvatar() != null) {
            clientModel.setMinAvatar(response.getMinAvatar());
        }
        if (response.getNormalAvatar() != null) {
            clientModel.setNormalAvatar(response.getNormalAvatar());
        }

        return clientModel;
    }

    /**
     * The avatars in the model are already base64 text (EditProfileInteractorImpl); empty means no
     * new picture.
     */
    private ClientUpdateProfileRequest mapClientModelToRequest(ClientModel clientModel) {
        // Only name, surname, birthday and both avatars are sent. Phone and the notification
        // setting stay out of the request, and null values are copied as they are.
        ClientUpdateProfileRequest request = new ClientUpdateProfileRequest();

        request.setName(clientModel.getName());
        request.setSurname(clientModel.getSurname());
        request.setBirthday(clientModel.getBirthday());
        request.setMinAvatarBase64(clientModel.getMinAvatar());
        request.setNormalAvatarBase64(clientModel.getNormalAvatar());

        return request;
    }
}
