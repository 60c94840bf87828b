/*
 * Binds business-opportunity beans into RecyclerView rows, and shows a single placeholder row when
 * the list is empty. Data enters through setData or addData, which skip nulls and duplicates and
 * then refresh every row. onBindViewHolder fills each content row with tags, a state or countdown
 * label, detail fields and a click handler that opens the detail screen. A row that is still
 * counting down gets a CountDownTimer, kept both on its holder and in a map keyed by holder
 * identity, and cancelAllTimers stops these timers when the data is replaced or the adapter is
 * detached.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.FlowTagViews
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.BusoppTipsMarkAdapter
import com.gallera.housekeeperhire.databinding.HireItemNewBusoppBinding
import com.gallera.housekeeperhire.model.NewBusinessBean
import com.gallera.housekeeperhire.terminate.util.updateViewVisible
import com.gallera.housekeeperhire.utils.BusoppNavigator
import com.zaldevex.commonlib.utils.LogUtils2

/**
 * 我的跟进商机列表
 */
class FollowUpBusOppAdapter(private val mContext: Context, var mSystemTime: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Non-null beans in insertion order; addData checks contains, so a bean equal to one already
     * held is not added again.
     */
    private var list = arrayListOf<NewBusinessBean.DataListBean>()
    /**
     * Controls only the inner layout of the placeholder row; whether the placeholder row exists
     * depends on the list being empty.
     */
    private var mShowNoResourceView = true
    /**
     * Timers started during binding, collected so they can all be cancelled together; a null value
     * can be stored here.
     */
    private val mCountDownMap = SparseArray<CountDownTimer>()
    //当前是否为管家
    private var mIsManage = UserPreferences.getStewardType().contains("管家")

    /**
     * View types are chosen only by whether the list is empty, so the adapter shows either all
     * content rows or exactly one placeholder row.
     */
    companion object {
        const val TYPE_CONTENT = 1
        const val TYPE_NO_RESOURCE = 2
    }

    /**
     * Inflates the placeholder layout for TYPE_NO_RESOURCE and the opportunity row layout for any
     * other type; ItemViewHolder attaches the data binding to that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_NO_RESOURCE) {
            holder = NoResourceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hire_item_bus_no_record, parent, false))
        } else {
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.hire_item_new_busopp, parent, false)
            holder = ItemViewHolder(inflate)
        }
        return holder
    }

    /**
     * The position is ignored: with 3 beans every position is TYPE_CONTENT, and with none the
     * single row reported by getItemCount is TYPE_NO_RESOURCE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list.size != 0) {
            TYPE_CONTENT
        } else {
            TYPE_NO_RESOURCE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = list[position]
            //管家端机构和管家显示与否
            when (UserPreferences.getStewardType().contains("管家") || HousekeeperUtils.isEmpty(item.keeperOrgDesc)) {
                true ->{//管家
                    holder.mBinding!!.stateText.visibility = View.GONE
                }
                false ->{//非管家
                    holder.mBinding!!.stateText.visibility = View.VISIBLE
                    holder.mBinding.stateText.text = item.keeperOrgDesc
                }
            }

            with(holder) {
                //标签
                mBinding!!.flowTags.removeAllViews()
                val marginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                marginLayoutParams.rightMargin = ViewHelper.dip2px(mContext, 4f)
                marginLayoutParams.topMargin = ViewHelper.dip2px(mContext, 4f)
                item.markList?.let {
                    for (i in it.indices) {
                        item.markList[i]?.let { it1 -> FlowTagViews.addTagDefaultMargin(mContext, mBinding.flowTags, it1, marginLayoutParams) }
                    }
                }
                //计时器
                countDownTimer?.cancel()
                // A countdown is considered only for state 0 with a positive remainTime and
                // isWorkOn equal to "1".
                if (item.remainTime > 0 && item.state == 0 && "1" == item.isWorkOn) {
                    // The remaining time is measured from the device clock: an end time 90 s ahead
                    // gives 90000 ms, which ticks once per second until onFinish shows the
                    // pending-follow-up label.
                    val timeDiff = item.timerEndTime - System.currentTimeMillis()
                    if (timeDiff > 0) {
                        mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                        countDownTimer = object : CountDownTimer(timeDiff, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division truncates, so 1500 ms left displays as 1
                                // second.
                                val left = millisUntilFinished / 1000
                                holder.mBinding.timeText.text = DateUtils.formatSecondTime(left)
                            }

                            override fun onFinish() {
                                holder.mBinding.timeText.text = "待跟进"
                            }
                        }
                        countDownTimer!!.start()
                    } else {
                        mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                        mBinding.timeText.text = "待跟进"
                    }
                    // The key is the identity hash of the row's holder, so each holder has one slot
                    // that a later bind of the same holder replaces.
                    mCountDownMap.put(System.identityHashCode(holder), countDownTimer)
                } else {
                    // Without a countdown, the label and its colour come from the state code,
                    // which is compared as a string; an unlisted code clears the text.
                    when (item.state.toString()) {
                        "0" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "待跟进"
                        }
                        "7" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "待预约量房"
                        }
                        "8" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "待量房"
                        }
                        "9" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "待报价"
                        }
                        "10" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "待签约"
                        }
                        "11" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "签约中"
                        }
                        "4" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF473F))
                            mBinding.timeText.text = "签约"
                        }
                        "5" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6900))
                            mBinding.timeText.text = "核销"
                        }
                        "6" -> {
                            mBinding.timeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff2121))
                            mBinding.timeText.text = "超时"
                        }
                        else ->{
                            mBinding.timeText.text = ""
                        }
                    }
                }

                mBinding.nameText.text = item.ownerName
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not the bean is a key one.
                if (1 == item.isKey) {
                    mBinding.iconImage.visibility = View.VISIBLE
                } else {
                    mBinding.iconImage.visibility = View.INVISIBLE
                }
                // Opens the detail screen for this bean's houseId and records two tracking events.
                mBinding.linearContainer.setOnClickListener {
                    BusoppNavigator.startBusoppDetailActivity(mContext, item.houseId)
                    //埋点
                    TrackManager.trackEvent("ZODealForeBusOppListBusOppDetail")
                    TrackManager.trackEvent("BusOppListDealForeStaDetail")
                    LogUtils2.i("埋点--", "onClick: 1111")
                }

                // A new BusoppTipsMarkAdapter is created on every bind and filled with this bean's
                // tip marks; the list is hidden when there are none.
                if (item.tipsMarkList != null && item.tipsMarkList.size > 0) {
                    mBinding.recyclerList.visibility = View.VISIBLE
                    val markAdapter = BusoppTipsMarkAdapter()
                    mBinding.recyclerList.adapter = markAdapter
                    markAdapter.setNewInstance(item.tipsMarkList)
                } else {
                    mBinding.recyclerList.visibility = View.GONE
                }

                // Each call pairs a value view with its label view, so an empty field hides both
                // and leaves no blank label behind.
                setTextNotNull(item.address, mBinding.statusText, mBinding.priceText)
                setTextNotNull(item.sourceName, mBinding.amountText, mBinding.dateText)
                setTextNotNull(item.busValidTime, mBinding.valueText, mBinding.titleText)
                setTextNotNull(item.ownerState, mBinding.subtitleText, mBinding.tagText)
                setTextNotNull(item.latestFollow, mBinding.noteText, mBinding.hintText)
                setTextNotNull(item.nextFollowTime, mBinding.countText, mBinding.labelText)
                setTextNotNull(item.predictSignTime, mBinding.phoneText, mBinding.remarkText)
                setTextNotNull(item.predictSignRateStr, mBinding.typeText, mBinding.addressText)
                mBinding.footerText.text = item.organizationAndKeeper
                mBinding.footerText.updateViewVisible()
            }
        } else if (holder is NoResourceViewHolder) {
            // The placeholder row always exists when the list is empty; this flag only toggles its
            // inner layout between VISIBLE and GONE.
            if (mShowNoResourceView) {
                holder.llNoResource.visibility = View.VISIBLE
            } else {
                holder.llNoResource.visibility = View.GONE
            }
        }
    }

    /**
     * HousekeeperUtils.isEmpty decides the visibility of both views; the text is set only when the
     * value is non-empty.
     */
    private fun setTextNotNull(text: String?, textView: TextView, tipView: View) {
        if (HousekeeperUtils.isEmpty(text)) {
            textView.visibility = View.GONE
            tipView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            tipView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    /**
     * Redraws every row so the placeholder picks up the new flag.
     */
    fun showNoResourceView(show: Boolean) {
        mShowNoResourceView = show
        notifyDataSetChanged()
    }

    /**
     * Returns 1 for an empty list so the placeholder row has a position to occupy.
     */
    override fun getItemCount(): Int {
        return if (list.size != 0) {
            list.size
        } else 1
    }

    /**
     * Timers are cancelled before the list is cleared so countdowns bound to old rows stop;
     * addData then adds the new beans and refreshes.
     */
    fun setData(li: List<NewBusinessBean.DataListBean?>?) {
        cancelAllTimers()
        list.clear()
        addData(li)
    }

    /**
     * Once the adapter leaves its RecyclerView no rows remain to update, so every running
     * countdown is stopped.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        cancelAllTimers()
    }

    /**
     * Values can be null because binding may store a null timer, hence the safe call; the map is
     * emptied afterwards.
     */
    private fun cancelAllTimers() {
        for (i in 0 until mCountDownMap.size()) {
            mCountDownMap.valueAt(i)?.cancel()
        }
        mCountDownMap.clear()
    }

    /**
     * A null list adds nothing but still refreshes; a bean already present is logged with its
     * busOppNum and ownerName instead of being added.
     */
    fun addData(li: List<NewBusinessBean.DataListBean?>?) {
        if (li != null) {
            for (bean in li.filterNotNull()) {
                if (!list.contains(bean)) {
                    list.add(bean)
                } else {
                    LogUtil2.e("商机重复", "商机编号： " + bean.busOppNum + "业主名： " + bean.ownerName)
                }
            }
        }
        notifyDataSetChanged()
    }

    inner class NoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llNoResource = itemView.findViewById<LinearLayout>(R.id.ll_no_resource)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val lin_kanban: LinearLayout = itemView.findViewById(R.id.lin_kanban)
    }

    /**
     * DataBindingUtil.bind returns a nullable binding; onBindViewHolder dereferences it with !!,
     * so the row layout must be a data-binding layout.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: HireItemNewBusoppBinding?
        var countDownTimer: CountDownTimer? = null

        init {
            mBinding = DataBindingUtil.bind(itemView)
        }
    }
}
