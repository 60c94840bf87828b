/*
 * Shows a centered, screen-wide dialog built from a FollowupOperateToastBean: optional tips and
 * last follow-up text, the operation message, and one button per operation type laid out in a
 * single row. The init block stores the model, and onCreate binds the views and then calls setData
 * to fill them. A listener registered through setClick receives the value of the tapped operation,
 * and the dialog then dismisses itself.
 */
package com.gallera.housekeeperrent.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.FollowupOperateToastBean
import com.zaldevex.commonlib.utils.DensityUtils

class FollowupOperateDialog(context: Context, model: FollowupOperateToastBean) : Dialog(context, R.style.rent_input_dialog_style) {
    /** 标题 */
    private var mTvTitle: TextView? = null

    /** 追踪建议 */
    private var mTvTextTips: TextView? = null

    /** 上次跟进信息 */
    private var mTvTextLastFollowupInfo: TextView? = null

    /** 内容 */
    private var mTvContent: TextView? = null

    /** 按钮 */
    private var mRvBtn: RecyclerView? = null
    /**
     * Nullable, and setData does nothing while it is null.
     */
    private var model: FollowupOperateToastBean? = null
    /**
     * May stay null, in which case a tap only dismisses the dialog.
     */
    private var mOnClick: OnOperateClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prima_dialog_alert_operate)
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        mTvTitle = findViewById(R.id.tv_title)
        mTvTextTips = findViewById(R.id.tv_text_tips)
        mTvContent = findViewById(R.id.tv_dialog_content)
        mRvBtn = findViewById(R.id.rv_btn)
        mTvTextLastFollowupInfo = findViewById(R.id.tv_text_last_followup_info)
        setData()
    }

    fun setData() {
        if (model != null) {
            // Each optional text is hidden with GONE when null, so its row takes up no space.
            if (model!!.textTips != null) {
                mTvTextTips?.text = model!!.textTips
                mTvTextTips?.visibility = View.VISIBLE
            } else {
                mTvTextTips?.visibility = View.GONE
            }
            if (model!!.lastFollowupInfo != null) {
                mTvTextLastFollowupInfo?.text = model!!.lastFollowupInfo
                mTvTextLastFollowupInfo?.visibility = View.VISIBLE
            } else {
                mTvTextLastFollowupInfo?.visibility = View.GONE
            }
            mTvContent?.text = model!!.operateTips
            // The span count equals the number of operation types, so all buttons share one row;
            // e.g. three types give three equal columns.
            mRvBtn?.layoutManager = GridLayoutManager(context, model!!.operateType.size)
            mRvBtn?.adapter = object : BaseQuickAdapter<FollowupOperateToastBean.OperateTypeBean, BaseViewHolder>(R.layout.pri_item_rv_follow_up_operate, model!!.operateType) {
                override fun convert(holder: BaseViewHolder, item: FollowupOperateToastBean.OperateTypeBean) {
                    // Looks the item up in the adapter's data list to get its index, which decides
                    // whether the highlight applies.
                    val position = getItemPosition(item)

                    // 第2个显示提示并高亮文字
                    if (position == 1) {
                        holder.setVisible(R.id.view_divider, true)
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.followup_operate_dialog_color))
                    } else {
                        // Buttons at every index other than 1 hide the divider with GONE, so it
                        // takes no layout space.
                        holder.setGone(R.id.view_divider, true)
                    }
                    holder.setText(R.id.tv_title, item?.name)
                    val view = holder.getView<TextView>(R.id.tv_title)

                    // 点击回调操作类型并关闭弹窗
                    view.setOnClickListener(View.OnClickListener {
                        mOnClick?.onClick(item?.value)
                        dismiss()
                    })
                }
            }
        }
    }

    /**
     * The listener is read only when a button is tapped, so it can be set before or after the
     * dialog is shown.
     */
    fun setClick(onClick: OnOperateClickListener?) {
        mOnClick = onClick
    }

    interface OnOperateClickListener {
        fun onClick(operateType: String?)
    }

    /**
     * Runs at construction, so the model is already in place when onCreate calls setData.
     */
    init {
        this.model = model
    }
}
