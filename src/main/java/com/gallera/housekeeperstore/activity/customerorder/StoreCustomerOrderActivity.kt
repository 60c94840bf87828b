/*
 * Loads every order and opportunity list for one customer and shows them as five sections, each a
 * header text view above a RecyclerView with its own adapter. The name and id come from intent
 * extras; the name becomes the title and the id is sent on the first load in initDatas and on each
 * pull-to-refresh. CustomerOrderPresenter answers through getCustomerOrderSuccess, which hides a
 * section whose list is empty and otherwise shows it and replaces its adapter's items, or through
 * getCustomerOrderFailed; both stop the refresh spinner.
 */
package com.gallera.housekeeperstore.activity.customerorder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperstore.R
import com.gallera.housekeeperstore.adapter.StoreBusoppAdapter
import com.gallera.housekeeperstore.adapter.StoreDecorationOppAdapter
import com.gallera.housekeeperstore.adapter.StoreRentUserAdapter
import com.gallera.housekeeperstore.adapter.StoreSmsOrderAdapter
import com.gallera.housekeeperstore.adapter.StoreUpinOrderAdapter
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean
import com.gallera.housekeeperstore.utils.ListUtils

/**
 * 客源下所有订单、机会
 */
class StoreCustomerOrderActivity : GodActivity<CustomerOrderPresenter>(), CustomerOrderContract.CustomerOrderView {
    private lateinit var mCtvTitle: CommonTitleView
    /**
     * Set as the middle title; null when the intent carries no customerName extra.
     */
    private var mCustomerName: String? = null
    private lateinit var mTvBusopp: ZOTextView
    private lateinit var mRvBusopp: RecyclerView
    private lateinit var mTvRentUser: ZOTextView
    private lateinit var mRvRentUser: RecyclerView
    private lateinit var mTvUpinOrder: ZOTextView
    private lateinit var mRvUpinOrder: RecyclerView
    private lateinit var mTvSmsOrder: ZOTextView
    private lateinit var mRvSmsOrder: RecyclerView
    private lateinit var mSrlRefresh: SwipeRefreshLayout
    private var mStoreBusoppAdapter: StoreBusoppAdapter? = null
    private var mStoreRentUserAdapter: StoreRentUserAdapter? = null
    private var mStoreUpinOrderAdapter: StoreUpinOrderAdapter? = null
    private var mStoreSmsOrderAdapter: StoreSmsOrderAdapter? = null
    private lateinit var mTvDecorationOpp: ZOTextView
    private lateinit var mRvDecorationOpp: RecyclerView
    private var mStoreDecorationOppAdapter: StoreDecorationOppAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_store_customer_order
    }

    override fun getPresenter(): CustomerOrderPresenter {
        return CustomerOrderPresenter(this)
    }

    override fun fetchIntents() {
        // Both extras are read as nullable strings, so a missing extra leaves the field null
        // rather than failing here.
        mCustomerName = intent.getStringExtra("customerName")
        mCustomerId = intent.getStringExtra("customerId")
    }

    /**
     * Sent with every getCustomerOrder request; stays null if the intent has no customerId extra.
     */
    private var mCustomerId: String? = null
    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle.setMiddleTitle(mCustomerName)
        mTvBusopp = findViewById(R.id.tv_busopp)
        mRvBusopp = findViewById(R.id.rv_busopp)
        mTvRentUser = findViewById(R.id.tv_rentuser)
        mRvRentUser = findViewById(R.id.rv_rentuser)
        mTvUpinOrder = findViewById(R.id.tv_upinorder)
        mRvUpinOrder = findViewById(R.id.rv_upinorder)
        mTvSmsOrder = findViewById(R.id.tv_smsorder)
        mRvSmsOrder = findViewById(R.id.rv_smsorder)
        //装修商机
        mTvDecorationOpp = findViewById(R.id.tv_decorationopp);
        mRvDecorationOpp = findViewById(R.id.rv_decorationopp);

        mSrlRefresh = findViewById(R.id.srl_refresh)
        // Pull-to-refresh repeats the full request; the spinner it starts is stopped in both
        // result callbacks.
        mSrlRefresh.setOnRefreshListener { mPresenter.getCustomerOrder(mCustomerId) }
        // Must run after the findViewById calls above: it attaches adapters to the lateinit
        // RecyclerViews, which would throw if still unassigned.
        initAdapter()
    }

    /**
     * First load of the screen, using the customer id read in fetchIntents.
     */
    override fun initDatas() {
        mPresenter.getCustomerOrder(mCustomerId)
    }

    /**
     * Each adapter is created empty and attached here; its items arrive later through
     * setNewInstance in getCustomerOrderSuccess.
     */
    private fun initAdapter() {
        mStoreBusoppAdapter = StoreBusoppAdapter()
        mRvBusopp.setAdapter(mStoreBusoppAdapter)
        mStoreRentUserAdapter = StoreRentUserAdapter()
        mRvRentUser.setAdapter(mStoreRentUserAdapter)
        mStoreUpinOrderAdapter = StoreUpinOrderAdapter()
        mRvUpinOrder.setAdapter(mStoreUpinOrderAdapter)
        mStoreSmsOrderAdapter = StoreSmsOrderAdapter()
        mRvSmsOrder.setAdapter(mStoreSmsOrderAdapter)
        mStoreDecorationOppAdapter = StoreDecorationOppAdapter();
        mRvDecorationOpp.adapter = mStoreDecorationOppAdapter
    }

    override fun getCustomerOrderSuccess(customerOrderBean: CustomerOrderBean?) {
        // Stopped before the null check so the spinner ends even when the response is null; a null
        // bean leaves every section as it was.
        mSrlRefresh.setRefreshing(false)
        if (customerOrderBean != null) {
            // All five blocks follow one rule: when ListUtils.isEmpty reports the list empty, the
            // header and RecyclerView are both hidden; otherwise both are shown and the list
            // replaces the adapter's items. Example: an empty busOppList with a two-entry
            // rentUserList hides the busopp section and shows the rent user section with those two
            // entries. A hidden section keeps its old adapter items, but they are not visible.
            if (ListUtils.isEmpty(customerOrderBean.busOppList)) {
                mTvBusopp.visibility = View.GONE
                mRvBusopp.visibility = View.GONE
            } else {
                mTvBusopp.visibility = View.VISIBLE
                mRvBusopp.visibility = View.VISIBLE
                if (mStoreBusoppAdapter != null) {
                    mStoreBusoppAdapter!!.setNewInstance(customerOrderBean.busOppList)
                }
            }

            if (ListUtils.isEmpty(customerOrderBean.rentUserList)) {
                mTvRentUser.visibility = View.GONE
                mRvRentUser.visibility = View.GONE
            } else {
                mTvRentUser.visibility = View.VISIBLE
                mRvRentUser.visibility = View.VISIBLE
                if (mStoreRentUserAdapter != null) {
                    mStoreRentUserAdapter!!.setNewInstance(customerOrderBean.rentUserList)
                }
            }

            if (ListUtils.isEmpty(customerOrderBean.upinOrderList)) {
                mTvUpinOrder.visibility = View.GONE
                mRvUpinOrder.visibility = View.GONE
            } else {
                mTvUpinOrder.visibility = View.VISIBLE
                mRvUpinOrder.visibility = View.VISIBLE
                if (mStoreUpinOrderAdapter != null) {
                    mStoreUpinOrderAdapter!!.setNewInstance(customerOrderBean.upinOrderList)
                }
            }

            if (ListUtils.isEmpty(customerOrderBean.smsOrderList)) {
                mTvSmsOrder.visibility = View.GONE
                mRvSmsOrder.visibility = View.GONE
            } else {
                mTvSmsOrder.visibility = View.VISIBLE
                mRvSmsOrder.visibility = View.VISIBLE
                if (mStoreSmsOrderAdapter != null) {
                    mStoreSmsOrderAdapter!!.setNewInstance(customerOrderBean.smsOrderList)
                }
            }

            // The decoration section was wired in initViews and initAdapter alongside the other
            // four and is handled by the same rule.
            if (ListUtils.isEmpty(customerOrderBean.decorationOppList)) {
                mTvDecorationOpp.visibility = View.GONE
                mRvDecorationOpp.visibility = View.GONE
            } else {
                mTvDecorationOpp.visibility = View.VISIBLE
                mRvDecorationOpp.visibility = View.VISIBLE
                if (mStoreDecorationOppAdapter != null) {
                    mStoreDecorationOppAdapter?.setNewInstance(customerOrderBean.decorationOppList)
                }
            }
        }
    }

    override fun getCustomerOrderFailed() {
        // Only the spinner is stopped; every section keeps whatever the last successful response
        // showed.
        mSrlRefresh.setRefreshing(false)
    }
}
