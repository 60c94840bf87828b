/*
 * Shows one shared-pool customer record by stacking five fragments in fixed containers (countdown
 * header, basic info, my follow-ups, viewing history, follow-up history) and a bottom action bar.
 * Values from the launching intent are given to the presenter and the list fragments, and the
 * presenter answers through setSharePoolInfo, which fills the header fragments and decides which
 * bottom buttons appear. Those button flags are kept in nBtnInfo so that onClick runs the action
 * matching the visible label. Pull-to-refresh, a return to the screen and a successful allocation
 * all go through refreshAll, which reloads the presenter data and each list fragment.
 */
package com.gallera.housekeeperrent.sharepool

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperrent.bean.SharePoolInfoBean
import com.gallera.housekeeperrent.util.ToastCustomerUtils
import com.gallera.housekeeperrent.view.BottomSingleSelectKeeperDialog
import com.gallera.housekeeperrent.view.CommonSharePoolDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01

class SharePoolDetailActivity : GodActivity<SharePoolDetailPresenter>(), View.OnClickListener,
    SharePoolInfoContract.SharePoolInfoView {
    /**
     * These four ids are read in fetchIntents and handed to the fragments and presenter. The
     * fragments are created in initViews, so the ids must already be set when initViews runs.
     */
    private var mUserId: String? = null
    private var mKeeperId: String? = null
    private var mRelationCode: String? = null
    private var mPoolInfoCode: String? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private lateinit var mCtvTitle: CommonTitleView
    //倒计时头部相关
    private lateinit var mFlHeaderTimer: FrameLayout
    //基础信息相关
    private lateinit var mFlHeaderIntfo: FrameLayout
    //我的跟进相关
    private lateinit var mFlMyFollow: FrameLayout
    //历史带看相关
    private lateinit var mFlHistoryLookHouse: FrameLayout
    //历史跟进相关
    private lateinit var mFlHistoryFollow: FrameLayout
    //底部按钮相关
    private var mLinBottom: LinearLayout? = null
    private lateinit var mButtonDef: B_Btn01
    private lateinit var mTvMainBtn: TextView

    private var mTopBgView: View? = null

    /**
     * Set only in setBottomButton. The bottom bar stays GONE until then, so onClick can read it
     * only after the first setSharePoolInfo.
     */
    private lateinit var nBtnInfo: SharePoolInfoBean.BtnObjBean

    /**
     * Both dialogs are built on first use and then reused, so later taps show the same instance.
     */
    var mBackPoolDialog: CommonSharePoolDialog? = null
    var mTransferDialog: CommonSharePoolDialog? = null

    override fun getPresenter(): SharePoolDetailPresenter {
        return SharePoolDetailPresenter(this)
    }

    override fun initViews() {
        super.initViews()
        setStatusLightColor(ContextCompat.getColor(this, R.color.housesrc_FFF8F5), 0)
        mSmartRefreshLayout = findViewById(R.id.smart_refresh)
        mCtvTitle = findViewById(R.id.ctv_title)

        mFlHeaderTimer = findViewById(R.id.fl_header_timer)
        mFlHeaderIntfo = findViewById(R.id.fl_header_intfo)
        mFlMyFollow = findViewById(R.id.fl_my_follow)
        mFlHistoryLookHouse = findViewById(R.id.fl_history_look_house)
        mFlHistoryFollow = findViewById(R.id.fl_history_follow)

        mLinBottom = findViewById(R.id.lin_bottom)
        mTopBgView = findViewById(R.id.view_top_bg)
        mLinBottom?.visibility = View.GONE
        mCtvTitle.setMiddleTitle("共享详情")
        mButtonDef = findViewById(R.id.button_def)
        mTvMainBtn = findViewById(R.id.tv_main_btn)
        mButtonDef.setOnClickListener(this)
        mTvMainBtn.setOnClickListener(this)

        initFragments()
        initSmartRefreshLayout()
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mUserId = intent.getStringExtra("userId")
        mKeeperId = intent.getStringExtra("keeperId")
        mRelationCode = intent.getStringExtra("relationCode")
        mPoolInfoCode = intent.getStringExtra("poolInfoCode")
        // A missing or empty keeperId falls back to the logged-in account. Every fragment and
        // dialog that takes a keeper id then gets this value.
        if (HousekeeperUtils.isEmpty(mKeeperId)) mKeeperId = UserPreferences.getUser_account()
    }

    private var mHeaderTimerFragment: HeaderTimerFragment? = null
    private var mShareInfoTopFragment: ShareInfoTopFragment? = null
    private var myFollowFragment: MyFollowFragment? = null
    private var mHistoryLookHouseFragment: HistoryLookHouseFragment? = null
    private var mHistoryFollowFragment: HistoryFollowFragment? = null

    /**
     * Each fragment is created once per activity instance. refreshAll later reuses these
     * references to call reFresh.
     */
    private fun initFragments() {
        mHeaderTimerFragment = HeaderTimerFragment.newInstance()
        mShareInfoTopFragment = ShareInfoTopFragment.newInstance()
        myFollowFragment = MyFollowFragment.newInstance(mUserId, mKeeperId, mRelationCode, mPoolInfoCode)
        mHistoryLookHouseFragment = HistoryLookHouseFragment.newInstance(mUserId, mKeeperId, mRelationCode)
        mHistoryFollowFragment = HistoryFollowFragment.newInstance(mUserId, mKeeperId, mRelationCode, mPoolInfoCode)

        setCurrentFragment(mHeaderTimerFragment, R.id.fl_header_timer)
        setCurrentFragment(mShareInfoTopFragment, R.id.fl_header_intfo)
        setCurrentFragment(myFollowFragment, R.id.fl_my_follow)
        setCurrentFragment(mHistoryFollowFragment, R.id.fl_history_follow)
        setCurrentFragment(mHistoryLookHouseFragment, R.id.fl_history_look_house)

        // "My follow-up" starts hidden and shows only when MyFollowFragment's listener reports
        // true, so an empty follow-up list takes no space.
        mFlMyFollow.visibility = View.GONE
        myFollowFragment?.setOnDataRefreshListener(object : MyFollowFragment.FollowDataRefreshListener {
            override fun myFollowDataRefresh(refresh: Boolean) {
                mFlMyFollow.visibility = if (refresh) View.VISIBLE else View.GONE
            }
        })
    }

    private fun initSmartRefreshLayout() {
        //禁用上拉加载更多
        mSmartRefreshLayout?.setEnableLoadMore(false)
        //下拉刷新
        mSmartRefreshLayout?.setOnRefreshListener {
            // Reloading restarts from the first page, so any earlier no-more-data state is cleared
            // before refreshAll.
            it.resetNoMoreData()
            refreshAll()
        }
    }

    /**
     * The presenter reply arrives in setSharePoolInfo, and that is the only place the
     * pull-to-refresh spinner is finished. Each fragment reloads its own list on its own.
     */
    fun refreshAll() {
        mPresenter.getSharePoolInfo()
        myFollowFragment?.reFresh()
        mHistoryLookHouseFragment?.reFresh()
        mHistoryFollowFragment?.reFresh()
    }

    /**
     * A null fragment is skipped. A fragment that is already added is not added again, so repeated
     * calls never put two copies in one container.
     */
    private fun setCurrentFragment(targetFragment: Fragment?, containerId: Int) {
        targetFragment?.let {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (!it.isAdded) {
                // commitAllowingStateLoss lets the add go through even after the activity's state
                // has been saved, where a plain commit would throw.
                transaction.add(containerId, it).commitAllowingStateLoss()
            }
        }
    }

    override fun setSharePoolInfo(poolInfo: SharePoolInfoBean) {
        // The spinner is stopped before the views are filled.
        mSmartRefreshLayout?.finishRefresh()
        if (poolInfo.header != null) {
            mFlHeaderTimer.visibility = View.VISIBLE
            // With no header object the countdown container and the top background are hidden
            // together. With one, both are shown and the fragment gets the header data.
            mHeaderTimerFragment!!.setBaseData(poolInfo.header)
            mTopBgView?.visibility = View.VISIBLE
        } else {
            mFlHeaderTimer.visibility = View.GONE
            mTopBgView?.visibility = View.GONE
        }
        mShareInfoTopFragment!!.setData(poolInfo)
        setBottomButton(poolInfo.btnObj)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_pool_detail
    }


    /**
     * The presenter gets its parameters before the first load. getSharePoolInfo relies on them,
     * and refreshAll reuses them.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter.setParam(mPoolInfoCode, mRelationCode, mUserId, mKeeperId)
        mPresenter.getSharePoolInfo()
    }

    //首次进入不刷新，之后回到页面时刷新全部数据
    private var isFirst: Boolean = true
    /**
     * The first resume is skipped because initDatas already starts the first load. Every later
     * resume, such as returning from another screen, reloads everything.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            refreshAll()
        } else isFirst = false

    }


    /**
     * The back-to-pool button is decided on its own flag. The main button shows at most one
     * action, in priority order contact, allocate, receive, transfer. For example, if
     * isAllocateShow and isReceiveShow are both true, the label is "分配".
     */
    fun setBottomButton(btnInfo: SharePoolInfoBean.BtnObjBean) {
        nBtnInfo = btnInfo
        // The bar is hidden first and shown again only by a visible button, so when every flag is
        // false the whole bar stays GONE.
        mLinBottom?.visibility = View.GONE
        if (btnInfo.isBackShow) {
            mButtonDef.setText01Text("退回共享池")
            mButtonDef.visibility = View.VISIBLE
            mLinBottom?.visibility = View.VISIBLE
        } else mButtonDef.visibility = View.GONE

        if (btnInfo.isContactShow) {
            mTvMainBtn.text = "联系客户"
            mTvMainBtn.visibility = View.VISIBLE
            mLinBottom?.visibility = View.VISIBLE
        } else if (btnInfo.isAllocateShow) {
            mTvMainBtn.visibility = View.VISIBLE
            mLinBottom?.visibility = View.VISIBLE
            mTvMainBtn.text = "分配"
        } else if (btnInfo.isReceiveShow) {
            mTvMainBtn.visibility = View.VISIBLE
            mLinBottom?.visibility = View.VISIBLE
            mTvMainBtn.text = "领取"
        } else if (btnInfo.isTransferShow) {
            mTvMainBtn.visibility = View.VISIBLE
            mLinBottom?.visibility = View.VISIBLE
            mTvMainBtn.text = "转客源"
        } else {
            mTvMainBtn.visibility = View.GONE
        }
    }


    /**
     * The main-button branch checks the flags in the same order as setBottomButton, so a tap
     * always runs the action whose label is shown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_def -> {
                // Checked again because the button is hidden, not removed, when isBackShow is
                // false.
                if (nBtnInfo.isBackShow) {
                    showBackSharePoolDialog()
                }
            }
            R.id.tv_main_btn -> {
                when {
                    nBtnInfo.isContactShow -> {
                        mPresenter.contractCustomer()
                    }
                    nBtnInfo.isAllocateShow -> {
                        showBottomDialog()
                    }
                    nBtnInfo.isReceiveShow -> {
                        mPresenter.doReceiveCustomerRequest(mUserId, mPoolInfoCode)
                    }
                    nBtnInfo.isTransferShow -> {
                        showTransferDialog()
                    }
                }
            }
        }
        // Each click is reported to the Sensors Data tracker, whatever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * relationCode, keeperId and userId must be non-null here. The "!!" operators throw otherwise.
     * The choice made in the dialog is passed to the presenter with the pool code as a
     * back-to-pool request.
     */
    private fun showBackSharePoolDialog() {
        if (mBackPoolDialog == null) {
            mBackPoolDialog = CommonSharePoolDialog(mRelationCode!!, "BACK", mKeeperId!!, mUserId!!)
        }
        // The listener is set again on every show. It replaces the earlier one, so one selection
        // sends exactly one request.
        mBackPoolDialog?.show(supportFragmentManager)
        mBackPoolDialog?.setOnItemSelectListener(object : CommonSharePoolDialog.OnItemSelectListener {
            override fun onItemSelect(value: String?) {
                mPresenter.doBackPoolRequest(value, mPoolInfoCode)
            }
        })
    }

    private fun showTransferDialog() {
        if (mTransferDialog == null) {
            mTransferDialog = CommonSharePoolDialog(mRelationCode!!, "TRANSFER", mKeeperId!!, mUserId!!)
        }
        mTransferDialog?.show(supportFragmentManager)
        mTransferDialog?.setOnItemSelectListener(object : CommonSharePoolDialog.OnItemSelectListener {
            override fun onItemSelect(value: String?) {
                mPresenter.doTransferRequest(value, mUserId, mPoolInfoCode)
            }
        })
    }

    /**
     * A new allocation dialog is built on each tap. Unlike the back and transfer dialogs, it is
     * not cached.
     */
    fun showBottomDialog() {
        val dialog = BottomSingleSelectKeeperDialog(mUserId, mPoolInfoCode, object : BottomSingleSelectKeeperDialog.OnAllocateCustomerFinishListener {

            override fun onSuccess() {
                // A successful allocation changes the record's state, so everything is reloaded
                // and the bottom buttons are rebuilt from the new flags.
                refreshAll()
                ToastCustomerUtils.showSuccessCustomerToast(mContext, "分配成功")

            }

            override fun onFailure(msg: String?) {
                if (msg != null) {
                    ToastCustomerUtils.showErrorCustomerToast(mContext, msg)
                }
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun finishView() {
        finish()
    }
}
