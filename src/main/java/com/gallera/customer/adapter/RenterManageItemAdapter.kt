/*
 * Binds a section's content items as grid cells, each showing a label and a count. Cells with an
 * empty label go to the ItemViewHelper placeholder branch. Cells whose count is "0" show the
 * values but cannot be tapped. Other cells open a route on tap, either through a drill-down dialog
 * or directly, depending on the flags that the parent adapter passes into the constructor.
 */
package com.gallera.customer.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.dialog.DrillDownCallback
import com.gallera.commonlib.ui.dialog.DrillDownDialogFragment
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.customer.R
import com.gallera.customer.bean.Content
import com.gallera.customer.utils.CustomerTrackManager
import com.zaldevex.router.activityrouter.ActivityRouter

class RenterManageItemAdapter   constructor( busType: String?, showDrillDown: Boolean?, busTitle: String?) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_renter_manage) {

    /**
     * These three values come from the parent BusinessInfo and are the same for every cell in this
     * adapter.
     */
    private var mBusType : String? = busType
    private var mShowDrillDown : Boolean? = showDrillDown
    private var mBusTitle : String? = busTitle


    override fun convert(holder: BaseViewHolder, item: Content) {
        if (TextUtils.isEmpty(item.showText)) {
            ItemViewHelper.initRecyclerView(holder.itemView, holder.getView(R.id.tvTitle), holder.getView(R.id.viewLine),holder.getView(R.id.tvCount))
        } else {      ItemViewHelper.byItemViewClear(holder.itemView)
            holder.setText(R.id.tvTitle, item.showText)
            holder.setText(R.id.tvCount, item.count )

            // The count is compared as a string, so only the exact text "0" disables the cell.
            // Values such as "00" or "" stay clickable.
            if (item.count == "0") {
                holder.setGone(R.id.viewLine,true)
                holder.itemView.setOnClickListener(null)
                return
            }

            holder.itemView.setOnClickListener{

                if (mShowDrillDown == true) {
                    // Unlike the section-level dialog, this one receives the item's own busState.
                    val drillDownDialogFragment = DrillDownDialogFragment(mBusType, item.busState)
                    drillDownDialogFragment.setDrillDownCallBack(object : DrillDownCallback {
                        override fun drillDownCallBackData(orgCode: String?, orgName: String?, orgType: String?) {
                            // For RENEW, the picked organization fields are merged into a JSON
                            // copy of the route's parameter. If the route or its parameter is
                            // null, nothing opens.
                            val isRenew = mBusType == "RENEW"
                            if(isRenew){
                                item.route?.let {
                                    if(it.parameter != null){
                                        val jsonObject = JSONObject(it.parameter)
                                        jsonObject.put("name", orgName)
                                        jsonObject.put("orgCode", orgCode)
                                        jsonObject.put("orgType", orgType)
                                        ActivityRouter.open(context, it.target, JSONObject.toJSONString(jsonObject))
                                    }
                                }
                            }else{
                                // For other business types, a new JSON object carries the
                                // organization fields together with this item's busState.
                                val json = JSONObject()
                                json["name"] = orgName
                                json["orgCode"] = orgCode
                                json["orgType"] = orgType
                                json["state"] =  item.busState
                                ActivityRouter.open(context, item.route?.target, JSONObject.toJSONString(json))
                            }
                        }
                    })
                    drillDownDialogFragment.show((context as FragmentActivity).supportFragmentManager, "rent_manage")
                } else {
                    // A non-null parameter is serialized to JSON for the target. Otherwise only
                    // the target is opened.
                    if (item.route?.parameter != null) {
                        ActivityRouter.open(context, item.route.target, JSONObject.toJSONString(item.route.parameter))
                    } else {
                        ActivityRouter.open(context, item.route?.target)
                    }
                }
                // The event label is the section title followed by the cell text, for example "A"
                // plus "B" gives "AB". A null title adds the text "null" in front.
                CustomerTrackManager.clickZO3zuke(mBusTitle+item.showText)
            }
        }
    }
}
