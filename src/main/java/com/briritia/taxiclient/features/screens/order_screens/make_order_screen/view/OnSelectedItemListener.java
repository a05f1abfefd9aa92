/*
 * Callback that receives an item when it becomes selected, typed by the item class.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.view;

public interface OnSelectedItemListener<T> {
    void onItemSelected(T item);
}
