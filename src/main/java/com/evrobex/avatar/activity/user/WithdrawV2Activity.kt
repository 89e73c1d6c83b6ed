/*
 * Withdrawal screen that shows the account balance, a grid of preset cash-out amounts plus an
 * "all" option, and the bound savings cards, and submits a withdrawal after a confirm dialog. The
 * activity is both the view and the presenter: onResume calls loadUserBankInfo and loadUserMine,
 * and the methods ending in Succ take response beans. userBankInfoSucc builds mAmountList and
 * mBankList. After a withdrawal or an unfreeze, mAmount changes, so updateAmountList rebuilds the
 * amount list and the views are redrawn. Clicks read the selection fields, so they depend on
 * userBankInfoSucc having run first.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityWithdrawV2Binding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.iview.user.WithrdawV2IView
import com.evrobex.avatar.model.bean.FrozenTransferBean
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.model.bean.UserbankInfoBean
import com.evrobex.avatar.model.vo.user.AmountListItem
import com.evrobex.avatar.model.vo.user.BankBindVo
import com.evrobex.avatar.presenter.user.WithdrawV2Presenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.WithDrawMoneyHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.tools.GdUtil
import com.ralrenex.common.util.T

class WithdrawV2Activity : BaseActivity(), WithrdawV2IView, WithdrawV2Presenter {

    /**
     * Assigned in loadContentView; every view access below needs that to have run first.
     */
    lateinit var mBindView:ActivityWithdrawV2Binding

    /**
     * Null when no amount is checked, which clickWithdrawMoney reports as the balance being below
     * the minimum.
     */
    var mSelectedAmountItem:AmountListItem?=null
    /**
     * The card whose bankId is sent with a withdrawal; set to the first bound card, then changed
     * by clickChangeCard.
     */
    var mSelectedBankVo:BankBindVo?=null
    /**
     * Latest server config: real-name flag, sign status, cash-out items and limits; null until
     * userBankInfoSucc runs, so every check on it falls to its else branch.
     */
    var mUserbankInfoBean: UserbankInfoBean?=null

    /**
     * Kept as a string and parsed again at each comparison or subtraction.
     */
    var mAmount:String="0"                                                                                          //账户余额
    val mBankList:MutableList<BankBindVo> by lazy { mutableListOf<BankBindVo>() }
    private val mAmountList: MutableList<AmountListItem> by lazy { mutableListOf<AmountListItem>() }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWithdrawV2Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // mAmount starts from the launching intent's "mAmount" extra and is replaced later by
        // server results.
        mPageName = "cashout_page"
        mAmount = "${PageUtil.getStringExtra("mAmount", intent)}"
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "提现"
        mBindView.includeTitleNormal.tvRightText.text = "提现记录"
        mBindView.includeTitleNormal.tvRightText.visibility = View.VISIBLE
        mBindView.includeTitleNormal.tvRightText.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_000000_rate90))
        mBindView.flAmoutTitleBar.background = GdUtil.gdBlueT2B(mContext)                              //渐变
        mBindView.zztvWithdrawMoney.setOnClickListener(object : IntervalOnClickListener(){          //提现
            override fun intervalOnClick(view: View?) {
                clickWithdrawMoney()
            }
        })
        mBindView.flBankCard.setOnClickListener(object : IntervalOnClickListener() {       //银行卡 选择 框
            override fun intervalOnClick(view: View?) {
                clickBankList()
            }
        })
        mBindView.includeTitleNormal.tvRightText.setOnClickListener(object : IntervalOnClickListener(){       //提现记录
            override fun intervalOnClick(view: View?) {
                clickRecord()
            }
        })
    }

    private fun clickRecord() {
        startActivity(Intent(mContext,WithdrawRecordActivity::class.java))
    }

    /**
     * Empty because loading is done in onResume, so it runs on every return to this screen.
     */
    override fun requestData() {
    }

    fun userMineSucc(data: UserMineBean) {
        showFrozenView(data.mineInfo)
    }

    /**
     * Rebuilds both lists from the response. A configured amount is clickable when balance >=
     * amount. Only the first configured item can be preselected, because the check needs an empty
     * list. With balance 150 and items ["100","200"], "100" is checked and selected and "200" is
     * disabled. With balance 50 and items ["100","20"], nothing is preselected.
     */
    fun userBankInfoSucc(data: UserbankInfoBean) {
        mUserbankInfoBean=data
        mAmountList.clear()
        mSelectedAmountItem=null
        for(s in data.cashoutConfig?.items.orEmpty()){
            val item: AmountListItem= AmountListItem()
            item.amount=s
            item.canClick=
                    NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mAmount)) >=
                    NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(s))
            if (mAmountList.size==0 && item.canClick){
                item.isChecked=true
                mSelectedAmountItem=item
            }
            mAmountList.add(item)
        }
        // The trailing "全部提现" entry is marked by isAll="1" and is enabled when balance >=
        // minCashout.
        var item: AmountListItem= AmountListItem()
        item.amount="全部提现"
        item.canClick=NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mAmount)) >= NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mUserbankInfoBean?.cashoutConfig?.minCashout))
        item.isAll="1"
        mAmountList.add(item)

        mBankList.clear()
        // The first bound card becomes checked and selected; the others are appended unchecked.
        for (item in data.bankList.orEmpty()){
            var vo:BankBindVo=BankBindVo(item.id,"银行储蓄卡",item.cardNo)
            if (mBankList.size==0){
                vo.isChecked=true
                mSelectedBankVo=vo
                mBankList.add(0,vo)
            }else{
                vo.isChecked=false
                mBankList.add(vo)
            }
        }


        // Always the last entry, flagged "1", so with no bound cards mBankList.size is 1;
        // clickBankList uses this to send the user to add a card.
        mBankList.add(BankBindVo("","添加储蓄卡提现","","1"))

        showPageView()
    }

    fun cashoutLsSucc(withdrawMoney: String) {
        T.showMessage("提现成功")
        // Integer subtraction on the local balance, e.g. "150" minus "100" gives "50", so the
        // amount list can be re-evaluated without a reload.
        mAmount=(NumberUtil.toIntSafeDefalutZero(mAmount)-NumberUtil.toIntSafeDefalutZero(withdrawMoney)).toString()
        showPageView()
        updateAmountList()
        showMoneyListView()
    }

    fun fronzenTransferSucc(data: FrozenTransferBean?) {
        UserManager.getInstance().updateUserInfo(data?.data)
        ToastManager.getInstance().showBlackToast(mContext,"解冻成功")
        // The balance is taken from the unfreeze response before the amount list is rebuilt
        // against it.
        mAmount="${data?.data?.money}"
        showFrozenView(data?.data)
        showPageView()
        updateAmountList()
        showMoneyListView()
    }

    /**
     * Same rules as the list building in userBankInfoSucc, using the stored config and the current
     * mAmount; it does not touch mBankList.
     */
    private fun updateAmountList() {
        mAmountList.clear()
        mSelectedAmountItem=null
        for(s in mUserbankInfoBean?.cashoutConfig?.items.orEmpty()){
            var item: AmountListItem= AmountListItem()
            item.amount=s
            item.canClick=
                NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mAmount)) >=
                        NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(s))
            if (mAmountList.size==0 && item.canClick){
                item.isChecked=true
                mSelectedAmountItem=item
            }
            mAmountList.add(item)
        }
        var item: AmountListItem= AmountListItem()
        item.amount="全部提现"
        item.canClick=NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mAmount)) >= NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatLocalMoney(mUserbankInfoBean?.cashoutConfig?.minCashout))
        item.isAll="1"
        mAmountList.add(item)
    }

    /**
     * Built on first access over mAmountList; a click on an amount cell passes its position to
     * clickCheckedMoney.
     */
    val mMoneyAdapter: CommAdapter<AmountListItem> by lazy {
        object: CommAdapter<AmountListItem>(mContext, mAmountList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {                                         //点击 金额
                clickCheckedMoney(pos)
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return WithDrawMoneyHolder(this@WithdrawV2Activity.mContext, parent)
            }
        }
    }

    /**
     * Single choice: the item whose index equals pos becomes checked, all others unchecked, and it
     * becomes the selection.
     */
    internal fun clickCheckedMoney(pos: Int) {
        for (item in mAmountList){
            item.isChecked=mAmountList.indexOf(item)==pos
            if (item.isChecked){
                mSelectedAmountItem=item
            }
        }
        showMoneyListView()
    }

    /**
     * Checks run in this order: real-name auth, sign status ("-1"/"0" unsigned, "2" pending),
     * selected card, selected amount. Only when all pass is an amount computed.
     */
    private fun clickWithdrawMoney() {
        if (mUserbankInfoBean?.realAuth != "1") {
            T.showMessage("请先实名认证")
            return
        }
        if (mUserbankInfoBean?.signStatus=="-1"|| mUserbankInfoBean?.signStatus=="0"){
            T.showMessage("请设置签约银行卡")
        }else if (mUserbankInfoBean?.signStatus=="2"){
            T.showMessage("签约银行卡正在认证中")
        }else{
            if (mSelectedBankVo==null){
                T.showMessage("请设置签约银行卡")
            }else{
                if(mSelectedAmountItem==null){
                    T.showMessage("余额没有达到最低提现要求")
                }else{
                    var withdrawAmount=0
                    var maxNum=NumberUtil.toIntSafeDefalutZero(mUserbankInfoBean?.cashoutConfig?.maxCashout)   //最大提现
                    var minNum=NumberUtil.toIntSafeDefalutZero(mUserbankInfoBean?.cashoutConfig?.minCashout)   //最小提现金额
                    var yeNum=NumberUtil.toIntSafeDefalutZero(mAmount)                                          //余额
                    // For "all", the balance is clamped to the limits. With min 100 and max 5000,
                    // balance 7000 gives 5000, balance 300 gives 300, and balance 50 gives 0.
                    if(mSelectedAmountItem?.isAll=="1"){
                        if(yeNum<minNum){
                            withdrawAmount=0
                        }else{
                            if(yeNum>=maxNum){
                                withdrawAmount= maxNum
                            }else{
                                if(minNum<=yeNum && yeNum<=maxNum){
                                    withdrawAmount=yeNum
                                }
                            }
                        }
                    }else{
                        // A preset item sends its own amount text parsed as an integer.
                        withdrawAmount=NumberUtil.toIntSafeDefalutZero(mSelectedAmountItem?.amount)
                    }
                    if (withdrawAmount<=0){
                        T.showMessage("当前可提现的金额为0")
                    }else{
                        UserDialogUtil.showWithdrawConfirmDialog(mContext, "${withdrawAmount}", object : OnDialogClickListener {
                            override fun onLeft() {                                                         //取消提现
                            }

                            // Only confirmation logs the "withdraw_money" event and submits the
                            // amount with the selected card's bankId.
                            override fun onRight() {                                                        //确定提现
                                YtDataSender.getInstance().sendEvent("withdraw_money")//点击提现

                                this@WithdrawV2Activity.loadCashoutLs("${withdrawAmount}","${mSelectedBankVo?.bankId}")
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Routes by state: without real-name auth it goes to RealNameActivity, and when unsigned or
     * signed with only the add entry it goes to BankCardActivity. Pending signing does nothing,
     * and otherwise the card picker dialog opens. Both screens get mSource "2".
     */
    private fun clickBankList() {
        if (mUserbankInfoBean?.realAuth != "1") {
            var intent = Intent(mContext, RealNameActivity::class.java)
            intent.putExtra("mSource", "2")
            startActivity(intent)
            return
        }
        if (mUserbankInfoBean?.signStatus=="0" || mUserbankInfoBean?.signStatus=="-1"||(mUserbankInfoBean?.signStatus=="1" && mBankList.size==1)) {
            YtDataSender.getInstance().sendEvent("add_bank_card")
            val intent = Intent(mContext, BankCardActivity::class.java)
            intent.putExtra("mSource", "2")
            startActivity(intent)
        }else if (mUserbankInfoBean?.signStatus=="2") {//签约认证中
            return
        } else {
            UserDialogUtil.showBankListDialog(mContext, mBankList, object : OnDialogClickListener {
                override fun onLeft() {

                }

                override fun onRight() {
                    clickChangeCard()
                }
            })
        }
    }

    /**
     * Takes whichever entries are flagged checked when the dialog confirms; the last one wins. If
     * none is checked, the previous selection stays.
     */
    private fun clickChangeCard() {
        var list:MutableList<BankBindVo> = mutableListOf<BankBindVo>()
        for (o in mBankList){
            if (o.isChecked){
                list.add(o)
            }
        }
        for (o1 in list){
            mSelectedBankVo=o1
        }
        showPageView()
    }

    /**
     * Reloads on every resume so that results from the real-name and bank-card screens show up
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        loadUserBankInfo()
        loadUserMine()
    }
}
