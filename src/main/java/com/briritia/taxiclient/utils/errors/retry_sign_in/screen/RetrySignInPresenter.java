package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Signs the client in again after the server answered 401, and tells the view whether it worked.
 */
@InjectViewState
public class RetrySignInPresenter extends MvpPresenter<RetrySignInView> {

    @Inject
    RetrySignInInteractor interactor;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public RetrySignInPresenter() {
        // Injection runs in the constructor, so interactor is set before the first sign-in.
        Components.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showStart();
    }

    void signIn(String phoneNumber, String password) {
        getViewState().showProgress();
        disposables.add(interactor.signIn(phoneNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onSignInSuccess,
                        this::onSignInError
                ));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void onSignInSuccess() {
        getViewState().onRetrySuccess();
    }

    private void onSignInError(Throwable throwable) {
        // A 401 here shows its text: this screen is the one a 401 would open.
        ErrorInfo info = new ErrorInfo(throwable, false);
        getViewState().showError(info);
    }
}
