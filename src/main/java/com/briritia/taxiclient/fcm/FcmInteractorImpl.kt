/*
 * Keeps the device's push token registered with the server, storing the token and a subscribed
 * flag in account preferences. Both checkState and onNewToken send the token through
 * NotificationRepository.subscribeFcm on the IO scheduler, and they set the flag to true only
 * after the server call succeeds. Each of these paths clears the flag before sending, so a failed
 * send leaves it false and a later checkState retries. resendFcm sends whatever token the
 * instance-id service returns and reports the outcome through its Completable, without touching
 * preferences.
 */
package com.briritia.taxiclient.fcm

import android.annotation.SuppressLint
import com.briritia.platform.push.ServicesPlatform
import com.briritia.platform.push.iid.CloudMessagesInstanceId
import com.briritia.platform.push.iid.OnFcmTokenCompleteListener
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FcmInteractorImpl(
    private val accountPrefs: AccountPreferences,
    private val notificationRepository: NotificationRepository,
    private val cloudMessagesInstance: Lazy<CloudMessagesInstanceId>

) : FcmInteractor {

    /**
     * Holds the send subscriptions started by onNewToken.
     */
    val compositeDisposable = CompositeDisposable()


    override fun checkState() {
        val currentToken = accountPrefs.fcmToken
        // Runs only when no token is stored or the last send did not succeed; a stored token with
        // the flag true does nothing.
        if (currentToken.isNullOrEmpty() || !accountPrefs.isFcmSubscribed) {
            Timber.i("need subscribe")
            // The token lookup starts from an IO-dispatcher coroutine, so the caller returns at
            // once.
            GlobalScope.launch(Dispatchers.IO) {
                getTokenAsync()
            }
        }
    }

    private fun getTokenAsync() {
        // The instance-id service is reached through Dagger Lazy, so it is created on first use
        // here rather than at construction.
        cloudMessagesInstance.get().getFcmToken(object : OnFcmTokenCompleteListener {
            @SuppressLint("CheckResult")
            override fun onComplete(token: String, platform: ServicesPlatform) {
                // Sends if the last send failed, nothing is stored, or the service returned a
                // token different from the stored one; a matching token with the flag set is
                // skipped.
                if (!accountPrefs.isFcmSubscribed ||
                    accountPrefs.fcmToken.isNullOrEmpty() ||
                    accountPrefs.fcmToken != token
                ) {
                    // The flag is cleared before sending, so a failed send leaves the state
                    // unsubscribed and checkState retries later.
                    accountPrefs.isFcmSubscribed = false
                    notificationRepository.subscribeFcm(token, platform)
                        .subscribeOn(Schedulers.io())
                        .subscribe(Action {
                            // The token is stored only after the server accepted it, which keeps
                            // the flag and token consistent.
                            accountPrefs.isFcmSubscribed = true
                            accountPrefs.fcmToken = token
                            Timber.i("send fcm token success")
                        },
                            {
                                Timber.w(it, "send fcm token error")
                            }
                        )
                }
            }

            // A failed lookup only logs; the stored state is unchanged, so the next checkState
            // call tries again.
            override fun onFail(exception: Exception?) {
                Timber.w(exception, "checkState: get token  onFail!")
            }
        })
    }

    override fun onNewToken(token: String, platform: ServicesPlatform) {
        Timber.i("onNewToken")
        // The new token replaces any earlier subscription, so the flag is reset until the server
        // confirms this one.
        accountPrefs.isFcmSubscribed = false
        if (token.isEmpty()) {
            // An empty token is stored as empty and nothing is sent, which makes the next
            // checkState fetch a token.
            accountPrefs.fcmToken = ""
        } else {
            // The token is stored before the send so it is kept even if the send fails; the flag
            // stays false, so checkState resends it.
            accountPrefs.fcmToken = token
            compositeDisposable.add(notificationRepository.subscribeFcm(token, platform)
                .subscribeOn(Schedulers.io())
                .subscribe(Action {
                    accountPrefs.isFcmSubscribed = true
                    accountPrefs.fcmToken = token
                    Timber.i("send fcm token success")
                },
                    {
                        Timber.w(it, "send fcm token error")
                    }
                ))
        }
    }

    override fun isFcmSubscribed(): Boolean {
        return accountPrefs.isFcmSubscribed
    }

    /**
     * Resets both values, so the next checkState call fetches and sends a token again.
     */
    override fun clearFcmRegistration() {
        Timber.i("clearFcmRegistration")
        accountPrefs.isFcmSubscribed = false
        accountPrefs.fcmToken = ""
    }

    /**
     * Each subscription fetches the current token and sends it, completing or failing with the
     * send's result.
     */
    override fun resendFcm(): Completable = Completable.create { parentCompletable ->
        cloudMessagesInstance.get().getFcmToken(object : OnFcmTokenCompleteListener {
            override fun onComplete(token: String, platform: ServicesPlatform) {
                Timber.i("resendFcm: onComplete")
                notificationRepository.subscribeFcm(token, platform)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        Action {
                            Timber.d("subscribeFcm result sussess")
                            parentCompletable.onComplete()
                        },
                        { throwable ->
                            Timber.w(throwable, "subscribeFcm result fail")
                            parentCompletable.onError(throwable)
                        }
                    )
            }

            override fun onFail(exception: Exception?) {
                Timber.w(exception, "resendFcm: get id onFail")
                // Ensures the subscriber gets a descriptive error even when the service reports
                // none.
                if (exception == null) {
                    parentCompletable.onError((Exception("Unknown CloudMessage service get token exception")))
                } else {
                    parentCompletable.onError(exception)
                }
            }
        })
    }
}
