/*
 * Keeps the notification list and current position for the notification screen and drives
 * NotificationView through the MVP view state. showNotifications loads either unread or all
 * notifications on an io thread and delivers them on the main thread, and each delivery resets the
 * position to the first item. Arrow clicks then move the index, and readNotification marks the
 * current item read on the server. Every subscription goes into one CompositeDisposable, which is
 * cleared when the presenter is destroyed.
 */
package com.briritia.taxiclient.features.screens.notifications

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.models.notifications.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@InjectViewState
class NotificationPresenter : MvpPresenter<NotificationView>() {

    @Inject
    lateinit var repository: NotificationRepository

    var index = 0
    var notifications: List<Notification>? = null
    var unreadOnlyMessages: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection runs in the constructor, so repository is set before any public method can use it.
     */
    init {
        Components.getAppComponent().inject(this)
    }


    fun showNotifications(unreadOnly: Boolean) {
        // Remembered so that onBackPressed can refuse to close the screen in unread-only mode.
        unreadOnlyMessages = unreadOnly
        if (unreadOnly) {
            compositeDisposable.add(repository.getUnreadNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notifications ->
                    notificationsLoaded(notifications)
                }, { error ->
                    error.printStackTrace()
                }))
        } else {
            compositeDisposable.add(repository.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notifications ->
                    notificationsLoaded(notifications)
                }, { error ->
                    error.printStackTrace()
                }))
        }
    }

    private fun notificationsLoaded(notifs: List<Notification>) {
        notifications = notifs
        index = 0
        showCurrentNotification()
    }

    private fun showCurrentNotification() {
        notifications?.let {
            if (it.size > 0) {
                viewState.showNotification(it[index])
                checkIndex()
            }
        }
    }

    /**
     * Exits at once when the list is null or empty or index is out of range. Otherwise it
     * subscribes to the read call and returns, and the rest happens in the success callback.
     */
    fun readNotification() {
        notifications?.let {
            if (it.size > 0) {
                if (it.size > index) {
                    it[index].let { currentNotification ->
                        compositeDisposable.add(repository.readNotfication(currentNotification)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                currentNotification.readed = true
                                // Move to the first unread notification, or leave once all are read
                                for (i in 0 until notifications!!.size) {
                                    if (!notifications!![i].readed) {
                                        for (j in 0 until notifications!!.size) {
                                            if (!notifications!![j].readed) {
                                                index = j
                                                viewState.showNotification(notifications!![j])
                                                checkIndex()
                                                return@subscribe
                                            }
                                        }

                                        return@subscribe
                                    }
                                }
                                // Reached only when every notification is readed.
                                viewState.exitScreen()
                            }, { error ->
                                error.printStackTrace()
                            }))
                    }
                    return
                }
            }
        }
        viewState.exitScreen()
    }

    fun onForwardArrowClick() {
        notifications?.let {
            // Stops at the last item: with 3 items, index 2 stays 2.
            if (index == it.size - 1) {
                return
            }
            index++
            showCurrentNotification()
        }

    }

    fun onBackArrowClick() {
        notifications?.let {
            if (index == 0) {
                return
            }
            index--
            showCurrentNotification()
        }
    }

    private fun checkIndex() {
        viewState.changeBackArrowVisibility(index != 0)
        // With 3 items, index 0 shows only the forward arrow, index 1 shows both and index 2 shows
        // only the back arrow; a single item hides both.
        viewState.changeForwardArrowVisibility(notifications?.let { it.size > 1 && index < it.size - 1 } ?: false)
    }

    fun onBackPressed() {
        if (!unreadOnlyMessages) {
            viewState.exitScreen()
        }
    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from reaching viewState after
        // destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
