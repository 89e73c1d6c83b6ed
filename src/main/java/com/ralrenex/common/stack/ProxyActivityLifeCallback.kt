package com.ralrenex.common.stack

import android.app.Activity
import android.os.Bundle

/**
 * Forwards each lifecycle event to the callbacks registered for the activity's exact runtime
 * class, and keeps the given stack manager in step when activities are created and destroyed.
 */
class ProxyActivityLifeCallback(activityStackManager: ActivityStackManager?) : AbsActivityLifecycleCallbacks() {
    /**
     * Holds the callbacks for each activity class in registration order; the lazily created
     * LinkedHashMap keeps classes in the order they were first registered.
     */
    private val mActivityLifecycleCallbacks:
            MutableMap<Class<Activity>, MutableList<AbsActivityLifecycleCallbacks>> by lazy {
        LinkedHashMap()
    }

    /**
     * Must be non-null by the time any activity is created or destroyed, because those two
     * handlers dereference it with !!.
     */
    private var mActivityManager: ActivityStackManager? = activityStackManager

    /**
     * Null arguments are ignored. Adding the same callback twice stores it twice, so it then runs
     * twice for each event.
     */
    fun registerActivityLifecycleCallbacks(
        clazz: Class<Activity>?,
        activityLifecycleCallbacks: AbsActivityLifecycleCallbacks?,
    ) {
        if (clazz == null || activityLifecycleCallbacks == null) {
            return
        }
        // A missing list is created here and stored back below, so the first registration for a
        // class creates that class's entry.
        var list: MutableList<AbsActivityLifecycleCallbacks>? = mActivityLifecycleCallbacks[clazz]
        if (list == null) {
            list = ArrayList()
        }
        list.add(activityLifecycleCallbacks)
        mActivityLifecycleCallbacks[clazz] = list
    }

    fun unregisterActivityLifecycleCallbacks(
        clazz: Class<Activity>?,
        activityLifecycleCallbacks: AbsActivityLifecycleCallbacks?,
    ): Boolean {
        if (clazz == null || activityLifecycleCallbacks == null) {
            return false
        }
        // list.remove drops only the first matching occurrence, so a callback registered twice
        // must also be unregistered twice before it stops firing.
        synchronized(mActivityLifecycleCallbacks) {
            val list = mActivityLifecycleCallbacks[clazz]
            if (list != null) {
                val result: Boolean =
                    list.remove(activityLifecycleCallbacks)
                // Empty lists are removed, so the map only holds classes that have at least one
                // callback; the method returns false when the class had no entry.
                if (list.size == 0) {
                    mActivityLifecycleCallbacks.remove(clazz)
                }
                return result
            }
        }
        return false
    }

    override fun onActivityResumed(activity: Activity) {
        // The lookup uses the exact runtime class, so callbacks registered for a superclass do not
        // fire for its subclasses.
        val list: MutableList<AbsActivityLifecycleCallbacks> =
            mActivityLifecycleCallbacks[activity::class.java] ?: return
        if (list.size == 0) {
            return
        }
        // Iterating over a snapshot copy lets a callback register or unregister during dispatch
        // without changing the list this loop walks.
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityResumed(activity)
            i++
        }
    }

    /**
     * Uses the same snapshot-and-loop dispatch as onActivityResumed; a missing or empty list means
     * nothing is called.
     */
    override fun onActivityStopped(activity: Activity) {
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityStopped(activity)
            i++
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityPaused(activity)
            i++
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivitySaveInstanceState(activity, outState)
            i++
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The activity leaves the stack manager before its callbacks receive the destroy event.
        mActivityManager!!.remove(activity)
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityDestroyed(activity)
            i++
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: List<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityStarted(activity)
            i++
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The activity is added to the stack manager before any callback runs, so the callbacks
        // already see it as tracked.
        mActivityManager!!.add(activity)
        val list: MutableList<AbsActivityLifecycleCallbacks>? =
            mActivityLifecycleCallbacks[activity::class.java]
        if (list.isNullOrEmpty()) {
            return
        }
        val lifecycleCallbacks: MutableList<AbsActivityLifecycleCallbacks> = ArrayList(list)
        var i = 0
        val size = lifecycleCallbacks.size
        while (i < size) {
            lifecycleCallbacks[i].onActivityCreated(activity, savedInstanceState)
            i++
        }
    }

}
