/*
 * Shows the detail of one recalled bus opp, identified by the id read from the intent. The
 * presenter loads the detail on startup, on pull-to-refresh, after a top toggle and on a
 * RefreshHistoryBusoppModel event. Each successful load stores the model, resets the title's right
 * action and rebuilds every fragment from scratch. callPhone and createBusopp read the stored
 * model, so they belong after a detail has loaded. callPhone also keeps the virtual phone status,
 * whose bindId later goes to the remark fragment and the remark page.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.historybusopp.fragment.HistoryBusoppDetailGainLevelFragment
import com.gallera.housekeeperhire.historybusopp.fragment.HistoryBusoppDetailOwnerHousePicFragment
import com.gallera.housekeeperhire.historybusopp.fragment.HistoryBusoppDetailRemarkFragment
import com.gallera.housekeeperhire.historybusopp.fragment.HistoryBusoppDetailUserFragment
import com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailbottombutton.HistoryBusoppDetailBottomButtonFragment
import com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailmeasure.HistoryBusoppDetailMeasureFragment
import com.gallera.housekeeperhire.model.RefreshHistoryBusoppModel
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult
import com.gallera.housekeeperhire.utils.BusOppCallHelper
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 流失商机详情页面
 * **/
class HistoryBusoppDetailActivity :
    GodActivity<HistoryBusoppDetailPresenter>(),
    HistoryBusoppDetailContract.HistoryBusoppDetailView {
    //标题
    private lateinit var mCommonTitle: CommonTitleView

    //布局
    private lateinit var mSdLayout: SwipeControlDataLayout

    //撤回商机id
    private var mRecallBusOppId = ""

    //流失商机详情信息
    private var mHistoryBusoppDetailModel: HistoryBusoppDetailModel? = null

    //虚拟号
    private var mVirtualPhoneStatus: BusOppCallHelper.VirtualPhoneStatus? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_history_busopp_detail
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun fetchIntents() {
        // A missing extra falls back to an empty id rather than null, so every later query sends a
        // non-null recallBusOppId.
        mRecallBusOppId = intent.getStringExtra("recallBusOppId") ?: ""
    }

    override fun initViews() {
        mCommonTitle = findViewById(R.id.ctv_title)
        mSdLayout = findViewById(R.id.sd_layout)
        // Only pull-to-refresh is used here; the detail is one record, with no pages to load.
        mSdLayout.setCanLoadMore(false)
    }

    override fun initDatas() {
        // First load at startup. The refresh listener reruns the same query, and both presenter
        // callbacks call finishLoading to end the refresh indicator.
        mPresenter.queryRecallBusOppDetail(mRecallBusOppId)
        mSdLayout.setOnRefreshListener { mPresenter.queryRecallBusOppDetail(mRecallBusOppId) }
    }

    override fun getPresenter(): HistoryBusoppDetailPresenter {
        return HistoryBusoppDetailPresenter(this)
    }

    override fun queryRecallBusOppDetailSuccess(historyBusoppDetailModel: HistoryBusoppDetailModel?) {
        // A null model, or one without busOppInfo, is ignored: the previous model, title and
        // fragments stay as they were.
        if (historyBusoppDetailModel == null || historyBusoppDetailModel.busOppInfo == null) {
            return
        }
        mHistoryBusoppDetailModel = historyBusoppDetailModel
        mSdLayout.finishLoading()
        var title = ""
        // The right title is empty unless canTop is 1. With canTop 1 and isTop 1 it reads "取消置顶";
        // with isTop 0 it reads "置顶".
        if (historyBusoppDetailModel.busOppInfo.canTop == 1) {
            title = if (historyBusoppDetailModel.busOppInfo.isTop == 1) {
                "取消置顶"
            } else {
                "置顶"
            }
        }
        mCommonTitle.setRightTitle(title)
        mCommonTitle.setOnRightClickListener {
            // 1 - isTop sends the opposite state: isTop 1 sends 0 and isTop 0 sends 1. The
            // listener captures this load's model and is replaced on the next successful load.
            mPresenter.top(
                mRecallBusOppId,
                1 - historyBusoppDetailModel.busOppInfo.isTop
            )
        }
        fillFragment(historyBusoppDetailModel)
    }

    override fun queryRecallBusOppDetailFailed() {
        mSdLayout.finishLoading()
    }

    /**填充Fragment*/
    private fun fillFragment(historyBusoppDetailModel: HistoryBusoppDetailModel) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Clearing the container views and removing every fragment keeps repeated loads from
        // stacking duplicate sections.
        findViewById<ViewGroup>(R.id.ll_fragment_container).removeAllViews()

        //清除已有的fragment
        for (f in fragmentManager.fragments) {
            fragmentTransaction.remove(f)
        }

        //底部的按钮fragment
        fragmentTransaction.replace(
            R.id.fl_bottom_btn_container,
            HistoryBusoppDetailBottomButtonFragment.newInstance(JSONObject.toJSONString(historyBusoppDetailModel))
        )

        //用户画像
        fragmentTransaction.add(
            R.id.ll_fragment_container, HistoryBusoppDetailUserFragment.newInstance(
                historyBusoppDetailModel.busOppInfo,
                historyBusoppDetailModel.ownerPortrait.ownerPortraitId
            )
        )
        //备注
        fragmentTransaction.add(
            R.id.ll_fragment_container,
            HistoryBusoppDetailRemarkFragment.newInstance(
                historyBusoppDetailModel.busOppRemark, mVirtualPhoneStatus?.virtualNumBean?.bindId,
                mRecallBusOppId
            )
        )

        //定级记录
        if (historyBusoppDetailModel.busOppGradeInfo != null) {
            fragmentTransaction.add(
                R.id.ll_fragment_container,
                HistoryBusoppDetailGainLevelFragment.newInstance(
                    historyBusoppDetailModel.ownerPortrait.ownerPortraitId,
                    historyBusoppDetailModel.busOppInfo.busOppNum,
                    historyBusoppDetailModel.busOppGradeInfo
                )
            )
        }

        //实勘信息
        if (historyBusoppDetailModel.surveyInfo != null) {
            fragmentTransaction.add(
                R.id.ll_fragment_container,
                HistoryBusoppDetailMeasureFragment.newInstance(
                    JSONObject.toJSONString(
                        historyBusoppDetailModel
                    ), historyBusoppDetailModel.surveyPicture
                )
            )
        }

        // The house picture section is added for every status except "0". A null status is also
        // unequal to "0", so the section is added then too.
        if ("0" != historyBusoppDetailModel.busOppInfo.busOppStatus) {
            //业主房屋信息
            fragmentTransaction.add(
                R.id.ll_fragment_container,
                HistoryBusoppDetailOwnerHousePicFragment.newInstance(
                    historyBusoppDetailModel.ownerPortrait,
                    historyBusoppDetailModel.busOppInfo.busOppNum,
                    historyBusoppDetailModel.busOppInfo.standardId
                )
            )
        }
        // commitAllowingStateLoss lets a response that arrives after the state is saved still
        // commit instead of throwing, though that change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * 拨打电话
     */
    fun callPhone() {
        // The model must already be loaded here; the !! calls throw otherwise.
        val busOppNum = mHistoryBusoppDetailModel!!.busOppInfo.busOppNum
        val busOppId = mHistoryBusoppDetailModel!!.busOppInfo.busOppId
        val houseId = mHistoryBusoppDetailModel!!.busOppInfo.houseId
        // keyContact's phone is preferred, then secondContact's. With neither, the phone stays
        // empty and the check below stops before dialing.
        val phone = if (mHistoryBusoppDetailModel!!.busOppInfo.keyContact == null) {
            if (mHistoryBusoppDetailModel!!.busOppInfo.secondContact == null) {
                ToastHelper.showToast("未获取到联系人电话号码")
                ""
            } else {
                mHistoryBusoppDetailModel!!.busOppInfo.secondContact.phone
            }
        } else {
            mHistoryBusoppDetailModel!!.busOppInfo.keyContact.phone
        }
        if (HousekeeperUtils.isEmpty(phone)) {
            ToastHelper.showToast("未获取到联系人电话号码")
            return
        }
        // A new status is made for each call and kept in the field, so the remark page and later
        // fragment rebuilds can pass its bindId.
        mVirtualPhoneStatus =
            BusOppCallHelper.virtualPhoneStatusInstance(busOppId, busOppNum, houseId)
        BusOppCallHelper.callPhone(this, mVirtualPhoneStatus, phone, busOppNum)
    }

    /**跳转到备注页面*/
    fun jumpToRemarkPage() {
        val bundle = Bundle()
        bundle.putString("recallBusOppId", mRecallBusOppId)
        // bindId is null when no call has been placed from this screen.
        bundle.putString("bindId", mVirtualPhoneStatus?.virtualNumBean?.bindId)
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HistoryBusoppRemarkActivity", bundle)
    }

    /**新建商机*/
    fun createBusopp() {
        // The remark gate applies only when the model and its remark data are both present; if
        // either is missing, creation goes straight to the presenter. With total 0 a dialog blocks
        // creation, and its right button opens the remark page.
        if (mHistoryBusoppDetailModel != null && mHistoryBusoppDetailModel?.busOppRemark != null) {
            //没有备注记录
            if (mHistoryBusoppDetailModel?.busOppRemark!!.total == 0) {
                DialogUtils.showBottomTwoButtonDialog(
                    this, "新建商机",
                    "您还未录入备注信息，无法新建商机，请先录入至少一条备注信息后在新建商机",
                    "关闭", "写备注", 0, 0,
                    object : CommonDialog.OnDialogClickListener {
                        override fun onClickRight() {
                            jumpToRemarkPage()
                        }
                    }
                )
                return
            }
        }
        // Values that are null through the safe calls are passed on as null into the request JSON.
        mPresenter.createBusopp(
            mHistoryBusoppDetailModel?.busOppInfo?.busOppNum, mRecallBusOppId,
            mHistoryBusoppDetailModel?.busOppInfo?.keyContact?.name,
            mHistoryBusoppDetailModel?.busOppInfo?.keyContact?.phone
        )
    }

    /**
     * putSerializable needs the result to be Serializable; the next page receives it under
     * "historyCreateBusoppResult".
     */
    override fun createBusoppResult(result: HistoryCreateBusoppResult) {
        val bundle = Bundle()
        bundle.putSerializable("historyCreateBusoppResult", result)
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HistoryBusoppCreateResultActivity", bundle)
    }

    /**
     * Delivered on the main thread. A null event, or one whose isRefresh is false, triggers
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(dao: RefreshHistoryBusoppModel?) {
        if (dao != null && dao.isRefresh) {
            mPresenter.queryRecallBusOppDetail(mRecallBusOppId)
        }
    }
}
