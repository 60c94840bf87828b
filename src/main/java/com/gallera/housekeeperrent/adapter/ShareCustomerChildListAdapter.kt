/*
 * Shows each shared-pool customer with a name, a requirement line and a keeper line. The
 * requirement and keeper lines hide together with their labels when empty. Each row also holds an
 * expandable nested list of operation records and a horizontal nested row of action buttons. Each
 * bean's isExpend flag holds the expand state. Button clicks go to the listener passed to
 * setOnShareBtnClick, so that method must be called before any button can be tapped, because
 * reading the lateinit listener earlier throws.
 */
package com.gallera.housekeeperrent.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean.PoolInfoListBean
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean.PoolInfoListBean.ButtonListBean

class ShareCustomerChildListAdapter :
    BaseQuickAdapter<PoolInfoListBean, BaseViewHolder>(R.layout.adapter_share_pool_list) {
    /**
     * Receives the outer row's position and the tapped button bean.
     */
    private lateinit var listener: ((id: Int, btn: ButtonListBean) -> Unit)

    override fun convert(holder: BaseViewHolder, item: PoolInfoListBean) {
        // The record area is gone when the record list is null or empty, and the expand toggle is
        // gone with fewer than two records; one record shows without a toggle.
        holder.setText(R.id.customerName, item.userName)
            .setText(R.id.customerRequire, item.require)
            .setGone(R.id.customerRequire, TextUtils.isEmpty(item.require))
            .setGone(R.id.require_hint, TextUtils.isEmpty(item.require))
            .setText(R.id.ownerKeeper, item.keeperName)
            .setGone(R.id.ownerKeeper, TextUtils.isEmpty(item.keeperName))
            .setGone(R.id.keeper_hint, TextUtils.isEmpty(item.keeperName))
            .setGone(R.id.expendLayout, item.operateRecordList == null || item.operateRecordList.size == 0)
            .setText(R.id.tvExpend, if (item.isExpend) "收起" else "展开")
            .setGone(R.id.tvExpend, item.operateRecordList == null || item.operateRecordList.size < 2)
        val tvExpend = holder.getView<TextView>(R.id.tvExpend)
        val reasonList = holder.getView<RecyclerView>(R.id.expendReasonList)
        val btnList = holder.getView<RecyclerView>(R.id.btn_list)
        //展开操作记录原因
        reasonList.layoutManager = LinearLayoutManager(context)
        // A new reason adapter is built on every bind from the bean's records and its current
        // isExpend flag, so the nested list always matches the bean after a redraw.
        val poolInfoAdapter = ShareReasonAdapter()
        poolInfoAdapter.setNewInstance(item.operateRecordList)
        poolInfoAdapter.setExpendReasonList(item.isExpend)
        reasonList.adapter = poolInfoAdapter

        //操作按钮
        btnList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val listAdapter = ShareCustomerBtnListAdapter()
        listAdapter.setNewInstance(item.buttonList)
        // The position is read from bindingAdapterPosition when the click happens, not when the
        // row is bound, so it follows rows that moved; it is NO_POSITION (-1) if the holder is no
        // longer bound.
        listAdapter.setOnItemClickListener{ _, _, position ->
            val btn = listAdapter.data[position]
            listener.invoke(holder.bindingAdapterPosition, btn)
        }
        btnList.adapter = listAdapter

        //展开操作记录原因
        tvExpend.setCompoundDrawablesWithIntrinsicBounds(
            if (item.isExpend) R.drawable.iv_expend_img else R.drawable.iv_expend_gray_img,
            0,
            0,
            0
        )
        // Flipping the flag on the bean and redrawing every row makes convert rebuild the toggle
        // text, the icon and the nested reason list from the new state.
        tvExpend.setOnClickListener {
            item.isExpend = !item.isExpend
            notifyDataSetChanged()
        }
    }

    /**
     * 设置按钮点击回调
     */
    fun setOnShareBtnClick(listener: (id: Int, btn: ButtonListBean) -> Unit){
        this.listener = listener
    }
}
