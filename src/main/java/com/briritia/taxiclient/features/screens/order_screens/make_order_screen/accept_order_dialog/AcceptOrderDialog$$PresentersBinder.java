/*
 * Moxy presenter binder for AcceptOrderDialog. It reports exactly one presenter field. Moxy asks
 * that field to build the presenter through the dialog's own factory method, then assigns the
 * result back into the dialog's presenter field.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AcceptOrderDialog$$PresentersBinder extends PresenterBinder<AcceptOrderDialog> {
    @Override
    public List<PresenterField<AcceptOrderDialog>> getPresenterFields() {
        List<PresenterField<AcceptOrderDialog>> list = new ArrayList<>(1);

        list.add(new AcceptOrderDialog$$PresentersBinder.presenterBinder());
        return list;
    }


    public class presenterBinder extends PresenterField<AcceptOrderDialog> {
        public presenterBinder() {
            // The string is the dialog's field name, and the class is the presenter type Moxy
            // expects to create for that field.
            super("presenter", null, AcceptOrderPresenter.class);
        }

        @Override
        public void bind(AcceptOrderDialog target, MvpPresenter presenter) {
            // The cast only works because Moxy passes the presenter that providePresenter below
            // returned for this field.
            target.presenter = (AcceptOrderPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AcceptOrderDialog delegated) {
            // Delegating to the dialog's @ProvidePresenter method lets the presenter be built with
            // the order stored in the fragment arguments, not through a no-argument constructor.
            return delegated.providePresenter();
        }
    }

}
