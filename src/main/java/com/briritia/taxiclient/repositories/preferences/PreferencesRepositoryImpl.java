/*
 * Saves and reads the user profile and order progress in UserPreferences. The profile is copied
 * field by field between ClientModel and the stored values. Order progress is stored only as an
 * integer state id. getCurrentOrderState turns that id back into a state object through a static
 * lookup table and attaches the OrderModel supplied by the caller. Any unknown or unset id falls
 * back to IdleState.
 */
package com.briritia.taxiclient.repositories.preferences;

import android.util.SparseArray;

import com.briritia.taxiclient.dataset.preferences.UserPreferences;
import com.briritia.taxiclient.features.services.order_service.models.DriverArrivedState;
import com.briritia.taxiclient.features.services.order_service.models.DriverConfirmedState;
import com.briritia.taxiclient.features.services.order_service.models.IdleState;
import com.briritia.taxiclient.features.services.order_service.models.TripEndedState;
import com.briritia.taxiclient.features.services.order_service.models.TripStartedState;
import com.briritia.taxiclient.features.services.order_service.models.WaitAviableDriverState;
import com.briritia.taxiclient.features.services.order_service.models.WaitDriverState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.models.ClientModel;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class PreferencesRepositoryImpl implements PreferencesRepository {

    /**
     * Every state constructor taking an OrderModel fits this shape, so each table entry is just a
     * constructor reference.
     */
    private interface OrderStateCreator {
        OrderState createOrderState(OrderModel orderModel);
    }

    // Maps the stored order state id to the state it restores
    private static SparseArray<OrderStateCreator> stateIdMap = new SparseArray<>();

    static {
        // Each state's STATE_ID must be unique. SparseArray.put replaces an existing key, so two
        // states with the same id would leave only the last one restorable.
        stateIdMap.put(IdleState.STATE_ID, IdleState::new);
        stateIdMap.put(WaitAviableDriverState.STATE_ID, WaitAviableDriverState::new);
        stateIdMap.put(WaitDriverState.STATE_ID, WaitDriverState::new);
        stateIdMap.put(DriverConfirmedState.STATE_ID, DriverConfirmedState::new);
        stateIdMap.put(TripStartedState.STATE_ID, TripStartedState::new);
        stateIdMap.put(TripEndedState.STATE_ID, TripEndedState::new);
        stateIdMap.put(DriverArrivedState.STATE_ID, DriverArrivedState::new);
    }

    /**
     * Single backing store shared by the profile, order state id and order start time.
     */
    private UserPreferences userPreferences;

    public PreferencesRepositoryImpl(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public void saveUserProfile(ClientModel clientModel) {

        // Writes all seven profile fields from the model. Fields left unset on the model overwrite
        // earlier stored values with whatever the getters return.
        userPreferences.setName(clientModel.getName());
        userPreferences.setSurname(clientModel.getSurname());
        userPreferences.setPhone(clientModel.getPhone());
        userPreferences.setBirthday(clientModel.getBirthday());
        userPreferences.setNotificationStatus(clientModel.getNotification());
        userPreferences.setNormalAvatar(clientModel.getNormalAvatar());
        userPreferences.setMinAvatar(clientModel.getMinAvatar());
    }

    @Override
    public ClientModel readUserProfile() {

        // Always returns a new, non-null model, even when nothing was saved, so callers cannot use
        // null to detect a missing profile.
        ClientModel model = new ClientModel();

        model.setName(userPreferences.getName());
        model.setSurname(userPreferences.getSurname());
        model.setPhone(userPreferences.getPhone());

        model.setNotification(userPreferences.getNotificationStatus());
        model.setNormalAvatar(userPreferences.getNormalAvatar());
        model.setMinAvatar(userPreferences.getMinAvatar());
        model.setBirthday(userPreferences.getBirthday());

        return model;
    }

    @Override
    public void clearPreferences() {
        userPreferences.clear();
    }

    @Override
    public OrderState getCurrentOrderState(OrderModel orderModel) {
        // SparseArray.get with a default gives IdleState::new for any id not in the table. For
        // example, an id from a removed state restores as IdleState wrapping the given orderModel.
        // The order model is never stored, so the caller must supply the right one.
        return stateIdMap.get(userPreferences.getOrderStateId(), IdleState::new).createOrderState(orderModel);
    }

    @Override
    public void setOrderState(OrderState orderStateBase) {
        // Only the id is saved. Any other data held in the state object is lost and rebuilt on
        // restore from the caller's OrderModel.
        userPreferences.setOrderStateId(orderStateBase.getStateId());
    }

    @Override
    public void setOrderStartTime(long time) {
        // Stored on its own, separately from the state id, so the start time survives a state
        // change unless it is overwritten.
        userPreferences.setOrderStartTime(time);
    }

    @Override
    public long getOrderStartTime() {
        return userPreferences.getOrderStartTime();
    }
}
