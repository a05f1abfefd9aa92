/*
 * A non-cancelable dialog that lists payment options through ChoosePaymentAdapter and passes the
 * user's tap to ChangePaymentPresenter. The presenter answers through the view methods:
 * showPaymentTypes and paymentsChanged refresh the list, finishSelect dismisses the dialog, and
 * closeScreen finishes the host activity. Adding or editing a card starts AddCreditCardActivity
 * for a result, and a returned card goes back to the presenter through onCardChangedCallback. Moxy
 * creates both presenters through the @ProvidePresenter methods, and the tips presenter needs
 * Dagger injection to run first.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentAdapter
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentMvpFragment.Companion.REQUEST_ADD_CARD
import com.briritia.taxiclient.features.screens.payment.OnPaymentSelectListener
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardActivity
import com.briritia.taxiclient.features.screens.payment.tips.TipType
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpPresenter
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpView
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.extensions.showProgressDialog
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import timber.log.Timber

class ChangePaymentTypeFragment : MvpAppCompatDialogFragment(), ChangePaymentMvpView,
    TipsMvpView, OnPaymentSelectListener {
    companion object {
        /**
         * Argument key whose value is TYPE_SELECT or TYPE_NEED_CHANGE; onCreateView falls back to
         * TYPE_SELECT when it is missing.
         */
        const val ARG_TYPE = "arg_type"

        const val TYPE_SELECT = 0
        const val TYPE_NEED_CHANGE = 1

        /**
         * The type goes into the fragment arguments, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(type: Int): ChangePaymentTypeFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)

            val fragment = ChangePaymentTypeFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only by the inject call in provideTipsPresenter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tipsInteractor: TipsInteractor

    @InjectPresenter
    lateinit var presenter: ChangePaymentPresenter

    @InjectPresenter
    lateinit var tipsPresenter: TipsMvpPresenter

    lateinit var txTitle: TextView
    lateinit var rvPayments: RecyclerView
    lateinit var paymentTypesAdapter: ChoosePaymentAdapter

    private var progressBarDialog: ProgressDialog? = null
    private var snackbar: Snackbar? = null

    @ProvidePresenter
    fun providePresenter(): ChangePaymentPresenter {
        return ChangePaymentPresenter()
    }

    @ProvidePresenter
    fun provideTipsPresenter(): TipsMvpPresenter {
        // Must run before the constructor call below, because tipsInteractor is lateinit and would
        // otherwise be unset.
        Components.getAppComponent().inject(this)
        return TipsMvpPresenter(tipsInteractor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_choose_payments, container, false)

        findViews(rootView)
        // Both a null arguments bundle and a missing key give TYPE_SELECT.
        initDialog(arguments?.getInt(ARG_TYPE, TYPE_SELECT) ?: TYPE_SELECT)

        return rootView
    }

    private fun initDialog(type: Int) {
        // Back press and taps outside the dialog no longer dismiss it, so it closes through the
        // presenter's finishSelect or closeScreen.
        setCancelable(false)
    }

    private fun findViews(rootView: View) = with(rootView) {
        txTitle = findViewById(R.id.txTitle)
        rvPayments = findViewById(R.id.rvPayments)

        rvPayments.layoutManager = LinearLayoutManager(rvPayments.context)
        rvPayments.itemAnimator = DefaultItemAnimator()
        // The adapter reports taps back through this fragment's OnPaymentSelectListener. Here
        // activity!! assumes the fragment is attached, which holds during onCreateView.
        paymentTypesAdapter = ChoosePaymentAdapter(activity!!.applicationContext, this@ChangePaymentTypeFragment)
        rvPayments.adapter = paymentTypesAdapter

        val dividerItemDecoration = DividerItemDecoration(this@ChangePaymentTypeFragment.context, DividerItemDecoration.VERTICAL)
        // Both context!! and the drawable result are forced, so a detached fragment or a missing
        // resource throws here.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@ChangePaymentTypeFragment.context!!, R.drawable.divider_list_item)!!)
        rvPayments.addItemDecoration(dividerItemDecoration)
    }

    override fun showPaymentTypes(payments: List<PaymentItem>) {
        paymentTypesAdapter.setPayments(payments)
    }

    override fun paymentsChanged() {
        // Redraws every row when the presenter reports a change without passing a new list.
        paymentTypesAdapter.notifyDataSetChanged()
    }

    override fun closeScreen() {
        // Ends the whole host activity, unlike finishSelect, which only removes this dialog.
        activity?.finish()
    }

    override fun onPaymentSelected(payment: PaymentItem) {
        presenter.onPaymentSelected(payment)
    }

    override fun finishSelect() {
        dismiss()
    }

    override fun openCreateOrEditCreditCard(card: CreditCard?) {
        val intent = Intent(activity, AddCreditCardActivity::class.java)
        // A null card opens the activity in add mode; a non-null card is passed under "edit_card"
        // to be edited.
        if (card != null) intent.putExtra("edit_card", card as android.os.Parcelable)
        startActivityForResult(intent, REQUEST_ADD_CARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult: requestCode %s, resultCode %s", requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored. An OK result must carry
        // "card_result", or the !! throws.
        if (requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) {
            val card = data!!.getParcelableExtra<CreditCard>("card_result")!!
            presenter.onCardChangedCallback(card)
        }
    }

    override fun changeTipsVisibility(visible: Boolean) {
    }

    override fun setTip(type: TipType, value: Float) {
    }


    override fun showProgress() {
        // Any earlier dialog is dismissed before a new one is shown. If that dismiss throws, the
        // method returns and no new dialog appears; errors while showing are swallowed.
        progressBarDialog?.let { try { it.dismiss() } catch (t: Throwable) { return } }
        try { if (progressBarDialog?.isShowing == true) return } catch (t: Throwable) { return }
        try { progressBarDialog = showProgressDialog() } catch (t: Throwable) { }

    }

    override fun hideProgress() {
        // The dialog is hidden, then dismissed, then the reference is cleared so the next
        // showProgress starts fresh. If hide or dismiss throws, the method returns early and the
        // reference stays set.
        progressBarDialog?.let { try { it.hide() } catch (t: Throwable) { return } }
        progressBarDialog?.let { try { it.dismiss() } catch (t: Throwable) { return } }
        try { progressBarDialog = null } catch (t: Throwable) { }
    }

    override fun showError(errorType: ErrorInfo, error: String?) {

    }

    /**
     * Shows the string resource in a long snackbar.
     */
    override fun showError(stringId: Int) {
        showLongSnackbar(stringId)
    }

}
