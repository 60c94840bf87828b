/*
 * Binds toolbox entries into RecyclerView rows, each with an icon, a name and an optional tip
 * badge. An entry with an empty name is drawn as a BroccoliHelper skeleton placeholder. A named
 * entry clears that skeleton before its real content is bound.
 */
package com.gallera.housekeeperrent.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerToolBean
import com.gallera.housekeeperrent.util.BroccoliHelper
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class CustomerToolAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerToolBean.ToolBoxListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CustomerToolBean.ToolBoxListBean) {
        bindToolBoxItem(helper, item as CustomerToolBean.ToolBoxListBean)
    }

    //工具箱工具
    protected fun bindToolBoxItem(helper: BaseViewHolder, item: CustomerToolBean.ToolBoxListBean) {
        val ivImg = helper.getView<PictureView>(R.id.iv_pic)
        val tvTips = helper.getView<View>(R.id.tv_tips) as TextView
        // An empty name marks a placeholder row. Only the picture and the name view get skeleton
        // treatment, and the tip is hidden.
        if (TextUtils.isEmpty(item.name)) {
            BroccoliHelper.initRecyclerView(helper.itemView, ivImg, helper.getView<View>(R.id.tv_tool_name))
            tvTips.visibility = View.GONE
        } else {
            // Rows are recycled, so a skeleton left from an earlier placeholder binding must be
            // cleared before real content is shown.
            BroccoliHelper.byItemViewClear(helper.itemView)
            ivImg.setPlaceHolderImage(R.drawable.pic_default_hxz).setImageUri(item.icon).display()
            helper.setText(R.id.tv_tool_name, item.name).setText(R.id.tv_tips, item.prompt).setVisible(R.id.tv_tips, !TextUtils.isEmpty(item.prompt))
            if (!TextUtils.isEmpty(item.prompt)) {
                // A one-character tip gets no padding. A tip of two or more characters gets 5dp
                // horizontal and 2dp vertical padding, so "新" stays tight while "热门" is padded.
                if (item.prompt.length < 2) {
                    tvTips.setPadding(0, 0, 0, 0)
                } else {
                    tvTips.setPadding(DensityUtils.dip2px(context, 5f), DensityUtils.dip2px(context, 2f), DensityUtils.dip2px(context, 5f), DensityUtils.dip2px(context, 2f))
                }
            }
        }
    }
}
