/*
 * Member-center screen that shows a horizontal pager of membership cards picked by the "iType"
 * intent extra, and redraws the rest of the page to match the selected card. pageStart reads the
 * extras and fills mPageList. requestData attaches the pager and draws card 0, and every later
 * page change sends the card key through showPageByType to one show method. Those show methods
 * share mRightList, mProtocolIsChecked and the bottom-bar views, so each one overwrites what the
 * previous card set. Opening actions end in loadZeroApply or loadMallBuy, and an EventBus
 * purchase-success event closes the screen.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityUserMemberBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.user.UserMemberIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.vo.user.MemberRightVo
import com.evrobex.avatar.presenter.user.UserMemberPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.MemberCardHolder
import com.evrobex.avatar.recyclerview.holder.user.MemberRightHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

import com.ralrenex.common.util.T
import com.ralrenex.size.R as yssizeR

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserMemberActivity : BaseActivity(), UserMemberIView, UserMemberPresenter {
    /**
     * Assigned only in loadContentView; since it is lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityUserMemberBinding
    /**
     * Starts as "" but pageStart overwrites it with the "iType" extra, which the nullable type
     * allows to be null; it alone decides which cards go into mPageList.
     */
    private var mType: String? = ""
    /**
     * Filled from the "iId" extra in pageStart and read only by clickZeroApply.
     */
    private var mId: String? = ""

    // 权益
    private val mRightList by lazy { mutableListOf<MemberRightVo>() }
    /**
     * Adapter for the rights grid, built on mRightList with no event callback; each row is a
     * MemberRightHolder. The update*Right methods refill that same list before showRightList runs.
     */
    val mRightAdapter by lazy {
        object : CommAdapter<MemberRightVo>(mContext, mRightList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return MemberRightHolder(mContext, parent)
            }
        }
    }

    // 卡片
    private val mPageList by lazy { mutableListOf<String>() }
    /**
     * Pager adapter whose items are the card keys in mPageList; MemberCardHolder draws each card,
     * and card buttons report back through the callback below by event name.
     */
    val mAdapter by lazy {
        object : CommAdapter<String>(
            mContext,
            mPageList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    // Names ending in NOProtocol, and eventVipAgentUplevel, act at once; the other
                    // four need mProtocolIsChecked and otherwise only show a toast. Both zero
                    // events go to clickZeroApply, the Agent open events to clickVipAgentOpen, and
                    // the Recommond and Uplevel events to clickVipRecommondOpen. Unknown names are
                    // ignored.
                    when (eventName) {
                        "eventVipRecommondOpenNOProtocol" -> clickVipRecommondOpen()

                        "eventZeroAgentOpen" -> {
                            if (mProtocolIsChecked) {
                                clickZeroApply()
                            } else {
                                T.showMessage("请先同意协议")
                            }
                        }

                        "eventVipAgentOpen" -> {
                            if (mProtocolIsChecked) {
                                clickVipAgentOpen()
                            } else {
                                T.showMessage("请先同意协议")
                            }
                        }

                        "eventZeroRecommondOpen" -> {
                            if (mProtocolIsChecked) {
                                clickZeroApply()
                            } else {
                                T.showMessage("请先同意协议")
                            }
                        }

                        "eventVipAgentOpenNOProtocol" -> clickVipAgentOpen()

                        "eventVipAgentUplevel" -> clickVipRecommondOpen()

                        "eventVipRecommondOpen" -> {
                            if (mProtocolIsChecked) {
                                clickVipRecommondOpen()
                            } else {
                                T.showMessage("请先同意协议")
                            }
                        }
                    }
                }
            },
        ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return MemberCardHolder(mContext, parent)
            }
        }
    }

    /**
     * Inflates the binding and keeps it in mBindView. Every other method here reads mBindView, so
     * this must run before them.
     */
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityUserMemberBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Paired with unregister in onDestroy. Greenrobot EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this)
        val intent = intent
        mType = PageUtil.getStringExtra("iType", intent)
        mId = PageUtil.getStringExtra("iId", intent)
        // 根据类型决定展示的卡片
        when (mType) {
            "0" -> {
                // Insertion order is pager order, and index 0 is the card shown first. For
                // example, "2" gives zeroRecommondOpen, then vipAgentOpen, then vipRecommondOpen.
                // A type outside "0".."9", or null, matches no branch and leaves mPageList empty.
                mPageList.add("vipAgentOpen")
                mPageList.add("vipRecommondOpen")
            }

            "1" -> {
                mPageList.add("zeroAgentOpen")
                mPageList.add("vipAgentOpen")
                mPageList.add("vipRecommondOpen")
            }

            "2" -> {
                mPageList.add("zeroRecommondOpen")
                mPageList.add("vipAgentOpen")
                mPageList.add("vipRecommondOpen")
            }

            "3" -> {
                mPageList.add("vipAgentUpLevel")
            }

            "4" -> {
                mPageList.add("zeroRecommondOpen")
                mPageList.add("vipAgentUpLevel")
            }

            "5" -> {
                mPageList.add("zeroAgentPay")
                mPageList.add("vipRecommondOpen")
            }

            "6" -> {
                mPageList.add("zeroRecommondOpen")
                mPageList.add("zeroAgentPay")
                mPageList.add("vipRecommondOpen")
            }

            "7" -> {
                mPageList.add("vipRecommondCompleted")
            }

            "8" -> {
                mPageList.add("zeroRecommondPay")
            }

            "9" -> {
                // "9" adds every one of the eight keys that showPageByType handles, one of each.
                mPageList.add("zeroAgentOpen")
                mPageList.add("zeroRecommondOpen")
                mPageList.add("vipAgentOpen")
                mPageList.add("vipRecommondOpen")
                mPageList.add("vipAgentUpLevel")
                mPageList.add("vipRecommondCompleted")
                mPageList.add("zeroAgentPay")
                mPageList.add("zeroRecommondPay")
            }
        }
    }

    override fun initView() {
        // The title bar is made transparent so that the root background, which each show method
        // swaps per card, shows behind it.
        mBindView.includeTitleNormal.titleName.text = "会员中心"
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext, android.R.color.transparent
            )
        )
    }

    /**
     * Expects mPageList to hold at least one key, because index 0 is read directly. showCardView
     * runs first so the pager has its adapter; card 0 is then drawn by an explicit call.
     */
    override fun requestData() {
        showCardView()
        // 默认切换到第一个展示
        showPageByType(mPageList[0])
    }

    /**
     * Logs the URL-decoded h5Url, then opens PayWebActivity with the whole bean serialised to JSON
     * under "iData" and the fixed source tag "sourceMemberCenter". The type argument is not read.
     */
    fun mallBuySucc(type: String, data: MallBuyBean) {
        YTLogger.d(URLDecoder.decode(data.h5Url))
        val intent = Intent(mContext, PayWebActivity::class.java)
        intent.putExtra("iData", GsonUtil.toJson(data))
        intent.putExtra("iSource", "sourceMemberCenter")
        startActivity(intent)
    }

    fun zeroApplySucc() {
        // Waits 1000 ms on the main looper. It then toasts, finishes the activity and hides the
        // black loading overlay, in that order.
        Handler(mainLooper).postDelayed({
            T.showMessage("开通成功")
            finish()
            LoadingManager.getInstance().hideBlackLoading()
        }, 1000)
    }

    /**
     * One agreement flag shared by every card. It is read by the card callbacks, the submit button
     * and some protocol links. Most show methods reset it to false, so swiping to another card
     * clears the user's earlier tick.
     */
    private var mProtocolIsChecked = false
    /**
     * Maps a card key from mPageList to its show method. The when has no else branch, so an
     * unrecognised key changes nothing on screen.
     */
    private fun showPageByType(type: String) {
        when (type) {
            "vipAgentOpen" -> {
                showVipAgentOpen()
            }

            "vipRecommondOpen" -> {
                showVipRecommondOpen()
            }

            "vipAgentUpLevel" -> {
                showVipAgentUpLevel()
            }

            "zeroAgentPay" -> {
                showZeroAgentPay()
            }

            "zeroAgentOpen" -> {
                showZeroAgentOpen()
            }

            "zeroRecommondOpen" -> {
                showZeroRecommondOpen()
            }

            "vipRecommondCompleted" -> {
                showVipRecommondCompleted()
            }

            "zeroRecommondPay" -> {
                showZeroRecommondPay()
            }
        }
    }

    /**
     * Clears first so that mRightList only ever holds one set: nine agent entries. This count
     * matches the "9项特权" title the agent cards set, so change both together.
     */
    private fun updateAgentRight() {
        mRightList.clear()

        mRightList.add(MemberRightVo("任务收益", R.drawable.iv_agent_1_user))
        mRightList.add(MemberRightVo("超级补贴", R.drawable.iv_agent_2_user))
        mRightList.add(MemberRightVo("商品折扣", R.drawable.iv_agent_3_user))
        mRightList.add(MemberRightVo("商品分销收益", R.drawable.iv_agent_4_user))
        mRightList.add(MemberRightVo("专属客服", R.drawable.iv_agent_5_user))
        mRightList.add(MemberRightVo("积分抵现", R.drawable.iv_agent_6_user))
        mRightList.add(MemberRightVo("推荐奖励", R.drawable.iv_agent_7_user))
        mRightList.add(MemberRightVo("AI功能", R.drawable.iv_agent_8_user))
        mRightList.add(MemberRightVo("AI绘画", R.drawable.iv_agent_9_user))
    }

    /**
     * Refills mRightList with twelve entries, matching the "12项特权" title used by the recommond
     * cards. Keep the title in step with this list.
     */
    private fun updateRecommondRight() {
        mRightList.clear()
        mRightList.add(MemberRightVo("任务收益plus", R.drawable.iv_recommond_1_user))
        mRightList.add(MemberRightVo("超级补贴", R.drawable.iv_recommond_2_user))
        mRightList.add(MemberRightVo("商品折扣", R.drawable.iv_recommond_3_user))
        mRightList.add(MemberRightVo("商品分销收益", R.drawable.iv_recommond_4_user))
        mRightList.add(MemberRightVo("专属客服", R.drawable.iv_recommond_5_user))
        mRightList.add(MemberRightVo("双倍积分", R.drawable.iv_recommond_6_user))
        mRightList.add(MemberRightVo("积分抵现", R.drawable.iv_recommond_7_user))
        mRightList.add(MemberRightVo("推荐奖励", R.drawable.iv_recommond_8_user))
        mRightList.add(MemberRightVo("粉丝奖励", R.drawable.iv_recommond_9_user))
        mRightList.add(MemberRightVo("商学院", R.drawable.iv_recommond_10_user))
        mRightList.add(MemberRightVo("超级AI", R.drawable.iv_recommond_11_user))
        mRightList.add(MemberRightVo("AI绘画", R.drawable.iv_recommond_12_user))
    }

    // 零元代理人 -> 开通
    private fun showZeroAgentOpen() {
        // Agent background, the zero-cost eligibility line, and the nine agent rights.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_agent)
        mBindView.tvTopDesc.text = "恭喜你获得「数字代理人权益」先享后付开通资格"
        mBindView.tvRightTitle.text = "代理人获得以下9项特权"
        updateAgentRight()
        showRightList()

        // The zero-cost block is shown only on the two zero-open cards, here with violet accents.
        // Its two tiers are described by text: when earn plus save is at least ¥399 the fee is
        // capped at ¥399, otherwise the user pays that amount.
        mBindView.llZeroDesc.visibility = View.VISIBLE
        mBindView.zztvBottomColorOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_violet_6855ff))
        mBindView.zztvBottomColorTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_violet_6855ff))
        mBindView.zztvMaxTitle.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_violet_6855ff))
        mBindView.zztvMiniTitle.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_violet_6855ff))
        // GdUtil is called once per view rather than sharing one returned drawable between the two
        // layouts.
        val maxBg = GdUtil.gdAgentZeroBuy(mContext)
        mBindView.zzllMaxDesc.background = maxBg
        mBindView.tvMaxDesc.text = "赚取+省钱金额 ≥ ¥399   卡费封顶 ¥399"
        val miniBg = GdUtil.gdAgentZeroBuy(mContext)
        mBindView.zzllMiniDesc.background = miniBg
        mBindView.tvMiniDesc.text = "赚取+省钱金额 ≤ ¥399   赚+省多少付多少"

        // Each show method rebinds the bottom bar, starting from an unticked box and a false flag.
        mBindView.llBottomView.visibility = View.VISIBLE
        mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            // Toggles the shared flag and swaps the icon to match, so the icon and
            // mProtocolIsChecked stay in step.
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
                } else {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
                }
            }
        })
        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"
        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickZljProtocol()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
        mBindView.tvProtocolTwo.visibility = View.VISIBLE
        mBindView.tvProtocolTwo.text = "《先享后付服务协议》"
        // The second protocol link is shown only on the zero-open cards, and it calls
        // clickZeroProtocol whether or not the box is ticked.
        mBindView.tvProtocolTwo.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickZeroProtocol()
            }
        })
        // The ¥0 submit goes through clickZeroApply once the agreement is ticked.
        mBindView.zztvSubmit.text = "立即开通 ¥0"
        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickZeroApply()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    // 零元推荐官 -> 开通
    private fun showZeroRecommondOpen() {
        // Same layout as the zero agent card, but with the recommond background, twelve rights,
        // gold accents and ¥9998 tiers.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_recomond)
        mBindView.tvTopDesc.text =  "恭喜你获得「品牌服务商权益」先享后付开通资格"
        mBindView.tvRightTitle.text = "品牌服务商获得以下12项特权"
        updateRecommondRight()
        showRightList()


        mBindView.llZeroDesc.visibility = View.VISIBLE
        mBindView.zztvBottomColorOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_ffd77a))
        mBindView.zztvBottomColorTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_ffd77a))
        mBindView.zztvMaxTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_ffd77a))
        mBindView.zztvMiniTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_ffd77a))
        // The recommond variant of the tier background, again fetched separately for each of the
        // two views.
        val maxBg = GdUtil.gdRecommondZeroBuy(mContext)
        mBindView.zzllMaxDesc.background = maxBg
        mBindView.tvMaxDesc.text = "赚取+省钱金额 ≥ ¥9998   卡费封顶 ¥9998"
        val miniBg = GdUtil.gdRecommondZeroBuy(mContext)
        mBindView.zzllMiniDesc.background = miniBg
        mBindView.tvMiniDesc.text = "赚取+省钱金额 ≤ ¥9998   赚+省多少付多少"


        mBindView.llBottomView.visibility = View.VISIBLE
        mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
                } else {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
                }
            }
        })
        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"
        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickZljProtocol()
            }
        })

        mBindView.tvProtocolTwo.visibility = View.VISIBLE
        mBindView.tvProtocolTwo.text = "《先享后付服务协议》"
        mBindView.tvProtocolTwo.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickZeroProtocol()
            }
        })
        // Gold text on a near-black button sets the recommond cards apart from the blue agent
        // buttons.
        mBindView.zztvSubmit.text = "立即开通 ¥0"

        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext,R.color.c_gold_fdc648))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickZeroApply()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    // vip代理人 -> 开通
    private fun showVipAgentOpen() {
        // Non-zero agent card: the top line is emptied and the zero-cost block is hidden.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_agent)
        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "代理人获得以下9项特权"
        updateAgentRight()
        showRightList()

        mBindView.llZeroDesc.visibility = View.GONE
        mBindView.llBottomView.visibility = View.VISIBLE
        mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
                } else {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
                }
            }
        })

        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"
        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickZljProtocol()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
        // Only the first protocol link is visible here; the second is used by the zero-open cards
        // alone.
        mBindView.tvProtocolTwo.visibility = View.GONE
        // The ¥399 submit leads to clickVipAgentOpen, which calls loadMallBuy("1").
        mBindView.zztvSubmit.text = "立即开通 ¥399"
        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickVipAgentOpen()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    // vip推荐官 -> 开通
    private fun showVipRecommondOpen() {
        // Non-zero recommond card. It mirrors showVipAgentOpen with twelve rights and the gold and
        // black styling.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_recomond)
        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "品牌服务商获得以下12项特权"
        updateRecommondRight()
        showRightList()

        mBindView.llZeroDesc.visibility = View.GONE
        mBindView.llBottomView.visibility = View.VISIBLE
        mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
                } else {
                    mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
                }
            }
        })
        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"
        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickZljProtocol()
            }
        })
        mBindView.tvProtocolTwo.visibility = View.GONE
        // The ¥9998 submit leads to clickVipRecommondOpen, which calls loadMallBuy("2").
        mBindView.zztvSubmit.text = "立即开通 ¥9998"

        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext,R.color.c_gold_fdc648))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickVipRecommondOpen()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    // vip代理人 -> 升级
    private fun showVipAgentUpLevel() {
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_recomond)
        mBindView.tvTopDesc.text = ""

        // The agent background and empty top line set here replace the two assignments just above.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_agent)
        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "代理人获得以下9项特权"
        updateAgentRight()
        showRightList()
        mBindView.llZeroDesc.visibility = View.GONE
        // Hides both the zero-cost block and the bottom bar, so this card has no submit of its
        // own. The flag and bottom listeners stay as the previous card left them.
        mBindView.llBottomView.visibility = View.GONE
    }

    // vip推荐官 -> 已开通
    private fun showVipRecommondCompleted() {
        // Read-only card: twelve rights are shown, while the zero-cost block and the bottom bar
        // are hidden.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_recomond)
        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "品牌服务商获得以下12项特权"
        updateRecommondRight()
        showRightList()

        mBindView.llZeroDesc.visibility = View.GONE
        mBindView.llBottomView.visibility = View.GONE
    }

    // 零元代理人
    private fun showZeroAgentPay() {
        // Agent rights with the zero-cost block hidden.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_agent)
        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "代理人获得以下9项特权"
        updateAgentRight()
        showRightList()
        mBindView.llZeroDesc.visibility = View.GONE

        // The bottom bar is GONE, yet its checkbox, links and submit are still rebound below, and
        // mProtocolIsChecked is reset to false.
        mBindView.llBottomView.visibility = View.GONE
        mBindView.ivChecked.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.iv_unchecked_main,
            ),
        )
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_checked_main,
                        ),
                    )
                } else {
                    mBindView.ivChecked.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_unchecked_main,
                        ),
                    )
                }
            }
        })
        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"

        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickZljProtocol()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
        mBindView.tvProtocolTwo.visibility = View.GONE

        mBindView.zztvSubmit.text = "立即开通 ¥399"
        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickVipAgentOpen()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    // 零元推荐官
    private fun showZeroRecommondPay() {
        // Recommond rights with the zero-cost block hidden.
        mBindView.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_member_recomond)

        mBindView.tvTopDesc.text = ""
        mBindView.tvRightTitle.text = "品牌服务商获得以下12项特权"
        updateRecommondRight()
        showRightList()
        mBindView.llZeroDesc.visibility = View.GONE

        // As in showZeroAgentPay, the bar is hidden but still rebound, and the shared flag is
        // cleared.
        mBindView.llBottomView.visibility = View.GONE
        mBindView.ivChecked.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.iv_unchecked_main,
            ),
        )
        mProtocolIsChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mProtocolIsChecked = !mProtocolIsChecked
                if (mProtocolIsChecked) {
                    mBindView.ivChecked.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_checked_main,
                        ),
                    )
                } else {
                    mBindView.ivChecked.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_unchecked_main,
                        ),
                    )
                }
            }
        })
        mBindView.tvProtocolOne.visibility = View.VISIBLE
        mBindView.tvProtocolOne.text = "《主力君会员用户协议》"
        mBindView.tvProtocolOne.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickZljProtocol()
            }
        })

        mBindView.tvProtocolTwo.visibility = View.GONE
        mBindView.zztvSubmit.text = "立即开通 ¥9998"
        mBindView.zztvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_fdc648))
        mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mProtocolIsChecked) {
                    clickVipRecommondOpen()
                } else {
                    T.showMessage("请先同意协议")
                }
            }
        })
    }

    private fun clickZljProtocol() {
    }
    private fun clickZeroProtocol() {
    }
    private fun clickZeroApply() {
        // Concatenating with "" yields a non-null String for loadZeroApply; a null mId becomes the
        // text "null".
        loadZeroApply("" + mId)
    }
    private fun clickVipAgentOpen() {
        // Agent purchases pass "1" to loadMallBuy.
        loadMallBuy("1")
    }
    private fun clickVipRecommondOpen() {
        // Recommond purchases, including the agent-upgrade card event, pass "2".
        loadMallBuy("2")
    }


    private fun showCardView() {
        // A null adapter marks the first call, so pager setup, the page callback and the
        // transformers are installed only once. Later calls only refresh the data.
        if (mBindView.vp2Container.adapter == null) {
            mBindView.vp2Container.adapter = mAdapter
            mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page change redraws the shared views for the card at that position,
                    // using the same keys that filled mPageList.
                    showPageByType(mPageList[position])
                }
            })

            // Spacing in pixels, taken from the external size library's dimension resource. Both
            // the margin transformer and the shift below use it.
            val pageMargin = resources.getDimension(yssizeR.dimen.yssize_size_12).toInt()
            // Keeps one neighbour on each side laid out. Together with clipToPadding=false this
            // lets nearby pages draw outside the pager's padding area.
            mBindView.vp2Container.offscreenPageLimit = 1
            mBindView.vp2Container.setPadding(0, 0, 0, 0)
            mBindView.vp2Container.clipToPadding = false
            // 设置item的显示间距
            mBindView.vp2Container.setPageTransformer(CompositePageTransformer().apply {
                // CompositePageTransformer applies its transformers in the order added: this
                // margin first, then the custom shift.
                addTransformer(MarginPageTransformer(pageMargin))

                // Each page is shifted by its offset times three margins. With a 12 px margin, for
                // example, a page at position 1 moves by -36 px and one at -1 by +36 px, while the
                // current page at 0 stays put.
                addTransformer { page, position ->
                    val translation = position * -(2 * pageMargin + pageMargin) // 移动距离

                    // For horizontal paging in right-to-left layouts the shift is negated, so
                    // neighbours still move toward the current page. Vertical paging uses
                    // translationY instead.
                    if (mBindView.vp2Container.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // 检查是否是RTL布局
                        if (ViewCompat.getLayoutDirection(mBindView.vp2Container) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                            page.translationX = -translation.toFloat()
                        } else {
                            page.translationX = translation.toFloat()
                        }
                    } else {
                        page.translationY = translation.toFloat()
                    }
                }
            })
        } else {
            // Redraws the cards from mPageList without reinstalling the callback or the
            // transformers.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on the main thread, because it calls finish. Only EVENT_MEMBER_BUY_SUCC closes the
     * screen; any other event id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.id == MessageEvent.EVENT_MEMBER_BUY_SUCC) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that pageStart registered, so the bus holds no reference to
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
