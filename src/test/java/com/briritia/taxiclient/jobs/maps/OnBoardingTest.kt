package com.briritia.taxiclient.jobs.maps

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractorImpl
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.onboarding.OnBoardingActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.startedActivity
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding: the sign-in screen (the launcher) opens it on the first start of an install, and not
 * again, even after a sign-out; it pages through its three slides, and Skip or Done closes it.
 */
@RunWith(AppTestRunner::class)
class OnBoardingTest {

    private fun signInScreen(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun open(): OnBoardingActivity = startedActivity(signInScreen(), OnBoardingActivity::class.java)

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
    fun skipClosesItFromTheFirstSlideAndTheNextStartsDoNotShowIt() {
        val activity = open()
        barButton(activity, "SKIP").performClick()
        assertTrue(activity.isFinishing)

        // A sign-out clears the client's data, not the flag: the sign-in screen opens nothing more.
        DrawerActivityInteractorImpl().run { logoutUser(); clearUserPreferences() }
        val again = signInScreen()
        assertFalse(again.isFinishing)
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
