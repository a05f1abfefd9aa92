/*
 * Tells the MVP library which presenter fields ErrorSyncStateFragment has and how to fill them.
 * getPresenterFields returns a single entry, which builds a new ErrorSyncStatePresenter and
 * assigns it to the fragment's presenter field.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ErrorSyncStateFragment$$PresentersBinder extends PresenterBinder<ErrorSyncStateFragment> {
    @Override
    public List<PresenterField<ErrorSyncStateFragment>> getPresenterFields() {
        List<PresenterField<ErrorSyncStateFragment>> list = new ArrayList<>(1);
        // One entry, to match the fragment's single annotated presenter field.
        list.add(new presenterBinder());

        return list;
    }

    public class presenterBinder extends PresenterField<ErrorSyncStateFragment> {

        public presenterBinder() {
            super("presenter", null, ErrorSyncStatePresenter.class);
        }

        @Override
        public void bind(ErrorSyncStateFragment target, MvpPresenter presenter) {
            // The cast assumes the library passes back the presenter that providePresenter built.
            target.presenter = (ErrorSyncStatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ErrorSyncStateFragment delegated) {
            return new ErrorSyncStatePresenter();
        }
    }
}
