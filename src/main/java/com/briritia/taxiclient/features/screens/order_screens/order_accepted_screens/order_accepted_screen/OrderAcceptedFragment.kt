/*
 * Displays an accepted order with its expected arrival time and cost, plus driver and map tabs.
 * newInstance packs the order and a driver-arrived flag into the arguments, which are read back
 * both to construct the presenter and to build the tabs. The presenter drives the screen through
 * the view callbacks: showOrderInfo renders the order, showCancellingProgress locks the cancel
 * button, and the connection callbacks swap the activity title. The views are bound in
 * onViewCreated, so any callback that touches them before then throws on the unset lateinit
 * fields.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.DriverInfoFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapFragment
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.views.view_pager.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Locale

class OrderAcceptedFragment : MvpAppCompatFragment(), OrderAcceptedView {

    @InjectPresenter
    lateinit var presenter: OrderAcceptedPresenter

    private lateinit var tvTime: TextView
    private lateinit var tvCost: TextView
    private lateinit var btnCancel: Button
    private lateinit var txDriverArrived: TextView
    private lateinit var llArrivingInfo: View

    @ProvidePresenter
    fun providePresenter(): OrderAcceptedPresenter {
        // The presenter is built only from the fragment arguments, so the fragment must have been
        // created through newInstance.
        return OrderAcceptedPresenter(getOrder(), isDriverArrived())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_order_accepted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.setTitle(R.string.order_accepted_activity_label)

        tvTime = view.findViewById(R.id.tv_expected_arrival_time)
        tvCost = view.findViewById(R.id.tv_cost)
        btnCancel = view.findViewById(R.id.btn_cancel)
        txDriverArrived = view.findViewById(R.id.txDriverArrived)
        llArrivingInfo = view.findViewById(R.id.llArrivingInfo)

        setupTabs(view)

        btnCancel.setOnClickListener {
            presenter.onCancelOrderButtonClicked()
        }
    }

     /**
      * The new order goes to the presenter rather than straight into the views, so the presenter's
      * state stays the one source of what is shown.
      */
     fun updateOrderModel(order: OrderModel) {
        presenter.updateOrderData(order)
    }

    override fun showCancellingProgress(show: Boolean) {
        // The button is disabled while a cancel request is running, which blocks repeat taps, and
        // is re-enabled when show is false.
        btnCancel.isEnabled = !show
    }

    override fun showErrorMessage(errorInfo: ErrorInfo) {
        // The lambda turns whatever message text handleError passes it into a short toast.
        errorInfo.handleError(activity) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    private fun setupTabs(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout_order_accepted_activity)

        val viewPager = view.findViewById<ViewPager>(R.id.view_pager_order_accepted_activity)
        setupViewPager(viewPager)

        // This runs after the adapter is attached in setupViewPager, because the TabLayout creates
        // its tabs from the pager's adapter and page titles.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // The child fragment manager makes the tab pages belong to this fragment rather than to
        // the activity.
        val adapter = ViewPagerAdapter(childFragmentManager)

        val order = getOrder()
        val driverArrived = isDriverArrived()

        // Pages are supplied as factory lambdas, and both capture the same order, which is read
        // from the arguments once.
        adapter.addFragment(
            getFragment = { DriverInfoFragment.newInstance(order) },
            title = getString(R.string.driver)
        )

        adapter.addFragment(
            getFragment = { PathMapFragment.newInstance(order) },
            title = getString(R.string.map)
        )

        viewPager.adapter = adapter
    }

    private fun getOrder(): OrderModel {
        // The non-null cast throws if the arguments or the order entry are missing.
        return arguments?.getSerializable(ORDER) as OrderModel
    }

    private fun isDriverArrived(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments?.getBoolean(DRIVER_ARRIVED_TO_ORDER, false) ?: false
    }

    override fun showOrderInfo(orderModel: OrderModel?, driverArrived: Boolean?) {
        // A null flag throws here. bindOrderInfo does the work.
        bindOrderInfo(orderModel, driverArrived!!)
    }

    fun bindOrderInfo(orderModel: OrderModel?, driverArrived: Boolean) {
        // A null order throws here.
        val driverInfoModel = orderModel!!.driver

        // The arrived label and the arrival-info block are shown exclusively: one is visible and
        // the other is gone.
        if (driverArrived) {
            txDriverArrived.visibility = View.VISIBLE
            llArrivingInfo.visibility = View.GONE
        } else {
            val timeMillis = driverInfoModel.expectedArrivalTime
            // A zero or negative time shows "--". Otherwise the millis are formatted as hour and
            // minute in the device time zone, so in UTC 5400000 gives "1:30".
            if (timeMillis <= 0) {
                tvTime.text = "--"
            } else {
                val formatter = SimpleDateFormat("H:mm", Locale.getDefault())
                val time = formatter.format(timeMillis)
                tvTime.text = getString(R.string.coming_in, time)
            }
            txDriverArrived.visibility = View.GONE
            llArrivingInfo.visibility = View.VISIBLE
        }

        val costModel = driverInfoModel.expectedPrice
        // A missing price shows "--" instead of the rubles-and-kopecks template.
        if (costModel != null) {
            tvCost.text = getString(R.string.rubles_template, costModel.rubles, costModel.penny)
        } else {
            tvCost.text = "--"
        }

    }

    override fun onConnectionLost() {
        // The title shows the reconnecting state until onConnectionCreated restores the normal
        // label.
        activity?.setTitle(R.string.reconnecting)
    }

    override fun onConnectionCreated() {
        activity?.setTitle(R.string.order_accepted_activity_label)
    }

    companion object {

        /**
         * These keys are shared by newInstance and by the argument readers getOrder and
         * isDriverArrived.
         */
        const val ORDER = "order"
        const val DRIVER_ARRIVED_TO_ORDER = "driver_arrived_to_order"

        fun newInstance(order: OrderModel, driverArrived: Boolean): OrderAcceptedFragment {
            val bundle = Bundle()
            bundle.putSerializable(ORDER, order)
            bundle.putBoolean(DRIVER_ARRIVED_TO_ORDER, driverArrived)

            val fragment = OrderAcceptedFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
