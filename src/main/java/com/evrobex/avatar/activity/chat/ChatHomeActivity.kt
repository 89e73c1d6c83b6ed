/*
 * Shows a two-column grid of preset chat topics and opens ChatAvatarActivity, either for a tapped
 * topic or for free chat in text or voice input mode. pageStart fills mTmpList with the presets,
 * requestData later copies them into mRoomList, and showRecyclerView binds that list to the grid
 * through mChatAdapter. The string mIsVoice holds the input mode shared by all launches: the
 * input-type toggle and each chat's result set it, and every launch sends it as the "initInput"
 * extra. The voice manager and chat message manager are initialised during setup and released in
 * onDestroy.
 */
package com.evrobex.avatar.activity.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityChatHomeBinding
import com.evrobex.avatar.iview.chat.ChatHomeIView
import com.evrobex.avatar.model.vo.chat.ChatHomeItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.voice.AAIManager
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.ColorManager
import com.evrobex.avatar.util.manager.chat.ChatMessageManager
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.ChatHomeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ChatHomeActivity : BaseListActivity(), ChatHomeIView {
    /**
     * Assigned in loadContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityChatHomeBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityChatHomeBinding.inflate(layoutInflater)
        return mBindView
    }

    var mIsVoice = "0" //0 关闭语音输入，1 打开语音输入

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED. Result code 0 (RESULT_CANCELED, e.g. back) sets text mode "0";
     * any other code, e.g. RESULT_OK (-1), sets voice mode "1". Both branches then refresh the
     * keyboard view with the new mode.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            YTLogger.d("result.resultCode---" + result.resultCode)
            if (result.resultCode == 0) {
                mIsVoice = "0"
                showKeyboardView()
            } else {
                mIsVoice = "1"
                showKeyboardView()
            }
        }

    override fun pageStart() {
        mPageName = "ai_chat_home"
        initData()
    }

    // Fills the preset chat topics on an IO thread and waits for them before going on
    private fun initData() {
        // runBlocking holds the calling thread until join returns, so all 31 topics (ids "2"
        // through "32") are in mTmpList before requestData copies them.
        runBlocking {
            val job = launch(Dispatchers.IO) {
                // Each item is (id, title, prompt). When tapped, the prompt goes out as initTxt,
                // the title as initTitle and the id as mTopicId.
                mTmpList.add(ChatHomeItem("2", "✍️ 公众号文章", "你是一位专业的公众号作者 ，为我撰写一篇感人、有号召力的公众号推文"))
                mTmpList.add(ChatHomeItem("3", "🖼️ 科幻小说", "你是一名优秀的科幻小说作家，请根据以下要求帮我创作一部短篇科幻小说"))
                mTmpList.add(
                    ChatHomeItem(
                        "4",
                        "📞 对话名人",
                        "如果你是李白，请用第一人称视角跟我讲讲你的故事，结合 不同时期的作品和创作背景 ， 分章节来描述历史记录的经典事迹 "
                    )
                )
                mTmpList.add(ChatHomeItem("5", "📝 写作文", "你是一位儿童文学作家，请根据以下要求为我写一篇作文"))
                mTmpList.add(ChatHomeItem("6", "🔮 历史名人", "假设现在你是 孔子 ，结合时代背景，模仿他说话的语气和风格与我对话"))
                mTmpList.add(ChatHomeItem("7", "🏮 古诗", "你是一位杰出的古典诗人，请根据你的理解，为我创作一篇 描写春天景色 的古诗"))
                mTmpList.add(ChatHomeItem("8", "🌿风俗习惯", "你是一名文化研究者，请深入挖掘以下地区的风俗习惯，地区名称： 福州"))
                mTmpList.add(ChatHomeItem("9", "📚书籍评价", "你是一位独立书评人，请就我所读的这本书进行详尽的评价"))
                mTmpList.add(ChatHomeItem("10", "🎬 电影推荐", "你作为电影评论家，请帮我精选 5 部 适合情侣一起观看 的影片，并 简要介绍每部电影的推荐理由、特点和看点"))
                mTmpList.add(ChatHomeItem("11", "🤷‍♀️ 分手", "我想分手，原因是 性格不合 ，如何委婉表达不伤害到对方？"))
                mTmpList.add(
                    ChatHomeItem(
                        "12",
                        "🎵歌曲金句",
                        "你是一位音乐评论家，为我们解读三首歌曲中那些令人难忘的歌词片段。"
                    )
                )
                mTmpList.add(
                    ChatHomeItem(
                        "13",
                        "💌祝福语",
                        "你是一位语言大师,请帮我写出5段精美的祝福语，请确保祝福语具有以下特征：语言高雅流畅,富有诗意,充满正能量,语调欢快,主题明确突出,能表达友谊和祝福"
                    )
                )
                mTmpList.add(ChatHomeItem("14", "📖读书推荐", "你是一名资深书评人，请为我推荐一套值得读的书籍"))
                mTmpList.add(ChatHomeItem("15", "🎥视频选题", "你是一名富有创意的视频制作人，请帮我提供5个可能的选题"))
                mTmpList.add(ChatHomeItem("16", "💪励志语录", "你是一位心理辅导师，请根据以下要求设计一句励志语录"))
                mTmpList.add(
                    ChatHomeItem(
                        "17",
                        "🕰️ 历史小说",
                        "你是一名对唐朝文化情有独钟的小说家，请创作一部关于唐朝的小说"
                    )
                )
                mTmpList.add(ChatHomeItem("18", "📜 海报文案", "你是一个文案高手，请帮我生成一份符合要求的海报文案，具体的要求我会告诉你"))
                mTmpList.add(
                    ChatHomeItem(
                        "19",
                        "🍲美食推荐文案",
                        "你是一名美食博主，请为我的饭店创作一条口感丰富、令人垂涎的推荐文案"
                    )
                )
                mTmpList.add(ChatHomeItem("20", "📚读书心得", "你是一个热爱阅读的学习者，刚刚阅读完了 一本令人深省的图书 ，请写下你从这本书中所得到的主要启示和你对它的理解，并尝试将这些理解应用到你的生活中"))
                mTmpList.add(ChatHomeItem("21", "🐕 视频文案", "你是一名专业的视频文案创作者，请根据我的视频主题生成视频文案"))
                mTmpList.add(ChatHomeItem("22", "🌵 植物园", "请你扮演 仙人掌 ，可以编写一首简单的歌谣来介绍一下你自己吗"))
                mTmpList.add(
                    ChatHomeItem(
                        "23",
                        "🗣️社交能力",
                        "你是一名社交技能培训师，请设计一套课程，帮助参与者提高在各种场合下的社交能力"
                    )
                )
                mTmpList.add(ChatHomeItem("24", "💬沟通技巧", "你是一位专业的沟通技巧教练，你的任务是帮助提升用户沟通技巧"))
                mTmpList.add(ChatHomeItem("25", "💰 副业推荐", "穷的只剩下时间，有什么兼职副业推荐啊"))
                mTmpList.add(ChatHomeItem("26", "🦐 特色菜", "假设你是一名没事专家，请帮我推荐一些各地的特色菜，并说明你为什么推荐它"))
                mTmpList.add(ChatHomeItem("27", "🍀 小红书文案", "你是一位小红书爆款写作专家，请你根据以下内容创作小红书爆款标题和内容"))
                mTmpList.add(ChatHomeItem("28", "🎋古风藏头诗", "你是一名古代诗人，现在请为 你的心上人 写一首藏头诗"))
                mTmpList.add(
                    ChatHomeItem(
                        "29",
                        "🎻 兴趣培养",
                        "你是一个儿童教育专家，在孩子兴趣爱好的挖掘和培养阶段有什么建议，比如 应该如何结合家庭背景发现，选择，过程中如何坚持，如何激励孩子 "
                    )
                )
                mTmpList.add(ChatHomeItem("30", "❤️心情分享文案", "假设你是一个心灵的治愈者，善于引用古诗，请帮我创作一条关于心情分享的朋友圈分享文案"))
                mTmpList.add(ChatHomeItem("31", "🎵音乐推荐", "你是一位音乐治疗师，你的任务是推荐一首适合 提高学习效率 的背景音乐，并给出推荐理由"))
                mTmpList.add(ChatHomeItem("32", "🤦‍♀️ 情感分析", "男朋友回消息很慢 ，你帮我分析一下情况，并给出一些建议"))
            }
            job.join()
        }
        // Runs on the calling thread after the IO job has finished; onDestroy releases it.
        AAIManager.getInstance().init(mContext)
    }

    override fun initView() {
        mBindView.titleName.text = "数字人聊天"
        // Colors are reshuffled once before the first render, and again on every pull-to-refresh.
        ColorManager.getInstance().shuffledChatColor()
        mBindView.ivHistory.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) = clickHistory()
        })
        mBindView.ivChatVoiceType.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) = clickVoiceType()
        })
        mBindView.includeInputChat.ivChatType.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                YTLogger.d("ivChatType---$mIsVoice")
                // Flips the mode before launching. For example, "0" becomes "1" and the voice
                // branch runs; a second tap returns to "0" and the text branch.
                mIsVoice = if (mIsVoice == "1") "0" else "1"
                if (mIsVoice == "1") {
                    clickToVoice()
                } else {
                    clickToTxt()
                }
                YTLogger.d("ivChatType---after---$mIsVoice")
                this@ChatHomeActivity.showKeyboardView()
            }
        })
        // These entry points keep mIsVoice as it is and launch the chat in whatever mode was last
        // set.
        mBindView.includeInputChat.tvInput.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) = clickToTxt()
        })
        mBindView.includeInputChat.zztvSend.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) = clickToTxt()
        })
        mBindView.includeInputChat.tvToVoice.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) = clickToVoice()
        })
    }

    /**
     * Copies the presets into the grid, then initialises the chat message manager, which onDestroy
     * releases.
     */
    override fun requestData() {
        addLocalData()
        ChatMessageManager.getInstance().init(mContext)
    }

    private fun addLocalData() {
        // Runs 500 ms later on the handler. addAll appends and never clears mRoomList, so each
        // call adds all 31 presets again. Load-more is switched off because every item is local,
        // which is why loadMore is empty.
        obtainDefHandler().postDelayed({
            mRoomList.addAll(mTmpList)
            setEnableLoadMore(false)
            updateRecyclerView()
        }, 500)
    }

    /**
     * Created on the first showRecyclerView call. It holds the same mRoomList instance, so items
     * appended later appear on the next notifyDataSetChanged. The tap callback ignores eventName
     * and passes only the position.
     */
    private val mChatAdapter by lazy {
        object : CommAdapter<ChatHomeItem>(mContext, mRoomList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    clickToChatByPos(pos)
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ChatHomeHolder(mContext, parent)
            }
        }
    }

    /**
     * Backs the adapter; filled only from mTmpList in addLocalData.
     */
    private val mRoomList: MutableList<ChatHomeItem> by lazy {
        mutableListOf<ChatHomeItem>()
    }

    /**
     * Staging list filled on the IO thread in initData and read on the main thread after join.
     */
    private val mTmpList: MutableList<ChatHomeItem> by lazy {
        mutableListOf<ChatHomeItem>()
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // The first call attaches a 2-span vertical staggered grid and the adapter; later calls
        // only redraw the same list.
        if (rv.adapter == null) {
            rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.adapter = mChatAdapter
        } else {
            mChatAdapter.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
    }

    override fun onRefresh() {
        // Refresh reshuffles colors and redraws but does not reload or change the items.
        ColorManager.getInstance().shuffledChatColor()
        updateRecyclerView()
    }

    private fun clickHistory() {
        startActivity(Intent(mContext, ChatHistoryActivity::class.java))
    }

    private fun clickVoiceType() {
        startActivity(Intent(mContext, ChatVoiceTypeActivity::class.java))
    }

    private fun clickToChatByPos(pos: Int) {
        // A topic chat always starts in text mode, so "0" is sent as initInput whatever mode was
        // active before.
        mIsVoice = "0"
        showKeyboardView()
        // pos must be a valid index into mRoomList, or this throws IndexOutOfBoundsException.
        val item = mRoomList[pos]
        val intent = Intent(mContext, ChatAvatarActivity::class.java)
        if (null != item) {
            intent.putExtra("initTxt", item.content)
            intent.putExtra("initTitle", item.title)
            intent.putExtra("mTopicId", item.id)
        }
        intent.putExtra("initInput", mIsVoice)
        startForResult.launch(intent)
    }

    /**
     * Builds the same intent as clickToVoice; the two differ only in the log tag.
     */
    private fun clickToTxt() {
        YTLogger.d("clickToTxt---$mIsVoice")
        val intent = Intent(mContext, ChatAvatarActivity::class.java)
        intent.putExtra("initInput", mIsVoice)
        startForResult.launch(intent)
    }

    private fun clickToVoice() {
        YTLogger.d("clickToVoice---$mIsVoice")
        val intent = Intent(mContext, ChatAvatarActivity::class.java)
        intent.putExtra("initInput", mIsVoice)
        startForResult.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the managers initialised in initData and requestData.
        AAIManager.getInstance().onDestroy()
        ChatMessageManager.getInstance().onDestroy()
    }

    override fun finish() {
        super.finish()
    }
}
