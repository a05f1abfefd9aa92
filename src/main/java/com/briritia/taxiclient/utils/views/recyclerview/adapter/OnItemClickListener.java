/*
 * Callback receiving the clicked item, typed by the list's element type.
 */
package com.briritia.taxiclient.utils.views.recyclerview.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
