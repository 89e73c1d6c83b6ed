/*
 * Shows the caller's bank card list in a popup and lets the user either pick one card or go add a
 * new one. Rows are BankBindHolder views inside a lazily built CommAdapter. Row events arrive as
 * named strings and are routed to clickChecked or clickAddCard. Picking a card sets isChecked on
 * the caller's own list objects, then calls listener.onRight() and closes the popup.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.BankCardActivity
import com.evrobex.avatar.databinding.DialogBankListBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.model.vo.user.BankBindVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.BankBindHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class BankListDialog (/**
                       * 上下文
                       */
                      private val context: Context,
                      val list:List<BankBindVo>,
                      val listener:OnDialogClickListener):BasePopupWindow(context){


    private lateinit var mBindView:DialogBankListBinding


    /**
     * Created on first access in showBankList; event names other than checkedCard and addCard are
     * ignored.
     */
    private val mAdapter:CommAdapter<BankBindVo> by lazy {
        object : CommAdapter<BankBindVo>(context,list,object :RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                if (eventName == "checkedCard"){
                    //选择银行卡
                    clickChecked(pos)
                }else if (eventName == "addCard"){
                    clickAddCard()
                }
            }
        }
        ){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return BankBindHolder(context,parent)
            }
        }
    }

    init{
        setContentView(R.layout.dialog_bank_list)
        mBindView = DialogBankListBinding.bind(contentView.rootView).apply {
            ivCancel.setOnClickListener(object :IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    dismiss()
                }
            })
        }
        showBankList()
    }

    private fun showBankList(){
        // On the first call the RecyclerView has no adapter yet, so it gets a vertical
        // LinearLayoutManager and the lazy adapter; any later call only refreshes the rows.
        if (mBindView.rvBank.adapter==null){
            val manager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            mBindView.rvBank.layoutManager = manager
            mBindView.rvBank.adapter = mAdapter
        }else{
            mAdapter.notifyDataSetChanged()
        }
    }

    //选择银行卡
    private fun clickChecked(pos:Int){
        for (vo in list){
            // For a list of distinct items, only the entry at pos becomes true and all others
            // false; for example, pos 2 in a four-item list leaves items 0, 1 and 3 unchecked.
            vo.isChecked = list.indexOf(vo)==pos
        }
        // onRight receives no position, so the choice is read back from the isChecked flags.
        listener.onRight()
        dismiss()
    }
    //点击添加银行卡
    private fun clickAddCard(){
        val intent = Intent(context,BankCardActivity::class.java)
        // mSource "2" is sent to BankCardActivity as a string extra, and the popup closes right
        // after starting it.
        intent.putExtra("mSource","2")
        context.startActivity(intent)
        dismiss()
    }

}
