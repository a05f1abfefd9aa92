/*
 * Connects a chip group to TipsMvpPresenter in both directions. A checked chip becomes a tip type
 * and value sent to the presenter, and setTip maps a stored type and value back to one chip.
 * Checking a chip from code fires the same listener, so a restored choice is written back through
 * the presenter.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import android.view.View
import com.briritia.taxiclient.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import timber.log.Timber

class TipsMvpViewImpl(
    private val rootTipsView: View,
    private val presenter: TipsMvpPresenter
) : TipsMvpView {
    private val chipsGroup: ChipGroup = rootTipsView.findViewById(R.id.cgTipsGroup)

    init {
        chipsGroup.setOnCheckedChangeListener { _, checkedId -> onChipChecked(checkedId) }
    }

    fun getPresenter(): TipsMvpPresenter {
        return presenter
    }

    /**
     * Money chips pass a plain amount, while percent chips pass a fraction, so the 10 percent chip
     * stores 0.1, not 10.
     */
    private fun onChipChecked(checkedId: Int) {
        when {
            checkedId == R.id.cpNoTip -> presenter.setNoTips()
            checkedId == R.id.cp1Rub -> presenter.setMoneyTips(1f)
            checkedId == R.id.cp2Rub -> presenter.setMoneyTips(2f)
            checkedId == R.id.cp3Rub -> presenter.setMoneyTips(3f)
            checkedId == R.id.cp5Rub -> presenter.setMoneyTips(5f)
            checkedId == R.id.cp10Rub -> presenter.setMoneyTips(10f)
            checkedId == R.id.cp5persTip -> presenter.setPercentTips(0.05f)
            checkedId == R.id.cp10persTip -> presenter.setPercentTips(0.1f)
            checkedId == R.id.cp15persTip -> presenter.setPercentTips(0.15f)
            // NO_ID means no chip is checked; re-checking the no-tip chip calls this method again
            // with its id, which stores NO_TIPS.
            checkedId == View.NO_ID -> chipsGroup.check(R.id.cpNoTip)
            else -> {
                Timber.w("unknown tip id %s", checkedId)
                presenter.setNoTips()
            }
        }
    }

    /**
     * Matching uses exact float equality against the same literals that onChipChecked sends. Any
     * other value, such as MONEY 7, selects the no-tip chip, whose listener then stores NO_TIPS
     * with 0.
     */
    override fun setTip(type: TipType, value: Float) {
        val chipId = when (type) {
            TipType.MONEY -> when {
                value == 1f -> R.id.cp1Rub
                value == 2f -> R.id.cp2Rub
                value == 3f -> R.id.cp3Rub
                value == 5f -> R.id.cp5Rub
                value == 10f -> R.id.cp10Rub
                else -> R.id.cpNoTip
            }
            TipType.PERCENT -> when {
                value == 0.05f -> R.id.cp5persTip
                value == 0.1f -> R.id.cp10persTip
                value == 0.15f -> R.id.cp15persTip
                else -> R.id.cpNoTip
            }
            else -> R.id.cpNoTip
        }

        // If the group has no chip with that id, the selection stays as it is.
        val chip = chipsGroup.findViewById<Chip?>(chipId) ?: return

        chip.isChecked = true
    }

    override fun changeTipsVisibility(visible: Boolean) {
        rootTipsView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
