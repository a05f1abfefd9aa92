/*
 * Single callback asking the implementer to load the next batch of data.
 */
package com.briritia.taxiclient.utils.views.recyclerview.endless;

public interface LoadingFunction {
    void loadNextData();
}
