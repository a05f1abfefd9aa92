/*
 * Declares the profile operations: reading the stored client profile, and sending edited name,
 * surname, birthday and optional avatar images as a Completable.
 */
package com.briritia.taxiclient.business.editprofile

import android.net.Uri

import com.briritia.taxiclient.models.ClientModel

import io.reactivex.Completable

interface EditProfileInteractor {

    fun getUserProfileInfo(): ClientModel
    fun updateProfile(imageUri: Uri?,
                      croppedImageUri: Uri?,
                      name: String,
                      surname: String,
                      birthday: Long): Completable

}
