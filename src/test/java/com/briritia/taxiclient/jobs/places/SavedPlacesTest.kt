/*
 * Drives the saved-places screen against the server reached through Session. Each test signs in,
 * seeds places through Places, opens the drawer's saved-places fragment with openSavedPlaces, acts
 * on its rows, dialogs and menu, and checks both the shown rows and the server's list.
 * AddPlaceActivity and ChoosePlaceActivity are built by hand from the intents their callers
 * started. Their results go back through returnResult, so each step must finish before the
 * caller's list is read. drawer is assigned by openSavedPlaces, and every test calls it before
 * touching the screen.
 */
package com.briritia.taxiclient.jobs.places

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.places_screens.add_place_screen.AddPlaceActivity
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.SavedPlacesFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.pickDrawerItem
import com.briritia.taxiclient.testing.startedActivity
import com.briritia.taxiclient.testing.startedIntent
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Saved places, from the drawer: the list the server holds, adding and editing a place in
 * AddPlaceActivity (its address picked in ChoosePlaceActivity at the phone's location), deleting
 * through the confirm dialog, and starting an order to a place.
 */
@RunWith(AppTestRunner::class)
class SavedPlacesTest {

    /**
     * Every test signs in with this phone. serverErrors also passes it to the operator's expire,
     * so both must name the same client.
     */
    private val phone = "375291234567"
    /**
     * Full address expected for the point phoneAt(STATION_LAT, STATION_LNG) sets. fillPlace
     * asserts it in AddPlaceActivity, and the list test seeds a place with it.
     */
    private val station = "Railway Station, Privokzalnaya Square 3, Minsk, Belarus"
    private val nemiga = "Nemiga Street 10, Minsk, Belarus"

    /**
     * Set only inside openSavedPlaces; any read before that call throws
     * UninitializedPropertyAccessException, as lateinit does.
     */
    private lateinit var drawer: DrawerActivity

    /**
     * A getter, so each read looks the list up again in the current view rather than keeping a
     * view found during an earlier load.
     */
    private val list get() = drawer.findViewById<RecyclerView>(R.id.recycler_saved_places_fragment)

    /**
     * isShown is true only when the view and all its ancestors are visible and attached. An id
     * with no view in the drawer makes findViewById return null, and this throws.
     */
    private fun shown(id: Int) = drawer.findViewById<View>(id).isShown

    /** Starts the app and opens the saved places from the drawer; true if the placeholder showed while loading. */
    private fun openSavedPlaces(): Boolean {
        drawer = Session.startApp()
        var placeholderWhileLoading = false
        // Must be registered before pickDrawerItem so the fragment's start is seen. false limits
        // the callback to fragments of this manager, not their child fragments.
        drawer.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    // Reads the loading view at the moment the fragment starts, before the load
                    // can end, so the flag tells whether the placeholder was up during loading. A
                    // later start of the fragment overwrites it.
                    if (f is SavedPlacesFragment) {
                        placeholderWhileLoading =
                            f.requireView().findViewById<View>(R.id.loading_view_fragment_saved_places).visibility == View.VISIBLE
                    }
                }
            }, false)
        pickDrawerItem(drawer, R.id.saved_places)
        // Returns only after the loading view is hidden, so callers read the screen after the
        // server answered, whether that shows rows, the empty view or the error view.
        waitUntil { !shown(R.id.loading_view_fragment_saved_places) }
        return placeholderWhileLoading
    }

    /** In AddPlaceActivity: names the place and picks the address under the phone in ChoosePlaceActivity. */
    private fun fillPlace(add: AddPlaceActivity, name: String) {
        add.findViewById<EditText>(R.id.text_place_name_add_place_activity).setText(name)
        add.findViewById<View>(R.id.buttonSelectAddress).performClick()
        // AddPlaceActivity starts the picker, so the intent is taken from add, and the result must
        // go back to add rather than to the drawer.
        val chooseIntent = startedIntent(add, ChoosePlaceActivity::class.java)
        val choose = Robolectric.buildActivity(ChoosePlaceActivity::class.java, chooseIntent).setup().get()
        // Waits for the short name the picker fills in at the phone's location; callers set that
        // location first with phoneAt(STATION_LAT, STATION_LNG).
        waitUntil { choose.text(R.id.et_place_name) == "Railway Station" }
        choose.findViewById<View>(R.id.btn_choose_place).performClick()
        returnResult(add, chooseIntent, choose)
        // The full address reaches the form only through the result that returnResult delivered.
        assertEquals(station, add.text(R.id.txPlaceAddress))
    }

    @Test
    fun listFromTheServerWithThePlaceholderWhileLoading() {
        val token = Session.signedIn(phone)
        // Seeded before the app starts, so the first load already returns both places, and the
        // rows below follow the order they were added in.
        Places.add(token, "Home", nemiga, 53.9039, 27.5534)
        Places.add(token, "Work", station, STATION_LAT, STATION_LNG)

        // true means the loading placeholder was visible when the fragment started.
        assertTrue(openSavedPlaces())

        assertEquals("Saved places", drawer.title.toString())
        assertTrue(shown(R.id.card_view_fragment_saved_places))
        assertRows(listOf(listOf("Home", nemiga), listOf("Work", station)), list)
    }

    @Test
    fun addAPlaceAtTheCurrentLocation() {
        val token = Session.signedIn(phone)
        phoneAt(STATION_LAT, STATION_LNG)
        openSavedPlaces()
        // The server holds no places for this client yet, so the empty view shows instead of the
        // card.
        assertTrue(shown(R.id.empty_response_view_fragment_saved_places))

        shadowOf(drawer).clickMenuItem(R.id.menu_add_place)
        // Robolectric only records started activities, so the form is built from the recorded
        // intent.
        val addIntent = startedIntent(drawer, AddPlaceActivity::class.java)
        val add = Robolectric.buildActivity(AddPlaceActivity::class.java, addIntent).setup().get()
        fillPlace(add, "Trains")
        shadowOf(add).clickMenuItem(R.id.add_place_activity_toolbar_confirm)
        returnResult(drawer, addIntent, add)

        assertTrue(shown(R.id.card_view_fragment_saved_places))
        assertRows(listOf(listOf("Trains", station)), list)
        // The server has the place too, compared in the "name | address" form that Places.list
        // gives.
        assertEquals(listOf("Trains | $station"), Places.list(token))
    }

    @Test
    fun editAPlace() {
        val token = Session.signedIn(phone)
        Places.add(token, "Home", nemiga, 53.9039, 27.5534)
        phoneAt(STATION_LAT, STATION_LNG)
        openSavedPlaces()

        // The edit button is inside the row, so it is looked up in row 0's view.
        list.row(0).findViewById<View>(R.id.editPlace).performClick()
        val editIntent = startedIntent(drawer, AddPlaceActivity::class.java)
        val edit = Robolectric.buildActivity(AddPlaceActivity::class.java, editIntent).setup().get()
        // Name and address both change: Home at the Nemiga address becomes Parents at the station.
        fillPlace(edit, "Parents")
        shadowOf(edit).clickMenuItem(R.id.add_place_activity_toolbar_confirm)
        returnResult(drawer, editIntent, edit)

        // Still one row here and one place on the server, so the edit replaced the place instead
        // of adding another.
        assertRows(listOf(listOf("Parents", station)), list)
        assertEquals(listOf("Parents | $station"), Places.list(token))
    }

    @Test
    fun deleteThroughTheConfirmDialog() {
        val token = Session.signedIn(phone)
        Places.add(token, "Home", nemiga, 53.9039, 27.5534)
        openSavedPlaces()

        // A long press opens the delete dialog; a plain tap starts an order, as orderToASavedPlace
        // shows.
        list.row(0).performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { true }
        // Cancelling leaves the row as it was.
        assertRows(listOf(listOf("Home", nemiga)), list)

        list.row(0).performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to delete this place?", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the empty view, since no rows remain once the only place is deleted.
        waitUntil { shown(R.id.empty_response_view_fragment_saved_places) }

        assertEquals(emptyList<String>(), Places.list(token))
    }

    @Test
    fun orderToASavedPlace() {
        val token = Session.signedIn(phone)
        Places.add(token, "Home", nemiga, 53.9039, 27.5534)
        openSavedPlaces()

        // Tapping the row leaves the saved places. The wait passes once no SavedPlacesFragment is
        // left in the drawer's manager.
        list.row(0).performClick()
        waitUntil { drawer.supportFragmentManager.fragments.none { it is SavedPlacesFragment } }

        waitUntil { drawer.findViewById<View>(R.id.tv_to_place)?.isShown == true }
        // The place's address ends up in the order screen's destination field.
        assertEquals(nemiga, drawer.text(R.id.tv_to_place))
    }

    @Test
    fun aPlaceNeedsAName() {
        val token = Session.signedIn(phone)
        phoneAt(STATION_LAT, STATION_LNG)
        openSavedPlaces()

        shadowOf(drawer).clickMenuItem(R.id.menu_add_place)
        val add = startedActivity(drawer, AddPlaceActivity::class.java)
        // A name of two spaces counts as no name, so the confirm below is refused.
        fillPlace(add, "  ")
        shadowOf(add).clickMenuItem(R.id.add_place_activity_toolbar_confirm)
        waitUntil { true }

        assertEquals("Enter a name for the place", lastToast())
        // The form stays open, and nothing was saved on the server.
        assertFalse(add.isFinishing)
        assertEquals(emptyList<String>(), Places.list(token))
    }

    @Test
    fun serverErrors() {
        val token = Session.signedIn(phone)
        // The id that add returns lets the test delete the place outside the app while the list
        // still shows it.
        val home = Places.add(token, "Home", nemiga, 53.9039, 27.5534)
        phoneAt(STATION_LAT, STATION_LNG)
        openSavedPlaces()
        // The place is deleted elsewhere: deleting or editing it here is answered with an error.
        Places.delete(token, home)

        list.row(0).performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() != null }
        assertEquals("Unknown error", lastToast())
        // The failed delete leaves the row on screen.
        assertRows(listOf(listOf("Home", nemiga)), list)

        list.row(0).findViewById<View>(R.id.editPlace).performClick()
        val edit = startedActivity(drawer, AddPlaceActivity::class.java)
        fillPlace(edit, "Parents")
        // Clears the earlier error toast. Without this, lastToast() is already non-null and the
        // wait below would pass before the save's answer.
        ShadowToast.reset()
        shadowOf(edit).clickMenuItem(R.id.add_place_activity_toolbar_confirm)
        waitUntil { lastToast() != null }
        assertEquals("Unknown error", lastToast())
        assertFalse(edit.isFinishing)
        // After the failed save, no loading dialog fragment is left on the form.
        assertNull(edit.supportFragmentManager.findFragmentByTag("loading_dialog_fragment"))

        // The list itself: the server turns the session down.
        Backend.server().operator().expire(phone)
        // Switching to the order item and back loads the saved places again, this time with the
        // expired session.
        pickDrawerItem(drawer, R.id.order)
        pickDrawerItem(drawer, R.id.saved_places)
        waitUntil { shown(R.id.error_view_fragment_saved_places) }
        // The error view shows the error text itself.
        assertEquals("Unknown error", drawer.text(R.id.error_view_fragment_saved_places))
    }
}
