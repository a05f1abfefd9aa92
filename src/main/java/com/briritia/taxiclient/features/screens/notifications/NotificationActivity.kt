/*
 * Shows notifications one at a time, with a confirm button and back and forward arrows. Every
 * click and the system back press go to NotificationPresenter. The activity then draws whatever
 * the presenter sends through NotificationView. The presenter owns the list and the current index,
 * while the activity only inflates the layout, wires the listeners and toggles visibility.
 */
package com.briritia.taxiclient.features.screens.notifications

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.databinding.ActivityNotificationBinding
import com.briritia.taxiclient.models.notifications.Notification

class NotificationActivity : MvpAppCompatActivity(), NotificationView {

    private lateinit var binding: ActivityNotificationBinding

    @InjectPresenter
    lateinit var presenter: NotificationPresenter

    @ProvidePresenter
    fun providePresenter() = NotificationPresenter()

    companion object {
        const val EXTRA_READ_ONLY = "read_only"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { presenter.readNotification() }
        binding.btnOk.text = getString(R.string.ok_button)
        binding.icArrowBack.setOnClickListener { presenter.onBackArrowClick() }
        binding.icArrowForward.setOnClickListener { presenter.onForwardArrowClick() }
        // The presenter can outlive a recreated activity, so the list is requested only while the
        // presenter has none; a failed load leaves it null, so the next creation asks again.
        if (presenter.notifications == null) {
            // When the extra is absent, the default true is passed, so the presenter loads only
            // unread notifications.
            presenter.showNotifications(intent.getBooleanExtra(EXTRA_READ_ONLY, true))
        }
    }

    override fun showNotification(notification: Notification) {
        binding.titleNotification.text = notification.title
        binding.text.text = notification.body
        // INVISIBLE keeps the button's space in the layout, unlike the arrows, which use GONE.
        if (notification.readed) {
            binding.btnOk.visibility = View.INVISIBLE
        } else {
            binding.btnOk.text = notification.params?.btnOk ?: "OK"
            binding.btnOk.visibility = View.VISIBLE
        }
    }

    override fun exitScreen() {
        finish()
    }

    /**
     * super is not called, so the activity closes only when the presenter answers with exitScreen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun changeBackArrowVisibility(visible: Boolean) {
        binding.icArrowBack.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun changeForwardArrowVisibility(visible: Boolean) {
        binding.icArrowForward.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
