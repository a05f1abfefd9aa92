package com.briritia.taxiclient.features.screens.drawer_screen

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.briritia.taxiclient.utils.extensions.addHomeButton

/**
 * A fragment that brings its own Toolbar and makes it the host activity's action bar.
 */
open class ToolbarFragment : Fragment() {

    /**
     * The toolbar is looked up in this fragment's view, so call this once the view exists.
     */
    protected fun setupToolbar(toolbarId: Int) {
        val toolbar = requireView().findViewById<Toolbar>(toolbarId)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
    }

    /**
     * Acts on the action bar set by setupToolbar, so call it after that.
     */
    protected fun addHomeButton(@DrawableRes image: Int) {
        (requireActivity() as AppCompatActivity).addHomeButton(image)
    }
}
