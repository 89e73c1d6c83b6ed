/*
 * Draws one node of a shipment-tracking timeline from a MallOrderExpressItem. Position 0 is the
 * highlighted node: its upper connector and view11 are hidden and its dot and texts are orange,
 * while every other position is grey. isLast hides the lower connectors, and an empty status
 * shrinks the dot. After a short delay the line container is resized to the description's height
 * so the connector spans the entry.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderExpressLogBinding
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

//物流节点
class ExpressLogHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_express_log) {
    private val mContext=context
    private var mBindView: HolderExpressLogBinding = HolderExpressLogBinding.bind(itemView)
    override fun initView() {

   }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallOrderExpressItem) {

            // The first row has nothing above it, so its upper connector is hidden; every other
            // row shows it.
            if (pos==0){
                mBindView.viewLine1.visibility=View.GONE
            }else{
                mBindView.viewLine1.visibility=View.VISIBLE
            }


            mBindView.tvStepName.text=data.status

            mBindView.tvDate.text=data.time

            if(pos==0){
                mBindView.view11.visibility=View.GONE
                mBindView.zztvBall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d));
                mBindView.tvStepName.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d));
                mBindView.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d));

            }else{
                mBindView.view11.visibility=View.VISIBLE
                mBindView.zztvBall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd));
                mBindView.tvStepName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd))
                mBindView.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.c_grey_dddddd));
            }




            if(data.isLast){
                //最后一个状态
                mBindView.view19.visibility=View.GONE
            }else{
                mBindView.view19.visibility=View.VISIBLE
            }

            if(data.isLast){
                mBindView.view19.visibility=View.GONE
            }else{
                mBindView.view19.visibility=View.VISIBLE
            }


            // A null or empty status marks a minor node: the step name is hidden and the dot uses
            // a yssize_size_6 box with yssize_size_3 radius; otherwise a yssize_size_12 box with
            // yssize_size_6 radius, so the radius is half the side in both cases.
            if(data.status==null|| data.status==""){
                mBindView.tvStepName.visibility=View.GONE
                mBindView.zztvBall.setRadius(mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_3))

                // Both branches set width and height because holders are recycled and an earlier
                // bind may have left the other size.
                var layoutParams = mBindView.zztvBall.getLayoutParams()
                layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6).toInt()
                layoutParams.height = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6).toInt()
                mBindView.zztvBall.setLayoutParams(layoutParams)

            }else{
                mBindView.tvStepName.visibility=View.VISIBLE

                mBindView.zztvBall.setRadius(mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6))

                var layoutParams = mBindView.zztvBall.getLayoutParams()
                layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()
                layoutParams.height = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()
                mBindView.zztvBall.setLayoutParams(layoutParams)
            }



            // The last node has no following step, so the lower connector is hidden.
            if (data.isLast){
                mBindView.viewLine3.visibility=View.GONE
            }else{
                mBindView.viewLine3.visibility=View.VISIBLE
            }

            if(pos==0){
                // The description follows the position rule too: dark for position 0, grey for the
                // rest.
                mBindView.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333));
            }else{
                mBindView.tvDesc.setTextColor(ContextCompat.getColor(mContext,R.color.c_grey_dddddd));
            }
            mBindView.tvDesc.text=data.context
            // getHeight reflects the new text only after a layout pass, so the read is posted to
            // the main looper 100 ms later. The line container then takes the description's height
            // so the connector reaches the bottom of the entry.
            Handler(Looper.getMainLooper()).postDelayed({
                val lp = mBindView.llLine3.getLayoutParams()
                val width: Int = mBindView.tvDesc.getHeight()
                lp.height = width
                mBindView.llLine3.setLayoutParams(lp)
            },100)
        }
    }
}
