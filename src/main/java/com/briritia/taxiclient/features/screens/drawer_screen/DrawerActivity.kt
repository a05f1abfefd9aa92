/*
 * Hosts the main navigation: a side drawer whose menu items swap fragments into one container,
 * plus the dialogs and screen launches that the presenter asks for through DrawerView. Fragment
 * items are started late on purpose. A click records itemIdToStart, removes the current fragment
 * and closes the drawer, and the drawer-closed listener then starts the new fragment and resets
 * the id. selectedDrawerItemId stops a repeated tap on the current item from rebuilding its
 * fragment. Other menu items, the back button and dialog buttons call presenter methods, which
 * answer through view methods such as showLogoutDialog, startLoginActivity or the
 * notification-permission steps that begin in checkPermissions.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.notifications.NotificationActivity
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.OrdersHistoryFragment
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentActivity
import com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.SavedPlacesFragment
import com.briritia.taxiclient.features.screens.profile_screens.profile_screen.ProfileFragment
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import com.briritia.taxiclient.utils.extensions.createConfirmOrDismissDialog
import com.briritia.taxiclient.utils.extensions.onDismiss
import com.briritia.taxiclient.utils.extensions.onPositiveClick
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

/**
 * Дровер активити, который хранит в себе все фрагменты навигации.
 */
class DrawerActivity : MvpAppCompatActivity(),
    DrawerView {

    /**
     * Filled by the presenter binder with the instance that providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: DrawerPresenter

    /**
     * Holds only the campaign dialog, so campaingDialogOk can dismiss it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Set to true on the first showCampaignDialog call and never reset in this class, so the
     * campaign dialog appears at most once per activity instance.
     */
    var dialogVashShown: Boolean = false

    @ProvidePresenter
    fun providePresenter(): DrawerPresenter {
        // The new presenter is registered on the default EventBus, so it receives the events
        // posted there.
        return DrawerPresenter(applicationContext).also {
            EventBus.getDefault().register(it)
        }
    }

    private var progressDialog: ProgressDialog? = null

    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Id of the menu item whose fragment is shown or pending; NO_ITEM_TO_START means none.
     */
    private var selectedDrawerItemId = NO_ITEM_TO_START

    /**
     * Id of a fragment waiting for the drawer to finish closing; it goes back to NO_ITEM_TO_START
     * once that fragment has started.
     */
    private var itemIdToStart = NO_ITEM_TO_START

    private lateinit var toolbar: Toolbar

    private lateinit var navigationView: NavigationView

    private lateinit var userNameText: TextView
    private lateinit var userAvatar: ImageView

    private lateinit var drawer: DrawerLayout


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A denial with a rationale available is reported as "not granted". A
     * denial without one means the system will not show the prompt again, so it is reported as
     * "disabled".
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                presenter.onPostNotificationPermissionGranted()
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    presenter.onPostNotificationPermissionNotGranted()
                } else {
                    presenter.onPostNotificationPermissionDisabled()
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_drawer)

        navigationView = findViewById(R.id.navigation_view)
        drawer = findViewById(R.id.drawer)

        // The name and avatar views live in this header, not in the activity layout, so they are
        // looked up on the inflated header.
        val headerView = navigationView.inflateHeaderView(R.layout.layout_drawer_header)

        with(headerView) {
            userNameText = findViewById(R.id.text_name_activity_drawer)
            userAvatar = findViewById(R.id.image_user_drawer_activity)
        }

        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // Example: tapping Saved places sets itemIdToStart and closes the drawer, and this
                // callback then starts SavedPlacesFragment and resets the id. An id that matches
                // no branch is only reset, which leaves the container empty.
                if (itemIdToStart != NO_ITEM_TO_START) {
                    when (itemIdToStart) {
                        R.id.user_profile -> startFragment(ProfileFragment())
                        R.id.order -> startFragment(OrderFragment())
                        R.id.saved_places -> startFragment(SavedPlacesFragment())
                        R.id.trip_history -> startFragment(OrdersHistoryFragment())
                    }
                    itemIdToStart = NO_ITEM_TO_START
                }
            }
        })

        navigationView.setNavigationItemSelectedListener { item ->
            // Обрабатываем нажатия на айтемы меню дровера
            val drawerMenuItemIdentification = item.itemId

            when (drawerMenuItemIdentification) {

                // These four items call the presenter without changing the selection or closing
                // the drawer.
                R.id.notifications -> presenter.showAllDriverNotifications()

                R.id.exit -> {
                    presenter.exit()
                }
                R.id.logout -> presenter.showLogoutDialog()
                R.id.payment -> presenter.showPayments()
                else -> {

                    // Tapping the item that is already selected only closes the drawer, and the
                    // current fragment stays.
                    val isItemSelected =
                        selectedDrawerItemId == item.itemId // Закрываем дровер когда выбираем айтем, а при закрытии дровера начинаем наш фрагмент
                    if (!isItemSelected) {
                        selectedDrawerItemId = item.itemId
                        itemIdToStart = item.itemId

                        // The old screen is removed at once, so it is gone while the drawer slides
                        // shut.
                        clearFragment()
                    }

                    drawer.closeDrawer(GravityCompat.START)
                }
            }
            true
        }

        // The header is not a menu item, so a click on it selects the profile by hand, checks its
        // menu entry and lets the drawer-closed listener start ProfileFragment.
        navigationView.getHeaderView(0).setOnClickListener {
            if (selectedDrawerItemId != R.id.user_profile) {
                selectedDrawerItemId = R.id.user_profile
                itemIdToStart = selectedDrawerItemId
                navigationView.menu.findItem(selectedDrawerItemId).isChecked = true
            }

            drawer.closeDrawer(GravityCompat.START)
        }

        // After recreation the fragment manager restores the previous fragment, so the order
        // screen is started only on a fresh launch.
        val startedFragment =
            supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container)
        if (startedFragment == null)  // Если фрагмент еще никогда не стартовали
            showOrderFragment()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)

        // The toggle is not added as a drawer listener here; it is used only so
        // onOptionsItemSelected can open and close the drawer from the home button.
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawer,
            R.string.open_drawer,
            R.string.close_drawer
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, shown with the ic_menu icon, toggles the drawer through drawerToggle.
        if (drawerToggle?.onOptionsItemSelected(item) == true) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent that carries MOVE_TO_ORDER_SCREEN set to true switches to the order
        // screen; other new intents are ignored.
        val fromDeepLink =
            intent?.getBooleanExtra(MOVE_TO_ORDER_SCREEN, false) as Boolean
        if (fromDeepLink) {
            showOrderFragment()
        }
    }

    /**
     * Marks Order as selected and checked before starting it, so a later tap on Order in the
     * drawer only closes the drawer.
     */
    fun showOrderFragment() {
        selectedDrawerItemId = R.id.order
        navigationView.menu.findItem(selectedDrawerItemId).isChecked = true
        startFragment(OrderFragment())
    }

    /**
     * Replaces the container's fragment with a fade. commitNow runs the transaction before it
     * returns.
     */
    private fun startFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.alpha_appear_animation,
            R.anim.alpha_disappear_animation
        )
        transaction.replace(R.id.drawer_activity_fragment_container, fragment)

        transaction.commitNow()
    }

    /**
     * Does nothing when the container is already empty.
     */
    private fun clearFragment() {
        supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container)
            ?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(it)
                transaction.commitNow()
            }
    }


    override fun showLogoutDialog() {
        // The positive button asks the presenter to log out, and any dismissal also reports to the
        // presenter through closeLogoutDialog.
        createConfirmOrDismissDialog()
            .setTitle(R.string.drawer_activity_logout_dialog_title)
            .setMessage(R.string.drawer_activity_logout_dialog_message)
            .onPositiveClick { presenter.logout() }
            .onDismiss { presenter.closeLogoutDialog() }
            .show()
    }

    override fun startLoginActivity() {
        startLoginScreen()
    }

    /**
     * finish() takes the drawer screen off the back stack, so Back from the login screen does not
     * return here.
     */
    private fun startLoginScreen() {
        val loginScreenIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginScreenIntent)
        finish()
    }

    override fun setUserAvatar(minAvatar: String) {
        loadUserAvatarImage(minAvatar)
    }

    private fun loadUserAvatarImage(minAvatar: String) {
        // An empty URL skips loading and leaves the header's avatar as it is. Otherwise Picasso
        // shows no_photo_2 while the image loads.
        if (minAvatar.length > 0) {
            val picasso = Picasso.with(this)
            val creator = picasso.load(minAvatar)
            with(creator) {
                placeholder(R.drawable.no_photo_2)
                into(userAvatar)
            }
        }
    }

    override fun setUserName(name: String, surname: String) {
        // Name and surname fill the arguments of the drawer_activity_user_name string resource.
        val userFullName =
            getString(R.string.drawer_activity_user_name, name, surname)

        userNameText.text = userFullName
    }

    override fun showNoInternetConnectionError() {
        showLongToast(R.string.drawer_activity_no_internet_connection_error)
    }

    /**
     * Back closes an open drawer first. Only when the drawer is closed does it ask to confirm the
     * exit, and the activity finishes on Yes.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            showExitDialog()
        }
    }


    private fun showExitDialog() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.confirm_exit_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.no) { di, _ ->
                di.dismiss()
            }.create()
        alertDialog.show()

    }


    override fun hideLogoutDialog() {

    }


    /**
     * Shows the campaigns' descriptions in one dialog, once per screen.
     */
    override fun showCampaignDialog(tariffCampaigns: List<TariffCampaign>) {
        // Descriptions are joined with a blank line. For example, campaigns described "A" and "B"
        // give the message "A", an empty line, then "B".
        if (dialogVashShown) return
        dialogVashShown = true
        alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.campaign_dialog_title)
            .setMessage(tariffCampaigns.joinToString("\n\n") { it.description })
            .setPositiveButton(R.string.okay) { _, _ -> campaingDialogOk() }
            .create()
        alertDialog?.show()
    }

    fun campaingDialogOk() {
        alertDialog?.dismiss()
    }

    /**
     * Only the update button is wired up; it hands the action to presenter.updateApp.
     */
    override fun showNeedUpdateDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.need_update_title)
            .setMessage(R.string.need_update_msg)
            .setPositiveButton(
                R.string.btn_update
            ) { _, _ ->
                presenter.updateApp()
            }
            .create()
            .show()

    }

    /**
     * readOnly travels to NotificationActivity as the "read_only" extra.
     */
    override fun showNotifications(readOnly: Boolean) {
        val intent = Intent().apply {
            setClass(applicationContext, NotificationActivity::class.java)
            putExtra(
                "read_only",
                readOnly
            )
        }

        startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled by the user. It goes away through hideProgressDialog, or when
     * the activity is destroyed.
     */
    override fun showProgressDialog(resid: Int) {
        // Each call builds a new indeterminate dialog with resid as its title and stores it in
        // progressDialog.
        progressDialog = ProgressDialog(this)
            .apply {
                setTitle(resid)
            }
        progressDialog?.isIndeterminate = true
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    /**
     * Does nothing when no dialog is shown. Clearing the field lets the next showProgressDialog
     * start fresh.
     */
    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it is not left attached to the window
        // that is being destroyed.
        hideProgressDialog()
        super.onDestroy()
    }

    override fun openPayments() {
        startActivity(Intent(this, ChoosePaymentActivity::class.java))
    }

    override fun checkPermissions() {
        // Before Android 13 (TIRAMISU), posting notifications needs no runtime permission, so it
        // is reported as granted. From 13 on, the order is: already granted, then rationale
        // available (the presenter decides what to show), else the system prompt, whose answer
        // arrives in requestPermissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    presenter.onPostNotificationPermissionGranted()
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    presenter.onPostNotificationPermissionNotGranted()
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                }
            }
        } else {
            presenter.onPostNotificationPermissionGranted()
        }
    }

    /**
     * Launches the system prompt directly, without the checks that checkPermissions makes first.
     */
    override fun checkPermissionsRationale() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Opens this app's own details page in system settings, built from a package: URI for
     * packageName, where the permission can be turned on by hand.
     */
    override fun showAppSystemSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            data = uri
        }

        startActivity(intent)
    }

    /**
     * The grant button returns control to the presenter, which chooses the next step.
     */
    override fun showPermissionExplanationDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.need_permission_title)
            .setMessage(R.string.need_permission_msg)
            .setPositiveButton(
                R.string.btn_grnant
            ) { _, _ ->
                presenter.onPermissionExplanationDialogGrantClicked()
            }
            .create()
            .show()
    }

    /**
     * The button hands over to presenter.onGrantManuallyClicked.
     */
    override fun showGrantPermissionManually() {
        AlertDialog.Builder(this)
            .setTitle(R.string.need_permission_title)
            .setMessage(R.string.need_permission_manually_msg)
            .setPositiveButton(
                R.string.btn_grnant_manually
            ) { _, _ ->
                presenter.onGrantManuallyClicked()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * Resource ids are positive, so -1 never collides with a real menu item id.
         */
        private const val NO_ITEM_TO_START = -1

        /**
         * Intent extra key read in onNewIntent; a true value switches the screen to the order
         * fragment.
         */
        const val MOVE_TO_ORDER_SCREEN = "move_to_order_screen"
    }


}
