/*
 * Displays a title and a longer content text in a popup that reuses the city-area layout, placing
 * the content in its tvCities view. Tapping the cancel button or the root view closes it, and
 * there is no callback.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogCityAreaBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

// 内容扩展
class ContentExpandDialong(
    context: Context,
    title: String,
    content: String
) : BasePopupWindow(context) {

    private val mBindView: DialogCityAreaBinding

    init {
        setContentView(R.layout.dialog_city_area)
        mBindView = DialogCityAreaBinding.bind(contentView)
        mBindView.tvTitle.text = title
        mBindView.tvCities.text = content

        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
            }
        })

        // The root listener lets a tap on the content view itself dismiss the popup, not only a
        // tap on the cancel button.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
            }
        })

    }


}
