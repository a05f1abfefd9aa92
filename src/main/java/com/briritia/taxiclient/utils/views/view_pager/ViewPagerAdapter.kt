package com.briritia.taxiclient.utils.views.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages in the order they were added, each titled for its tab. A page's fragment is built by its
 * creator whenever the pager needs it.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val creators = ArrayList<FragmentCreator>()
    private val titles = ArrayList<String>()

    fun addFragment(getFragment: FragmentCreator, title: String) {
        creators.add(getFragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = creators[position].createFragment()

    override fun getCount(): Int = creators.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
