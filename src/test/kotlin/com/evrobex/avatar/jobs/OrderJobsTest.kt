package com.evrobex.avatar.jobs

import android.widget.EditText
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.recyclerview.adapter.task.MallAddressHolder
import com.evrobex.avatar.stubserver.StubServer
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import android.content.Intent
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import org.robolectric.shadows.ShadowDialog

/** Issue 12: orders (O1, O2) and shipping addresses (O3). */
class OrderJobsTest : JobTest() {

    /** Logs in and returns the main screen. */
    private fun loggedIn(): MainActivity {
        val main = launchApp()
        val after = loginBySms(main)
        return after as? MainActivity ?: main
    }

    /** O3: settings -> address list -> a new address through the editor and the region picker. */
    @Test
    fun addressIsCreatedFromSettings() {
        val main = loggedIn()
        tab(main, 4)
        val user = main.supportFragmentManager.fragments.first { it is UserTabFragment }.requireView()
        click(user.findViewById(R.id.ivSetting))
        val setting = follow(main)
        click(setting.findViewById<View>(R.id.itemAddress))
        val list = follow(setting)
        click(list.findViewById(R.id.zztvCreate))
        val edit = follow(list)
        edit.findViewById<EditText>(R.id.etName).setText("李雷")
        edit.findViewById<EditText>(R.id.etPhone).setText("13700137000")
        edit.findViewById<EditText>(R.id.etAddressDetail).setText("科技园路1号")
        click(edit.findViewById(R.id.etOpenPicker))
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        picker.setDefaultValue("广东省", "深圳市", "南山区")
        click(picker.okView)
        click(edit.findViewById(R.id.zztvCreate))
        assertEquals("新增地址成功", toast())
        backTo(edit, list)
        val stored = StubServer.addresses("100001")
        assertTrue(stored, stored.contains("\"proviceId\":\"44\",\"provice\":\"广东省\",\"cityId\":\"4403\",\"city\":\"深圳市\",\"zoneId\":\"440305\""))
        assertTrue(stored, stored.contains("\"address\":\"科技园路1号\""))
        val rows = items(list.window.decorView, MallAddressHolder::class.java)
        assertEquals(1, rows.size)
        assertTrue(texts(rows[0]).toString(), texts(rows[0]).containsAll(listOf("李雷")))
    }

    /** O3: the editor's checks stop a save before it reaches the server. */
    @Test
    fun addressEditorChecksItsFields() {
        val main = loggedIn()
        val list = Robolectric.buildActivity(MallAddressListActivity::class.java, Intent(main, MallAddressListActivity::class.java)).setup().get()
        settle()
        click(list.findViewById(R.id.zztvCreate))
        val edit = follow(list)
        val save = edit.findViewById<View>(R.id.zztvCreate)
        click(save)
        assertEquals("请输入姓名", toast())
        edit.findViewById<EditText>(R.id.etName).setText("李雷")
        edit.findViewById<EditText>(R.id.etPhone).setText("1370013")
        click(save)
        assertEquals("请输入正确的手机号", toast())
        edit.findViewById<EditText>(R.id.etPhone).setText("13700137000")
        click(save)
        assertEquals("请输入正确的省份信息", toast())
        click(edit.findViewById(R.id.etOpenPicker))
        click((ShadowDialog.getLatestDialog() as AddressPicker).okView)
        click(save)
        assertEquals("请输入详细地址", toast())
        assertEquals("[]", StubServer.addresses("100001"))
        assertTrue(!edit.isFinishing)
    }
}
