/*
 * Shows a two-level channel picker for business opportunities: a first-level list is fetched on
 * construction, and ticking first-level entries fetches and shows their second-level channels.
 * Both lists keep their tick state in the model objects, and each adapter reads those flags back
 * when asked for its selection. Cancel and confirm report a label to the registered
 * ChannelSelectListener. getSecondSource then builds a comma-terminated id string from the
 * second-level list. A request counter is shared between the first-level change handler, cancel
 * and the second-level callback, so replies that arrive after a reset or a newer change are
 * dropped.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ListJsonParser
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import java.io.Serializable

class BusOppChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mRvFirstChannel: RecyclerView
    private val mRvSecondChannel: RecyclerView
    private val mTvCancel: TextView
    private val mTvConfirm: TextView

    private lateinit var mSecondChannelAdapter: SecondChannelAdapter
    private var mFirstChannelAdapter: FirstChannelAdapter? = null
    /**
     * Receives the tab label on confirm or cancel; if it is null, the buttons still update the
     * lists but report nothing.
     */
    var mOnSelectChannelResultListener: ChannelSelectListener? = null
    /**
     * Prefix placed before the id list in getSecondSource; it is cleared whenever the first-level
     * selection changes.
     */
    var secondSourceInit = ""
    /**
     * Bumped on cancel and on every first-level change; a second-level reply is applied only if
     * the value it captured is still current.
     */
    private var mSecondRequestSeq = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.hire_bus_opp_select_view, this, true)
        mRvFirstChannel = findViewById(R.id.rv_first_channel)
        mRvSecondChannel = findViewById(R.id.rv_second_channel)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_confirm)

        // Initial fetch runs with toasts off, so a failure here is silent and leaves the
        // first-level adapter null for initData to retry.
        getFirstChannel(false)

        mTvCancel.setOnClickListener {
            // Cancel returns the first list to the lone "全部渠道" entry and clears the second list;
            // the counter bump discards any second-level reply still in flight.
            mFirstChannelAdapter?.reset()
            mSecondRequestSeq++
            mSecondChannelAdapter.clear()
            mOnSelectChannelResultListener?.onCancel("全部渠道")
        }

        mSecondChannelAdapter = SecondChannelAdapter().apply {
            mRvSecondChannel.adapter = this
        }

        mTvConfirm.setOnClickListener {
            val selectData1 = mFirstChannelAdapter?.getSelectData()
            val selectData2 = mSecondChannelAdapter.getSelectData()

            // selectData1 is null only while the first-level list has not loaded; getSelectData
            // never returns null for the second list.
            if (selectData1 == null || selectData2 == null) {
                mOnSelectChannelResultListener?.onConfirm("全部渠道")
            } else {
                var tab = "渠道"
                // With exactly one second-level tick its name is the label; with none ticked and
                // exactly one first-level tick (possibly the "全部渠道" entry) that name is used; any
                // other mix, e.g. two second-level ticks, keeps "渠道". A name that
                // HousekeeperUtils.isEmpty reports as empty also keeps "渠道".
                if (selectData2.size == 1) {
                    val second = selectData2[0]?.sourceName.toString()
                    if (!HousekeeperUtils.isEmpty(second))
                        tab = second
                } else if (selectData2.size <= 1 && selectData1.size == 1) {
                    val first = selectData1[0]?.sourceName.toString()
                    if (!HousekeeperUtils.isEmpty(first))
                        tab = first
                }
                mOnSelectChannelResultListener?.onConfirm(tab)
            }

        }
        secondSourceInit = ""
    }

    /**
     * Retries the first-level fetch, this time with error toasts, only if no first-level list has
     * been built yet.
     */
    fun initData() {
        if (mFirstChannelAdapter == null)
            getFirstChannel(true)
    }

    /**
     * Returns secondSourceInit followed by comma-terminated ids: the ticked second-level ids, or
     * every loaded second-level id when none is ticked. For example, prefix "" with ticked ids 7
     * and 9 gives "7,9,"; with an empty second list only the prefix is returned.
     */
    fun getSecondSource(): String {
        //二级渠道
        val secondSource = StringBuffer()
        secondSource.append(secondSourceInit)
        val selectData2 = mSecondChannelAdapter.getSelectData()
        if (selectData2.isNotEmpty()) {//选中的二级
            selectData2.forEach {
                if (it != null)
                    // A null sourceId is appended as the text "null" by string concatenation.
                    secondSource.append(it.sourceId + ",")
            }
        } else {
            val busOppSourceModels = mSecondChannelAdapter.busOppSourceModels//选中的一级下的二级
            busOppSourceModels.forEach {
                if (it != null)
                    secondSource.append(it.sourceId + ",")
            }
        }

        return secondSource.toString()
    }

    /**
     * Sets the prefix for getSecondSource; a later first-level change clears it again.
     */
    fun setJsonSecondSource(secondSource: String) {
        secondSourceInit = secondSource
    }

    /**
     * 获取一级渠道
     */
    fun getFirstChannel(isShowToast: Boolean) {
        // The request carries the current city code and user account from UserPreferences; the
        // reply is parsed into a list of FirstChannel.
        val url = ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/queryFirstChannelList"
        val jsonObject = JSONObject().apply {
            put("queryflag", 1)
            put("boType", 1)
            put("cityCode", UserPreferences.getCityCode())
            put("keeperCode", UserPreferences.getUser_account())
        }

        GateWayService.requestGateWayService(context, url, jsonObject, object : ContextCallback<MutableList<FirstChannel?>?>(context, ListJsonParser(FirstChannel::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, data: MutableList<FirstChannel?>?) {
                super.onSuccess(code, data)
                // Each successful reply builds a new first-level adapter, replacing any earlier
                // one and its tick state.
                initFirstChannelView(data)
            }

            override fun onFailure(error: Throwable) {
                // Only calls that pass true (as initData does) show a toast on failure.
                if (isShowToast) {
                    if (!TextUtils.isEmpty(error.message))
                        ToastUtils2.showToast("获取商机一级渠道：" + error.message)
                    else
                        ToastUtils2.showToast("获取商机一级渠道失败")
                }
            }
        })
    }

    /**
     * 获取二级渠道
     */
    private fun getSecondChannel(sourceIds: List<String>) {
        // An empty id list returns before any request, so no reply is applied.
        if (sourceIds.isEmpty())
            return
        val url = ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/querySecondChannelListByBatch"
        val jsonObject = JSONObject().apply {
            put("cityCode", UserPreferences.getCityCode())
            put("firstSourceId", sourceIds)
        }
        // Captured now and compared in onSuccess, so a reply is dropped if cancel or another
        // first-level change happened after the request.
        val requestSeq = mSecondRequestSeq
        GateWayService.requestGateWayService(context, url, jsonObject, object : ContextCallback<List<SecondChannel?>?>(context, ListJsonParser(SecondChannel::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, data: List<SecondChannel?>?) {
                super.onSuccess(code, data)
                if (requestSeq != mSecondRequestSeq)
                    return
                initSecondChannelView(data)
            }

            override fun onFailure(error: Throwable) {
                // Second-level failures always toast, unlike the first-level fetch.
                super.onFailure(error)
                if (!TextUtils.isEmpty(error.message))
                    ToastUtils2.showToast("获取商机二级渠道：" + error.message)
                else
                    ToastUtils2.showToast("获取商机二级渠道失败")
            }
        })
    }

    private fun initFirstChannelView(data: MutableList<FirstChannel?>?) {
        // A null reply leaves mFirstChannelAdapter null, which lets initData try again.
        data ?: return
        // Synthetic "全部渠道" entry is inserted at index 0 and starts ticked; its empty sourceId is
        // never sent because isAll entries are skipped when ids are collected.
        val first = FirstChannel().apply {
            sourceName = "全部渠道"
            sourceId = ""
            selected = true
            isAll = true
        }
        data.add(0, first)
        mFirstChannelAdapter = FirstChannelAdapter(data, object : FirstChannelChangeListener {
            // Any first-level change drops the JSON prefix and invalidates pending second-level
            // replies before clearing the second list or requesting the new one.
            override fun onFirstChannelChanged(isAll: Boolean, sourceIds: List<String>) {
                secondSourceInit = ""
                mSecondRequestSeq++
                if (isAll || sourceIds.isEmpty())
                    mSecondChannelAdapter.clear()//清空所有二级渠道
                else {
                    getSecondChannel(sourceIds)
                }
            }

        })
        mRvFirstChannel.adapter = mFirstChannelAdapter
    }

    private fun initSecondChannelView(data: List<SecondChannel?>?) {
        mSecondChannelAdapter.setData(data)
    }

    interface FirstChannelChangeListener {
        fun onFirstChannelChanged(isAll: Boolean, sourceIds: List<String>)
    }

    class FirstChannelAdapter(val mFirstChannel: MutableList<FirstChannel?>?, val mOnFirstChannelChangedListener: FirstChannelChangeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.hire_item_bus_opp_view, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val channel = mFirstChannel?.get(position)
            channel?.let { item ->
                holder.tvText.text = item.sourceName
                if (item.selected) {
                    holder.tvText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.housekeeper_FF427BFF))
                    holder.ivSelect.setBackgroundResource(R.drawable.new_house_keeper_select_channel_prompt_bg_selected)
                } else {
                    holder.tvText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.housekeeper_222222))
                    holder.ivSelect.setBackgroundResource(R.drawable.new_house_keeper_select_channel_prompt_bg)
                }
                holder.itemView.setOnClickListener {
                    // Tapping "全部渠道" unticks every other entry; tapping a specific entry unticks
                    // "全部渠道" and toggles itself. Unticking the last specific entry leaves nothing
                    // ticked, so sourceIds is empty and the second list is cleared.
                    if (item.isAll) {
                        mFirstChannel?.forEach { firstChannel -> firstChannel?.selected = false }
                        item.selected = true
                    } else {
                        mFirstChannel?.forEach { firstChannel ->
                            if (firstChannel?.isAll == true)
                                firstChannel.selected = false
                        }
                        item.selected = !item.selected
                    }

                    notifyDataSetChanged()

                    // Collects ids of ticked non-"全部渠道" entries, e.g. A and B ticked then B tapped
                    // gives [A]; entries with a null sourceId are skipped.
                    val sourceIds = ArrayList<String>()
                    mFirstChannel?.forEach { firstChannel ->
                        if (firstChannel?.isAll != true && firstChannel?.selected == true) {
                            firstChannel.sourceId?.let(sourceIds::add)
                        }
                    }
                    mOnFirstChannelChangedListener.onFirstChannelChanged(item.isAll, sourceIds)
                }
            }
        }

        override fun getItemCount(): Int {
            return mFirstChannel?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvText: TextView = view.findViewById(R.id.tv_text)
            var ivSelect: ImageView = view.findViewById(R.id.iv_select)
        }

        /**
         * Includes the "全部渠道" entry when it is ticked, which the confirm label logic relies on.
         */
        fun getSelectData(): List<FirstChannel> {
            val selectFirst = ArrayList<FirstChannel>()
            mFirstChannel?.forEach { firstChannel ->
                if (firstChannel?.selected == true) {
                    selectFirst.add(firstChannel)
                }
            }
            return selectFirst
        }

        /**
         * Leaves only isAll entries ticked and does not call the change listener.
         */
        fun reset() {
            mFirstChannel?.forEach { firstChannel ->
                firstChannel?.selected = firstChannel?.isAll == true
            }
            notifyDataSetChanged()
        }
    }

    class SecondChannelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Exposed so getSecondSource can read every loaded entry when none is ticked.
         */
        val busOppSourceModels: MutableList<SecondChannel> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.hire_item_bus_opp_view_second, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val channel = busOppSourceModels[position]
            channel.let {
                holder.tvText.text = channel.sourceName
                if (it.selected) {
                    holder.tvText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.housekeeper_FF427BFF))
                    holder.ivSelect.setBackgroundResource(R.drawable.new_house_keeper_select_channel_prompt_bg_selected)
                } else {
                    holder.tvText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.housekeeper_222222))
                    holder.ivSelect.setBackgroundResource(R.drawable.new_house_keeper_select_channel_prompt_bg)
                }
                holder.itemView.setOnClickListener {
                    // Toggling only flips the flag; nothing is notified outside the adapter until
                    // getSelectData is read.
                    channel.selected = !channel.selected

                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return busOppSourceModels.size
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvText: TextView = view.findViewById(R.id.tv_text)
            var ivSelect: ImageView = view.findViewById(R.id.iv_select)
        }

        fun getSelectData(): List<SecondChannel> {
            val selectFirst = ArrayList<SecondChannel>()
            busOppSourceModels.forEach { firstChannel ->
                if (firstChannel.selected == true) {
                    selectFirst.add(firstChannel)
                }
            }
            return selectFirst
        }

        /**
         * Null entries are dropped. Ticks carry over to entries in the new list that equal an old
         * one under SecondChannel.equals, which ignores selected; e.g. a ticked X still returned
         * for the new first-level set stays ticked.
         */
        fun setData(busOppSourceModels: List<SecondChannel?>?) {
            val data = ArrayList<SecondChannel>()
            busOppSourceModels?.let { data.addAll(it.filterNotNull()) }
            //在重新设置列表时，保留原来列表中选中的渠道项
            this.busOppSourceModels.forEachIndexed { index, secondChannel ->
                val i = data.indexOf(secondChannel)
                if (i >= 0) {
                    data[i].selected = secondChannel.selected
                }
            }
            this.busOppSourceModels.clear()
            this.busOppSourceModels.addAll(data)
            notifyDataSetChanged()
        }

        fun clear() {
            busOppSourceModels.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Both callbacks receive the label to show on the filter tab.
     */
    interface ChannelSelectListener {

        /**
         * 确定
         *
         * @param tabText
         */
        fun onConfirm(tabText: String)

        /**
         * 取消
         *
         * @param tabText
         */
        fun onCancel(tabText: String)
    }

    class ResponseFirstChannel : Serializable {
        var data: List<FirstChannel?>? = null
    }

    class FirstChannel : Serializable {
        var sourceName: String? = null
        var sourceId: String? = null
        var selected: Boolean = false
        /**
         * True only for the synthetic entry created in initFirstChannelView.
         */
        var isAll: Boolean = false
    }

    class ResponseSecondChannel : Serializable {
        var busOppSourceModels: List<SecondChannel?>? = null
    }

    class SecondChannel : Serializable {
        var sourceId: String? = null
        var sourceName: String? = null
        var sourceCode: String? = null
        var parentId: String? = null
        /**
         * Local tick state, left out of equals and hashCode so that setData can match entries
         * across reloads.
         */
        var selected: Boolean = false

        /**
         * Equality compares the four string fields only, the key setData uses to keep ticks.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SecondChannel

            if (sourceId != other.sourceId) return false
            if (sourceName != other.sourceName) return false
            if (sourceCode != other.sourceCode) return false
            if (parentId != other.parentId) return false


            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable String gives 0 for null, matching equals, which
            // treats two null fields as equal.
            var result = sourceId.hashCode()
            result = 31 * result + sourceName.hashCode()
            result = 31 * result + sourceCode.hashCode()
            result = 31 * result + parentId.hashCode()
            return result
        }
    }
}
