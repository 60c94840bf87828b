/*
 * Binds one owner card per DecorationTermListInfo in a decoration-term list: the owner name, a
 * pinned marker, owner tags, gender, a nested list of the owner's addresses and a row of action
 * buttons. Each bind creates fresh child, tag and button adapters and wires their click callbacks
 * to this owner's item, so a recycled holder never keeps a previous owner's data. Tapping an
 * address logs a tracking event and routes to the detail page. In the button row, only the
 * call-owner action is handled.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.AdressListInfo
import com.gallera.housekeepersigned.common.model.decorationterm.Button
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTermListInfo
import com.gallera.housekeepersigned.leaseterm.adapter.OwnerTagAdapter
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONException
import org.json.JSONObject

class DecorationTermListAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_rv_demolition_parent_list) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, but each must be a DecorationTermListInfo; anything else fails this
        // cast and the bind throws.
        item as DecorationTermListInfo
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: DecorationTermListInfo) {
        var childListAdapter = DecorationTermListChildListAdapter()
        var rv_demolition_child = holder.getView<RecyclerView>(R.id.rv_demolition_child);
        val linearLayoutManager = LinearLayoutManager(context)
        rv_demolition_child.layoutManager = linearLayoutManager
        rv_demolition_child.adapter = childListAdapter

        // The child adapter is new on every bind, so leaving it untouched for an empty or null
        // address list is enough to show no rows.
        if(!ListUtil.isEmpty(item.assetInfoList)){
            childListAdapter.setNewInstance(item.assetInfoList!!)
        }
        holder.setText(R.id.tv_demolition_name, item.ownerName)
        // Both branches are set because holders are recycled: a pinned owner (isTop 1) shows
        // ll_top, and any other value hides it.
        if(item.isTop==1){
            holder.setGone(R.id.ll_top, false)
        }else{
            holder.setGone(R.id.ll_top, true)
        }
        childListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                var info = Bundle()
                // A JSONException while building the tracking payload is only printed, and the
                // navigation below still runs.
                try {
                    val params = JSONObject()
                    params.put("job_code", UserPreferences.jobCode)
                    params.put("keeper_id", UserPreferences.getUser_account())
                    TrackManager.trackEvent("zo_zxyzlist_cell", params)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                info.putString("ownerUid",item.ownerUid)
                // The contract code comes from the tapped row of this owner's address list, while
                // ownerUid comes from the owner card, so the detail page receives both.
                info.putString("hireContractCode",(childListAdapter.data.get(position) as AdressListInfo).hireContractCode)
                ActivityRouter.open(
                    context,
                    "zaldevexCustomer://zrSignedModule/DecorationTermDetailActivity",
                    info
                )
            }
        })
        var adapter = OwnerTagAdapter()
        val rv_parent_tag: RecyclerView = holder.getView(R.id.rv_parent_tag)

        if(!ListUtil.isEmpty(item.ownerTag)){
            adapter.setNewInstance( item.ownerTag!!)
        }
        // The tag adapter is attached even when the owner has no tags, so an empty list replaces
        // any tags left over from a recycled holder.
        rv_parent_tag.adapter = adapter

        val liv_parent_customer_gender = holder.getView<ImageView>(R.id.liv_parent_customer_gender)
        val tv_parent_customer_gender = holder.getView<ZOTextView>(R.id.tv_parent_customer_gender)
        val ll_customer_gender = holder.getView<LinearLayout>(R.id.ll_customer_gender)

        // Gender code "1" shows the girl icon with 女, and "2" shows the boy icon with 男; "3", null
        // and any other value hide the whole gender row.
        if (item.ownerSex == "3") {
            ll_customer_gender.visibility = View.GONE
        } else if (item.ownerSex == "1") {
            ll_customer_gender.visibility = View.VISIBLE
            liv_parent_customer_gender.setBackgroundResource(R.drawable.ic_parent_girl)
            tv_parent_customer_gender.text = "女"
        } else if (item.ownerSex == "2") {
            ll_customer_gender.visibility = View.VISIBLE
            liv_parent_customer_gender.setBackgroundResource(R.drawable.ic_parent_boy)
            tv_parent_customer_gender.text = "男"
        } else {
            ll_customer_gender.visibility = View.GONE
        }
        var rv_bottom_button_list = holder.getView<RecyclerView>(R.id.rv_bottom_button_list)
        var demolitionDisclosureBottomButtonAdapter = DecorationTermListBottomButtonAdapter()
        if(!ListUtil.isEmpty(item.buttonList)){
            demolitionDisclosureBottomButtonAdapter.setNewInstance(item.buttonList!!)
        }
        demolitionDisclosureBottomButtonAdapter.setOnItemClickListener(object : DecorationTermListBottomButtonAdapter.OnItemClickListener2 {
            override fun onItemClick(button: Button) {
                // Only the relate_owner button does anything: it logs its own tracking event and
                // dials item.ownerPhone. Every other button code is ignored on tap.
                if(button.code=="relate_owner"){
                    try {
                        val params = JSONObject()
                        params.put("job_code", UserPreferences.jobCode)
                        params.put("keeper_id", UserPreferences.getUser_account())
                        TrackManager.trackEvent("zo_zxyzlist_cell_lxyz", params)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    ViewHelper.callContactsPhone(context,item.ownerPhone)
                }

            }
        })
        rv_bottom_button_list.adapter = demolitionDisclosureBottomButtonAdapter

    }


}
