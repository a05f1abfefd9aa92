/*
 * Builds a client profile from edited fields and optional avatar images, sends it through the
 * client repository, and on success stores the model the repository emits in preferences.
 * updateProfile wraps the image reading and encoding in a Single, so none of that work starts
 * until the returned Completable is subscribed. mapProfileDataToClientModel feeds
 * clientRepository.updateClientProfile, whose result goes to onSuccessfulUpdateProfileRequest. The
 * app component fills the dependencies in init, so they are set before any method runs.
 */
package com.briritia.taxiclient.business.editprofile

import android.content.Context
import android.net.Uri

import com.briritia.taxiclient.AppConstants
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository
import com.briritia.taxiclient.utils.jpegBitmapToBase64
import com.briritia.taxiclient.utils.pngBitmapToBase64
import com.briritia.taxiclient.utils.scaleBitmap

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class EditProfileInteractorImpl : EditProfileInteractor {

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var prefsRepository: PreferencesRepository

    @Inject
    lateinit var context: Context

    /**
     * Injection must finish here, before getUserProfileInfo or updateProfile touch the lateinit
     * fields.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    /**
     * Reads from the preferences repository, which updateProfile writes to after a successful
     * request.
     */
    override fun getUserProfileInfo() = prefsRepository.readUserProfile()

    override fun updateProfile(imageUri: Uri?,
                               croppedImageUri: Uri?,
                               name: String,
                               surname: String,
                               birthday: Long): Completable {
        // fromCallable runs the mapping at subscription time, so an exception from opening,
        // scaling or encoding an image reaches the subscriber as an error instead of being thrown
        // to the caller.
        return Single.fromCallable {
            mapProfileDataToClientModel(imageUri, croppedImageUri, name, surname, birthday)
        }
            .flatMap(clientRepository::updateClientProfile)
            .doOnSuccess(::onSuccessfulUpdateProfileRequest)
            .toCompletable()
    }

    private fun mapProfileDataToClientModel(imageUri: Uri?,
                                            croppedImageUri: Uri?,
                                            name: String,
                                            surname: String,
                                            birthday: Long): ClientModel {

        // The full image is scaled to the normal avatar size and the cropped image to the minimum
        // size, and each step is skipped when its Uri is null.
        val avatarBitmap = imageUri?.let {
            val inputStream = context.contentResolver.openInputStream(imageUri)!!
            scaleBitmap(inputStream, AppConstants.NORMAL_AVATAR_WIDTH, AppConstants.NORMAL_AVATAR_HEIGHT)
        }

        val minAvatarBitmap = croppedImageUri?.let {
            val inputStream = context.contentResolver.openInputStream(croppedImageUri)!!
            scaleBitmap(inputStream, AppConstants.MIN_AVATAR_WIDTH, AppConstants.MIN_AVATAR_HEIGHT)
        }

        // The full avatar is encoded as JPEG and the small one as PNG, so the two fields use
        // different formats.
        val avatarBase64 = avatarBitmap?.let { jpegBitmapToBase64(it) }
        val minAvatarBase64 = minAvatarBitmap?.let { pngBitmapToBase64(it) }

        // Missing images are sent as empty strings
        return ClientModel().apply {
            this.name = name
            this.surname = surname
            this.normalAvatar = avatarBase64 ?: ""
            this.minAvatar = minAvatarBase64 ?: ""
            this.birthday = birthday
        }
    }

    /**
     * This runs only after the repository emits success, so a failed request leaves the saved
     * profile as it was.
     */
    private fun onSuccessfulUpdateProfileRequest(clientModel: ClientModel) {
        prefsRepository.saveUserProfile(clientModel)
    }

}
