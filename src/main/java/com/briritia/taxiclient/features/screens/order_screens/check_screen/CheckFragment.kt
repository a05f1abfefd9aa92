/*
 * Shows the fare breakdown of a finished trip and lets the user finish the order. newInstance puts
 * the order into the fragment arguments, and providePresenter reads it back to build the
 * CheckPresenter. The presenter drives the screen through the CheckView callbacks: showProgress,
 * showError and showCheckInfo switch between the check info container and the progress binder's
 * views. All views are looked up in onViewCreated, so these callbacks depend on that having run
 * first.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.views.binders.BinderUtils.bindDistance
import com.briritia.taxiclient.utils.views.binders.BinderUtils.bindPrice
import com.briritia.taxiclient.utils.views.binders.BinderUtils.bindPriceDiscount
import com.briritia.taxiclient.utils.views.binders.BinderUtils.bindTime
import com.briritia.taxiclient.utils.views.binders.ProgressViewBinder

class CheckFragment : MvpAppCompatFragment(), CheckView {

    companion object {
        /**
         * The order is stored under the key "order", which providePresenter reads back, so both
         * places must use the same key.
         */
        fun newInstance(order: OrderModel): CheckFragment {

            val bundle = Bundle()
            bundle.putSerializable("order", order)
            val checkFragment = CheckFragment()
            checkFragment.arguments = bundle

            return checkFragment
        }
    }

    @InjectPresenter
    lateinit var presenter: CheckPresenter

    @ProvidePresenter
    fun providePresenter(): CheckPresenter = CheckPresenter(arguments?.getSerializable("order") as OrderModel)

    /**
     * These lateinit views are all assigned in onViewCreated; using any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressViewBinder: ProgressViewBinder
    private lateinit var checkInfoContainer: View
    private lateinit var btnFinishOrder: View

    private lateinit var tvSubPrice: TextView
    private lateinit var tvSubDistance: TextView
    private lateinit var tvSubTime: TextView

    private lateinit var tvCityPrice: TextView
    private lateinit var tvCityDistance: TextView
    private lateinit var tvCityTime: TextView

    private lateinit var tvStandingPrice: TextView
    private lateinit var tvStandingTime: TextView

    private lateinit var tvTotalPrice: TextView
    private lateinit var tvTotalPriceDiscountTitle: TextView
    private lateinit var tvTotalPriceDiscount: TextView

    private lateinit var tvTotalDistance: TextView
    private lateinit var tvTotalTime: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips setting the title when the fragment is not attached to an activity.
        activity?.setTitle(R.string.trip_finished)

        checkInfoContainer = view.findViewById(R.id.check_info_container)

        tvSubPrice = view.findViewById(R.id.tv_subscription)
        tvSubDistance = view.findViewById(R.id.tv_subscription_distance)
        tvSubTime = view.findViewById(R.id.tv_subscription_time)

        tvCityPrice = view.findViewById(R.id.tv_city)
        tvCityDistance = view.findViewById(R.id.tv_city_distance)
        tvCityTime = view.findViewById(R.id.tv_city_time)

        tvStandingPrice = view.findViewById(R.id.tv_standing)
        tvStandingTime = view.findViewById(R.id.tv_standing_time)

        tvTotalPrice = view.findViewById(R.id.tv_total)
        tvTotalPriceDiscountTitle = view.findViewById(R.id.tv_price_discount_title)
        tvTotalPriceDiscount = view.findViewById(R.id.tv_price_discount)

        tvTotalDistance = view.findViewById(R.id.tv_total_distance)
        tvTotalTime = view.findViewById(R.id.tv_total_time)

        // The try-again button asks the presenter to load the check positions again.
        progressViewBinder = ProgressViewBinder(view).apply {
            setTryAgainButtonOnClickListener { presenter.loadCheckPositions() }
        }

        // Finishing the order is left entirely to the presenter; the fragment only forwards the
        // click.
        btnFinishOrder = view.findViewById<View>(R.id.btn_finish_order).also {
            it.setOnClickListener { presenter.finishOrder() }
        }
    }

    override fun showProgress() {
        // The check info is hidden while loading so that only the progress indicator is visible.
        checkInfoContainer.visibility = View.GONE
        progressViewBinder.showProgress()
    }

    override fun showError(errorInfo: ErrorInfo) {
        checkInfoContainer.visibility = View.GONE
        // Error handling is delegated to ErrorInfo, which gets the activity and a callback that
        // shows the message through the progress binder.
        errorInfo.handleError(activity) { message -> progressViewBinder.showMessage(message, true) }
    }

    override fun showCheckInfo(checkInfo: CheckInfo) {
        checkInfoContainer.visibility = View.VISIBLE
        // The progress and message views are hidden so that only the filled-in check is visible.
        progressViewBinder.goneAll()

        // The bind* helpers are imported from BinderUtils, so they need no qualifier.
        run {
            // The check has four groups: included, city, standing and totals. The standing group
            // has a price and a time but no distance.
            bindPrice(checkInfo.includedPrice, tvSubPrice)
            bindDistance(checkInfo.includedDistance, tvSubDistance)
            bindTime(checkInfo.includedTime, tvSubTime)

            bindPrice(checkInfo.normalPrice, tvCityPrice)
            bindDistance(checkInfo.normalDistance, tvCityDistance)
            bindTime(checkInfo.normalTime, tvCityTime)

            bindPrice(checkInfo.standingPrice, tvStandingPrice)
            bindTime(checkInfo.standingTime, tvStandingTime)

            bindPrice(checkInfo.totalPrice, tvTotalPrice)
            // Both the campaign total and the total without the campaign are passed in, together
            // with the discount text view and its title view.
            bindPriceDiscount(checkInfo.totalPrice, checkInfo.totalPriceWithoutCampaign,
                tvTotalPriceDiscount, tvTotalPriceDiscountTitle)

            bindDistance(checkInfo.totalDistance, tvTotalDistance)
            bindTime(checkInfo.totalTime, tvTotalTime)
        }
    }
}
