/*
 * Lets the user crop an image and returns the cropped file to the caller. The image Uri arrives as
 * the launching Intent's data. onCreate sets up the toolbar and loads that Uri into the
 * CropIwaView. The confirm menu item first installs a save-complete listener and then starts the
 * crop into a PNG in the external cache dir. The listener returns the saved Uri with RESULT_OK and
 * closes the activity.
 */
package com.briritia.taxiclient.features.screens.profile_screens.image_crop_screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.briritia.taxiclient.R
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.steelkiwi.cropiwa.CropIwaView
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import java.io.File
import java.util.Date

class ImageCropActivity : AppCompatActivity() {

    private lateinit var cropImage: CropIwaView

    companion object {
        /**
         * Callers start this activity for a result; the image Uri travels in Intent.data, which
         * setCropImage reads back.
         */
        fun newIntent(context: Context, imageUri: Uri): Intent {
            val intent = Intent(context, ImageCropActivity::class.java)
            intent.data = imageUri
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_crop_image)
        setupToolbar()
        setCropImage()

        addHomeButton(R.drawable.ic_back_white)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_activity_crop_image))
    }

    private fun setCropImage() {
        cropImage = findViewById(R.id.crop_image_crop_image_activity)
        cropImage.setImageUri(intent.data)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes without calling setResult, so the caller gets the default canceled
            // result and no data.
            android.R.id.home -> finish()
            R.id.confirm_crop_crop_image_activity -> onConfirmButton()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun onConfirmButton() {
        // The listener is registered before crop() so that it is in place when the view reports
        // the saved file.
        setupCropImageViewCallback()
        cropImage()
    }

    private fun setupCropImageViewCallback() {
        val activity = this

        cropImage.setCropSaveCompleteListener { uri: Uri? ->
            val data :Intent = Intent()
            data.data = uri

            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

    private fun cropImage() {
        // The current time in milliseconds plus ".png" gives a time-based name, so crops made at
        // different moments write separate files in the cache dir.
        val fileName = Date().time.toString() + ".png"
        val uri = Uri.fromFile(File(externalCacheDir, fileName))

        val config = CropIwaSaveConfig.Builder(uri)
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .build()

        cropImage.crop(config)
    }

}
