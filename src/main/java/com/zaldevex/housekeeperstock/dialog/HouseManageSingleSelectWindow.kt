/*
 * Shows a full-screen-width popup under an anchor view that lists single-select rows and can add a
 * date-range section with reset and confirm buttons. initWindow attaches the adapter, listeners
 * and rows, so it runs before showSelectTypeWindow. A HouseStatusTimeBean decides whether the date
 * section and buttons are shown. Without them, a row tap reports the choice at once and closes the
 * popup; with them, the choice and dates are reported only on confirm. The calendar dialog is
 * built once and reused. Each dismissal reports the window type given to the last show.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.calendar.CalendarSelectDialog
import com.gallera.commonlib.calendarselect.DateUtils
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockMultipleSelectAdapter
import com.zaldevex.housekeeperstock.model.HouseStatusTimeBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean
import java.util.Calendar

class HouseManageSingleSelectWindow constructor(val context: Context?, val callback: HouseManageSelectCallback?) : View.OnClickListener, OnItemClickListener {

    private val popTypeView by lazy { LayoutInflater.from(context).inflate(R.layout.hsk_layout_pop_stock_choose, null) }

    private val rv by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv) }

    private val mAdapter by lazy { StockMultipleSelectAdapter(false, true) }

    private val popTypeWindow by lazy {
        // Built lazily on first use, so the context must be an Activity by then or the cast
        // throws. The -1 sizes equal ViewGroup.LayoutParams.MATCH_PARENT; showSelectTypeWindow
        // later replaces the height.
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView).setSize(-1, -1).createPopupWindow()
    }

    private val tvTimeTitle by lazy { popTypeView.findViewById<TextView>(R.id.tv_time_title) }
    private val vTimeLine by lazy { popTypeView.findViewById<View>(R.id.v_time_line) }
    private val vSelectBg by lazy { popTypeView.findViewById<View>(R.id.v_select_bg) }
    private val llTimeContainer by lazy { popTypeView.findViewById<ViewGroup>(R.id.ll_time_container) }
    private val tvStartTime by lazy { popTypeView.findViewById<TextView>(R.id.tv_start_time) }
    private val tvEndTime by lazy { popTypeView.findViewById<TextView>(R.id.tv_end_time) }
    private val btnReset by lazy { popTypeView.findViewById<View>(R.id.btn_reset) }
    private val btnConfirm by lazy { popTypeView.findViewById<View>(R.id.btn_confirm) }
    private var mDatas: List<StockManagePopBean>? = null
    private var timeDialog2: CalendarSelectDialog? = null

    private var mStartTime: String? = null
    private var mEndTime: String? = null

    /**
     * Holds the windowType from the latest showSelectTypeWindow call so that later confirm
     * callbacks report which window produced the choice.
     */
    private var mWindowType = 0

    fun initWindow(categoryBeans: List<StockManagePopBean>?, defaultSelectPos: Int? = null, houseStatusTimeBean: HouseStatusTimeBean? = null) {
        mDatas = categoryBeans
        popTypeView.setOnClickListener { popTypeWindow?.dismiss() }

        // The layout manager and adapter are attached only on the first call; later calls reuse
        // them and just reload the data.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = mAdapter
        }
        // Selection goes first to -1, the value reset also uses, then to the given default, or to
        // -1 again when none is passed.
        mAdapter.changeSelect(-1)
        mAdapter.changeSelect(defaultSelectPos ?: -1)
        // The cast hands the caller's list object itself to the adapter rather than a copy.
        mAdapter.setNewInstance(mDatas as MutableList<StockManagePopBean>?)
        mAdapter.setOnItemClickListener(this)

        llTimeContainer.setOnClickListener(this)
        btnReset.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)

        // The visibility of btnReset set here is what onItemClick checks to choose between
        // tap-to-confirm and waiting for the confirm button.
        if (houseStatusTimeBean != null) {
            tvTimeTitle.visibility = View.VISIBLE
            vTimeLine.visibility = View.VISIBLE
            llTimeContainer.visibility = View.VISIBLE
            btnReset.visibility = View.VISIBLE
            vSelectBg.visibility = View.VISIBLE
            btnConfirm.visibility = View.VISIBLE
            tvStartTime.text = ""
            tvEndTime.text = ""
            tvTimeTitle.text = houseStatusTimeBean.title
        } else {
            tvTimeTitle.visibility = View.GONE
            vTimeLine.visibility = View.GONE
            llTimeContainer.visibility = View.GONE
            btnReset.visibility = View.GONE
            vSelectBg.visibility = View.GONE
            btnConfirm.visibility = View.GONE
        }
    }

    fun showSelectTypeWindow(view: View, windowType: Int) {
        val rectangle = Rect()
        view.getWindowVisibleDisplayFrame(rectangle)
        val r2 = Rect()
        view.getGlobalVisibleRect(r2)
        // Height runs from the anchor's bottom edge to the bottom of the visible window frame; for
        // example, a frame bottom of 2000 and an anchor bottom of 400 give a 1600 pixel popup.
        popTypeWindow?.setHeight(rectangle.bottom - r2.bottom)
        popTypeWindow?.showAsDropDown(view, 0, 0)
        // The listener is replaced on every show, so a dismissal reports the windowType of the
        // most recent show.
        popTypeWindow?.setOnDismissListener {
            callback?.onPopWindowDismiss(windowType)
        }
        rv.setOnClickListener { popTypeWindow?.dismiss() }
        mWindowType = windowType
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapter) {
            mAdapter.changeSelect(position)
            // Without the time section there is no confirm button, so a tap confirms at once
            if (btnReset.visibility == View.GONE) {
                callback?.onConfirmSingleItem(mAdapter.selectPos, mWindowType)
                popTypeWindow.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == llTimeContainer) {
            showTimeSelector()
        } else if (v == btnReset) {
            tvStartTime.text = ""
            tvEndTime.text = ""
            mEndTime = null
            mStartTime = null
            mAdapter.changeSelect(-1)
        } else if (v == btnConfirm) {
            // Both times are null if no range was picked or after reset; the time callback fires
            // before the item callback.
            callback?.onSelectHouseTime(mStartTime, mEndTime)
            callback?.onConfirmSingleItem(mAdapter.selectPos, mWindowType)
            popTypeWindow.dismiss()
        }
    }

    fun showTimeSelector() {
        if (timeDialog2 == null) {
            timeDialog2 = CalendarSelectDialog(context)
            // The completion listener is registered only when the dialog is first created, so it
            // stays attached for every later showing.
            timeDialog2!!.setOnCompleteClickListener { startYear, startMonth, startDay, endYear, endMonth, endDay ->
                val startTime = startYear.toString() + "-" + DateUtils.fillZero(startMonth) + "-" + DateUtils.fillZero(startDay)
                // An end day of 0 is treated as a single-day pick, so the end date equals the
                // start date.
                val endTime = if (endDay == 0) startTime else {
                    endYear.toString() + "-" + DateUtils.fillZero(endMonth) + "-" + DateUtils.fillZero(endDay)
                }
                mStartTime = startTime
                mEndTime = endTime
                tvStartTime.text = startTime
                tvEndTime.text = endTime
            }
        }
        // Skips show() when the dialog is already visible, so repeated taps on the time row do not
        // show it twice.
        if (timeDialog2 != null && !timeDialog2!!.isShowing) {
            timeDialog2?.show()
        }
        val calendar = Calendar.getInstance()
        val nextMonth = Calendar.getInstance()
        // The range passed on each call runs from today to 60 days later and is set after the
        // dialog is shown.
        nextMonth.add(Calendar.DAY_OF_MONTH, 60)
        timeDialog2?.setSelectToday(calendar, nextMonth)
        timeDialog2?.onDayClick(false)
    }


}
