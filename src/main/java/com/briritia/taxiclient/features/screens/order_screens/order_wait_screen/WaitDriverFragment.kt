/*
 * Shows a placed taxi order while the client waits for a driver: its addresses, comment, trip
 * features, price, a countdown, and cancel and raise-cost actions. The order comes in as a
 * Serializable argument written by newInstance and read back by providePresenter to build the
 * presenter. onViewCreated looks up the views and then wires the clicks. After that, the presenter
 * drives the screen through the WaitDriverView callbacks, and button clicks are passed back to the
 * presenter.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.models.money.BYNMoney
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.TextFormatUtils
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.google.android.material.chip.Chip

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class WaitDriverFragment : MvpAppCompatFragment(), WaitDriverView {

    /**
     * These lateinit views are assigned only in findViews, so any view callback that runs before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var fromText: TextView
    private lateinit var toText: TextView
    private lateinit var commentText: TextView

    private lateinit var commentLayout: View
    private lateinit var tripFeaturesLayout: LinearLayout
    private lateinit var btnCancel: View

    private lateinit var tvTime: TextView
    private lateinit var imgProgress : GifImageView

    private lateinit var cpAddCost: Chip
    private lateinit var txOrderCost: TextView
    private lateinit var txAddCostInfo: TextView
    /**
     * The countdown starts from this number of seconds; showWaitingTime subtracts the elapsed
     * seconds from it.
     */
    private val MAX_TIMEOUT_SECONDS = 60;

    @InjectPresenter
    lateinit var presenter: WaitDriverPresenter

    @ProvidePresenter
    fun providePresenter(): WaitDriverPresenter {
        // The cast throws if the arguments or the order entry are missing, so the fragment has to
        // be created through newInstance.
        val order = arguments?.getSerializable(ORDER) as OrderModel
        return WaitDriverPresenter(order)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_order_taxi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.order_taxi_activity_label)
        // findViews must run first, because setupViews uses btnCancel and imgProgress.
        findViews(view)
        setupViews()
    }

    private fun findViews(view: View) {
        fromText = view.findViewById(R.id.text_from_activity_order_taxi)
        toText = view.findViewById(R.id.text_to_activity_order_taxi)
        commentText = view.findViewById(R.id.text_comment_activity_order_taxi)
        commentLayout = view.findViewById(R.id.comment_layout_activity_order_taxi)
        tripFeaturesLayout = view.findViewById(R.id.linear_additional_opts_activity_order_taxi)
        btnCancel = view.findViewById(R.id.button_cancel_activity_order)

        tvTime = view.findViewById(R.id.tv_time)
        imgProgress = view.findViewById(R.id.img_progress)

        cpAddCost = view.findViewById(R.id.cpAddCost)
        txOrderCost = view.findViewById(R.id.txOrderCost)
        txAddCostInfo = view.findViewById(R.id.txAddCostInfo)

        cpAddCost.setOnClickListener {
            presenter.onIncreaseCostClick()
        }
    }

    private fun setupViews() {

        btnCancel.setOnClickListener {
            presenter.cancelOrder()
        }

        // context!! throws if the fragment is not attached; here it runs inside onViewCreated.
        val gifFromResource = GifDrawable(context!!.resources, R.drawable.gif_progress)
        imgProgress.setImageDrawable(gifFromResource)
    }

    override fun bindOrderToView(orderModel: OrderModel) {
        bindAddresses(orderModel.from?.address, orderModel.to?.address)
        bindComment(orderModel.description)
        bindAdditionalOptions(orderModel.tripFeatures)
    }

    private fun bindAddresses(from: String?, to: String?) {
        fromText.text = from
        toText.text = to
    }

    private fun bindComment(comment: String?) {
        // TextUtils.isEmpty treats null and "" alike. In either case the whole comment block is
        // hidden instead of showing blank text.
        if (!TextUtils.isEmpty(comment)) {
            commentText.text = comment
        } else {
            commentLayout.visibility = View.GONE
        }
    }

    private fun bindAdditionalOptions(tripFeatures: List<TripFeatureResponse>?) {
        // A null or empty feature list hides the whole options container.
        if (tripFeatures == null || tripFeatures.isEmpty()) {
            tripFeaturesLayout.visibility = View.GONE
            return
        }

        val inflater = LayoutInflater.from(activity)

        // Each feature gets its own row, inflated with attachToRoot false so it takes layout
        // params from the container, then added by addView. Rows are appended after any that are
        // already there.
        tripFeatures.forEach {
            val layout = inflater.inflate(R.layout.view_holder_options_order,
                    tripFeaturesLayout, false)
            val title: TextView = layout.findViewById(R.id.text_title_view_holder_order_option)
            title.text = it.name
            tripFeaturesLayout.addView(layout)
        }
    }


    override fun disableCancelButton() {
        btnCancel.isEnabled = false
    }

    override fun enableCancelButton() {
        btnCancel.isEnabled = true
    }

    override fun showError(errorInfo: ErrorInfo) {
        errorInfo.handleError(activity) { showLongToast(it) }
    }

    override fun setShortIncreaseValue(short: Boolean) {
        // The short flag picks the compact chip label instead of the full one.
        cpAddCost.setText(if (short) R.string.add_extra_cost_short else R.string.add_extra_cost)
    }

    override fun onConnectionLost() {
        activity?.setTitle(R.string.reconnecting)
    }

    override fun onConnectionCreated() {
        activity?.setTitle(R.string.order_taxi_activity_label)
    }

    override fun showWaitingTime(seconds: Int) {
        // Remaining seconds until the timeout, never below zero
        val timeText: Int = if (MAX_TIMEOUT_SECONDS - seconds < 0)
            0
        else
            MAX_TIMEOUT_SECONDS - seconds
        tvTime.text = TextFormatUtils.formatSecondsToHoursMinutes(timeText)
    }

    override fun showPrice(price: BYNMoney) {
        // A price with 12 rubles and 50 penny uses the template with both parts. A price with 12
        // rubles and 0 penny uses the rubles-only template.
        if (price.penny > 0)
            txOrderCost.text = getString(R.string.rubles_template, price.rubles, price.penny)
        else
            txOrderCost.text = getString(R.string.rubles_template_no_penny, price.rubles)
    }

    companion object {

        /**
         * The Bundle key shared by newInstance for writing and providePresenter for reading.
         */
        private const val ORDER = "order"

        fun newInstance(order: OrderModel): WaitDriverFragment {
            val args = Bundle()
            args.putSerializable(ORDER, order)

            val fragment = WaitDriverFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
