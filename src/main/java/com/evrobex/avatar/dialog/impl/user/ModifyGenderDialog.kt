/*
 * Lets the user pick a gender by tapping one of two tiles and returns the pick through the
 * listener on confirm. mModifyGender holds the current choice, starting from the value passed in.
 * Each tile tap overwrites it and repaints both tiles through showGenderView. Confirm passes the
 * held value to onRight and then dismisses. Cancel dismisses without calling the listener.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogModifyGenderBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setImageRes

import razerdp.basepopup.BasePopupWindow

class ModifyGenderDialog(
    private val context: Context,
    gender: String,
    listener: OnDataChangeListener
) : BasePopupWindow(context) {
    /**
     * Set to "1" by the male tile and "2" by the female tile. Any other value means neither tile
     * is selected.
     */
    private var mModifyGender = ""
    private lateinit var mBindView: DialogModifyGenderBinding

    init {
        setContentView(R.layout.dialog_modify_gender)
        mBindView = DialogModifyGenderBinding.bind(contentView)

        // A value other than "1" or "2", such as an empty string, leaves both tiles unselected.
        // Confirming without a tap then passes that value back unchanged.
        mModifyGender = "" + gender
        // mBindView must be bound before this call, because showGenderView reads the lateinit
        // binding and would throw if it were unset.
        showGenderView()

        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })

        mBindView.tvConfirm.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The listener is called before dismiss, so it receives the value while the popup
                // is still open.
                listener.onRight(mModifyGender)
                dismiss()
            }
        })

        mBindView.zzflMale.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mModifyGender = "1"
                showGenderView()
            }
        })

        mBindView.zzflFemale.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mModifyGender = "2"
                showGenderView()
            }
        })
    }

    fun getContextValue(): Context {
        return context
    }

    /**
     * Repaints both tiles on every call, so no earlier selection lingers. The chosen tile gets an
     * orange background, white text and a checked icon, and the other tile goes grey. The else
     * branch resets both tiles to grey.
     */
    fun showGenderView() {
        if (mModifyGender.equals("1")) {
            mBindView.zzflMale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_orange_ff8f1f)
            )
            mBindView.ivMale.setImageRes(context, R.drawable.iv_male_checked)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(context, R.color.c_white_ffffff))

            mBindView.zzflFemale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_grey_f8f8f8)
            )
            mBindView.ivFemale.setImageRes(context, R.drawable.iv_female_uncheck)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.c_black_656672))
        } else if (mModifyGender.equals("2")) {
            mBindView.zzflMale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_grey_f8f8f8)
            )
            mBindView.ivMale.setImageRes(context, R.drawable.iv_male_uncheck)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(context, R.color.c_black_656672))

            mBindView.zzflFemale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_orange_ff8f1f)
            )
            mBindView.ivFemale.setImageRes(context, R.drawable.iv_female_checked)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.c_white_ffffff))
        } else {
            mBindView.zzflMale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_grey_f8f8f8)
            )
            mBindView.ivMale.setImageRes(context, R.drawable.iv_male_uncheck)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(context, R.color.c_black_656672))

            mBindView.zzflFemale.setBackgroundColor(
                ContextCompat.getColor(context, R.color.c_grey_f8f8f8)
            )
            mBindView.ivFemale.setImageRes(context, R.drawable.iv_female_uncheck)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.c_black_656672))
        }
    }
}
