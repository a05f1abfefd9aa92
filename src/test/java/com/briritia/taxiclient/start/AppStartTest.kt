package com.briritia.taxiclient.start

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.briritia.taxiclient.App
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.onboarding.OnBoardingActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.snapshot
import com.briritia.taxiclient.testing.startedActivity
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as its host does it: App from the manifest, then the launcher activity, which on
 * a first start opens the onboarding over itself. It prints the texts of the screen shown and
 * writes it to target/start-screen.png (the README's start command runs this test).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherShowsTheSignInScreenWithTheOnBoardingOverIt() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
        val shown = startedActivity(activity, OnBoardingActivity::class.java)
        waitUntil { shown.window.decorView.isShown }

        val texts = shownTexts(shown.window.decorView)
        println("Shown screen: ${shown.javaClass.simpleName} over ${activity.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        snapshot(shown, File("target/start-screen.png"))

        assertTrue(activity is LoginActivity)
        assertTrue(!activity.isFinishing)
    }
}
