/*
 * Shows payment choices in a RecyclerView with two row layouts: a selectable row for cash or card
 * items and an "add" row for ADD items. setPayments replaces the whole list and redraws it.
 * getItemViewType picks the layout from each item's type, onCreateViewHolder inflates it, and
 * onBindViewHolder fills in the name, icon, checkbox and expired-card styling. Both row kinds pass
 * the clicked item to the optional listener. The adapter never changes selection itself; it only
 * shows each item's selected flag.
 */
package com.briritia.taxiclient.features.screens.payment

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.briritia.taxiclient.R
import com.briritia.taxiclient.models.payment.CreditCard

/**
 * context is used only for string lookups. When listener is null, clicks do nothing.
 */
class ChoosePaymentAdapter(
    private val context: Context,
    private val listener: OnPaymentSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not show until
     * setPayments is called again. The item objects are shared, not copied.
     */
    private val paymentsList: MutableList<PaymentItem> = mutableListOf()

    fun setPayments(
        list: List<PaymentItem>?
    ) {
        paymentsList.clear()
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            paymentsList.addAll(list)
        }
        // The whole list is redrawn with no per-item animations, even when only one item's
        // selection changed.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PAYMENT -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.payment_type_item, parent, false)
                PaymentTypeViewHolder(v)
            }
            VIEW_TYPE_ADD -> {
                val v2 = LayoutInflater.from(parent.context)
                    .inflate(R.layout.payment_type_empty_item, parent, false)
                AddPaymentViewHolder(v2)
            }
            else -> {
                // Only the two types returned by getItemViewType can reach this method, so this
                // branch is for any other value.
                throw RuntimeException("Unknown card type")
            }
        }
    }

    @DrawableRes
    private fun getPaymentIconResId(itemType: PaymentItemType): Int {
        return when (itemType) {
            PaymentItemType.CASH -> R.drawable.ic_cash
            PaymentItemType.CARD -> R.drawable.ic_card
            PaymentItemType.ADD -> R.drawable.ic_plus
            else -> R.drawable.ic_plus
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_PAYMENT -> {
                holder as PaymentTypeViewHolder
                // The position indexes paymentsList directly, because there are no header or
                // footer rows.
                val payment = paymentsList[position]
                holder.txName.text = getPaymentName(payment)
                holder.imgIcon.setImageDrawable(
                    holder.imgIcon.resources.getDrawable(
                        getPaymentIconResId(payment.itemType!!)
                    )
                )
                holder.itemView.setOnClickListener {
                    listener?.onPaymentSelected(payment)
                }
                // The checkbox gets its own listener because its click is not passed up to the
                // row.
                holder.cbSelect.setOnClickListener {
                    listener?.onPaymentSelected(payment)
                }
                // The checkbox state always comes from payment.selected. A new selection appears
                // only after the caller updates the items and calls setPayments.
                holder.cbSelect.isChecked = payment.selected

                // Rows are recycled, so the else branch must undo every change made here. For
                // example, a row that showed an expired card could later be reused for cash and
                // must not stay struck through or disabled.
                if (payment.itemType == PaymentItemType.CARD && payment.card?.isExpired() == true) {
                    holder.cbSelect.isEnabled = false
                    holder.rootView.isEnabled = false
                    holder.txCardExpired.visibility = View.VISIBLE
                    holder.txName.paintFlags = holder.txName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    holder.cbSelect.isEnabled = true
                    holder.rootView.isEnabled = true
                    holder.txCardExpired.visibility = View.GONE
                    // Only the strike-through bit is cleared. Any other paint flags on the text
                    // stay as they were.
                    holder.txName.paintFlags = holder.txName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
            VIEW_TYPE_ADD -> {
                holder as AddPaymentViewHolder
                val payment = paymentsList[position]
                holder.txName.text = getPaymentName(payment)
                holder.itemView.setOnClickListener {
                    listener?.onPaymentSelected(payment)
                }
            }
        }
    }


    /**
     * A CARD item must carry a non-null card. A null type throws here.
     */
    private fun getPaymentName(payment: PaymentItem) = when (payment.itemType) {
        PaymentItemType.CASH -> context.getString(R.string.payment_type_money)
        PaymentItemType.CARD -> getCardName(payment.card!!)
        PaymentItemType.ADD -> context.getString(R.string.add_payment_type)
        else -> {
            throw RuntimeException("Unknowm payment type")
        }
    }

    /**
     * The template's placeholders are filled with the card's brand and then its name.
     */
    private fun getCardName(card: CreditCard) = context.getString(R.string.card_name_template,
        card.brand, card.name)


    override fun getItemCount(): Int {
        return paymentsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // ADD maps to the add row. CASH, CARD and a null type all map to the payment row.
        return when (paymentsList[position].itemType) {
            PaymentItemType.ADD -> VIEW_TYPE_ADD
            else -> VIEW_TYPE_PAYMENT
        }
    }

    class PaymentTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * rootView is the same view as itemView, kept under its own name so the bind code can
         * enable or disable the whole row.
         */
        internal val rootView: View = itemView
        internal var txName: TextView = itemView.findViewById(R.id.txName)
        internal var txCardExpired: TextView = itemView.findViewById(R.id.txCardExpired)
        internal var imgIcon: ImageView = itemView.findViewById(R.id.imgIcon)
        internal var cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }


    class AddPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var txName: TextView = itemView.findViewById(R.id.txName)
    }

    companion object {
        const val VIEW_TYPE_PAYMENT = 0
        const val VIEW_TYPE_ADD = 1
    }
}
