/*
 * Lays out a flywheel card: a title bar, a horizontal filter strip, and item cards placed top,
 * left and in a right column holding one or two. setFilter builds a fresh single-choice adapter
 * over the filter items and reports a changed choice through mFilterCilckListener. setData spreads
 * the nested model across the item cards by group and index. Both can be called again to replace
 * content, and setFilter resets the selection to the first item on every non-empty call.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.adapter.TrendFilterAdapter
import com.gallera.management.model.FlyWheelFilterModel
import com.gallera.management.model.FlyWheelFilterModelItem
import com.gallera.management.model.FlyWheelModel

import android.view.LayoutInflater

class FlyWheelCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTtvTitle: TableTitleBar2View;
    private var mRvFilter: RecyclerView;
    private var mWgFlywheelTop: FlyWheelItemCardView;
    private var mWgFlywheelLeft: FlyWheelItemCardView;
    private var mLlRight: LinearLayout;
    private var mWgFlywheelRightA: FlyWheelItemCardView;
    private var mVLine: View;
    private var mWgFlywheelRightB: FlyWheelItemCardView

    /**
     * 选中
     */
    var selectPosition = 0
    /**
     * Receives the filter item the user switches to; it is not called when the current item is
     * tapped again.
     */
    var mFilterCilckListener: CodeChangeListener<FlyWheelFilterModelItem>? = null
    var mListener: TrendFilterAdapter.OnChangeListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.z_layout_flywheel_card, this)
        mTtvTitle = view.findViewById(R.id.ttv_title);
        mRvFilter = view.findViewById(R.id.rv_filter);
        mWgFlywheelTop = view.findViewById(R.id.wg_flywheel_top);
        mWgFlywheelLeft = view.findViewById(R.id.wg_flywheel_left);
        mLlRight = view.findViewById(R.id.ll_right);
        mWgFlywheelRightA = view.findViewById(R.id.wg_flywheel_right_a);
        mVLine = view.findViewById(R.id.v_line);
        mWgFlywheelRightB = view.findViewById(R.id.wg_flywheel_right_b);
    }

    /**
     * A null or empty model hides the strip and leaves any earlier adapter and selection as they
     * were; otherwise the selection goes back to 0 and a new horizontal adapter replaces the
     * earlier one.
     */
    fun setFilter(datas: FlyWheelFilterModel?) {
        if (datas == null || datas.size == 0) {
            mRvFilter.visibility = GONE
            return
        }
        selectPosition = 0
        mRvFilter.visibility = VISIBLE
        mRvFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val mAdapter = object :
            BaseQuickAdapter<FlyWheelFilterModelItem, BaseViewHolder>(R.layout.z_item_flywheel_filter, datas) {
            override fun convert(holder: BaseViewHolder, data: FlyWheelFilterModelItem) {
                val tv = holder.getView<CheckedTextView>(R.id.ctv_text)
                // Only the row whose position equals selectPosition is drawn checked.
                tv.isChecked = holder.layoutPosition == selectPosition
                tv.text = data.itemName
                tv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (selectPosition == holder.layoutPosition) {
                            return
                        }
                        // The new position is stored before notifyDataSetChanged so the rebind
                        // unchecks the old row and checks this one; the listener then gets the
                        // item. Example: with 0 selected, tapping row 1 sets selectPosition to 1,
                        // row 0 turns unchecked, and onChange receives item 1.
                        selectPosition = holder.layoutPosition
                        notifyDataSetChanged()
                        mFilterCilckListener?.onChange(data)
                    }
                })
            }
        }
        mRvFilter.adapter = mAdapter
    }

    /**
     * Indexes groups 0, 1 and 2 directly, so each needs at least one item: group 0's first item
     * fills the top card, group 2's first the left card, and group 1 fills the right column.
     */
    fun setData(datas: FlyWheelModel?) {
        if (datas == null) return
        mWgFlywheelTop.setData(datas[0][0])
        mWgFlywheelRightA.setData(datas[1][0])
        // A second item in group 1 shows the divider and the second right card and puts the blue
        // wrapped background behind the column; with a single item both are hidden and the column
        // gets a plain white background.
        if (datas[1].size > 1) {
            mVLine.visibility = VISIBLE
            mWgFlywheelRightB.visibility = VISIBLE
            mWgFlywheelRightB.setData(datas[1][1])
            mLlRight.setBackgroundResource(R.drawable.ic_bg_wrap_blue)
        } else {
            mVLine.visibility = GONE
            mWgFlywheelRightB.visibility = GONE
            mLlRight.setBackgroundResource(R.color.bg_white)
        }
        mWgFlywheelLeft.setData(datas[2][0])
    }

    /**
     * Passes the text straight to the title bar.
     */
    fun setTitle(text: String?) {
        mTtvTitle.setTitle(text)
    }
}
