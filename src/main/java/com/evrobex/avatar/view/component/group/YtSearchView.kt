/*
 * A search bar that shows either an editable input with a single hint or a vertically paging list
 * of hint strings. setOnSeachChangeListener connects text changes and the search button to an
 * outside listener. isShowScroll must be called before setHint and startScroll, because both read
 * its flag to choose list mode or hint mode. startScroll posts a repeating main-thread runnable
 * that moves the pager one page every 2000 ms, and stopScroll removes it. The nested adapter
 * reports a large fixed item count and maps positions modulo the list size, so the pager keeps
 * cycling through a short list.
 */
package com.evrobex.avatar.view.component.group

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.evrobex.avatar.R
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ComponentYtSearchViewBinding
import com.evrobex.avatar.databinding.HolderYtHintBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class YtSearchView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val mBindView =
        ComponentYtSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mContext = context

    //是否显示滚动提示
    private var isShowScrollTxt = false

    //当前输入的文字
    private var mSearchTxt: String? = null

    //事件回调
    interface OnSeachChangeListener {
        fun onSearchClick(searchString: String, hintTxt: String)
        fun onTextChange(searchString: String?)
    }

    internal var mOnSeachChangeListener: OnSeachChangeListener? = null

    //为监听添加监听
    fun setOnSeachChangeListener(onSeachChangeListener: OnSeachChangeListener?) {
        // Each call adds another TextWatcher to the input, while the click listener on tvSearch is
        // replaced.
        mOnSeachChangeListener = onSeachChangeListener
        mBindView.etYtSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cached so the search click can send the typed text without reading the EditText.
                mSearchTxt = s?.toString()
                // In scroll mode, empty text shows the pager and hides the input. Non-empty text
                // makes the pager INVISIBLE, so it keeps its layout space, and shows the input.
                if (isShowScrollTxt) {
                    if (s == null || s.isEmpty()) {
                        mBindView.rvComponetYtSearchContainer.visibility = View.VISIBLE
                        mBindView.etYtSearchInput.visibility = View.GONE
                    } else {
                        mBindView.rvComponetYtSearchContainer.visibility = View.INVISIBLE
                        mBindView.etYtSearchInput.visibility = View.VISIBLE
                    }
                }
                //将input的回调反水给外部
                mOnSeachChangeListener?.onTextChange(s?.toString())
            }
        })
        // Sends the typed text, or an empty string if nothing was typed, together with the input's
        // current hint.
        mBindView.tvSearch.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                mOnSeachChangeListener?.onSearchClick(
                    mSearchTxt ?: "",
                    mBindView.etYtSearchInput.hint.toString()
                )
            }

        })
    }

    //------- 以下为可设置的属性-----------
    /**
     * 是否显示提示文字，还是滚动区域
     *      true=渲染滚动区域
     *      反之，渲染顶部的文字
     */
    fun isShowScroll(isShow: Boolean) {
        // Only stores the flag; it takes effect on the next setHint, text change or startScroll.
        this.isShowScrollTxt = isShow
    }

    /**
     * 顶部的问题区域
     */
    internal val mHintList by lazy { mutableListOf<String>() }
    /**
     * Holds mHintList by reference, so setHint's clear and addAll reach the adapter after it is
     * notified. On a click the page position is reduced modulo the list size: page 7 with 3 hints
     * gives index 1. That hint is passed as both the search string and the hint text.
     */
    private val mAdapter by lazy {
        YtHintAdapter(mContext, mHintList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                YTLogger.d("YtHintAdapter---$pos")
                val hintTxt = mHintList[pos % mHintList.size]
                mOnSeachChangeListener?.onSearchClick(
                    hintTxt,
                    "$hintTxt"
                )
            }
        })
    }

    /**
     * In scroll mode the list is replaced and the pager refreshed; otherwise only the first entry
     * becomes the input hint. An empty list leaves the current hint unchanged.
     */
    fun setHint(hintList: List<String>) {
        if (isShowScrollTxt) {
            mHintList.clear()
            mHintList.addAll(hintList)
            showAdapter()
        } else {
            if (hintList.size > 0) {
                mBindView.etYtSearchInput.hint = hintList[0]
            }
        }
    }

    /**
     * 填充当前输入的文字
     */
    fun setInputTxt(txt: String) {
        mBindView.etYtSearchInput.setText(txt)
        // Moves the cursor to the end of the inserted text.
        mBindView.etYtSearchInput.setSelection(txt.length)
    }

    /**
     * 能否输入
     */
    fun canInput(isEnable: Boolean) {
        mBindView.etYtSearchInput.isEnabled = isEnable
    }

    /**
     * 默认配置
     */
    fun defaultConfig() {
    }


    /**
     * 控制滑动的文字列表
     */
    private fun showAdapter() {
        // The first call attaches the adapter and sets up the pager: vertical, no user swiping,
        // and three offscreen pages kept. Later calls only notify it.
        if (mBindView.rvComponetYtSearchContainer.adapter == null) {
            mBindView.rvComponetYtSearchContainer.adapter = mAdapter
            mBindView.rvComponetYtSearchContainer.orientation = ViewPager2.ORIENTATION_VERTICAL
            mBindView.rvComponetYtSearchContainer.isUserInputEnabled = false
            mBindView.rvComponetYtSearchContainer.offscreenPageLimit = 3
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    private var mHandler: Handler? = null

    /**
     * Returns null unless AppManager reports the context as the foreground activity; `!= true`
     * also treats a null answer as not foreground. In that case every scroll call becomes a no-op.
     * The main-looper handler is created once and reused.
     */
    private fun obtainHandler(): Handler? {
        return if (AppManager.getInstance().isForegroundActivity(mContext) != true) {
            null
        } else {
            if (mHandler == null) {
                mHandler = Handler(Looper.getMainLooper())
            }
            return mHandler
        }
    }


    /**
     * Milliseconds between automatic page moves.
     */
    private var mDelayTime = 2000L

    /**
     * Pager page index advanced by scrollFunc; setHint and startScroll do not reset it.
     */
    private var mCurrPos = 0

    fun startScroll() {
        if (isShowScrollTxt) {
            mBindView.rvComponetYtSearchContainer.visibility = View.VISIBLE
            mBindView.etYtSearchInput.visibility = View.GONE
        }
        // Clears pending callbacks first, so repeated startScroll calls do not stack several
        // runnables.
        obtainHandler()?.removeCallbacksAndMessages(null)
        obtainHandler()?.postDelayed(mScrollRunable, mDelayTime)
    }

    fun stopScroll() {
        obtainHandler()?.removeCallbacksAndMessages(null)
    }

    private val mScrollRunable = Runnable {
        scrollFunc()
    }

    /**
     * Advances one page with a smooth scroll, then reposts itself. The chain stops only after
     * stopScroll or when obtainHandler returns null.
     */
    private fun scrollFunc() {
        //滚动一下
        mCurrPos++
        mBindView.rvComponetYtSearchContainer.setCurrentItem(mCurrPos, true)
        //再次触发计数
        obtainHandler()?.postDelayed(mScrollRunable, mDelayTime)
    }

    // 顶部-滚动适配器
    class YtHintAdapter(
        context: Context,
        datas: List<String>,
        val callback: RvEventCallback
    ) : RecyclerView.Adapter<BaseHolder>() {
        private val mContext = context
        /**
         * The same list instance passed in, so outside changes show up after notifyDataSetChanged.
         */
        var datas = datas

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
            return YtHintHolder(mContext, parent)
        }

        override fun onBindViewHolder(holder: BaseHolder, position: Int) {
            // Guards against modulo by zero when the list is empty.
            if (datas.size > 0) {
                // With 2 hints, position 5 maps to index 1. The unreduced position goes to the
                // holder, and the click callback reduces it again.
                val pos = position % datas.size
                holder.bindDataByPos(datas[pos], position, callback)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun getItemCount(): Int {
            if (datas.size == 0) {
                return 0
            } else {
                // 864000 pages; at one page every 2000 ms the pager needs 20 days of continuous
                // scrolling to reach the end.
                return 10 * 86400
            }
        }
    }

    // 顶部-滚动详情
    class YtHintHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_yt_hint) {
        private val mContext = context
        private val mBindView = HolderYtHintBinding.bind(itemView)

        override fun initView() {
        }

        override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
            // Non-String data is ignored, leaving the previous text on a recycled holder.
            if (data !is String) {
                return
            }
            mBindView.tvName.text = data

            // Each bind replaces the listener, so the click reports the latest bound position with
            // an empty event name.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    callback?.onClick(pos, "")
                }
            })
        }

    }

}
