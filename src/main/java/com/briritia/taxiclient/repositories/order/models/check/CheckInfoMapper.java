/*
 * Declares conversion of a network CheckResponse into a CheckInfo model.
 */
package com.briritia.taxiclient.repositories.order.models.check;

import com.briritia.taxiclient.dataset.network.retrofit.responses.order.CheckResponse;

public interface CheckInfoMapper {

    CheckInfo mapCheckInfoResponse(CheckResponse checkResponse);
}
