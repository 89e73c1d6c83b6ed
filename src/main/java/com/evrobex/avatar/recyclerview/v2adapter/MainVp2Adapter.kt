/*
 * Supplies the five pages of a ViewPager2 as fragments, built on first request by position and
 * cached in fragmentMap, so a repeat createFragment call for the same index returns the same
 * instance. The typed getters below read that map at a fixed index and type-check the result. Each
 * returns null until the pager has created that page, or when the stored fragment is not of the
 * requested type.
 */
package com.evrobex.avatar.recyclerview.v2adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.fragment.MainTabFragment
import com.evrobex.avatar.fragment.MallTabV2Fragment
import com.evrobex.avatar.fragment.MessageTabFragment
import com.evrobex.avatar.fragment.TaskOrderTabFragment
import com.evrobex.avatar.fragment.TaskV2TabFragment
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.fragment.WebMallTabFragment
import com.evrobex.avatar.fragment.base.BaseFragment

class MainVp2Adapter(mActivity: BaseActivity): FragmentStateAdapter(mActivity) {
    /**
     * Keyed by pager position and holding only fragments this adapter built; the map lives as long
     * as the adapter.
     */
    private val fragmentMap = HashMap<Int, BaseFragment?>()

    /**
     * Kept at 5 to match the when branches 0 to 4 in createFragment.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // A cached fragment short-circuits creation, so each position yields one object per
        // adapter.
        var fragment = fragmentMap[position]
        if (fragment!=null)return fragment
        fragment = when(position) {
            0 -> {
                TaskV2TabFragment()
            }
            1 -> {
                MallTabV2Fragment()
            }
            2 -> {
                TaskOrderTabFragment()
            }
            3 -> {
                MessageTabFragment()
            }
            4 -> {
                UserTabFragment()
            }
            else -> null
        }
        // A position outside 0 to 4 falls to the else branch, so null is stored and the !! on the
        // next line throws NullPointerException.
        fragmentMap[position] = fragment
        return fragment!!
    }

    fun getMainFragment(): MainTabFragment? {
        val fragment = fragmentMap[2]
        return if (fragment is MainTabFragment) {
            fragment
        } else null
    }

    val taskHomeFragment: TaskV2TabFragment? get() {
        val fragment = fragmentMap[0]
        return if (fragment is TaskV2TabFragment) {
            fragment
        } else null
    }

    val userFragment: UserTabFragment? get() {
        val fragment = fragmentMap[4]
        return if (fragment is UserTabFragment) {
            fragment
        } else null
    }

    val taskOrderTabFragment: TaskOrderTabFragment? get() {
        val fragment = fragmentMap[2]
        return if (fragment is TaskOrderTabFragment) {
            fragment
        } else null
    }

    val messageTabFragment: MessageTabFragment? get() {
        val fragment = fragmentMap[3]
        return if (fragment is MessageTabFragment) {
            fragment
        } else null
    }

    /**
     * Same index-4 lookup as userFragment, offered as a function.
     */
    fun getUserTabFragment(): UserTabFragment? {
        val fragment = fragmentMap[4]
        return if (fragment is UserTabFragment) {
            fragment
        } else null
    }

    val webMallFragment: WebMallTabFragment? get() {
        val fragment = fragmentMap[1]
        return if (fragment is WebMallTabFragment) {
            fragment
        } else null
    }
}
