/*
 * Returns a one-shot asynchronous list of suggestions for the typed text.
 */
package com.briritia.taxiclient.utils.views.binders.atv;

import io.reactivex.Single;

import java.util.List;

public interface RequestDataListener<T> {

    Single<List<T>> requestData(String s);
}
