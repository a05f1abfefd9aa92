/*
 * Shows a three-page intro built on the AppIntro activity and closes itself whether the user skips
 * it or finishes it. onCreate styles the separator, the next arrow, the skip button and the page
 * indicator with app colors before adding the pages. Both button callbacks call the parent handler
 * first and then finish(), so control returns to whatever screen started this activity.
 */
package com.briritia.taxiclient.features.screens.onboarding

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment

class OnBoardingActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSeparatorColor(Color.WHITE)
        setNextArrowColor(resources.getColor(R.color.colorPrimary))
        setColorSkipButton(resources.getColor(R.color.colorPrimary))
        // The first color marks the selected page's indicator and the second marks the other
        // pages.
        setIndicatorEnabled(true)
        setIndicatorColor(
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimaryDark)
        )
        addSlides()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

    /**
     * Pages appear in the order they are added; each has no title, a Russian description, a
     * drawable, a white background and black text.
     */
    private fun addSlides() {
        addSlide(
            AppIntroFragment.newInstance(
                title = null,
                description = "Низкие тарифы!\n Удобное приложение.",
                imageDrawable = R.drawable.ic_on_boarding_low_cost,
                backgroundColor = Color.WHITE,
                descriptionColor = Color.BLACK
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = null,
                description = "Работаем круглосуточно 24/7/365.\n Вежливые и внимательные диспетчера",
                imageDrawable = R.drawable.ic_on_boarding_24_online,
                backgroundColor = Color.WHITE,
                descriptionColor = Color.BLACK
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = null,
                description = "Широкий выбор автомобилей,\n У нас только опытные водители",
                imageDrawable = R.drawable.ic_on_boarding_cars_choise,
                backgroundColor = Color.WHITE,
                descriptionColor = Color.BLACK
            )
        )
    }
}
