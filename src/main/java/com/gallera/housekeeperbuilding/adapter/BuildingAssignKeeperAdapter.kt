/*
 * Binds a list of BuildApplyBean items in two row types: type 0 shows the building name, the
 * keeper as "name(code)" and a flow of score and tag chips, and type 1 shows an editable reason
 * field with a character counter. Each reason EditText gets one TagTextWatcher, stored in its view
 * tag, and the watcher's position is refreshed on every bind. onTextChange writes incoming text
 * back into the bean at that position and updates the counter. The chip flow reuses child views:
 * child 0 is always the score chip, children from 1 on hold tags, and surplus children are
 * removed.
 */
package com.gallera.housekeeperbuilding.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.TagTextWatcher
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.gallera.housekeeperbuilding.model.BuildingKeeper
import com.zaldevex.commonlib.utils.DensityUtils

class BuildingAssignKeeperAdapter : BaseMultiItemQuickAdapter<BuildApplyBean, BaseViewHolder>(null), TagTextWatcher.OnTextChangeListener {

    /**
     * Pixel sizes are computed from context on first use.
     */
    val dp3 by lazy { DensityUtils.dip2px(context, 3f) }
    val dp4 by lazy { DensityUtils.dip2px(context, 4f) }
    val dp10 by lazy { DensityUtils.dip2px(context, 10f) }
    val dp15 by lazy { DensityUtils.dip2px(context, 15f) }
    val dp19 by lazy { DensityUtils.dip2px(context, 19f) }
    /**
     * One LayoutParams instance is passed to every chip added in initTags, so all chips share it
     * and any margin change applies to all of them.
     */
    val layoutParam by lazy {
        LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, dp19)
    }

    /**
     * Item type 0 uses the keeper layout and type 1 uses the reason layout, chosen by
     * BuildApplyBean.itemType.
     */
    init {
        addItemType(0, R.layout.building_item_assign_keeper_chose)
        addItemType(1, R.layout.building_item_assign_keeper_reason)
    }

    override fun convert(helper: BaseViewHolder, item: BuildApplyBean) {
        when (item.itemType) {
            0 -> {
                helper.apply {
                    setText(R.id.tv_building_name, item.resblockName)
                            .setText(R.id.tv_keepers, getKeeperInfo(item.keeper))
                    initTags(getView(R.id.flow_tags), item)
                    val guide = getView<View>(R.id.view_guideline)
                    // The first row gets a dp10-tall spacer with no side margins; every later row
                    // gets a 1px divider inset by dp15 on each side.
                    if (layoutPosition == 0) {
                        guide.layoutParams.height = dp10
                        (guide.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
                        (guide.layoutParams as ConstraintLayout.LayoutParams).rightMargin = 0
                    } else {
                        guide.layoutParams.height = 1
                        (guide.layoutParams as ConstraintLayout.LayoutParams).leftMargin = dp15
                        (guide.layoutParams as ConstraintLayout.LayoutParams).rightMargin = dp15
                    }
                }
            }
            1 -> {
                helper.apply {
                    // Only rows after the first check the previous item. The top label is hidden
                    // when that item needs a reason and shown otherwise. At position 0 its
                    // visibility is left unchanged.
                    if (layoutPosition > 0) {
                        if (data[layoutPosition - 1].isNeedReason) {
                            setGone(R.id.tv_input_top, true)
                        } else {
                            setGone(R.id.tv_input_top, false)
                        }
                    }
                    setText(R.id.tv_propose, item.resblockName)
                    val inputText = getView<EditText>(R.id.et_reason_other)
                    // A recycled EditText already carries its watcher in its tag, so only the
                    // position is updated and each field keeps a single watcher. A fresh field
                    // gets a new watcher both stored and attached.
                    if (inputText.tag == null) {
                        val tagTextWatcher = TagTextWatcher(layoutPosition, this@BuildingAssignKeeperAdapter)
                        inputText.tag = tagTextWatcher
                        inputText.addTextChangedListener(tagTextWatcher)
                    } else {
                        (inputText.tag as TagTextWatcher).tag = layoutPosition
                    }
                    // The watcher's position is updated before this setText, so any callback fired
                    // by setting the text refers to the row being bound.
                    inputText.setText(item.reason)
                    // A null reason shows "0/200".
                    setText(R.id.tv_input_length, "${item.reason?.length ?: 0}/200")
                }
            }
        }
    }

    /**
     * Example: userName "X" and userCode "7" give "X(7)". A null keeper gives an empty string.
     */
    private fun getKeeperInfo(keeper: BuildingKeeper?): String {
        if (keeper == null) {
            return ""
        }
        return keeper.userName + "(" + keeper.userCode + ")"
    }

    private fun initTags(flowLayout: FlowLayout, item: BuildApplyBean) {
        // The whole flow is hidden only when both score and tagList are null or empty. If either
        // is present, the flow is shown and filled below.
        if ((item.score.isNullOrEmpty()) && (item.tagList.isNullOrEmpty())) {   // 没有评分和标签, 就不显示
            flowLayout.visibility = View.GONE
            return
        } else {
            flowLayout.visibility = View.VISIBLE
        }

        // These margins are set on the shared params before any chip is added. The values are the
        // same on every call.
        layoutParam.apply {
            rightMargin = dp4
            bottomMargin = dp3
        }

        // The score chip is created only once per FlowLayout and then reused at child index 0.
        if (flowLayout.childCount == 0) {
            // 第一个tag, 显示综合评分（此类评分是显示在最前的, 放在adapter中预加载)
            val textView = LayoutInflater.from(context).inflate(R.layout.building_item_tag, null) as TextView
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFA02E))
            textView.setBackgroundResource(R.drawable.building_shape_round14dp_yellow)
            flowLayout.addView(textView, layoutParam)
        }

        // 评分
        (flowLayout.getChildAt(0) as TextView).text = "综合评分 ${item.score}"
        // With a null or empty score, the text set just above is never visible because the chip is
        // hidden here.
        flowLayout.getChildAt(0).visibility = if (item.score.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 标签
        for (index in 0 until (item.tagList?.size ?: 0)) {
            // Tag index i maps to child i + 1. Example: with 3 children (score + 2 tags) and 4
            // tags, indices 0 and 1 reuse children 1 and 2. Index 2 adds a child because 2 <= 2,
            // and index 3 adds another because 3 <= 3.
            val tagView: TextView
            // 标签位 index + 1 还没有子控件时才新建，否则复用
            if (flowLayout.childCount - 1 <= index) {
                tagView = LayoutInflater.from(context).inflate(R.layout.building_item_tag, null) as TextView
                flowLayout.addView(tagView, layoutParam)
            } else {
                tagView = flowLayout.getChildAt(index + 1) as TextView
            }
            tagView.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
            tagView.setBackgroundResource(R.drawable.building_shape_round14dp_blue)
            tagView.text = item.tagList!![index]
        }

        // Removes children past the last tag, from the end down to index tagList.size + 1.
        // Example: 5 children and 2 tags remove indices 4 and 3, leaving the score chip and 2
        // tags. With no tags, every child from index 1 up is removed.
        for (index in flowLayout.childCount - 1 downTo (item.tagList?.size ?: 0) + 1) {
            flowLayout.removeViewAt(index)
        }
    }


    /**
     * @param tag    标记哪个，推荐理由
     * @param inputData 输入的文本
     */
    override fun onTextChange(tag: Int, inputData: String) {
        // tag is a layoutPosition used directly as a data index. The size check ignores positions
        // past the end of the data. The row may be off screen, so the counter view is looked up as
        // nullable.
        if (data.size > tag) {
            data[tag].reason = inputData
            val textView = getViewByPosition(tag, R.id.tv_input_length) as TextView?
            textView?.text = inputData.length.toString() + "/200"
        }

    }
}
