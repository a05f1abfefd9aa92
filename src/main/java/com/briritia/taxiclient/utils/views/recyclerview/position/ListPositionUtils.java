/*
 * Saves and restores a LinearLayoutManager scroll position as the first visible adapter index plus
 * the pixel top of the first attached child. A top of -30 means that item sat 30 px above the
 * list's edge, and scrollToPositionWithOffset puts it back there; with no child the top defaults
 * to 0.
 */
package com.briritia.taxiclient.utils.views.recyclerview.position;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ListPositionUtils {

    public static ListPosition getCurrentPosition(LinearLayoutManager linearLayoutManager) {
        int index = linearLayoutManager.findFirstVisibleItemPosition();
        View view = linearLayoutManager.getChildAt(0);
        int top = view == null ? 0 : view.getTop();
        return new ListPosition(index, top);
    }

    public static void setCurrentPosition(LinearLayoutManager linearLayoutManager, ListPosition position) {
        // A null position is ignored, which leaves the scroll where it is.
        if (position != null) linearLayoutManager.scrollToPositionWithOffset(position.getIndex(), position.getTop());
    }

}
