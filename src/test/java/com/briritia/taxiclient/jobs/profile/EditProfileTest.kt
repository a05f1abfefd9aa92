/*
 * Drives the profile editor end to end. openEditor seeds a name on the server, starts the app,
 * opens the profile and builds EditProfileActivity from the intent its edit menu started. The
 * avatar steps call pickAvatarSource, then cropAndReturn, in that order, because each takes the
 * next recorded started-for-result intent from the editor: first the gallery or camera intent,
 * then the crop screen's. The test plays the gallery or camera by writing a picture and delivering
 * the result itself. It then checks what the server holds and what the screens show.
 */
package com.briritia.taxiclient.jobs.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen.EditProfileActivity
import com.briritia.taxiclient.features.screens.profile_screens.image_crop_screen.ImageCropActivity
import com.briritia.taxiclient.features.screens.profile_screens.profile_screen.ProfileFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.pickDrawerItem
import com.briritia.taxiclient.testing.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Editing the profile from the profile screen: fields, birthday, an avatar picked and cropped. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileTest {

    /**
     * Same phone as ProfileTest, so both classes sign in the same client.
     */
    private val phone = ProfileTest.PHONE

    /** The signed-in app with the profile opened from the drawer's header, then its editor. */
    private fun openEditor(token: String): Triple<DrawerActivity, Intent, EditProfileActivity> {
        // Seeded before the app starts, so the header and the editor show Anna Ivanova from the
        // first load.
        Profiles.put(token, JSONObject().put("name", "Anna").put("surname", "Ivanova"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val drawer = Session.startApp()
        waitUntil { drawer.findViewById<TextView>(R.id.text_name_activity_drawer).text.toString() == "Anna Ivanova" }
        assertTrue(pickDrawerItem(drawer, null) is ProfileFragment)
        shadowOf(drawer).clickMenuItem(R.id.profile_fragment_menu_edit)
        // Robolectric only records started activities, so the editor is built from this intent.
        // openEditor also returns it, so the drawer can later receive the editor's result for it.
        val editIntent = shadowOf(drawer).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, editIntent).setup().get()
        // Lets 100 ms of main-looper time pass so the editor's delayed work runs before its name
        // field is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Anna", editor.findViewById<EditText>(R.id.edit_name_activity_edit_profile).text.toString())
        return Triple(drawer, editIntent, editor)
    }

    /** Taps the avatar and picks the dialog's item (0: gallery, 1: camera); gives the intent started for it. */
    private fun pickAvatarSource(editor: EditProfileActivity, item: Int): Intent {
        editor.findViewById<ImageView>(R.id.image_avatar_activity_edit_profile).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the list row at position item, with the same number as its id.
        dialog.listView.performItemClick(null, item, item.toLong())
        // Runs the work the click posted, which starts the chosen source.
        shadowOf(Looper.getMainLooper()).idle()
        // getNextStartedActivityForResult removes the intent it returns, so the next call, in
        // cropAndReturn, gets the crop screen's intent.
        return shadowOf(editor).nextStartedActivityForResult.intent
    }

    /** The crop screen started by the editor, its frame confirmed; its result goes back to the editor. */
    private fun cropAndReturn(editor: EditProfileActivity) {
        val cropIntent = shadowOf(editor).nextStartedActivityForResult.intent
        // The step that follows the picture must be the crop screen.
        assertEquals(ImageCropActivity::class.java.name, cropIntent.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropIntent).setup().get()
        // Lets the crop screen's delayed work run before its frame is confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(crop).clickMenuItem(R.id.confirm_crop_crop_image_activity)
        // Confirming finishes the crop screen. Its result code and data are then read from its
        // shadow and handed to the editor.
        assertTrue(crop.isFinishing)
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /**
     * A picture of a single colour at the given size; only its dimensions are checked later.
     */
    private fun picture(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xffcc6633.toInt()) }

    private fun avatarFile(url: String): Bitmap {
        // A blocking OkHttp call on the test thread. use closes the response once the bytes are
        // read.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            val bytes = it.body()!!.bytes()
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    @Test
    fun editedProfileWithAGalleryPictureIsKeptByTheServerAndShown() {
        val token = Session.signedIn(phone)
        val (drawer, editIntent, editor) = openEditor(token)

        editor.findViewById<EditText>(R.id.edit_name_activity_edit_profile).setText("Maria")
        editor.findViewById<EditText>(R.id.edit_surname_activity_edit_profile).setText("Novik")
        editor.findViewById<TextView>(R.id.edit_birthday_activity_edit_profile).performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0, so (1991, 2, 8) is 8 March 1991, shown day-month-year as
        // 08-03-1991.
        datePicker.updateDate(1991, 2, 8)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08-03-1991", editor.findViewById<TextView>(R.id.edit_birthday_activity_edit_profile).text.toString())

        // Item 0 is the gallery, which is asked for with ACTION_GET_CONTENT.
        val gallery = pickAvatarSource(editor, 0)
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        val picked = File(editor.cacheDir, "gallery.png")
        // An 800×600 PNG in the cache plays the picked picture, and its file Uri becomes the
        // result data.
        FileOutputStream(picked).use { picture(800, 600).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        cropAndReturn(editor)

        shadowOf(editor).clickMenuItem(R.id.activity_edit_profile_menu_apply_changes)
        waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        val held = Profiles.get(token)
        assertEquals("Maria", held.getString("name"))
        assertEquals("Novik", held.getString("surname"))
        // The server holds the avatars as URLs. Both are downloaded so their sizes can be compared
        // with what the screens show.
        val min = avatarFile(held.getString("minAvatar"))
        val normal = avatarFile(held.getString("normalAvatar"))
        assertEquals("the cropped avatar is square", min.width, min.height)
        // An 800×600 picture is 4:3, so the width should be 4/3 of the height. The tolerance of 2
        // pixels allows for rounding.
        assertEquals("the full picture keeps its shape", 4.0 * normal.height / 3, normal.width.toDouble(), 2.0)

        // The test hands the drawer the editor's RESULT_OK for editIntent, with no data, before
        // reading the profile fragment.
        shadowOf(drawer).receiveResult(editIntent, Activity.RESULT_OK, null)
        // The fragment in the drawer's container is the profile that openEditor opened.
        val profile = drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container)!!.requireView()
        assertEquals("Maria", profile.findViewById<TextView>(R.id.text_name_fragment_profile).text.toString())
        assertEquals("Novik", profile.findViewById<TextView>(R.id.text_surname_fragment_profile).text.toString())
        assertEquals("08-03-1991", profile.findViewById<TextView>(R.id.text_birthday_fragment_profile).text.toString())
        val shown = profile.findViewById<ImageView>(R.id.image_avatar_profile_fragment)
        // Waits with the clock running until the shown bitmap has the width of the server's normal
        // avatar.
        Profiles.waitWhileTimePasses { (shown.drawable as? BitmapDrawable)?.bitmap?.width == normal.width }
        // The drawer's header hears of the change (EventBus) and shows the new small avatar.
        val header = drawer.findViewById<ImageView>(R.id.image_user_drawer_activity)
        Profiles.waitWhileTimePasses { (header.drawable as? BitmapDrawable)?.bitmap?.width == min.width }
    }

    @Test
    fun cameraPhotoGoesThroughTheFileProviderAndTheCropToTheServer() {
        val token = Session.signedIn(phone)
        val (_, _, editor) = openEditor(token)

        val camera = pickAvatarSource(editor, 1)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        // A content Uri under the app's own authority, so the photo is written through the app's
        // provider and not to a file path.
        assertEquals("com.briritia.taxiclient", output.authority)
        // The camera app writes its photo where the app asked.
        editor.contentResolver.openOutputStream(output)!!.use { picture(640, 480).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera result carries no data; the photo is found at the output Uri.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null)
        cropAndReturn(editor)

        shadowOf(editor).clickMenuItem(R.id.activity_edit_profile_menu_apply_changes)
        waitUntil { editor.isFinishing }
        val held = Profiles.get(token)
        val min = avatarFile(held.getString("minAvatar"))
        assertEquals(min.width, min.height)
        // Only the small avatar's shape is checked here; the normal one just has to decode with
        // some width.
        assertTrue(avatarFile(held.getString("normalAvatar")).width > 0)
    }

    @Test
    fun futureBirthdayAndARefusedUpdateLeaveTheProfileAsItWas() {
        val token = Session.signedIn(phone)
        val (_, _, editor) = openEditor(token)
        val birthday = editor.findViewById<TextView>(R.id.edit_birthday_activity_edit_profile)
        val before = birthday.text.toString()

        // A birthday after today is refused on the screen.
        birthday.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // January 1 of next year is after today on any date.
        datePicker.updateDate(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 0, 1)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(editor.getString(R.string.edit_profile_activity_wrong_date_error), ShadowToast.getTextOfLatestToast())
        // The refused date leaves the field's earlier text.
        assertEquals(before, birthday.text.toString())

        // The server refuses the update (the session has ended): the editor stays open, its progress closed.
        Backend.server().operator().expire(phone)
        editor.findViewById<EditText>(R.id.edit_name_activity_edit_profile).setText("Maria")
        shadowOf(editor).clickMenuItem(R.id.activity_edit_profile_menu_apply_changes)
        // The progress dialog shows right after the click, before the server's answer.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        // The refusal closes the dialog.
        waitUntil { !progress.isShowing }
        assertFalse(editor.isFinishing)
        // The operator's client list still has the seeded name, so the refused update changed
        // nothing on the server.
        assertTrue(Backend.server().operator().execute("clients").contains("Anna Ivanova"))
    }
}
