/*
 * Shows one switch whose on/off state is kept in preferences under the key "switchLock". The state
 * is read once when the view is set up and written back on every toggle; requestData does nothing.
 */
package com.evrobex.avatar.activity.user

import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityRecommodSettingBinding

class RecommondActivity : BaseActivity() {

    override fun pageStart() {
        mPageName = "个性化推荐"
    }

    private lateinit var mBindView: ActivityRecommodSettingBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityRecommodSettingBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {

        // A missing value defaults to "0", so the switch starts off until it has been turned on
        // once.
        val uiTrackByProd = SpUtils.getParam("switchLock", "0")
        mBindView.switchRecommond.isChecked = uiTrackByProd == "1"

        // The listener is attached only after isChecked is restored, so restoring the state writes
        // nothing back; each user toggle stores "1" or "0".
        mBindView.switchRecommond.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CompoundButton, isLock: Boolean) {
                if (isLock) {
                    SpUtils.setParam(
                        "switchLock",
                        "1"
                    )
                } else {
                    SpUtils.setParam(
                        "switchLock",
                        "0"
                    )
                }
            }

        })

    }


    override fun requestData() {

    }


}
