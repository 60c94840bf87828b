/*
 * Shows a decoration-period owner's detail screen, made of fragments stacked in ll_body plus a
 * bottom button fragment. fetchIntents reads the owner uid and contract code, initViews builds the
 * views and adds the fragments, and initDatas asks the presenter for owner info.
 * onReceiveOwnerInfoSuc picks the asset whose contract code matches, then fills the fragments, the
 * pinned header and the title's pin action. Overdue, group, contract and follow-up data come from
 * a second request, sent when the progress fragment reports a config order change.
 * Pull-to-refresh, a "refresh" CommonEvent and a RESULT_OK for request 111 each re-run initDatas.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonEvent
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationAssetsInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerOtherInfo
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.decorationterm.fragment.BottomBtnsFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermContractFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermExcellentOwnerGroupFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermFollowUpFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermOnwerInfoFragment
import com.gallera.housekeepersigned.decorationterm.fragment.DecorationTermOverdueCompensationFragment
import com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress.DecorationProgressFragment
import com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail.LeaseTermDetailActivity
import com.zaldevex.commonlib.utils.CollectionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 装修期业主详情
 */
class DecorationTermDetailActivity : GodActivity<DecorationOwnerPresenter>() , DecorationOwnerContract.OwnerView,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Read from the intent. When it is null, the progress fragment is never created and the pin
     * action does nothing.
     */
    private var mOwnerUid: String? = null
    /**
     * Starts as the intent value. Each owner-info response replaces it with the matched asset's
     * code, or with null if no asset matches, and refreshAssetInfo also replaces it.
     */
    private var mHireContractCode: String? = null
    private var mHireContractId: String? = null
    /**
     * Keeps its last value when a response carries no canTopFlag.
     */
    private var mCanTopFlag: Int = 0//能否置顶（1能）
    /**
     * topSuccess swaps 1 and 2 and leaves any other value as it is.
     */
    private var mIsTopFlag: Int = 0//是否已置顶（1已置顶 2未置顶）

    lateinit var mCtvTitle: CommonTitleView
    lateinit var mScdLayout: SwipeControlDataLayout//刷新加载控件
    lateinit var mNsvScrollView: NestedScrollView
    lateinit var mLlBody: LinearLayout
    /**
     * Shown only while the scroll position is past the owner info fragment's address block.
     */
    lateinit var mLlTopView: LinearLayout//置顶视图
    lateinit var mTvOwnerNameTop: TextView//置顶视图
    lateinit var mTvAssetAddressTop: TextView//置顶视图

    //各部分Fragment
    lateinit var mDecorationTermOnwerInfoFragment: DecorationTermOnwerInfoFragment
    lateinit var mDecorationTermOverdueCompensationFragment: DecorationTermOverdueCompensationFragment
    lateinit var mDecorationTermExcellentOwnerGroupFragment: DecorationTermExcellentOwnerGroupFragment
    lateinit var mDecorationTermFollowUpFragment: DecorationTermFollowUpFragment
    lateinit var mDecorationTermContractFragment: DecorationTermContractFragment
    /**
     * Assigned only when mOwnerUid is non-null, so onChangeAssetReceiveOrders needs an owner uid
     * to have been passed in.
     */
    lateinit var mDecorationProgressFragment: DecorationProgressFragment
    lateinit var mBottomBtnsFragment: BottomBtnsFragment
    override fun getLayoutId(): Int {
        return R.layout.sign_activity_decoration_term_detail
    }

    override fun initViews() {
        //埋点
        try {
            val jsonObject = JSONObject()
            jsonObject.put("job_code", UserPreferences.jobCode)
            jsonObject.put("keeper_id", UserPreferences.getUser_account())
            TrackManager.trackEvent("zo_zxyzDetail", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
            override fun onClick() {
                // The pin request goes out only when pinning is allowed. It sends the current pin
                // state together with the owner uid.
                if (mCanTopFlag == 1){
                    mOwnerUid?.let { mPresenter.top(mIsTopFlag, it) }
                }
            }

        })
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout.setOnRefreshListener(this)
        // The layout only pulls to refresh; paging is turned off.
        mScdLayout.setCanLoadMore(false)
        mNsvScrollView = findViewById(R.id.nsv_scroll_view)
        mNsvScrollView.setOnScrollChangeListener(object  : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The threshold is read at every scroll, so it follows the fragment's current
                // layout. For example, with a height of 200, scrollY 201 shows the header and
                // scrollY 200 hides it.
                if (scrollY > mDecorationTermOnwerInfoFragment.getLlOwnerAssetAddressHeight()){
                    mLlTopView.visibility = View.VISIBLE
                }else{
                    mLlTopView.visibility = View.GONE
                }
            }
        })

        mLlBody = findViewById(R.id.ll_body)
        mLlTopView = findViewById(R.id.ll_top_view)
        mTvOwnerNameTop = findViewById(R.id.tv_owner_name_top)
        mTvAssetAddressTop = findViewById(R.id.tv_asset_address_top)

        mDecorationTermOnwerInfoFragment = DecorationTermOnwerInfoFragment.newInstance()
        mDecorationTermOverdueCompensationFragment = DecorationTermOverdueCompensationFragment.newInstance()
        mDecorationTermExcellentOwnerGroupFragment = DecorationTermExcellentOwnerGroupFragment.newInstance()
        mDecorationTermContractFragment = DecorationTermContractFragment.newInstance()
        mDecorationTermFollowUpFragment = DecorationTermFollowUpFragment.newInstance()
        mBottomBtnsFragment = BottomBtnsFragment.newInstance()

        // The add order sets the vertical order in ll_body: owner info, progress, overdue
        // compensation, excellent owner group, contract, follow-up. The bottom buttons go in their
        // own container.
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.ll_body, mDecorationTermOnwerInfoFragment)
        //装修进度
        mOwnerUid?.let {
            // The progress fragment gets the owner uid and the listener, so a config order change
            // there leads to refreshOtherInfoWhenChangeOrder.
            mDecorationProgressFragment = DecorationProgressFragment.newInstance(it)
            transaction.add(R.id.ll_body, mDecorationProgressFragment)
            mDecorationProgressFragment.setOnChangeConfigOrderListener(mOnChangeConfigOrderListener)
        }
        transaction.add(R.id.ll_body, mDecorationTermOverdueCompensationFragment)
        transaction.add(R.id.ll_body, mDecorationTermExcellentOwnerGroupFragment)
        transaction.add(R.id.ll_body, mDecorationTermContractFragment)
        transaction.add(R.id.ll_body, mDecorationTermFollowUpFragment)
        transaction.add(R.id.ll_fragment_bottom, mBottomBtnsFragment)
        // commitAllowingStateLoss commits even after the activity state has been saved, where
        // commit would throw.
        transaction.commitAllowingStateLoss()

    }

    override fun initDatas() {
        // Both arguments may be null. After the first response, mHireContractCode holds the
        // matched asset's code, not the intent value.
        mPresenter.getOwnerInfo(mOwnerUid, mHireContractCode)
    }

    override fun fetchIntents() {
        mOwnerUid = intent.getStringExtra("ownerUid")
        mHireContractCode = intent.getStringExtra("hireContractCode")
    }

    override fun onClick(v: View?) {

    }

    override fun getPresenter(): DecorationOwnerPresenter {
        return DecorationOwnerPresenter(this)
    }

    override fun onReceiveOwnerInfoSuc(result: DecorationOwnerInfo?) {
        mScdLayout.finishLoading()
        // Stamps the owner uid into the response before it is handed to the fragments below.
        result?.ownerInfo?.ownerId = mOwnerUid

        mBottomBtnsFragment.setDecorationData(result)

        var assetsInfoTemp: DecorationAssetsInfo? = null
        // Finds the first asset whose contract code equals mHireContractCode and passes its index
        // to the owner info fragment. For example, with asset codes A, B and C and the current
        // code B, ii is 1. If nothing matches, that fragment gets no data and the id and code
        // become null.
        if (!CollectionUtils.isEmpty(result?.assetsInfos)){
            var ii = 0;
            for ( assetsInfo: DecorationAssetsInfo in result!!.assetsInfos!!) {
                if (mHireContractCode == assetsInfo.hireContractCode){
                    assetsInfoTemp = assetsInfo
                    mDecorationTermOnwerInfoFragment.setData(result, ii)
                    break
                }
                ii++
            }
            mHireContractId = assetsInfoTemp?.hireContractId
            mHireContractCode = assetsInfoTemp?.hireContractCode

            mBottomBtnsFragment.setDecorationHireContractInfo(mHireContractId, mHireContractCode)

            // Clears the header address when it is empty, so an older address is not left showing.
            if (!TextUtils.isEmpty(assetsInfoTemp?.assetsAddress)) {
                mTvAssetAddressTop.text = assetsInfoTemp?.assetsAddress
            }else{
                mTvAssetAddressTop.text = ""
            }
        }

        if (result?.ownerInfo != null){
            val name: String? = result?.ownerInfo?.ownerName
            mTvOwnerNameTop.text = name

            // canTopFlag is optional, but isTopFlag uses !!, so a response with ownerInfo must
            // carry isTopFlag or this throws NullPointerException.
            if (result?.ownerInfo?.canTopFlag != null) {
                mCanTopFlag = result?.ownerInfo?.canTopFlag!!
            }
            mIsTopFlag = result?.ownerInfo?.isTopFlag!!
            // When pinning is allowed, the title reads 取消置顶 if pinned (flag 1) and 置顶 otherwise.
            // When pinning is not allowed, the title is blank.
            mCtvTitle.setRightTitle(if (mCanTopFlag == 1) (if (mIsTopFlag == 1) "取消置顶" else "置顶") else "")
        }
    }

    /**
     * 切换配置单的时候刷新其他模块数据
     */
    fun refreshOtherInfoWhenChangeOrder(order: AssetRentalAboutDetailResp.Order?) {
        // The other sections are fetched with the chosen order's code and the current contract
        // code. A null order sends a null order code.
        mPresenter.getOwnerOtherInfo(order?.orderCode, mHireContractCode)
    }

    /**
     * 刷新房间信息
     */
    fun refreshAssetInfo(assetsInfo: DecorationAssetsInfo?) {
        // Unlike onReceiveOwnerInfoSuc, an empty address here leaves the previous header text in
        // place.
        mHireContractId = assetsInfo?.hireContractId
        mHireContractCode = assetsInfo?.hireContractCode
        mBottomBtnsFragment.setDecorationHireContractInfo(mHireContractId, mHireContractCode)
        if (!TextUtils.isEmpty(assetsInfo?.assetsAddress)) {
            mTvAssetAddressTop.text = assetsInfo?.assetsAddress
        }
    }

    fun onChangeAssetReceiveOrders(order: AssetRentalAboutDetailResp?) {
        // Needs mDecorationProgressFragment to have been created, which happens only with a
        // non-null owner uid.
        mDecorationProgressFragment.setData(order)
    }

    override fun onReceiveOwnerOtherInfoSuc(result: DecorationOwnerOtherInfo?) {
        mScdLayout.finishLoading()
        // A null result only stops the loading indicator, so the sections keep their old data.
        result?.let {
            mDecorationTermOverdueCompensationFragment.setData(it.overDue)
            mDecorationTermExcellentOwnerGroupFragment.setData(it.supOwnerInfo)
            mDecorationTermContractFragment.setData(it.hireContractInfo)
            // The follow-up fragment gets the contract code as it stands when this response
            // arrives.
            mDecorationTermFollowUpFragment.setData(it.follow, mHireContractCode)
        }
    }

    override fun onReceiveOwnerInfoErr() {
        mScdLayout.finishLoading()
    }

    override fun onReceiveOwnerOtherInfoErr() {
        mScdLayout.finishLoading()
    }

    override fun topSuccess() {
        // Flips the flag locally after the request succeeds: 1 becomes 2, 2 becomes 1, and 0 stays
        // 0 (so the title then shows 置顶).
        mIsTopFlag = if (mIsTopFlag == 1) 2 else if (mIsTopFlag == 2) 1 else mIsTopFlag
        mCtvTitle.setRightTitle(if (mCanTopFlag == 1) (if (mIsTopFlag == 1) "取消置顶" else "置顶") else "")
    }

    override fun onRefresh() {
        // Re-requests only owner info, with the current uid and contract code.
        initDatas()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: CommonEvent?) {
        // Ignores null events and events with any id other than "refresh".
        if (null != event && "refresh" == event.id) {
            onRefresh()
        }
    }

    /**
     * Initialized when the activity is constructed, so it is ready by the time initViews hands it
     * to the progress fragment.
     */
    private val mOnChangeConfigOrderListener = object : LeaseTermDetailActivity.OnChangeConfigOrderListener {
        override fun onChangeConfigOrder(order: AssetRentalAboutDetailResp.Order) {
            refreshOtherInfoWhenChangeOrder(order)
        }

    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only for request code 111 returning RESULT_OK; other results are ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

}
