/*
 * Shows one order's signing record: the handler, the status, the time span and a grid of images.
 * fetchIntents stores the orderCode extra, and initDatas asks OwnerSignPresenter for the record.
 * The presenter then calls onReceiveOwnerOrderSign, which fills the views bound in initViews.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.OrderSignInfo
import com.gallera.housekeepersigned.decorationterm.adapter.LatestDesignDrawingsPicAdapter

class LatestDesignDrawingsActivity : GodActivity<OwnerSignPresenter>(), OrderSignContract.OrderSignView {
    lateinit var mRvContentDetail: RecyclerView
    lateinit var mTvState: ZOTextView
    lateinit var mTvHandleNameValue: ZOTextView
    lateinit var mTvTime: ZOTextView
    lateinit var mLatestDesignDrawingsPicAdapter: LatestDesignDrawingsPicAdapter
    /**
     * Read from the orderCode intent extra, so it must be set before initDatas sends the request.
     * It stays null when the extra is absent.
     */
    private var mOrderCode: String? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_latest_design_drawings
    }

    override fun getPresenter(): OwnerSignPresenter? {
        return OwnerSignPresenter(this)
    }

    override fun fetchIntents() {
        mOrderCode = intent.getStringExtra("orderCode")
    }

    override fun initDatas() {
        // The views bound in initViews must already exist when the presenter's callback arrives,
        // because onReceiveOwnerOrderSign writes to them.
        mPresenter.getDecorationOwnerOrderSign(mOrderCode)
    }

    override fun initViews() {
        mTvState = findViewById(R.id.tv_state)
        mTvHandleNameValue = findViewById(R.id.tv_handle_name_value)
        mTvTime = findViewById(R.id.tv_time)
        mRvContentDetail = findViewById(R.id.rv_content_detail)
        mLatestDesignDrawingsPicAdapter = LatestDesignDrawingsPicAdapter()
        // The grid has four columns, so the resources are laid out four to a row.
        mRvContentDetail.layoutManager = GridLayoutManager(this, 4)
        mRvContentDetail.adapter = mLatestDesignDrawingsPicAdapter
    }

    override fun onReceiveOwnerOrderSign(result: OrderSignInfo?) {
        if (result != null) {
            var name = result.handleUserName
            // The handler code is added in parentheses only when it is present: name Li with code
            // A01 shows as Li(A01).
            if (!HousekeeperUtils.isEmpty(result.handleUserCode)) {
                name += "(" + result.handleUserCode + ")"
            }
            mTvHandleNameValue.text = name
            // Without a phone number the trailing icon is removed. Otherwise the number is stored
            // as the view's tag, a green phone icon is placed at the end, and a tap dials the
            // number through ViewHelper.
            if (HousekeeperUtils.isEmpty(result.handleUserPhone)) {
                mTvHandleNameValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                mTvHandleNameValue.tag = result.handleUserPhone
                mTvHandleNameValue.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, ContextCompat.getDrawable(mContext, R.drawable.icon_phone_green), null)
                mTvHandleNameValue.setOnClickListener { ViewHelper.callContactsPhone(mContext, result.handleUserPhone) }
            }
            mTvState.text = result.statusName
            mTvTime.text = result.startToEndTime
            // The resources list is copied into a new mutable list for the adapter, and a null
            // list is passed on as null.
            mLatestDesignDrawingsPicAdapter.setNewInstance(result.resources?.toMutableList<Any>())
        }
    }

    override fun onReceiveErr() {

    }
}
