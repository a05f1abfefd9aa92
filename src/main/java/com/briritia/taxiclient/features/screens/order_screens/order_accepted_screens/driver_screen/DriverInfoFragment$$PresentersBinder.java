/*
 * Links the fragment to the MVP library's presenter handling. It reports a single presenter field
 * named presenter; the library gets the instance from the fragment's providePresenter and writes
 * it into the fragment's presenter field.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class DriverInfoFragment$$PresentersBinder extends PresenterBinder<DriverInfoFragment> {
    @Override
    public List<PresenterField<DriverInfoFragment>> getPresenterFields() {
        List<PresenterField<DriverInfoFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }


    public class presenterBinder extends PresenterField<DriverInfoFragment> {
        public presenterBinder() {
            super("presenter", null, DriverInfoPresenter.class);
        }

        @Override
        public void bind(DriverInfoFragment target, MvpPresenter presenter) {
            // The cast holds because the field is registered with DriverInfoPresenter.class and
            // providePresenter returns that type.
            target.presenter = (DriverInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DriverInfoFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
