/*
 * Moxy state strategy that keeps at most one queued command per tag for replay. beforeApply swaps
 * out the older command, and afterApply leaves the queue untouched, so the latest command stays
 * available to views that attach later.
 */
package com.briritia.taxiclient.utils.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class SingleStateByTagStrategy : StateStrategy {


    // Keeps only the newest command for each tag
    override fun <View : MvpView?> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                               incomingCommand: ViewCommand<View>) {
        val tag = incomingCommand.tag
        // For example, the queue [A(x), B(y)] with incoming C(x) becomes [B, C]. Order is
        // preserved, and the replaced command moves to the end.
        currentState.removeAll { it.tag == tag }
        currentState.add(incomingCommand)
    }

    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>) {
    }
}
