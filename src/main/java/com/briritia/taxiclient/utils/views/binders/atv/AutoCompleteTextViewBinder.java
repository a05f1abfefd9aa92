/*
 * Connects an AutoCompleteTextView to a data source that is queried as the user types. bind
 * installs the text watcher and item-click handler. Each text change past the minimum length
 * schedules a delayed request on the handler and cancels the one before it. The returned Single
 * runs on the io scheduler, and its list is delivered on the main thread to showFilterableList,
 * which builds a new adapter and opens the dropdown. setText changes the field without a request
 * by raising blockTextWatcher around the call.
 */
package com.briritia.taxiclient.utils.views.binders.atv;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.briritia.taxiclient.utils.listeners.SimpleTextWatcher;
import com.briritia.taxiclient.utils.views.binders.atv.adapters.FilterableTextArrayAdapter;
import com.briritia.taxiclient.utils.views.recyclerview.adapter.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AutoCompleteTextViewBinder<T extends FilterableText> {

    /**
     * Milliseconds, since the value goes straight to postDelayed.
     */
    private static final int DEFAULT_REQUEST_DELAY = 400;

    private static final int DEFAULT_MIN_REQUEST_TEXT_LENGTH = 3;

    private RequestDataListener<T> requestDataListener;
    private OnItemClickListener<T> onItemClickListener;
    private int requestDelay = DEFAULT_REQUEST_DELAY;
    private int minRequestTextLength = DEFAULT_MIN_REQUEST_TEXT_LENGTH;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the binder; requestData starts on that thread.
     */
    private Handler handler = new Handler();
    private boolean blockTextWatcher = false;

    private AutoCompleteTextView aTextView;

    public AutoCompleteTextViewBinder(AutoCompleteTextView aTextView) {
        this.aTextView = aTextView;
        aTextView.setOnClickListener(v -> aTextView.showDropDown());
        aTextView.setOnFocusChangeListener((view, b) -> Log.d("ATV", "OnFocusChange, hasFocus: " + b));
    }

    public void bind(RequestDataListener<T> requestDataListener, OnItemClickListener<T> onItemClickListener) {
        this.requestDataListener = requestDataListener;
        this.onItemClickListener = onItemClickListener;
        aTextView.addTextChangedListener(textWatcher);
        // The clicked element is cast to T unchecked; it comes from the adapter filled by
        // showFilterableList.
        aTextView.setOnItemClickListener((adapterView, view, i, l) -> onItemClickListener.onItemClick((T) adapterView.getItemAtPosition(i)));
        aTextView.dismissDropDown();
    }

    public void showFilterableList(final List<? extends FilterableText> dataList) {
        Log.d("ATV", "showFilterableList: " + dataList);
        FilterableTextArrayAdapter adapter = new FilterableTextArrayAdapter(aTextView.getContext(), android.R.layout.simple_dropdown_item_1line, dataList);
        adapter.setFilterDataList(dataList);
        showList(adapter);
    }

    private void showList(ArrayAdapter adapter) {
        aTextView.setAdapter(adapter);
        aTextView.showDropDown();
    }

    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // isPerformingCompletion is true while the view writes a picked suggestion into
            // itself, so choosing an item does not start a new search.
            if (!blockTextWatcher && !aTextView.isPerformingCompletion()) {
                requestDataWithDelay(editable.toString());
            }
        }
    };


    /**
     * Debounces requests: with the 400 ms default, typing "abc" then "abcd" 200 ms apart removes
     * the first callback, so only "abcd" is requested. Text shorter than minRequestTextLength
     * leaves any request already scheduled in place.
     */
    private void requestDataWithDelay(String s) {
        if (s.length() >= minRequestTextLength) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> requestData(s), requestDelay);
        }
    }

    @SuppressLint("CheckResult")
    private void requestData(String s) {
        Log.d("ATV", "requestData: " + s);
        requestDataListener.requestData(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFilterableList, Throwable::printStackTrace);
    }

    public void setRequestDelay(int requestDelay) {
        this.requestDelay = requestDelay;
    }

    public void setMinRequestTextLength(int minRequestTextLength) {
        this.minRequestTextLength = minRequestTextLength;
        if (minRequestTextLength == 0) {
            // With a minimum of zero, clicking even an empty field asks for data, and this
            // replaces the constructor's dropdown-only click handler.
            aTextView.setOnClickListener(v -> requestDataWithDelay(aTextView.getText().toString()));
        }
    }

    public void setText(String s) {
        // False skips the view's own filtering, and the block flag keeps the text watcher from requesting data.
        blockTextWatcher = true;
        aTextView.setText(s, false);
        blockTextWatcher = false;
    }
}
