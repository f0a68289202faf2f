/*
 * Supplies the Speed, Distance and Time pages and their titles to a pager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page currently shown is moved to the resumed
 * state.
 */
package com.tellatia.digitalscale

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CalcPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = listOf("Speed", "Distance", "Time")

    override fun getCount(): Int = tabs.size

    /**
     * Creates a new fragment on each call, and any position outside 0 to 2 falls back to the speed
     * page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> SpeedFragment()
        1 -> DistanceFragment()
        2 -> TimeFragment()
        else -> SpeedFragment()
    }

    /**
     * Titles are taken from tabs by index, so the order of tabs must match the branches in
     * getItem.
     */
    override fun getPageTitle(position: Int): String = tabs[position]
}
