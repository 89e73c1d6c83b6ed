/*
 * Shows the user's privilege entries for their role. pageStart takes the "userBase" and "userMine"
 * extras from the launching Intent, using the typed getSerializableExtra overload on API 33 and
 * above and the untyped one below, then fills mList through initList. mAdapter is built lazily
 * over that same mList instance, so it sees what initList put there. initView sets the title and
 * calls showPageView, and requestData calls showAgentList.
 */
package com.evrobex.avatar.activity.user

import android.os.Build

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityAgentIndentityBinding
import com.evrobex.avatar.iview.user.AgentIndentityIView
import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.recyclerview.adapter.user.PrivilegeAdapter

class AgentIndetityActivity : BaseActivity() ,AgentIndentityIView{

    lateinit var mBindView:ActivityAgentIndentityBinding

    var mUserBaseBean: UserBaseBean?=null
    /**
     * Read from the Intent in pageStart but not used elsewhere in this class.
     */
    var mUserMineBean: UserMineBean?=null

    private val mList: MutableList<PrivilegeItem> by lazy {ArrayList<PrivilegeItem>()  }

    val mAdapter by lazy { PrivilegeAdapter(mContext,mList) }


    override fun pageStart() {
        mPageName = "privilege_home"
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU){
            // Below API 33 the untyped call returns any Serializable, so the is check keeps a
            // wrong-typed extra from being assigned and the field stays null.
            var bean =intent.getSerializableExtra("userBase")
            if (bean!=null&&bean is UserBaseBean){
                mUserBaseBean=bean
            }
            var mine =intent.getSerializableExtra("userMine")
            if (mine!=null&&mine is UserMineBean){
                mUserMineBean=mine
            }
        }else{
            var bean =intent.getSerializableExtra("userBase",UserBaseBean::class.java)
            if (bean!=null&&bean is UserBaseBean){
                mUserBaseBean=bean
            }
            var mine =intent.getSerializableExtra("userMine",UserMineBean::class.java)
            if (mine!=null&&mine is UserMineBean){
                mUserMineBean=mine
            }
        }
        // Runs after both extras are read, because the list depends on the role in mUserBaseBean.
        initList()

    }

    override fun loadContentView(): ViewBinding {
        mBindView=ActivityAgentIndentityBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text="我的权益"
        showPageView()
    }

    override fun requestData() {
        showAgentList()
    }


    private fun initList(){
        // A null bean or userInfo makes both comparisons false. Role "1" or "99" gives eight
        // entries with the first drawable set and type "1"; role "2" gives the same eight labels
        // with the second set and type "2"; any other role leaves mList as it was, which is empty
        // on the first call.
        if (mUserBaseBean?.userInfo?.role=="1"||mUserBaseBean?.userInfo?.role=="99"){
            mList.clear()
            mList.add(PrivilegeItem("品牌专属任务",R.drawable.iv_brand_agent,"1"))
            mList.add(PrivilegeItem("任务奖励",R.drawable.iv_prize_agent,"1"))
            mList.add(PrivilegeItem("品牌专属代理",R.drawable.iv_agent_agent,"1"))
            mList.add(PrivilegeItem("视频直播生成",R.drawable.iv_video_agent,"1"))
            mList.add(PrivilegeItem("品牌免费试用",R.drawable.iv_use_agent,"1"))
            mList.add(PrivilegeItem("智能助手",R.drawable.iv_assit_agent,"1"))
            mList.add(PrivilegeItem("明星联合",R.drawable.iv_star_agent,"1"))
            mList.add(PrivilegeItem("品牌沙龙",R.drawable.iv_salon_agent,"1"))
        }else if (mUserBaseBean?.userInfo?.role=="2"){
            mList.clear()
            mList.add(PrivilegeItem("品牌专属任务",R.drawable.iv_brand_recommond,"2"))
            mList.add(PrivilegeItem("任务奖励",R.drawable.iv_prize_commond,"2"))
            mList.add(PrivilegeItem("品牌专属代理",R.drawable.iv_agent_commond,"2"))
            mList.add(PrivilegeItem("视频直播生成",R.drawable.iv_video_commond,"2"))
            mList.add(PrivilegeItem("品牌免费试用",R.drawable.iv_use_commond,"2"))
            mList.add(PrivilegeItem("智能助手",R.drawable.iv_assit_commond,"2"))
            mList.add(PrivilegeItem("明星联合",R.drawable.iv_star_commond,"2"))
            mList.add(PrivilegeItem("品牌沙龙",R.drawable.iv_salon_commond,"2"))
        }
    }
}
