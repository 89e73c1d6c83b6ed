package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.guide.SplashActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.http.util.OkHttpUtil
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.util.manager.UserManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralrenex.common.stack.ActivityStackManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the job tests: the local replacement server runs in-process on a free port, the app is pointed at it by
 * its one setting, and screens are reached the way a user reaches them, from the launcher activity on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    @Before
    fun startServer() {
        System.setProperty("avatar.server", StubServer.start())
        // The app's singletons outlive a test; each test starts logged out, as a fresh install does, with no activity
        // or event subscriber of an earlier test left in the app's stacks, and with Unity not yet started.
        UserManager.getInstance().logout()
        val stack = ActivityStackManager.INSTANCE
        stack.javaClass.getDeclaredField("mApplication").apply { isAccessible = true }.set(stack, null)
        (stack.javaClass.getDeclaredField("mActivityStack").apply { isAccessible = true }.get(stack) as MutableList<*>).clear()
        while (true) AppManager.getInstance().removeActivity(runCatching { AppManager.getInstance().getTopActivity() }.getOrNull() ?: break)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val unity = AvatarUnityManager.getInstance()
        unity.javaClass.getDeclaredField("mHasSuperInit").apply { isAccessible = true }.set(unity, false)
    }

    @After
    fun stopServer() {
        // Ends the app's calls in flight while this test's main looper still runs their callbacks.
        val calls = OkHttpUtil.getCommClient()!!.dispatcher()
        calls.cancelAll()
        val end = System.currentTimeMillis() + 3000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        settle(100)
        StubServer.stop()
        System.clearProperty("avatar.server")
    }

    /** Lets the app's network callbacks (OkHttp threads posting to the main looper) and its timers run. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Starts the app from its launcher activity and follows it to MainActivity. */
    fun launchApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        return follow(splash) as MainActivity
    }

    /** Starts the activity that [from] started last (the way the system would) and lets it load. */
    fun follow(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no activity")
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        settle()
        return next
    }

    /**
     * Logs in the way a user does: the app's login gate (one-key sign-in is not available, so it falls back to SMS
     * login), the phone and the protocol check on MobileLoginOneActivity, then the code that the server sent on
     * MobileLoginTwoActivity. Returns the screen the app opens after login (a guide, once a process), else [main].
     */
    fun loginBySms(main: Activity, phone: String = "13800138000"): Activity {
        val two = smsLogin(main, phone)
        return if (shadowOf(two).peekNextStartedActivity() != null) follow(two) else main
    }

    /** The steps of [loginBySms] without following what the app opens after login; returns MobileLoginTwoActivity. */
    fun smsLogin(main: Activity, phone: String = "13800138000"): Activity {
        UserManager.getInstance().toLogin(main)
        settle()
        val one = follow(main)
        one.findViewById<EditText>(R.id.etPhone).setText(phone)
        click(one.findViewById(R.id.ivProcotolCheck))
        click(one.findViewById(R.id.zztvLogin))
        val two = follow(one)
        two.findViewById<EditText>(R.id.etSmsCode).setText(StubServer.lastSmsCode(phone))
        settle()
        click(two.findViewById(R.id.zztvLogin))
        return two
    }

    /**
     * Test set-up only (the local server sells nothing): makes a user a member in the server's memory, as a purchase
     * paid elsewhere would. Call it before the app logs in, so that the app reads the role.
     */
    fun member(role: String, roleSource: String, uid: String = "100001") = serverState { store ->
        val user = (store.field("users") as Map<*, *>)[uid]!!
        (user.field("info") as JsonObject).apply { addProperty("role", role); addProperty("roleSource", roleSource) }
    }

    /** Test set-up only: adds a privilege code that the server then accepts (its seed holds none). */
    fun privCode(code: String, privType: String, privSource: String) = serverState { store ->
        val seed = store.field("seed") as JsonObject
        if (!seed.has("privCodes")) seed.add("privCodes", JsonArray())
        seed.getAsJsonArray("privCodes").add(JsonObject().apply {
            addProperty("privCode", code); addProperty("privType", privType); addProperty("privSource", privSource)
        })
    }

    /** Test set-up only: changes the server's in-memory state (its Store) while the server waits. */
    fun serverState(change: (Any) -> Unit) {
        val store = StubServer::class.java.getDeclaredMethod("store").apply { isAccessible = true }.invoke(null)
        synchronized(store) { change(store) }
    }

    fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** Calls a method of the server's state by name, e.g. the Store's own adplan(id) and product(pid) lookups. */
    fun Any.call(name: String, vararg args: Any?): Any? =
        javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, *args)

    /** Lays the window out again (a list refreshed by notifyDataSetChanged binds its rows on the next layout pass). */
    fun relayout(activity: Activity) = relayout(activity.window.decorView)

    /** Lays [root] out again at its own size and place. */
    fun relayout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
    }

    /** The shown view holding exactly [text] (or its first clickable ancestor). */
    fun viewWithText(root: View, text: String): View {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: error("no \"$text\" in ${texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Today as the app's lists show a date (yyyy/MM/dd). */
    val today: String get() = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    /**
     * Taps [view] as a finger does: scrolls it onto the screen as a user would, then touches the centre of the part the
     * window shows, through the window's root view, so the tap reaches whatever lies on top at that place.
     */
    fun click(view: View, millis: Long = 1500) {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        assertTrue("$name is not shown", view.isShown)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(100)
        val r = Rect()
        assertTrue("$name is not on the screen", view.getGlobalVisibleRect(r) && !r.isEmpty)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(millis)
    }

    /** The visible texts under a view, in tree order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The texts of the dialog or popup shown last, if one is showing. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()
}

/** Clicks the shown view holding exactly [text] (or its first clickable ancestor). */
fun JobTest.clickText(root: View, text: String) = click(viewWithText(root, text))
