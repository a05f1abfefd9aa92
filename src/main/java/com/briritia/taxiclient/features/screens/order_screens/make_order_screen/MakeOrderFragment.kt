/*
 * Shows the order form of a taxi client, with pickup and destination, trip features, payment
 * chips, price with raise and lower chips, route variants and a trip comment, as a passive view
 * for MakeOrderPresenter. User input is forwarded to the presenter: taps, comment edits, chip
 * checks, picker and add-card results, and permission answers. The presenter then calls the
 * MakeOrderView methods here to redraw widgets. The presenter is built from the serialized
 * OrderModel in the arguments, so the fragment has to be created through newInstance. The lateinit
 * view fields are set in onViewCreated, so any view callback that touches them needs that to have
 * run first.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.AcceptOrderDialog
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.view.TripFeatureAdapter
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentMvpFragment.Companion.REQUEST_ADD_CARD
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.features.screens.payment.PaymentItemType
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardActivity
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.models.money.BYNMoney
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.GpsUtils
import com.briritia.taxiclient.utils.dialogs.LoadingDialogFragment
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.listeners.SimpleTextWatcher
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isDenied
import com.fondesa.kpermissions.isPermanentlyDenied
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
class MakeOrderFragment : MvpAppCompatFragment(), MakeOrderView {

    /**
     * Scope for the suspend permission request. The main dispatcher runs the presenter callback on
     * the UI thread, and SupervisorJob keeps one failed child from cancelling the scope; onDestroy
     * cancels it.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Reads the cancelled flag and writes false back, so only the first read after newInstance can
     * return true; with no arguments the result is false.
     */
    private val isCancelled: Boolean
        get() {
            if (arguments != null) {
                val cancelled = arguments!!.getBoolean(ORDER_CANCELLED)
                arguments!!.putBoolean(ORDER_CANCELLED, false)
                return cancelled
            }
            return false
        }

    /**
     * Reads the timeout flag without clearing it, so it stays true on every later read; with no
     * arguments the result is false.
     */
    private val isTimeout: Boolean
        get() {
            if (arguments != null) {
                return arguments!!.getBoolean(ORDER_TIMEOUT)
            }
            return false
        }

    private lateinit var fromTextView: TextView
    private lateinit var toTextView: TextView
    private lateinit var txOrderCost: TextView
    private lateinit var cpFasterTariff: Chip
    private lateinit var cpMinTariff: Chip
    private lateinit var cgPayments: ChipGroup
    private lateinit var rvTripFeatures: RecyclerView
    private lateinit var txInfoBar: TextView
    private lateinit var routesGroup: ChipGroup
    private lateinit var txRouteLabel: TextView
    private lateinit var cpAddCost: Chip
    private lateinit var cpMinusCost: Chip
    private lateinit var txAddCostInfo: TextView
    private lateinit var btnMakeOrder: View
    private lateinit var tvDescription: TextView
    /**
     * Holds the Rx permission subscriptions from requestLocationPermission until onDestroyView
     * clears them.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var tripFeatureAdapter: TripFeatureAdapter

    /**
     * Serves the Rx request in requestLocationPermission; checkLocationPermission uses the
     * kpermissions builder instead.
     */
    private lateinit var rxPermissions: RxPermissions

    @InjectPresenter
    lateinit var presenter: MakeOrderPresenter

    /**
     * Called through the presenter binder when the MVP library needs a new presenter. The non-null
     * cast needs the "order" argument that newInstance puts; without it the cast throws.
     */
    @ProvidePresenter
    fun providePresenter():
            MakeOrderPresenter {
        val orderModel = arguments?.getSerializable(ORDER) as OrderModel
        return MakeOrderPresenter(
            orderModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built from the host activity, which is attached by onCreate; it must exist before
        // requestLocationPermission runs.
        rxPermissions = RxPermissions(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_make_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.order_fragment_toolbar_title)
        fromTextView = view.findViewById(R.id.tv_from_place)
        toTextView = view.findViewById(R.id.tv_to_place)
        txInfoBar = view.findViewById(R.id.tx_info_bar)
        cgPayments = view.findViewById(R.id.cgPayments)
        tvDescription = view.findViewById(R.id.text_description_fragment_make_order)
        cpAddCost = view.findViewById(R.id.cpAddCost)
        cpMinusCost = view.findViewById(R.id.cpMinusCost)
        txOrderCost = view.findViewById(R.id.txOrderCost)
        txAddCostInfo = view.findViewById(R.id.txAddCostInfo)
        cpFasterTariff = view.findViewById(R.id.cpFasterTariff)
        cpMinTariff = view.findViewById(R.id.cpMinTariff)
        routesGroup = view.findViewById(R.id.routesGroup)
        txRouteLabel = view.findViewById(R.id.txRouteLabel)

        // Every change of the comment text goes to the presenter, including text set from code by
        // bindDescription.
        tvDescription.addTextChangedListener(object: SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                presenter.onCommentTextChanged(s.toString())
            }
        })

        btnMakeOrder = view.findViewById(R.id.button_make_order_fragment_order)
        btnMakeOrder.setOnClickListener {
            presenter.onMakeOrderButtonClicked()
        }

        cpAddCost.setOnClickListener {
            presenter.onIncreaseCostClick()
        }

        cpMinusCost.setOnClickListener {
            presenter.onDecreaseCostClick()
        }

        // The presenter gets true only when the faster tariff chip is the checked one; any other
        // id, including no selection, gives false.
        routesGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.onRouteSelected(checkedId == R.id.cpFasterTariff)
        }

        rvTripFeatures = view.findViewById(R.id.rv_trip_features)
        // Nested scrolling is off and the grid has two columns, so the feature list scrolls with
        // its parent.
        rvTripFeatures.isNestedScrollingEnabled = false
        rvTripFeatures.layoutManager = GridLayoutManager(context, 2)
        fromTextView.setOnClickListener {
            presenter.onFromAddressClicked()
        }
        toTextView.setOnClickListener {
            presenter.onToAddressClicked()
        }

        // Reading the flag also resets it in the arguments
        isCancelled
        // Because the timeout flag is never reset, this dialog appears on every view creation
        // while the argument stays true.
        if (isTimeout) {
            showCancelByTimeoutDialog()
        }
    }

    override fun checkLocationPermission() {
        mainScope.launch {
            // Only one permission is requested, so the result list is read at index 0, and both
            // the denied and the permanently denied states go to the presenter.
            val result = permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION).build().sendSuspend()
            val result1 = result[0]
            presenter.onLocationPermissionStatusReceived(result1.isDenied(), result1.isPermanentlyDenied())
        }
    }

    private fun showCancelByTimeoutDialog() {
        // Nothing is shown while the fragment is detached, since the builder needs the activity.
        if (activity != null) {
            val builder = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.dialog_order_canceled_by_timeout_title)
                .setMessage(R.string.dialog_order_canceled_by_timeout_message)
                .setPositiveButton(R.string.okay) { _, _ -> }
                .create()
            builder.show()
        }
    }

    override fun showTripFeatres(items: List<TripFeatureResponse>, selectedTripFeatures: List<TripFeatureResponse>) {
        // Each call replaces any earlier adapter; selecting and unselecting a feature reach the
        // presenter through separate callbacks.
        tripFeatureAdapter = TripFeatureAdapter(items, selectedTripFeatures)
        tripFeatureAdapter.setOnSelectedItemListener({presenter.onTripFeatureSelected(it)},
            {presenter.onTripFeatureUnselected(it)})
        rvTripFeatures.adapter = tripFeatureAdapter
    }

    override fun bindDescription(description: String?) {
        tvDescription.text = description
    }

    override fun showCostDialog(orderModel: OrderModel) {
        // Shown on the child fragment manager; the order the dialog reports on acceptance goes
        // back to the presenter through onOrderAccepted.
        val addCostDialog = AcceptOrderDialog.newInstance(orderModel)
            .also { it.setOnOrderAcceptedListener { order -> onOrderAccepted(order) } }
        addCostDialog.show(childFragmentManager, "accept_order_dialog")
    }

    private fun onOrderAccepted(order: OrderModel) {
        presenter.onMakeOrderDialogCompleted(order)
    }

    override fun goToChooseFromPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean) {
        startChoosePlaceActivity(REQUEST_CODE_FROM_ADDRESS, useUserLocation, startAddress, false)
    }

    override fun goToChooseToPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean) {
        startChoosePlaceActivity(REQUEST_CODE_TO_ADDRESS, useUserLocation, startAddress, true)
    }

    /**
     * Both address pickers share this launcher, and the request code decides which handler in
     * onActivityResult gets the picked address. Only the destination picker starts with clear_edit
     * set to true.
     */
    fun startChoosePlaceActivity(requestCode: Int, useUserLocation: Boolean, address: AddressViewModel?, clearEditAtStart: Boolean) {
        val createFromAddressActivityIntent = Intent(context, ChoosePlaceActivity::class.java)
        createFromAddressActivityIntent.putExtra("user_user_location", useUserLocation)
        createFromAddressActivityIntent.putExtra("address", address)
        createFromAddressActivityIntent.putExtra("clear_edit", clearEditAtStart)
        startActivityForResult(createFromAddressActivityIntent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Codes other than the two picker codes and REQUEST_ADD_CARD are ignored. The card
        // callback runs whatever the resultCode is.
        when(requestCode) {
            REQUEST_CODE_FROM_ADDRESS -> handleFromRequestCode(resultCode, data)
            REQUEST_CODE_TO_ADDRESS -> handleToRequestCode(resultCode, data)
            // The request code used by showAddCardActivity, distinct from 0 and 1.
            REQUEST_ADD_CARD -> presenter.onCardChangedCallback()
        }
    }

    private fun handleFromRequestCode(resultCode: Int, data: Intent?) {
        // A cancelled pick or a result without data leaves the pickup unchanged. The "address"
        // extra must hold an AddressViewModel, or the cast throws.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val addressModel =
                data.getSerializableExtra("address") as AddressViewModel
            presenter.setFromAddressModel(addressModel)
        }
    }

    private fun handleToRequestCode(resultCode: Int, data: Intent?) {
        // Same rule as handleFromRequestCode, applied to the destination.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val addressModel =
                data.getSerializableExtra("address") as AddressViewModel
            presenter.setToAddressModel(addressModel)
        }
    }

    override fun showFromAddress(fromAddress: AddressViewModel?) {
        // A null model clears the shown text.
        fromTextView.text = fromAddress?.address
    }

    override fun showToAddress(toAddress: AddressViewModel?) {
        toTextView.text = toAddress?.address
    }

    override fun showError(errorInfo: ErrorInfo) {
        // The loading dialog is dismissed first. The error object then handles the error with the
        // activity and a lambda that shows a message as a short toast.
        hideLoading()
        errorInfo.handleError(activity) { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showLoading() {
        // Added to the fragment manager this fragment belongs to, under LOADING_DIALOG_TAG, so
        // hideLoading can find it by that tag.
        LoadingDialogFragment.newInstance(getString(R.string.fragment_make_order_loading_dialog_title), null)
            .show(requireFragmentManager(), LOADING_DIALOG_TAG)
    }

    override fun onSuccessfulOrderRequest(orderModel: OrderModel) {
        hideLoading()
    }

    private fun hideLoading() {
        // If no dialog has that tag, or the fragment is detached and fragmentManager is null,
        // nothing is dismissed.
        val fr = fragmentManager?.findFragmentByTag(LOADING_DIALOG_TAG)
        if (fr is LoadingDialogFragment) {
            fr.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes pending permission subscriptions so a late result does not reach the presenter
        // once the view is gone.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        // Cancels any pending permission coroutine before the fragment is destroyed.
        mainScope.cancel()
        super.onDestroy()
    }

    private fun showCancelDialog() {
        android.app.AlertDialog.Builder(context).setMessage(R.string.order_timeout_message).create().show()
    }

    override fun setInfoBarText(text: String) {
        txInfoBar.text = text
    }

    override fun showPaymentTypes(paymentItems: List<PaymentItem>) {
        // Rebuilds all chips from scratch on each call.
        cgPayments.removeAllViews()
        val inflater = LayoutInflater.from(cgPayments.context)
        paymentItems.forEach { paymentItem ->
            val chipToAdd = inflater.inflate(R.layout.service_chip_item, cgPayments, false) as Chip
            when(paymentItem.itemType) {
                PaymentItemType.ADD -> {
                    chipToAdd.setText(R.string.add_card)
                    chipToAdd.setChipIconResource(R.drawable.ic_plus)
                    // The add-card chip is not checkable, so its tap comes only through the click
                    // listener, which reports selected as true.
                    chipToAdd.isCheckable = false
                    chipToAdd.isSelected = false
                    chipToAdd.isChecked = false
                    chipToAdd.setOnClickListener { presenter.onPaymentTypeSelected(paymentItem, true) }
                }
                PaymentItemType.CARD -> {
                    // A CARD item must carry a card; a null card throws here.
                    chipToAdd.text = paymentItem.card!!.shortName
                    chipToAdd.isCheckable = true
                    chipToAdd.isChecked = paymentItem.selected
                    chipToAdd.setChipIconResource(R.drawable.ic_card)
                }
                else -> {
                    chipToAdd.setText(R.string.cash_payment)
                    chipToAdd.isCheckable = true
                    chipToAdd.isChecked = paymentItem.selected
                    chipToAdd.setChipIconResource(R.drawable.ic_cash)
                }
            }
            chipToAdd.tag = paymentItem
            cgPayments.addView(chipToAdd)
            // The listener is attached after isChecked is set, so setting the initial state does
            // not call the presenter; only later changes do.
            chipToAdd.setOnCheckedChangeListener { _, selected ->
                presenter.onPaymentTypeSelected(paymentItem, selected)
            }
        }
    }

    override fun showPrice(price: Price, increaseCost: Float) {
        cpAddCost.visibility = View.VISIBLE
        cpMinusCost.visibility = View.VISIBLE
        txOrderCost.visibility = View.VISIBLE
        txAddCostInfo.visibility = View.VISIBLE
        // The order button is enabled only while a price is shown; hideOrderCost disables it
        // again.
        btnMakeOrder.isEnabled = true
        // The whole part of increaseCost is rubles and the fraction times 100, rounded, is
        // pennies. For example, 1.5 gives 1 ruble 50.
        val extraCost = BYNMoney(increaseCost.toInt(), Math.round((increaseCost - increaseCost.toInt()) * 100))
        // Rubles and pennies are summed separately. For example, a price of 7 rubles 20 with
        // increaseCost 2.0 gives an extraCost of 2 rubles 0, so the result is 9 rubles 20.
        val resultMoney =
            BYNMoney(price.money.rubles + extraCost.rubles, price.money.penny + extraCost.penny)
        // If the summed pennies are 0, for example 9 rubles 0, the template without pennies is
        // used.
        if (resultMoney.penny > 0) {
            txOrderCost.text =
                resources.getString(R.string.rubles_template, resultMoney.rubles, resultMoney.penny)
        } else {
            txOrderCost.text =
                resources.getString(R.string.rubles_template_no_penny, resultMoney.rubles)
        }
    }

    override fun hideOrderCost() {
        cpAddCost.visibility = View.GONE
        cpMinusCost.visibility = View.GONE
        txOrderCost.visibility = View.GONE
        btnMakeOrder.isEnabled = false
    }

    override fun setShortIncreaseValue(isShortIncrease: Boolean) {
        cpAddCost.setText(if (isShortIncrease) {
            R.string.add_extra_cost_short
        } else {R.string.add_extra_cost})
    }

    /**
     * The decrease chip uses the same short and full string resources as the increase chip, and it
     * is disabled when enabled is false.
     */
    override fun setShortDecreaseValue(isShortDecrement: Boolean, enabled: Boolean) {
        cpMinusCost.setText(if (isShortDecrement) {R.string.add_extra_cost_short}
        else {R.string.add_extra_cost})
        cpMinusCost.isEnabled = enabled
    }

    override fun showPricesVariants(prices: List<Price>) {
        // The route chips appear only with two or more prices, and the faster tariff chip is
        // checked each time the group is shown.
        if (prices.size > 1) {
            routesGroup.visibility = View.VISIBLE
            txRouteLabel.visibility = View.VISIBLE
            cpFasterTariff.isChecked = true
        } else {
            routesGroup.visibility = View.GONE
            txRouteLabel.visibility = View.GONE
        }
    }

    override fun showTariffDescription(description: String) {
        // A description of two characters or fewer leaves the info text and its visibility as they
        // were; a longer one is parsed as HTML.
        if (description.length > 2) {
            txAddCostInfo.text = Html.fromHtml(description)
            txAddCostInfo.visibility = View.VISIBLE
        }
    }

    override fun showAddCardActivity() {
        // The request code routes the result to onCardChangedCallback in onActivityResult.
        startActivityForResult(Intent(activity, AddCreditCardActivity::class.java), REQUEST_ADD_CARD)
    }

    override fun showWhyNeedLocationPermissionDialog() {
        Timber.i("showWhyNeedLocationPermissionDialog")
        // The dialog cannot be cancelled, so it closes only through OK, which tells the presenter
        // the explanation was closed.
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.location_permission_explanation_title))
            .setMessage(R.string.location_permission_explanation_message)
            .setPositiveButton(R.string.ok) { i, _ ->
                i.dismiss()
                presenter.onLocationPermissionExplanationClosed()
            }.setCancelable(false)
            .show()
    }

    override fun requestLocationPermission() {
        Timber.i("requestLocationPermission")
        // Requests every permission in GpsUtils.locationPermissions and delivers each result to
        // the presenter on the main thread; the empty error handler drops stream errors.
        val observable =
            rxPermissions.request(*GpsUtils.locationPermissions)
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            observable.subscribe(
                { presenter.onLocationPermissionGrantResult(it) }, {})
        )
    }

    override fun showLocationPermissionSettings() {
        // Opens the system details page of this app, where its permissions can be changed after a
        // permanent denial.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        startActivity(intent)
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val ORDER_CANCELLED = "order_cancelled"
        private const val ORDER = "order"
        private const val ORDER_TIMEOUT = "order_timeout"
        /**
         * Request codes for the pickup and destination pickers, matched in onActivityResult.
         */
        private const val REQUEST_CODE_FROM_ADDRESS = 0
        private const val REQUEST_CODE_TO_ADDRESS = 1

        /**
         * Sets the "order" argument that providePresenter needs. The cancelled and timeout values
         * become the flags that isCancelled and isTimeout read.
         */
        fun newInstance(cancelled: Boolean, timeout: Boolean, order: OrderModel): MakeOrderFragment {
            val args = Bundle()
            args.putBoolean(ORDER_CANCELLED, cancelled)
            args.putBoolean(ORDER_TIMEOUT, timeout)
            args.putSerializable(ORDER, order)
            val fragment = MakeOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
