/*
 * Builds styled text for TextViews by appending caller-supplied pieces to one
 * SpannableStringBuilder and marking each piece's character range with colour, absolute size or
 * click spans. Each function works out range boundaries from the running lengths of the pieces in
 * the order they were appended, so append order and span offsets must change together. The two
 * protocol functions also attach ClickableSpans that report which listed phrase was tapped, and
 * install LinkMovementMethod so those spans get touches. Every function ends by assigning the
 * builder to the given TextView, which replaces its previous text.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.util.helper.OnProcotolClickListener

object TextViewUtil {

    /** 前缀、日期、后缀分色显示 **/
    fun formatSubTitle(context: Context, dateStr: String, tv: TextView, prefix: String = "", suffix: String = "") {
        var builder = SpannableStringBuilder()
        builder.append(prefix)
        builder.append(dateStr)
        builder.append(suffix)
        // Ranges follow append order. With a 4-char prefix and a 5-char dateStr, black covers
        // [0,4), orange covers [4,9), and black covers again from 9 to the end of suffix. An empty
        // prefix or suffix gives a zero-length span.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_black_333333)), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8b4d)), prefix.length, dateStr.length + prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_black_333333)), dateStr.length + prefix.length, dateStr.length + prefix.length + suffix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // 字体颜色
        tv.text = builder
    }

    /** 登录 **/
    fun formatLoginProtocol(context: Context, content: String, tv: TextView, list: List<String>, listener: OnProcotolClickListener?) {
        val builder = SpannableStringBuilder()
        builder.append(content)
        // Each phrase is found with content.indexOf, so only its first occurrence is styled and
        // made clickable. Each phrase is expected to appear in content.
        list.forEach {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reports the phrase's position in list. list.indexOf returns the first match,
                    // so duplicate phrases all report the lower index.
                    listener?.onClick(list.indexOf(it))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                }
            }, content.indexOf(it), content.indexOf(it) + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), content.indexOf(it), content.indexOf(it) + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) // 字体颜色
        }

        tv.text = builder
        // A TextView passes touches to ClickableSpan only when it has a link-aware movement
        // method, so without this line taps would do nothing.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 用户协议 **/
    fun formatProtocolClick(context: Context, content: String, tv: TextView, color: Int, list: List<String>, listener: OnProcotolClickListener?) {
        // Works like formatLoginProtocol, except that the phrase colour comes from the color
        // argument. That argument is resolved through ContextCompat.getColor, so it must be a
        // colour resource id, not an ARGB value.
        val builder = SpannableStringBuilder()
        builder.append(content)
        list.forEach {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(list.indexOf(it))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                }
            }, content.indexOf(it), content.indexOf(it) + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), content.indexOf(it), content.indexOf(it) + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) // 字体颜色
        }

        tv.text = builder
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 任务奖金 **/
    fun formatTaskAmout(context: Context, logoStr: String = "¥", fullStr: String, fragmentStr: String, collectionStr: String, tv: TextView) {
        // getDimension returns pixels and toInt truncates them, and AbsoluteSizeSpan with one int
        // treats it as pixels. Example with "¥", "12", ".50", "/10": size 12 on [0,1) and size 19
        // on [1,3). fragmentStr at [3,6) gets no size span and keeps the TextView's own size, and
        // size 12 covers [6,9). Orange covers [0,6) and the dark grey colour covers [6,9).
        val builder = SpannableStringBuilder()
        builder.append(logoStr)
        builder.append(fullStr)
        builder.append(fragmentStr)
        builder.append(collectionStr)
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()), 0, logoStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_19).toInt()), logoStr.length, (logoStr + fullStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()), (logoStr + fullStr + fragmentStr).length, (logoStr + fullStr + fragmentStr + collectionStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), 0, (logoStr + fullStr + fragmentStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_black_656672)), (logoStr + fullStr + fragmentStr).length, (logoStr + fullStr + fragmentStr + collectionStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色

        tv.text = builder
    }

    /** 任务剩余时间 **/
    fun formatTaskDeadLineDesc(context: Context, startStr: String, timeStr: String, endStr: String, tv: TextView) {
        // startStr and endStr share the grey colour and timeStr between them is orange. For
        // example, lengths 3, 2 and 4 give grey [0,3), orange [3,5) and grey [5,9).
        val builder = SpannableStringBuilder()
        builder.append(startStr)
        builder.append(timeStr)
        builder.append(endStr)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_grey_aeaeb2)), 0, startStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8b4d)), startStr.length, (startStr + timeStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_grey_aeaeb2)), (startStr + timeStr).length, (startStr + timeStr + endStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色

        tv.text = builder
    }

    /** 任务奖金 详情**/
    fun formatTaskAmoutDetail(context: Context, logoStr: String = "¥", fullStr: String, fragmentStr: String, collectionStr: String, tv: TextView) {
        // Differs from formatTaskAmout only in giving collectionStr size 13 and the same orange as
        // the rest. The whole string is therefore orange and only the sizes vary.
        val builder = SpannableStringBuilder()
        builder.append(logoStr)
        builder.append(fullStr)
        builder.append(fragmentStr)
        builder.append(collectionStr)
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()), 0, logoStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_19).toInt()), logoStr.length, (logoStr + fullStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_13).toInt()), (logoStr + fullStr + fragmentStr).length, (logoStr + fullStr + fragmentStr + collectionStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), 0, (logoStr + fullStr + fragmentStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), (logoStr + fullStr + fragmentStr).length, (logoStr + fullStr + fragmentStr + collectionStr).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体颜色

        tv.text = builder
    }

    /** 红包 **/
    fun randomRedBag(context: Context, str: String, tv: TextView) {
        // Applies one size span over the whole string. An empty str gives a zero-length span and
        // leaves the TextView empty.
        val builder = SpannableStringBuilder()
        builder.append(str)
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15).toInt()), 0, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小

        tv.text = builder
    }

    /** 红包详情 **/
    fun randomRedBagDetail(context: Context, str: String, tv: TextView) {
        // Same as randomRedBag but uses the size-12 dimension.
        val builder = SpannableStringBuilder()
        builder.append(str)
        builder.setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()), 0, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) // 字体大小
        tv.text = builder
    }
}
