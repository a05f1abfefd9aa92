/*
 * Callback that receives an item when it stops being selected, typed by the item class.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.view;

public interface OnUnselectedItemListener<T> {
    void onItemUnselected(T item);
}
