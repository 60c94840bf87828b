/*
 * Binds BuildApplyBean items into list rows, with pageType choosing the row style: 0 shows a
 * status label colored by getStateColor, 1 and 3 show a check icon and show the risk warning only
 * on checked rows, and 2 shows a fixed icon and shows any non-empty risk warning. initTags fills
 * each row's FlowLayout, keeping child 0 as the score tag and reusing later children for tag
 * texts. resetCheckImage repeats the check-icon and risk-warning part of the pageType 1/3 binding
 * on a row that is already on screen, so a check toggle can be redrawn without rebinding. Bottom
 * padding is dp12 while a warning is shown and dp19 otherwise.
 */
package com.gallera.housekeeperbuilding.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 建盘管理-列表适配器
 */
class BuildingManageAdapter(val pageType: Int):BaseQuickAdapter<BuildApplyBean, BaseViewHolder>(R.layout.item_building_manage),
    LoadMoreModule {

    /**
     * Pixel sizes are computed on first access, so context is only read once binding or a click
     * handler needs them.
     */
    val dp3 by lazy {
        DensityUtils.dip2px(context, 3f)
    }
    val dp4 by lazy {
        DensityUtils.dip2px(context, 4f)
    }
    val dp12 by lazy {
        DensityUtils.dip2px(context, 12f)
    }
    val dp15 by lazy {
        DensityUtils.dip2px(context, 15f)
    }
    val dp19 by lazy {
        DensityUtils.dip2px(context, 19f)
    }

    /**
     * Every tag view that initTags adds, in any row, receives this same instance, so changing its
     * margins changes all of them.
     */
    val layoutParam by lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,dp19)
    }


    override fun convert(holder: BaseViewHolder, item: BuildApplyBean) {

        // Each of these three texts is hidden together with its divider by the checks below when
        // the value is empty. For example, physicsGrade "" hides both tv_scan_score and
        // v_scan_score_divide.
        holder.setText(R.id.tv_scan_score,item.physicsGrade)
            .setText(R.id.tv_mark_score,item.markGrade)
            .setText(R.id.tv_booth_code,item.bizcircleName)

        initTags(holder.getView(R.id.flow_layout),item)

        if (TextUtils.isEmpty(item.physicsGrade)) {
            holder.setGone(R.id.v_scan_score_divide,true)
            holder.setGone(R.id.tv_scan_score,true)
        } else {
            holder.setGone(R.id.v_scan_score_divide,false)
            holder.setGone(R.id.tv_scan_score,false)
        }

        if (TextUtils.isEmpty(item.markGrade)) {
            holder.setGone(R.id.v_mark_score_divide,true)
            holder.setGone(R.id.tv_mark_score,true)
        } else {
            holder.setGone(R.id.v_mark_score_divide,false)
            holder.setGone(R.id.tv_mark_score,false)
        }

        if (TextUtils.isEmpty(item.bizcircleName)) {
            holder.setGone(R.id.v_booth_code_divide,true)
            holder.setGone(R.id.tv_booth_code,true)
        } else {
            holder.setGone(R.id.v_booth_code_divide,false)
            holder.setGone(R.id.tv_booth_code,false)
        }

        val view = holder.itemView

        // Status mode: the label text and its color both come from statusName. The check icon and
        // risk-warning views are hidden.
        if (pageType == 0) {
            holder.setVisible(R.id.v_status_divide,true)
                .setGone(R.id.tv_status_tips, true)
                .setText(R.id.tv_house_name, item.resblockName)
                .setGone(R.id.v_risk_divide,true)
                .setGone(R.id.v_divide,true)
                .setGone(R.id.tv_risk_warning,true)
                .setText(R.id.tv_status, item.statusName)
                .setTextColor(R.id.tv_status, ContextCompat.getColor(context,getStateColor(item.statusName)))
                .setGone(R.id.tv_status, item.statusName?.isNotEmpty() != true)
            view.setPadding(0,0,0,dp19)
        } else if (pageType == 1 || pageType == 3) {

            if (pageType == 1) {
                // In pageType 1 the divider is hidden only on the row at layout position 1. In
                // pageType 3 it is always shown.
                holder.setGone(R.id.v_status_divide,holder.layoutPosition == 1)
            } else  {
                holder.setGone(R.id.v_status_divide,false)
            }


            holder.setGone(R.id.tv_status, true)
                .setGone(R.id.tv_status_tips, false)
                .setText(R.id.tv_house_name, "　 ${item.resblockName}")
                .setText(R.id.tv_risk_warning, item.riskWarning)

            holder.getView<TextView>(R.id.tv_status_tips).run {
                // setCompoundDrawables draws a drawable at its current bounds, so the intrinsic
                // size is set first; otherwise the icon would have empty bounds.
                val drawable = ContextCompat.getDrawable(this@BuildingManageAdapter.context, if (item.isCheck == true) R.drawable.selected else R.drawable.unselected)
                drawable?.bounds = Rect(0, 0, drawable!!.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawables(drawable, null, null, null)
            }


            // The warning appears only when both conditions hold. With isCheck null or false, or
            // riskWarning null or "", the warning views are hidden and padding stays dp19.
            if (item.isCheck == true && !item.riskWarning.isNullOrEmpty()) {
                holder.setGone(R.id.v_risk_divide, false)
                    .setGone(R.id.v_divide, false)
                    .setGone(R.id.tv_risk_warning, false)
                view.setPadding(0,0,0,dp12)
            } else {
                holder.setGone(R.id.v_risk_divide, true)
                    .setGone(R.id.v_divide, true)
                    .setGone(R.id.tv_risk_warning, true)
                view.setPadding(0,0,0,dp19)
            }
        }  else if (pageType == 2) {
            // Fixed-icon mode: the divider is hidden only on the row at layout position 0.
            holder.setGone(R.id.v_status_divide,holder.layoutPosition == 0)
                .setGone(R.id.tv_status, true)
                .setGone(R.id.tv_status_tips, false)
                .setText(R.id.tv_house_name, "　 ${item.resblockName}")

            holder.getView<TextView>(R.id.tv_status_tips).run {
                val drawable =
                    ContextCompat.getDrawable(this@BuildingManageAdapter.context, R.drawable.my_status)
                drawable?.bounds = Rect(
                    0,
                    0,
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                setCompoundDrawables(drawable, null, null, null)
            }

            // The divider is set to 1 px high with 15 dp margins on each side by editing its
            // existing ConstraintLayout params in place.
            holder.getView<View>(R.id.v_status_divide).run {
                layoutParams.height = 1
                (layoutParams as ConstraintLayout.LayoutParams).leftMargin = dp15
                (layoutParams as ConstraintLayout.LayoutParams).rightMargin = dp15
            }

            // Unlike pageType 1/3, the check state is ignored here. v_risk_divide stays hidden in
            // both branches, and only v_divide and the warning text follow riskWarning.
            if (item.riskWarning.isNullOrEmpty()) {
                holder
                    .setGone(R.id.v_risk_divide, true)
                    .setGone(R.id.v_divide, true)
                    .setGone(R.id.tv_risk_warning, true)
                view.setPadding(0,0,0,dp19)
            } else {
                holder
                    .setGone(R.id.v_risk_divide, true)
                    .setGone(R.id.v_divide, false)
                    .setGone(R.id.tv_risk_warning, false)
                    .setText(R.id.tv_risk_warning, item.riskWarning)
                view.setPadding(0,0,0,dp12)
            }
        }
    }

    /**
     * Keeps child 0 as the score tag and child i+1 as tag i, reusing views left from the row's
     * previous binding.
     */
    private fun initTags(flowLayout: FlowLayout, item: BuildApplyBean) {
        // When both score and tags are empty, the layout is hidden and its children are left
        // untouched for a later rebind.
        if (item.score.isNullOrEmpty() && item.tagList.isNullOrEmpty()) {
            flowLayout.visibility = View.GONE
            return
        }
        flowLayout.visibility = View.VISIBLE

        layoutParam.rightMargin = dp4
        layoutParam.bottomMargin = dp3

        //组装评分标签，始终存在，数据未回来时，设为不可见
        if (flowLayout.childCount == 0) {
            // The view is inflated with no parent, so its layout size comes from layoutParam when
            // it is added.
            val scoreView =
                LayoutInflater.from(context).inflate(R.layout.tags_textview, null) as TextView
            scoreView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_FF6600))
            scoreView.setBackgroundResource(R.drawable.shape_ff6600_stroke_2)
            flowLayout.addView(scoreView, layoutParam)
        }

        //设置评分标签，无评分时隐藏
        val score = "综合评分 ${item.score}"
        // When score is null the built text ends in "null", but the view is hidden in that case.
        flowLayout.getChildAt(0).run {
            (this as TextView).text = score
            if (TextUtils.isEmpty(item.score)) {
                visibility =  View.GONE
            } else {
                visibility =  View.VISIBLE
            }
        }

        //组装可扩展标签，复用已有的标签视图，不足时新建
        for (i in 0 until (item.tagList?.size ?: 0)) {
            val mTextView: TextView
            // If tag i has no view at child i+1, a new view is appended. Example: childCount 3
            // with 4 tags reuses children 1 and 2 for i=0 and i=1, then appends views for i=2 and
            // i=3.
            if (flowLayout.childCount - 1 <= i) {
                mTextView =
                    LayoutInflater.from(context).inflate(R.layout.tags_textview, null) as TextView
                flowLayout.addView(mTextView, layoutParam)
            } else {
                mTextView = flowLayout.getChildAt(i + 1) as TextView
            }
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.C10))
            mTextView.setBackgroundResource(R.drawable.shape_295ed8_stroke_2)
            mTextView.text = item.tagList!![i]
        }

        //删除多余标签
        if (flowLayout.childCount - 1 >= (item.tagList?.size ?: 0) + 1) {
            (flowLayout.childCount - 1 downTo (item.tagList?.size ?: 0) + 1).forEach {
                // Views are removed from the last index downward so earlier indices stay valid.
                // Example: childCount 5 with 2 tags removes children 4 and then 3, leaving the
                // score tag and two tag views.
                flowLayout.removeViewAt(it)
            }
        }
    }

    /**
     * Returns a color resource id, not a resolved color, and callers pass it to
     * ContextCompat.getColor. Null gives the gray resource.
     */
    fun getStateColor(stateName: String?): Int {
        if (stateName == null) {
            return R.color.housekeeper_7A7A7A
        }

        // statusName is matched exactly, and any other text falls to the FFA941 resource.
        return when (stateName) {
            "待跑盘" -> R.color.housekeeper_FF6600
            "待述盘" -> R.color.housekeeper_FF6600
            "述盘不通过" -> R.color.housekeeper_F04E54
            "述盘通过" -> R.color.housekeeper_529A3B
            else -> R.color.housekeeper_FFA941
        }
    }

    /**
     * position is a data index, and headerLayoutCount is added to reach the adapter position. If
     * the row is not currently laid out, getViewByPosition gives null and every ?. call is
     * skipped. The caller must update isCheck before calling this method.
     */
    fun resetCheckImage(position: Int) {
        if (data.size > position) {
            getViewByPosition(headerLayoutCount + position, R.id.ll_main_content).run {
                val mTvHeader = this?.findViewById<TextView>(R.id.tv_status_tips)
                val mView = this?.findViewById<View>(R.id.v_risk_divide)
                val mView1 = this?.findViewById<View>(R.id.v_divide)
                val mTvRisk = this?.findViewById<TextView>(R.id.tv_risk_warning)
                val drawable =
                    ContextCompat.getDrawable(this@BuildingManageAdapter.context, if (data[position].isCheck == true) R.drawable.selected else R.drawable.unselected)
                drawable?.bounds = Rect(0, 0, drawable!!.intrinsicWidth, drawable.intrinsicHeight)
                mTvHeader?.setCompoundDrawables(drawable, null,null, null)

                // This is the same rule as the pageType 1/3 binding in convert, so a redrawn row
                // matches a freshly bound one.
                if (data[position].isCheck == true && !data[position].riskWarning.isNullOrEmpty()) {
                    mView?.visibility = View.VISIBLE
                    mView1?.visibility = View.VISIBLE
                    mTvRisk?.visibility = View.VISIBLE
                    this?.setPadding(0,0,0,dp12)
                } else {
                    mView?.visibility = View.GONE
                    mView1?.visibility = View.GONE
                    mTvRisk?.visibility = View.GONE
                    this?.setPadding(0,0,0,dp19)
                }
            }
        }
    }

}
