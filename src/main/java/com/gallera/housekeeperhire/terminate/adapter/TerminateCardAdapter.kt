/*
 * Shows termination cards in a RecyclerView, binding each TerminateCardBean to one inflated
 * item_terminate_card row. setData replaces the held list and addData appends to it, and both
 * refresh the whole list. onBindViewHolder fills the texts and shows or hides the optional rows.
 * It builds the tag strip through showFlowView, which turns the owner tags into styled TextViews
 * via setTags. Bottom buttons and the card body get click listeners that open routed screens, dial
 * the owner, or send a tracking event.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.OwnerTag
import com.gallera.housekeeperhire.terminate.model.TerminateCardBean
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

/**
 * 卡片列表
 */
class TerminateCardAdapter(val context: Context):RecyclerView.Adapter<TerminateCardAdapter.ViewHolder>(){

    /**
     * Backing data for every row; it changes only through setData and addData, which then call
     * notifyDataSetChanged.
     */
    private val list = ArrayList<TerminateCardBean>()

    /**
     * Looks up each child view once per inflated row, so later binds reuse these references
     * instead of searching the view tree again.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val mTvLeft:TextView = itemView.findViewById(R.id.tv_left)
        val mTvRight:TextView = itemView.findViewById(R.id.tv_right)
        val mVLine:View = itemView.findViewById(R.id.v_line)

        val mTvContractTerminateReason = itemView.findViewById<TextView>(R.id.tv_contract_terminate_reason)

        val mTvContractTerminateReasonTitle = itemView.findViewById<TextView>(R.id.tv_contract_terminate_reason_title)

        val mTvContractTerminateTime: TextView = itemView.findViewById(R.id.tv_contract_terminate_time)

        val mTvContractTerminateTimeTitle = itemView.findViewById<TextView>(R.id.tv_contract_terminate_time_title)

        val mTvContractExpirationTime = itemView.findViewById<TextView>(R.id.tv_contract_expiration_time)

        val mTvContractExpirationTimeTitle = itemView.findViewById<TextView>(R.id.tv_contract_expiration_time_title)

        val mTvDesc = itemView.findViewById<TextView>(R.id.tv_desc)

        val mTvAddress:TextView = itemView.findViewById(R.id.tv_address)

        val mFlTag:FlowLayout = itemView.findViewById(R.id.fl_tag)
        val mTvStatus:TextView = itemView.findViewById(R.id.tv_status)
        val mTvName:TextView = itemView.findViewById(R.id.tv_name)
        val mTvContractHouseQuxiang = itemView.findViewById<TextView>(R.id.tv_contract_house_quxiang)//房源去向
        val mTvContractHouseQuxiangTitle = itemView.findViewById<TextView>(R.id.tv_contract_house_quxiang_title)
        val mClBody: ConstraintLayout = itemView.findViewById(R.id.cl_body)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed with attachToRoot false so the row gets its layout params from the
        // RecyclerView without being added to it here.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_terminate_card,parent,false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]


        holder.mTvName.text = bean.ownerName
        showFlowView(holder.mFlTag,bean.ownerTags,bean.timePlanGrade)
        holder.mTvStatus.text = bean.cancelStatus
        holder.mTvAddress.text = bean.propertyAddress
        // Joins the non-empty parts with " | ": productName "P", roomInfo "R" and roomArea null
        // give "P | R", and a null productName with roomInfo "R" and roomArea "S" gives "R | S".
        var mProductInfo = bean.productName ?: ""
        if (bean.roomInfo != null && bean.roomInfo!!.isNotEmpty()){
            if (mProductInfo.isNotEmpty()){
                mProductInfo += " | "
            }
            mProductInfo += bean.roomInfo
        }
        if (bean.roomArea != null && bean.roomArea!!.isNotEmpty()){
            if (mProductInfo.isNotEmpty()){
                mProductInfo += " | "
            }
            mProductInfo += bean.roomArea
        }
        holder.mTvDesc.text = mProductInfo
        // Date and relative-time parts are joined with no separator, and a null part becomes an
        // empty string.
        holder.mTvContractExpirationTime.text = "${bean.contractEnd ?: ""}${bean.timeFromContractEnd ?: ""}"
        holder.mTvContractTerminateTime.text = "${bean.startCancelTime ?: ""}${bean.timeFromCancelStart ?: ""}"


        //类型为2时房源去向单独展示
        if (bean.cancelReasonType == 2){
            ViewVisibilityUtils.visible(holder.mTvContractHouseQuxiang)
            ViewVisibilityUtils.visible(holder.mTvContractHouseQuxiangTitle)
            // This branch only decides the reason title text; the visibility of the
            // house-direction views is set again below from houseDirection.
            holder.mTvContractTerminateReasonTitle.text = "解约原因"
        }else{
            ViewVisibilityUtils.gone(holder.mTvContractHouseQuxiang)
            ViewVisibilityUtils.gone(holder.mTvContractHouseQuxiangTitle)
            holder.mTvContractTerminateReasonTitle.text = "解约原因及房源去向"
        }

        // A null reason leaves the TextView with empty text, so the check below hides both the
        // reason and its title.
        holder.mTvContractTerminateReason.text = bean.cancelReasonValue
        if (holder.mTvContractTerminateReason.text.isNotEmpty()){
            ViewVisibilityUtils.visible(holder.mTvContractTerminateReasonTitle)
            ViewVisibilityUtils.visible(holder.mTvContractTerminateReason)
        }else{
            ViewVisibilityUtils.gone(holder.mTvContractTerminateReasonTitle)
            ViewVisibilityUtils.gone(holder.mTvContractTerminateReason)
        }
        holder.mTvContractHouseQuxiang.text = bean.houseDirection
        // This check runs after the cancelReasonType branch, so whether houseDirection is empty
        // decides the final visibility of these two views.
        if (holder.mTvContractHouseQuxiang.text.isNotEmpty()){
            ViewVisibilityUtils.visible(holder.mTvContractHouseQuxiangTitle)
            ViewVisibilityUtils.visible(holder.mTvContractHouseQuxiang)
        }else{
            ViewVisibilityUtils.gone(holder.mTvContractHouseQuxiangTitle)
            ViewVisibilityUtils.gone(holder.mTvContractHouseQuxiang)
        }

        // Only the first non-null button whose code is "add_follow" counts; a null or empty
        // bottomButton list hides the right button.
        val mTvRightButtonInfo = bean.bottomButton?.filterNotNull()?.firstOrNull { it.code == "add_follow" }
        // The divider is hidden first and shown again if either button is present, because a
        // recycled holder may still show it from an earlier bean.
        ViewVisibilityUtils.gone(holder.mVLine)
        if (mTvRightButtonInfo == null){
            ViewVisibilityUtils.gone(holder.mTvRight)
        }else{
            ViewVisibilityUtils.visible(holder.mTvRight)
            ViewVisibilityUtils.visible(holder.mVLine)
            // The listener is set on every bind so that a recycled holder opens the follow-up
            // screen for the current bean's cancelCode.
            holder.mTvRight.setOnClickListener {
                val extras = Bundle()
                extras.putString("businessNum", bean?.cancelCode)
                ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/TerminateAddFollowUpActivity", extras);
            }
        }

        // Unlike the right button, the left button takes its label from the matched button's name.
        val mTvLeftButtonInfo = bean.bottomButton?.filterNotNull()?.firstOrNull { it.code == "contact_owner" }
        if (mTvLeftButtonInfo == null){
            ViewVisibilityUtils.gone(holder.mTvLeft)
        }else{
            ViewVisibilityUtils.visible(holder.mVLine)
            ViewVisibilityUtils.visible(holder.mTvLeft)
            holder.mTvLeft.text = mTvLeftButtonInfo.name
            holder.mTvLeft.setOnClickListener {
                // Dials the owner's phone as it is at bind time.
                ViewHelper.callContactsPhone(context, bean.ownerPhone)
            }
        }

        // The whole card body opens the detail screen; a null cancelId would be passed as the
        // string "null" because of the string template.
        holder.mClBody.setOnClickListener {
            val extras = Bundle()
            extras.putString("cancelId", "${bean?.cancelId}") //解约详情id
            ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/TerminateDetailActivity", extras)

            // The tracking event carries the current user's job code and account, not any field of
            // the clicked bean.
            val object1 = JSONObject()
            object1.put("job_code", UserPreferences.jobCode)
            object1.put("keeper_id", UserPreferences.getUser_account())
            TrackManager.trackEvent("jylist_button", object1)
        }

    }

    /**
     * Builds a new, unattached TextView for each tag with a non-empty tagValue, in input order; an
     * empty input or all-empty values give an empty list.
     */
    fun setTags(labelsVos: List<OwnerTag>): List<TextView>? {
        if (context == null) {
            return null
        }
        val views: MutableList<TextView> = ArrayList()
        if (labelsVos.isNotEmpty()) {
            for (i in labelsVos.indices) {
                if (TextUtils.isEmpty(labelsVos[i].tagValue)) {
                    continue
                }
                val textView = TextView(context)
                textView.text = labelsVos[i].tagValue
                textView.textSize = 12f
                textView.gravity = Gravity.CENTER
                // A tagLightFlag of exactly 1 gets the highlighted colour and background; null or
                // any other value gets the plain style.
                if (labelsVos[i].tagLightFlag != null && labelsVos[i].tagLightFlag == 1) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.f19599
                        )
                    )
                    textView.setBackgroundResource(R.drawable.bg_tag_real_time_grade)
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.t_88
                        )
                    )
                    textView.setBackgroundResource(R.drawable.bg_tag_grade)
                }

                //左右内边距4dp
                val padding = DensityUtils.dip2px(context, 4f)
                textView.setPadding(padding, 0, padding, 0)
                // Each tag is 20dp tall with a right margin equal to the 4dp padding, which spaces
                // the tags inside the FlowLayout.
                val marginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils2.dp2px(20f))
                marginLayoutParams.setMargins(0, 0, padding, 0)
                textView.layoutParams = marginLayoutParams
                views.add(textView)
            }
        }
        return views
    }
    /**
     * Copies the non-null owner tags into a new list so the bean's own list is never changed.
     */
    private fun showFlowView(flowLayout: FlowLayout, labelsVos: List<OwnerTag>?, timePlanGrade: String?) {
        val tags = ArrayList<OwnerTag>()
        labelsVos?.filterNotNullTo(tags)
        if (!TextUtils.isEmpty(timePlanGrade)) {
            // A non-empty timePlanGrade is appended after the owner tags.
            tags.add(OwnerTag(1, timePlanGrade))
        }
        val views = setTags(tags)
        // Old children are removed only when there is something new to show; otherwise the layout
        // is just hidden.
        if (views != null && views.isNotEmpty()){
            flowLayout.visibility = View.VISIBLE
            flowLayout.removeAllViews()
            for (view in views) {
                flowLayout.addView(view)
                flowLayout.requestLayout()
            }
        }else{
            flowLayout.visibility =View.GONE
        }
    }

    /**
     * Clearing first makes this a full replace; a null argument leaves the adapter empty.
     */
    fun setData(li: List<TerminateCardBean>?){
        list.clear()
        addData(li)
    }

    fun addData(li: List<TerminateCardBean>?){
        // Null entries are dropped, a null list adds nothing, and the whole list is redrawn in
        // either case.
        li?.filterNotNull()?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

}
