/*
 * Binds one AI chat reply into a list row: its text, a logo that spins while question_id is
 * "-999", and a bottom bar with mute, flower, egg, copy and report actions that shows once the
 * message is marked ended. The text can also be revealed one character every 20 ms. updateTxt
 * starts the reveal, and handNext reschedules itself through a main-looper Handler until the whole
 * of words is shown, then calls endView if isEnd is true. mWsMessageBean, mEnd, mCallback and
 * mAnimator carry state between these steps, so bindDataByPos must run before updateTxt. Mute and
 * report taps go to the RvEventCallback, while flower and egg toggles are written to the database
 * here.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderAiMessageBinding
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.chat.ChatMessageManager
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase

class AiMessageHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_ai_message) {

    /**
     * Holds the rotation started by startAnim so that stopAnim can cancel it on rebind or at
     * endView.
     */
    private var mAnimator: ObjectAnimator? = null
    /**
     * Saved at bind so that endView, which runs later from the Handler chain, can still raise
     * EVENT_SCROLL_BOTTOM.
     */
    private var mCallback: RvEventCallback? = null
    private val mContext = context

    /**
     * The message whose words handNext reveals, which is replaced on every bind.
     */
    private var mWsMessageBean: WsMessagePo? = null
    private var mIsPrinting = false

    /**
     * Count of characters the next handNext step puts on screen. Bind resets it to 1, and
     * updateTxt sets it to the length already displayed.
     */
    private var mEnd = 1

    //自己发送一条消息
    private val MSG_NEXT = 10023
    /**
     * Runs on the main looper, so every typing step touches the views on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_NEXT -> {
                    handNext()
                }
            }
        }
    }

    private var mBindView: HolderAiMessageBinding = HolderAiMessageBinding.bind(itemView)
    override fun initView() {
    }


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is WsMessagePo) {
            return
        }

        // Drops pending typing steps left by an earlier bind. Otherwise a queued MSG_NEXT would
        // restart typing the new message from its first character, because mEnd is reset just
        // below.
        mHandler.removeCallbacksAndMessages(null);
        mEnd = 1
        mWsMessageBean = data
        mCallback = callback
        // Cancelling also fires onAnimationEnd, which puts the recycled logo back to rotation 0
        // before the spin may be started again.
        stopAnim()

        // Binding shows the full text at once. Character-by-character display only happens through
        // updateTxt.
        mBindView.tvMessage.text = data.words

        if(data.question_id == "-999"){
            startAnim()
        }

        // isEnd is nullable, so null counts as not ended and the bar stays hidden.
        if(data.isEnd == true){
            mBindView.flBottomBar.visibility = View.VISIBLE
            mBindView.tvTipWords.visibility = View.VISIBLE
        }else{
            mBindView.flBottomBar.visibility = View.GONE
            mBindView.tvTipWords.visibility = View.GONE
        }

        //静音
        mBindView.ivMuted.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Reports the position captured at bind time. The muted state itself is read back
                // through updateMutedStatus.
                callback?.onClick(pos, EVENT_MUTED)
            }
        })
        //花
        updateFlowerStatus("" + data.isFlower)
        mBindView.ivFlower.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                (data as WsMessagePo).apply {
                    // Flower and egg exclude each other. For example, flower "0" and egg "1"
                    // become flower "1" and egg "0" after one tap, and a second tap gives flower
                    // "0" and egg "0".
                    isFlower = if (data.isFlower == "1") "0" else "1"
                    isEgg = "0"
                }
                // The row is saved before both icons are redrawn from the updated fields.
                YtDataBase.getInstance().WsMessageDao().update(data)
                updateEggStatus("" + data.isEgg)
                updateFlowerStatus("" + data.isFlower)
                YTLogger.d("WsMessagePo:" + GsonUtil.toJson(data))
            }
        })
        //反对
        updateEggStatus("" + data.isEgg)
        mBindView.ivEgg.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                (data as WsMessagePo).apply {
                    // Mirrors the flower toggle: turning egg on or off always clears flower.
                    isEgg = if (data.isEgg == "1") "0" else "1"
                    isFlower = "0"
                }

                YtDataBase.getInstance().WsMessageDao().update(data)
                updateEggStatus("" + data.isEgg)
                updateFlowerStatus("" + data.isFlower)
            }
        })
        //复制
        mBindView.ivCopy.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                SystemUtil.copyText(mContext, (data as WsMessagePo).words)
                T.showMessage("复制成功")
            }
        })
        //举报
        mBindView.tvReport.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_REPORT)
            }
        })
        // Mute state is global, read from ChatMessageManager rather than from the bound message.
        updateMutedStatus()
    }

    private fun startAnim() {
        // Each call builds a new animator that turns the logo through 360° every 1000 ms and
        // repeats until cancelled.
        mAnimator = ObjectAnimator.ofFloat(mBindView.ivLogo, "rotation", 0f, 360f)
        mAnimator?.duration = 1000;
        mAnimator?.repeatCount = ObjectAnimator.INFINITE
        mAnimator?.repeatMode = ObjectAnimator.RESTART
        mAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                mBindView.ivLogo.rotation = 0f

            }
        })
        mAnimator?.start();
    }

    private fun stopAnim() {
        mAnimator?.cancel()
    }

    /**
     * Only the exact string "1" counts as selected. Any other value, including null, shows the
     * unselected flower.
     */
    internal fun updateFlowerStatus(flag: String?) {
        if (flag == "1") {
            mBindView.ivFlower.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_flower_ok))
        } else {
            mBindView.ivFlower.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_flower_no))
        }
    }

    internal fun updateEggStatus(flag: String?) {
        if (flag == "1") {
            mBindView.ivEgg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_egg_ok))
        } else {
            mBindView.ivEgg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_egg_no))
        }
    }

    /**
     * Public so the owner can refresh the icon after a mute change without rebinding. A status of
     * "1" shows the cancelled-sound icon.
     */
    fun updateMutedStatus() {
        if (ChatMessageManager.getInstance().getMuteStatus() == "1") {
            mBindView.ivMuted.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_sound_cancel_chat))
        } else {
            mBindView.ivMuted.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_sound_play_chat))
        }
    }


    /**
     * Resumes typing from what is on screen. For example, with 3 characters shown and words now 6
     * long, the steps show 3, then 4, then 5, then all 6 characters.
     */
    fun updateTxt() {
        mHandler.removeCallbacksAndMessages(null);
        mEnd = mBindView.tvMessage.text.toString().length
        handNext()
    }

    private fun handNext() {
        mIsPrinting = true;
        mWsMessageBean?.apply {
            val showMsg = this?.words
            showMsg?.let {
                val length: Int = showMsg.length
                // While mEnd < length, the next step is queued before the prefix is shown. For
                // "Hello" this shows "H", "He", "Hell" and so on at 20 ms intervals.
                if (mEnd < length) {
                    mHandler.sendEmptyMessageDelayed(MSG_NEXT, 20)
                    mBindView.tvMessage.text = showMsg.substring(0, mEnd)
                    mEnd++
                } else {
                    // The final step sets the complete text and sends no further message, which
                    // ends the chain.
                    mBindView.tvMessage.text = showMsg
                    mWsMessageBean?.apply {
                        if (isEnd == true) {
                            endView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after a reveal completes with isEnd true. It shows the bar and stops the spin.
     */
    private fun endView() {
        mBindView.flBottomBar.visibility = View.VISIBLE
        mBindView.tvTipWords.visibility = View.VISIBLE
        stopAnim()
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // Fires 100 ms later, always with position 0, regardless of which row this is.
            mCallback?.onClick(0, EVENT_SCROLL_BOTTOM)
        }, 100)
    }


    private fun showItemView(data: WsMessagePo) {

    }

    companion object {
        /**
         * Event strings passed to RvEventCallback.onClick, which the owner compares to pick the
         * action.
         */
        const val EVENT_REPORT = "eventReport"
        const val EVENT_SCROLL_BOTTOM = "eventScrollBottom"
        const val EVENT_MUTED = "mutedStatus"

    }
}
