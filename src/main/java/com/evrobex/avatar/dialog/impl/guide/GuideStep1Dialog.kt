/*
 * Shows the first guide popup. Its two buttons pass the user's choice to an OnDialogClickListener,
 * and its body text gets three tappable, orange, non-underlined links that open ProtocolActivity
 * with a title and a page address. The init block sets the layout first, because both the button
 * wiring and the text rewrite look views up in that content. Each button closes the popup and
 * delivers its callback 100 ms later on the main thread.
 */
package com.evrobex.avatar.dialog.impl.guide

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.webapp.ProtocolActivity

import razerdp.basepopup.BasePopupWindow

class GuideStep1Dialog(context: Context, listener: OnDialogClickListener) : BasePopupWindow(context) {

    // Renamed getter avoids clashing with BasePopupWindow.getContext()
    @get:JvmName("getContext_2")
    var context: Context = context

    init {
        setContentView(R.layout.dialog_guide_step1)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            // postDelayed does not block, so dismiss below runs right away and onLeft fires 100 ms
            // after the click.
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onLeft()
            }, 100L)

            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            dismiss()

            // Putting dismiss before the post changes nothing: onRight still fires 100 ms after
            // the click, once dismissal has begun.
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onRight()
            }, 100L)
        }
        showUserInfo()
    }

    /**
     * Reads the layout's own text from tvContent and replaces it with a styled copy. Text of 40
     * characters or fewer is returned untouched, with no links.
     */
    private fun showUserInfo() {
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val htmlStr = tvContent.text
        if (htmlStr == null || htmlStr.length <= 40) return
        val spannableString = SpannableStringBuilder()
        spannableString.append(htmlStr)
        // Each span covers the first occurrence of its bracketed marker. The end is start + 6
        // because a marker is two brackets around four characters: a marker found at index 10
        // spans 10 to 16.
        spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        YTLogger.d("用户协议---")
                        val intent = Intent(context, ProtocolActivity::class.java)
                        intent.putExtra("title", "用户协议")
                        intent.putExtra("url", "https://static.app-docs.example/Agreement/user.html")
                        context.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, htmlStr.indexOf("《用户协议》", 0, false), htmlStr.indexOf("《用户协议》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // A separate colour span over the same range paints the link orange. The ClickableSpan
        // only drops the underline after its default drawing.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), htmlStr.indexOf("《用户协议》", 0, false), htmlStr.indexOf("《用户协议》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, ProtocolActivity::class.java)
                intent.putExtra("title", "隐私政策")
                // Unlike the first link, the second and third addresses carry the current time,
                // formatted with SDF_1002, as a t query parameter, so each tap builds a new URL.
                intent.putExtra("url", "https://static.app-docs.example/Agreement/privacy.html?t=${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)}")
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, htmlStr.indexOf("《隐私政策》", 0, false), htmlStr.indexOf("《隐私政策》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), htmlStr.indexOf("《隐私政策》", 0, false), htmlStr.indexOf("《隐私政策》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, ProtocolActivity::class.java)
                intent.putExtra("title", "权限说明")
                intent.putExtra("url", "https://static.app-docs.example/Agreement/SharedList.html?t=${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)}")
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, htmlStr.indexOf("《权限说明》", 0, false), htmlStr.indexOf("《权限说明》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_orange_ff8f1f)), htmlStr.indexOf("《权限说明》", 0, false), htmlStr.indexOf("《权限说明》", 0, false) + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvContent.text = spannableString
        // The ClickableSpans only receive taps with LinkMovementMethod set; without it the text is
        // styled but does not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
