/*
 * Binds each customer browse entry to a row that shows its browse text and, under it, a nested
 * list of that entry's browse records. Every bind creates a new layout manager and a new
 * SubBrowseListAdapter for the nested RecyclerView, and setIsRecyclable(false) keeps that row from
 * being reused for another entry.
 */
package com.gallera.main.zra.renewagency

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean

class CustomerBrowseListAdapter : BaseQuickAdapter<ZraRenewAgreementDetailBean.CustomerBrowseListBean, BaseViewHolder>(R.layout.item_customer_browse_list, null) {

    override fun convert(holder: BaseViewHolder, item: ZraRenewAgreementDetailBean.CustomerBrowseListBean) {


        holder.setIsRecyclable(false)


        holder.setText(R.id.tv_browse_text, item.isBrowseText)
        // 客户是否已浏览
        if (item.browseList != null && !item.browseList.isEmpty()) {
            holder.setText(R.id.tv_has_browse, "")
            holder.getView<LinearLayout>(R.id.ll_browse_list).visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tv_has_browse, "否")
            holder.getView<LinearLayout>(R.id.ll_browse_list).visibility = View.GONE
        }
        val mRvSubbrowselist = holder.getView<RecyclerView>(R.id.rv_sub_browse_list)
        mRvSubbrowselist.layoutManager = LinearLayoutManager(context)
        val subBrowseListAdapter = SubBrowseListAdapter()
        mRvSubbrowselist.adapter = subBrowseListAdapter
        // browseList is passed even when it is null or empty, because the block is already hidden
        // in that case.
        subBrowseListAdapter.setNewInstance(item.browseList)



    }
}
