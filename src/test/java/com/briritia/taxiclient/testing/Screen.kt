package com.briritia.taxiclient.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briritia.taxiclient.testing.backend.Backend
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Runs the main looper until the condition holds: the app's network and socket work runs on real threads. */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) {
            throw AssertionError("condition not met in $timeoutMs ms; server calls: ${Backend.server()?.calls()}")
        }
        Thread.sleep(20)
    }
}

/** The texts of the shown views, top to bottom. */
fun shownTexts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView) {
            val t = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
            if (t.isNotBlank()) texts.add(t)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return texts
}

/** Lays the activity's window out at a phone's size and writes what it shows as a PNG. */
fun snapshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val w = 1080
    val h = 1920
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, w, h)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Picks a drawer item as the user does (the header when itemId is null): opens the drawer, taps the
 * item, then draws frames until the drawer has closed, which is when the drawer starts the item's
 * screen. Gives the fragment shown then.
 */
fun pickDrawerItem(drawer: Activity, itemId: Int?): androidx.fragment.app.Fragment? {
    val layout = drawer.findViewById<androidx.drawerlayout.widget.DrawerLayout>(com.briritia.taxiclient.R.id.drawer)
    val navigation = drawer.findViewById<com.google.android.material.navigation.NavigationView>(
        com.briritia.taxiclient.R.id.navigation_view)
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(java.time.Duration.ofMillis(100))
    layout.openDrawer(androidx.core.view.GravityCompat.START, false)
    looper.idleFor(java.time.Duration.ofMillis(100))
    if (itemId == null) navigation.getHeaderView(0).performClick()
    else navigation.menu.performIdentifierAction(itemId, 0)
    // The host draws a frame every 16 ms; drawing (computeScroll) is what moves the closing drawer.
    var frames = 0
    while (layout.isDrawerVisible(androidx.core.view.GravityCompat.START) && frames++ < 100) {
        looper.idleFor(java.time.Duration.ofMillis(16))
        layout.computeScroll()
    }
    looper.idle()
    return (drawer as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(com.briritia.taxiclient.R.id.drawer_activity_fragment_container)
}
