/*
 * Renders one statistics card: a title bar, a funnel list in a RecyclerView, an optional table, a
 * pair of toggle labels and a time-period filter with two or three segments. The constructor
 * inflates the layout, binds every child view and wires the two toggle labels, which keep the
 * selected one in mType and report changes through mOnClickTrueOrFalseListener. setData fills the
 * card from a TransFormModel and must run before the period segments react to taps, because
 * setDateFilter writes each segment's text and code tag first and only then attaches listeners
 * that read those tags. A tapped segment is highlighted and its code is posted as a CycleTypeValue
 * on the default EventBus instead of a callback.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.event.CycleTypeValue
import com.gallera.management.housecollect.fragment.NewSignedConversionListAdapter
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TransFormModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * Each constructor delegates to the three-argument one, so inflation and view binding happen
 * exactly once whichever is used, with defStyleAttr 0 by default.
 */
class FunnelCardView : LinearLayout {
    /**
     * The toggle values are 1 and 0; TYPE_FALSE has a private setter but nothing in the class
     * assigns it, so both stay fixed.
     */
    val TYPE_TRUE = 1
    var TYPE_FALSE = 0
        private set
    /**
     * Starts at 0, which equals TYPE_FALSE, so until setTrueOrFalse or a tap on mTvTrue changes
     * it, a tap on mTvFalse takes the already-selected early return and fires no callback.
     */
    private var mType = 0
    var mTtvTitle: TableTitleBar2View
    var mTvTrue: ZOTextView
    var mTvFalse: ZOTextView
    var mRcFunnel: RecyclerView
    var mTable: Table2View<View>
    /**
     * Created once here and reused; setData replaces its list on each call rather than creating a
     * new adapter.
     */
    var mAdapter: NewSignedConversionListAdapter

    /**
     * 7天tv
     */
    var mTv7days: TextView

    /**
     * 15天tv
     */
    var mTv15days: TextView

    /**
     * 30天
     */
    var mTv30days: TextView

    /**
     * 周期选择布局
     */
    var mLlTimeFilter: LinearLayout

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All non-null view properties are assigned inside this body, so no member may be used before
     * construction finishes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which is why the findViewById calls below can find them; it must come before them.
        LayoutInflater.from(context).inflate(R.layout.view_funnel_card_layout, this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mTvTrue = findViewById(R.id.tv_true)
        mTvFalse = findViewById(R.id.tv_false)
        mRcFunnel = findViewById(R.id.rc_funnel)
        mTable = findViewById(R.id.table)
        mAdapter = NewSignedConversionListAdapter()
        // A plain vertical LinearLayoutManager lists the funnel rows one under another.
        mRcFunnel.setLayoutManager(LinearLayoutManager(getContext()))
        mRcFunnel.setAdapter(mAdapter)
        // A tap on the already-selected toggle returns early, so neither the listener nor the
        // colours change; otherwise mType switches first so the callback receives the new value.
        mTvFalse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                if (mType == TYPE_FALSE){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }else{
                    mType = TYPE_FALSE
                }
                // The listener is told before the colours are repainted, so it runs while the old
                // highlight is still set.
                if(mOnClickTrueOrFalseListener!=null){
                    mOnClickTrueOrFalseListener!!.onClickTrueOrFalse(mType)
                }
                mTvFalse.setTextColor(resources.getColor(R.color.color_2247C4))
                mTvTrue.setTextColor(resources.getColor(R.color.color_999999))
            }
        })
        // Mirrors the mTvFalse handler with the roles swapped; both handlers only flip between
        // TYPE_FALSE and TYPE_TRUE.
        mTvTrue.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                if (mType == TYPE_TRUE){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }else{
                    mType = TYPE_TRUE
                }
                if(mOnClickTrueOrFalseListener!=null){
                    mOnClickTrueOrFalseListener!!.onClickTrueOrFalse(mType)
                }
                mTvFalse!!.setTextColor(resources.getColor(R.color.color_999999))
                mTvTrue!!.setTextColor(resources.getColor(R.color.color_2247C4))
            }
        })
        // These lookups may follow the listener setup because no click can arrive before the
        // constructor returns.
        mTv7days = findViewById(R.id.tv_7days)
        mTv15days = findViewById(R.id.tv_15days)
        mTv30days = findViewById(R.id.tv_30days)
        mLlTimeFilter = findViewById(R.id.ll_time_filter)
    }

    /**
     * Sets the toggle from outside without notifying mOnClickTrueOrFalseListener; a value other
     * than 0 or 1 is still stored in mType but leaves both colours as they were.
     */
    fun setTrueOrFalse(type: Int) {
        mType = type
        if (mType == TYPE_FALSE) {
            mTvFalse!!.setTextColor(resources.getColor(R.color.color_2247C4))
            mTvTrue!!.setTextColor(resources.getColor(R.color.color_999999))
        } else if (mType == TYPE_TRUE) {
            mTvFalse!!.setTextColor(resources.getColor(R.color.color_999999))
            mTvTrue!!.setTextColor(resources.getColor(R.color.color_2247C4))
        }
    }
    /**
     * Fills the card in a fixed order: title bar, funnel list, table, then the period filter;
     * calling it again overwrites every part from the new model.
     */
    fun setData(model: TransFormModel) {
        //设置 title
        mTtvTitle!!.setTitle(model.title)
        mTtvTitle!!.setUpdateTime(model.updateTime)
        mTtvTitle!!.setTips(model.tips)
        //设置funnel
        mAdapter!!.setNewInstance(model.funnelDataList as MutableList<Any>?)
        //设置 表格
        val channelData: ManagementCityModel? = model.channelData
        // A null channelData hides the table with GONE, so it takes no space; a non-null one makes
        // it visible again before loading its rows.
        if (channelData != null) {
            mTable!!.setVisibility(VISIBLE)
            mTable!!.setTableData(channelData.tableData)
        } else {
            mTable!!.setVisibility(GONE)
        }
        //设置筛选条件
        setDateFilter(model)
    }

    /**
     * 设置筛选条件
     * @param funnelData
     */
    private fun setDateFilter(funnelData: TransFormModel) {
        // When conditionsData is null, nothing below runs: the filter row keeps its previous
        // visibility and texts, and no listeners are (re)attached.
        val conditionsData = funnelData!!.conditionsData
        if (conditionsData != null) {
            // One condition leaves nothing to choose, so the whole row is hidden; sizes other than
            // 1, 2 or 3 skip every branch and leave the row as it was.
            if (conditionsData!!.size == 1) {
                mLlTimeFilter!!.visibility = GONE
            } else if (conditionsData!!.size == 2) {
                mLlTimeFilter!!.visibility = VISIBLE
                mTv7days!!.visibility = VISIBLE
                mTv15days!!.visibility = GONE
                mTv30days!!.visibility = VISIBLE

                //7天
                mTv7days!!.text = conditionsData[0].text
                // The code stored in the tag is what the click handler later reads back and posts
                // on the EventBus.
                mTv7days!!.tag = conditionsData[0].code
                //30天
                mTv30days!!.text = conditionsData[1].text
                mTv30days!!.tag = conditionsData[1].code
                // The first entry with isSelected == 1 wins and the loop breaks; e.g. flags [0, 1]
                // highlight the right segment. If no entry is flagged, the backgrounds and colours
                // from the previous call are left in place.
                for (i in 0..1) {
                    val role = conditionsData[i]
                    if (role.isSelected == 1) {
                        if (i == 0) {
                            mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_select)
                            mTv7days!!.setTextColor(Color.parseColor("#FF5719"))
                            mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                            mTv30days!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            )
                        }
                        if (i == 1) {
                            mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                            mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                            mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_select)
                            mTv30days!!.setTextColor(Color.parseColor("#FF5719"))
                        }
                        break
                    }
                }
            } else if (conditionsData!!.size == 3) {
                // Three conditions fill left, middle and right in list order, and all three
                // segments become visible.
                mLlTimeFilter!!.visibility = View.VISIBLE
                mTv7days!!.visibility = View.VISIBLE
                mTv15days!!.visibility = View.VISIBLE
                mTv30days!!.visibility = View.VISIBLE

                //7天
                mTv7days!!.text = conditionsData[0].text
                mTv7days!!.tag = conditionsData[0].code
                //15天在中间
                mTv15days!!.text = conditionsData[1].text
                mTv15days!!.tag = conditionsData[1].code
                //30天
                mTv30days!!.text = conditionsData.get(2).text
                mTv30days!!.tag = conditionsData[2].code
                // Same first-selected-wins rule as the two-entry loop; e.g. flags [0, 1, 1] stop
                // at i = 1 and highlight only the middle segment.
                for (i in 0..2) {
                    val role = conditionsData[i]
                    if (role.isSelected == 1) {
                        if (i == 0) {
                            mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_select)
                            mTv7days!!.setTextColor(Color.parseColor("#FF5719"))
                            mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_nor)
                            mTv15days!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            )
                            mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                            mTv30days!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            )
                        }
                        if (i == 1) {
                            mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                            mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                            mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_select)
                            mTv15days!!.setTextColor(Color.parseColor("#FF5719"))
                            mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                            mTv30days!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            )
                        }
                        if (i == 2) {
                            mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                            mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                            mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_nor)
                            mTv15days!!.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_333333
                                )
                            )
                            mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_select)
                            mTv30days!!.setTextColor(Color.parseColor("#FF5719"))
                        }
                        break
                    }
                }
            }
            // Listeners are attached after the tags are written; setOnClickListener replaces any
            // earlier listener, so repeated setData calls do not stack handlers.
            initListener(conditionsData!!.size)
        }
    }

    /**
     * Chooses the handler set by segment count: three segments use setDateFilterStatus with
     * indices 0..2, two use setDateDoubleFilterStatus with 0..1, and any other count attaches
     * nothing.
     */
    private fun initListener(dataSize: Int) {
        if (dataSize==3){
        mTv7days!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                // The tag is the code written by setDateFilter; the cast below needs it to be a
                // String.
                val tag = mTv7days!!.getTag()
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Index 0 selects the left segment, so the highlight and the posted code both come
                // from this view.
                setDateFilterStatus(0, tag as String)
            }
        })
        mTv15days!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                val tag = mTv15days!!.getTag()
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Index 1 is the middle segment in the three-way layout.
                setDateFilterStatus(1, tag as String)
            }
        })
        mTv30days!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                val tag = mTv30days!!.getTag()
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                setDateFilterStatus(2, tag as String)
            }
        })
    }else if (dataSize==2){
            // In the two-segment case mTv15days gets no new listener; it is hidden by
            // setDateFilter, so it cannot be tapped.
            mTv7days!!.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this,v)
                    val tag = mTv7days!!.getTag()
                    if (tag == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    setDateDoubleFilterStatus(0, tag as String)
                }
            })
            mTv30days!!.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this,v)
                    val tag = mTv30days!!.getTag()
                    if (tag == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // The right view counts as position 1 here because only two segments exist.
                    setDateDoubleFilterStatus(1, tag as String)
                }
            })
        }
    }

    /**
     * 设置筛选状态
     *
     * @param position
     * @param code
     */
    private fun setDateDoubleFilterStatus(position: Int, code: String) {
        // Repaints the two visible segments so exactly one shows the selected background and
        // highlight colour, then posts the code. The event is sent even when the tapped segment
        // was already selected, so subscribers may receive the same code twice.
        when (position) {
            0 -> {
                mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_select)
                mTv7days!!.setTextColor(Color.parseColor("#FF5719"))
                mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                mTv30days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                // Subscribers registered on the default EventBus receive the chosen period code;
                // this view keeps no record of the selection besides the colours.
                EventBus.getDefault().post(CycleTypeValue(code))
            }
            1 -> {
                mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_select)
                mTv30days!!.setTextColor(Color.parseColor("#FF5719"))
                EventBus.getDefault().post(CycleTypeValue(code))
            }
        }
    }

    /**
     * 设置筛选状态
     *
     * @param position
     * @param code
     */
    private fun setDateFilterStatus(position: Int, code: String) {
        // Three-way version: the tapped position gets the selected drawable and the highlight
        // colour, the other two get their normal drawable and R.color.color_333333. A position
        // outside 0..2 matches no branch, so nothing changes and nothing is posted.
        when (position) {
            0 -> {
                mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_select)
                mTv7days!!.setTextColor(Color.parseColor("#FF5719"))
                mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_nor)
                mTv15days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                mTv30days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                EventBus.getDefault().post(CycleTypeValue(code))
            }
            1 -> {
                mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_select)
                mTv15days!!.setTextColor(Color.parseColor("#FF5719"))
                mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_nor)
                mTv30days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                EventBus.getDefault().post(CycleTypeValue(code))
            }
            2 -> {
                mTv7days!!.setBackgroundResource(R.drawable.shape_time_filter_left_bg_nor)
                mTv7days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                mTv15days!!.setBackgroundResource(R.drawable.shape_time_filter_moddle_bg_nor)
                mTv15days!!.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                mTv30days!!.setBackgroundResource(R.drawable.shape_time_filter_right_bg_select)
                mTv30days!!.setTextColor(Color.parseColor("#FF5719"))
                // Posted after the repaint, so the UI already shows the new selection when
                // subscribers run.
                EventBus.getDefault().post(CycleTypeValue(code))
            }
        }
    }

    /**
     * Receives the new mType value, 0 or 1, after a tap changes the toggle.
     */
    interface OnClickTrueOrFalseListener {
        fun onClickTrueOrFalse(type: Int)
    }

    /**
     * Left null until the host assigns it, in which case tap handlers skip the callback; it is
     * called only for tap-driven changes, never from setTrueOrFalse.
     */
    var mOnClickTrueOrFalseListener: OnClickTrueOrFalseListener? = null

}
