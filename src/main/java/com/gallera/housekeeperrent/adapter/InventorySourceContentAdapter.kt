/*
 * Binds inventory-source summary rows: a title, a count, a proportion, a ratio, a sub-item and an
 * optional slice badge. Rows with an empty title are shown as skeleton placeholders; otherwise the
 * skeleton is cleared. The count and sub-item texts open router pages and send tracking events.
 * The events are tagged with the tab title set through setTabTitle, so that method should be
 * called before rows are clicked.
 */
package com.gallera.housekeeperrent.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.base.RentTrackManger
import com.gallera.housekeeperrent.bean.Frame
import com.gallera.housekeeperrent.util.BroccoliHelper
import com.zaldevex.router.activityrouter.ActivityRouter

//库源分析content
class InventorySourceContentAdapter : BaseQuickAdapter<Frame, BaseViewHolder>(R.layout.item_inventory_source_content) {

    /**
     * Prefix for the tracking value in both click handlers; it stays null until setTabTitle is
     * called.
     */
    private var mTabTitle:String?=null

    override fun convert(holder: BaseViewHolder, item: Frame) {
        // The fields are still bound after the skeleton is applied, so placeholder rows also
        // receive whatever text the item holds.
        if (TextUtils.isEmpty(item.title)) {
            BroccoliHelper.initRecyclerView(holder.itemView, holder.getView<View>(R.id.tv_title),
                    holder.getView<View>(R.id.tv_um), holder.getView<View>(R.id.tv_two),
                    holder.getView<View>(R.id.view_broccoli_good), holder.getView<View>(R.id.tv_good),
                    holder.getView<View>(R.id.tv_three), holder.getView<View>(R.id.tv_fore),
                    holder.getView<View>(R.id.view_line))

        } else {
            BroccoliHelper.byItemViewClear(holder.itemView)

        }
        //库源信息

            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_um, item.customerNum.toString())
            holder.setVisible(R.id.tv_um, !TextUtils.isEmpty(item.customerNum.toString()))

            // An empty proportion falls back to the fixed label "A类占比", and an empty ratio below
            // falls back to "--".
            if (!TextUtils.isEmpty(item.proportion)) {
                holder.setText(R.id.tv_two, item.proportion)

            } else {
                holder.setText(R.id.tv_two, "A类占比")

            }

            if (!TextUtils.isEmpty(item.ratio)) {
                holder.setText(R.id.tv_good, item.ratio)

            } else {
                holder.setText(R.id.tv_good, "--")
            }
            holder.setText(R.id.tv_three, item.subTitle)
            holder.setText(R.id.tv_fore, item.addNum)
        //最后一条去掉下划线
        if(getItemPosition(item)==itemCount-1){
            holder.setVisible(R.id.view_line,false)
        }else{
            holder.setVisible(R.id.view_line,true)
        }
        // The slice badge is shown only when both sliceTitle and rate are non-empty; otherwise the
        // whole slice layout is gone.
        if (!TextUtils.isEmpty(item.sliceTitle) && !TextUtils.isEmpty(item.rate)){
            holder.setGone(R.id.rl_slice,false)
            // Comparing with true treats a null sliceType the same as false, which selects the
            // un-check icon.
            if (item.sliceType==true){
                holder.setImageResource(R.id.iv_icon,R.drawable.bg_un_distribute_slice)
            }else{
                holder.setImageResource(R.id.iv_icon,R.drawable.bg_un_check_slice)
            }
            holder.setText(R.id.tv_slice_title,item.sliceTitle)
            holder.setText(R.id.tv_rate,item.rate)
        }else{
            holder.setGone(R.id.rl_slice,true)
        }

        //跳转库源信息
        holder.getView<TextView>(R.id.tv_um).setOnClickListener {
            // A null jumpRouter is passed as an empty string, so ActivityRouter.open always gets a
            // non-null route.
            ActivityRouter.open(context,item.jumpRouter?:"")
            val obj = JSONObject()
            // The value is tab title, then row title, then "全部". For example, tab "整租" and title
            // "A类" give "整租A类全部".
            obj.put("keyuanType", "$mTabTitle${item.title}全部")
            RentTrackManger.trackEventCustomerValue("click_ZO3pandiankeyuan", obj)
        }
        holder.getView<TextView>(R.id.tv_fore).setOnClickListener{
            ActivityRouter.open(context,item.subRouter?:"")
            val obj = JSONObject()
            // The sub-item click tracks the tab, title and subTitle joined the same way, and opens
            // subRouter instead.
            obj.put("keyuanType", "$mTabTitle${item.title}${item.subTitle}")
            RentTrackManger.trackEventCustomerValue("click_ZO3pandiankeyuan", obj)
        }
    }

    fun setTabTitle(tabTitle:String?){
        mTabTitle = tabTitle
    }
}
