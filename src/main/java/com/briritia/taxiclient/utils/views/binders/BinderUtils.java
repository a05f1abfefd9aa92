/*
 * Static helpers that write prices, distance and time into TextViews through string resource
 * templates. Prices come from BYNMoney as separate rubles and penny parts.
 */
package com.briritia.taxiclient.utils.views.binders;

import android.view.View;
import android.widget.TextView;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.models.money.BYNMoney;

public class BinderUtils {

    public static void bindPrice(BYNMoney price, TextView textView){
        textView.setText(textView.getContext().getString(R.string.rubles_template,
                price.getRubles(),
                price.getPenny()));
    }

    public static void bindPriceDiscount(BYNMoney price,
                                         BYNMoney priceWithoutCampaign,
                                         TextView textView,
                                         TextView textViewTitle){

        // The old price and its title appear only when the old price exists and differs from the
        // current one; otherwise both are removed from the layout.
        if(priceWithoutCampaign != null && !price.equals(priceWithoutCampaign)){
            textView.setVisibility(View.VISIBLE);
            textViewTitle.setVisibility(View.VISIBLE);
            textView.setText(textView.getContext().getString(R.string.rubles_template,
                    priceWithoutCampaign.getRubles(),
                    priceWithoutCampaign.getPenny()));
        }else {
            textView.setVisibility(View.GONE);
            textViewTitle.setVisibility(View.GONE);
        }

    }


    // distance in meters, shown as whole kilometers and tenths of a kilometer
    public static void bindDistance(long distance, TextView textView){
        // Example: 2350 m gives 2 and 3, and the remaining 50 m is dropped.
        textView.setText(textView.getContext().getString(R.string.distance_template, distance / 1000, (distance % 1000)/100));
    }

    public static void bindTime(long seconds, TextView textView){
        // Example: 125 seconds gives 2 minutes and 5 seconds. Minutes are not capped at 60.
        textView.setText(textView.getContext().getString(R.string.time_template, seconds / 60, (seconds % 60)));
    }

}
