/*
 * Runs the edit-profile screen: it shows the name, surname, birthday and avatar, and passes edits
 * to EditProfileActivityPresenter, which calls back through the EditProfileActivityView methods
 * overridden here. Changing the avatar is a chain of activity results. A picker dialog and a
 * storage permission request lead to the gallery or the camera, the image is rewritten by the
 * compress helpers, and it then goes to ImageCropActivity. imageUri is shared by every step of
 * that chain and is kept in the saved instance state. Saving sends both URIs and the field texts
 * to the presenter.
 */
package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.profile_screens.image_crop_screen.ImageCropActivity
import com.briritia.taxiclient.utils.compressBitmapToJpeg
import com.briritia.taxiclient.utils.compressBitmapToNewJpeg
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.hideKeyboard
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.Calendar
import java.util.Date

class EditProfileActivity : MvpAppCompatActivity(), EditProfileActivityView {
    @InjectPresenter lateinit var presenter: EditProfileActivityPresenter

    /**
     * IMAGE_CAPTURE_CODE shares 0 with SELECT_FROM_GALLERY, and TAKE_FROM_GALLERY shares 1 with
     * SELECT_TAKE_PHOTO. The SELECT_ values are only matched against dialog item positions, and
     * the others only against request codes, so the overlaps never meet.
     */
    companion object {
        const val SELECT_FROM_GALLERY = 0
        const val SELECT_TAKE_PHOTO = 1
        const val IMAGE_CAPTURE_CODE = 0
        const val CROP_IMAGE_CODE = 2
        const val TAKE_FROM_GALLERY = 1
    }

    private lateinit var nameEdit: EditText
    private lateinit var surnameEdit: EditText
    private lateinit var birthdayText: TextView
    private lateinit var avatarImage: ImageView
    private lateinit var rxPermissions: RxPermissions
    /**
     * Set only by a successful crop result. It stays null if the avatar was never cropped and is
     * passed to saveChanges as it is.
     */
    private var croppedImageUri: Uri? = null
    /**
     * The image being cropped: either the camera output file or the new JPEG made from a gallery
     * pick.
     */
    private var imageUri: Uri? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any result arrives, so a camera result delivered after the activity is
        // recreated still finds the file that was written.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        setContentView(R.layout.activity_edit_profile)
        rxPermissions = RxPermissions(this)
        findViews()
        setupViews()
        addHomeButton(R.drawable.ic_back)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    private fun findViews() {
        nameEdit = findViewById(R.id.edit_name_activity_edit_profile)
        surnameEdit = findViewById(R.id.edit_surname_activity_edit_profile)
        birthdayText = findViewById(R.id.edit_birthday_activity_edit_profile)
        avatarImage = findViewById(R.id.image_avatar_activity_edit_profile)
    }

    private fun setupViews() {
        setupBirthdatTextViewClickListener()
        setupAvatarImageViewClickListener()
    }

    private fun setupBirthdatTextViewClickListener() {
        birthdayText.setOnClickListener {
            presenter.showDatePickerDialog()
        }
    }

    private fun setupAvatarImageViewClickListener() {
        avatarImage.setOnClickListener {
            presenter.showImagePickerDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile_activity_menu, menu)
        return true
    }

    /**
     * Both handled items still fall through to the superclass call, and its result is what gets
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onHomeButtonClick()
            R.id.activity_edit_profile_menu_apply_changes -> confirmButtonClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The birthday is sent as the displayed text, not parsed. Both URIs are null if the avatar was
     * not changed in this session.
     */
    private fun confirmButtonClick() {
        val name = nameEdit.text.toString()
        val surname = surnameEdit.text.toString()
        val birthday = birthdayText.text.toString()
        presenter.saveChanges(imageUri, croppedImageUri, name, surname, birthday)
    }

    private fun onHomeButtonClick() {
        hideKeyboard()
        finish()
    }

    override fun setUserProfileData(name: String, surname: String, birthday: String) {
        nameEdit.setText(name)
        surnameEdit.setText(surname)
        birthdayText.text = birthday
    }

    override fun setUserAvatarImage(avatar: String) {
        // An empty or whitespace-only value loads the bundled no_photo drawable. Otherwise
        // no_photo only shows until the remote image arrives.
        if (!avatar.isBlank()) {
            Picasso.with(this)
                    .load(avatar)
                    .placeholder(R.drawable.no_photo)
                    .into(avatarImage)
        } else {
            Picasso.with(this).load(R.drawable.no_photo).into(avatarImage)
        }
    }

    override fun showDatePickerDialog() {
        // The picker opens on today's date. Picked values reach the presenter as raw Calendar
        // fields, where month is zero-based, so March is 2.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, this::onBirthdayDatePicked, year, month, day)
        // Fires after either a pick or a cancel, since the dialog dismisses itself in both cases.
        datePickerDialog.setOnDismissListener {
            presenter.hideDatePickerDialog()
        }
        datePickerDialog.show()
    }

    private fun onBirthdayDatePicked(view: DatePicker, year: Int, month: Int, day: Int) {
        presenter.onUserDatePicked(year, month, day)
    }

    override fun showError(stringRes: Int) {
        showLongToast(stringRes)
    }

    override fun hideDialog() {

    }

    override fun setBirthdayDate(date: String) {
        birthdayText.text = date
    }

    override fun showImagePickerDialog() {
        // Item positions in this array are matched as 0 for the gallery and 1 for the camera. Any
        // other position does nothing.
        val imagePickerDialogItems = resources.getStringArray(R.array.edit_profile_image_picker_items)
        val builder = AlertDialog.Builder(this)
        builder.setItems(imagePickerDialogItems, this::onImagePickerDialogItemSelected)
        builder.setOnDismissListener {
            presenter.hideDatePickerDialog()
        }
        builder.create().show()
    }

    private fun onImagePickerDialogItemSelected(dialog: DialogInterface, which: Int) {
        when (which) {
            SELECT_FROM_GALLERY -> selectImageFromGallery()
            SELECT_TAKE_PHOTO -> takePhotoFromCamera()
            else -> return
        }
    }

    private fun selectImageFromGallery() {
        // If permission is denied, the flow ends with no message.
        rxPermissions.request(WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                startGallery()
            }
        }
    }

    private fun startGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, TAKE_FROM_GALLERY)
    }

    private fun takePhotoFromCamera() {
        // Uses the same permission gate as the gallery path.
        rxPermissions.request(WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                startCamera()
            }
        }
    }

    private fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Assigned before launch because the camera result handler reads this field, not the
        // result intent, to find the captured file.
        imageUri = createImageUri(intent)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, IMAGE_CAPTURE_CODE)
    }

    // Creates a cache file for the camera output and lets the camera apps write to it
    private fun createImageUri(intent: Intent): Uri {
        // The file is named from the current epoch milliseconds, so each capture gets a new file
        // in the external cache.
        val file = File(externalCacheDir, "${Date().time}.jpg")
        // The authority must match a FileProvider configured for the app, or getUriForFile throws.
        val uri: Uri? = FileProvider.getUriForFile(this, "com.briritia.taxiclient", file)
        grantUriPermissionsForActivities(intent, uri)
        return uri!!
    }

    private fun grantUriPermissionsForActivities(intent: Intent, imageUri: Uri?) {
        if (imageUri != null) {
            // Write access is granted to every activity that can handle the capture intent,
            // because the camera app the user picks is not known in advance.
            val resInfoList = packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Capture and gallery results that are not OK are dropped. Crop results are passed on with
        // their result code, and onCropImageResult checks it.
        if (requestCode == IMAGE_CAPTURE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onTakePhotoFromCamera()
            }
        } else if (requestCode == TAKE_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                onTakePhotoFromGallery(data)
            }
        } else if (requestCode == CROP_IMAGE_CODE) {
            onCropImageResult(resultCode, data)
        }
    }

    private fun onTakePhotoFromGallery(data: Intent?) {
        if (data !== null && data.data != null) {
            // The picked content URI is replaced by a new JPEG made using the avatar view's
            // current width and height. That new URI is the one cropped and later saved.
            imageUri = compressBitmapToNewJpeg(this, data.data!!,
                avatarImage.width, avatarImage.height)
            startCropImageActivity()
        }
    }

    private fun onTakePhotoFromCamera() {
        // The compress result is ignored, so imageUri keeps pointing at the captured file. It is
        // null here if it was never set or restored, and the result is then dropped.
        imageUri?.apply {
            compressBitmapToJpeg(this@EditProfileActivity, this, avatarImage.width, avatarImage.height)
            startCropImageActivity()
        }
    }

    private fun startCropImageActivity() {
        // The crop result comes back under CROP_IMAGE_CODE and is handled in onCropImageResult.
        startActivityForResult(ImageCropActivity.newIntent(this, imageUri!!), CROP_IMAGE_CODE)
    }

    private fun onCropImageResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The preview is loaded from imageUri. croppedImageUri, taken from the result intent,
            // is sent alongside it in saveChanges.
            presenter.setUserAvatarImage(imageUri!!)
            croppedImageUri = data.data
        }
    }

    override fun onSuccessfulProfileUpdate() {
        // RESULT_OK tells the calling screen that the profile was updated before this one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() {
        // A new dialog is created on every call, and hideLoading dismisses only the most recent
        // one.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle(R.string.edit_profile_activity_progress_bar_title)
        progressDialog!!.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
