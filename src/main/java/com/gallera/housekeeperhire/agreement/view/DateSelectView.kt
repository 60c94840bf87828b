/*
 * Shows a titled form row that holds a date and opens a date picker on tap. The picker writes its
 * selection back into the row's text. setData stores the FieldInfo and applies the title, the
 * prefilled value, the arrow and clickability. Until setData runs, the field counts as not
 * editable, so taps do nothing. showDateSelectView presets the picker from the current text before
 * showing it. The AgreementField methods read that same text as the submitted value and as the
 * basis of the non-empty check.
 */
package com.gallera.housekeeperhire.agreement.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.base.AgreementField
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.agreement.FieldInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 选择日期
 */
class DateSelectView : FrameLayout, AgreementField {
    private lateinit var mFlContainer: View
    private lateinit var mTvTitle: TextView
    private lateinit var mTvValue: TextView
    private lateinit var mVBottomLine: View
    private lateinit var mIvArrow: ImageView
    private var mFieldInfo: FieldInfo? = null
    /**
     * Pattern used only to parse the shown text back into a Calendar when presetting the picker.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd") //SimpleDateFormat简单日期格式化类行
    /**
     * Built once in init and reused on every tap.
     */
    private lateinit var mTimePickerView: TimePickerView

    constructor(context: Context) : super(context)

    init {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.aha_view_date_select, this, true)
        mFlContainer = rootView.findViewById(R.id.cl_container)
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mTvValue = rootView.findViewById(R.id.tv_value)
        mVBottomLine = rootView.findViewById(R.id.v_bottom_line)
        mIvArrow = rootView.findViewById(R.id.iv_arrow)
        mFlContainer.setOnClickListener { showDateSelectView() }

        // The picker range runs from 100 years before to 100 years after the moment the view is
        // constructed, and the picker starts on the current date.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 100)

        mTimePickerView = TimePickerHelper.createTimePicker(context, Date(), startDate, endDate, object : TimeSelectListener {
            // The picked string goes into the value text unchanged, and getValue and check read it
            // from there; no format check happens at this point.
            override fun onSelectTime(dateString: String?) {
                mTvValue.text = dateString
            }

        })
    }

    /**
     * 弹出时间选择器
     */
    fun showDateSelectView() {
        // Read-only fields, and a view that has no FieldInfo yet, open no picker.
        if (!editable()) {
            return
        }
        // Hides the soft keyboard only when the context is an Activity that has a focused view.
        if (context is Activity && (context as Activity).currentFocus != null) {
            ViewHelper.closeSoftInput(context as Activity, mFlContainer)
        }
        try {
            val time = mTvValue.text.toString()
            // An empty value leaves the picker on its current date. Text that does not parse as
            // yyyy-MM-dd throws, the exception is logged, and the picker still opens.
            if (!TextUtils.isEmpty(time)) {
                val date = mSimpleDateFormat.parse(time)
                val calendar = Calendar.getInstance()
                calendar.time = date
                mTimePickerView.setDate(calendar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mTimePickerView.show()
    }

    override fun initView() {
        if (mFieldInfo != null) {
            mTvTitle.text = mFieldInfo?.fieldName
            if (!TextUtils.isEmpty(mFieldInfo?.fieldValueName)) {
                mTvValue.text = mFieldInfo?.fieldValueName
            }
            if (editable()) {
                mIvArrow.visibility = View.VISIBLE
            } else {
                mIvArrow.visibility = View.GONE
            }

            // Also disables the tap listener for read-only fields, in step with the hidden arrow.
            mFlContainer.isClickable = editable()
        }
    }

    override fun setData(data: FieldInfo) {
        this.mFieldInfo = data
        initView()
    }

    override fun check(): Boolean {
        return !TextUtils.isEmpty(mTvValue.text)
    }

    override fun checkFailedTip(): String {
        return "请选择${mFieldInfo?.fieldName}"
    }

    override fun getKey(): String {
        // A null or empty fieldCode yields an empty key.
        return if (TextUtils.isEmpty(mFieldInfo?.fieldCode)) "" else mFieldInfo?.fieldCode!!
    }

    override fun getValue(): String {
        return mTvValue.text.toString()
    }


    override fun editable(): Boolean {
        // A null readonly counts as editable; only the value 1 makes the field read-only.
        return mFieldInfo != null && mFieldInfo?.readonly != 1
    }
}
