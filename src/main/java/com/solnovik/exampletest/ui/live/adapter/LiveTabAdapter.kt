package com.solnovik.exampletest.ui.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the live-course tags. It reads the caller's fragment and title lists, so changes
 * the caller makes to them show after refresh.
 */
class LiveTabAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment>,
    private var titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? =
        if (position < titles.size) titles[position] else null

    /**
     * Every page is rebuilt on refresh, since the tags may have changed.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    fun updateTitles(titles: List<String>) {
        setTitles(titles)
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
