/*
 * Tells the Moxy library how to create and attach OrdersHistoryFragment's presenter. The library
 * reads the list of presenter fields, asks each one for a presenter, then binds it into the
 * fragment.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class OrdersHistoryFragment$$PresentersBinder extends PresenterBinder<OrdersHistoryFragment> {
    @Override
    public List<PresenterField<OrdersHistoryFragment>> getPresenterFields() {
        List<PresenterField<OrdersHistoryFragment>> list = new ArrayList<>(1);
        // Exactly one entry, matching the fragment's single presenter field.
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<OrdersHistoryFragment> {
        public presenterBinder() {
            // A null tag is passed here, so no custom tag is given for this presenter.
            super("presenter", null, OrdersHistoryPresenter.class);
        }

        @Override
        public void bind(OrdersHistoryFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter below returning this type.
            target.presenter = (OrdersHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrdersHistoryFragment delegated) {
            return new OrdersHistoryPresenter();
        }
    }
}
