/*
 * Shows a list of business-opportunity rows, or a single placeholder row when the list is null or
 * empty. getItemCount, getItemViewType and onCreateViewHolder all check for empty data to pick
 * between the two row kinds. onBindViewHolder fills each content row with tags, a live countdown
 * or a status label, labelled text fields (through setTextNotNull) and a nested list of action
 * buttons. A click on one of those buttons goes to handleBottomButtonClick, which opens a screen
 * or dialog and sends a tracking event. Each content holder keeps its own CountDownTimer, which is
 * cancelled on rebind, on recycle and when the adapter is detached.
 */
package com.gallera.housekeeperowner.hire.adapter

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.ActivityJumper
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.FlowTagViews
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.adapter.BusoppTipsMarkAdapter
import com.gallera.housekeeperhire.databinding.HireItemNewSignBusoppBinding
import com.gallera.housekeeperhire.model.NewBusinessBean
import com.gallera.housekeeperhire.utils.BusoppNavigator
import com.gallera.housekeeperhire.view.dialog.ModifyTransactionForecastInformationDialog
import com.gallera.housekeeperowner.R
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONObject

/**
 * 询盘适配器
 */
class BusOppListAdapter(private var mContext: Context?, private val mFragmentManager: FragmentManager?, var mThisDatas: List<NewBusinessBean.DataListBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when binding a NoResourceViewHolder; showNoResourceView changes it and forces a
     * rebind.
     */
    private var mShowNoResourceView = true
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder to choose the layout;
     * TYPE_NO_RESOURCE is the other value.
     */
    val TYPE_CONTENT = 1
    val TYPE_NO_RESOURCE = 2
    private var mIsManage: Boolean = false

    /**
     * mIsManage is computed once, at construction, from the stored steward type, so a later change
     * in preferences does not reach this field.
     */
    init {
        val stewardType = UserPreferences.getStewardType()
        mIsManage = stewardType.contains("管家")
    }

    /**
     * Any viewType other than TYPE_NO_RESOURCE gets the content layout, so an unexpected type
     * still yields an ItemViewHolder.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_NO_RESOURCE) {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.hire_item_no_resource, parent, false)
            holder = NoResourceViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.hire_item_new_sign_busopp, parent, false)
            holder = ItemViewHolder(itemView)
        }
        return holder
    }

    /**
     * The result depends only on whether the data list is null or empty, never on position; both
     * mIsManage branches give the same answer, so with empty data the single row reported by
     * getItemCount becomes the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        if (mIsManage) {
            return if (mThisDatas == null || mThisDatas!!.size == 0) {
                TYPE_NO_RESOURCE
            } else TYPE_CONTENT
        } else {
            return if (mThisDatas == null || mThisDatas!!.size == 0) {
                TYPE_NO_RESOURCE
            } else TYPE_CONTENT
        }
    }

    /**
     * Content holders exist only when mThisDatas is non-empty, which is what keeps the non-null
     * assertion on the next lines from failing.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = mThisDatas!![position]

            // The steward type is read again from preferences on every bind, not taken from
            // mIsManage; phoneText is hidden when it contains "管家" or when keeperOrgDesc is empty.
            val stewardType = UserPreferences.getStewardType()
            if (stewardType.contains("管家") || HousekeeperUtils.isEmpty(item.keeperOrgDesc)) {
                (holder as ItemViewHolder).mBinding.phoneText.visibility = View.GONE
            } else {
                (holder as ItemViewHolder).mBinding.phoneText.visibility = View.VISIBLE
                holder.mBinding.phoneText.text = item.keeperOrgDesc
            }

            //标签
            (holder as ItemViewHolder).mBinding.flowTags.removeAllViews()
            // One margin object (4dp right and top) is passed for every tag added in this bind.
            val margin = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            margin.rightMargin = ViewHelper.dip2px(mContext, 4f)
            margin.topMargin = ViewHelper.dip2px(mContext, 4f)
            if (item.markList != null) {
                for (i in 0 until item.markList.size) {
                    // Null entries in markList are skipped rather than turned into tags.
                    if (item.markList[i] != null) {
                        FlowTagViews.addTagDefaultMargin(mContext, holder.mBinding.flowTags,
                                item.markList[i], margin)
                    }
                }
            }
            //倒计时
            if (holder.countDownTimer != null) {
                holder.countDownTimer!!.cancel()
            }
            // A live countdown runs only when remainTime is positive, state is 0 and isWorkOn is
            // "1"; its length comes from timerEndTime, not from remainTime.
            if (item.remainTime > 0 && item.state == 0 && "1" == item.isWorkOn) {
                // Example: with timerEndTime 90,000 ms ahead, the timer ticks once a second
                // showing formatSecondTime(90), formatSecondTime(89) and so on, then shows "待跟进"
                // when it finishes.
                val remainTime = item.timerEndTime - System.currentTimeMillis()
                if (remainTime > 0) {
                    holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_countdown))
                    holder.countDownTimer = object : CountDownTimer(remainTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            (holder as ItemViewHolder).mBinding.timeText.text = DateUtils.formatSecondTime(millisUntilFinished / 1000)
                        }

                        override fun onFinish() {
                            (holder as ItemViewHolder).mBinding.timeText.text = "待跟进"
                        }
                    }.start()
                } else {
                    holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                    holder.mBinding.timeText.setText("待跟进")
                }
            } else {
                // The numeric state is matched as a string. States other than those listed clear
                // timeText.
                val state = item.state.toString()
                when (state) {
                    "0" -> {
                        // State 0 reaches this branch when remainTime is not positive or isWorkOn
                        // is not "1".
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("待跟进")
                    }
                    "4" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("签约")
                    }
                    "5" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_red))
                        holder.mBinding.timeText.setText("核销")
                    }
                    "6" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_red))
                        holder.mBinding.timeText.setText("超时")
                    }
                    "7" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("待预约量房")
                    }
                    "8" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("待量房")
                    }
                    "9" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("待报价")
                    }
                    "10" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("待签约")
                    }
                    "11" -> {
                        holder.mBinding.timeText.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_yellow))
                        holder.mBinding.timeText.setText("签约中")
                    }
                    else -> holder.mBinding.timeText.setText("")
                }
            }
            holder.mBinding.nameText.text = item.ownerName
            //重点标识
            if (1 == item.isKey) {
                holder.mBinding.iconImage.visibility = View.VISIBLE
            } else {
                holder.mBinding.iconImage.visibility = View.INVISIBLE
            }
            // The listener captures this bind's item, and each rebind replaces it, so a reused row
            // opens the detail for the house it currently shows.
            holder.mBinding.linearContainer.setOnClickListener {
                BusoppNavigator.startBusoppDetailActivity(mContext, item.houseId)
            }
            // A new tips adapter is built on every bind and given this item's tipsMarkList; an
            // empty or null list hides the nested list.
            if (item.tipsMarkList != null && item.tipsMarkList.size > 0) {
                holder.mBinding.recyclerB.visibility = View.VISIBLE
                val tipsMarkAdapter = BusoppTipsMarkAdapter()
                holder.mBinding.recyclerB.adapter = tipsMarkAdapter
                tipsMarkAdapter.setNewInstance(item.tipsMarkList)
            } else {
                holder.mBinding.recyclerB.visibility = View.GONE
            }

            //地址
            setTextNotNull(item.address, holder.mBinding.statusText, holder.mBinding.priceText)
            //用户来源
            setTextNotNull(item.sourceName, holder.mBinding.amountText, holder.mBinding.dateText)
            //超时描述
            setTextNotNull(item.busValidTime, holder.mBinding.countText, holder.mBinding.labelText)
            //业主状态
            setTextNotNull(item.ownerState, holder.mBinding.valueText, holder.mBinding.titleText)
            //最新跟进
            setTextNotNull(item.latestFollow, holder.mBinding.subtitleText, holder.mBinding.noteText)
            //下次跟进
            setTextNotNull(item.nextFollowTime, holder.mBinding.remarkText, holder.mBinding.stateText)
            //预计下定时间
            setTextNotNull(item.predictSignTime, holder.mBinding.typeText, holder.mBinding.addressText)

            val buttonList = item.buttonList
            // Without buttons the whole button area is hidden and recyclerA keeps whatever adapter
            // it had from an earlier bind.
            if (buttonList == null || buttonList.isEmpty()) {
                holder.mBinding.rootConstraint.visibility = View.GONE
            } else {
                holder.mBinding.rootConstraint.visibility = View.VISIBLE
                // An anonymous quick adapter is created per bind; each of its rows only shows the
                // button's name in R.id.text.
                val buttonRecyclerviewadapter = object : BaseQuickAdapter<NewBusinessBean.Button, BaseViewHolder>(R.layout.hire_item_busop_num_info_button) {
                    override fun convert(holder: BaseViewHolder, item: NewBusinessBean.Button) {
                        convertButton(holder, item)
                    }

                    private fun convertButton(helper: BaseViewHolder, item: NewBusinessBean.Button) {
                        helper.setText(R.id.text, item.name)
                    }
                }
                buttonRecyclerviewadapter.setNewInstance(item.buttonList)
                // The clicked position indexes item.buttonList, the same list handed to
                // setNewInstance just above, so positions line up with the shown buttons.
                buttonRecyclerviewadapter.run { setOnItemClickListener { adapter, view, position -> handleBottomButtonClick(item, item.buttonList.get(position)) } }
                holder.mBinding.recyclerA.adapter = buttonRecyclerviewadapter
            }
        } else if (holder is NoResourceViewHolder) {
            if (mShowNoResourceView) {
                holder.llNoResource.visibility = View.VISIBLE
            } else {
                holder.llNoResource.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a tracking payload with the job code and keeper id, acts on the button code, and then
     * always sends the event, even for an unknown code or a skipped dialog, in which case
     * button_name is absent.
     */
    private fun handleBottomButtonClick(bean: NewBusinessBean.DataListBean, button: NewBusinessBean.Button) {
        val jsonObject = JSONObject()
        jsonObject.put("job_code", UserPreferences.jobCode);
        jsonObject.put("keeper_id", UserPreferences.getUser_account());
        when (button.getCode()) {
            "input_follow" -> {
                // The remark screen gets a title plus the opportunity id, house id and opportunity
                // number as strings through the router.
                val bundle = Bundle()
                bundle.putString("title", "写备注")
                bundle.putString("busOppId", bean.busOppId.toString())
                bundle.putString("houseId", bean.houseId.toString() + "")
                bundle.putString("busOppNum", bean.busOppNum)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/BusoppRemarkActivity", bundle)
                jsonObject.put("button_name", "lrgj")
            }
            "modify_grade" -> {
                // The dialog opens only when busOppNum is non-null and a fragment manager was
                // supplied; otherwise nothing appears and button_name is not recorded.
                if (bean.busOppNum != null) {
                    if (mFragmentManager != null) {
                        ModifyTransactionForecastInformationDialog(bean.busOppNum, "10").show(mFragmentManager, "ModifyTransactionForecastInformationDialog")
                        jsonObject.put("button_name", "xgpj");

                    }
                }
            }
            "first_follow" -> {
                // The first-follow screen gets the same ids as the remark screen but no title, and
                // it is opened through ActivityJumper instead of ActivityRouter.
                val bundle = Bundle()
                bundle.putString("busOppNum", bean.busOppNum)
                bundle.putString("busOppId", bean.busOppId.toString())
                bundle.putString("houseId", bean.houseId.toString() + "")
                ActivityJumper.jumpToActivity(mContext, "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle)
                jsonObject.put("button_name", "scgj")
            }
        }
        // One event is sent per button click, whichever branch ran.
        TrackManager.trackEvent("sjcellczbutton", jsonObject);
    }

    /**
     * Visibility is chosen by HousekeeperUtils.isEmpty; text is set only when visible, so hidden
     * views may still hold an older value.
     */
    private fun setTextNotNull(text: String?, textView: TextView, tipView: View) {
        when (HousekeeperUtils.isEmpty(text)) {
            true -> {
                textView.visibility = View.GONE
                tipView.visibility = View.GONE
            }

            false -> {
                textView.visibility = View.VISIBLE
                tipView.visibility = View.VISIBLE
                textView.text = text
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, but the flag only affects the placeholder row.
     */
    fun showNoResourceView(show: Boolean) {
        mShowNoResourceView = show
        notifyDataSetChanged()
    }

    /**
     * Cancelling here stops a recycled row's timer from ticking into a view that no longer shows
     * its item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemViewHolder) {
            holder.countDownTimer?.cancel()
        }
    }

    /**
     * Views still attached when the adapter is removed never pass through onViewRecycled, so their
     * timers are cancelled here.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (child is ItemViewHolder) {
                child.countDownTimer?.cancel()
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: null or empty data gives 1 (the placeholder); three items give 3.
        return if (mThisDatas == null || mThisDatas!!.size == 0) 1 else mThisDatas!!.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null for a layout that is not a data-binding layout, and
         * the assertion then throws when the holder is created.
         */
        val mBinding: HireItemNewSignBusoppBinding = DataBindingUtil.bind<HireItemNewSignBusoppBinding>(itemView)!!
        /**
         * Set in onBindViewHolder when a countdown starts; cancelled on rebind, in onViewRecycled
         * and in onDetachedFromRecyclerView.
         */
        var countDownTimer: CountDownTimer? = null
    }

    class NoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llNoResource: LinearLayout

        init {
            // The placeholder container is looked up once per holder, and each bind only toggles
            // its visibility.
            llNoResource = itemView.findViewById(R.id.ll_no_resource)
        }
    }
}
