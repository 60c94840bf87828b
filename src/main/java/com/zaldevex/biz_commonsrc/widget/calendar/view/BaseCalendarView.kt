/*
 * Draws one month as a grid of seven-column rows and maps taps to the date under them.
 * setMonthWithDate computes the leading, month and trailing cell counts, builds mItems and resizes
 * the view, and onMeasure and onDraw rely on the lineNum and mItems it leaves. Touch handling
 * stores the tap position, which a subclass's onClick turns into a CalendarModel through getIndex.
 * The helper supplies the current date when items are built, so bind it before setting a month.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.BaseCalendarHelper
import com.zaldevex.biz_commonsrc.widget.calendar.owner.CalendarAttrOwner
import com.zaldevex.biz_commonsrc.widget.calendar.owner.PaintAttrOwner
import com.zaldevex.biz_commonsrc.widget.calendar.util.CalendarUtils

abstract class BaseCalendarView<T : BaseCalendarHelper> : View, View.OnClickListener, CalendarViewHost<T> {

    /**
     * Stays null until bindCalendarHelper runs; until then setMonthWithDate passes a null current
     * date when building items.
     */
    var helper: T? = null

    override fun bindCalendarHelper(helper: T) {
        this.helper = helper
    }

    var drawableHelper: DrawableHelper = getDefaultDrawableHelper()
    private var calendarAttrOwner: CalendarAttrOwner? = null
    var preDiff: Int = 0 //实际显示有几个上个月的日
    private var monthDayCount: Int = 0// 当月的实际日期长度
    var mNextDiff: Int = 0// 下个月的实际日期长度
    private var lineNum: Int = 0 //本月共几行
    private var isClick = false //是否点中
    var mX: Float = 0.toFloat()
    var mY: Float = 0.toFloat()
    private var paintAttrOwner: PaintAttrOwner? = null
    var mItems: List<CalendarModel>? = null
    protected var year: Int = 0
    protected var month: Int = 0


    /**
     * Every constructor registers the view as its own click listener, so a tap reaches onClick.
     */
    constructor(context: Context) : super(context) {
        setOnClickListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setOnClickListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        setOnClickListener(this)
    }

    override fun getDefaultDrawableHelper(): DrawableHelper {
        return DrawableHelper(context, getAttrOwner(), getCalendarOwner())
    }

    /**
     * Created on first request and then reused, so the drawable helper and later callers share one
     * instance; getCalendarOwner works the same way.
     */
    override fun getAttrOwner(): PaintAttrOwner {
        if (paintAttrOwner == null) {
            paintAttrOwner = PaintAttrOwner(context)
        }
        return paintAttrOwner!!
    }

    override fun getCalendarOwner(): CalendarAttrOwner {
        if (calendarAttrOwner == null) {
            calendarAttrOwner = CalendarAttrOwner(context)
        }
        return calendarAttrOwner!!
    }


    override fun setMonthWithDate(mYear: Int, mMonth: Int) {
        year = mYear
        month = mMonth
        mNextDiff = CalendarUtils.getMonthEndDiff(year, month)
        preDiff = CalendarUtils.getMonthViewStartDiff(year, month)
        monthDayCount = CalendarUtils.getMonthDaysCount(year, month)
        // The cell count is leading days plus month days plus trailing days, divided by seven; for
        // example 3 + 30 + 2 = 35 gives 5 rows.
        lineNum = (preDiff + monthDayCount + mNextDiff) / 7
        mItems = CalendarUtils.initCalendarForMonthView(year, month, helper?.getmCurrentDate())
        invalidate()

        //TalkBack
        contentDescription = "${year}年${month}月"

        val layoutParams = layoutParams
        // The height goes only into existing layout params: lineNum rows of itemReadlHeight, plus
        // topOffset above and below.
        layoutParams?.let {
            it.height = (lineNum * getCalendarOwner().itemReadlHeight + getCalendarOwner().topOffset * 2).toInt()
            setLayoutParams(it)
        }


    }

    override fun onDraw(canvas: Canvas) {
        if (lineNum == 0) return
        canvas?.let {
            for (i in 0 until lineNum) {
                for (j in 0..6) {
                    val index = mItems?.get(7 * i + j)
                    // Drawing stops at the first cell past size minus mNextDiff, so trailing cells
                    // are never drawn.
                    if (7 * i + j > mItems!!.size - mNextDiff) {
                        return
                    }
                    // Only cells of the displayed month are drawn. The column is stored in week
                    // before onDrawText receives the cell and its flat index.
                    if (null == index || index.isCurrentMonth) {
                        if (null != index) {
                            index.week = j
                            onDrawText(it, index, i, j, 7 * i + j)
                        }
                    }

                }
            }

        }

    }

    //设置高度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Once a month is set, the height is forced to the value used in setMonthWithDate; before
        // that, the parent's spec is passed through.
        val measureSpec =
                if (lineNum != 0)
                    MeasureSpec.makeMeasureSpec((getCalendarOwner().itemReadlHeight * lineNum + getCalendarOwner().topOffset * 2).toInt(), MeasureSpec.EXACTLY)//实时使用计算 去实现高度
                else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    protected open fun getIndex(): CalendarModel? {

        mItems?.let {
            // row holds the column index, found as mX divided by item width; for example 250 / 100
            // gives column 2. Taps beyond the seventh column are clamped to 6.
            val row = mX.toInt() / getCalendarOwner().itemRealWidth.toInt()//点击坐标x 处于第几个item
            // mY has topOffset already removed, so a tap inside the top offset is negative and
            // returns no item.
            if (mY < 0) return null
            val line = mY.toInt() / getCalendarOwner().itemReadlHeight//点击坐标y 处于第几个item

            val week = if (row >= 7) 6 else row

            val position = line * 7 + week
            if (position >= 0 && position < it.size) {
                return it[position]
            }
        }
        return null
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns before super.onTouchEvent, so multi-finger touches never produce a click.
        if (event.pointerCount > 1) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {//执行onTouch down的同时执行 点击
                mX = event.x
                mY = event.y
                isClick = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isClick) {
                    // A vertical drift of more than 50 px from the down point clears isClick for
                    // the rest of the gesture.
                    isClick = Math.abs(event.y - mY) <= 50
                }
            }
            MotionEvent.ACTION_UP -> {
                // The up position, shifted by topOffset, is stored before super.onTouchEvent runs,
                // so the click triggered by the up event reads it in getIndex.
                mX = event.x
                mY = event.y - getCalendarOwner().topOffset
            }
        }
        return super.onTouchEvent(event)
    }

}
