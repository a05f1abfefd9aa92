/*
 * Builds a CheckInfo from a CheckResponse by sending each of the five price fields through a
 * MoneyMapper obtained from MapStruct and copying the time and distance values directly.
 */
package com.briritia.taxiclient.repositories.order.models.check;

import com.briritia.taxiclient.dataset.network.retrofit.responses.order.CheckResponse;
import com.briritia.taxiclient.models.money.MoneyMapper;

import org.mapstruct.factory.Mappers;

public class CheckInfoMapperImpl implements CheckInfoMapper {

    private final MoneyMapper moneyMapper = Mappers.getMapper(MoneyMapper.class);

    @Override
    public CheckInfo mapCheckInfoResponse(CheckResponse checkResponse) {
        // A null response yields null, not an empty CheckInfo, so callers must check the result.
        if (checkResponse == null) {
            return null;
        }

        CheckInfo checkInfo = new CheckInfo();

        // Prices reach the money mapper without a null check here, so mapBelRubResponse decides
        // what a missing price becomes.
        checkInfo.setTotalPrice(moneyMapper.mapBelRubResponse(checkResponse.getTotalPrice()));
        checkInfo.setTotalPriceWithoutCampaign(moneyMapper.mapBelRubResponse(checkResponse.getTotalPriceWithoutCampaign()));
        // The seven time and distance values are boxed on the response but primitive long on
        // CheckInfo, so each is set only when present; unboxing a null would throw
        // NullPointerException, and a skipped value stays 0.
        if (checkResponse.getTotalTime() != null) {
            checkInfo.setTotalTime(checkResponse.getTotalTime());
        }
        if (checkResponse.getTotalDistance() != null) {
            checkInfo.setTotalDistance(checkResponse.getTotalDistance());
        }
        checkInfo.setIncludedPrice(moneyMapper.mapBelRubResponse(checkResponse.getIncludedPrice()));
        if (checkResponse.getIncludedTime() != null) {
            checkInfo.setIncludedTime(checkResponse.getIncludedTime());
        }
        if (checkResponse.getIncludedDistance() != null) {
            checkInfo.setIncludedDistance(checkResponse.getIncludedDistance());
        }
        checkInfo.setNormalPrice(moneyMapper.mapBelRubResponse(checkResponse.getNormalPrice()));
        if (checkResponse.getNormalTime() != null) {
            checkInfo.setNormalTime(checkResponse.getNormalTime());
        }
        if (checkResponse.getNormalDistance() != null) {
            checkInfo.setNormalDistance(checkResponse.getNormalDistance());
        }
        checkInfo.setStandingPrice(moneyMapper.mapBelRubResponse(checkResponse.getStandingPrice()));
        if (checkResponse.getStandingTime() != null) {
            checkInfo.setStandingTime(checkResponse.getStandingTime());
        }

        return checkInfo;
    }
}
