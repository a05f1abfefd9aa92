/*
 * Tells the MVP library how to create an OrderPresenter and attach it to OrderFragment's presenter
 * field. getPresenterFields returns a one-element list describing that field.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment$$PresentersBinder extends PresenterBinder<OrderFragment> {

    @Override
    public List<PresenterField<OrderFragment>> getPresenterFields() {
        List<PresenterField<OrderFragment>> presenters = new ArrayList<PresenterField<OrderFragment>>(1);

        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<OrderFragment>
    {
        public presenterBinder() {
            // Passes the field name "presenter", a null tag and the presenter class to the
            // library.
            super("presenter", null, OrderPresenter.class);
        }

        @Override
        public void bind(OrderFragment target, MvpPresenter presenter) {
            // Writes into the package-private field, so the fragment's field must stay visible to
            // this package.
            target.presenter = (OrderPresenter) presenter;
        }

        @Override
        public MvpPresenter<?  > providePresenter(OrderFragment target) {
            // Each call builds a new presenter. The library decides when to call it.
            return new OrderPresenter();
        }

    };

}
