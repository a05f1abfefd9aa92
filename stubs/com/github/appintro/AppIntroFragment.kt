// Stand-in for the AppIntro 6 library: AppIntroFragment, a slide with a title, an image and a
// description on a background colour. Its layout is the app's "appintro_fragment_intro" (views
// "main", "title", "image", "description"), which overrides the library's own slide layout; without
// one the slide is built from plain views.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * The layout is looked up by name at run time, and only its title, image and description views are
 * filled from the arguments. A zero image or description colour leaves that view as it is, but the
 * background colour is set even when it is zero. Unlike the library's, newInstance offers no title
 * colour.
 */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = resources.getIdentifier(LAYOUT, "layout", context.packageName)
        val view: View
        val title: TextView
        val image: ImageView
        val description: TextView
        if (layout != 0) {
            view = inflater.inflate(layout, container, false)
            title = view.findViewById(resources.getIdentifier("title", "id", context.packageName))
            image = view.findViewById(resources.getIdentifier("image", "id", context.packageName))
            description = view.findViewById(resources.getIdentifier("description", "id", context.packageName))
        } else {
            title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 24f }
            image = ImageView(context)
            description = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
            view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(title)
                addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(description)
            }
        }
        val args = requireArguments()
        view.setBackgroundColor(args.getInt(ARG_BACKGROUND_COLOR))
        title.text = args.getCharSequence(ARG_TITLE)
        description.text = args.getCharSequence(ARG_DESCRIPTION)
        args.getInt(ARG_DESCRIPTION_COLOR).takeIf { it != 0 }?.let { description.setTextColor(it) }
        args.getInt(ARG_IMAGE).takeIf { it != 0 }?.let { image.setImageResource(it) }
        return view
    }

    companion object {
        private const val LAYOUT = "appintro_fragment_intro"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_DESCRIPTION_COLOR = "description_color"

        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            @DrawableRes imageDrawable: Int = 0,
            @ColorInt backgroundColor: Int = 0,
            @ColorInt descriptionColor: Int = 0
        ): AppIntroFragment = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
                putInt(ARG_IMAGE, imageDrawable)
                putInt(ARG_BACKGROUND_COLOR, backgroundColor)
                putInt(ARG_DESCRIPTION_COLOR, descriptionColor)
            }
        }
    }
}
