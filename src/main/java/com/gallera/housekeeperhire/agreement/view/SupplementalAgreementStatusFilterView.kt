/*
 * Shows a two-tab filter bar with a multi-choice status list and a single-choice sort list, each
 * in a drop-down panel over a dimming cover view. The constructors run init(), which inflates the
 * layout, fills both option lists and binds each list to its adapter. Clicks on the tab headers
 * switch mCurrentSelect through setCurrentSelected(), which shows or hides the panels. Adapter
 * callbacks copy the chosen codes into mSelectedAgreementStatus and mSelectedAgreementSort.
 * confirm() closes the panels and passes those values to the registered ConditionChangeListener.
 */
package com.gallera.housekeeperhire.agreement.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementSortAdapter
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementStatusAdapter
import com.gallera.housekeeperhire.model.agreement.AgreementOption
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SupplementalAgreementStatusFilterView : FrameLayout, View.OnClickListener {

    /**
     * These three values are the panel modes stored in mCurrentSelect: no panel open, the status
     * panel open, or the sort panel open.
     */
    private var SELECTED_NONE = 0
    private val SELECTED_STATUS = 1
    private val SELECTED_SORT = 2
    private var mCurrentSelect = SELECTED_NONE
    private var mLlStatus: LinearLayout? = null
    private var mIvStatus: ImageView? = null
    private var mLlSort: LinearLayout? = null
    private var mIvSort: ImageView? = null
    private var mRvStatus: RecyclerView? = null
    private var mTvReset: ZOTextView? = null
    private var mTvConfirm: ZOTextView? = null
    private var mRvSort: RecyclerView? = null
    private var mOnStatusChangeListener: ConditionChangeListener? = null
    private var mNsvScrollView: NestedScrollView? = null
    private var mViewCover: View? = null
    /**
     * The adapter reads this list, and reset() changes its isSelected flags in place, so the list
     * must stay the same instance after initAdapter().
     */
    private var mAgreementStatus = mutableListOf<AgreementOption>()
    /**
     * Holds the codes of the selected status options and starts as ["0"]; confirm() passes this
     * live list to the listener rather than a copy.
     */
    private var mSelectedAgreementStatus = mutableListOf<String>()
    private var mLlButtons: LinearLayout? = null
    private var supplementalAgreementStatusAdapter: SupplementalAgreementStatusAdapter? = null
    private var mAgreementSort = mutableListOf<AgreementOption>()
    /**
     * The default "1" matches the sort option that initData() creates as selected, so the filter
     * state and the list agree before any user input.
     */
    private var mSelectedAgreementSort = "1"
    private var supplementalAgreementSortAdapter: SupplementalAgreementSortAdapter? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        // The order matters: initAdapter() uses the RecyclerViews found by initView() with !!, and
        // the adapters need the lists that initData() fills.
        initView()
        initData()
        initAdapter()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // With attachToRoot set to true, inflate returns this FrameLayout itself, so every
        // findViewById below searches this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.supplemental_agreement_status_filter_view, this, true)
        mLlStatus = view.findViewById(R.id.ll_status)
        mLlStatus!!.setOnClickListener(this)
        mIvStatus = view.findViewById(R.id.iv_status)
        mLlSort = view.findViewById(R.id.ll_sort)
        mLlSort!!.setOnClickListener(this)
        mIvSort = view.findViewById(R.id.iv_sort)
        mRvStatus = view.findViewById(R.id.rv_status)
        mLlButtons = view.findViewById(R.id.ll_buttons)
        mTvReset = view.findViewById(R.id.tv_reset)
        mTvReset!!.setOnClickListener(this)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mTvConfirm!!.setOnClickListener(this)
        mRvSort = view.findViewById(R.id.rv_sort)
        mNsvScrollView = view.findViewById(R.id.nsv_scroll_view)
        mViewCover = view.findViewById(R.id.view_cover)
        mViewCover!!.setOnClickListener(this)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        mAgreementStatus.add(AgreementOption("全部", "0", true, false))
        mAgreementStatus.add(AgreementOption("草稿", "1", false, true))
        mAgreementStatus.add(AgreementOption("待OA审核", "2", false, true))
        mAgreementStatus.add(AgreementOption("OA驳回", "3", false, true))
        mAgreementStatus.add(AgreementOption("待发送业主", "4", false, true))
        mAgreementStatus.add(AgreementOption("待业主确认", "5", false, true))
        mAgreementStatus.add(AgreementOption("待修改", "6", false, true))
        mAgreementStatus.add(AgreementOption("修改失败", "7", false, true))
        mAgreementStatus.add(AgreementOption("已办结", "8", false, true))
        mAgreementStatus.add(AgreementOption("已作废", "9", false, true))
        // This seeds the selected codes with "0", the only status option created as selected
        // above, so the two stay consistent.
        mSelectedAgreementStatus.add("0")
        mAgreementSort.add(AgreementOption("发起时间从后到前", "1", true))
        mAgreementSort.add(AgreementOption("发起时间从前到后", "2", false))
    }

    /**
     * 初始化 adapter
     */
    private fun initAdapter() {
        supplementalAgreementStatusAdapter = SupplementalAgreementStatusAdapter(mAgreementStatus)
        supplementalAgreementStatusAdapter?.setOnOptionChangeListener(object : SupplementalAgreementStatusAdapter.OptionChangeListener {
            // Rebuilds the code list from scratch on each change; for example, if options "1" and
            // "3" are selected, the list becomes ["1","3"]. A null list leaves the previous codes
            // as they are. The listener is not notified here, so status changes take effect only
            // when Confirm is tapped.
            override fun onOptionChanged(data: List<AgreementOption?>?) {
                if (data != null) {
                    mSelectedAgreementStatus.clear()
                    var i = 0
                    val size = data.size
                    while (i < size) {
                        val option = data[i]
                        if (option != null) {
                            if (option.isSelected && !TextUtils.isEmpty(option.getCode())) {
                                mSelectedAgreementStatus.add(option.getCode())
                            }
                        }
                        i++
                    }
                }
            }
        })
        mRvStatus!!.setAdapter(supplementalAgreementStatusAdapter)
        supplementalAgreementSortAdapter = SupplementalAgreementSortAdapter(mAgreementSort)
        supplementalAgreementSortAdapter?.setOnOptionChangeListener(object : SupplementalAgreementSortAdapter.OptionChangeListener {
            // Scans every option, and the last selected one with a non-empty code wins. A null
            // list leaves mSelectedAgreementSort unchanged and does not call confirm().
            override fun onOptionChanged(data: List<AgreementOption>?) {
                if (data != null) {
                    var i = 0
                    val size = data.size
                    while (i < size) {
                        val option = data[i]
                        if (option != null) {
                            if (option.isSelected && !TextUtils.isEmpty(option.getCode())) {
                                mSelectedAgreementSort = option.getCode()
                            }
                        }
                        i++
                    }
                    // Applying the result at once matters because the sort panel hides the
                    // Reset/Confirm buttons, so picking a sort closes the panel and notifies the
                    // listener.
                    confirm()
                }
            }
        })
        mRvSort!!.setAdapter(supplementalAgreementSortAdapter)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_status -> {
                // Tapping the header of the panel that is already open closes it. Tapping the
                // other header switches straight to that panel.
                if (mCurrentSelect == SELECTED_STATUS) {
                    //重复点击，close
                    setCurrentSelected(SELECTED_NONE)
                } else {
                    setCurrentSelected(SELECTED_STATUS)
                }
            }
            R.id.tv_reset -> reset()
            R.id.tv_confirm -> confirm()
            R.id.ll_sort -> run {
                if (mCurrentSelect == SELECTED_SORT) {
                    //重复点击，close
                    setCurrentSelected(SELECTED_NONE)
                } else {
                    setCurrentSelected(SELECTED_SORT)
                }
            }
            // Tapping the cover only closes the panel without notifying. Any unconfirmed status
            // choices stay in mSelectedAgreementStatus and in the option flags, so the next
            // confirm() still sends them.
            R.id.view_cover -> setCurrentSelected(SELECTED_NONE)
        }
        // Runs for every click, including ids the when block does not handle, after the click has
        // been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * 切换当前选中状态
     */
    private fun setCurrentSelected(currentSelected: Int) {
        // Each known mode sets both arrow backgrounds and the visibility of all five views. Any
        // other value only changes mCurrentSelect and leaves the views as they are.
        this.mCurrentSelect = currentSelected
        if (currentSelected == SELECTED_STATUS) {
            //状态
            mIvStatus!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable_2)
            mIvSort!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
            mRvStatus!!.visibility = View.VISIBLE
            // The Reset/Confirm row is shown only in status mode, because sort choices are applied
            // directly from the sort callback.
            mLlButtons!!.visibility = View.VISIBLE
            mRvSort!!.visibility = View.GONE
            mNsvScrollView!!.visibility = View.VISIBLE
            mViewCover!!.visibility = View.VISIBLE
        }
        if (currentSelected == SELECTED_SORT) {
            //排序
            mIvStatus!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
            mIvSort!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable_2)
            mRvStatus!!.visibility = View.GONE
            mLlButtons!!.visibility = View.GONE
            mRvSort!!.visibility = View.VISIBLE
            mNsvScrollView!!.visibility = View.VISIBLE
            mViewCover!!.visibility = View.VISIBLE
        }
        if (currentSelected == SELECTED_NONE) {
            //没有选中
            mIvStatus!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
            mIvSort!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
            mRvStatus!!.visibility = View.GONE
            mLlButtons!!.visibility = View.GONE
            mRvSort!!.visibility = View.GONE
            mNsvScrollView!!.visibility = View.GONE
            mViewCover!!.visibility = View.GONE
        }
    }

    /**
     * 重置
     */
    private fun reset() {
        // Puts the status flags back so only the option with code "0" is selected, then redraws
        // the list with notifyDataSetChanged() so the checkmarks match.
        var i = 0
        var size = mAgreementStatus.size
        while (i < size) {
            val option = mAgreementStatus[i]
            if (option != null) {
                option.isSelected = "0" == option.getCode()
            }
            i++
        }
        supplementalAgreementStatusAdapter?.notifyDataSetChanged()
        mSelectedAgreementStatus.clear()
        mSelectedAgreementStatus.add("0")
        // Same for sort: only code "1" stays selected. reset() neither closes the panel nor
        // notifies the listener, so the defaults take effect only on the next confirm().
        i = 0
        size = mAgreementSort.size
        while (i < size) {
            val option = mAgreementSort[i]
            if (option != null) {
                option.isSelected = "1" == option.getCode()
            }
            i++
        }
        supplementalAgreementSortAdapter?.notifyDataSetChanged()
        mSelectedAgreementSort = "1"
    }

    /**
     * 确认
     */
    private fun confirm() {
        // Repeats the view state that setCurrentSelected(SELECTED_NONE) sets, then reports the
        // current status codes and sort code.
        mCurrentSelect = SELECTED_NONE
        mIvStatus!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
        mIvSort!!.setBackgroundResource(R.drawable.supplemental_agreement_status_filter_view_drawable)
        mRvStatus!!.visibility = View.GONE
        mLlButtons!!.visibility = View.GONE
        mRvSort!!.visibility = View.GONE
        mNsvScrollView!!.visibility = View.GONE
        mViewCover!!.visibility = View.GONE
        // With no listener set, confirm() only closes the panels.
        if (mOnStatusChangeListener != null) {
            mOnStatusChangeListener!!.onConditionChanged(mSelectedAgreementStatus, mSelectedAgreementSort)
        }
    }

    fun setOnStatusChangeListener(onStatusChangeListener: ConditionChangeListener) {
        this.mOnStatusChangeListener = onStatusChangeListener
    }

    /**
     * Receives the status codes (for example ["0"] after a reset) and a single sort code each time
     * the filter is confirmed.
     */
    interface ConditionChangeListener {
        fun onConditionChanged(selectedAgreementStatus: List<String>, selectedAgreementSort: String)
    }
}
