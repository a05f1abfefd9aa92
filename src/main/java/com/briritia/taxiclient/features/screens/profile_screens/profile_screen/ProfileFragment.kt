/*
 * Shows the client's profile and passes user actions to ProfilePresenter, which the MVP library
 * injects into the presenter field. The presenter pushes data back through the ProfileView
 * methods: showUserProfileData fills the text views and the avatar, while changeNotificationStatus
 * and setNotificationStatus only move the notification switch. Tapping the switch asks the
 * presenter to send a status change. The edit menu item opens EditProfileActivity for a result,
 * and a RESULT_OK reply makes the presenter reload the profile.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen.EditProfileActivity
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.squareup.picasso.Picasso

class ProfileFragment : MvpAppCompatFragment(), ProfileView {

    companion object {
        /**
         * Request code that onActivityResult checks to recognise the reply from
         * EditProfileActivity.
         */
        const val EDIT_PROFILE_CODE = 0
    }

    private lateinit var nameText: TextView
    private lateinit var surnameText: TextView
    private lateinit var avatarImage: ImageView
    private lateinit var birthdayText: TextView
    private lateinit var phoneText: TextView
    private lateinit var notificationSwitch: Switch

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the edit item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the switch listener below and the ProfileView
        // callbacks use these lateinit fields.
        findViews(view)
        setupUserNotificationSwitch()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.profile_fragment_toolbar_title)
    }

    private fun findViews(view: View) {
        avatarImage = view.findViewById(R.id.image_avatar_profile_fragment) as ImageView
        nameText = view.findViewById(R.id.text_name_fragment_profile) as TextView
        surnameText = view.findViewById(R.id.text_surname_fragment_profile) as TextView
        birthdayText = view.findViewById(R.id.text_birthday_fragment_profile) as TextView
        phoneText = view.findViewById(R.id.text_phone_fragment_profile) as TextView
        notificationSwitch = view.findViewById(R.id.switch_notification_fragment_profile) as Switch
    }

    private fun setupUserNotificationSwitch() {
        // The new checked state is not sent; the presenter starts the request, and the switch is
        // later set from its response or reset on a connection failure.
        notificationSwitch.setOnClickListener {
            presenter.changeNotificationStatus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile_fragment_menu, menu)
    }

    override fun showUserProfileData(name: String, surname: String, birthday: String, phone: String,
                                     notification: Boolean, avatar: String) {
        nameText.text = name
        surnameText.text = surname
        birthdayText.text = birthday
        phoneText.text = phone
        notificationSwitch.isChecked = notification

        loadAvatar(avatar)
    }

    private fun loadAvatar(avatar: String) {
        // A blank URL, including one made only of spaces, shows the no_photo drawable directly.
        // Any other value is loaded as a URL, with no_photo shown until the image arrives.
        if (avatar.isNotBlank()) {
            Picasso.with(context).load(avatar).placeholder(R.drawable.no_photo).into(avatarImage)
        } else {
            Picasso.with(context).load(R.drawable.no_photo).into(avatarImage)
        }
    }

    override fun changeNotificationStatus(notificationStatus: Boolean) {
        notificationSwitch.isChecked = notificationStatus
    }

    override fun showError(errorRes: Int) {
        showLongToast(errorRes)
    }

    override fun setNotificationStatus(status: Boolean) {
        notificationSwitch.isChecked = status
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profile_fragment_menu_edit -> onEditProfileMenuOptionClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onEditProfileMenuOptionClick() {
        // The fragment's own startActivityForResult is used, so the reply comes back to this
        // fragment's onActivityResult.
        startActivityForResult(Intent(context, EditProfileActivity::class.java),
                EDIT_PROFILE_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed edit reloads the profile; a canceled edit or any other request code
        // leaves the shown data as it is.
        if (requestCode == EDIT_PROFILE_CODE && resultCode == Activity.RESULT_OK)
            presenter.updateProfileData()
    }

}
