/*
 * Binds one customer row: name, portrait info, grab button, description, WeChat badge and a nested
 * flexbox list of tag strings. The grab button is registered for child clicks so the activity can
 * handle it. A lift of the finger on the tag list is passed on as a click on the whole row.
 */
package com.gallera.housekeeperrent.highsea

import android.text.TextUtils
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.ResultBean

class DismissCustomerAdapter(layoutResId: Int) : BaseQuickAdapter<ResultBean, BaseViewHolder>(layoutResId) {

    init {
        // Without this registration, the activity's child click listener would not receive taps on
        // the grab button.
        addChildClickViewIds(R.id.tv_grab)
    }
    public override fun convert(helper: BaseViewHolder, item: ResultBean) {
        bindItem(helper, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: ResultBean) {
        var tagAdapter: DismissCustomerListTagAdapter
        // Each optional part is hidden when its text is empty. For example, an empty buttonName
        // hides the grab button, and a false bindWechat hides the WeChat badge.
        holder.setText(R.id.tv_customer_name, item.userName)
            .setText(R.id.tv_customer_info, item.portraitInfo)
            .setGone(R.id.ll_customer_info, TextUtils.isEmpty(item.portraitInfo))
            .setGone(R.id.tv_grab, TextUtils.isEmpty(item.buttonName))
            .setText(R.id.tv_grab, item.buttonName)
            .setText(R.id.tv_msg, item.desc)
            .setGone(R.id.tv_msg, TextUtils.isEmpty(item.desc)) //TextUtils.isEmpty("")为真
            .setGone(R.id.iv_bind_wechat, !item.bindWechat)
        val recyclerView: RecyclerView = holder.getView(R.id.rv_label)
        // A fresh layout manager and tag adapter are created on every bind, so the tags always
        // match the current item.
        recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        tagAdapter = DismissCustomerListTagAdapter(R.layout.rt_item_marketbod_customer_tag)
        recyclerView.adapter = tagAdapter
        tagAdapter.setNewInstance(item.userTip?.toMutableList())
        // 标签列表抬起手指时转为整个条目的点击
        recyclerView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            // Returning false leaves the touch unconsumed. ACTION_UP also triggers the row's
            // click, which the activity's item click listener handles.
            false
        }
    }
}
