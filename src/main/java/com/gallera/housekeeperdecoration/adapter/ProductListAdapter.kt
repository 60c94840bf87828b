/*
 * Shows SkuItemBean rows with their skuName and marks the row whose isCheched flag is set.
 * AcceptanceProductListFragment sets that flag on a tap before it closes, so the mark shows which
 * choice was made.
 */
package com.gallera.housekeeperdecoration.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.bean.SkuItemBean

class ProductListAdapter(data: MutableList<SkuItemBean?>?) :
    BaseQuickAdapter<SkuItemBean?, BaseViewHolder>(R.layout.item_decoration_product, data) {

    override fun convert(holder: BaseViewHolder, item: SkuItemBean?) {
        holder.getView<TextView>(R.id.tv_title).text = item?.skuName

        // Each branch sets the root background, the title color and the check icon's visibility.
        // This resets all three on a recycled row. A null item falls into the unselected branch
        // with an empty title.
        if (item != null && item.isCheched) {
            holder.getView<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(context.resources.getColor(R.color.hj_color_ffffff))
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.hj_color_4285f4))
            holder.getView<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(context.resources.getColor(R.color.hj_color_FBFAFB))
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.hj_color_29394d))
            holder.getView<ImageView>(R.id.iv_selected).visibility = View.GONE
        }
    }
}
