/*
 * Tells the MVP library how to supply RetrySignInActivity's presenter: one field named presenter,
 * with no tag, of type RetrySignInPresenter.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RetrySignInActivity$$PresentersBinder extends PresenterBinder<RetrySignInActivity> {

    @Override
    public List<PresenterField<RetrySignInActivity>> getPresenterFields() {
        List<PresenterField<RetrySignInActivity>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }


    public class presenterBinder extends PresenterField<RetrySignInActivity> {
        public presenterBinder() {
            super("presenter", null, RetrySignInPresenter.class);
        }

        @Override
        public void bind(RetrySignInActivity target, MvpPresenter presenter) {
            // Assigns the activity field directly, so that field must stay non-private.
            target.presenter = (RetrySignInPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RetrySignInActivity delegated) {
            // Creates a new presenter with no arguments each time the library asks for one.
            return new RetrySignInPresenter();
        }
    }
}
