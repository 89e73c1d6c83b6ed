/*
 * Collects the user's gender and birthday on a guide screen, saves them, then opens the tag guide.
 * Tapping male or female stores "1" or "2" and redraws both option tiles. The calendar row opens a
 * wheel date picker, which stores its result as zero-padded strings and shows them. Next checks
 * both choices, sends sex through loadUserEdit, and on userEditSucc sends the birthday through
 * loadUserBirthday. TagGuideActivity opens only from UserBirthdaySucc, and both requests share
 * paramMap, which is cleared before each is filled.
 */
package com.evrobex.avatar.activity.guide

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralrenex.common.util.DipUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.databinding.ActivityGenderGuideBinding
import com.evrobex.avatar.presenter.guide.GenderGuidePresenter
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setImageRes

import java.util.Calendar

class GenderGuideActivity : BaseActivity(),
    GenderGuidePresenter,
    GuidePage {

    private lateinit var mBindView: ActivityGenderGuideBinding

    /**
     * Raw "isStart" extra read in pageStart; only the value "1" changes behaviour, in onKeyDown.
     */
    private var mIsStart: String? = null

    /**
     * Chosen gender: "1" after clickMale, "2" after clickFemale, null until one is tapped; verify,
     * showBtnView and showGenderView accept only these two values as a choice.
     */
    private var mModifyGender: String? = null

    /**
     * Year, month and day stay empty until the picker reports a date, and are always set together,
     * so checking their concatenation for emptiness tells whether a date was picked.
     */
    private var mYear: String = ""

    private var mMonth: String = ""

    private var mDay: String = ""

    override fun pageStart() {
        mPageName = "gender_guide"
        mIsStart = PageUtil.getStringExtra("isStart", intent)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityGenderGuideBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {

        val isStart = mIsStart == "1"

        mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickNext()
            }
        })

        mBindView.zzflFemale.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickFemale()
            }
        })

        mBindView.zzflMale.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickMale()
            }
        })

        mBindView.llCalendar.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickShowPicker()
            }
        })

    }

    override fun requestData() {

    }

    /**
     * Second step of the save chain, run after the sex update succeeds. The map is cleared so the
     * "sex" entry is not sent again, and the birthday is joined as year-month-day, e.g.
     * "1995-03-07".
     */
    fun userEditSucc(data: Any?) {
        paramMap.clear()
        paramMap["birthday"] = "$mYear-$mMonth-$mDay"
        loadUserBirthday()
    }

    /**
     * Last step of the save chain; navigation happens only after the birthday request succeeds.
     */
    fun UserBirthdaySucc(data: Any?) {
        toNext()
    }

    /**
     * Clears paramMap before checking, so clickNext always fills it from empty. Returns false
     * after showing a toast for the first missing choice, checking gender before birthday.
     */
    private fun verify(): Boolean {

        paramMap.clear()

        //性别
        if (mModifyGender != "1" && mModifyGender != "2") {
            T.showMessage("请选择您的真实性别")
            return false
        }

        //生日
        if ("$mYear$mMonth$mDay".isEmpty()) {
            T.showMessage("请选择您的生日")
            return false
        }

        return true
    }

    /**
     * The string gender is converted to an int for the request, e.g. "2" becomes 2; verify has
     * already limited it to "1" or "2".
     */
    private fun clickNext() {
        if (verify()) {
            paramMap["sex"] = NumberUtil.toIntSafeDefalutZero(mModifyGender)
            loadUserEdit()
        }
    }

    private fun clickFemale() {
        mModifyGender = "2"
        showBtnView()
        showGenderView()
    }

    private fun clickMale() {
        mModifyGender = "1"
        showBtnView()
        showGenderView()
    }

    /**
     * Builds a fresh picker on every tap, limited to 1 January 1900 through today, with today
     * selected initially. Calendar.MONTH is zero-based, so 1 is added to give a 1–12 month for
     * DateEntity.
     */
    private fun clickShowPicker() {

        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH) + 1
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePicker(this)
        val wheelLayout = datePicker.wheelLayout
        wheelLayout.setResetWhenLinkage(false)
        wheelLayout.setDateMode(0)
        wheelLayout.setRange(
            DateEntity.target(1900, 1, 1),
            DateEntity.target(currentYear, currentMonth, currentDay),
            DateEntity.today()
        )
        datePicker.headerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))

        val cancelView = datePicker.cancelView
        cancelView.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_aeaeb2))
        // The dimension is read in pixels and converted to dip before being assigned to textSize;
        // the same conversion is used for the cancel, OK and title views.
        cancelView.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()

        val okView = datePicker.okView
        okView.text = "完成"
        okView.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_aeaeb2))
        okView.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()

        val titleView = datePicker.titleView
        titleView.text = "请选择您的生日"
        titleView.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
        titleView.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()

        datePicker.setOnDatePickedListener(object : OnDatePickedListener {
            // Pads month and day to two digits, so a pick of 1995, 3, 7 stores "1995", "03", "07".
            // The date labels and button colour are then refreshed.
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                mYear = year.toString()
                mMonth = if (month < 10) {
                    "0$month"
                } else {
                    month.toString()
                }
                mDay = if (day < 10) {
                    "0$day"
                } else {
                    day.toString()
                }
                showDateView()
                showBtnView()
            }

        })
        datePicker.show()

    }

    private fun toNext() {
        startActivity(Intent(mContext, TagGuideActivity::class.java))
    }

    /**
     * When both a gender ("1" or "2") and a date are chosen, the next button gets the rate50
     * orange; otherwise it gets the plain orange. It is called after every gender tap and date
     * pick.
     */
    private fun showBtnView() {
        if ((mModifyGender == "1" || mModifyGender == "2") && ("$mYear$mMonth$mDay".isNotEmpty())) {
            mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
        } else {
            mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        }
    }

    /**
     * When launched with isStart "1", BACK and HOME key presses are consumed by returning true, so
     * this screen cannot be left with the back key. All other keys, and every key in other
     * launches, go to the base handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (mIsStart == "1") {
            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun showDateView() {
        mBindView.zztvYear.text = mYear
        mBindView.zztvMonth.text = mMonth
        mBindView.zztvDay.text = mDay
    }

    /**
     * Redraws both tiles from mModifyGender. The selected tile gets orange, the checked icon and
     * white text, and the other gets grey, the unchecked icon and dark text. Any other value,
     * including null, leaves both tiles unselected.
     */
    fun showGenderView() {

        if (mModifyGender == "1") {
            mBindView.zzflMale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.ivMale.setImageRes(mContext, R.drawable.iv_male_checked)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(mContext,R.color.c_white_ffffff))

            mBindView.zzflFemale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f8f8f8))
            mBindView.ivFemale.setImageRes(mContext, R.drawable.iv_female_uncheck)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_656672))
        } else if (mModifyGender == "2") {
            mBindView.zzflMale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f8f8f8))
            mBindView.ivMale.setImageRes(mContext, R.drawable.iv_male_uncheck)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_656672))

            mBindView.zzflFemale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.ivFemale.setImageRes(mContext, R.drawable.iv_female_checked)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(mContext,R.color.c_white_ffffff))
        } else {
            mBindView.zzflMale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f8f8f8))
            mBindView.ivMale.setImageRes(mContext, R.drawable.iv_male_uncheck)
            mBindView.tvMale.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_656672))

            mBindView.zzflFemale.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f8f8f8))
            mBindView.ivFemale.setImageRes(mContext, R.drawable.iv_female_uncheck)
            mBindView.tvFemale.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_656672))
        }
    }

}
