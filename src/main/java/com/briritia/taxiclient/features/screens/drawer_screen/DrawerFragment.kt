/*
 * Adds a navigation drawer toggle to a toolbar fragment. addDrawerToggle sets up the toolbar with
 * a menu home icon, finds the drawer in the given parent and the toolbar in the fragment's own
 * view, and creates the toggle only if both are found. onOptionsItemSelected offers each item to
 * the toggle first.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.briritia.taxiclient.R

open class DrawerFragment : ToolbarFragment() {

    private var drawerToggle: ActionBarDrawerToggle? = null

    protected fun addDrawerToggle(drawerParent: View, drawerId: Int, toolbarId: Int) {
        setupToolbar(toolbarId)
        addHomeButton(R.drawable.ic_menu)

        val drawer = drawerParent.findViewById<DrawerLayout?>(drawerId)
        // The fragment's view is null until onCreateView returns, so calling this earlier leaves
        // drawerToggle null.
        val toolbar = view?.findViewById<Toolbar?>(toolbarId)

        if (drawer != null && toolbar != null) {
            drawerToggle = ActionBarDrawerToggle(
                activity,
                drawer,
                R.string.open_drawer,
                R.string.close_drawer
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle?.onOptionsItemSelected(item) == true) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
