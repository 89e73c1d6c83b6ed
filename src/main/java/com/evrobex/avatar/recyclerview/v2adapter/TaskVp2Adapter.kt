/*
 * Supplies three ViewPager2 pages: home, new and rank task fragments at positions 0, 1 and 2. Each
 * is created on first request and cached in fragmentMap, so later requests for that position
 * return the same instance.
 */
package com.evrobex.avatar.recyclerview.v2adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.fragment.task.TaskRankFragment
import com.evrobex.avatar.fragment.task.TaskV2HomeFragment
import com.evrobex.avatar.fragment.task.TaskV2NewFragment

class TaskVp2Adapter(mActivity: BaseActivity): FragmentStateAdapter(mActivity) {
    private val fragmentMap = HashMap<Int, BaseFragment?>()
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position past 2 stores null and then fails at the !! below.
        var fragment = fragmentMap[position]
        if (fragment!=null) return fragment
        fragment = when(position) {
            0 -> TaskV2HomeFragment()
            1 -> TaskV2NewFragment()
            2 -> TaskRankFragment()
            else -> null
        }
        fragmentMap[position] = fragment
        return fragment!!
    }
}
