/*
 * Shows a four-tab design analysis screen for one organization group. It reads the group code and
 * the breadcrumb of group names from the launching intent, falling back to UserPreferences. For
 * each tab it builds a list of RouteModel entries (a type number, an API path, a request body and
 * an optional config object), serialises the list to JSON and hands it to a DesignCostFragment.
 * The fragments go into a ViewPager, and a TabLayout with custom tab views follows the pager both
 * ways: tab clicks move the pager, and page changes select the tab. An exposure event is tracked
 * on entry and on every page change.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject as FastJsonObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.adapter.SauronSecondPageAdapter
import com.gallera.management.fragment.DesignCostFragment
import com.gallera.management.model.RouteModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

class DesignCostActivity : GodActivity<Any>(), ManagementView {
    /**
     * Page index to open on, taken from the "position" extra with a default of 0. It is applied
     * only after the pager has its adapter.
     */
    var mPosition = 0
    private lateinit var mTablayout: TabLayout
    private lateinit var mVpPage: ViewPager
    /**
     * The four fragments in tab order. The element type is nullable because newInstance is
     * declared to return a nullable fragment.
     */
    private var mFragmentList: List<Fragment?>? = null
    /**
     * initTabLayout indexes this array by fragment index, so its order and length must match
     * mFragmentList.
     */
    val tabTitle =
        arrayOf("签约转化", "设计造价", "设计服务", "设计人效")
    private lateinit var mCommonTitles: CommonTitleView
    /**
     * Breadcrumb of group names filled by setOrganizationNavigator. Each route config stores a
     * JSON copy of it, made when the route lists are built.
     */
    var mViewGroupNameList: ArrayList<String> = arrayListOf()
    /**
     * Sent as "viewGroupCode" in every request body built in initViews.
     */
    var mViewGroupCode = ""
    private lateinit var mRvList: RecyclerView

    override fun initViews() {
        // The entry exposure always reports the first module, signConversion, whatever page
        // mPosition selects. JSON errors are only printed.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("module", "signConversion")
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackManager.trackEvent("designCostAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mPosition = intent.getIntExtra("position", 0)
        // An explicit extra wins even when its value is null, which becomes "". Without the extra,
        // the stored organization group code is used, or "" if that is null.
        mViewGroupCode = if (intent.hasExtra("viewGroupCode")) {
            intent.getStringExtra("viewGroupCode") ?: ""
        } else if (UserPreferences.getOrganizationGroupCode() == null) {
            ""
        } else {
            UserPreferences.getOrganizationGroupCode()
        }
        // Looked up before setOrganizationNavigator, which sets this list's visibility and
        // adapter.
        mRvList = findViewById(R.id.rv_list)
        // Must run before the route lists are built, because each config takes a string snapshot
        // of mViewGroupNameList. Later changes to the list never reach the fragments.
        setOrganizationNavigator()
        mCommonTitles = findViewById(R.id.common_titles)
        mTablayout = findViewById(R.id.tabLayout)
        mVpPage = findViewById(R.id.vp_page)
        //签约转化
        val mRouteModelList1: MutableList<RouteModel> = ArrayList()
        // Leading type-1 entry with an empty path and an empty body. Only this tab's list starts
        // with one.
        mRouteModelList1.add(RouteModel(1, "", FastJsonObject()))
        // All four requests on this tab send contractType as an empty string.
        val input11 = FastJsonObject()
        input11["viewGroupCode"] = mViewGroupCode
        input11["contractType"] = ""
        val conf11 = FastJsonObject()
        conf11["isShowUpdateTime"] = false
        conf11["useCommonUpdateTime"] = true
        mRouteModelList1.add(
            RouteModel(
                11,
                "arya/api/zo/kd/design/signTransformData",
                input11,
                conf11
            )
        )
        // The by-org and by-prod entries share type 12 and the same body and config shape; only
        // the path differs.
        val input12_group = FastJsonObject()
        input12_group["viewGroupCode"] = mViewGroupCode
        input12_group["contractType"] = ""
        val conf12_group = FastJsonObject()
        conf12_group["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList1.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/signTransformByOrg",
                input12_group,
                conf12_group
            )
        )
        val input12_prod = FastJsonObject()
        input12_prod["viewGroupCode"] = mViewGroupCode
        input12_prod["contractType"] = ""
        val conf12_prod = FastJsonObject()
        conf12_prod["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList1.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/signTransformByProd",
                input12_prod,
                conf12_prod
            )
        )
        // Type-15 list entry: the body asks for pageSize 5 with empty sort fields. It uses the
        // three-argument constructor, so it carries no config.
        val input15 = FastJsonObject()
        input15["viewGroupCode"] = mViewGroupCode
        input15["contractType"] = ""
        input15["pageSize"] = 5
        input15["orderType"] = ""
        input15["orderColumnCode"] = ""
        mRouteModelList1.add(
            RouteModel(
                15,
                "arya/api/zo/kd/design/signTransformByBuilding",
                input15
            )
        )
        // The fragment receives the whole route list as one JSON string plus its tab index, 0
        // here.
        val routeConfStr1 = JSON.toJSONString(mRouteModelList1)
        val mFragmentInstanceOne: DesignCostFragment? = DesignCostFragment.newInstance(routeConfStr1, 0)


        //设计造价
        val mRouteModelList2: MutableList<RouteModel> = ArrayList()
        // The design cost tab has no leading type-1 entry and no contractType in its bodies. Its
        // summary entry is type 14.
        val input14 = FastJsonObject()
        input14["viewGroupCode"] = mViewGroupCode
        val conf14 = FastJsonObject()
        conf14["isShowUpdateTime"] = false
        conf14["useCommonUpdateTime"] = true
        mRouteModelList2.add(
            RouteModel(
                14,
                "arya/api/zo/kd/design/designCostData",
                input14,
                conf14
            )
        )
        val input15_group = FastJsonObject()
        input15_group["viewGroupCode"] = mViewGroupCode
        val conf15_group = FastJsonObject()
        conf15_group["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList2.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/designCostByOrg",
                input15_group,
                conf15_group
            )
        )
        val input15_prod = FastJsonObject()
        input15_prod["viewGroupCode"] = mViewGroupCode
        // Despite its name, this object is the config (fourth argument) of the by-prod entry, not
        // a request body.
        val input15_prod_prod = FastJsonObject()
        input15_prod_prod["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList2.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/designCostByProd",
                input15_prod,
                input15_prod_prod
            )
        )
        val routeConfStr2 = JSON.toJSONString(mRouteModelList2)
        val mFragmentInstanceTwo: DesignCostFragment? = DesignCostFragment.newInstance(routeConfStr2, 1)


        //设计服务
        val mRouteModelList3: MutableList<RouteModel> = ArrayList()
        // The design service tab mirrors the first tab without the leading entry and without
        // contractType. Its summary entry is type 13.
        val input13 = FastJsonObject()
        input13["viewGroupCode"] = mViewGroupCode
        val conf13 = FastJsonObject()
        conf13["isShowUpdateTime"] = false
        conf13["useCommonUpdateTime"] = true
        mRouteModelList3.add(
            RouteModel(
                13,
                "arya/api/zo/kd/design/designServiceData",
                input13,
                conf13
            )
        )
        val input13_group = FastJsonObject()
        input13_group["viewGroupCode"] = mViewGroupCode
        val conf13_group = FastJsonObject()
        conf13_group["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList3.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/designServiceByOrg",
                input13_group,
                conf13_group
            )
        )
        val input13_prod = FastJsonObject()
        input13_prod["viewGroupCode"] = mViewGroupCode
        val conf13_prod = FastJsonObject()
        conf13_prod["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList3.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/designServiceByProd",
                input13_prod,
                conf13_prod
            )
        )
        // Same paging body as the first tab's type-15 entry: 5 rows with empty sort fields.
        val input13_1 = FastJsonObject()
        input13_1["viewGroupCode"] = mViewGroupCode
        input13_1["pageSize"] = 5
        input13_1["orderType"] = ""
        input13_1["orderColumnCode"] = ""
        mRouteModelList3.add(
            RouteModel(
                15,
                "arya/api/zo/kd/design/designServiceByBuilding",
                input13_1
            )
        )
        val routeConfStr3 = JSON.toJSONString(mRouteModelList3)
        val mFragmentInstanceThree: DesignCostFragment? =
            DesignCostFragment.newInstance(routeConfStr3, 2)


        //设计人效
        val mRouteModelList4: MutableList<RouteModel> = ArrayList()
        // The design efficiency tab has only a type-14 summary and a by-org entry, with no by-prod
        // or list entry.
        val input16 = FastJsonObject()
        input16["viewGroupCode"] = mViewGroupCode
        val conf16 = FastJsonObject()
        conf16["isShowUpdateTime"] = false
        conf16["useCommonUpdateTime"] = true
        mRouteModelList4.add(
            RouteModel(
                14,
                "arya/api/zo/kd/design/designHumanEffectData",
                input16,
                conf16
            )
        )
        val input16_1 = FastJsonObject()
        input16_1["viewGroupCode"] = mViewGroupCode
        val conf16_1 = FastJsonObject()
        conf16_1["viewGroupNameList"] = JSON.toJSONString(mViewGroupNameList)
        mRouteModelList4.add(
            RouteModel(
                12,
                "arya/api/zo/kd/design/designHumanEffectByOrg",
                input16_1,
                conf16_1
            )
        )
        val routeConfStr4 = JSON.toJSONString(mRouteModelList4)
        val mFragmentFour: DesignCostFragment? = DesignCostFragment.newInstance(routeConfStr4, 3)

        // List order is the tab order. It must match the index passed to each newInstance call and
        // the order of tabTitle.
        mFragmentList = arrayListOf(
            mFragmentInstanceOne,
            mFragmentInstanceTwo,
            mFragmentInstanceThree,
            mFragmentFour
        )
        // Runs before the listener below is registered, so the first tab's selected style has to
        // be applied by hand inside initTabLayout.
        initTabLayout()
        mTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each custom tab view is a RelativeLayout whose child 0 is the title TextView and
            // child 1 is the indicator view. Selection makes the title bold and orange and shows
            // the indicator.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //被选中
                val customView = tab.customView
                if (customView != null && customView is RelativeLayout) {
                    val relativeLayout: RelativeLayout = customView as RelativeLayout
                    (relativeLayout.getChildAt(0) as TextView).paint.isFakeBoldText = true
                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) is TextView) {
                        (relativeLayout.getChildAt(0) as TextView).setTextColor(
                            Color.parseColor(
                                "#ff5719"
                            )
                        )
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) is View) {
                        relativeLayout.getChildAt(1).visibility = View.VISIBLE
                    }
                }
                // Reports the tab selection to the Sensors analytics SDK.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            // Undoes the selected style: 15sp regular text in text_filter_color. The indicator
            // becomes INVISIBLE rather than GONE, so the tab keeps its layout size.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                //未被选中
                val customView = tab.customView
                if (customView != null && customView is RelativeLayout) {
                    val relativeLayout: RelativeLayout = customView as RelativeLayout
                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) is TextView) {
                        (relativeLayout.getChildAt(0) as TextView).textSize = 15.0f
                        (relativeLayout.getChildAt(0) as TextView).paint.isFakeBoldText = false
                        (relativeLayout.getChildAt(0) as TextView).setTextColor(
                            resources.getColor(R.color.text_filter_color)
                        )
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) is View) {
                        relativeLayout.getChildAt(1).visibility = View.INVISIBLE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        mVpPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip in step with swipes; select() fires onTabSelected above, which
            // restyles the tabs. For example, swiping to page 2 selects tab 2 and tracks module
            // "designServices". An index outside 0..3 is tracked with only keeperid.
            override fun onPageSelected(position: Int) {
                val tabAt = mTablayout.getTabAt(position)
                tabAt?.select()
                try {
                    val jsonObject = JSONObject()
                    when (position) {
                        0 -> jsonObject.put("module", "signConversion")
                        1 -> jsonObject.put("module", "designCost")
                        2 -> jsonObject.put("module", "designServices")
                        3 -> jsonObject.put("module", "designRX")
                        else -> {
                        }
                    }
                    jsonObject.put("keeperid", UserPreferences.getUser_account())
                    TrackManager.trackEvent("designCostAnalysisExposure", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val mAdapter = SauronSecondPageAdapter(supportFragmentManager, 1, mFragmentList)
        mVpPage.adapter = mAdapter
        // Equals the fragment count (4 here), so every page stays attached once created; a null
        // list gives 0.
        mVpPage.offscreenPageLimit = mFragmentList?.size ?: 0
        // The pager already starts at page 0, so only a non-zero position needs setting.
        if (mPosition != 0) {
            mVpPage.currentItem = mPosition
        }
    }

    /**
     * Builds the breadcrumb row from the "viewGroupNameList" JSON extra followed by the current
     * group name. For example, an extra of ["A","B"] and a name "C" give [A, B, C]; with neither
     * present the row is hidden.
     */
    fun setOrganizationNavigator() {
        val viewGroupName =
            if (intent.hasExtra("viewGroupName")) {
                intent.getStringExtra("viewGroupName") ?: ""
            } else if (UserPreferences.getOrganizationGroupName() == null) {
                ""
            } else {
                UserPreferences.getOrganizationGroupName()
            }
        // A non-empty extra replaces the field's list with the parsed one. An empty or missing
        // value leaves the initial empty list in place.
        if (intent.hasExtra("viewGroupNameList")) {
            val jsonArr = intent.getStringExtra("viewGroupNameList") ?: ""
            if (!TextUtils.isEmpty(jsonArr)) {
                //非空
                mViewGroupNameList = JSON.parseArray<String>(
                    jsonArr,
                    String::class.java
                ) as ArrayList<String>
            }
        }
        // The current group is appended last, so it is the rightmost breadcrumb item.
        if (!TextUtils.isEmpty(viewGroupName)) {
            //非空
            mViewGroupNameList.add(viewGroupName)
        }
        if (mViewGroupNameList.size > 0) {
            mRvList.visibility = View.VISIBLE
            mRvList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mRvList.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_swipe_record_layout
            ) {
                // Every name is drawn orange. setGone hides a view when its flag is true, so tv_gt
                // shows only on the first item, iv_pre on every item but the first, and iv_next
                // only on the last. With three names, item 0 shows tv_gt, item 1 shows iv_pre, and
                // item 2 shows iv_pre and iv_next.
                override fun convert(baseViewHolder: BaseViewHolder, strName: String) {
                    baseViewHolder.setText(R.id.tv_name, strName)
                    baseViewHolder.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(mContext, R.color.functionui_ff5719)
                    )
                    baseViewHolder.setGone(
                        R.id.iv_pre,
                        baseViewHolder.adapterPosition == 0
                    )
                    baseViewHolder.setGone(
                        R.id.tv_gt,
                        baseViewHolder.adapterPosition != 0
                    )
                    baseViewHolder.setGone(
                        R.id.iv_next,
                        baseViewHolder.adapterPosition != data.size - 1
                    )
                }
            }
            (mRvList.adapter as BaseQuickAdapter<String, BaseViewHolder>).setNewInstance(
                mViewGroupNameList
            )
        } else {
            mRvList.visibility = View.GONE
        }
    }

    /**
     * Creates one custom tab per fragment, labels it from tabTitle by the same index and stores
     * that index in the tab view's tag. It then styles the first tab as selected, because the
     * selection listener is not attached yet when this runs.
     */
    private fun initTabLayout() {
        // Clears existing tabs so the loop starts from an empty strip.
        mTablayout.removeAllTabs()
        for (i in mFragmentList!!.indices) {
            val tab = mTablayout.newTab()
            val inflate = LayoutInflater.from(this@DesignCostActivity)
                .inflate(R.layout.item_tab_serivce_layout, null)
            val tvName = inflate.findViewById<TextView>(R.id.item_tab_title)
            tvName.text = tabTitle[i]
            tab.customView = inflate
            // TabLayout's tab view is a LinearLayout, which is what this cast relies on. It gets
            // the tag and a white background.
            val tabLayoutView = tab.view as LinearLayout
            tabLayoutView.tag = i
            tabLayoutView.setBackgroundColor(
                ContextCompat.getColor(
                    this@DesignCostActivity,
                    R.color.functionui_ffffff
                )
            )
            // The click handler replaces the tab view's own click handling. It moves the pager to
            // the tagged index, and the pager's onPageSelected then selects the matching tab.
            tabLayoutView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Hands the click to the GrowingIO SDK before it is handled.
                    VdsAgent.onClick(this, view)
                    val position = tabLayoutView.tag as Int
                    if (mVpPage == null) {
                        return
                    }
                    mVpPage.currentItem = position
                }
            })
            mTablayout.addTab(tab)
        }
        //初始化选中第一页
        val tabAt = mTablayout.getTabAt(0)
        val selectCustomView = tabAt!!.customView as RelativeLayout?
        //选中状态字体颜色
        (selectCustomView!!.getChildAt(0) as TextView).setTextColor(Color.parseColor("#ff5719"))
        //选中状态线可见
        selectCustomView.getChildAt(1).visibility = View.VISIBLE
        (selectCustomView.getChildAt(0) as TextView).paint.isFakeBoldText = true
    }

    /**
     * Content layout the base activity inflates, which must contain rv_list, common_titles,
     * tabLayout and vp_page for the lookups in initViews.
     */
    override fun getLayoutId(): Int {
        return R.layout.act_design_cost_layout
    }
}
