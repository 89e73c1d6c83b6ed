/*
 * Edits a name in a text field with a live character counter and returns the text through the
 * listener on confirm. A TextWatcher keeps mModifyName in step with the field, and confirm passes
 * it to onRight before dismissing. Cancel only dismisses.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogModifyNameBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class ModifyNameDialog(
    context: Context,
    oldName: String,
    listener: OnDataChangeListener
) : BasePopupWindow(context) {
    private var mModifyName = ""
    private lateinit var mBindView: DialogModifyNameBinding

    init {
        setContentView(R.layout.dialog_modify_name)
        mBindView = DialogModifyNameBinding.bind(contentView)

        mModifyName = "" + oldName
        // setText runs before the watcher is attached, so it does not fire afterTextChanged, and
        // the counter is therefore set by hand on the next line.
        mBindView.etName.setText(mModifyName)

        // The count is in UTF-16 chars, so "Tom" gives "3/8". The 8 is fixed text and is not
        // checked against the input here.
        mBindView.tvCount.text = "" + oldName.length + "/8"

        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })

        mBindView.tvConfirm.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onRight(mModifyName)
                dismiss()
            }
        })

        mBindView.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit, including deletions, so the counter and mModifyName
                // always match the field.
                mBindView.tvCount.text = "" + s?.length + "/8"
                mModifyName = "" + s.toString()
            }
        })
    }
}
