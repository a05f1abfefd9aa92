/*
 * Declares conversions from network money responses into BYNMoney and Price, with a list overload
 * that maps each PriceResponse in turn.
 */
package com.briritia.taxiclient.models.money;

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.money.PriceResponse;

import java.util.List;

public interface MoneyMapper {
    BYNMoney mapBelRubResponse(BYNMoneyResponse response);

    Price mapPriceResponse(PriceResponse response);

    List<Price> mapPriceResponse(List<PriceResponse> source);
}
