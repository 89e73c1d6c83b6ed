/*
 * Renders one bound platform account (BindChannelsItem) in one of two layouts, chosen by
 * expireSecs. The valid layout offers unbind and edit actions plus optional mall, group and game
 * rows; the invalid layout offers a bind action. Both paths fill the same avatar, name, channel
 * icon, fan count and creation date, and each toggles both sets of right-side and bottom
 * containers so a recycled row shows only one layout. Button taps go to RvEventCallback as pos
 * plus one of the event tags declared here.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatAccountBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.UserUtil

class PlatAccountHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_plat_account) {

    private val mContext: Context
    private val mBindView: HolderPlatAccountBinding

    companion object{

        /**
         * EVENT_TO_BIND comes only from the invalid layout, while the unbind and edit tags come
         * only from the valid one.
         */
        const val EVENT_TO_BIND = "eventToBind"

        const val EVENT_TO_EDIT = "eventToEdit"

        const val EVENT_TO_UNBIND = "eventToUnBind"
    }

    init {
        mContext = context
        mBindView = HolderPlatAccountBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is BindChannelsItem) {
            return
        }

        // A value that converts to more than zero, for example 3600, selects the valid layout.
        // Zero or a negative value selects the invalid one.
        if(NumberUtil.toLongSafeDefalutZero(data.expireSecs) > 0){
            showValidView(data, pos, callback)
        }else{
            showInvalidView(data, pos, callback)
        }

    }

    private fun showValidView(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {

        mBindView.llValidRight.visibility = View.VISIBLE
        mBindView.llInvalidRight.visibility = View.GONE

        // This is set visible here, but the level checks at the end of this method override it.
        mBindView.zzllValidBottom.visibility = View.VISIBLE
        mBindView.zzllInvalidBottom.visibility = View.GONE

        //值
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)

        mBindView.ivChannel.visibility = View.VISIBLE
        // The valid layout maps the platform string to an icon, whereas showInvalidView maps cid.
        // Any unmatched value hides ivChannel, so no icon is left over from an earlier bind.
        when(data.platform){
            "dy" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_dy))
            }
            "ks" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_ks))
            }
            "xhs" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_red))
            }
            else ->{
                mBindView.ivChannel.visibility = View.GONE
            }
        }

        mBindView.tvFansNum.text = "粉丝数：${data.fans}"
        // created is reformatted by TimeUtils from the SDF_1004 pattern to the SDF_1005 pattern.
        mBindView.tvDate.text = "添加时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1004, TimeUtils.SDF_1005)}"

        //bottom
        mBindView.zztvBinded.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                // Only reports EVENT_TO_UNBIND for this position; the unbind itself is carried out
                // by the callback's owner.
                callback?.onClick(pos, EVENT_TO_UNBIND)
            }
        })

        mBindView.zztvToEdit.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, EVENT_TO_EDIT)
            }
        })

        // Each level field toggles only its own row. For example, shopLvl "0", groupLvl "2" and
        // gameLvl "0" show zzllGroup alone.
        if(NumberUtil.toIntSafeDefalutZero(data.shopLvl) > 0){
            mBindView.zzllMall.visibility = View.VISIBLE
        }else{
            mBindView.zzllMall.visibility = View.GONE
        }

        if(NumberUtil.toIntSafeDefalutZero(data.groupLvl) > 0){
            mBindView.zzllGroup.visibility = View.VISIBLE
        }else{
            mBindView.zzllGroup.visibility = View.GONE
        }

        if(NumberUtil.toIntSafeDefalutZero(data.gameLvl) > 0){
            mBindView.zzllGame.visibility = View.VISIBLE
        }else{
            mBindView.zzllGame.visibility = View.GONE
        }

        // The bottom strip stays visible only when at least one of the three rows is shown, so it
        // never appears empty. This replaces the VISIBLE set near the top.
        if(NumberUtil.toIntSafeDefalutZero(data.shopLvl) > 0 ||
            NumberUtil.toIntSafeDefalutZero(data.groupLvl) > 0 ||
            NumberUtil.toIntSafeDefalutZero(data.gameLvl) > 0){
            mBindView.zzllValidBottom.visibility = View.VISIBLE
        }else{
            mBindView.zzllValidBottom.visibility = View.GONE
        }

    }

    /**
     * Fills the same header fields as showValidView, but here the bind button is the only action
     * wired.
     */
    private fun showInvalidView(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {

        mBindView.llValidRight.visibility = View.GONE
        mBindView.llInvalidRight.visibility = View.VISIBLE

        mBindView.zzllValidBottom.visibility = View.GONE
        mBindView.zzllInvalidBottom.visibility = View.VISIBLE

        //值
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)

        mBindView.ivChannel.visibility = View.VISIBLE
        //1001抖音 1002小红书 1003快手
        when(data.cid){
            "1001" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_dy))
            }
            "1002" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_red))
            }
            "1003" ->{
                mBindView.ivChannel.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_ks))
            }
            else ->{
                mBindView.ivChannel.visibility = View.GONE
            }
        }

        mBindView.tvFansNum.text = "粉丝数：${data.fans}"
        mBindView.tvDate.text = "添加时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1004, TimeUtils.SDF_1005)}"

        //bottom
        mBindView.zztvToBind.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                // Only reports EVENT_TO_BIND; the holder starts no bind flow of its own.
                callback?.onClick(pos, EVENT_TO_BIND)
            }
        })

    }

}
