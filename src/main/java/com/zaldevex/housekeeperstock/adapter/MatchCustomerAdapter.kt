/*
 * Binds one customer card: name and org text, a top badge, a status label and a reminder label
 * with colours taken from the bean, a WeChat binding icon, two chip lists, and an add button with
 * two states. Tapping the card opens the customer detail page through ActivityRouter, passing
 * keeperId, userId and relationCode in a Bundle, and reports the click to two analytics helpers
 * around the navigation. The adapter also implements LoadMoreModule, the library's load-more
 * interface. Everything is rebuilt inside bindCustomer, including the listeners, the layout
 * managers and the child adapters.
 */
package com.zaldevex.housekeeperstock.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.describehouse.adapter.CustomerIntentAdapter
import com.zaldevex.housekeeperstock.describehouse.adapter.CustomerTagAdapter
import com.zaldevex.housekeeperstock.describehouse.model.CustomerInfoBean
import com.zaldevex.housekeeperstock.describehouse.model.CustomerLabelBean
import com.zaldevex.router.activityrouter.ActivityRouter

class MatchCustomerAdapter : BaseQuickAdapter<CustomerInfoBean, BaseViewHolder>(R.layout.match_customer_adapter_layout_3), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CustomerInfoBean) {
        bindCustomer(holder, item)
    }

    protected fun bindCustomer(holder: BaseViewHolder, resultBean: CustomerInfoBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.tag_list)
        val recyclerView2 = holder.getView<RecyclerView>(R.id.match_customer_adapter_id_4)
        val textView = holder.getView<TextView>(R.id.tv_tips_2)
        holder.setText(R.id.tv_username, resultBean.userName)
        holder.setText(R.id.match_customer_adapter_id_5, resultBean.orgInfo)
        // The org line is hidden when HousekeeperUtils.isEmpty reports its text as empty.
        holder.setGone(R.id.match_customer_adapter_id_5, HousekeeperUtils.isEmpty(resultBean.orgInfo))
        // setVisible keeps the badge's space in the layout. It is shown only when isTop is 1.
        holder.setVisible(R.id.match_customer_adapter_id_2, resultBean.isTop == 1)
        val watchOrderStatus: CustomerLabelBean? = resultBean.watchOrderStatus
        val reminder: CustomerLabelBean? = resultBean.reminder
        // Visibility is decided before the content. Each label view is hidden when its bean is
        // null or its label is empty.
        holder.setGone(R.id.match_customer_adapter_id_6, watchOrderStatus == null || HousekeeperUtils.isEmpty(watchOrderStatus.label))
        holder.setGone(R.id.tv_tips_2, reminder == null || HousekeeperUtils.isEmpty(reminder.label))
        if (watchOrderStatus != null) {
            val label = watchOrderStatus.label
            val color = watchOrderStatus.color
            holder.setText(R.id.match_customer_adapter_id_6, label)
            if (!HousekeeperUtils.isEmpty(color)) {
                // A colour without a leading hash gets one added, so "ff6600" becomes "#ff6600"
                // before Color.parseColor, which throws on text it cannot parse.
                holder.setTextColor(R.id.match_customer_adapter_id_6, Color.parseColor(if (color!!.startsWith("#")) color else "#" + color))
            }
        }
        if (reminder != null) {
            val label2 = reminder.label
            val color2 = reminder.color
            val backgroundColor = reminder.backgroundColor
            textView.text = label2
            if (!HousekeeperUtils.isEmpty(color2)) {
                textView.setTextColor(Color.parseColor(if (color2!!.startsWith("#")) color2 else "#" + color2))
            }
            // The reminder background is replaced only for a non-empty colour string, and a new
            // rounded drawable is built on each bind.
            if (!(backgroundColor == null || backgroundColor.length == 0)) {
                textView.background = createBackgroundDrawable(backgroundColor)
            }
        }
        val weChatBind = resultBean.weChatBind
        // A value of 0 hides the icon, while 1 and 3 show it with different drawables. Any other
        // value leaves the view as it was last bound.
        if (weChatBind == 0) {
            holder.setGone(R.id.view_wx_bind, true)
        } else if (weChatBind == 1) {
            holder.setVisible(R.id.view_wx_bind, true).setBackgroundResource(R.id.view_wx_bind, R.drawable.zra_customer_detail_activity_drawable)
        } else if (weChatBind == 3) {
            holder.setVisible(R.id.view_wx_bind, true).setBackgroundResource(R.id.view_wx_bind, R.drawable.user_info_activity_drawable_3)
        }
        // The listener captures this row's resultBean, so it is reattached on every bind to follow
        // the bean now shown.
        holder.getView<ConstraintLayout>(R.id.match_customer_adapter_id).setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                VdsAgent.onClick(this, clickedView)
                val bundle = Bundle()
                bundle.putString("keeperId", resultBean.keeperId)
                bundle.putString("userId", resultBean.ehrUserId)
                bundle.putString("relationCode", resultBean.relationCode)
                ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle)
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        })
        // A new FlexboxLayoutManager and a new tag adapter are created on each bind. toMutableList
        // hands the child adapter its own copy of the list.
        recyclerView.layoutManager = FlexboxLayoutManager(context)
        val customerTagAdapter = CustomerTagAdapter(R.layout.match_customer_adapter_layout_2)
        recyclerView.adapter = customerTagAdapter
        customerTagAdapter.setNewInstance(resultBean.userTip?.toMutableList())
        recyclerView2.layoutManager = FlexboxLayoutManager(context)
        val customerIntentAdapter = CustomerIntentAdapter(R.layout.match_customer_adapter_layout)
        recyclerView2.adapter = customerIntentAdapter
        customerIntentAdapter.setNewInstance(resultBean.userRequirement?.toMutableList())
        // An addHouseStatus of 2 selects the second label and the grey style. Any other value,
        // including null, gets the first label and the active style.
        val canAdd = resultBean.addHouseStatus != 2
        holder.setText(R.id.match_customer_adapter_id_3, if (canAdd) "添加带看" else "已添加").setTextColor(R.id.match_customer_adapter_id_3, ContextCompat.getColor(context, if (canAdd) R.color.decoration_progress_adapter_color_4 else R.color.match_customer_adapter_color)).setBackgroundResource(R.id.match_customer_adapter_id_3, if (canAdd) R.drawable.match_customer_adapter_drawable else R.color.reform_common_titles_color_4)
        val textView2 = holder.getView<TextView>(R.id.match_customer_adapter_id_3)
        if (canAdd) {
            // The style values 1 and 0 are Typeface.BOLD and Typeface.NORMAL.
            textView2.setTypeface(null, 1)
        } else {
            textView2.setTypeface(null, 0)
        }
    }

    /**
     * Adds a missing hash to the colour and builds a shape 0 drawable, which is
     * GradientDrawable.RECTANGLE, with corners of 4 dp converted to pixels.
     */
    private fun createBackgroundDrawable(str: String): GradientDrawable {
        val colorString = if (!str.startsWith("#")) "#" + str else str
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.parseColor(colorString))
        gradientDrawable.shape = 0
        gradientDrawable.cornerRadius = DensityUtils.dip2px(context, 4.0f).toFloat()
        return gradientDrawable
    }
}
