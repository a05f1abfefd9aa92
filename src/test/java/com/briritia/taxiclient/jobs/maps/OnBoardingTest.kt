package com.briritia.taxiclient.jobs.maps

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.briritia.taxiclient.features.screens.onboarding.OnBoardingActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Onboarding: the manifest declares OnBoardingActivity (nothing in the app starts it), it pages
 * through its three slides, and Skip or Done closes it.
 */
@RunWith(AppTestRunner::class)
class OnBoardingTest {

    private fun open(): OnBoardingActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, OnBoardingActivity::class.java)
        assertNotNull("declared in the manifest", app.packageManager.resolveActivity(intent, 0))
        return Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
    }

    /** The texts of the slide on screen (the pager resumes only its current slide). */
    private fun slideTexts(activity: FragmentActivity): List<String> =
        shownTexts(activity.supportFragmentManager.fragments.single { it.isResumed }.requireView())

    private fun findView(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), test) }
        else -> null
    }

    private fun barButton(activity: FragmentActivity, text: String): View =
        findView(activity.window.decorView) { it is TextView && it.text.toString() == text }!!

    @Test
    fun pagesThroughTheSlidesAndDoneClosesIt() {
        val activity = open()
        val pager = findView(activity.window.decorView) { it is ViewPager } as ViewPager
        assertEquals(3, pager.adapter!!.count)

        val seen = mutableListOf<List<String>>()
        seen += slideTexts(activity)
        assertTrue(seen[0].single().startsWith("Низкие тарифы!"))
        assertFalse(barButton(activity, "DONE").isShown)
        repeat(2) {
            barButton(activity, "\u2192").performClick()
            waitUntil { pager.currentItem == it + 1 }
            seen += slideTexts(activity)
        }
        assertTrue(seen[1].single().startsWith("Работаем круглосуточно"))
        assertTrue(seen[2].single().startsWith("Широкий выбор автомобилей"))

        // The last slide shows Done, which closes the screen.
        assertFalse(barButton(activity, "\u2192").isShown)
        barButton(activity, "DONE").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipClosesItFromTheFirstSlide() {
        val activity = open()
        barButton(activity, "SKIP").performClick()
        assertTrue(activity.isFinishing)
    }
}
