/*
 * Shows a paged, filterable list of follow-up business opportunities. initViews sets up the views
 * and gives the inflated list layout to the presenter, which places it under a dropdown menu.
 * initDatas builds a BusOppAssemblyManager from the intent extras and asks for the first page. The
 * presenter reports back through fillBusoppDataSuccess or fillBusoppDataErr. The activity keeps
 * two values across those calls: mPageNum, the page to ask for, and loadCount, which lets late
 * responses be dropped.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.NewBusinessBean

import org.json.JSONException
import org.json.JSONObject

class FollowUpBusOppListActivity : GodActivity<FollowUpBusOppListContract.Presenter>() , FollowUpBusOppListContract.View2{

    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSearch: ImageView
    private lateinit var mDpHomeMenu: DropDownMenu
    private lateinit var mRvList: RecyclerView
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mBusoppAdapter: FollowUpBusOppAdapter
    private var mPageNum = 1
    private val mPageSize = 10

    private lateinit var busOppManager: BusOppAssemblyManager
    override fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        mTvTitle = findViewById(R.id.tv_title)
        mTvSearch = findViewById(R.id.tv_search)

        mDpHomeMenu = findViewById(R.id.dp_home_menu)
        // The list layout is not added to this activity's own layout. addPopupViews receives it as
        // the content shown under the dropdown menu.
        val inflate = View.inflate(mContext, R.layout.layout_busopp_list, null)
        mScdLayout = inflate.findViewById(R.id.scd_layout)
        mRvList = inflate.findViewById(R.id.rv_list)
        mRvList.layoutManager = LinearLayoutManager(this)
        mBusoppAdapter = FollowUpBusOppAdapter(this, System.currentTimeMillis())
        mRvList.adapter = mBusoppAdapter

        // The refresh spinner shows from the start and stays until a response reaches
        // fillBusoppDataSuccess or fillBusoppDataErr, both of which call finishLoading.
        mScdLayout.isRefreshing = true
        //初始化数据
        mPresenter.fillStateList()
        //添加筛选器上的布局
        mPresenter.addPopupViews(mDpHomeMenu, inflate)
        //设置标题上筛选的项
        mPresenter.setTypeListener()

        setSwipeListener()

    }
    override fun initDatas() {
        super.initDatas()
        initBusOppMananger()
        fillData(false)
    }

    fun showBundleData(bundle: Bundle){
        // Joins every entry into one debug string. For example, a bundle holding timeType=1 logs
        // "Bundle{ timeType=1; }Bundle".
        var dataDetail = "Bundle{"
        for (key in bundle.keySet()) {
            val value = bundle[key]
            dataDetail = "$dataDetail $key=$value;"
        }
        dataDetail = "$dataDetail }Bundle"
        Log.d("ZT4", dataDetail)
    }

    private fun initBusOppMananger() {
        val builder: BusOppAssemblyManager.BusOppAssemblyManagerBuilder = BusOppAssemblyManager.BusOppAssemblyManagerBuilder.newBuilder()
        val intent = intent
        if (intent != null){

            val bundleData = getIntent().extras
            bundleData?.let { showBundleData(it) }

            // Any extra that is missing is passed as null. Without an intent, the builder keeps
            // its default values.
            builder.setGroupName(intent.getStringExtra(KEY_VIEW_GROUP_NAME))
                .setGroupCode(intent.getStringExtra(KEY_VIEW_GROUP_CODE))
                .setTimeType(intent.getStringExtra(KEY_TIME_TYPE))
                .setIndexName(intent.getStringExtra(KEY_INDEX_NAME))

                .setStartTime(intent.getStringExtra(KEY_START_TIME))
                .setEndTime(intent.getStringExtra(KEY_END_TIME))

                .setPageType(intent.getStringExtra(KEY_PAGE_TYPE))
                .setKeeperGrade(intent.getStringExtra(KEY_KEEPER_GRADE))
                .setGroupType(intent.getStringExtra(KEY_GROUP_TYPE))
        }
        // The manager is built and its filter list set up before the presenter receives it,
        // because fillData later passes this same instance with every request.
        busOppManager = builder.build()
        busOppManager.initFilterList()
        mPresenter.initDataMananger(busOppManager)

    }



    override fun getLayoutId(): Int {
        return R.layout.activity_follow_up_busopp_list
    }

    override fun getPresenter(): FollowUpBusOppListContract.Presenter {
        return FollowUpBusOppListPresenter(this)
    }

    /**
     * Closes the menu and loads page 1 again, with the count toast enabled.
     */
    override fun onRefreshData() {
        mDpHomeMenu.closeMenu()
        mPageNum = 1
        fillData(true)
    }

    override fun setTabText(tabText: String?) {
        mDpHomeMenu.setTabText(tabText)
    }


    private fun setSwipeListener() {
        // Pull-to-refresh goes back to page 1. finishLoading runs at once here, without waiting
        // for the response.
        mScdLayout.setOnRefreshListener {
            mPageNum = 1
            fillData(true)
            mScdLayout.finishLoading()
        }
        mScdLayout.setOnLoadMoreListener(object :SwipeControlDataLayout.LoadMoreListener{
            override fun loadMore() {
                // The page number goes up before the request is sent. fillBusoppDataErr moves it
                // back if the request fails.
                mPageNum++
                fillData(false)
            }

        })
    }

    /**
     * 加载次数，防止延时所导致问题
     */
    private var loadCount = 0
    /**
     * 加载数据
     */
    fun fillData(isShowToast: Boolean) {
        // Each request gets a new, higher number. For example, if request 3 answers after request
        // 4 has been sent, fillBusoppDataSuccess sees 3 < 4 and throws that answer away.
        loadCount++
        //填充商机数据
        mPresenter.fillBusoppData(isShowToast, loadCount, mPageSize, mPageNum, busOppManager)

        if (mBusoppAdapter != null) {
            mBusoppAdapter.showNoResourceView(false)
        }
    }

    override fun fillBusoppDataSuccess(
        result: NewBusinessBean,
        isShowToast: Boolean,
        loadCountThis: Int
    ) {
        mScdLayout.finishLoading()
        mTvTitle.text = result?.jumpPageTitle

        // The no-resource view is switched back on before the stale check, so a discarded response
        // still enables it.
        if (mBusoppAdapter != null) {
            mBusoppAdapter.showNoResourceView(true)
        }

        //如果本次数据小于加载次数，则直接返回
        if (loadCountThis < loadCount) {
            return
        }

        // Page 1 replaces the adapter's rows, and any later page adds to them. The toast shows
        // dataCount, using 0 when it is null.
        if (mPageNum == 1) {
            //展示数量提示
            if (isShowToast) {
                ToastUtils2.showToast("共" + (result?.dataCount?:0) +"个商机", 2000)
            }
            mBusoppAdapter.setData(result?.dataList)
        } else {
            mBusoppAdapter.addData(result?.dataList)
        }

        // A null or 0 nextPageFlag turns off load-more. Any other value turns it on.
        if ((result?.nextPageFlag ?: 0) == 0) {
            mScdLayout.setCanLoadMore(false)
        } else {
            mScdLayout.setCanLoadMore(true)
        }
    }

    override fun fillBusoppDataErr() {
        mScdLayout.finishLoading()
        // The page number drops back only when it is above 1, so it never goes below 1.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //埋点
        track()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter cancels the row countdown timers.
        mRvList.adapter = null
    }

    /**
     * 跟进商机列表埋点
     */
    private fun track() {
        // If building the JSON fails, the exception is printed and no event is sent.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("platForm", "Android")
            TrackManager.trackEvent("ZODealForeBusOppList", jsonObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object{
        /**
         * These are the intent extra keys that initBusOppMananger reads. Callers starting this
         * activity must use these exact string values.
         */
        const val KEY_VIEW_GROUP_NAME = "viewGroupName"
        const val KEY_VIEW_GROUP_CODE = "viewGroupCode"
        const val KEY_TIME_TYPE = "timeType"
        const val KEY_INDEX_NAME = "indexName"
        const val KEY_START_TIME = "satrtTime"
        const val KEY_END_TIME = "endTime"
        const val KEY_PAGE_TYPE = "pageType"
        const val KEY_KEEPER_GRADE = "keeperGrade"
        const val KEY_GROUP_TYPE = "groupType"

        const val PAGE_TYPE_SFXQ = "sfxq"

        const val KEY_PARAM_JSON = "paramJson"

    }
}
