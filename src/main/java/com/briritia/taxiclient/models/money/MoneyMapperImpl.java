/*
 * Implements MoneyMapper by copying fields, and each method returns null for a null input.
 * mapPriceResponse reuses mapBelRubResponse for both amounts, so a missing amount stays null
 * inside the resulting Price.
 */
package com.briritia.taxiclient.models.money;

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.money.PriceResponse;

import java.util.ArrayList;
import java.util.List;

public class MoneyMapperImpl implements MoneyMapper {
    @Override
    public BYNMoney mapBelRubResponse(BYNMoneyResponse response) {
        if ( response == null ) {
            return null;
        }

        BYNMoney bYNMoney = new BYNMoney();

        bYNMoney.setPenny( response.getPenny() );
        bYNMoney.setRubles( response.getRubles() );

        return bYNMoney;
    }

    @Override
    public Price mapPriceResponse(PriceResponse response) {
        if ( response == null ) {
            return null;
        }

        Price price = new Price();

        price.setMoney( mapBelRubResponse( response.getPrice() ) );
        price.setMoneyWithoutCampaign( mapBelRubResponse( response.getPriceWithoutCampaign() ) );
        // Only money, moneyWithoutCampaign and preOrderId are filled here; distance, time and
        // expectedRoute keep their defaults of 0 and null.
        price.setPreOrderId( response.getPreOrderId() );

        return price;
    }

    @Override
    public List<Price> mapPriceResponse(List<PriceResponse> source) {
        if ( source == null ) {
            return null;
        }

        // The result keeps the input order and size, and a null element in the source becomes a
        // null entry rather than being skipped.
        List<Price> list = new ArrayList<Price>();
        for ( PriceResponse priceResponse : source ) {
            list.add( mapPriceResponse( priceResponse ) );
        }

        return list;    }
}
