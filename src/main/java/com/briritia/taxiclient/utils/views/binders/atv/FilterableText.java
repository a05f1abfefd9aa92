/*
 * Supplies the text an autocomplete item contributes for filtering.
 */
package com.briritia.taxiclient.utils.views.binders.atv;

public interface FilterableText {
    String getTextForFilter();
}
