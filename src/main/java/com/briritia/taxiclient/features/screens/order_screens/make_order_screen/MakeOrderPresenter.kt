/*
 * Runs the make-order screen: it fills one OrderModel from user actions such as addresses, trip
 * features, comment, payment choice and a price adjustment, then validates and submits it through
 * MakeOrderInteractor. On first attach it loads trip features, payment types and the tariff
 * description, looks up the current place when no pickup is set, and polls online taxi positions
 * every 30 seconds. Network work runs on the io scheduler and results come back on the main
 * thread. Most subscriptions go into presenterDisposable, and the polling timer and cost
 * calculation have their own handles; all of them are disposed in onDestroy.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractor
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractor
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl
import com.briritia.taxiclient.features.screens.payment.PaymentChangedBusEvent
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.features.screens.payment.PaymentItemType
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.driver.model.OrderStatus
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.Payment
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.utils.errors.Cause
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.errors.exceptions.PermissionException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.briritia.taxiclient.features.screens.payment.tips.TipType
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor

@InjectViewState
class MakeOrderPresenter(val orderModel: OrderModel) : MvpPresenter<MakeOrderView>() {

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var tipsInteractor: TipsInteractor

    /**
     * Last list handed to the view, with the cash item first and the add item last;
     * onPaymentTypeSelected and setPaymentToOrder change its selection flags in place.
     */
    private var paymentItems: List<PaymentItem>? = null

    private var timerUpdateTaxiLocationsObserver: Disposable? = null

    /**
     * Held apart from the composite so updateOrderCostState can cancel a running calculation
     * before starting a new one, which keeps an older, slower reply from overwriting a newer
     * price.
     */
    private var orderCostDisposable: Disposable? = null

    companion object {
        /**
         * Shared by every presenter instance, so the description is fetched at most until one
         * request succeeds and is reused on later screens.
         */
        @JvmStatic
        var tariffDescription: String? = null
        /**
         * Step sizes for the price adjustment: while price plus increase is above the limit each
         * click moves by the short value, otherwise by the full one.
         */
        const val INCREASE_COST_SHORT_VALUE = 1.0f
        const val INCREASE_COST_SHORT_VALUE_LIMIT = 13.9f
        const val INCREASE_COST_VALUE = 2.0f

    }

    private var interactor: MakeOrderInteractor = MakeOrderInteractorImpl()

    private val presenterDisposable = CompositeDisposable()

    private var interactorPayments: ChoosePaymentInteractor = ChoosePaymentInteractorImpl()

    /**
     * Injection must finish before any use of tipsInteractor, which setPaymentToOrder reads when a
     * card is chosen.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTripFeatures()
        loadPaymentTypes()
        viewState.showToAddress(orderModel.to)
        viewState.showFromAddress(orderModel.from)
        updateOrderCostState()
        // Registered here and unregistered in onDestroy, so payment-change events reload the list
        // for as long as the presenter lives.
        EventBus.getDefault().register(this)
        if (!tariffDescription.isNullOrEmpty()) {
            viewState.showTariffDescription(tariffDescription!!)
        } else {
            requestTariffDescription()
        }
        requestCurrentPlaceIfNoPickup()
        checkLocationPermission()
        subscribeToUpdateTaxiPositions()
    }

    private fun checkLocationPermission() {
        viewState.checkLocationPermission()
    }

    /**
     * Permanently denied sends the user to settings; denied once shows the explanation and asks
     * again; granted tries to fill the pickup.
     */
    fun onLocationPermissionStatusReceived(denied: Boolean, permanentlyDenied: Boolean) {
        if (denied) {
            if (permanentlyDenied) {
                viewState?.showLocationPermissionSettings()
            } else {
                viewState?.showWhyNeedLocationPermissionDialog()
                viewState?.requestLocationPermission()
            }
        } else {
            requestCurrentPlaceIfNoPickup()
        }
    }

    fun onLocationPermissionGrantResult(granted: Boolean) {
        Timber.d("onLocationPermissionGrantResult")
        if (!granted) {
            viewState?.showWhyNeedLocationPermissionDialog()
        } else {
            requestCurrentPlaceIfNoPickup()
        }
    }

    /**
     * Also called on a grant: a lookup made before the user answered the location request failed.
     */
    private fun requestCurrentPlaceIfNoPickup() {
        if (orderModel.from == null) {
            requestCurrentPlace()
        }
    }

    fun onLocationPermissionExplanationClosed() {
        Timber.i("onLocationPermissionExplanationClosed")
        viewState?.requestLocationPermission()
    }


    /**
     * Two chained lookups: device location first, then the place at that location; an error in the
     * first step is only logged, so the pickup stays empty.
     */
    private fun requestCurrentPlace() {
        presenterDisposable.add(interactor.getCurrentLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lng ->
                    Timber.i("getCurrentLocation: $lng")
                    // The inner request is added to the same composite, so onDestroy cancels it
                    // too once the location has arrived.
                    presenterDisposable.add(interactor.getPlaceByLocation(lng)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ this.onPlaceLoaded(it) },
                                    { this.onFailsCurrentPlaceLoad(it) }))
                }, { e -> Timber.w(e, "getCurrentLocation error") }))
    }

    internal fun onFailsCurrentPlaceLoad(t: Throwable) {
        Timber.w(t, "placeLoad error")
        val permissionProblem = t is PermissionException
    }

    /**
     * A null place is ignored, leaving the pickup unset; otherwise it goes through
     * setFromAddressModel, which also recomputes the cost.
     */
    internal fun onPlaceLoaded(place: Place?) {
        if (place != null) {
            Timber.i("onPlaceLoaded " + place)
            setFromAddressModel(place.toAddressModel())
        }
    }

    /**
     * Any posted payment change rebuilds the payment list from scratch.
     */
    @Subscribe
    fun onPaymentTypeChanged(event: PaymentChangedBusEvent) {
        loadPaymentTypes()
    }

    private fun loadTripFeatures() {
        Timber.d("loadBillTypes")
        presenterDisposable.add(interactor.getTripFeatures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onSuccessfulLoadTriFeatures(it) },
                        { this.onFailsLoadTriFeatures(it) })
        )
    }

    internal fun onSuccessfulLoadTriFeatures(items: List<TripFeatureResponse>) {
        Timber.d("onSuccessfulLoadTriFeatures: size %s", items.size)
        // The order's current features are passed along so the view can show which ones are
        // already selected.
        viewState.showTripFeatres(items, orderModel.tripFeatures)
    }

    private fun requestTariffDescription() {
        presenterDisposable.add(interactor.getTariffDescription().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ description ->
                    tariffDescription = description
                    viewState.showTariffDescription(description)
                }, {
                    Timber.w(it, "requestTariffDescription")
                }))
    }

    internal fun onFailsLoadTriFeatures(t: Throwable) {
        Timber.w(t, "onFailsLoadTriFeatures")
    }

    /**
     * getCreditCards has three outcomes: a list, an error, or completion with no value; the last
     * two both build a list holding only cash and add.
     */
    private fun loadPaymentTypes() {
        Timber.d("loadPaymentTypes")
        presenterDisposable.add(interactorPayments.getCreditCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onSuccessfulLoadPayments(it) },
                        { this.onFailCards(it) }, { this.onNoCards() })
        )
    }

    internal fun onSuccessfulLoadPayments(items: List<PaymentItem>) {
        Timber.d("onSuccessfulLoadPayments: size %s", items.size)
        prepareItemsAndUpdateView(items.toMutableList())
    }

    /**
     * Reads the stored default payment type to decide which item starts selected; if that read
     * fails, cash is selected.
     */
    private fun prepareItemsAndUpdateView(items: MutableList<PaymentItem>) {
        Timber.d("prepareItemsAndUpdateView %s", items.size)
        presenterDisposable.add(interactorPayments.getDefaultPaymentType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareItemsAndUpdateView(items, PaymentItemType.fromPaymentType(it))
                },
                        {
                            prepareItemsAndUpdateView(items, PaymentItemType.CASH)
                        }))
    }

    private fun onNoCards() {
        Timber.d("onNoCards")
        prepareItemsAndUpdateView(ArrayList<PaymentItem>())
    }

    internal fun onFailCards(t: Throwable) {
        Timber.w(t, "onFailCards")
        prepareItemsAndUpdateView(ArrayList<PaymentItem>())
    }

    /**
     * Example: cards A (default) and B with type CARD give [cash unselected, A selected, B, add],
     * and A is written to the order. With type CASH only the cash flag is set and
     * orderModel.payment is left as it was.
     */
    private fun prepareItemsAndUpdateView(items: MutableList<PaymentItem>, paymentItemType: PaymentItemType) {
        Timber.d("prepareItemsAndUpdateView %s %s", items.size, paymentItemType.name)
        val cashItem = PaymentItem()
        cashItem.itemType = PaymentItemType.CASH
        cashItem.selected = paymentItemType == PaymentItemType.CASH
        items.add(0, cashItem)
        val addItem = PaymentItem()
        addItem.itemType = PaymentItemType.ADD
        items.add(addItem)
        this.paymentItems = items

        if (paymentItemType == PaymentItemType.CARD) {
            items.forEach {
                // The CARD check comes first, so card is only dereferenced on card items, never on
                // cash or add.
                it.selected = it.itemType == PaymentItemType.CARD && it.card!!.defaultCard
                if (it.selected) {
                    // Passing true skips the redraw, because showPaymentTypes follows below
                    // anyway.
                    setPaymentToOrder(it, true)
                }
            }
        }

        viewState.showPaymentTypes(items)
    }

    fun onCardChangedCallback() {
        Timber.d("onCardChangedCallback")
        loadPaymentTypes()
    }

    fun restoreState() {
        interactor.restoreState()
    }

    /**
     * Runs on every attach, including the first, so the typed comment is rebound and cards added
     * on another screen appear.
     */
    override fun attachView(view: MakeOrderView) {
        super.attachView(view)
        viewState.bindDescription(orderModel.description)
        loadPaymentTypes()
    }

    override fun destroyView(view: MakeOrderView) {
        super.destroyView(view)
        // The presenter outlives its view, so running requests are kept and are dropped in
        // onDestroy
    }


    /**
     * The interval's first tick comes after 30 seconds, so one load is made right away.
     */
    private fun subscribeToUpdateTaxiPositions() {
        loadDrivarsLocation()
        timerUpdateTaxiLocationsObserver = Observable.interval(30, TimeUnit.SECONDS)
                .subscribe { loadDrivarsLocation() }
    }

    private fun loadDrivarsLocation() {
        presenterDisposable.add(interactor.getOnlineTaxiPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateTaxiLocationOnMap(it) }, { this.updateTaxiLocationOnMapFail(it) })
        )
    }


    internal fun updateTaxiLocationOnMap(positions: List<TaxiPostion>) {
        Timber.i("updateTaxiLocationOnMap positions size %s", positions.size)
        val count = positions.size
        for (position in positions) {
            position.orderStatus
            OrderStatus.IDLE
        }
        // Shows the size of the returned list in the info bar.
        viewState.setInfoBarText("На линии: $count")
    }

    internal fun updateTaxiLocationOnMapFail(throwable: Throwable) {
        Timber.w(throwable, "updateTaxiLocationOnMapFail")
    }

    /**
     * Each address change goes to the order, the view and the cost calculation, in that order.
     */
    fun setFromAddressModel(fromAddress: AddressViewModel) {
        orderModel.from = fromAddress
        viewState.showFromAddress(fromAddress)
        updateOrderCostState()
    }

    fun setToAddressModel(toAddress: AddressViewModel) {
        orderModel.to = toAddress
        viewState.showToAddress(toAddress)
        updateOrderCostState()
    }

    /**
     * Cost needs both ends of the route; with one missing, any running calculation is cancelled
     * and the price is hidden.
     */
    private fun updateOrderCostState() {
        orderCostDisposable?.dispose()
        if (orderModel.from != null && orderModel.to != null) {
            orderCostDisposable = interactor.calculateCostWithMultiRoute(orderModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this.onOrderCostCalculateComplete(it) },
                            { this.onOrderCostCalculateError(it) })
        } else {
            viewState.hideOrderCost()
        }
    }

    /**
     * Defaults to the variant with the lowest money value and keeps all variants for
     * onRouteSelected; increaseCost must already be non-null.
     */
    internal fun onOrderCostCalculateComplete(prices: List<Price>) {
        val cheapest = prices.minBy { it.money!!.value }
        orderModel.price = cheapest
        orderModel.pricesVariants = prices
        viewState.showPrice(cheapest!!, orderModel.increaseCost!!)
        viewState.showPricesVariants(prices)
    }

    /**
     * Example: variants (100, 20 min) and (120, 15 min) pick the second when faster is true and
     * the first otherwise; before any cost has arrived it returns at once.
     */
    fun onRouteSelected(faster: Boolean) {
        val variants = orderModel.pricesVariants ?: return
        val cheapest: Price
        if (faster) {
            val minBy = variants.minBy { price -> price.time }
            cheapest = minBy!!
        } else {
            val minBy = variants.minBy { price -> price.money!!.value }
            cheapest = minBy!!
        }
        orderModel.price = cheapest
        viewState.showPrice(cheapest, orderModel.increaseCost!!)
    }

    internal fun onOrderCostCalculateError(throwable: Throwable) {
        val info = ErrorInfo(throwable)
        viewState.showError(info)
    }

    fun onMakeOrderButtonClicked() {
        // No schedulers are set here, so the callbacks run on whatever thread validateOrder emits
        // on.
        interactor.validateOrder(orderModel)
                .subscribe({ order -> onOrderValidationComplete(order) }, {
                    onOrderValidationError(it)
                })
    }

    fun onOrderValidationComplete(order: OrderModel) {
        onMakeOrderDialogCompleted(order)
    }

    fun onOrderValidationError(throwable: Throwable) {
        // The error carries a retry action that runs validation again.
        val info = ErrorInfo(throwable) { onMakeOrderButtonClicked() }
        viewState.showError(info)
    }


    fun onCommentTextChanged(description: String) {
        orderModel.description = description
    }

    /**
     * The contains check keeps a feature from being added twice; the cost is recomputed either
     * way.
     */
    fun onTripFeatureSelected(tripFeature: TripFeatureResponse) {
        val tripFeatures = orderModel.tripFeatures
        if (!tripFeatures.contains(tripFeature)) {
            tripFeatures.add(tripFeature)
        }
        updateOrderCostState()
    }

    fun onTripFeatureUnselected(tripFeature: TripFeatureResponse) {
        val tripFeatures = orderModel.tripFeatures
        if (tripFeatures.contains(tripFeature)) {
            tripFeatures.remove(tripFeature)
        }
        updateOrderCostState()
    }

    fun onMakeOrderDialogCompleted(order: OrderModel) {
        makeOrderRequest(order)
    }

    /**
     * The parameter is the validated order passed in from validation, not the field.
     */
    private fun makeOrderRequest(orderModel: OrderModel) {
        interactor.makeOrder(orderModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onSuccessfulOrderRequest(it) },
                        { this.onOrderRequestFailed(it) })
    }

    internal fun onSuccessfulOrderRequest(response: OrderModel) {
        viewState.onSuccessfulOrderRequest(response)
    }

    /**
     * The interactor state is restored first; an error with cause NEED_RELEASE_ORDER is not shown.
     */
    internal fun onOrderRequestFailed(exception: Throwable) {
        val info = ErrorInfo(exception)
        restoreState()
        if (Cause.NEED_RELEASE_ORDER != info.cause) {
            viewState.showError(info)
        }
    }


    fun onFromAddressClicked() {
        // The flag is true for the pickup screen and false for the destination screen.
        viewState.goToChooseFromPlaceScreen(orderModel.from, true)
    }

    fun onToAddressClicked() {
        viewState.goToChooseToPlaceScreen(orderModel.to, false)

    }

    /**
     * Selecting clears every other flag, marks this item, writes it to the order and redraws.
     * Unselecting writes nothing to the order, but when no item is left selected the stored
     * default becomes cash through the notifying setter.
     */
    fun onPaymentTypeSelected(payment: PaymentItem, selected: Boolean) {
        if (selected) {
            paymentItems?.forEach { it.selected = false }
            payment.selected = true
            setPaymentToOrder(payment, false)
        } else {
            payment.selected = false
            var select: PaymentItem? = null
            paymentItems?.forEach { if (it.selected) select = it }
            if (select == null) {
                interactorPayments.setDefaultPaymentType(PaymentType.CASH, null)
            }
        }
    }

    /**
     * The add item opens the add-card screen and returns before any redraw, so the order keeps its
     * earlier payment.
     */
    private fun setPaymentToOrder(payment: PaymentItem, skipNotify: Boolean) {
        if (payment.itemType == PaymentItemType.ADD) {
            viewState.showAddCardActivity()
            return
        } else if (payment.itemType == PaymentItemType.CASH) {
            interactorPayments.setDefaultPaymentTypeWithoutNotify(PaymentType.CASH, null)
            orderModel.payment = Payment(PaymentType.CASH, null, null)
        } else if (payment.itemType == PaymentItemType.CARD) {
            val card = payment.card!!
            interactorPayments.setDefaultPaymentTypeWithoutNotify(PaymentType.CARD, card)
            // Only one of tipsMoney and tipsPercent is set, depending on the tip type; both stay
            // null for any other type.
            orderModel.payment = Payment(PaymentType.CARD, card.token, card.shortName).apply {
                // The tip chosen in the payment screen goes with the card payment.
                tipsMoney = tipsInteractor.tipsValue.takeIf { tipsInteractor.tipsType == TipType.MONEY }
                tipsPercent = tipsInteractor.tipsValue.takeIf { tipsInteractor.tipsType == TipType.PERCENT }
            }
        }
        if (!skipNotify) {
            viewState.showPaymentTypes(paymentItems!!)
        }
    }

    fun onIncreaseCostClick() {
        // The test uses the total before the change. Example with price 10 rubles: 0 → 2 → 4, then
        // 14 is above 13.9, so the next click adds 1 and gives 5.
        orderModel.increaseCost = orderModel.increaseCost!! + if ((orderModel.price!!.money!!.rubles + orderModel.increaseCost!!) > INCREASE_COST_SHORT_VALUE_LIMIT) INCREASE_COST_SHORT_VALUE else INCREASE_COST_VALUE
        viewState.showPrice(orderModel.price!!, orderModel.increaseCost!!)

        // The flags are recomputed from the new total so the view knows which step the next click
        // will use and whether the increase is still positive.
        val isLimitReachedAfterUpdate = (orderModel.price!!.money!!.rubles + orderModel.increaseCost!!) > INCREASE_COST_SHORT_VALUE_LIMIT
        viewState.setShortIncreaseValue(isLimitReachedAfterUpdate)
        viewState.setShortDecreaseValue(isLimitReachedAfterUpdate, orderModel.increaseCost!! > 0)
    }

    fun onDecreaseCostClick() {
        // Same test as increasing, applied before subtracting: at 10 rubles plus 5 (15) one click
        // gives 4; at 14 the total is still above 13.9, so the next click gives 3; at 13 it drops
        // by 2 to 1.
        orderModel.increaseCost = orderModel.increaseCost!! - if ((orderModel.price!!.money!!.rubles + orderModel.increaseCost!!) > INCREASE_COST_SHORT_VALUE_LIMIT) INCREASE_COST_SHORT_VALUE else INCREASE_COST_VALUE
        viewState.showPrice(orderModel.price!!, orderModel.increaseCost!!)


        val isLimitReachedAfterUpdate = (orderModel.price!!.money!!.rubles + orderModel.increaseCost!!) > INCREASE_COST_SHORT_VALUE_LIMIT
        viewState.setShortIncreaseValue(isLimitReachedAfterUpdate)
        viewState.setShortDecreaseValue(isLimitReachedAfterUpdate, orderModel.increaseCost!! > 0)
    }

    /**
     * The timer and cost handles are outside the composite, so each is disposed on its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timerUpdateTaxiLocationsObserver?.dispose()
        orderCostDisposable?.dispose()
        presenterDisposable.dispose()
    }
}
