/*
 * Shows one saved order in a history row and reports taps on its repeat button. bind stores the
 * order and then fills each text view from it. The click lambda reads the stored order, so a tap
 * always reports the order bound most recently.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.models.money.BYNMoney;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.views.recyclerview.adapter.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
    private SavedOrder order;
    private TextView tvTime;
    private TextView tvFromAddress;
    private TextView tvToAddress;
    private TextView tvDistanceTime;
    private TextView tvDistance;
    private TextView tvPrice;

    /**
     * A single formatter is shared by every holder rather than created per row.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd.MM.yyyy", Locale
            .getDefault());
    static {
        // Dates are formatted in UTC, not in the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    OrderHistoryViewHolder(View item, OnItemClickListener<SavedOrder> onRepeatOrderClickListener) {
        super(item);

        tvTime = item.findViewById(R.id.tv_date);
        tvFromAddress = item.findViewById(R.id.tv_from_address);
        tvToAddress = item.findViewById(R.id.tv_to_address);
        tvDistanceTime = item.findViewById(R.id.tv_time);
        tvDistance = item.findViewById(R.id.tv_distance);
        tvPrice = item.findViewById(R.id.text_total_price_view_holder);

        final View btnRepeatOrder = item.findViewById(R.id.btn_repeat_order);
        // With a null listener the button gets no click handler. The lambda reads the order field
        // when tapped, not when attached.
        if (onRepeatOrderClickListener != null)
            btnRepeatOrder.setOnClickListener(v -> onRepeatOrderClickListener.onItemClick(order));
    }

    public void bind(SavedOrder order) {
        this.order = order;
        showTime();
        showFromAddress();
        showToAddress();
        showDistanceTime();
        showDistance();
        showPrice();
    }

    private void showPrice() {
        final BYNMoney totalPrice = order.getTotalPrice();
        // A null price leaves the field blank instead of filling the template.
        if (totalPrice != null)
            tvPrice.setText(getContext().getString(R.string.price_template, totalPrice.getRubles(), totalPrice.getPenny()));
        else
            tvPrice.setText("");
    }

    private void showDistance() {
        // The value is truncated to a long, then split into thousands and the next digit. For
        // example, 12345 gives 12 and 3, and 999 gives 0 and 9.
        final long dis = (long)order.getTotalDistance();
        tvDistance.setText(getContext().getString(R.string.distance_template, dis / 1000, dis % 1000 / 100));
    }

    private void showDistanceTime() {
        final long time = order.getTotalTime();
        // Splits the total into quotient and remainder by 60. For example, 125 gives 2 and 5.
        tvDistanceTime.setText(getContext().getString(R.string.time_template, time / 60, time % 60));
    }

    private void showToAddress() {
        AddressViewModel toAddressVM = order.getTo();
        if (toAddressVM != null) {
            tvToAddress.setText(toAddressVM.getAddress());
        } else {
            tvToAddress.setText("");
        }
    }

    private void showFromAddress() {
        AddressViewModel fromAddressVM = order.getFrom();
        // Unlike the destination, getFrom() is assumed non-null here.
        tvFromAddress.setText(fromAddressVM.getAddress());
    }

    private void showTime() {
        Date date = order.getDate();
        // getDate() must be non-null for format to succeed.
        String time = dateFormat.format(date);
        tvTime.setText(time);
    }

    private Context getContext() {
        return tvTime.getContext();
    }
}
