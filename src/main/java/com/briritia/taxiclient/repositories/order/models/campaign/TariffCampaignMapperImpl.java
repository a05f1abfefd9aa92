/*
 * Copies campaign responses field by field into TariffCampaign models, and the list method calls
 * the single-item method for each element.
 */
package com.briritia.taxiclient.repositories.order.models.campaign;

import com.briritia.taxiclient.dataset.network.retrofit.responses.CampaignResponse;

import java.util.ArrayList;
import java.util.List;

public class TariffCampaignMapperImpl implements TariffCampaignMapper {
    @Override
    public TariffCampaign mapTariffCampaignToTariffCampaign(CampaignResponse value) {
        // Null maps to null, so a null element in a list becomes a null entry in the result.
        if (value == null) {
            return null;
        }

        TariffCampaign tariffCampaign = new TariffCampaign();

        // Start and end dates, maximum distance, fixed price and description go straight through
        // the setters, with no null checks or conversion of their own.
        tariffCampaign.setDateStart(value.getDateStart());
        tariffCampaign.setDateEnd(value.getDateEnd());
        tariffCampaign.setMaxDistanceKm(value.getMaxDistanceKm());
        tariffCampaign.setFixedPrice(value.getFixedPrice());
        tariffCampaign.setDescription(value.getDescription());

        return tariffCampaign;
    }

    @Override
    public List<TariffCampaign> mapCampaignResponse(List<CampaignResponse> list) {
        // A null list yields a new empty list rather than null.
        if (list == null) {
            return new ArrayList<>();
        }

        List<TariffCampaign> list1 = new ArrayList<>();
        for (CampaignResponse campaignResponse : list) {
            list1.add(mapTariffCampaignToTariffCampaign(campaignResponse));
        }

        return list1;
    }
}
