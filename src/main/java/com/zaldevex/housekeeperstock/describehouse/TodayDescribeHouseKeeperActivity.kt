/*
 * Shows one house being narrated and a list of housekeepers, lets the user pick one and adjust two
 * counters, then submits that choice through the presenter. initDatas sends four presenter
 * requests built from the "invNo" and "narrateNo" intent extras, and the update callbacks fill the
 * tip bar, house card, manager list and button label. The selected row index and the two counters
 * live in activity fields that the list adapter reads and writes while binding rows, and the
 * bottom button sends them to finishDescribe. finishThis and finishAll close the screen with
 * RESULT_OK, the first also returning a bundle.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateManagerList
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView

class TodayDescribeHouseKeeperActivity :GodActivity<NarrateDescribeContract.NarrateDescribePresenter>(),NarrateDescribeContract.NarrateDescribeView {
    /**
     * The last list received by updateManagerList; the button handler indexes into it with
     * mCurrentManagerIndex.
     */
    private var mList: List<NarrateManagerList>? = null
    private val mLayoutTopTip by lazy { findViewById<LinearLayout>(R.id.layout_top_tip) }
    private val mTvTip by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val mViewHouseInfo by lazy { findViewById<DescribeHouseItemView>(R.id.view_house_item) }
    internal val mRvKeeper by lazy { findViewById<RecyclerView>(R.id.rv_keeper) }
    private val mTvBtn by lazy { findViewById<TextView>(R.id.tv_btn) }
    /**
     * Adapter position of the selected housekeeper. -1 means none is selected, so the button shows
     * a toast instead of submitting. It starts at the first row labelled as currently narrating
     * and changes when a row is tapped.
     */
    internal var mCurrentManagerIndex = -1
    /**
     * Counters for the selected row. They are copied from its item when that row binds, changed by
     * the plus and minus views, and sent by the button as they are. The enabled state of those
     * views keeps them between 0 and 10.
     */
    internal var mInviteIndex = 0
    internal var mAppointIndex = 0

    override fun initViews() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
        mTvBtn.setOnClickListener {
            // Submits only when a list has arrived and the index falls inside it. For example,
            // with 3 managers an index of 3 or -1 goes to the toast.
            if(mList!=null && mCurrentManagerIndex>=0 && mCurrentManagerIndex<(mList?.size?:0)){
                // Reads the same extras as initDatas at click time; invNo becomes 0 when the extra
                // is absent.
                val invNo = intent.getIntExtra("invNo",0)
                val narrateNo = intent.getStringExtra("narrateNo")
                presenter.finishDescribe(invNo,narrateNo,mList?.get(mCurrentManagerIndex)?.managerCode,mList?.get(mCurrentManagerIndex)?.managerName,mInviteIndex,mAppointIndex)
            }else{
                ToastHelper.showToast("未选择对应管家")
            }
        }
    }

    override fun initDatas() {
        val invNo = intent.getIntExtra("invNo",0)
        val narrateNo = intent.getStringExtra("narrateNo")
        // All four requests use the extras read above; the views are filled later through the
        // update callbacks.
        presenter.requestTip()
        presenter.requestHouseInfo(invNo,narrateNo)
        presenter.requestManagerList(narrateNo)
        presenter.requestBtnStatus()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_describe_housekeeper
    }

    override fun getPresenter(): NarrateDescribeContract.NarrateDescribePresenter {
        // Reuses mPresenter when it is set, otherwise builds a new presenter bound to this view.
        return mPresenter ?: NarrateDescribePresenterImpl(this)
    }

    /** 展示顶部tips */
    override fun updateTip(tip: CommonDisplayTipsBean?) {
        // A null tip hides the whole tip bar instead of showing empty text.
        if(tip!=null){
            mLayoutTopTip.visibility = View.VISIBLE
            mTvTip.text = tip.tips
        }else{
            mLayoutTopTip.visibility = View.GONE
        }
    }

    override fun updateHouseInfo(bean: DescribeHouseItemBean?) {
        // A null bean leaves the house card as it was.
        bean?.also {housetemBean->
            mViewHouseInfo.bindData(housetemBean)
        }
    }

    override fun updateManagerList(list: List<NarrateManagerList>?) {
        // Stored before the scan, so the button sees the new list even when no row carries the
        // label; in that case mCurrentManagerIndex keeps its earlier value.
        mList = list
        list?.also {nonNullList->
            // 取第一个带有“当前述房”标签的管家
            run {
                // Stops at the first matching label, so rows [A, B(marked), C(marked)] give index
                // 1. indexOf compares with equals, so an equal item earlier in the list would
                // yield that earlier index.
                nonNullList.forEach { item->
                    item.managerLabels?.also {labels->
                        labels.forEach {label->
                            if(label.contains("当前述房")){
                                mCurrentManagerIndex = list.indexOf(item)
                                return@run
                            }
                        }
                    }
                }
            }
        }
        // A new adapter is set on every call, so all rows rebind from the new list.
        mRvKeeper.adapter = object : BaseQuickAdapter<NarrateManagerList, BaseViewHolder>(R.layout.item_describe_house_housekeeper, list as MutableList<NarrateManagerList>?) {
            override fun convert(holder: BaseViewHolder, item: NarrateManagerList) {
                holder.getView<ImageView>(R.id.iv_header).apply {
                    // The highlight comes from comparing the row position with
                    // mCurrentManagerIndex at bind time, so rows must be rebound after the index
                    // changes.
                    isSelected = (holder.bindingAdapterPosition == mCurrentManagerIndex)
                }
                holder.setText(R.id.tv_name,item.managerName)
                holder.setText(R.id.tv_today_plan,"今日计划带看：${item.appointCount}位客户")
                holder.setGone(R.id.iv_keeper_arrow,holder.bindingAdapterPosition != mCurrentManagerIndex)
                // The tag list is hidden when labels are null or empty.
                holder.setGone(R.id.rv_tag,(item.managerLabels?.size?:0)==0)
                if(item.managerLabels!=null && item.managerLabels!!.size>0){
                    holder.getView<RecyclerView>(R.id.rv_tag).adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_describe_house_housekeeper_tag, item.managerLabels as MutableList<String>?) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.tv_tag,item)
                        }
                    }
                }
                // Only the selected row loads its item's counts into the shared counters, so
                // changing the selection resets them to the new item's values. For example,
                // inviteIndex 10 disables invite plus and leaves invite minus enabled.
                if(holder.bindingAdapterPosition == mCurrentManagerIndex){
                    mInviteIndex = item.inviteIndex
                    mAppointIndex = item.appointIndex
                    holder.setText(R.id.tv_invite_index,mInviteIndex.toString())
                    holder.setText(R.id.tv_appoint_index,mAppointIndex.toString())
                    // Each view is enabled only for editType 1; minus needs a value above 0 and
                    // plus a value below 10.
                    holder.setEnabled(R.id.view_invite_sub,item.editType==1 && mInviteIndex>0)
                    holder.setEnabled(R.id.view_invite_add,item.editType==1 && mInviteIndex<10)
                    holder.setEnabled(R.id.view_appoint_sub,item.editType==1 && mAppointIndex>0)
                    holder.setEnabled(R.id.view_appoint_add,item.editType==1 && mAppointIndex<10)
                }
                // Rows with any other editType get no click handlers, so tapping cannot select
                // them.
                if(item.editType==1){
                    holder.itemView.setOnClickListener {
                        // Tapping the row that is already selected does nothing.
                        if(holder.bindingAdapterPosition==mCurrentManagerIndex){
                            return@setOnClickListener
                        }
                        val lastIndex = mCurrentManagerIndex
                        mCurrentManagerIndex = holder.bindingAdapterPosition
                        // Rebinds the old and new rows so the highlight, arrow and counters move.
                        // Rebinding the new row copies its counts into the counters.
                        mRvKeeper.adapter?.notifyItemChanged(lastIndex)
                        mRvKeeper.adapter?.notifyItemChanged(mCurrentManagerIndex)
                    }
                    holder.getView<View>(R.id.view_invite_sub).setOnClickListener {
                        // Changes the shared counter and refreshes only this row; the enable
                        // checks after the change hold it within 0 to 10 through the UI.
                        mInviteIndex--
                        holder.setText(R.id.tv_invite_index,mInviteIndex.toString())
                        holder.setEnabled(R.id.view_invite_sub,item.editType==1 && mInviteIndex>0)
                        holder.setEnabled(R.id.view_invite_add,item.editType==1 && mInviteIndex<10)
                    }
                    holder.getView<View>(R.id.view_invite_add).setOnClickListener {
                        mInviteIndex++
                        holder.setText(R.id.tv_invite_index,mInviteIndex.toString())
                        holder.setEnabled(R.id.view_invite_sub,item.editType==1 && mInviteIndex>0)
                        holder.setEnabled(R.id.view_invite_add,item.editType==1 && mInviteIndex<10)
                    }
                    holder.getView<View>(R.id.view_appoint_sub).setOnClickListener {
                        mAppointIndex--
                        holder.setText(R.id.tv_appoint_index,mAppointIndex.toString())
                        holder.setEnabled(R.id.view_appoint_sub,item.editType==1 && mAppointIndex>0)
                        holder.setEnabled(R.id.view_appoint_add,item.editType==1 && mAppointIndex<10)
                    }
                    holder.getView<View>(R.id.view_appoint_add).setOnClickListener {
                        mAppointIndex++
                        holder.setText(R.id.tv_appoint_index,mAppointIndex.toString())
                        holder.setEnabled(R.id.view_appoint_sub,item.editType==1 && mAppointIndex>0)
                        holder.setEnabled(R.id.view_appoint_add,item.editType==1 && mAppointIndex<10)
                    }
                }
            }
        }
    }

    override fun updateBtnStatus(bean: NarrateCurrentProgressBean?) {
        bean?.also {
            // The label differs on the last house. With targetCount 5, a currentCount of 4 or more
            // picks the first label and 3 picks the second.
            mTvBtn.text = if(it.currentCount>=it.targetCount-1) "完成述房，返回晨会" else "完成分配，下一间"
        }
    }

    override fun finishThis(bundle: Bundle) {
        // The bundle is handed back to the caller together with RESULT_OK.
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun finishAll() {
        // Returns RESULT_OK with no data.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
