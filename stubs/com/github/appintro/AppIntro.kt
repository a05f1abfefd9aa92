// Stand-in for the AppIntro 6 library: AppIntro, an activity that pages through the slides added to it.
// Its bar holds Skip, the page indicator and a next arrow; the last slide shows Done instead of the
// arrow. Skip and Done hand the current slide to onSkipPressed / onDonePressed.
package com.github.appintro

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * updateBar rebuilds the bar and every indicator dot after each page change, each added slide and
 * each indicator setting, and does nothing until onCreate has built the views. An intro with no
 * slides counts as being on its last slide, so it shows Done. Next and Done never consult a
 * SlidePolicy, and slides get no SlideSelectionListener calls, unlike the library, which checks
 * the one and notifies the other.
 */
abstract class AppIntro : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private var currentSlide: Fragment? = null

    private var pagerId = 0
    private lateinit var pager: ViewPager
    private lateinit var separator: View
    private lateinit var skipButton: TextView
    private lateinit var nextButton: TextView
    private lateinit var doneButton: TextView
    private lateinit var indicator: LinearLayout

    private var indicatorShown = true
    private var selectedIndicatorColor = DEFAULT_SELECTED_INDICATOR_COLOR
    private var unselectedIndicatorColor = DEFAULT_UNSELECTED_INDICATOR_COLOR

    private val adapter by lazy {
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = slides[position]

            override fun getCount(): Int = slides.size

            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                super.setPrimaryItem(container, position, item)
                currentSlide = item as Fragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager keeps its id across recreation, so the slides the fragment manager restores find
        // their pager again.
        pagerId = savedInstanceState?.getInt(KEY_PAGER_ID) ?: View.generateViewId()
        setContentView(createLayout())
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateBar()
            }
        })
        skipButton.setOnClickListener { onSkipPressed(currentSlide) }
        nextButton.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        doneButton.setOnClickListener { onDonePressed(currentSlide) }
        updateBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGER_ID, pagerId)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        adapter.notifyDataSetChanged()
        updateBar()
    }

    fun setSeparatorColor(color: Int) {
        separator.setBackgroundColor(color)
    }

    fun setNextArrowColor(color: Int) {
        nextButton.setTextColor(color)
    }

    fun setColorSkipButton(color: Int) {
        skipButton.setTextColor(color)
    }

    fun setIndicatorEnabled(enabled: Boolean) {
        indicatorShown = enabled
        updateBar()
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        updateBar()
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {
    }

    protected open fun onDonePressed(currentFragment: Fragment?) {
    }

    private fun createLayout(): View {
        pager = ViewPager(this).apply { id = pagerId }
        separator = View(this).apply { setBackgroundColor(DEFAULT_SEPARATOR_COLOR) }
        skipButton = barButton(SKIP_TEXT)
        nextButton = barButton(NEXT_TEXT)
        doneButton = barButton(DONE_TEXT)
        indicator = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val bar = FrameLayout(this).apply {
            addView(skipButton, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.START))
            addView(indicator, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.CENTER))
            addView(nextButton, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.END))
            addView(doneButton, FrameLayout.LayoutParams(WRAP, MATCH, Gravity.END))
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(MATCH, 0, 1f))
            addView(separator, LinearLayout.LayoutParams(MATCH, dp(1)))
            addView(bar, LinearLayout.LayoutParams(MATCH, dp(BAR_HEIGHT_DP)))
        }
    }

    private fun barButton(text: String) = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(dp(16), 0, dp(16), 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isClickable = true
    }

    /** Shows the buttons and indicator dots for the current slide. */
    private fun updateBar() {
        if (!::pager.isInitialized) return
        val position = pager.currentItem
        val last = slides.isEmpty() || position == slides.size - 1
        skipButton.visibility = if (last) View.INVISIBLE else View.VISIBLE
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
        indicator.visibility = if (indicatorShown) View.VISIBLE else View.GONE
        indicator.removeAllViews()
        slides.indices.forEach { index ->
            val dot = View(this).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (index == position) selectedIndicatorColor else unselectedIndicatorColor)
                }
            }
            indicator.addView(dot, LinearLayout.LayoutParams(dp(8), dp(8)).apply {
                setMargins(dp(4), 0, dp(4), 0)
            })
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val KEY_PAGER_ID = "appintro_pager_id"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        const val BAR_HEIGHT_DP = 56
        const val SKIP_TEXT = "SKIP"
        const val NEXT_TEXT = "\u2192"
        const val DONE_TEXT = "DONE"
        const val DEFAULT_SEPARATOR_COLOR = 0x80FFFFFF.toInt()
        const val DEFAULT_SELECTED_INDICATOR_COLOR = 0xFFFFFFFF.toInt()
        const val DEFAULT_UNSELECTED_INDICATOR_COLOR = 0x80FFFFFF.toInt()
    }
}
