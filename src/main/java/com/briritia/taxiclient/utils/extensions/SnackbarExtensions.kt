/*
 * Extension functions that show a Material Snackbar from an activity, fragment, dialog fragment or
 * bottom sheet, and in most variants return it so the caller can dismiss it later. Activity
 * variants anchor the Snackbar to the view from getRootView(). Fragment variants anchor it to the
 * fragment's own view, and they return null without showing anything when that view does not
 * exist, such as before the view is created or after it is destroyed.
 */
package com.briritia.taxiclient.utils.extensions

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Unlike every other variant here, this one returns nothing, so the caller has no handle to
 * dismiss the Snackbar early.
 */
fun MvpAppCompatActivity.showLongSnackbar(@StringRes id: Int) {
    Snackbar.make(getRootView(), id, Snackbar.LENGTH_LONG).show()
}

fun MvpAppCompatActivity.showLongSnackbar(message: CharSequence): Snackbar {
    val snackbar = Snackbar.make(getRootView(), message, Snackbar.LENGTH_LONG)
    snackbar.show()
    return snackbar
}

fun MvpAppCompatActivity.showIndefinateSnackbar(message: CharSequence): Snackbar {
    val snackbar = Snackbar.make(getRootView(), message, Snackbar.LENGTH_INDEFINITE)
    snackbar.show()
    return snackbar
}

fun MvpAppCompatActivity.showIndefinateSnackbar(messageResId: Int): Snackbar {
    val snackbar = Snackbar.make(getRootView(), messageResId, Snackbar.LENGTH_INDEFINITE)
    snackbar.show()
    return snackbar
}

/**
 * LENGTH_INDEFINITE keeps the Snackbar up until its action is tapped or the caller dismisses the
 * returned instance.
 */
fun MvpAppCompatActivity.showLongSnackbarWithAction(
        @StringRes messageResId: Int,
        @StringRes actionResId: Int,
        clickListener: View.OnClickListener): Snackbar {

    val snackbar = Snackbar.make(getRootView(), messageResId, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionResId, clickListener)
    snackbar.show()
    return snackbar
}

fun MvpAppCompatFragment.showLongSnackbarWithAction(
        @StringRes messageResId: Int,
        @StringRes actionResId: Int,
        clickListener: View.OnClickListener): Snackbar? {
    // The view getter is not smart-cast, so the next line repeats it with !!, and this null check
    // is what keeps that from throwing.
    if (view != null) {
        val snackbar = Snackbar.make(view!!, messageResId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionResId, clickListener)
        snackbar.show()
        return snackbar
    }
    return null
}

/**
 * Because the Snackbar is indefinite, a null result means nothing is shown and there is nothing to
 * dismiss later.
 */
fun MvpAppCompatFragment.showIndefinateSnackbar(messageResId: Int): Snackbar? {
    if (view != null) {
        val snackbar = Snackbar.make(view!!, messageResId, Snackbar.LENGTH_INDEFINITE)
        snackbar.show()
        return snackbar
    }
    return null
}

/**
 * Snackbar.make searches for its parent starting from the dialog fragment's own view rather than
 * from an activity root.
 */
fun AppCompatDialogFragment.showLongSnackbar(@StringRes id: Int): Snackbar? {
    if (view != null) {
        val snackbar = Snackbar.make(view!!, id, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar
    }
    return null
}

fun MvpAppCompatFragment.showLongSnackbar(@StringRes id: Int): Snackbar? {
    if (view != null) {
        val snackbar = Snackbar.make(view!!, id, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar
    }
    return null
}

fun MvpAppCompatFragment.showLongSnackbar(message: CharSequence): Snackbar? {
    if (view != null) {
        val snackbar = Snackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar
    }
    return null
}

fun MvpBottomSheetDialogFragment.showLongSnackbar(@StringRes id: Int): Snackbar? {
    if (view != null) {
        val snackbar = Snackbar.make(view!!, id, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar
    }
    return null
}
