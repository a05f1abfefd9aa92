/*
 * Loads the terms-of-use text off the main thread and reports progress, the text or an error to
 * the view state. The interactor is injected in the constructor. The first view attach starts a
 * load, the try-again button starts another, and onDestroy cancels any load still running.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractor;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@InjectViewState
public class OfferPresenter extends MvpPresenter<OfferView> {

    @Inject
    OfferInteractor offerInteractor;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public OfferPresenter() {
        // Injection must happen here so that offerInteractor is set before onFirstViewAttach uses
        // it.
        Components.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadOfferText();
    }

    void onTryAgainButtonClicked() {
        loadOfferText();
    }

    private void loadOfferText() {
        getViewState().showProgress();
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the view may be touched; each subscription is added so onDestroy can dispose it.
        disposables.add(offerInteractor.loadOfferText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onOfferLoaded,
                        this::onOfferLoadingError
                ));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void onOfferLoaded(String text) {
        getViewState().onOfferLoaded(text);
    }

    private void onOfferLoadingError(Throwable throwable) {
        ErrorInfo info = new ErrorInfo(throwable, false);
        getViewState().onOfferLoadingError(info);
    }

}
