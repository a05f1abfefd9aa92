package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.databinding.FragmentsSavedPlacesBinding
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.places_screens.add_place_screen.AddPlaceActivity
import com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.adapters.SavedPlacesAdapter
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment
import com.briritia.taxiclient.utils.dialogs.alert
import com.briritia.taxiclient.utils.extensions.showLongToast

class SavedPlacesFragment : MvpAppCompatFragment(), SavedPlacesView {

    companion object {
        /**
         * Request codes for AddPlaceActivity. The delete dialog answers through the same
         * onActivityResult with DeleteDialogFragment's codes, so these must differ from them.
         */
        const val ADD_PLACE_CODE = 0
        const val EDIT_PLACE_CODE = 1

        private const val DELETE_DIALOG_TAG = "delete_place_dialog"
        private const val KEY_EDITED_PLACE_POSITION = "edited_place_position"
    }

    @InjectPresenter
    lateinit var presenter: SavedPlacesFragmentPresenter

    private lateinit var binding: FragmentsSavedPlacesBinding

    private val adapter = SavedPlacesAdapter()

    /**
     * AddPlaceActivity returns only the place, so the row being edited is remembered here.
     */
    private var editedPlacePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editedPlacePosition = savedInstanceState?.getInt(KEY_EDITED_PLACE_POSITION, -1) ?: -1
        // The add item lives in this fragment's options menu.
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_EDITED_PLACE_POSITION, editedPlacePosition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentsSavedPlacesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.saved_places_toolbar_title)

        // The adapter copies its listeners into each holder it creates, so they are set before
        // the list is attached.
        adapter.itemClickListener = { _, position -> presenter.onStartOrderButtonClicked(position) }
        adapter.itemLongClickListener = { _, position -> showDeleteDialog(position) }
        adapter.itemEditClickListener = { _, position -> openEditPlace(position) }

        binding.recyclerSavedPlacesFragment.layoutManager = LinearLayoutManager(context)
        binding.recyclerSavedPlacesFragment.adapter = adapter
        presenter.bindAdapter(adapter)

        binding.swipeToRefreshFragmentSavedPlaces.setOnRefreshListener {
            presenter.loadAllSavedPlaces(swipe = true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.saved_places_fragment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add_place -> openAddPlace()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openAddPlace() {
        startActivityForResult(Intent(context, AddPlaceActivity::class.java), ADD_PLACE_CODE)
    }

    private fun openEditPlace(position: Int) {
        editedPlacePosition = position
        val intent = AddPlaceActivity.newIntent(requireContext(), presenter.getPlaceModel(position), position)
        startActivityForResult(intent, EDIT_PLACE_CODE)
    }

    private fun showDeleteDialog(position: Int) {
        val dialog = alert {
            title(getString(R.string.saved_places_delete_place_dialog_title))
            message(getString(R.string.saved_places_delete_place_dialog_message))
            deleteAt(position)
        }
        // The dialog reports the pressed button to its target fragment, which must share its
        // fragment manager. It sends its own request codes, so the one given here is not used.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, DELETE_DIALOG_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled screens, the dialog's cancel button and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        when (requestCode) {
            DeleteDialogFragment.REQUEST_CODE_CONFIRM ->
                presenter.deleteModel(data.getIntExtra(DeleteDialogFragment.EXTRA_ITEM_POSITION, 0))
            ADD_PLACE_CODE ->
                presenter.addPlace(data.getSerializableExtra(AddPlaceActivity.EXTRA_SAVED_PLACE) as ClientSavedPlaceResponse)
            EDIT_PLACE_CODE ->
                presenter.updateModel(data.getSerializableExtra(AddPlaceActivity.EXTRA_SAVED_PLACE) as ClientSavedPlaceResponse,
                        editedPlacePosition)
        }
    }

    override fun onItemAdded() {
        // The presenter appends a new place at the end of the list.
        adapter.notifyItemInserted(adapter.itemCount - 1)
    }

    override fun onItemUpdate(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onItemDelete(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    override fun onItemsAdded() {
        adapter.notifyDataSetChanged()
    }

    override fun showError(messageId: Int) {
        showLongToast(messageId)
    }

    override fun showLoading() {
        showStateView(binding.loadingViewFragmentSavedPlaces)
    }

    override fun showEmptyView() {
        showStateView(binding.emptyResponseViewFragmentSavedPlaces)
    }

    override fun showContentView() {
        showStateView(binding.cardViewFragmentSavedPlaces)
    }

    override fun showErrorView(id: Int) {
        binding.errorViewFragmentSavedPlaces.setText(id)
        showStateView(binding.errorViewFragmentSavedPlaces)
    }

    /**
     * Shows one of the four state views and hides the other three. A state change also ends a
     * swipe refresh.
     */
    private fun showStateView(stateView: View) {
        with(binding) {
            loadingViewFragmentSavedPlaces.visibility = View.GONE
            emptyResponseViewFragmentSavedPlaces.visibility = View.GONE
            errorViewFragmentSavedPlaces.visibility = View.GONE
            cardViewFragmentSavedPlaces.visibility = View.GONE
            swipeToRefreshFragmentSavedPlaces.isRefreshing = false
        }
        stateView.visibility = View.VISIBLE
    }

    override fun startOrderFragment() {
        // Navigation only happens when the host is a DrawerActivity.
        (activity as? DrawerActivity)?.showOrderFragment()
    }
}
