/*
 * Shows a bottom-anchored dialog with two linked wheels for picking a month range between two
 * given calendars, which may come in either order. onViewCreated expands the range into one
 * MonthBean per month. For each month it also builds the list of that month and all later ones,
 * kept in mEndMonthMap. Turning the first wheel swaps the second wheel's adapter to the list for
 * the chosen start, so an end before the start can't be picked. Confirm passes both calendars to
 * MonthRangeSelectListener and remembers them; setDefaultSelectMonth must be called before the
 * view is built for a preset to show.
 */
package com.gallera.housekeeperhire.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gallera.commonlib.ui.pickerview.adapter.WheelAdapter
import com.gallera.commonlib.ui.pickerview.listener.OnItemSelectedListener
import com.gallera.commonlib.ui.pickerview.model.IPickerViewData
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireDialogMonthRangeSelectBinding
import java.util.Calendar

/**
 * 底部弹出的月份区间选择弹框，左右两个滚轮分别选择开始月份和结束月份
 */
class MonthRangeSelectDialog(start : Calendar,end : Calendar,mCanReset : Boolean,listener : MonthRangeSelectListener) : DialogFragment() {

    private var mBinding : HireDialogMonthRangeSelectBinding? = null
    private val mStartMonth : Calendar
    private val mEndMonth : Calendar
    private val mCanReset : Boolean

    /**
     * Preset or last confirmed range, read only while the view is built and matched by year and
     * month alone.
     */
    private var mStartMonthDefaultSelect : Calendar? = null
    private var mEndMonthDefaultSelect : Calendar? = null
    /**
     * Maps each start MonthBean to the months it may end on. The keys are the very instances in
     * the start list, and MonthBean doesn't override equals or hashCode, so lookups must use those
     * same objects.
     */
    private val mEndMonthMap = HashMap<MonthBean,List<MonthBean>>()
    private val mOnMonthRangeSelectListener : MonthRangeSelectListener

    init {
        mStartMonth = start
        mEndMonth = end
        mOnMonthRangeSelectListener = listener
        this.mCanReset = mCanReset
    }



    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomAlertDialogAnim)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            it.window?.let{ window->
                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.dimAmount = 0.2f //背景透明度
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Full-window size with bottom gravity and a light 0.2 dim, applied in onStart,
                // after the dialog and its window exist.
                layoutParams.gravity = Gravity.BOTTOM
                // 设置窗口大小
                window.attributes = layoutParams
            }
        }
    }

    override fun onCreateView(inflater : LayoutInflater,container : ViewGroup?,savedInstanceState : Bundle?) : View? {
        val window = dialog?.window
        if (window != null) {
            // A window feature must be requested before content is set, so this runs before the
            // view is inflated and returned.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.hire_dialog_month_range_select,null,false)
        mBinding = DataBindingUtil.bind(view)
        return view
    }

    override fun onViewCreated(view : View,savedInstanceState : Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        mBinding?.let {binding->
            if (mCanReset){
                binding.d.visibility = View.VISIBLE
                binding.b.visibility = View.GONE
                binding.d.setOnClickListener (object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        dismissAllowingStateLoss()
                        mOnMonthRangeSelectListener.onReset()
                    }

                })
            }else{
                binding.b.visibility = View.VISIBLE
                binding.d.visibility = View.INVISIBLE
                binding.b.setOnClickListener (object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        dismissAllowingStateLoss()
                    }

                })
            }
            binding.g.setOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    dismissAllowingStateLoss()
                }

            })

            binding.c.setOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Reads the item under each wheel's current position. Any failure, such as a
                    // bad cast or index, is printed and the dialog stays open.
                    try {
                        val startAdapter = binding.i.adapter
                        val startMonth = startAdapter.getItem(binding.i.currentItem) as MonthBean

                        val endAdapter = binding.h.adapter
                        val endMonth = endAdapter.getItem(binding.h.currentItem) as MonthBean

                        mOnMonthRangeSelectListener.onMonthRangeSelect(startMonth.monthCalendar,endMonth.monthCalendar)
                        dismissAllowingStateLoss()
                        // Stored after dismissing so that showing this same instance again starts
                        // the wheels on the confirmed range.
                        mStartMonthDefaultSelect = startMonth.monthCalendar
                        mEndMonthDefaultSelect = endMonth.monthCalendar
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

            })

            //构建开始月份列表，以及每个开始月份可选的结束月份列表
            val monthNumBetweenDates = getMonthNumBetweenDates(mStartMonth,mEndMonth)
            // getMonthNumBetweenDates already orders the dates, so the earlier one is the base for
            // every offset.
            val firstMonth = if (mStartMonth.after(mEndMonth)) mEndMonth else mStartMonth
            val monthDataList = ArrayList<MonthBean>()
            for (num in 0 until monthNumBetweenDates){
                // Each month is built from a fresh copy of the earlier date plus an offset, so no two
                // MonthBeans share a Calendar. Clamping the day of month never accumulates across
                // iterations.
                val calendarTemp = Calendar.getInstance()
                calendarTemp.timeInMillis = firstMonth.timeInMillis
                calendarTemp.add(Calendar.MONTH,num)

                val startMonth = MonthBean(calendarTemp)
                monthDataList.add(startMonth)

                val endMonthList = ArrayList<MonthBean>()
                // The end list for offset num holds offsets num through count-1; with 4 months,
                // the third start (num 2) gets the last two months.
                for (x in num until monthNumBetweenDates){
                    val calendarEndTemp = Calendar.getInstance()
                    calendarEndTemp.timeInMillis = firstMonth.timeInMillis
                    calendarEndTemp.add(Calendar.MONTH,x)
                    val endMonth = MonthBean(calendarEndTemp)
                    endMonthList.add(endMonth)
                }
                mEndMonthMap[startMonth] = endMonthList
            }
            binding.i.setCyclic(false)
            binding.h.setCyclic(false)
            binding.i.setLineSpacingMultiplier(2.0f)
            binding.h.setLineSpacingMultiplier(2.0f)
            binding.i.setTextSize(18F)
            binding.h.setTextSize(18F)
            val monthWheelAdapter = MonthWheelAdapter(monthDataList)
            binding.i.adapter = monthWheelAdapter

            // Finds the preset's position by year and month; with no match the index stays 0, the
            // first month.
            if (mStartMonthDefaultSelect != null){
                var index = 0
                monthDataList.forEach {
                    if (mStartMonthDefaultSelect!!.get(Calendar.YEAR) == it.monthCalendar.get(Calendar.YEAR)){
                        if (mStartMonthDefaultSelect!!.get(Calendar.MONTH) == it.monthCalendar.get(Calendar.MONTH)){
                            index = monthDataList.indexOf(it)
                        }
                    }
                }
                binding.i.currentItem = index
                val startMonthBean = monthDataList.get(index)
                val endMonthBeanList = mEndMonthMap.get(startMonthBean)
                if (endMonthBeanList != null){
                    binding.h.adapter = MonthWheelAdapter(endMonthBeanList)
                    // The end position comes from the preset end in the same way and defaults to
                    // 0.
                    if (mEndMonthDefaultSelect!=null){
                        var endMonth = 0
                        endMonthBeanList.forEach {
                            if (mEndMonthDefaultSelect!!.get(Calendar.YEAR) == it.monthCalendar.get(Calendar.YEAR)){
                                if (mEndMonthDefaultSelect!!.get(Calendar.MONTH) == it.monthCalendar.get(Calendar.MONTH)){
                                    endMonth = endMonthBeanList.indexOf(it)
                                }
                            }
                        }
                        binding.h.currentItem = endMonth
                    }
                }
            }else{
                // Without a preset the first start is selected, and its end list holds the same
                // months as monthDataList, so the full list is used directly.
                binding.h.adapter = MonthWheelAdapter(monthDataList)
            }

            // Each start change installs that start's end list and jumps to entry 0, which is the
            // start month itself.
            binding.i.setOnItemSelectedListener (object : OnItemSelectedListener{
                override fun onItemSelected(index : Int) {
                    val startMonthBean = monthDataList.get(index)
                    val endMonthBeanList = mEndMonthMap.get(startMonthBean)
                    if (endMonthBeanList != null){
                        binding.h.adapter = MonthWheelAdapter(endMonthBeanList)
                        binding.h.currentItem = 0
                    }
                }

            })

        }

    }

    /**
     * Read-only wheel adapter over a fixed MonthBean list. getItem throws on an out-of-range
     * index, and indexOf falls back to 0 for null or absent items.
     */
    class MonthWheelAdapter : WheelAdapter<MonthBean>{
        val months : List<MonthBean>
        constructor(data : List<MonthBean>){
            this.months = data
        }


        override fun getItemsCount(): Int {
            return months.size
        }

        override fun getItem(index : Int) : MonthBean? {
            return months.get(index)
        }

        override fun indexOf(o : MonthBean?) : Int {
            return if (o != null && months.contains(o)){
                months.indexOf(o)
            }else{
                0
            }
        }

    }

    /**
     * 设置默认选中的数值
     */
    fun setDefaultSelectMonth(start : Calendar?,end : Calendar?){
        // Takes effect only if called before onViewCreated, since that is where these values are
        // read.
        mStartMonthDefaultSelect = start
        mEndMonthDefaultSelect = end
    }


    /**
     * Counts calendar months from the earlier to the later date inclusive, ignoring days. For a
     * start in year Y at month index 10 and an end in Y+1 at month index 1, the count is 1*12 + 1
     * + (1 - 10) = 4. Equal months give 1, never 0.
     */
    private fun getMonthNumBetweenDates(startDate : Calendar, endDate : Calendar) : Int{
        var startDateTemp = startDate
        var endDateTemp = endDate
        if (startDateTemp.after(endDateTemp)){
            val temp = startDateTemp
            startDateTemp = endDateTemp
            endDateTemp = temp
        }

        val startYear = startDateTemp.get(Calendar.YEAR)
        val endYear = endDateTemp.get(Calendar.YEAR)

        val startMonth = startDateTemp.get(Calendar.MONTH)
        val endMonth = endDateTemp.get(Calendar.MONTH)

        return (endYear - startYear)*12+1+(endMonth-startMonth)
    }

    class MonthBean(date : Calendar) : IPickerViewData {
        var monthCalendar : Calendar

        init {
            this.monthCalendar = date
        }

        /**
         * Calendar.MONTH is zero-based, so 1 is added; month index 0 is shown as 1 after the year.
         */
        override fun getPickerViewText(): String {
            return "${monthCalendar.get(Calendar.YEAR)}  ${monthCalendar.get(Calendar.MONTH)+1}"
        }

    }

    /**
     * onMonthRangeSelect gets the start first and the end second, with the end never before the
     * start; onReset fires only when the dialog was built with mCanReset true.
     */
    interface MonthRangeSelectListener{
        fun onMonthRangeSelect(start: Calendar, end: Calendar)

        fun onReset()
    }


}
