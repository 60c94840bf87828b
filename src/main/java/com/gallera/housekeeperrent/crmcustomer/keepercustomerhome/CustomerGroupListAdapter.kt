/*
 * Renders each customer group as a title above a nested vertical list of that group's cards, using
 * UserListAdapterV4. The tab code stored through setTabCode is copied into each nested adapter as
 * it is created. A row therefore carries whatever code was set before it was bound.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerResultBeanV3
import com.gallera.housekeeperrent.customerhome.userlist.adapter.UserListAdapterV4

class CustomerGroupListAdapter : BaseQuickAdapter<CustomerResultBeanV3.GroupInfoBean, BaseViewHolder>(R.layout.item_customer_group_list) {

    var mTabCode: String? = null


    override fun convert(holder: BaseViewHolder, item: CustomerResultBeanV3.GroupInfoBean) {
        // Rows are marked not recyclable, so a holder with its nested list is not reused for a
        // different group.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_group_title, item.groupTitle)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // A fresh layout manager and adapter are created on every bind, so the inner list is
        // rebuilt from item.cardList each time.
        rvList.layoutManager = LinearLayoutManager(context)
        val adapter = UserListAdapterV4(item.cardList)
        adapter.setTabCode(mTabCode)
        rvList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    public fun setTabCode(tabCode: String?) {
        mTabCode = tabCode
    }

}
