/*
 * Callback that receives the order, with its calculated price, once the user presses OK.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public interface OnOrderAcceptedListener {
    void onOrderAccepted(OrderModel orderModel);
}
