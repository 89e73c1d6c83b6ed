/*
 * Shows the user's mall delivery addresses and lets them create, edit, delete, set a default and,
 * when opened with isFromMall set to "1", pick one to return to the caller. The list and the
 * adapter share one mutable list. The load calls start the operations, and the results are applied
 * in addressListSucc, addressUpdateSucc and addressDelSucc. Each of these changes that list in
 * place, copies the change into AddressManager and then redraws through showAddress(this). Create
 * and edit open AddressEditActivity through one launcher, and an OK result from it reloads the
 * whole list.
 */
package com.evrobex.avatar.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.databinding.ActivityMallAddressBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.MallAddressIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.presenter.mall.MallAddressListPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.task.MallAddressHolder
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager

class MallAddressListActivity : BaseActivity(), MallAddressIView,
    MallAddressListPresenter, MallPage {

    lateinit var mBindView: ActivityMallAddressBinding

    /**
     * Create and edit both use this launcher, so saving on the edit screen refetches the full list
     * instead of patching a single row.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadAddressList()
            }
        }

    /**
     * The adapter holds this same instance, so the Succ callbacks must change it in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    val mMallAddressList: MutableList<MallAddressVo> by lazy { mutableListOf() }

    val mAddressAdapter: CommAdapter<MallAddressVo> by lazy {
        // Holder events arrive by name, and pos indexes mMallAddressList directly, so it must
        // still be valid for the current contents.
        object : CommAdapter<MallAddressVo>(mContext, mMallAddressList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    MallAddressHolder.EVENT_CHECKED -> {
                        clickSelectAddress(pos)

                    }

                    MallAddressHolder.EVENT_EDIT -> {
                        clickEdit(pos)

                    }

                    MallAddressHolder.EVENT_SELECT_ITEM -> {
                        // Tapping a row only picks it when this screen was opened for picking;
                        // otherwise the tap is ignored.
                        if (mIsFromMall == "1"){
                            clickSelectItem(pos)
                        }
                    }

                    MallAddressHolder.EVENT_DELETE_ITEM -> {
                        showDeleteDialog(pos)
                    }
                }
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return MallAddressHolder(mContext, parent)
            }
        }
    }

    /**
     * This becomes null when the launching intent has no isFromMall extra, and that also fails the
     * "1" check.
     */
    private var mIsFromMall: String? = ""

    fun showDeleteDialog(pos: Int) {
        // The row is read before the dialog opens, so the right button deletes the address that
        // was shown even if the list changes while the dialog is up.
        val data = mMallAddressList[pos]
        NormalDialogUtil.showTwoBtn(mContext,
            "确定删除此地址吗？", "",
            object : OnDialogClickListener {
                override fun onRight() {
                    loadAddressDel("" + data.addressId)
                }

                override fun onLeft() {
                }

            },
            leftColor = R.color.c_black_0f1017, rightColor = R.color.c_orange_ff8f1f)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallAddressBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "address_list"
        mIsFromMall = intent.getStringExtra("isFromMall")
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "地址管理"
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        // Neither gesture fetches data; each only closes its indicator after 1000 ms.
        mBindView.srlRoot.setOnRefreshListener {
            mBindView.srlRoot.finishRefresh(1000)
        }
        mBindView.srlRoot.setOnLoadMoreListener {
            mBindView.srlRoot.finishLoadMore(1000)
        }

        mBindView.zztvCreate.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickCreateAddress()
            }

        })
    }

    private fun clickCreateAddress() {
        YtDataSender.getInstance().sendEvent("create_address")
        val intent = Intent(mContext, AddressEditActivity::class.java)
        startForResult.launch(intent)
    }

    override fun requestData() {
        loadAddressList()
    }

    /**
     * This treats the returned address as the new default. For rows with ids 5 and 7 and data id
     * 7, row 5 gets "0", row 7 gets "1", and only row 7 is passed to AddressManager.
     */
    fun addressUpdateSucc(data: MallAddressVo) {
        mMallAddressList.forEach {
            if (it.addressId == data.addressId){
                it.isDefault="1"
                AddressManager.getInstance().updateDefaultItem(it)
            }else
                it.isDefault="0"
        }
        showAddress(this)

    }

    /**
     * After the row is removed, any stored check item or default item with the same id is cleared,
     * so AddressManager does not keep pointing at a deleted address.
     */
    fun addressDelSucc(addressId: String) {
        this.mMallAddressList.removeIf { it.addressId.equals(addressId) }
        var checkItem = AddressManager.getInstance().obtainCheckItem()
        if (checkItem?.addressId.equals(addressId)){
            AddressManager.getInstance().updateCheckItem(null)
        }
        var defaultItem = AddressManager.getInstance().obtainDefaultItem()
        if (defaultItem?.addressId.equals(addressId)){
            AddressManager.getInstance().updateDefaultItem(null)
        }
        showAddress(this)
    }


    /**
     * This replaces the contents instead of appending. With a null list the screen shows empty and
     * no result is set; otherwise RESULT_OK is set with the launching intent.
     */
    fun addressListSucc(data: PageBean<MallAddressVo>) {
        this.mMallAddressList.clear();
        if (data.list != null){
            this.mMallAddressList.addAll(data.list!!)
            AddressManager.getInstance().updateDefaultItem(data)
            AddressManager.getInstance().updateAddressList(data.list)
            setResult(Activity.RESULT_OK, intent);
        }
        showAddress(this)
    }

    fun clickSelectAddress(pos: Int) {
        // The tapped row goes to the update request, and its result lands in addressUpdateSucc,
        // which makes it the default.
        loadAddressUpdate(mMallAddressList[pos])
    }

    fun clickEdit(pos: Int) {
        YtDataSender.getInstance().sendEvent("edit_address")
        val data = mMallAddressList[pos]
        val intent = Intent(mContext, AddressEditActivity::class.java)
        // Edit sends the row as JSON under "MallAddress", while create sends no extra, which is
        // how the edit screen can tell the two apart.
        intent.putExtra("MallAddress", GsonUtil.toJson(data))
        startForResult.launch(intent)
    }

    /**
     * This finishes only when the address passes; a rejected address keeps the screen open and the
     * stored check item stays as it was.
     */
    fun clickSelectItem(pos: Int){
        val item = mMallAddressList[pos]
        if(AddressManager.getInstance().checkIsPass(item)){
            AddressManager.getInstance().updateCheckItem(item)
            // The picked address goes back as JSON under "MallAddressList" and replaces any result
            // set earlier by addressListSucc.
            setResult(Activity.RESULT_OK, Intent().putExtra("MallAddressList", GsonUtil.toJson(item)))
        } else{
            T.showMessage("该商家暂不支持配送至该地址，请更换地址")
            return
        }
        finish()
    }


    override fun onDestroy() {
        // 输入框关闭后键盘下沉
        KeyBoardUtil.closeKeybord(this)
        super.onDestroy()
    }
}
