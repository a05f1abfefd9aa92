/*
 * Declares conversion of saved-order network responses into SavedOrder models, either one at a
 * time or as a whole list.
 */
package com.briritia.taxiclient.repositories.client.models;

import com.briritia.taxiclient.dataset.network.retrofit.responses.SavedOrderResponse;

import java.util.List;

public interface SavedOrderMapper {

    SavedOrder mapOrderResponseToOrder(SavedOrderResponse orderResponse);
    List<SavedOrder>mapOrderResponseToOrder(List<SavedOrderResponse> savedOrderResponseList);
}
