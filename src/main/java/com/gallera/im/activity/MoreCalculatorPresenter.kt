/*
 * Loads a MoreCalculatorPayBean for an invNo and drives three linked lists from it: tenancy items,
 * their payment items and the chosen payment item's pay years. The bean's isIsChoice flags are the
 * shared selection state. bindAdapterData restores the flagged choices after loading, and the
 * click listeners keep one item flagged per list and cascade changes downward. rentTimeName and
 * payType mirror the current names and feed the share title. The adapters are lazy, so data loaded
 * before initAdapter still lands in them, but clicks are only handled once initAdapter has run.
 */
package com.gallera.im.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.im.R
import com.gallera.im.adapter.RentLeaseAdapter
import com.gallera.im.adapter.RentPlanAdapter
import com.gallera.im.adapter.RentTypeAdapter
import com.gallera.im.base.ImApiService
import com.gallera.im.model.MoreCalculatorPayBean

class MoreCalculatorPresenter(view: MoreCalculatorContract.View2?) : BasePresenter2<MoreCalculatorContract.View2?>(view), MoreCalculatorContract.Presenter {

    /**
     * Each adapter is created on first use and shared by initAdapter, the listeners and
     * bindAdapterData; the lease and type lists use the same item layout.
     */
    private val mRentLeaseAdapter: RentLeaseAdapter by lazy { RentLeaseAdapter(R.layout.im_item_rent_lease) }
    private val mRentTypeAdapter: RentTypeAdapter by lazy { RentTypeAdapter(R.layout.im_item_rent_lease) }
    private val mRentPlanAdapter: RentPlanAdapter by lazy { RentPlanAdapter(R.layout.im_item_rent_plan) }
    /**
     * Both names start empty, so a share title built before any choice exists has empty parts
     * around the slash.
     */
    private var rentTimeName = ""
    private var payType = ""

    /**
     * 租约期限适配器
     *
     */
    fun initAdapter(rvRentLease: RecyclerView?, rvRentType: RecyclerView?, rvRentPlan: RecyclerView?) {
        rvRentLease?.apply {
            // A row-direction flexbox lets the item views wrap onto new lines rather than scroll.
            layoutManager = FlexboxLayoutManager(mView?.mvpContext, FlexDirection.ROW)
            adapter = mRentLeaseAdapter
        }
        rvRentType?.apply {
            layoutManager = FlexboxLayoutManager(mView?.mvpContext, FlexDirection.ROW)
            adapter = mRentTypeAdapter
        }
        rvRentPlan?.layoutManager = LinearLayoutManager(mView?.mvpContext)
        rvRentPlan?.adapter = mRentPlanAdapter
        // Listeners are attached here only, so calling initAdapter more than once registers them
        // again.
        initListener()
    }

    private fun initListener() {
        mRentLeaseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mRentLeaseAdapter.data
                val bean = data[position] as MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean
                // Tapping the already chosen item returns early, so nothing is re-rendered or
                // reset.
                if (bean.isIsChoice) {
                    return
                }
                // All flags are cleared before one is set, so exactly one tenancy item stays
                // chosen.
                data.forEach {
                    (it as MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean).isIsChoice = false
                }
                bean.isIsChoice = true
                rentTimeName = bean.name
                mView?.setRentLeaseHint(bean.desc)
                val paymentItems = bean.paymentCycleChoice?.paymentItems
                // Switching tenancy selects the first payment item of the new tenancy; for items
                // A, B and C, only A is flagged.
                paymentItems?.forEachIndexed { index, paymentItemsBean ->
                    paymentItemsBean.isIsChoice = index == 0
                }
                mRentTypeAdapter.setNewInstance(paymentItems)
                notifyRentPlan(paymentItems)
                // The flags were changed in place on the existing objects, so the whole list is
                // redrawn to show the new choice.
                mRentLeaseAdapter.notifyDataSetChanged()
                refreshShareTitle()
            }

        })
        mRentTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = mRentTypeAdapter.data
                val bean =
                    data[position] as MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean
                if (bean.isIsChoice) {
                    return
                }
                data.forEach {
                    (it as MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean).isIsChoice = false
                }
                bean.isIsChoice = true
                payType = bean.name
                mView?.setRentTypeHint(bean.desc)
                // The plan list is replaced with the pay years of the newly chosen payment item.
                mRentPlanAdapter.setNewInstance(bean.payPlan?.payYears)
                mRentTypeAdapter.notifyDataSetChanged()
                refreshShareTitle()
            }

        })
    }

    private fun refreshShareTitle() {
        // With rentTimeName X and payType Y, the title embeds the text "X/Y" in quotes.
        mView?.setShareTitle("以下是\"$rentTimeName/$payType\"付款计划")
    }

    private fun notifyRentPlan(paymentItems: MutableList<MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean.PaymentCycleChoiceBean.PaymentItemsBean>?) {
        // Every flagged item is applied in turn, so if several are flagged, the last one
        // determines payType and the plan list.
        paymentItems?.forEach {
            if (it.isIsChoice) {
                payType = it.name
                mView?.setRentTypeHint(it.desc)
                mRentPlanAdapter.setNewInstance(it.payPlan?.payYears)
            }
        }
    }


    /**
     * 获取数据
     */
    fun getData(invNo: String) {
        val params = JSONObject()
        params["invNo"] = invNo
        getResponse(
            (getService(ImApiService::class.java) as ImApiService).getRentTrial(params),
            object : ApiResultCallback<MoreCalculatorPayBean>() {
                override fun onNext(result: MoreCalculatorPayBean?) {
                    // The empty view is shown when the result or its tenancyChoice is null, and
                    // hidden otherwise.
                    mView?.showEmptyView(result == null || result.tenancyChoice == null)
                    if (result != null) {
                        mView?.setTitles(result.tenancyTitle, result.paymentTitle)
                        bindAdapterData(result.tenancyChoice)
                    }
                }

                override fun onError(e: ApiException?) {
                    // The base error handling runs first; then the empty view is forced on.
                    super.onError(e)
                    mView?.showEmptyView(true)
                }
            },
            true
        )
    }

    private fun bindAdapterData(tenancyChoice: MoreCalculatorPayBean.TenancyChoiceBean?) {
        // A null choice block or item list returns here, leaving all adapters and the share title
        // untouched.
        val tenancyItems = tenancyChoice?.tenancyItems ?: return
        mRentLeaseAdapter.setNewInstance(tenancyItems)


        // This restores the selection from the response flags, and a later flagged tenancy
        // overrides an earlier one. If none is flagged, the type and plan lists stay unset and
        // rentTimeName keeps its previous value.
        tenancyItems.forEach {
            if (it.isIsChoice) {
                mView?.setRentLeaseHint(it.desc)
                rentTimeName = it.name
                it.paymentCycleChoice?.let { paymentCycleChoice ->
                    val paymentItems = paymentCycleChoice.paymentItems
                    mRentTypeAdapter.setNewInstance(paymentItems)
                    paymentItems?.forEach { paymentItem ->
                        if (paymentItem.isIsChoice) {
                            this@MoreCalculatorPresenter.payType = paymentItem.name
                            mView?.setRentTypeHint(paymentItem.desc)
                            paymentItem.payPlan?.let { payPlan ->
                                mRentPlanAdapter.setNewInstance(payPlan.payYears)
                            }
                        }
                    }
                }
            }
        }

        // The title is refreshed once, after both names have been taken from the flagged items.
        refreshShareTitle()
    }

}
