package com.briritia.taxiclient.utils.views.recyclerview.position;

/**
 * A scroll position of a list: the first visible index and its top offset in pixels.
 */
public class ListPosition {
    private final int index;
    private final int top;

    public ListPosition(int index, int top) {
        this.index = index;
        this.top = top;
    }

    public int getIndex() {
        return index;
    }

    public int getTop() {
        return top;
    }
}
