/*
 * Binds one follow-up record per list row. The adapter receives FollowListBean items, and convert
 * hands each row to bindFollowItem. That method fills in the date, type, sign date and remark
 * texts, and adjusts the row's divider and its sign-date row.
 */
package com.gallera.main.zra.renewagency

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.main.model.ZraRenewAgreementDetailBean

class FollowListAdapter : BaseQuickAdapter<ZraRenewAgreementDetailBean.FollowListBean, BaseViewHolder>(R.layout.item_zra_renew_customer_follow) {

    override fun convert(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.FollowListBean) {
        bindFollowItem(holder, item)
    }

    protected fun bindFollowItem(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.FollowListBean) {
        // the first item hides its top split line
        if (getItemPosition(item) == 0) {
            holder.getView<View>(R.id.top_split_line).setVisibility(View.INVISIBLE)
        } else {
            holder.getView<View>(R.id.top_split_line).setVisibility(View.VISIBLE)
        }
        // Takes this holder out of RecyclerView's recycle pool, so it is not rebound to a
        // different item.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_follow_date, item.createDate)
        holder.setText(R.id.tv_follow_type, item.renewAgreementName)
        holder.setText(R.id.tv_set_sign_date, item.stateTime)
        // A null or empty stateTime hides both the sign-date label and its value. For example,
        // stateTime "" leaves only the date, type and remark visible.
        if (item.stateTime == null || "" == item.stateTime) {
            holder.setGone(R.id.tv_sign_date_tip, true)
            holder.setGone(R.id.tv_set_sign_date, true)
        }
        holder.setText(R.id.tv_record_content, item.remark)
    }

}
