/*
 * Binds one tool entry per grid cell, showing an icon, a title and an optional "new" prompt badge.
 * An entry with an empty name is sent to the ItemViewHelper placeholder branch. Any other entry is
 * cleared through ItemViewHelper and then filled, and the badge padding depends on how long the
 * prompt is.
 */
package com.gallera.customer.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.customer.R
import com.gallera.housekeeperrent.bean.CustomerToolBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class CustomerToolAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerToolBean.ToolBoxListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CustomerToolBean.ToolBoxListBean) {
        bindToolItem(holder, item)
    }


    protected fun bindToolItem(holder: BaseViewHolder, item: CustomerToolBean.ToolBoxListBean) {
        val iv = holder.getView<PictureView>(R.id.mIvBigIcon)
        val tvNewTip = holder.getView<TextView>(R.id.mTvBigNewPrompt)
        // An empty or null name picks the placeholder branch, and the badge is always hidden
        // there.
        if (TextUtils.isEmpty(item.name)) {
            ItemViewHelper.initRecyclerView(holder.itemView,
                    iv, holder.getView(R.id.mTvTitle))
            tvNewTip.visibility = View.GONE
        } else {
            ItemViewHelper.byItemViewClear(holder.itemView)
            // The placeholder drawable stays visible while the icon URI loads, or if it never
            // loads.
            iv.setPlaceHolderImage(R.drawable.bg_customer_icon).setImageUri(item.icon).display()
            holder.setText(R.id.mTvTitle, item.name)
                    .setText(R.id.mTvBigNewPrompt, item.prompt)
                    .setVisible(R.id.mTvBigNewPrompt, !TextUtils.isEmpty(item.prompt))
            // With no prompt the badge is already hidden by setVisible above, so there is no
            // padding to set.
            if (TextUtils.isEmpty(item.prompt)) return
            // A one-character prompt such as "1" gets no padding. A prompt of two or more
            // characters, such as "NEW", gets 5dp of horizontal and 2dp of vertical padding.
            if (item.prompt.length < 2) {
                tvNewTip.setPadding(0, 0, 0, 0)
            } else {
                tvNewTip.setPadding(DensityUtils.dip2px(context, 5f),
                        DensityUtils.dip2px(context, 2f),
                        DensityUtils.dip2px(context, 5f),
                        DensityUtils.dip2px(context, 2f))
            }
        }
    }
}
