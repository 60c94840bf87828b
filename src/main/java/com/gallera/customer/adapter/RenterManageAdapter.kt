/*
 * Binds each business section to a card that holds a two-column nested grid of its content items.
 * A card with an empty title goes to the ItemViewHelper placeholder branch and has no click
 * action. A titled card opens a route when tapped. It first shows a drill-down dialog to pick an
 * organization if showDrilldown is true, and otherwise goes straight to rightButton. Each tap on a
 * titled card also records a tracking event.
 */
package com.gallera.customer.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.gallera.commonlib.ui.dialog.DrillDownCallback
import com.gallera.commonlib.ui.dialog.DrillDownDialogFragment
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.customer.R
import com.gallera.customer.bean.BusinessInfo
import com.gallera.customer.utils.CustomerTrackManager
import com.zaldevex.router.activityrouter.ActivityRouter

class RenterManageAdapter : BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.customer_item_renter_manage) {

    override fun convert(holder: BaseViewHolder, item: BusinessInfo) {
        bindBusinessInfo(holder, item)
    }

    protected fun bindBusinessInfo(holder: BaseViewHolder, item: BusinessInfo) {
        val rvRenter  = holder.getView<RecyclerView>(R.id.rvRenter)
        // A fresh item adapter is created on every bind, so the nested grid always reflects the
        // current item's busType, drill-down flag and title.
        val itemAdapter = RenterManageItemAdapter(item.busType,item.showDrilldown,item.title)
        rvRenter.layoutManager = GridLayoutManager(context, 2)
        rvRenter.adapter = itemAdapter
        // The nested RecyclerView is reused across binds, so this check keeps spacing decorations
        // from piling up on each rebind.
        if (rvRenter.itemDecorationCount == 0) {
            rvRenter.addItemDecoration(
                    ZrZoSimpleItemDecoration(11, 0))
        }

        if (TextUtils.isEmpty(item.title)) {
            ItemViewHelper.initRecyclerView(holder.itemView, holder.getView(R.id.tvTitle), holder.getView(R.id.viewLine))
            // The listener is cleared because a recycled view could still hold a listener from an
            // earlier titled item.
            holder.itemView.setOnClickListener(null)
            itemAdapter.setNewInstance(item.contents)

        } else {
            ItemViewHelper.byItemViewClear(holder.itemView)
            holder.setText(R.id.tvTitle, item.title)

            holder.itemView.setOnClickListener{
                if (item.showDrilldown == true) {
                    // The empty second argument means no business state is passed to the dialog at
                    // the section level.
                    val drillDownDialogFragment = DrillDownDialogFragment(item.busType, "")
                    drillDownDialogFragment.setDrillDownCallBack(object : DrillDownCallback {
                        override fun drillDownCallBackData(orgCode: String?, orgName: String?, orgType: String?) {
                            // The picked organization's name, code and type go to the rightButton
                            // target as a JSON string, with an empty state.
                            val json = JSONObject()
                            json.put("name", orgName)
                            json.put("orgCode", orgCode)
                            json.put("orgType", orgType)
                            json.put("state", "")
                            ActivityRouter.open(context, item.rightButton?.target, JSONObject.toJSONString(json))
                        }
                    })
                    // This cast requires the adapter's context to be a FragmentActivity, or the
                    // tap throws.
                    drillDownDialogFragment.show((context as FragmentActivity).supportFragmentManager, "rent_manage")
                } else {
                    // If rightButton is null, the tap opens nothing but is still tracked below.
                    item.rightButton?.let {
                        if (it.parameter != null) {
                            ActivityRouter.open(context, it.target, JSONObject.toJSONString(it.parameter))
                        } else {
                            ActivityRouter.open(context, it.target)
                        }
                    }
                }

                // The event is logged on every tap, whichever branch ran and whether or not a
                // route opened.
                CustomerTrackManager.clickZO3zuke(item.title)
            }
            itemAdapter.setNewInstance(item.contents)
        }

    }

}
