/*
 * Wraps an edit field with a live character counter, an upper length limit and optional colouring
 * of hashtag segments. Every edit schedules updateTxtCount 100 ms later. That call truncates text
 * that is too long, recolours the count and passes the text to updateTxtColor. updateTxtColor
 * rewrites the field with setText, which fires the watcher again. On that second pass, the
 * mLastContentStr check makes it return early, which ends the loop. The tag button appends "#"
 * through the same path, and isTagEnable decides whether spans are applied.
 */
package com.evrobex.avatar.view.component.edit

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.ComponentYtTotalEdittextBinding
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setTextColorRes

class YtTotalEditText : FrameLayout {
    private lateinit var mBindView: ComponentYtTotalEdittextBinding
    private lateinit var mContext: Context
    /**
     * This is the maximum number of characters kept. setHighLimit also rewrites the "/N" label,
     * but a new limit only trims existing text on the next edit.
     */
    private var mHighLimitNum: Int = 10
    private var mHasTag: Boolean = false
    /**
     * Holds the last string passed to updateTxtColor. An equal input is skipped, so the method's
     * own setText does not trigger a second round of restyling.
     */
    private var mLastContentStr: String = ""

    constructor(context: Context) : super(context) {
        mContext = context
        mLastContentStr = ""
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mLastContentStr = ""
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        mLastContentStr = ""
        init()
    }

    private fun init() {
        mBindView = ComponentYtTotalEdittextBinding.inflate(LayoutInflater.from(mContext), this, true)

        mBindView.etYtTotal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The update is deferred by 100 ms so the count and styling run outside the
                // watcher callback. Each edit posts its own runnable, so fast typing queues
                // several of them.
                postDelayed({ updateTxtCount() }, 100L)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        mBindView.zzllTag.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                addTagSign()
            }
        })
    }

    fun setHint(hintText: String) {
        mBindView.etYtTotal.hint = hintText
    }

    fun isTagEnable(isEnable: Boolean) {
        mHasTag = isEnable
        if (isEnable) {
            mBindView.zzllTag.visibility = View.VISIBLE
        } else {
            mBindView.zzllTag.visibility = View.GONE
        }
    }

    private fun addTagSign() {
        // Example: "hi #cat" becomes "hi #cat#". The appended "#" stays uncoloured until
        // characters follow it, and the length limit is enforced by the next updateTxtCount.
        var inputStr = "${mBindView.etYtTotal.text}#"
        updateTxtColor(inputStr)
    }

    private fun updateTxtCount() {
        try {
            val inputStr = mBindView.etYtTotal.text.toString()
            var txtCount = 0
            // Example with the limit 10: a 12-character input is cut to its first 10 characters,
            // the cursor moves to 10 and the count shows 10.
            if (inputStr.length > mHighLimitNum) {
                mBindView.etYtTotal.setText(inputStr.substring(0, mHighLimitNum))
                mBindView.etYtTotal.setSelection(mHighLimitNum)
                updateTxtColor(inputStr.substring(0, mHighLimitNum))
                txtCount = mHighLimitNum
            } else {
                updateTxtColor(inputStr)
                txtCount = inputStr.length
                if (txtCount > 0) {
                    mBindView.tvYtTotalStart.setTextColorRes(mContext, R.color.c_orange_ff8f1f)
                } else {
                    mBindView.tvYtTotalStart.setTextColorRes(mContext, R.color.c_grey_cdcdcd)
                }
            }
            mBindView.tvYtTotalStart.text = "${txtCount}"
        } catch (e: Exception) {
            BuglyLogger.d("updateTxtCount---")
        }
    }

    fun setHighLimit(highLimitNum: Int) {
        mHighLimitNum = highLimitNum
        mBindView.tvYtTotalEnd.text = "/$mHighLimitNum"
    }

    fun addTextWatcher(watcher: TextWatcher) {
        mBindView.etYtTotal.addTextChangedListener(watcher)
    }

    private fun updateTxtColor(inputString: String) {
        if (mLastContentStr == inputString) {
            return
        }
        try {
            mLastContentStr = inputString
            // Both the length and the cursor position are read before the setText below replaces
            // the content.
            val oldLength = mBindView.etYtTotal.length()
            val oldSelection = mBindView.etYtTotal.selectionEnd
            if (mHasTag) {
                // Highlight each "#tag" segment
                val regex = Regex("#[^#\\s]+")
                // Example: "a #cat #dog" gets spans over "#cat" and "#dog". A bare "#" matches
                // nothing, because at least one character that is neither a space nor "#" must
                // follow it. range.last is inclusive while the span end is exclusive, hence the
                // +1.
                val matchList = regex.findAll(inputString)
                val spannableStr = SpannableString(inputString)
                matchList.forEach { matchResult: MatchResult ->
                    spannableStr.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_blue_6db5ff)),
                        matchResult.range.first,
                        matchResult.range.last + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mBindView.etYtTotal.setText(spannableStr)
            } else {
                mBindView.etYtTotal.setText(inputString)
            }
            // Puts the cursor back where it was once setText has replaced the text; a cursor at the end, or an appended "#", puts it at the end.
            val newSelection = if (oldSelection < 0 || oldSelection >= oldLength || oldLength != inputString.length) inputString.length else oldSelection
            mBindView.etYtTotal.setSelection(newSelection)
        } catch (e: Exception) {
            BuglyLogger.d("YtTotalEditText:updateTxtColor---")
        }
    }

}
