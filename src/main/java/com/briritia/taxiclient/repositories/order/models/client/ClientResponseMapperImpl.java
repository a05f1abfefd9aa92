/*
 * Converts a client info network response into a ClientInfoModel, copying name, surname, small
 * avatar and phone, and returns null for null input.
 */
package com.briritia.taxiclient.repositories.order.models.client;

import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientInfoResponse;

public class ClientResponseMapperImpl implements ClientResponseMapper {

    @Override
    public ClientInfoModel clientResponseToClientInfoModel(ClientInfoResponse client) {
        if (client == null) {
            return null;
        }

        ClientInfoModel clientInfoModel = new ClientInfoModel();

        // The id is set only when the response carries one, so a missing id leaves the model's own
        // default in place.
        if (client.getId() != null) {
            clientInfoModel.setId(client.getId());
        }

        clientInfoModel.setName(client.getName());
        clientInfoModel.setSurname(client.getSurname());
        clientInfoModel.setMinAvatar(client.getMinAvatar());
        clientInfoModel.setPhone(client.getPhone());

        return clientInfoModel;
    }
}
