/*
 * Signs a client in again with a phone number and password, then stores the returned token,
 * rebuilds the socket connection with that token, and fetches and saves the client's profile. The
 * caller only learns whether the whole chain finished or failed.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.security.SecurityRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RetrySignInInteractorImpl implements RetrySignInInteractor {

    @Inject
    SecurityRepository securityRepository;
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    ClientRepository clientRepository;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SocketRepository socketRepository;

    public RetrySignInInteractorImpl() {
        // The app component fills the injected fields here, so they are set before signIn can run.
        Components.getAppComponent().inject(this);
    }

    @Override
    public Completable signIn(String phoneNumber, String password) {
        // The token is stored and the socket recreated before the profile request is made. A
        // failure at any step ends the Completable with that error and skips the later steps.
        return securityRepository.clientSignIn(phoneNumber,password)
                .doOnSuccess(tokenResponse -> {
                    accountPreferences.setToken(tokenResponse.getToken());
                    socketRepository.recreate(tokenResponse.getToken());
                })
                .flatMap(tokenResponse -> clientRepository.getClientInfo())
                .doOnSuccess(preferencesRepository::saveUserProfile)
                .toCompletable();
    }
}
