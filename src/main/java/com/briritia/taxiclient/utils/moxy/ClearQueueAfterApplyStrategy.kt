/*
 * Moxy state strategy in which an applied command is not kept for replay. The command is queued in
 * beforeApply, and afterApply then empties the list.
 */
package com.briritia.taxiclient.utils.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class ClearQueueAfterApplyStrategy : StateStrategy{

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>) {
        currentState.add(incomingCommand)
    }

    // Once a command has been applied, the whole queue is dropped
    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>) {
        // This also drops commands that an earlier strategy left queued, not only the incoming
        // one.
        currentState.clear()
    }

}
