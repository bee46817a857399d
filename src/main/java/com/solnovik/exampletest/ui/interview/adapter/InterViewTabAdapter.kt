/*
 * Serves pages straight from the caller's fragments list and titles from the titles list. After
 * editing either list, the caller calls notifyChanged so the pager reads both again.
 */
package com.solnovik.exampletest.ui.interview.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 面试分类的页面：每个分类一个 InterViewFragment，标题为分类名称。
 * fragments 与 titles 由调用方填充并保持下标一致。
 */
class InterViewTabAdapter(
    fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private var titles: MutableList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The id is the fragment object's identity hash. A different fragment at the same position
     * therefore gets a different tag and is not mistaken for the old one held by the
     * FragmentManager.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * A position that has no title yet gets null instead of an exception.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    fun setTitles(titles: MutableList<String>) {
        this.titles = titles
    }

    /**
     * Redraws the pages after the caller changed the lists in place.
     */
    fun notifyChanged() {
        notifyDataSetChanged()
    }
}
