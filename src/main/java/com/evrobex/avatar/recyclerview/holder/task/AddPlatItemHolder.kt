/*
 * Binds one TaskPlatBindItem as a platform row with a name, a logo chosen by the platform code,
 * and a bind button whose state follows isOpen. Taps are reported to RvEventCallback as pos plus a
 * string tag defined here. The one exception is the "ks" platform, which opens
 * BindPlatStep1Activity directly with a "bindPlat" extra.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.BindPlatStep1Activity
import com.evrobex.avatar.databinding.HolderAddPlatItemBinding
import com.evrobex.avatar.model.bean.TaskPlatBindItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class AddPlatItemHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_add_plat_item) {

    private val mContext: Context
    private val mBindView: HolderAddPlatItemBinding

    companion object{

        /**
         * Tag sent to the callback when the "dy" platform's bind button is tapped, which leaves
         * that bind flow to the callback's owner.
         */
        const val ADD_PLAT_DY = "add_plat_dy"

        /**
         * Sent after every enabled bind tap, right after clickBind has run, so the listener can
         * dismiss the add view whichever platform was chosen.
         */
        const val CLOSE_ADD_VIEW = "closeAddView" //关闭添加窗口
    }

    init {
        mContext = context
        mBindView = HolderAddPlatItemBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskPlatBindItem) {
            return
        }

        mBindView.tvName.text = data.platName

        when(data.platform){
            "dy" ->{
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_dy))
            }
            "ks" ->{
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_ks))
            }
            "xhs" ->{
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_red))
            }
            "qqvideo" ->{
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_qqvideo))
            }
        }

        // Open platforms get a full-opacity logo and an enabled button. Closed ones are dimmed to
        // 0.6 alpha and the button is disabled, so a listener set while the row showed an open
        // platform cannot fire after the row is reused.
        if(data.isOpen){
            mBindView.ivLogo.alpha = 1f
            mBindView.zztvBind.text = "立即绑定"
            mBindView.zztvBind.isEnabled = true
            mBindView.zztvBind.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            mBindView.zztvBind.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    clickBind(data.platform, pos, callback)
                    callback?.onClick(pos, CLOSE_ADD_VIEW)
                }
            })
        }else{
            mBindView.ivLogo.alpha = 0.6f
            mBindView.zztvBind.text = "敬请期待"
            mBindView.zztvBind.isEnabled = false
            mBindView.zztvBind.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_99cfed))
        }

        // A tap on the row outside the button reports an empty tag, which keeps it distinct from
        // the bind tags.
        mBindView.root.setOnClickListener {
            callback?.onClick(pos, "")
        }

    }

    /**
     * Only "dy" and "ks" act here. Any other code, including null, does nothing in this method,
     * though the caller still sends CLOSE_ADD_VIEW afterwards.
     */
    private fun clickBind(platform: String?, pos: Int, callback: RvEventCallback?) {
        when(platform){
            "dy" ->{
                callback?.onClick(pos, ADD_PLAT_DY)
            }
            "ks" ->{
                val intent = Intent(mContext, BindPlatStep1Activity::class.java)
                intent.putExtra("bindPlat", "ks")
                mContext.startActivity(intent)
            }
        }
    }
}
