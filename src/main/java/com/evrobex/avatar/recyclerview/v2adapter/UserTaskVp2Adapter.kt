/*
 * Single-page ViewPager2 adapter whose only page, at position 0, is a MallOrderRecordFragment
 * created once and returned from fragmentMap on every later request.
 */
package com.evrobex.avatar.recyclerview.v2adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.fragment.mall.MallOrderRecordFragment

class UserTaskVp2Adapter(mActivity: BaseActivity): FragmentStateAdapter(mActivity) {
    private val fragmentMap = HashMap<Int, BaseFragment?>()
    override fun getItemCount(): Int {
        // With a count of 1 the pager asks only for position 0; any other index reaches the null
        // branch and the !! throws.
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        var fragment = fragmentMap[position]
        if (fragment!=null) return fragment
        fragment = when(position) {
            0 -> MallOrderRecordFragment()
            else -> null
        }
        fragmentMap[position] = fragment
        return fragment!!
    }
}
