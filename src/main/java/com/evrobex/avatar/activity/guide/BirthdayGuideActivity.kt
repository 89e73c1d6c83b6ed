/*
 * Collects a birthday during the user guide and submits it before the tag guide. Tapping the date
 * field opens a wheel date picker limited to 1900-01-01 through today. Picking a date stores year,
 * month and day as padded strings, shows them and recolors the next button. Tapping next runs
 * verify, which writes the birthday into paramMap as year-month-day, then runs the presenter's
 * default loadUserEdit, while userEditSucc opens TagGuideActivity. With the isStart extra equal to
 * "1", the title back arrow is hidden and back and home key presses are consumed.
 */
package com.evrobex.avatar.activity.guide

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralrenex.common.util.DipUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.databinding.ActivityBirthdayGuideBinding
import com.evrobex.avatar.presenter.guide.BirthdayGuidePresenter
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import java.util.Calendar

/**
 * 用户引导生日页面
 */
class BirthdayGuideActivity : BaseActivity(), BirthdayGuidePresenter, GuidePage {

    private lateinit var mBindView: ActivityBirthdayGuideBinding
    /**
     * Holds the isStart intent extra; the value "1" hides the back arrow and blocks the back and
     * home keys.
     */
    private var mIsStart: String?= null
    /**
     * Year, month and day stay null until a date is picked; month and day are kept zero-padded to
     * two digits.
     */
    private var mYear: String?= null
    private var mMonth: String?= null
    private var mDay: String?= null


    override fun requestData() {
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBirthdayGuideBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Dispatches through an anonymous presenter that overrides nothing, so the interface's default
     * loadUserEdit runs with this activity as its receiver.
     */
    override fun BirthdayGuideActivity.loadUserEdit() {
        with(object : BirthdayGuidePresenter {}) { loadUserEdit() }
    }

    override fun pageStart() {
        mPageName = "birthday_guide"
        mIsStart = PageUtil.getStringExtra("isStart", intent)
    }

    /**
     * Relies on pageStart having already read mIsStart; if it has not, the back arrow stays
     * visible.
     */
    override fun initView() {
        if(mIsStart == "1"){
            mBindView.includeTitleNormal.titleBack.visibility = View.GONE
        }
        //生日
        mBindView.zztvDate.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                clickShowPicker()
            }
        })
        //下一步
        mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                clickNext()
            }
        })
    }


    /**
     * Moves on to the tag guide without finishing this page.
     */
    fun userEditSucc(data: Any?) {
        startActivity(Intent(mContext, TagGuideActivity::class.java))
    }
    //*********************交互事件**************************************************//
    /**
     * 进入下一步
     */
    private fun clickNext() {
        // verify must run first: it clears paramMap and puts the birthday in it, and a false
        // result stops the submit.
        if(verify()){
            loadUserEdit()
        }
    }

    /**
     * 显示生日日期选择器
     */
    private fun clickShowPicker(){
        val calendar = Calendar.getInstance()  //当前日期
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3 for the picker.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val picker = DatePicker(this)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        // Limits choices to 1900-01-01 through today's date, and passes today as the third
        // argument.
        picker.wheelLayout.setRange(
            DateEntity.target(1900,1,1),
            DateEntity.target(year,month,day),
            DateEntity.today())
        picker.headerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        picker.cancelView.apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
            textSize = DipUtil.px2dip(mContext,mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()
        }
        picker.okView.apply {
            text = "保存"
            setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
            textSize = DipUtil.px2dip(mContext,mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()
        }
        picker.titleView.apply {
            text = "请选择您的生日"
            setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
            textSize = DipUtil.px2dip(mContext,mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()
        }
        //确定操作
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                mYear = year.toString()
                // Pads to two digits, e.g. month 3 becomes "03" while 12 stays "12".
                mMonth = if(month < 10)"0$month"else month.toString()
                mDay = if(day < 10) "0$day"else day.toString()
                showDateView()
                showBtnView()
            }
        })
        picker.show()
    }


    //*********************显示数据*******************************************//
    /**
     * 显示生日
     */
    private fun showDateView(){
        mBindView.zztvDate.text = "${mYear}年  ${mMonth}月  ${mDay}日"
    }

    /**
     * 显示按钮颜色
     */
    private fun showBtnView(){
        // Lighter blue while any part is missing, full blue once a whole date is set.
        if(mYear == null || mMonth == null || mDay == null){
            mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_99cfed))
        }else{
            mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_0088d2))
        }
    }

    //************生日数据校验**************//
    fun verify(): Boolean {
        // Cleared on every call so entries from earlier calls do not carry over.
        paramMap.clear()
        if(mYear == null || mMonth == null || mDay == null){
            T.showMessage("请选择您的真实生日")
            return false
        }
        // E.g. year 1990, month "03" and day "07" give "1990-03-07".
        paramMap["birthday"] = "${mYear}-${mMonth}-${mDay}"
        return true
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so back does nothing here while isStart is "1".
        if(mIsStart == "1" && ( keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK)){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
