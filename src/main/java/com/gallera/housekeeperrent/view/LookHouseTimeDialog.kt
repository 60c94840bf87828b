/*
 * Shows a dialog pinned to the bottom of the screen with two wheel pickers, one for a
 * house-viewing date and one for a time slot, and reports the chosen pair through
 * OnTimeSelectedListener. show() stores both lists and fills the date wheel first, then the time
 * wheel, preselecting the entries whose select flag is 1. When the date wheel is at position 0,
 * the time wheel lists only entries with canSelect 1; at any other position it lists all of them.
 * onWheelSelected rebuilds the time wheel only when that rule changes. Confirm rewrites the select
 * flags on both lists to mark the chosen entries, calls the listener and dismisses.
 */
package com.gallera.housekeeperrent.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.DateVoBean
import com.gallera.housekeeperrent.bean.TimeVoBean
import com.aigestudio.wheelpicker.WheelPicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * The lazy view fields only resolve after onCreate has set the content view, and show(data1,
 * data2) makes sure of this by calling super.show() before touching them.
 */
class LookHouseTimeDialog
(context: Context, listener: OnTimeSelectedListener?) : Dialog(context, R.style.CommonConfirmDialog), View.OnClickListener,
    WheelPicker.OnItemSelectedListener, WheelPicker.OnWheelChangeListener {
    // Last date-wheel position the time wheel was built for; it stays -1 until show() reads the
    // wheel, so the next onWheelSelected rebuilds the time wheel.
    var currentPos = -1
    // Date entries behind the first wheel, shown index for index; their select flags are read for
    // preselection and overwritten on confirm.
    var mBaseData1: List<DateVoBean>? = null
    // Full time-slot list; the second wheel may show only its canSelect 1 subset, so a wheel
    // position does not always equal an index here.
    var mBaseData2: List<TimeVoBean>? = null

    //定个接口操作事件
    interface OnTimeSelectedListener {
        fun selectTime(dateBean: DateVoBean?, timeBean: TimeVoBean?)
    }

    val listener: OnTimeSelectedListener?

    val mWheelFirst by lazy { findViewById<WheelPicker>(R.id.wp_first) }
    val mWheelSecond by lazy { findViewById<WheelPicker>(R.id.wp_second) }
    val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    val btnReset by lazy { findViewById<TextView>(R.id.tv_reset) }
    val btnConfirm by lazy { findViewById<TextView>(R.id.tv_confirm) }

    //初始化
    init {
        this.listener = listener
    }

    //弹框创建时显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rent_dialog_look_house_time)
        //弹框宽高,单位像素
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogContentAnamation)
        window?.setDimAmount(0.5f)
        // 是否循环滚动
        mWheelFirst.setCyclic(false)
        mWheelSecond.setCyclic(false)
        mWheelFirst.setOnItemSelectedListener(this)
        mWheelSecond.setOnItemSelectedListener(this)
        btnReset.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        // Only the date wheel reports settle events, because only its position decides which time
        // slots are listed.
        mWheelFirst.setOnWheelChangeListener(this)
    }

    override fun onClick(v: View?) {
        // Reset moves the date wheel to 0 and rebuilds the time wheel through onWheelSelected; the
        // time wheel is reset on its own only when the date wheel has no data.
        if (v!=null && v.id == R.id.tv_reset) {
            val data = mWheelFirst.getData()
            if (data != null && data.size > 0) {
                mWheelFirst.setSelectedItemPosition(0, true)
                onWheelSelected(0)
                // Tracked here because the early return skips the tracking call at the end of
                // onClick.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val data2 = mWheelSecond.getData()
            if (data2 != null && data2.size > 0) {
                mWheelSecond.setSelectedItemPosition(0, true)
            }
        } else if (v!=null && v.id == R.id.tv_confirm) {
            val firstPosition = mWheelFirst.getCurrentItemPosition()
            var tempDateBean: DateVoBean? = null
            if (mBaseData1 != null) {
                // firstPosition indexes mBaseData1 directly, since the date wheel shows every date
                // in order.
                tempDateBean = mBaseData1!![firstPosition]
            }
            if (mBaseData1 != null) {
                for (dateBean in mBaseData1!!) {
                    // Marks the confirmed date, so showing the same list again preselects it.
                    dateBean.select = if (dateBean == tempDateBean) 1 else 0
                }
            }
            val secondPosition = mWheelSecond.getCurrentItemPosition()
            var tempTimeBean: TimeVoBean? = null
            // Position 0 shows only canSelect 1 slots, so the wheel position is mapped into that
            // same filtered list. Example: canSelect flags 0,1,1 with wheel position 1 pick the
            // third slot.
            if (firstPosition == 0) {
                val canSelectList = mBaseData2
                    ?.filter { it.canSelect == 1 }
                // The -1 fallback makes this bound check fail when mBaseData2 is null, which
                // leaves the time null.
                if ((canSelectList?.size ?: -1) > secondPosition) {
                    tempTimeBean = canSelectList?.get(secondPosition)
                }
            } else {
                tempTimeBean = mBaseData2?.get(secondPosition)
            }
            if (mBaseData2 != null) {
                for (timeBean in mBaseData2!!) {
                    // Same flag rewrite as for the dates; setSecondWheelData reads these flags
                    // back to preselect the time wheel.
                    timeBean.select = if (timeBean == tempTimeBean) 1 else 0
                }
            }
            // Either bean may be null, for example when a list was never supplied.
            if (listener != null) {
                listener.selectTime(tempDateBean, tempTimeBean)
            }
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 展示dialog
     *
     * @param data1
     * @param data2
     */
    fun show(data1: List<DateVoBean>?, data2: List<TimeVoBean>?) {
        // super.show() runs first, so onCreate has inflated the wheels before the setters below
        // use them.
        super.show()
        mBaseData1 = data1
        mBaseData2 = data2
        setFirstWheelData()
        // The date wheel's position after preselection decides whether the time wheel starts
        // filtered (position 0) or full.
        currentPos = mWheelFirst.getCurrentItemPosition()
        setSecondWheelData(currentPos != 0)
    }

    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {}
    override fun onWheelScrolled(offset: Int) {}
    override fun onWheelScrollStateChanged(state: Int) {}
    // Every position other than 0 shows the full time list, so a rebuild is needed only on the
    // first call or when entering or leaving position 0. Example: moving from 2 to 3 keeps the
    // wheel as it is, while moving from 0 to 1 rebuilds it with every slot.
    override fun onWheelSelected(position: Int) {
        if (position != currentPos) {
            val oldPos = currentPos
            currentPos = position
            if (oldPos == -1 || oldPos == 0 || currentPos == 0) {
                setSecondWheelData(currentPos != 0)
            }
        }
    }

    /**
     * 设置第一组数据
     */
    private fun setFirstWheelData() {
        if (mBaseData1 != null) {
            mWheelFirst.setVisibility(View.VISIBLE)
            //设置选中数据
            var selectPos = 0
            // Preselects the first date flagged select 1, or position 0 if none is flagged.
            run {
                var i = 0
                val len = mBaseData1!!.size
                while (i < len) {
                    if (mBaseData1!![i].select != null && mBaseData1!![i].select==1) {
                        selectPos = i
                        break
                    }
                    i++
                }
            }
            val one1 = mBaseData1!!.map { it.dateName}
            mWheelFirst.setData(one1)
            mWheelFirst.setSelectedItemPosition(selectPos, false)
        } else {
            // With no dates the wheel is hidden, and confirm then reports a null date.
            mWheelFirst.setVisibility(View.GONE)
        }
    }

    // Fills the time wheel from mBaseData2, with every entry when isUseAllData is true and
    // otherwise only the canSelect 1 entries. It then restores the flagged selection as a position
    // in whichever list is shown.
    private fun setSecondWheelData(isUseAllData: Boolean) {
        if (mBaseData2 != null) {
            mWheelSecond.setVisibility(View.VISIBLE)
            val mTimeList: MutableList<TimeVoBean> = ArrayList()
            //过滤
            for (timeBean in mBaseData2!!) {
                if (isUseAllData || timeBean.canSelect==1) {
                    mTimeList.add(timeBean)
                }
            }
            val one = mTimeList.map { it.time}
            mWheelSecond.setData(one)
            //设置选中数据
            var selectPos = 0
            //没变化 使用原始数据索引查询
            if (one.size != mBaseData2!!.size) {
                //走这说明数据发生了变化，不能使用原来数据中的索引，要通过canSelect_1_可以选择的数索引在查询一次
                var sourceIndex = -1
                var canselectIndex = -1
                var canselectCount = 0
                // canselectCount counts the selectable entries before the first selectable one
                // flagged select 1, which is that entry's position in the filtered wheel.
                for (i in mBaseData2!!.indices) {
                    if (mBaseData2!![i].canSelect != null
                        && mBaseData2!![i].canSelect==1
                    ) {
                        if (canselectIndex == -1) {
                            canselectIndex = i
                        }
                        if (mBaseData2!![i].select != null
                            && mBaseData2!![i].select==1
                        ) {
                            sourceIndex = i
                            break
                        }
                        canselectCount++
                    }
                }
                // No selectable entry is flagged, so the count is cleared and the wheel starts at
                // its first item.
                if (sourceIndex == -1) {
                    sourceIndex = canselectIndex
                    canselectCount = 0
                }
                // Number of selectable entries before the selected one. Example: selectable
                // entries at 2 to 5 with 4 selected gives 2. With none selected, the
                // result is 0. With nothing selectable, it is also 0.
                selectPos = canselectCount
            } else {
                // The shown list matches mBaseData2 one to one, so the flagged entry's index is
                // used as it is, defaulting to 0.
                var i = 0
                val len = mBaseData2!!.size
                while (i < len) {
                    if (mBaseData2!![i].select != null && mBaseData2!![i].select==1) {
                        selectPos = i
                        break
                    }
                    i++
                }
            }
            mWheelSecond.setSelectedItemPosition(selectPos, false)
        } else {
            // With the wheel hidden, confirm reports a null time.
            mWheelSecond.setVisibility(View.GONE)
        }
    }
}
