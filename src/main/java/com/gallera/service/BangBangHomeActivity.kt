/*
 * Runs a service home screen with a header image and title, a list of policy notices, paged
 * hot-question categories, and buttons for search, consultation and embedded web pages. initViews
 * looks up the views, makes the status bar translucent, creates the notice adapter and then
 * attaches the listeners. initDatas and pull-to-refresh both call getData, which asks the
 * presenter for three loads. The presenter answers through the BangBangView callbacks, which fill
 * the adapters and end the refresh. Web targets are built as query-string URLs from
 * UserPreferences, put in a Bundle under "url" and opened through ActivityRouter on one shared
 * route.
 */
package com.gallera.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.WebEnvironment
import com.gallera.commonlib.echodaragview.CesConfig
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.service.adapter.PolicyNoticeListAdapter
import com.gallera.service.adapter.QuestionCategoryPagerAdapter
import com.gallera.service.bean.BangBangTopInfo
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.PolicyNoticeList
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.im.view.AutoHeightViewPager
import com.gallera.service.view.pageindicator.FlycoPageIndicaor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter

class BangBangHomeActivity : GodActivity<BangBangHomePresenter>(), BangBangContract.BangBangView {
    /**
     * All view and adapter fields start null and are filled in initViews, so every use goes
     * through a safe call and does nothing if a view id is missing from the layout.
     */
    private var mPolicyNoticeAdapter: PolicyNoticeListAdapter? = null
    private var mQuestionCategoryPagerAdapter: QuestionCategoryPagerAdapter? = null
    private var rvPolicyNotice: RecyclerView? = null
    private var vpQuestion: AutoHeightViewPager? = null
    private var ivTopImg: ImageView? = null
    private var fpiIndicator: FlycoPageIndicaor? = null
    private var btnBack: ImageView? = null
    private var btnSearch: TextView? = null
    private var btnSeeAllPolicyNotice: TextView? = null
    private var btnSeeAllQuestion: TextView? = null
    private var btnCustomerConsult: ImageView? = null
    private var svScrollView: NestedScrollView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var vPlaceHolder: View? = null
    private var tvTitle: TextView? = null
    private var llTitle: LinearLayout? = null
    private var clCeo: ConstraintLayout? = null
    private var clAdvice: ConstraintLayout? = null
    /**
     * The number of question categories shown on one pager page; getGroupList slices the category
     * list by this size.
     */
    private val mIndicatorPageSize = 4 // 每页的大小
    companion object {
        /**
         * The page the question pager is reset to each time new category data arrives.
         */
        const val CURRENT_ITEM = 0 // viewpager当前页
    }

    override fun getLayoutId(): Int {
        return R.layout.service_activity_bangbang_home
    }

    override fun initViews() {
        super.initViews()
        findViews()
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        // The adapter must exist before setListener runs, because setListener attaches the notice
        // item click listener to mPolicyNoticeAdapter and a null adapter would leave it unset.
        initRecyclerView()
        setListener()
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }

    private fun findViews() {
        rvPolicyNotice = findViewById(R.id.rv_policy_notice)
        vpQuestion = findViewById(R.id.vp_question)
        ivTopImg = findViewById(R.id.iv_top_img)
        fpiIndicator = findViewById(R.id.fpi_indicator)
        btnBack = findViewById(R.id.btn_back)
        btnSearch = findViewById(R.id.btn_search)
        btnSeeAllPolicyNotice = findViewById(R.id.btn_see_all_policy_notice)
        btnSeeAllQuestion = findViewById(R.id.btn_see_all_question)
        btnCustomerConsult = findViewById(R.id.btn_customer_consult)
        svScrollView = findViewById(R.id.sv_scroll_view)
        vPlaceHolder = findViewById(R.id.v_place_holder)
        tvTitle = findViewById(R.id.tv_title)
        llTitle = findViewById(R.id.ll_title)
        refreshLayout = findViewById(R.id.refreshLayout)
        clCeo = findViewById(R.id.cl_ceo)
        clAdvice = findViewById(R.id.cl_advice)
        // Sizes the placeholder to the status bar height so the title row sits below the
        // translucent status bar.
        vPlaceHolder?.layoutParams?.height = getStatusBarHeight(this)
    }

    /**
     * 页面监听
     */
    private fun setListener() {
        btnBack?.setOnClickListener {
            finish()
        }
        btnSearch?.setOnClickListener {
            startKnowledgeSearchActivity()
        }
        btnSeeAllPolicyNotice?.setOnClickListener {
            startActivity(Intent(this, PolicyNoticeActivity::class.java))
        }
        btnSeeAllQuestion?.setOnClickListener {
            startActivity(Intent(this, QuestionCategoryActivity::class.java))
            // Tracking is sent after the activity starts, so a failing upload does not block the
            // navigation.
            mPresenter.uploadTrackEvent("NOTICE_HOTSPOT_ALL")
        }
        btnCustomerConsult?.setOnClickListener {
            mPresenter.getOnLineUrl()
            mPresenter.uploadTrackEvent("STAFF_SERVICE")
        }
        // The position is passed on unchanged and used to index the adapter's current data in
        // startPolicyNoticeDetail.
        mPolicyNoticeAdapter?.setOnItemClickListener { _, _, position ->
            startPolicyNoticeDetail(position)
            mPresenter.uploadTrackEvent("NOTICE_BANNER")
        }
        //点击我的CEO
        clCeo?.setOnClickListener {
            var bundle = Bundle()
            var url = ""
            // The environment value picks one of three hosts: 3 and 2 each pick their own host,
            // and any other value falls back to the third.
            if (WebEnvironment.getsEnvironment() == 3) {
                url = "https://topic.rental.example/2021/hermes"
            } else if (WebEnvironment.getsEnvironment() == 2) {
                url = "http://topic.q.rental.example/2021/hermes"
            } else
                url = "http://topic.t.rental.example/2021/hermes"
            // Each user value is encoded with Uri.encode before it is joined into the query, so
            // spaces or ampersands in names cannot break the parameters.
            bundle.putString("url", "$url?operatorName=${Uri.encode(UserPreferences.getAgentName())}&operatorCode=${Uri.encode(UserPreferences.getUser_account())}&phone=${Uri.encode(UserPreferences.getAgentPhone())}&cityCode=${Uri.encode(UserPreferences.getCityCode())}")
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }
        //点击我的意见
        clAdvice?.setOnClickListener {
            openH5(this, "echo-tc", 2, 3)
        }

        svScrollView?.setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                //scrollY滑动的距离
                val f1 = scrollY * 1.0
                // The fade distance is 208dp minus the status bar and a 44dp title bar. For
                // example, at density 3 with a 72px status bar this is 624 − 72 − 132 = 420px, so
                // a scrollY of 210 gives alpha 0.5.
                val f2 = DensityUtils.dip2px(this@BangBangHomeActivity, 208.0f) - getStatusBarHeight(this@BangBangHomeActivity) - DensityUtils.dip2px(this@BangBangHomeActivity, 44.0f)
                val alpha = (f1 / f2).toFloat()
                LogUtil2.e("alpha", "alpha ========= $alpha")
                // Every style switch below uses the same alpha >= 1 test. The title, back icon,
                // status bar and backgrounds flip together at the threshold instead of fading.
                tvTitle?.setTextColor(if (alpha >= 1) ContextCompat.getColor(this@BangBangHomeActivity, R.color.black) else ContextCompat.getColor(this@BangBangHomeActivity, R.color.white))
                // The status bar switches to light mode once the title bar has turned white.
                if (alpha >= 1) {
                    StatusBarUtil.setLightMode(this@BangBangHomeActivity)
                } else {
                    StatusBarUtil.setDarkMode(this@BangBangHomeActivity)
                }
                btnBack?.setImageResource(if (alpha >= 1) R.drawable.earth_ic_back_close else R.drawable.earth_ic_back_close_white)
                vPlaceHolder?.setBackgroundColor(if (alpha >= 1) ContextCompat.getColor(this@BangBangHomeActivity, R.color.white) else ContextCompat.getColor(this@BangBangHomeActivity, R.color.color_ffff_ffff))
                llTitle?.setBackgroundColor(if (alpha >= 1) ContextCompat.getColor(this@BangBangHomeActivity, R.color.white) else ContextCompat.getColor(this@BangBangHomeActivity, R.color.color_ffff_ffff))
                if (alpha >= 1) {
                    btnSearch?.alpha = 0f
                    btnSearch?.visibility = View.GONE
                } else {
                    // Only the search button fades gradually. At alpha 0.5 it is half transparent,
                    // and at 1 or more it is hidden with GONE.
                    btnSearch?.alpha = 1 - alpha
                    btnSearch?.visibility = View.VISIBLE
                }
            }

        })

        refreshLayout?.setOnRefreshListener {
            // A refresh reloads all three sections. The spinner stops at the first of the notice,
            // question or error callbacks to arrive.
            getData()
        }
    }

    fun openH5(activity: Activity?, to: String, scene: Int, subScene: Int) {
        var url: String
        // The environment value picks the login host: 1 and 2 each pick their own host, and any
        // other value uses the third.
        url = if (WebEnvironment.getsEnvironment() == 1) {
            "http://paris.kt.rental.example/srs/echo/login"
        } else if (WebEnvironment.getsEnvironment() == 2) {
            "http://paris.kq.rental.example/srs/echo/login"
        } else {
            "https://paris.rental.example/srs/echo/login"
        }
        // The query carries the CES ptoken and role code, the app token, the user's identity and
        // city, and the scene, subScene and target passed in by the caller.
        url = url + "?" + "ptoken=" + CesConfig.getPtoken() + "&roleCode=" + CesConfig.getRoleCode() +
                "&token=" + Uri.encode(UserPreferences.getAppToken()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone()) +
                "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                "&scene=" + scene + "&subScene=" + subScene + "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&userType=2" + "&to=" + to
        var bundle = Bundle()
        bundle.putString("url", url)
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    /**
     * 跳转政策通知详情
     * @param position
     */
    private fun startPolicyNoticeDetail(position: Int) {
        // The online host is reached over https, so the user's details are not sent in clear text.
        var url = if (WebEnvironment.getsEnvironment() == 1) "http://topic.t.rental.example/bb/qd?" else if (WebEnvironment.getsEnvironment() == 2) "http://topic.q.rental.example/bb/qd?" else "https://topic.rental.example/bb/qd?"
        // The noticeInfoCode is read from the adapter's data at the clicked position. If the
        // adapter or its data is null, the text "null" is joined into the URL.
        url = url + "operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getUserEmail()) + "&noticeInfoCode=" + (mPolicyNoticeAdapter?.data?.get(position))?.noticeInfoCode + "&userName=" + Uri.encode(UserPreferences.getAgentName()) + "&userIcon=" + Uri.encode(UserPreferences.getAgentPhoto())
        var bundle = Bundle()
        bundle.putString("url", url)
        // Besides the URL, this route receives a fixed page title.
        bundle.putString("titleString", "公告详情")
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        rvPolicyNotice?.layoutManager = LinearLayoutManager(this)
        mPolicyNoticeAdapter = PolicyNoticeListAdapter(R.layout.service_item_policy_notice)
        rvPolicyNotice?.adapter = mPolicyNoticeAdapter
    }

    override fun initDatas() {
        super.initDatas()
        getData()
    }

    private fun getData() {
        mPresenter.getBangBangTopInfo()
        mPresenter.getBangBangHomeNoticeList()
        mPresenter.getBangBangHomeHotSpotQuestionList()
    }

    override fun getPresenter(): BangBangHomePresenter? {
        return BangBangHomePresenter(this)
    }

    override fun getBangBangTopInfoSuccess(bean: BangBangTopInfo) {
        tvTitle?.text = bean.title
        // Glide loads the image into the header. The title text is set first, so a failed image
        // load still leaves the title shown.
        Glide.with(this).load(bean.img).into(ivTopImg)
    }

    override fun getBangBangHomeNoticeListSuccess(list: MutableList<PolicyNoticeList>) {
        // Replaces the whole notice list with the new result rather than appending, so a refresh
        // never duplicates entries.
        mPolicyNoticeAdapter?.setNewInstance(list)
        refreshLayout?.finishRefresh()
    }

    override fun getBangBangHomeHotSpotQuestionListSuccess(list: MutableList<HotSpotQuestionCategoryBean>) {
        initViewPager(list)
        refreshLayout?.finishRefresh()
    }

    override fun getDataError() {
        refreshLayout?.finishRefresh()
    }

    private fun initViewPager(hotSpotQuestionCategoryList: MutableList<HotSpotQuestionCategoryBean>) {
        // getGroupList returns subList views that are backed by the incoming list. The loop copies
        // each one with toMutableList, so the pager pages no longer depend on that list.
        val list = getGroupList(hotSpotQuestionCategoryList)

        val listList = mutableListOf<MutableList<HotSpotQuestionCategoryBean>>()
        for (item in list) {
            listList.add(item.toMutableList())
        }

        vpQuestion?.currentItem = CURRENT_ITEM
        // Keeps every page in memory, so moving between pages does not rebuild their views.
        vpQuestion?.offscreenPageLimit = listList.size
        // The adapter and indicator are bound once. Later loads only swap the data through
        // setData, so the indicator stays attached to the same pager.
        if (mQuestionCategoryPagerAdapter == null) {
            mQuestionCategoryPagerAdapter = QuestionCategoryPagerAdapter(listList)
            vpQuestion?.adapter = mQuestionCategoryPagerAdapter
            fpiIndicator?.setViewPager(vpQuestion)
        } else {
            mQuestionCategoryPagerAdapter?.setData(listList)
        }
        // The click listener is set again on every load, which replaces the previous one on the
        // adapter.
        mQuestionCategoryPagerAdapter?.setOnItemClickListener {
            mPresenter.uploadTrackEvent("LORE_HOTSPOT")
        }
    }

    private fun getGroupList(list: MutableList<HotSpotQuestionCategoryBean>): MutableList<MutableList<HotSpotQuestionCategoryBean>> {
        val groupList = mutableListOf<MutableList<HotSpotQuestionCategoryBean>>()
        // Slices the list into pages of mIndicatorPageSize. For 10 items this yields starts 0, 4
        // and 8 with sizes 4, 4 and 2, and an empty list yields no pages.
        for (pageIndex in 0 until list.size step mIndicatorPageSize) {
            val pageSize = if (pageIndex + mIndicatorPageSize > list.size) list.size - pageIndex else mIndicatorPageSize
            groupList.add(list.subList(pageIndex, pageIndex + pageSize))
        }
        return groupList
    }

    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status bar dimension by name. If it is not found, the id is 0
        // and getDimensionPixelSize throws Resources.NotFoundException.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    private fun startKnowledgeSearchActivity() {
        var bundle = Bundle()
        // The search screen receives a fixed user type and source tag through the bundle.
        bundle.putString("userType", "STEWARD_SECOND")
        bundle.putString("sourceTag", "0")
        ActivityRouter.open(this, "zaldevexCustomer://zoService/KnowledgeSearchActivity", bundle)
    }

}
