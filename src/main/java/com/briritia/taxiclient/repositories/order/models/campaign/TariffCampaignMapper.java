/*
 * Declares conversion of campaign network responses into TariffCampaign models, both for a single
 * response and for a list of them.
 */
package com.briritia.taxiclient.repositories.order.models.campaign;

import com.briritia.taxiclient.dataset.network.retrofit.responses.CampaignResponse;

import java.util.List;

public interface TariffCampaignMapper {
    TariffCampaign mapTariffCampaignToTariffCampaign(CampaignResponse campaignResponse);
    List<TariffCampaign>mapCampaignResponse(List<CampaignResponse>campaignResponse);

}
