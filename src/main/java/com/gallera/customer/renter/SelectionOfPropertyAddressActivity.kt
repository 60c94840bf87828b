/*
 * Lets the user pick one property address from a list and returns it to the caller. initDatas
 * reads goodsCode and uid from the launching intent and asks the presenter for addresses.
 * responseAddressList fills the adapter and preselects the row whose address equals the intent's
 * address extra. Tapping a row moves mSelectPosition and redraws every row, and the confirm button
 * returns the selected address as the "address" extra with RESULT_OK.
 */
package com.gallera.customer.renter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.customer.R
import com.gallera.customer.adapter.BaseCustomerRecycleAdapter
import com.gallera.customer.bean.AddressValidListNewData
import com.gallera.customer.holder.SelectionOfPropertyAddressHolder

/**
 * 类描述：选择物业地址页面
 */
class SelectionOfPropertyAddressActivity : GodActivity<AddressListContract.AddressListPresenter>(), AddressListContract.AddressListView {
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mRcvList: RecyclerView
    private lateinit var mBtCancel: Button
    private lateinit var mBtOk: Button
    var mAdapter: BaseCustomerRecycleAdapter<SelectionOfPropertyAddressHolder.ViewHolder, AddressValidListNewData.AddressDtoListBean>? = null
    /**
     * Index of the checked row; it starts at 0, so the first row is preselected unless the
     * intent's address matches a later row.
     */
    var mSelectPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.customer_activity_selection_of_property_address
    }

    override fun initViews() {
        mCommonTitles = findViewById<ReformCommonTitles>(R.id.common_titles)
        mRcvList = findViewById<RecyclerView>(R.id.rcv_list)
        mBtCancel = findViewById<Button>(R.id.bt_cancel)
        mBtOk = findViewById<Button>(R.id.bt_ok)
        mCommonTitles.setMiddleTitle("选择物业地址")
        mCommonTitles.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        // The adapter starts with an empty list, which responseAddressList later swaps out for the
        // loaded one.
        mAdapter = object : BaseCustomerRecycleAdapter<SelectionOfPropertyAddressHolder.ViewHolder, AddressValidListNewData.AddressDtoListBean>(mutableListOf()) {
            override fun onCreateBaseViewHolder(parent: ViewGroup): SelectionOfPropertyAddressHolder.ViewHolder {
                return SelectionOfPropertyAddressHolder.getViewHolder(parent)
            }

            override fun onBindBaseViewHolder(holder: SelectionOfPropertyAddressHolder.ViewHolder, data: AddressValidListNewData.AddressDtoListBean) {
                holder.mTvAddress.setText(data.address)
                // Each row's mark reads mSelectPosition at bind time, so a new selection needs
                // every row rebound to clear the old mark.
                if (holder.layoutPosition == mSelectPosition) {
                    holder.mTvCheckPrompt.visibility = View.VISIBLE
                    holder.mIvTag.setBackgroundResource(R.drawable.customer_circular_address_edit_bg)
                } else {
                    holder.mTvCheckPrompt.visibility = View.GONE
                    holder.mIvTag.setBackgroundResource(R.drawable.customer_circular_address_checked_style)
                }
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // layoutPosition is read when the click happens rather than at bind time,
                        // so the tap selects the row's current position.
                        mSelectPosition = holder.layoutPosition
                        // A full refresh redraws both the previously selected row and the newly
                        // selected one.
                        notifyDataSetChanged()
                    }
                })
            }
        }
        mRcvList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mRcvList.adapter = mAdapter
        mBtCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        mBtOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Guards an empty list or a stale index: with no rows, indices is empty, so the
                // click does nothing and the page stays open.
                if (mSelectPosition !in mAdapter!!.mList.indices) return
                var intent = Intent()
                intent.putExtra("address", mAdapter!!.mList[mSelectPosition].address)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        })
    }

    override fun getPresenter(): AddressListContract.AddressListPresenter {
        // Builds a new presenter whenever mPresenter is null, so each call made while it is still
        // null creates a fresh instance.
        return mPresenter ?: AddressListPresenterImpl(this)
    }

    override fun initDatas() {
        var pre = getPresenter()
        var goodsCode = intent.getStringExtra("goodsCode")
        var uid = intent.getStringExtra("uid")
        pre.requestAddressList(goodsCode,uid)
    }

    override fun responseAddressList(params: AddressValidListNewData) {
        mAdapter!!.mList = params.addressDtoList
        // The loop keeps going after a match, so with duplicate addresses the last matching index
        // wins; for addresses A, B, A and an extra of A, row 2 is selected. With no match, the
        // earlier selection stays.
        for (index in mAdapter!!.mList.indices){
            if (mAdapter!!.mList[index].address.equals(intent.getStringExtra("address"))){
                mSelectPosition = index
            }
        }
        mAdapter!!.notifyDataSetChanged()
    }

}
