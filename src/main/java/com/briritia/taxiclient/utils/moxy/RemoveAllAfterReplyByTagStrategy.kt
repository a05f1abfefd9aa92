/*
 * Moxy state strategy that queues each command before it is applied. Once the command has been
 * applied, it removes that command and every other queued command with the same tag, so a view
 * that attaches later gets none of them.
 */
package com.briritia.taxiclient.utils.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class RemoveAllAfterReplyByTagStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>) {
        currentState.add(incomingCommand)
    }

    // Drops every queued command sharing the applied command's tag
    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>) {
        // An explicit iterator allows removal during the loop. For example, the queue [A(x), B(y),
        // C(x)] after applying C becomes [B].
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            // Tags are compared with equals, so commands whose tags are both null also match.
            if (iterator.next().tag == incomingCommand.tag) {
                iterator.remove()
            }
        }
    }

}
