/*
 * Tells the MVP library which field of OfferDialogFragment holds a presenter, how to build that
 * presenter and how to hand it back. getPresenterFields returns a list with exactly one entry, the
 * nested presenterBinder. That binder creates a new OfferPresenter whenever the library asks for
 * one and stores it in the fragment's package-private presenter field.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class OfferDialogFragment$$PresentersBinder extends PresenterBinder<OfferDialogFragment> {

    @Override
    public List<PresenterField<OfferDialogFragment>> getPresenterFields() {
        List<PresenterField<OfferDialogFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<OfferDialogFragment> {
        public presenterBinder() {
            super("presenter", null, OfferPresenter.class);
        }

        @Override
        public void bind(OfferDialogFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter below always returning an OfferPresenter.
            target.presenter = (OfferPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OfferDialogFragment delegated) {
            return new OfferPresenter();
        }
    }
}
