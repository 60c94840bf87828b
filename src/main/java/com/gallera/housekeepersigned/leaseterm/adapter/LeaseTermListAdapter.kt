/*
 * Binds each lease-term owner card: name, tags, sex badge, action buttons, to-do summary, asset
 * addresses and a pinned marker. Every bind creates new nested adapters for tags, buttons,
 * locations and to-dos and attaches them to the row's inner RecyclerViews, so a recycled row does
 * not carry over nested data from an earlier owner. Button taps branch on the button code. One
 * code dials the owner's phone. Another opens the add-follow-up screen through ActivityRouter with
 * ids from the first asset. A tap on the card opens the detail screen for the owner.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.Button
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermListInfo
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationTermListBottomButtonAdapter
import com.zaldevex.router.activityrouter.ActivityRouter

class LeaseTermListAdapter : BaseQuickAdapter<LeaseTermListInfo, BaseViewHolder>(R.layout.asg_adapter_lease_item) {

    override fun convert(holder: BaseViewHolder, item: LeaseTermListInfo) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: LeaseTermListInfo) {
        holder.setText(R.id.tv_owner_name, item.ownerName)  //业主姓名
        val ownerTagAdapter = OwnerTagAdapter()
        val rvTag: RecyclerView = holder.getView(R.id.rv_tag)
        // With no tags the new adapter stays empty, but it still replaces the old one, so recycled
        // rows show no old tags.
        if (!ListUtil.isEmpty(item.ownerTag)) {
            ownerTagAdapter.setNewInstance(item.ownerTag)
        }
        rvTag.adapter = ownerTagAdapter

        val iv_portrait = holder.getView<ImageView>(R.id.iv_portrait)
        val tv_sex = holder.getView<ZOTextView>(R.id.tv_sex)
        val sex_layout = holder.getView<LinearLayout>(R.id.sex_layout)

        // "1" means female and "2" male, and each sets the badge text and the portrait background.
        // "3" and any other value, including null, hide the badge.
        if (item.ownerSex == "3") {  //其他
            sex_layout.visibility = View.GONE
        } else if (item.ownerSex == "1") { //女
            sex_layout.visibility = View.VISIBLE
            iv_portrait.setBackgroundResource(R.drawable.stm_common_balance_detailsbg)
            tv_sex.text = "女"
        } else if (item.ownerSex == "2") {  //男
            sex_layout.visibility = View.VISIBLE
            iv_portrait.setBackgroundResource(R.drawable.stm_common_balance_detailsa)
            tv_sex.text = "男"
        } else {
            sex_layout.visibility = View.GONE
        }

        //底部按钮条
        val rv_list_bottom_button = holder.getView<RecyclerView>(R.id.rv_list_bottom_button)
        val v_line = holder.getView<View>(R.id.v_line)
        // The button bar and its divider line are shown only when the card has buttons.
        if (!ListUtil.isEmpty(item.buttonList)) {
            rv_list_bottom_button.visibility = View.VISIBLE
            v_line.visibility = View.VISIBLE
            val tagBottomButtonAdapter = DecorationTermListBottomButtonAdapter()
            tagBottomButtonAdapter.setNewInstance(item.buttonList)
            tagBottomButtonAdapter.setOnItemClickListener(object : DecorationTermListBottomButtonAdapter.OnItemClickListener2 {
                override fun onItemClick(button: Button) {
                    if (button.code == "relate_owner") {  //联系业主
                        // Dials the owner phone of the card this adapter was bound to, captured at
                        // bind time.
                        ViewHelper.callContactsPhone(context, item.ownerPhone)
                    } else if (button.code == "follow") {  //添加跟进
                        val bundle = Bundle()
                        bundle.putString("type", "add")
                        bundle.putString("cuid", item.ownerUid)
                        bundle.putInt("from", 2) // 2租约办
                        // getOrNull(0) gives null when the address list is null or empty, so these
                        // extras become null instead of throwing.
                        bundle.putString("hireContractId", item.assetAdressList?.getOrNull(0)?.hireContractId)
                        bundle.putString("hireContractCode", item.assetAdressList?.getOrNull(0)?.hireContractCode)
                        ActivityRouter.openForResult(context, "zaldevexCustomer://zrUserModule/AddFollowUpRecordActivity", bundle, 111)
                    }
                }
            })
            rv_list_bottom_button.adapter = tagBottomButtonAdapter
        } else {
            rv_list_bottom_button.visibility = View.GONE
            v_line.visibility = View.GONE
        }

        //待办数
        if ((item.todoSize != null && item.todoSize!! > 0)) {
            holder.setText(R.id.tv_affairs_name, "${item.todoSize}  项待办")
            holder.setGone(R.id.ll_todo_list, false)
        } else if (!ListUtil.isEmpty(item.todoDetailList)) {
            holder.setGone(R.id.ll_todo_list, false)
        } else {
            holder.setGone(R.id.ll_todo_list, true)
        }

        //地址列表
        val rv_location = holder.getView<RecyclerView>(R.id.rv_location)
        // The layout manager is set again on each bind along with the new adapter.
        rv_location.layoutManager = LinearLayoutManager(context)
        val mLeaseTermLocationAdapter = LeaseTermLocationAdapter()
        rv_location.adapter = mLeaseTermLocationAdapter
        mLeaseTermLocationAdapter.setNewInstance(item.assetAdressList)

        //待办列表
        val rv_daiban_list = holder.getView<RecyclerView>(R.id.rv_daiban_list)
        rv_daiban_list.layoutManager = LinearLayoutManager(context)
        val mLeaseTermDaiBanAdapter = LeaseTermDaiBanAdapter()
        rv_daiban_list.adapter = mLeaseTermDaiBanAdapter
        mLeaseTermDaiBanAdapter.setNewInstance(item.todoDetailList)

        // Only an isTop of exactly 1 shows the important tag; any other value, including null,
        // hides it.
        if (item.isTop == 1) {
            holder.setGone(R.id.tv_important, false)
        } else {
            holder.setGone(R.id.tv_important, true)
        }
        holder.getView<View>(R.id.layout_item).setOnClickListener {
            val bundle = Bundle().apply {
                putString("ownerUid", item.ownerUid)
            }
            // Only ownerUid is passed, so the detail screen is keyed by the owner alone.
            ActivityRouter.open(context, "zaldevexCustomer://zrSignedModule/LeaseTermDetailActivity", bundle)
        }
    }

}
