/*
 * Shows an owner's lease-term detail page as a stack of fragments and fills them through a chain
 * of presenter requests. `onRefresh` asks the presenter for the first data set. Its success
 * callback stores the owner phone and pin flags, fills the first fragment and passes the first
 * asset to `refreshPage`. `refreshPage` then fires the contract, rental and decoration-order
 * requests, keyed by that asset's contract code, and their callbacks fill the remaining fragments
 * and stop the refresh indicator. `mOwnerUid` from the launching intent gates every request, and
 * EventBus events or a returning follow-up screen can restart the chain or switch the page to
 * another asset.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonEvent
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailSecondModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.decorationterm.fragment.BottomBtnsFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermOverdueCompensationFragment
import com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress.DecorationProgressFragment
import com.gallera.housekeepersigned.leaseterm.fragment.LeaseTermDetailFirstFragment
import com.gallera.housekeepersigned.leaseterm.fragment.LeaseTermDetailSecondFragment
import com.gallera.housekeepersigned.leaseterm.fragment.LeaseTermDetailThirdFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view, so every `get…Success` or `get…Failed` method below is a callback
 * for a request started in `onRefresh` or `refreshPage`.
 */
class LeaseTermDetailActivity : GodActivity<LeaseTermDetailPresenter>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LeaseTermDetailContract.LeaseTermDetailView {

    /**刷新布局 */
    private lateinit var mScdLayout: SwipeControlDataLayout

    private lateinit var mLlCall: LinearLayout

    /**添加跟进 */
    private lateinit var mTvAddFollow: ZOTextView

    private lateinit var mCommonTitle: CommonTitleView

    /**
     * Read once in `fetchIntents`. While it is null, no data request or pin request is sent and
     * the decoration progress fragment is never created.
     */
    private var mOwnerUid: String? = null
    /**
     * Passed only to the first request, alongside the owner uid.
     */
    private var mJumpHireContractCode: String? = null

    private lateinit var mNsvScrollView: NestedScrollView

    /**业主名称 */
    private lateinit var mTvOwnerNameTop: ZOTextView

    /**资产地址 */
    private lateinit var mTvAssetAddressTop: ZOTextView
    private lateinit var mLlTopView: LinearLayout

    /**
     * These fragments are all assigned in `initViews`, so any presenter callback arriving before
     * that would hit an uninitialized lateinit property.
     */
    private lateinit var mLeaseTermDetailFirstFragment: LeaseTermDetailFirstFragment
    private lateinit var mLeaseTermDetailSecondFragment: LeaseTermDetailSecondFragment
    private lateinit var mLeaseTermDetailThirdFragment: LeaseTermDetailThirdFragment
    private lateinit var mDecorationProgressFragment: DecorationProgressFragment

    /**逾期补偿 Fragment */
    private lateinit var mDecorationTermOverdueCompensationFragment: DecorationTermOverdueCompensationFragment

    private lateinit var mBottomBtnsFragment: BottomBtnsFragment
    /**
     * Kept so that `refreshPage`, which the EventBus handler can also reach, can hand the latest
     * first model to the bottom buttons.
     */
    private var mLeaseTermDetailFirstModel: LeaseTermDetailFirstModel? = null
    /**
     * Set from the chosen asset in `refreshPage` and then reused by the second and third fragments
     * and by the follow-up bundle, so all of them follow the most recently selected asset.
     */
    private var mHireContractCode: String? = null
    private var mHireContractId: String? = null
    private var mOwnerPhone: String? = null

    //是否可以置顶
    private var mCanTopFlag = 0

    //是否置顶 1 已置顶 2 未置顶
    private var mIsTopFlag = 0
    override fun getPresenter(): LeaseTermDetailPresenter {
        return LeaseTermDetailPresenter(this)
    }

    override fun fetchIntents() {
        mOwnerUid = intent.getStringExtra("ownerUid")
        mJumpHireContractCode = intent.getStringExtra("jumpHireContractCode")
    }

    /**
     * Binds the views and listeners, then adds every fragment in one transaction. The five content
     * fragments go into the same `fl_content_view` container in the order they are added.
     */
    override fun initViews() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("uid", UserPreferences.getUser_account())
            TrackManager.trackEvent("zo_zqyzxqy", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mScdLayout = findViewById(R.id.scd_layout)
        mLlCall = findViewById(R.id.ll_call)
        mTvAddFollow = findViewById(R.id.tv_add_follow)
        mCommonTitle = findViewById(R.id.ctv_title)
        mNsvScrollView = findViewById(R.id.nsv_scroll_view)
        mTvOwnerNameTop = findViewById(R.id.tv_owner_name_top)
        mTvAssetAddressTop = findViewById(R.id.tv_asset_address_top)
        mLlTopView = findViewById(R.id.ll_top_view)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setCanLoadMore(false)
        mLlCall.setOnClickListener(this)
        mTvAddFollow.setOnClickListener(this)
        // Passes the current pin state and the owner uid to the presenter. It only does so when
        // pinning is allowed and the uid is known.
        mCommonTitle.setOnRightClickListener { //置顶/取消置顶
            if (mCanTopFlag == 1) {
                val ownerUid = mOwnerUid
                if (null != ownerUid) {
                    mPresenter.top(mIsTopFlag, ownerUid)
                }
            }
        }
        // Shows the compact owner/address header once the scroll passes the height of the first
        // fragment's address block. For example, with a height of 300, a `scrollY` of 301 shows it
        // and a `scrollY` of 300 hides it.
        mNsvScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > mLeaseTermDetailFirstFragment.getLlOwnerAssetAddressHeight()) {
                mLlTopView.setVisibility(View.VISIBLE)
            } else {
                mLlTopView.setVisibility(View.GONE)
            }
        })
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        mLeaseTermDetailFirstFragment = LeaseTermDetailFirstFragment.newInstance()
        beginTransaction.add(R.id.fl_content_view, mLeaseTermDetailFirstFragment)
        mLeaseTermDetailSecondFragment = LeaseTermDetailSecondFragment.newInstance()
        beginTransaction.add(R.id.fl_content_view, mLeaseTermDetailSecondFragment)
        mLeaseTermDetailThirdFragment = LeaseTermDetailThirdFragment.newInstance()
        beginTransaction.add(R.id.fl_content_view, mLeaseTermDetailThirdFragment)
        // The progress fragment exists only when the uid is known. `getLeaseTermDecorationOrder`
        // is also requested only in that case, so `onReceiveDecorationOrderSuc` never meets an
        // unassigned `mDecorationProgressFragment`.
        val ownerUid = mOwnerUid
        if (null != ownerUid) {
            mDecorationProgressFragment = DecorationProgressFragment.newInstance(ownerUid)
            beginTransaction.add(R.id.fl_content_view, mDecorationProgressFragment)
            //更新逾期补偿
            mDecorationProgressFragment.setOnChangeConfigOrderListener(mOnChangeConfigOrderListener)
        }

        //逾期补偿
        mDecorationTermOverdueCompensationFragment = DecorationTermOverdueCompensationFragment.newInstance()
        beginTransaction.add(R.id.fl_content_view, mDecorationTermOverdueCompensationFragment)

        mBottomBtnsFragment = BottomBtnsFragment.newInstance()
        beginTransaction.add(R.id.fl_bottom, mBottomBtnsFragment)
        // Unlike `commit`, this does not throw if the activity's state has already been saved.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun initDatas() {
        onRefresh()
    }

    /**
     * Pull-to-refresh, `initDatas`, the "refresh" event and a successful follow-up result all
     * restart the whole request chain here.
     */
    override fun onRefresh() {
        val ownerUid = mOwnerUid
        if (null != ownerUid) {
            mPresenter.getLeaseTermDetailFirstData(ownerUid, mJumpHireContractCode)
        }
    }

    /**
     * Sets the right title text: canTop 1 with isTop 1 gives "取消置顶", canTop 1 with any other isTop
     * gives "置顶", and any other canTop gives an empty title.
     */
    override fun getLeaseTermDetailFirstDataSuccess(leaseTermDetailFirstModel: LeaseTermDetailFirstModel) {
        mLeaseTermDetailFirstModel = leaseTermDetailFirstModel
        mOwnerPhone = leaseTermDetailFirstModel.ownerPhone
        mLeaseTermDetailFirstFragment.setData(leaseTermDetailFirstModel)
        mCanTopFlag = leaseTermDetailFirstModel.canTopFlag
        mIsTopFlag = leaseTermDetailFirstModel.isTopFlag
        mCommonTitle.setRightTitle(if (mCanTopFlag == 1) {
            if (mIsTopFlag == 1) {
                "取消置顶"
            } else {
                "置顶"
            }
        } else {
            ""
        })

        //业主名称
        mTvOwnerNameTop.setText(leaseTermDetailFirstModel.getOwnerName())
        // With no assets the chain stops here. The indicator is stopped, and the address header,
        // contract code and lower sections keep whatever they showed before.
        if (ListUtils.isEmpty(leaseTermDetailFirstModel.getAssetsInfos())) {
            mScdLayout.finishLoading()
            return
        }
        // Only the first asset is shown; further assets are ignored here.
        val assetsInfo = leaseTermDetailFirstModel.getAssetsInfos().get(0)
        refreshPage(assetsInfo)
    }

    /**
     * Besides the first-data callback, the AssetsInfo event also calls this, which switches the
     * page to another asset without fetching the first data again. The three requests use the new
     * asset's contract code, keeper id and house codes.
     */
    private fun refreshPage(assetsInfo: LeaseTermDetailFirstModel.AssetsInfo) {
        mTvAssetAddressTop.setText(assetsInfo.getAssetsAddress())
        mHireContractCode = assetsInfo.getHireContractCode()
        mHireContractId = assetsInfo.getHireContractId()
        val keeperId = assetsInfo.keeperId
        val houseSourceCode = assetsInfo.houseSourceCode
        val houseCode = assetsInfo.houseCode


        //设置租约资产信息
        mBottomBtnsFragment.setLeaseTermData(mLeaseTermDetailFirstModel, assetsInfo, mOwnerUid, mOwnerPhone)
        val ownerUid = mOwnerUid
        if (null != ownerUid) {
            //获取合同信息
            mPresenter.getLeaseTermDetailSecondData(ownerUid, mHireContractCode)
            //获取租赁信息
            mPresenter.getLeaseTermDetailThirdData(ownerUid, mHireContractCode, keeperId, mOwnerPhone, houseCode, houseSourceCode)
            //装修信息
            mPresenter.getLeaseTermDecorationOrder(mHireContractCode, ownerUid)
        }
    }

    override fun getLeaseTermDetailFirstDataFailed() {
        mScdLayout.finishLoading()
    }

    /**
     * The second and third callbacks each stop the refresh indicator, so whichever response
     * arrives first ends it.
     */
    override fun getLeaseTermDetailSecondDataSuccess(leaseTermDetailSecondModel: LeaseTermDetailSecondModel) {
        mScdLayout.finishLoading()
        mLeaseTermDetailSecondFragment.setData(leaseTermDetailSecondModel, mHireContractCode)
    }

    override fun getLeaseTermDetailSecondDataFailed() {
        mScdLayout.finishLoading()
    }

    override fun getLeaseTermDetailThirdDataSuccess(leaseTermDetailThirdModel: LeaseTermDetailThirdModel) {
        mScdLayout.finishLoading()
        mLeaseTermDetailThirdFragment.setData(leaseTermDetailThirdModel, mHireContractCode)
    }

    override fun getLeaseTermDetailThirdDataFailed() {
        mScdLayout.finishLoading()
    }

    /**
     * Flips the local pin state between 1 and 2. Any other value is left unchanged, and the title
     * is then rebuilt with the same rule used in the first-data callback.
     */
    override fun topSuccess() {
        if (mIsTopFlag == 1) {
            mIsTopFlag = 2
        } else if (mIsTopFlag == 2) {
            mIsTopFlag = 1
        }
        mCommonTitle.setRightTitle(if (mCanTopFlag == 1) {
            if (mIsTopFlag == 1) {
                "取消置顶"
            } else {
                "置顶"
            }
        } else {
            ""
        })
    }

    /**
     * Given to the progress fragment so that, when it reports a different order, the overdue
     * compensation section is refilled with that order's `overduePayment`.
     */
    private val mOnChangeConfigOrderListener: OnChangeConfigOrderListener = object : OnChangeConfigOrderListener {
        override fun onChangeConfigOrder(order: AssetRentalAboutDetailResp.Order) {
            if (mDecorationTermOverdueCompensationFragment != null) {
                mDecorationTermOverdueCompensationFragment.setData(order.overduePayment)
            }
        }
    }

    /**
     * When several config orders come back, only the first one feeds the overdue compensation
     * section. The progress fragment always receives the whole result, even when it is null or has
     * no orders.
     */
    override fun onReceiveDecorationOrderSuc(result: AssetRentalAboutDetailResp?) {
        if (result != null) {
            if (!ListUtil.isEmpty(result.configOrders)) {
                //多个选择第1个
                val order: AssetRentalAboutDetailResp.Order? = result.configOrders?.get(0)
                if (order != null) {
                    //逾期补偿
                    mDecorationTermOverdueCompensationFragment.setData(order.overduePayment)
                }
            }
        }


        mDecorationProgressFragment.setData(result)
    }

    /**
     * Lets the progress fragment report which order is selected without depending on this
     * activity's other members.
     */
    interface OnChangeConfigOrderListener {
        fun onChangeConfigOrder(order: AssetRentalAboutDetailResp.Order)
    }

    /**
     * Runs on the main thread for any posted AssetsInfo and re-targets the page at that asset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(assetsInfo: LeaseTermDetailFirstModel.AssetsInfo) {
        refreshPage(assetsInfo)
    }

    /**
     * Only a CommonEvent whose id is "refresh" reloads the page; null events and any other id are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(commonEvent: CommonEvent?) {
        if (null == commonEvent) {
            return
        }
        if ("refresh".equals(commonEvent.id)) {
            onRefresh()
        }
    }

    /**
     * The call row dials the owner's phone, and the follow-up row opens the add-follow-up screen
     * with the owner and contract identifiers.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.ll_call -> {
                TrackManager.trackEvent("zo_zqyzxqy_bddh")
                // Without a phone number the click is still recorded for analytics, but nothing is
                // dialed.
                if (HousekeeperUtils.isEmpty(mOwnerPhone)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                ViewHelper.callContactsPhone(this,mOwnerPhone)
            }
            R.id.tv_add_follow -> {
                TrackManager.trackEvent("zo_zqyzxqy_tjgj")
                val bundle = Bundle()
                bundle.putString("type", "add")
                bundle.putString("cuid", mOwnerUid)
                bundle.putString("hireContractId", mHireContractId)
                bundle.putString("hireContractCode", mHireContractCode)
                // Request code 111 must match the check in `onActivityResult` for the page to
                // reload afterwards.
                ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/AddFollowUpRecordActivity", bundle, 111)
            }
        }
    }

    /**
     * Only an OK result from the follow-up screen, request 111, reloads every section; a cancelled
     * result leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lease_term_detail
    }

    override fun isRegistEvent(): Boolean {
        return true
    }
}
