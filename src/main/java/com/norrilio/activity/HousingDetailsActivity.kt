/*
 * Shows the detail page of one residential block, identified by the intent extras, and fills it
 * from several presenter requests. The screen is set up first: initViews reads the extras, binds
 * the views and wires the listeners. initDatas then calls getHttpData, which pull-to-refresh also
 * calls, and asks for a header tip when the page was opened from the shupan flow. The presenter
 * answers through the response methods, which fill the header, score grid, tags and data cards,
 * and finishNetworkRequest ends the refresh animation. Scrolling fades the title bar in, and the
 * next button opens another screen whose OK result closes this page.
 */
package com.norrilio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.bean.CommonFilterModel
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.model.HousingDetailsCardModel
import com.gallera.management.ui.widget.HousingDetailsCardView
import com.norrilio.R
import com.norrilio.activity.HousingDetailsContract.HousingDetailsPresenterContract
import com.norrilio.activity.HousingDetailsContract.HousingDetailsView
import com.norrilio.model.BuildingDetailHeaderTipBean
import com.norrilio.model.CommunityIntroductionModel
import com.norrilio.model.ResblockInfoModel
import com.norrilio.view.DoubleListDialog
import com.norrilio.view.TagsDialog
import com.norrilio.view.widget.RecyclerBanner
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject
import java.util.Arrays

/**
 * 楼盘详情
 */
class HousingDetailsActivity : GodActivity<HousingDetailsPresenterContract>(), HousingDetailsView {

    /**
     * Block id taken from the "loupanId" extra and passed to every presenter request and to the
     * screens opened from here; it stays empty if the extra is absent.
     */
    private var mLoupanId: String = ""
    private var mLoupanName: String = ""
    private var mLableCode: String = ""
    private lateinit var mBtnBack: B_Btn01 //返回按钮
    private lateinit var mBtnNext: B_Btn01 //下一步按钮
    /**
     * Starts as null and is filled only by responseHeaderTip; until then the next button sends
     * null in its tracking data and bundle.
     */
    private var mOperateScene: String? = null //埋点需要的 场景值

    //PageRouter页面跳转参数
    private var mOrderId: String? = null
    private var mContrastJobCode: String? = null
    /**
     * Read from the "fromShupan" extra; it decides whether the header tip and bottom buttons show,
     * whether the header tip is requested, and which title appears once the page is scrolled down.
     */
    private var mFromShupan: Boolean = false //是否来自述盘页面

    private lateinit var mTitleBar: CommonTitleView
    private lateinit var mBanner: RecyclerBanner
    private lateinit var mTvBanner: TextView
    private lateinit var mRvIndex: RecyclerView
    private lateinit var mTvName: ZOTextView
    private lateinit var mNestedscrollview: NestedScrollView
    private lateinit var mTvSeeMore: ZOTextView
    private lateinit var mTvAppraiseText: ZOTextView
    private lateinit var mTvAppraiseValue: ZOTextView
    private lateinit var mTvAddressTitle: ZOTextView
    private lateinit var mTvAddressText: ZOTextView
    private lateinit var mTvCircle: ZOTextView
    private lateinit var mTvResblockRating: ZOTextView
    private lateinit var mTvMarketLevel: ZOTextView
    private lateinit var mTvIsFocus: ZOTextView
    private lateinit var mTvGroupName: ZOTextView
    private lateinit var mSwipeRefresh: SmartRefreshLayout
    private lateinit var mTvGroupAll: ZOTextView
    private lateinit var mTvProductName: ZOTextView
    private lateinit var mTvProductAll: ZOTextView
    /**
     * Adapter for the three-column score grid; each item shows its text with its value beneath in
     * the bundled bold font.
     */
    var mAdapterIndex: BaseQuickAdapter<CommonFilterModel, BaseViewHolder>? = null
    private lateinit var mBtViewCellDetails: TextView
    private lateinit var mLlHeaderTip: LinearLayout
    private lateinit var mTvHeaderTip: TextView
    private lateinit var mRlBottomBtn: RelativeLayout

    // 产品：名称：属性产品名称。注：是数组，需要使用dialog双列表展示
    // 此处是几个Item就有多少个子数组 例如 [item][[1,2,3],[4,5]]  一级集合是点击Tag 二级集合是展示Item
    private var mProductNames: MutableList<Array<String>> = ArrayList()
    /**
     * Business group names split from one space-separated string; it stays null when the server
     * sends no group, which hides the group views.
     */
    private var mGroupNames: Array<String>? = null


    /**
     * Data cards, each made visible only when its own presenter response arrives, so a card whose
     * request never answers keeps its layout visibility.
     */
    private lateinit var mWgOperationsManagement: HousingDetailsCardView
    private lateinit var mWgMarketSupplyAndDemand: HousingDetailsCardView
    private lateinit var mWgRoomCollectionOverview: HousingDetailsCardView
    private lateinit var mWgOutOfTheRoomOverview: HousingDetailsCardView
    private lateinit var mWgUserPortrait: HousingDetailsCardView
    private lateinit var mWgHomeHomeDress: HousingDetailsCardView
    private lateinit var mTvIsK: ZOTextView


    /**
     * Both dialogs are created on first tap and then reused for later taps.
     */
    private var mBusinessGroupDialog: TagsDialog? = null
    private var mTagsProductDialog: DoubleListDialog? = null
    private val PANDIAN_REQUEST_CODE = 11223 //盘点资源页面的请求码

    /**
     * Reuses the existing presenter if there is one, otherwise builds one bound to this view.
     */
    override fun getPresenter(): HousingDetailsPresenterContract {
        return mPresenter ?: HousingDetailsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_housing_details
    }

    override fun initViews() {
        // A translucent status bar lets the content draw under it, which is why the title bar is
        // padded by the status bar height below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        TrackManager.trackEvent("deep_blockdetail_page_view")
        // Each extra is read only when present, so missing extras keep the field defaults: empty
        // strings, null or false.
        if (intent.hasExtra("loupanId")) {
            mLoupanId = intent.getStringExtra("loupanId")!!
        }
        if (intent.hasExtra("loupanName")) {
            mLoupanName = intent.getStringExtra("loupanName")!!
        }
        if (intent.hasExtra("lableCode")) {
            mLableCode = intent.getStringExtra("lableCode")!!
        }
        if (intent.hasExtra("fromShupan")) {
            mFromShupan = intent.getBooleanExtra("fromShupan", false)
        }
        if (intent.hasExtra("orderId")) {
            mOrderId = intent.getStringExtra("orderId")
        }
        if (intent.hasExtra("contrastJobCode")) {
            mContrastJobCode = intent.getStringExtra("contrastJobCode")
        }

        mBanner = findViewById(R.id.banner)
        mTitleBar = findViewById(R.id.title_bar)
        // The top padding equals the status bar height, so the title text sits below the
        // translucent status bar.
        mTitleBar.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(mContext),
            0,
            0
        );
        mTitleBar.setMiddleColor(Color.parseColor("#ffffff"))
        mTvName = findViewById(R.id.tv_name)
        mTvSeeMore = findViewById(R.id.tv_see_more)
        mTvAppraiseText = findViewById(R.id.tv_appraise_text)
        mTvAppraiseValue = findViewById(R.id.tv_appraise_value)
        mTvAddressTitle = findViewById(R.id.tv_address_title)
        mTvAddressText = findViewById(R.id.tv_address_text)
        mTvCircle = findViewById(R.id.tv_circle)
        mTvResblockRating = findViewById(R.id.tv_resblock_rating)
        mTvMarketLevel = findViewById(R.id.tv_market_level)
        mTvIsFocus = findViewById(R.id.tv_is_focus)
        mTvGroupName = findViewById(R.id.tv_group_name)
        mTvGroupAll = findViewById(R.id.tv_group_all)
        mTvProductName = findViewById(R.id.tv_product_name)
        mTvProductAll = findViewById(R.id.tv_product_all)

        mNestedscrollview = findViewById(R.id.nestedScrollView)
        mSwipeRefresh = findViewById(R.id.swipe_refresh)

        mLlHeaderTip = findViewById(R.id.ll_header_tip)
        mTvHeaderTip = findViewById(R.id.tv_header_tip)

        //底部返回，下一步的按钮
        mRlBottomBtn = findViewById(R.id.b_i_button_b01)
        mBtnBack = findViewById(R.id.button_b01_1)
        mBtnNext = findViewById(R.id.button_b01_2)

        mRvIndex = findViewById(R.id.rv_index)
        mRvIndex.setLayoutManager(GridLayoutManager(mContext, 3))
        // The grid is filled later by responseResblockInfo through setList.
        mAdapterIndex =
            object : BaseQuickAdapter<CommonFilterModel, BaseViewHolder>(R.layout.item_index_score) {
                override fun convert(holder: BaseViewHolder, item: CommonFilterModel) {
                    convertFilterItem(holder, item)
                }

                protected fun convertFilterItem(baseViewHolder: BaseViewHolder, model: CommonFilterModel) {
                    // The font from assets is applied only to the value text view, not the label.
                    val typeface = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
                    val tv2 = baseViewHolder.getView<TextView>(R.id.tv2)
                    tv2.setTypeface(typeface)
                    baseViewHolder.setText(R.id.tv, model.text)
                    baseViewHolder.setText(R.id.tv2, model.value)
                }
            }
        // Default button labels, which responseHeaderTip replaces with server-sent step names when
        // a tip arrives.
        mBtnBack.text01.setText("返回述盘")
        mBtnNext.text01.setText("盘点资源")
        mBtnNext.setBackgroundResource(R.drawable.bg_btn_red_layer_list)
        mBtnBack.setBackgroundResource(R.drawable.bg_btn_white_layer_list)
        mBtnBack.setOnClickListener {
            finish()
        }
        mBtnNext.setOnClickListener {
            // JSONObject.put can throw JSONException; the failure is swallowed so that tracking
            // never stops the navigation below.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("scenario", mOperateScene)
                TrackManager.trackEvent("building_increase_buildingdetails_next_ck", jsonObject)
            } catch (e: Exception) {
            }
            val bundle = Bundle()
            bundle.putString("resblockId", mLoupanId)
            bundle.putString("orderId", mOrderId)
            bundle.putString("contrastJobCode", mContrastJobCode)
            bundle.putString("operateScene", mOperateScene)
            // Opened for a result with PANDIAN_REQUEST_CODE, so onActivityResult can close this
            // page when that screen reports RESULT_OK.
            ActivityRouter.openForResult(
                this@HousingDetailsActivity,
                "zaldevexCustomer://housekeeperbuilding/CheckResBlockActivity",
                bundle,
                PANDIAN_REQUEST_CODE
            )
        }
        mRvIndex.setAdapter(mAdapterIndex)
        mTitleBar.setMiddleTitle(" ")
        mTvName.setText(mLoupanName)

        // 是否展示述盘的view
        showShupanViews()

        mTvSeeMore.setOnClickListener {
            TrackManager.trackEvent("zo_blockdetail_allhouse_ck")
            val bundle = Bundle()
            // The city code is sent as an empty string, and the search is keyed by block name and
            // id.
            bundle.putString("cityCode", "")
            bundle.putString("searchContent", mLoupanName)
            bundle.putString("resblockId", mLoupanId)
            bundle.putString("lableCode", mLableCode)
            ActivityRouter.open(
                mContext,
                "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity",
                bundle
            )
        }

        //自定义设置字体 DIND(Bold)
        //最外层文件加名字：DINAlternateBold.ttf
        val typeface = Typeface.createFromAsset(mContext.assets, "DINAlternateBold.ttf")
        mTvAppraiseValue.setTypeface(typeface)

        mBtViewCellDetails = findViewById(R.id.bt_view_cell_details)
        mBtViewCellDetails.setOnClickListener {
            TrackManager.trackEvent("deep_blockdetail_xqxq_click")
            val bundle = Bundle()
            bundle.putString("resblockId", mLoupanId)
            bundle.putString("cityCode", UserPreferences.getCityCode())
            ActivityRouter.open(
                mvpContext,
                "zaldevexCustomer://housekeepermanagement/CommunityIntroductionActivity",
                bundle
            )
        }

        mWgOperationsManagement = findViewById(R.id.wg_operations_management)
        mWgMarketSupplyAndDemand = findViewById(R.id.wg_market_supply_and_demand)
        mWgRoomCollectionOverview = findViewById(R.id.wg_room_collection_overview)
        mWgOutOfTheRoomOverview = findViewById(R.id.wg_out_of_the_room_overview)
        mWgUserPortrait = findViewById(R.id.wg_user_portrait)
        mWgHomeHomeDress = findViewById(R.id.wg_home_home_dress)
        mTvIsK = findViewById(R.id.tv_is_k)

        mSwipeRefresh.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        // Pull-to-refresh repeats every data request; the header only stops once
        // finishNetworkRequest calls finishRefresh.
        mSwipeRefresh.setOnRefreshListener { getHttpData() }

        mTvBanner = findViewById(R.id.tv_banner)
        //计算titLeBar的高度 先获取标题的高度 再计算对应的距离
        val baseHeight = DensityUtils.dip2px(mContext, 120f)
        //滑动监听 联动
        mNestedscrollview.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = baseHeight - mTitleBar.height
            // Three bands: at or below 40px the bar uses the banner shape with a blank title; up
            // to the span the black background fades in; beyond it the bar is fully opaque and
            // shows a title. Example: if the span works out to 200px, scrollY 100 gives ratio 0.5
            // and alpha 127.
            if (scrollY <= 40) {
                //透明度为0
                mTitleBar.setMiddleTitle(" ")
                mTitleBar.setBackgroundResource(R.drawable.shape_title_banner)
            } else if (scrollY > 40 && scrollY <= height) {
                //渐变
                val ratio = scrollY.toFloat() / height
                val alpha = (255 * ratio).toInt()
                mTitleBar.setMiddleTitle(" ")
                mTitleBar.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            } else {
                // Opened from the shupan flow it shows a fixed heading, otherwise the block name.
                if(mFromShupan){
                    mTitleBar.setMiddleTitle("了解楼盘详情")
                }else{
                    mTitleBar.setMiddleTitle(mLoupanName)
                }
                //默认状态 黑色 不透明
                mTitleBar.setBackgroundColor(Color.argb(255, 0, 0, 0))
            }
        })
    }

    /**
     * 显示述盘的头部提示还有底部按钮
     */
    fun showShupanViews(){
        // The header tip and bottom buttons show or hide together, decided only by the intent
        // flag; responseHeaderTip can later hide the tip on its own.
        if(mFromShupan){
            mLlHeaderTip.visibility = View.VISIBLE
            mRlBottomBtn.visibility = View.VISIBLE
        }else{
            mLlHeaderTip.visibility = View.GONE
            mRlBottomBtn.visibility = View.GONE
        }
    }

    /**
     * The header tip is requested only from the shupan flow and only when both the order id and
     * the contrast job code are non-empty.
     */
    override fun initDatas() {
        super.initDatas()
        getHttpData()
        //来自述盘页面 那么需要显示提示的头部
        if(mFromShupan && !HousekeeperUtils.isEmpty(mOrderId) && !HousekeeperUtils.isEmpty(mContrastJobCode)){
            mPresenter.requestHeaderTip(mOrderId, mContrastJobCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a duration timer under the same event name that onPause ends, so each visible
        // stretch of the page is timed as one span.
        SensorsDataAPI.sharedInstance().trackTimerStart("gczrapp_index_duration")
    }

    override fun onPause() {
        super.onPause()
        SensorsDataAPI.sharedInstance().trackTimerEnd("gczrapp_index_duration")
    }

    //下拉刷新和界面创建都会调用
    fun getHttpData() {
        // Seven requests go out independently, each answered by its own response method, so cards
        // can fill in any order.
        mPresenter.requestResblockInfo(mLoupanId)
        mPresenter.requestOperationsManagement(mLoupanId)
        mPresenter.requestMarketSupplyAndDemand(mLoupanId)
        mPresenter.requestRoomCollectionOverview(mLoupanId)
        mPresenter.requestOutOfTheRoomOverview(mLoupanId)
        mPresenter.requestUserPortrait(mLoupanId)
        mPresenter.requestHomeHomeDress(mLoupanId)

    }

    /**
     * Called by the presenter once a request finishes, ending the pull-to-refresh animation.
     */
    override fun finishNetworkRequest() {
        mSwipeRefresh.finishRefresh()
    }

    override fun responseData(params: CommunityIntroductionModel) {
        TODO("Not yet implemented")
    }

    /**
     * 详细数据
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    override fun responseResblockInfo(model: ResblockInfoModel) {
        // The banner and its counter are set only when images exist; the listener turns the
        // zero-based position into a one-based count, so with 5 images position 2 shows "3/5".
        if (model.imageUrl != null && model.imageUrl.size > 0) {
            mBanner.setDatas(model.imageUrl)
            mTvBanner.text = "1/" + model.imageUrl.size
            mBanner.setOnScrollListener { position -> mTvBanner.text = (position + 1).toString() + "/" + model.imageUrl.size }
        }
        //左侧仪表盘相关
        if (model.resblockInfo != null) {
            // The score grid and appraisal text are filled only when expotential is present;
            // scores alone are not enough to fill the grid.
            if (model.resblockInfo.expotential != null) {
                mAdapterIndex!!.setList(model.resblockInfo.scores) //Item
                mTvAppraiseText.text = model.resblockInfo.expotential.text
                mTvAppraiseValue.text = model.resblockInfo.expotential.value
            }
        }

        if (model.baseData != null) {
        }

        //右侧topView相关
        if (model.resblockInfo != null && model.resblockInfo.rightInfo != null) {
            val rightInfo: ResblockInfoModel.RightInfoBean = model.resblockInfo.rightInfo

            // The address title is prefixed with a fixed label, and circle, rating and market
            // level are each shown as "text:value".
            mTvAddressTitle.text = "租客找房商圈：" + rightInfo.location
            mTvAddressText.text = rightInfo.subway
            mTvCircle.text = rightInfo.circle.text + ":" + rightInfo.circle.value
            mTvResblockRating.text =
                rightInfo.resblockRating.text + ":" + rightInfo.resblockRating.value
            mTvMarketLevel.text = rightInfo.marketLevel.text + ":" + rightInfo.marketLevel.value
            mTvIsFocus.text = rightInfo.isFocus.value
            //是否是K盘
            if (rightInfo.kplate == null) {
                mTvIsK.visibility = View.GONE
            } else {
                mTvIsK.visibility = View.VISIBLE
            }
            //初始化 业务组 信息
            getGroupNames(rightInfo)
            if (mGroupNames !=null) {
                //业务组
                mTvGroupName.text = mGroupNames!![0] //显示第一条数据
                if (mGroupNames!!.size == 1) {
                    mTvGroupAll.visibility = View.GONE
                    mTvGroupName.setBackgroundResource(R.drawable.bg_btn_gray_r10_layer_list)
                }
                mTvGroupAll.setOnClickListener {
                    //点击查看全部
                    if (mBusinessGroupDialog == null) {
                        mBusinessGroupDialog = TagsDialog(mContext)
                    }
                    // Title and data are set after show on the reused dialog, so each tap reflects
                    // the current mGroupNames.
                    mBusinessGroupDialog!!.show()
                    mBusinessGroupDialog!!.setTitle("业务组")
                    mBusinessGroupDialog!!.setData(Arrays.asList(*mGroupNames!!))
                }
            } else {
                mTvGroupName.visibility = View.GONE
                mTvGroupAll.visibility = View.GONE
            }

            //非聚焦时隐藏产品
            if ("非聚焦" == rightInfo.isFocus.value) {
                mTvProductName.visibility = View.GONE
                mTvProductAll.visibility = View.GONE
            } else {
                val productNameDesc = rightInfo.productNameDesc

                // Rebuilds mProductNames from scratch, so a refresh never appends to earlier data.
                getProductNames(productNameDesc)

                if (mProductNames.isNotEmpty()) {
                    // The inline label shows the first word of the first group. Example: values "A
                    // B C" and "D E" give [[A,B,C],[D,E]], so the label shows "A".
                    mTvProductName.text = mProductNames!![0][0] //显示默认第一条数据
                    mTvProductAll.setOnClickListener {
                        if (mTagsProductDialog == null) {
                            mTagsProductDialog = DoubleListDialog(mContext)
                        }
                        mTagsProductDialog!!.show()
                        //此处是几个Item就有多少个子数组 例如 [item][[1,2,3],[4,5]]  一级集合是点击Tag 二级集合是展示Item
                        mTagsProductDialog!!.setData(mProductNames!![0].toMutableList(), mProductNames.getOrNull(1)?.toMutableList() ?: mutableListOf())
                        mTagsProductDialog!!.setTitle("可收产品版本及市场评级", "不可收产品版本及市场评级")
                    }
                } else {
                    mTvProductName.visibility = View.GONE
                    mTvProductAll.visibility = View.GONE
                }
            }
        }

        if (model.bottomData != null) {
        }

    }

    //运营管理
    override fun responseOperationsManagement(model: HousingDetailsCardModel) {
        mWgOperationsManagement.visibility = View.VISIBLE
        mWgOperationsManagement.setData(model)
    }

    //供需
    override fun responseMarketSupplyAndDemand(model: HousingDetailsCardModel) {
        mWgMarketSupplyAndDemand.visibility = View.VISIBLE
        mWgMarketSupplyAndDemand.setData(model)
    }

    //收房概况
    override fun responseRoomCollectionOverview(model: HousingDetailsCardModel) {
        mWgRoomCollectionOverview.visibility = View.VISIBLE
        mWgRoomCollectionOverview.setData(model)
    }

    //出房概况
    override fun responseOutOfTheRoomOverview(model: HousingDetailsCardModel) {
        mWgOutOfTheRoomOverview.visibility = View.VISIBLE
        mWgOutOfTheRoomOverview.setData(model)
    }

    //客户画像
    override fun responseUserPortrait(model: HousingDetailsCardModel) {
        mWgUserPortrait.visibility = View.VISIBLE
        mWgUserPortrait.setData(model)
    }

    //楼盘装修风格
    override fun responseHomeHomeDress(model: HousingDetailsCardModel) {
        mWgHomeHomeDress.visibility = View.VISIBLE
        mWgHomeHomeDress.setData(model)
    }

    //头部提示
    override fun responseHeaderTip(model: BuildingDetailHeaderTipBean) {
        // An empty or null tip hides the header; otherwise the server text replaces the default
        // tip and the step names relabel both buttons.
        if (!TextUtils.isEmpty(model.resblockAnalysisTips)) {
            mLlHeaderTip.visibility = View.VISIBLE
            val msgContent = model.resblockAnalysisTips
            val nextStepName = model.nextStepName
            val lastStepName = model.lastStepName
            //此处记录下 服务端返回操作场景
            mOperateScene = model.scenario
            //设置底部按钮名称
            mBtnNext.text01.setText(nextStepName)
            mBtnBack.text01.setText(lastStepName)
            //覆盖默认提示语
            mTvHeaderTip.setText(msgContent)

            //这里神策需要 场景值
            try {
                val jsonObject = JSONObject()
                jsonObject.put("scenario", mOperateScene)
                TrackManager.trackEvent("building_increase_buildingdetails_view", jsonObject)
            } catch (e: Exception) {
            }

        } else {
            //默认隐藏
            mLlHeaderTip.visibility = View.GONE
        }
    }

    /**
     * 处理业务组的字符串 转成数组
     */
    private fun getGroupNames(rightInfo: ResblockInfoModel.RightInfoBean) {
        //serviceGroupName可能返回是null
        if (rightInfo.serviceGroupName == null) {
            return
        }
        var groupNames: Array<String>
        // Splits on single spaces. Example: "Group1 Group2" becomes ["Group1","Group2"], and a
        // value with no space becomes a one-element array.
        groupNames = if (rightInfo.serviceGroupName.value.contains(" ")) {
            rightInfo.serviceGroupName.value.split(" ").toTypedArray()
        } else {
            arrayOf(rightInfo.serviceGroupName.value)
        }
        mGroupNames = groupNames
    }

    /**
     * 处理产品名称的字符串 转成数组
     */
    private fun getProductNames(productNameDesc: List<ResblockInfoModel.RightInfoBean.MarketLevelBean>?) {
        // Cleared first so each response replaces the earlier lists; a null list leaves it empty,
        // which hides the product views.
        mProductNames.clear()
        if (productNameDesc == null) {
            return
        }
        for (marketLevelBean in productNameDesc) {
            var dateds: Array<String>
            // Each bean becomes one inner array split on spaces, keeping the server's order of
            // beans as the outer order.
            dateds = if (marketLevelBean.value.contains(" ")) {
                marketLevelBean.value.split(" ").toTypedArray()
            } else {
                arrayOf(marketLevelBean.value)
            }
            mProductNames.add(dateds)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //盘点资源页面 更新数据 返回到述盘页面
        if (requestCode == PANDIAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Returns false for the status bar light mode, which is read by the base activity.
     */
    override fun getStatusLightMode(): Boolean {
        return false
    }

}
