/*
 * Runs a city-switching screen with a header row for the current location, a fixed list of hot
 * cities and the provinces supplied by TaskPositionManager. The header starts in the not-located
 * state. If ACCESS_FINE_LOCATION is already granted, a fresh location lookup runs; otherwise the
 * header falls back to names looked up from the stored user province, city and district ids.
 * Tapping the header asks for the permission through XxPxManager, after a dialog when it is not
 * yet granted. On a full grant it takes one fix from TxMapManager; a complete fix updates the
 * header and goes to loadUserReplacePos, and an incomplete one resets it.
 */
package com.evrobex.avatar.activity.task

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskPositionBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.iview.task.TaskPositionIView
import com.evrobex.avatar.model.bean.AddressCityItem
import com.evrobex.avatar.model.bean.AddressProvinceItem
import com.evrobex.avatar.presenter.task.TaskPositionPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.HotCityHolder
import com.evrobex.avatar.recyclerview.holder.task.ProvinceHolder
import com.evrobex.avatar.sdk.gaode.OnPosChangeListener
import com.evrobex.avatar.sdk.tencent.lbs.TxMapManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskPositionManager

class TaskPositionActivity : BaseActivity(), TaskPositionIView, TaskPositionPresenter {

    /**
     * Assigned in loadContentView, and the view-setup methods below read it, so touching it before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityTaskPositionBinding
    /**
     * Starts false and is set in initView from a checkSelfPermission test on ACCESS_FINE_LOCATION.
     * It becomes true once a request reports every permission granted. It decides whether a header
     * tap locates at once or shows the dialog first.
     */
    private var isOpenPx = false
    /**
     * The adapter holds this list by reference, so pageStart fills it in place rather than
     * assigning a new list.
     */
    private val mHotCities: MutableList<AddressCityItem> by lazy {
        ArrayList()
    }
    /**
     * Each hot-city row is built by HotCityHolder over mHotCities.
     */
    val mHotAdapter: CommAdapter<AddressCityItem> by lazy {
        object : CommAdapter<AddressCityItem>(
            mContext, mHotCities,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                }
            }
        ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return HotCityHolder(mContext, parent)
            }

        }
    }
    private val mProvinceList: MutableList<AddressProvinceItem> by lazy {
        ArrayList()
    }
    /**
     * Rows come from ProvinceHolder over mProvinceList, and no event callback is passed.
     */
    val mPrivinceAdapter: CommAdapter<AddressProvinceItem> by lazy {
        object : CommAdapter<AddressProvinceItem>(
            mContext, mProvinceList, null
        ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ProvinceHolder(mContext, parent)
            }

        }
    }

    /**
     * The binding is stored before it is returned so that later methods can reach the views
     * through mBindView.
     */
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskPositionBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Hot cities are added in a fixed order of nine entries, and the first has an empty code.
     */
    override fun pageStart() {
        // 热门城市
        mHotCities.add(AddressCityItem("", "全国", null))
        mHotCities.add(AddressCityItem("6101", "西安", null))
        mHotCities.add(AddressCityItem("3501", "福州", null))
        mHotCities.add(AddressCityItem("3204", "常州", null))
        mHotCities.add(AddressCityItem("4401", "广州", null))
        mHotCities.add(AddressCityItem("3101", "上海", null))
        mHotCities.add(AddressCityItem("1302", "唐山", null))
        mHotCities.add(AddressCityItem("1101", "北京", null))
        mHotCities.add(AddressCityItem("3301", "杭州", null))
        // 省/市/县
        mProvinceList.clear()
        mProvinceList.addAll(TaskPositionManager.getInstance().getAddressInfo(mContext))
    }

    override fun initView() {
        // Sets the title text and gives the title bar a white background.
        mBindView.includeTitleNormal.titleName.setText("切换城市")
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        // 默认视图状态
        showNoPxView()
        // 权限状态判断
        isOpenPx = ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // showNoPxView has already run, so the header stays in the not-located state until a
        // lookup or the stored names replace it.
        if (isOpenPx) {
            clickCheckPos()
        } else {
            // If userInfo is null, string interpolation turns the id into the text "null" before
            // the lookup.
            val provinceName =
                TaskPositionManager.getInstance().getProvinceById("${UserManager.getInstance().userInfo?.provinceId}")
            val cityName =
                TaskPositionManager.getInstance().getCityById("${UserManager.getInstance().userInfo?.cityId}")
            val areaName =
                TaskPositionManager.getInstance().getAreaId(
                    "${UserManager.getInstance().userInfo?.cityId}",
                    "${UserManager.getInstance().userInfo?.districtId}"
                )
            // Only province and city must be non-empty, so an empty area still shows. For example,
            // "A", "B" and "" give the header text "A B ".
            if (provinceName != "" && cityName != "") {
                showPosView(provinceName, cityName, areaName)
            }
        }
        // Header taps arrive through intervalOnClick.
        mBindView.llCheckPos.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (isOpenPx) {
                    clickCheckPos()
                } else {
                    // Without the permission, only the dialog's right button goes on to
                    // clickCheckPos, which makes the actual request; the left button does nothing.
                    NormalDialogUtil.showToPxOpen(
                        mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        object : OnDialogClickListener {
                            override fun onRight() {
                                clickCheckPos()
                            }

                            override fun onLeft() {

                            }

                        }
                    )
                }
            }

        })
    }

    /**
     * Shows the hot cities and the provinces that pageStart put into the shared lists.
     */
    override fun requestData() {
        showHotCities()
        showProvinces()
    }

    /**
     * Sets the not-located state: the logo is hidden, and the status text and action text are
     * orange, with the "get location" icon.
     */
    fun showNoPxView() {
        mBindView.ivPosLogo.visibility = View.GONE
        mBindView.tvPos.text = "未授权定位"
        mBindView.tvPos.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.llCheckTxt.text = "获取定位"
        mBindView.llCheckTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.ivCheckIcon.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.iv_1002_position_task
            )
        )
    }

    /**
     * Joins the three names with single spaces, so a null argument shows as "null". The action
     * text turns grey and the icon changes to the relocate one.
     */
    fun showPosView(provinceName: String?, cityName: String?, areaName: String?) {
        mBindView.ivPosLogo.visibility = View.VISIBLE
        mBindView.tvPos.text = "$provinceName $cityName $areaName"
        mBindView.tvPos.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.llCheckTxt.text = "重新定位"
        mBindView.llCheckTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_656672))
        mBindView.ivCheckIcon.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.iv_1003_position_task
            )
        )
    }

    /**
     * Always goes through requestPx, even when isOpenPx is already true.
     */
    fun clickCheckPos() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        XxPxManager.getInstance()
            .requestPx(mContext, permissions, object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String>,
                    deniedList: List<String>,
                    isAllGranted: Boolean
                ) {
                    // A partial grant or a denial leaves isOpenPx and the header as they were.
                    if (isAllGranted) {
                        isOpenPx = true
                        TxMapManager.getInstance()
                            .locationSingle(object : OnPosChangeListener {
                                override fun onChange(
                                    province: String,
                                    city: String,
                                    area: String,
                                    timeTemp: Long
                                ) {
                                    // All three names must be non-empty here. A fix with a
                                    // province and city but an empty area resets to showNoPxView,
                                    // whereas the stored-id fallback in initView would accept it.
                                    if (province != "" && city != "" && area != "") {
                                        showPosView(province, city, area)
                                        // The qualified this reaches the activity from inside the
                                        // nested anonymous listeners, and timeTemp is passed on
                                        // unchanged.
                                        this@TaskPositionActivity.loadUserReplacePos(province,
                                            city,
                                            area,
                                            timeTemp
                                        )
                                    } else {
                                        showNoPxView()
                                    }
                                }
                            })
                    }
                }

                // Calls super so the base listener's handling of a forced grant still runs.
                override fun onItemForceGranted(pxName: String, isGrant: Boolean) {
                    super.onItemForceGranted(pxName, isGrant)
                    if (pxName == Manifest.permission.ACCESS_FINE_LOCATION) {
                    }
                }
            })
    }
}
