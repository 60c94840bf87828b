/*
 * Shows a full-screen dialog that lists shutdown records as a vertical timeline. The constructor
 * keeps the caller's list. onCreate inflates and binds the layout, stretches the window to full
 * screen with a transparent background, and then calls setData. setData makes the title close the
 * dialog and hands the list to ReasonAdapter. The adapter styles each row by its position: the
 * first row is highlighted and the last row's connector is cut off, so the line runs only between
 * entries.
 */
package com.gallera.housekeepersigned.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo
import com.gallera.housekeepersigned.databinding.SignedDialogStopWorkReasonBinding

/**
 * 停工原因列表
 */
class StopWorkReasonDialog(context: Context, reason: MutableList<DecorationProgressInfo.ShutdownDetail>?) : Dialog(context) {

    /**
     * Holds the same list reference the caller passed, not a copy, so its order decides which
     * record appears first and gets highlighted.
     */
    private var mReasons: MutableList<DecorationProgressInfo.ShutdownDetail>? = null
    private var mBinding: SignedDialogStopWorkReasonBinding? = null

    init {
        mReasons = reason
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        // The view is inflated with a null parent, so the XML root's size attributes are not
        // applied. The window size is set in initWindowParams instead.
        val v = LayoutInflater.from(context).inflate(R.layout.signed_dialog_stop_work_reason, null, false)
        // The binding must exist before setData runs. If it were null, setData's run block would
        // skip all list setup.
        mBinding = DataBindingUtil.bind(v)

        setContentView(v)
        initWindowParams()

        setCanceledOnTouchOutside(true)

        setData()
    }

    //让dialog全屏
    private fun initWindowParams() {
        window?.run {
            // Clearing the decor padding lets the content reach the screen edges. Together with
            // the transparent decor background, the layout's own background is the only one
            // visible.
            decorView.setPadding(0, 0, 0, 0)
            val attrs = attributes
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what makes the window apply the new MATCH_PARENT
            // size.
            attributes = attrs
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setData() {
        mBinding?.run {
            // Tapping the title is an explicit way to close the dialog, in addition to touching
            // outside.
            titleText.setOnClickListener {
                this@StopWorkReasonDialog.dismiss()
            }
            rvReasons.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = ReasonAdapter(R.layout.signed_item_stop_work_reason)
            rvReasons.adapter = adapter

            adapter.setNewInstance(mReasons)
        }
    }

    class ReasonAdapter(layoutId: Int) : BaseQuickAdapter<DecorationProgressInfo.ShutdownDetail, BaseViewHolder>(layoutId, null) {
        override fun convert(holder: BaseViewHolder, item: DecorationProgressInfo.ShutdownDetail) {
            // The position comes from looking the item up in the adapter's data, not from the
            // holder. Row styling depends on this index.
            val position = getItemPosition(item)
            val firstStr = item.commitTime
            val endStr = item.endTime

            // TextUtils.isEmpty treats null and "" alike. For commitTime A and endTime B the label
            // is "A-B"; with an empty or null end time it is just A.
            val firstLabel = if (!TextUtils.isEmpty(endStr)) {
                "$firstStr-$endStr"
            } else {
                firstStr
            }

            holder.setText(R.id.tv_first_time, firstLabel)
            holder.setText(R.id.tv_second_time, item.shutdownStatus)
            // Only row 0 is drawn in blue with its top connector hidden. For three rows: row 0 is
            // blue with no top segment, row 1 is gray with both segments, and row 2 is gray with
            // no bottom segment.
            if (position == 0) {
                holder.setTextColorRes(R.id.tv_first_time, R.color.common_2d7ff9)
                holder.setTextColorRes(R.id.tv_second_time, R.color.common_2d7ff9)
                holder.setBackgroundResource(R.id.v_center_circle, R.drawable.common_circle_blue_bg)
                holder.setVisible(R.id.v_top_seg, false)
            } else {
                holder.setTextColorRes(R.id.tv_first_time, R.color.common_878d99)
                holder.setTextColorRes(R.id.tv_second_time, R.color.common_878d99)
                holder.setBackgroundResource(R.id.v_center_circle, R.drawable.common_circle_gray_oval_bg)
                holder.setVisible(R.id.v_top_seg, true)
            }

            // The string templates insert "null" if a field is null.
            holder.setText(R.id.tv_reason, "原因：${item.shutdownReason}")
            holder.setText(R.id.tv_submitter, "提交人：${item.commitKeeperName}")

            // With a single row, both connectors are hidden, because that row is both first and
            // last.
            if (position == itemCount - 1) {
                holder.setVisible(R.id.v_bottom_seg, false)
            } else {
                holder.setVisible(R.id.v_bottom_seg, true)
            }
        }
    }

}
