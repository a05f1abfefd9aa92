/*
 * Shows the rider's payment methods in a list together with a tips panel, and passes the rider's
 * actions to two presenters. The main presenter pushes the list through showPaymentTypes and
 * paymentsChanged. Row taps come back through onPaymentSelected, and card taps open an info dialog
 * whose action deletes the card. Adding or editing a card launches a separate activity, and its
 * return makes the presenter reload. Tip calls are forwarded to a helper view that findViews
 * builds on the inflated binding, so onCreateView has to run before findViews.
 */
package com.briritia.taxiclient.features.screens.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.databinding.FragmentChoosePaymentsBinding
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardActivity
import com.briritia.taxiclient.features.screens.payment.tips.TipType
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpPresenter
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpView
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpViewImpl
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.mvp.BaseMvpFragment
import timber.log.Timber
import javax.inject.Inject

class ChoosePaymentMvpFragment : BaseMvpFragment(), ChoosePaymentMvpView, TipsMvpView, OnPaymentSelectListener {
    companion object {
        /**
         * Request code shared by openCreateOrEditCreditCard and onActivityResult, so that only the
         * card screen's return triggers a card reload.
         */
        const val REQUEST_ADD_CARD = 330
    }

    private lateinit var binding: FragmentChoosePaymentsBinding

    lateinit var rvPlaces: RecyclerView

    lateinit var paymentTypesAdapter: ChoosePaymentAdapter

    /**
     * Built in findViews, so setTip or changeTipsVisibility called before then would throw
     * UninitializedPropertyAccessException on this lateinit.
     */
    lateinit var tipsView: TipsMvpView

    @InjectPresenter
    lateinit var presenter: ChoosePaymentPresenter

    @InjectPresenter
    lateinit var tipsPresenter: TipsMvpPresenter

    @Inject
    lateinit var tipsInteractor: TipsInteractor

    @ProvidePresenter
    fun providePresenter(): ChoosePaymentPresenter {
        return ChoosePaymentPresenter()
    }

    @ProvidePresenter
    fun provideTipsPresenter(): TipsMvpPresenter {
        // Injection has to happen before the next line reads tipsInteractor, otherwise the
        // lateinit access throws.
        Components.getAppComponent().inject(this)
        return TipsMvpPresenter(tipsInteractor)
    }

    private var cardInfoDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChoosePaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun findViews(view: View) {
        super.findViews(view)
        rvPlaces = binding.rvPayments
        rvPlaces.layoutManager = LinearLayoutManager(rvPlaces.context)
        rvPlaces.itemAnimator = DefaultItemAnimator()

        // The fragment passes itself as the OnPaymentSelectListener, so row taps in the adapter
        // reach onPaymentSelected and then the presenter.
        paymentTypesAdapter = ChoosePaymentAdapter(requireActivity().applicationContext, this)
        rvPlaces.adapter = paymentTypesAdapter
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_list_item)!!
        dividerItemDecoration.setDrawable(divider)
        rvPlaces.addItemDecoration(dividerItemDecoration)
        // The tips helper is given the included tips layout and the tips presenter, and it handles
        // tip display from then on.
        tipsView = TipsMvpViewImpl(binding.llTips.root, tipsPresenter)
    }

    override fun showPaymentTypes(payments: List<PaymentItem>) {
        paymentTypesAdapter.setPayments(payments)
    }

    override fun paymentsChanged() {
        paymentTypesAdapter.notifyDataSetChanged()
    }

    override fun closeScreen() {
        getActivity()?.finish()
    }

    override fun onPaymentSelected(payment: PaymentItem) {
        presenter.onPaymentSelected(payment)
    }

    override fun openCreateOrEditCreditCard(card: CreditCard?) {
        val intent = Intent(getActivity(), AddCreditCardActivity::class.java)
        if (card != null) {
            // With a card, the activity receives it under "edit_card" as a Parcelable; with null,
            // no extra is added, so the same screen is opened for a new card.
            intent.putExtra("edit_card", card as android.os.Parcelable)
        }
        startActivityForResult(intent, REQUEST_ADD_CARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("onActivityResult: requestCode %s, resultCode %s", requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // Every result code for this request, including a cancelled one, makes the presenter
        // reload the cards.
        if (requestCode == REQUEST_ADD_CARD) {
            presenter.onCardChangedCallback()
        }
    }

    override fun openCardInfo(card: CreditCard) {
        // An already open dialog is closed first, so repeated taps leave only one card dialog on
        // screen.
        cardInfoDialog?.dismiss()

        val builder = AlertDialog.Builder(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.card_actions_layout, null)
        // The txCancelOrder view serves as the delete action: it closes the dialog and then asks
        // the presenter to delete this card.
        view.findViewById<View>(R.id.txCancelOrder).setOnClickListener {
            cardInfoDialog?.dismiss()
            presenter.onDeleteCard(card)
        }
        // The brand image is set only when the card has a brand icon; otherwise the layout's own
        // image stays.
        card.brandResIcon?.let {
            view.findViewById<ImageView>(R.id.imgCardBrand).setImageResource(it)
        }
        // Expiry month and year are both filled into the card_expire_pattern string.
        view.findViewById<TextView>(R.id.txExpireDate).text = getString(R.string.card_expire_pattern, card.expMonth, card.expYear)
        view.findViewById<TextView>(R.id.txLastCard4Numbers).text = getString(R.string.card_name_info, card.last4Number)

        builder.setView(view)
        cardInfoDialog = builder.create()
        cardInfoDialog?.show()
    }

    override fun setTip(type: TipType, value: Float) {
        tipsView.setTip(type, value)
    }

    override fun changeTipsVisibility(visible: Boolean) {
        tipsView.changeTipsVisibility(visible)
    }
}
