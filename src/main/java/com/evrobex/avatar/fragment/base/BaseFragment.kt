/*
 * A fragment base class that fixes the order in which subclasses build their page. onCreateView
 * inflates the binding through loadContentView, then calls pageStart, sizes the status bar
 * placeholder, then calls initView and requestData, and returns the binding root as the fragment's
 * view. onAttach stores the attaching context, which both startActivity overloads and the
 * placeholder sizing rely on, so none of them may run before attach.
 */
package com.evrobex.avatar.fragment.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.sdk.achen.logger.YTLogger

abstract class BaseFragment : Fragment() {

    val paramMap: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parentContext: Context

    protected var ivStatusbar: ImageView? = null //占位状态栏

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        parentContext = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        YTLogger.d("onCreate---")
        super.onCreate(savedInstanceState)
    }


    /**
     * pageStart runs before initView and requestData, so a subclass can fill its data lists (as
     * TaskRankFragment fills its tabs) before views and loads use them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        YTLogger.d("onCreateView---")
        val binding = loadContentView(inflater, container)
        pageStart()
        showStatusbar(binding.root)
        initView()
        requestData()
        return binding.root
    }

    /**
     * Launches through the stored context, so every call to startActivity(intent) from a subclass,
     * including the overload below, bypasses Fragment's own implementation.
     */
    override fun startActivity(intent: Intent) {
        parentContext.startActivity(intent)
    }

    /**
     * Builds an implicit intent from the action alone; extras are copied only when bundle is
     * non-null.
     */
    protected fun startActivity(action: String?, bundle: Bundle? = null) {
        val intent = Intent()
        intent.action = action
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    /** 占位状态栏 */
    private fun showStatusbar(rooView: View) {
        // The view is looked up in every new root, so a recreated view gets its own placeholder;
        // layouts without R.id.ivStatusbar leave it null and the posted block does nothing.
        ivStatusbar = rooView.findViewById<ImageView>(R.id.ivStatusbar)
        // A zero delay still defers the resize until the main thread finishes its current work,
        // after onCreateView has returned; the height is set to the status bar height from
        // DipUtil.
        Handler(Looper.getMainLooper()).postDelayed({
            ivStatusbar?.let {
                val layoutParams = it.layoutParams
                layoutParams?.let {
                    it.height = DipUtil.getStatusBarHeight(parentContext)
                }
                ivStatusbar!!.layoutParams = layoutParams
            }
        }, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The returned binding's root becomes the fragment's view and the root searched for the
     * placeholder.
     */
    abstract fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    abstract fun pageStart()
    abstract fun initView()
    abstract fun requestData()


}
