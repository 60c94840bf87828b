/*
 * Lists bill rows for a termination, followed by one special-approval row. Each row shows a title
 * and a status, and depending on type and flags the status links to the bill fee screen or the
 * approval images, or posts an OAImageEvent asking for them. The stored cancel code and image URLs
 * are read only when a link is clicked, so setData and setImageList may be called in either order
 * before a tap.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.BillInfo
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.OAImageEvent
import com.gallera.housekeeperhire.terminate.util.setDrawableRight
import com.zaldevex.router.activityrouter.ActivityRouter

import org.greenrobot.eventbus.EventBus

class BillInfoAdapter(val context: Context) : RecyclerView.Adapter<BillInfoAdapter.ViewHolder>() {

    private val list: ArrayList<BillInfo> = ArrayList()
    /**
     * Set by setData. Bill fee clicks and event posting need it to be non-null and non-empty, and
     * silently do nothing otherwise.
     */
    private var cancelCode: String? = null
    /**
     * Grows through setImageList and is never cleared in this class.
     */
    private var imageList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bill_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.mTvBudgetBillTitle.text = bean.billType
        //预算账单、结算账单、撤销结算
        if (bean.billTypeCode == "budget" || bean.billTypeCode == "settlement"
                || bean.billTypeCode == "revoke") {
            val existBillFeeItem = bean.existBillFeeItem
            // Only rows of these three types whose existBillFeeItem is exactly 1 take this branch.
            // A null or any other value falls through to the checks below.
            if (existBillFeeItem != null && existBillFeeItem == 1) {
                holder.mTvBudgetBill.setTextColor(Color.parseColor("#7B93B0"))
                holder.mTvBudgetBill.setDrawableRight(context, R.drawable.renew_ic_package_arrow)
                holder.mTvBudgetBill.text = bean.billStatus + "，点击查看"
                holder.mTvBudgetBill.setOnClickListener {
                    if (cancelCode != null && cancelCode!!.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("cancelCode", cancelCode)
                        bundle.putString("type", bean.billTypeCode)
                        ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/TerminateBillFeeActivity", bundle)
                    }
                }
                // Returning here skips the special-approval check, so such a row is never styled
                // by it.
                return
            }
        }

        // Views are recycled, so each branch sets the color, right drawable, text and click
        // listener again. Leaving one out would carry over the previous row's state.
        if (bean.isHasSpecialApproval) {
            holder.mTvBudgetBill.setTextColor(Color.parseColor("#7B93B0"))
            holder.mTvBudgetBill.setDrawableRight(context, null)
            holder.mTvBudgetBill.text = bean.billStatus
            holder.mTvBudgetBill.setOnClickListener {
                // Once the pictures are loaded they take priority; before that, a click only posts
                // the event.
                if (imageList.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putStringArrayList("picList", imageList)
                    bundle.putInt("childPos", 0)
                    ActivityRouter.open(context, "zaldevexCustomer://zrSignedModule/SignedBigImageActivity", bundle)
                } else {
                    if (cancelCode != null && cancelCode!!.isNotEmpty()) {
                        EventBus.getDefault().post(OAImageEvent(cancelCode!!))
                    }
                }
            }
        } else {
            holder.mTvBudgetBill.setTextColor(ContextCompat.getColor(context, R.color.color_3a566c))
            holder.mTvBudgetBill.setOnClickListener(null)
            holder.mTvBudgetBill.setDrawableRight(context, null)
            holder.mTvBudgetBill.text = bean.billStatus
        }
    }

    fun setData(li: List<BillInfo>?, specialApprovalBean: BillInfo, code: String?) {
        list.clear()
        cancelCode = code
        li?.filterNotNullTo(list)
        // The special-approval row is always last, so the item count is the non-null entries plus
        // one. A null li still yields that single row.
        list.add(specialApprovalBean)
        notifyDataSetChanged()
    }

    fun setImageList(li: MutableList<OAImageBean>) {
        for (bean in li) {
            // Blank or null URLs are skipped. No redraw follows, because the list is read only on
            // click.
            if (bean.imageUrl?.isNotEmpty() == true) {
                imageList.add(bean.imageUrl!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvBudgetBillTitle: TextView = itemView.findViewById(R.id.tv_budget_bill_title)
        val mTvBudgetBill: TextView = itemView.findViewById(R.id.tv_budget_bill)
    }
}
