/*
 * Renders a three-column grid of board cells from BoardItemBean data, where item type 2 shows
 * title, main and target values with optional reach figures and other types show a value with its
 * unit. Each bind resets font sizes, draws the corner tag, hides the divider on the last row and
 * shrinks value text that would overflow a third of the list width. Reach text visibility is
 * decided per row so the three cells stay aligned, and taps go to mOnItemClickListener only for
 * items that carry routingVO.
 */
package com.gallera.home.databoard

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.BoardItemBean
import com.zaldevex.commonlib.utils.DensityUtils

class BoardAdapter(context: Context) : BaseQuickAdapter<BoardItemBean, BaseViewHolder>(R.layout.adapter_data_board_item, null) {

    private val dp15 by lazy { DensityUtils.dip2px(context, 15F) }
    /**
     * Lazy, so it is read on the first resetMiddleValueSize call and must come after the
     * RecyclerView is measured; the value is then cached and never follows later width changes.
     * Example: 1080px width at density 3 gives 360 - 66 = 294px.
     */
    private val itemWidth: Float by lazy {
        //单列可用宽度
        recyclerView.measuredWidth / 3f - DensityUtils.dip2px(context, 22F)
    }

    override fun convert(helper: BaseViewHolder, bean: BoardItemBean) {
        showBottomLine(helper)

        val tvTag = helper.getView<TextView>(R.id.tv_title_tag)
        val tvMainValue = helper.getView<TextView>(R.id.tv_main_value)
        val tvTargetValue = helper.getView<TextView>(R.id.tv_target_value)
        val tvReachValue = helper.getView<TextView>(R.id.tv_reach_value)
        val tvReachDesc = helper.getView<TextView>(R.id.tv_reach_desc)
        // Sizes are reset on every bind because resetMiddleValueSize may have shrunk them on a
        // recycled view.
        tvMainValue.textSize = 19f
        tvTargetValue.textSize = 14f
        tvReachValue.textSize = 13f
        tvReachDesc.textSize = 12f

        //设置标题角标
        bean.tag?.let {
            tvTag.visibility = View.VISIBLE
            when (it.displayType) {
                // The tag stays visible but blank and transparent, unlike unknown types, which are
                // removed.
                0 -> {//不展示
                    tvTag.text = ""
                    tvTag.setBackgroundColor(Color.TRANSPARENT)
                }
                1 -> {
                    tvTag.text = it.text
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.text_red))
                    tvTag.setBackgroundResource(R.drawable.rect_red_rounded_corners_top_right_left_bottom_10)
                }
                2 -> {
                    tvTag.text = it.text
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.text_green))
                    tvTag.setBackgroundResource(R.drawable.rect_green_rounded_corners_top_right_left_bottom_10)
                }
                else -> tvTag.visibility = View.GONE
            }
        } ?:let {
            tvTag.visibility = View.GONE
        }

        if (bean.itemType == 2) {
            if (TextUtils.isEmpty(bean.peersText)) {
                var reachDesc = bean.reachDesc
                if (!TextUtils.isEmpty(reachDesc)) {
                    // The trailing space keeps the description apart from the reach value shown
                    // next to it, and it is measured with it below.
                    reachDesc = "$reachDesc "
                }
                helper.setText(R.id.tv_title, bean.mainText)
                        .setText(R.id.tv_main_value, bean.mainValue)
                        .setText(R.id.tv_target_value, bean.targetValue)
                        .setText(R.id.tv_reach_value, bean.reachValue)
                        .setText(R.id.tv_reach_desc, reachDesc)

                resetMiddleValueSize(bean.mainValue, bean.targetValue, tvMainValue, tvTargetValue)
                resetMiddleValueSize(reachDesc, bean.reachValue, tvReachDesc, tvReachValue)

            } else {
                // With peers text, title and value are merged into one line and the target and
                // reach fields are blanked, so only the main value is fitted.
                helper.setText(R.id.tv_title, "${bean.mainText}${bean.peersText}")
                        .setText(R.id.tv_main_value, "${bean.mainValue}${bean.peersValue}")
                        .setText(R.id.tv_target_value, "")
                        .setText(R.id.tv_reach_value, "")
                        .setText(R.id.tv_reach_desc, "")

                resetMiddleValueSize("${bean.mainValue}${bean.peersValue}", null, tvMainValue, tvTargetValue)

            }
            // Decided per row, not per item, so a cell without reach data still keeps its row's
            // height when a neighbour has some.
            val showRateText: Boolean = isShowRateText(helper.layoutPosition)
            helper.setGone(R.id.tv_reach_value, !showRateText)
                    .setGone(R.id.tv_reach_desc, !showRateText)

            helper.itemView.setOnClickListener {
                if (bean.routingVO != null && mOnItemClickListener != null) {
                    mOnItemClickListener!!.itemClick(bean)
                }
            }

            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws nothing without them.
            val rightDrawable = context.resources.getDrawable(R.drawable.restapp_ic_arrow_1)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            if (bean.routingVO != null) {
                tvTitle.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                tvTitle.setCompoundDrawables(null, null, null, null)
            }
        } else {
            // Non-type-2 items show only value plus unit; reach and target views are removed, not
            // just emptied.
            helper.setGone(R.id.tv_reach_value, true)
                    .setGone(R.id.tv_reach_desc, true)
                    .setText(R.id.tv_title, bean.text)
                    .setText(R.id.tv_main_value, "${bean.value}${bean.unit}")
                    .setVisible(R.id.tv_main_value, true)
                    .setGone(R.id.tv_target_value, true)
            resetMiddleValueSize("${bean.value}${bean.unit}", null, tvMainValue, tvTargetValue)
        }
    }

    /**
     * Hides the divider on the last row. Example: 7 items give remainder 1 and maxPosition 6, so
     * positions 0 to 5 show it; 6 items give maxPosition 3, so only 0 to 2 do. First and last
     * columns are inset by 15dp on their outer side.
     */
    private fun showBottomLine(helper: BaseViewHolder) {
        //剩余数量
        val remainder = getDefItemCount() % 3
        //需要显示底部分割线的位置上限
        val maxPosition = if (getDefItemCount() % 3 == 0) getDefItemCount() - 3 else getDefItemCount() - remainder
        val showLine = helper.layoutPosition < maxPosition
        helper.setVisible(R.id.line_divider, showLine)
        if (showLine) {
            val layoutParams = helper.getView<View>(R.id.line_divider).layoutParams as ConstraintLayout.LayoutParams
            //首列
            if (helper.layoutPosition % 3 == 0) {
                layoutParams.leftMargin = dp15
                layoutParams.rightMargin = 0
            } else if (helper.layoutPosition % 3 == 1) {//中间列
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            } else {//末尾列
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = dp15
            }
        }
    }


    /**
     * Example: pos 4 gives startIndex 3 and endIndex min(5, size - 1); with 5 items it checks 3
     * and 4.
     */
    private fun isShowRateText(pos: Int): Boolean {
        // 每行3个item
        val startIndex = pos - pos % 3
        val endIndex = (startIndex + 2).coerceAtMost(data.size - 1)

        // 该行中任一item有达成数据则展示
        if (startIndex > endIndex) {
            return false
        }
        for (i in startIndex..endIndex) {
            if (!TextUtils.isEmpty(data[i].reachDesc) || !TextUtils.isEmpty(data[i].reachValue)) {
                return true
            }
        }
        return false
    }

    /**
     * Sums the measured widths of both texts at their current sizes; if they exceed itemWidth,
     * both are scaled by the same ratio. Example: 400px total against 294px scales each size by
     * 0.735. textSize is in pixels, hence COMPLEX_UNIT_PX.
     */
    private fun resetMiddleValueSize(leftData: String?, rightData: String?, tvLeft: TextView, tvRight: TextView) {
        var leftValueTvWidth = 0f
        if (!TextUtils.isEmpty(leftData)) {
            leftValueTvWidth = tvLeft.paint.measureText(leftData)
        }
        if (!TextUtils.isEmpty(rightData)) {
            leftValueTvWidth += tvRight.paint.measureText(rightData)
        }

        if (leftValueTvWidth > 0 && leftValueTvWidth > itemWidth) {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLeft.textSize * (itemWidth / leftValueTvWidth))
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRight.textSize * (itemWidth / leftValueTvWidth))
        }
    }

    /**
     * Set by the caller; while null, taps are ignored.
     */
    var mOnItemClickListener: BoardItemClickListener? = null

    interface BoardItemClickListener {
        fun itemClick(data: BoardItemBean)
    }
}
