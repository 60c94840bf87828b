/*
 * Shows a business-analysis screen: a horizontal tab strip whose item positions match, one to one,
 * the pages of a pager that cannot be swiped. initDatas loads permissions. If any of three module
 * keys is present, the presenter loads the organization tree, the flag for the popup's extra entry
 * and the K-line tabs; otherwise it loads the older tab list. Each tab response puts an overview
 * tab first and then builds the tab adapter and the fragment list in the same order. The right
 * header either opens the OKR screen (overview tab) or an organization picker, which writes the
 * chosen group into UserPreferences and posts the visible page index through EventBus.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.NoScrollViewPager
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.activity.ManagementHomeContract.ManagementHomePresenter
import com.gallera.management.activity.ManagementHomeContract.ManagementHomeView
import com.gallera.management.appbar.ToolBoxPermissions
import com.gallera.management.event.PositionHolder
import com.gallera.management.fragment.ManagementBossBusinessK1Fragment
import com.gallera.management.fragment.ManagementBossHomeDetailFragment
import com.gallera.management.fragment.business_analysis.ManagementBossBusinessK4Fragment
import com.gallera.management.fragment.business_analysis.ManagementBusinessAnalysisFragment
import com.gallera.management.fragment.business_analysis.ManagementBusinessAnalysisOverviewFragment
import com.gallera.management.fragment.business_analysis.ManagementBusinessKDLineFragment
import com.gallera.management.keepermangerhome.OrganizationPopupWindow
import com.gallera.management.model.HomeGethaloauthvoModel
import com.gallera.management.model.HomeGethaloauthvoModelItem
import com.gallera.management.model.KlineFilterModel
import com.gallera.management.model.OrganizationListPopupWindowBean
import com.gallera.management.model.OrganizationListPopupWindowBean.DataBeanPar
import com.gallera.management.model.PermissionsModel
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 经营分析  Activity
 */
class ManagementBusinessAnalysisActivity : GodActivity<ManagementHomePresenter>(), ManagementHomeView {

    /**
     * Header views are bound in initViews, so touching any of these lateinit fields before it runs
     * throws.
     */
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvRightText: TextView
    private lateinit var mIvArrow: ImageView
    private lateinit var mLlRight: LinearLayout
    /**
     * The position of each item in this strip is used directly as the page index of mVpPage.
     */
    private lateinit var mRvTabs: RecyclerView

    /**
     * Created lazily on the first showSelectDialog call and reused after that;
     * responseOrganizationNetData pushes fresh organization data into it if it already exists.
     */
    private var mOrganizationListPopupWindow: OrganizationPopupWindow? = null
    /**
     * Assigned only in responseOrganizationNetData; until then showSelectDialog checks
     * isInitialized and returns without showing anything.
     */
    private lateinit var mOrganizationListPopupWindowBean: OrganizationListPopupWindowBean.DataBeanPar

    /**
     * Rebuilt by responseKLineTabs or responseTabList in the same order as the tab list, and read
     * by both pager adapters, so index n here must stay the page for tab n.
     */
    private val mFragments = java.util.ArrayList<Fragment>()

    //组织类型
    var mOrgType = "JY"

    //角色类型
    var mRoleType = "1"
    /**
     * Tab code from the intent; when it is non-empty, the tab with this code is selected once tabs
     * arrive.
     */
    var mCode = ""
    /**
     * Overwritten in initViews with the extra's default of false. It only decides whether the OKR
     * label shows in overview mode.
     */
    var mIsShowOkr = true

    private lateinit var mVpPage: NoScrollViewPager
    /**
     * Organization label shown while a non-overview tab is active; set from organization data and
     * from the picker.
     */
    var mRightText = ""
    /**
     * Read only when the popup is first built, so a value that arrives after that is not passed to
     * an existing popup.
     */
    var mIsMansheVisibility = false
    /**
     * Set when the popup's extra entry opens the other screen. Together with mGroupCode and
     * mGroupName, it lets onResume put back the group preferences that were active before.
     */
    var isEnterManshe = false
    var mGroupCode = ""
    var mGroupName = ""

    /**
     * 是否新版本，由权限决定
     */
    var isNew = false

    /**
     * Reads the extras before binding views, because the title and the final
     * switchRightTitle(true) call depend on mRoleType and mIsShowOkr.
     */
    override fun initViews() {
        mIsShowOkr = intent.getBooleanExtra("isShowOkr", false)
        mOrgType = intent.getStringExtra("orgType")
        if (intent.hasExtra("roleType")) {
            mRoleType = intent.getStringExtra("roleType")
        }
        if (intent.hasExtra("code")) {
            mCode = intent.getStringExtra("code")
        }

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener {
            finish()
        }

        mTvTitle = findViewById(R.id.tv_title)
        // Only role "3" gets the first title; every other value, including the default "1", gets
        // the second one.
        when (mRoleType) {
            "3" -> {
                mTvTitle.text = "目标管理"
            }
            else -> {
                mTvTitle.text = "经营分析"
            }
        }
        mTvRightText = findViewById(R.id.tv_right_text)
        mIvArrow = findViewById(R.id.iv_arrow)
        mLlRight = findViewById(R.id.ll_right)
        mRvTabs = findViewById(R.id.rv_tabs)
        mVpPage = findViewById(R.id.vp_page)
        //禁用viewpager滑动
        mVpPage.setNoScroll(true)
        mRvTabs.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // Starts in overview mode, matching the overview tab that both tab responses insert at
        // index 0.
        switchRightTitle(true)
    }

    override fun getPresenter(): ManagementHomePresenter {
        return ManagementHomePresenterImpl(this)
    }

    override fun initDatas() {
        // Clears this flag before any data is requested; the picker clears it again on each
        // confirm.
        UserPreferences.putOrganizationbFlagManagementisHome(false)

        ToolBoxPermissions.getHomePermissions(mContext, object : ToolBoxPermissions.SuccessCallback {
            override fun onSuccess(permissionsModels: List<PermissionsModel>) {
                permissionsModels.forEach {
                    // Any one of these three keys is enough to switch to the new data path.
                    if ("operateHomeOverviewData" == it.moduleKey || "operateHomeKnDataView" == it.moduleKey ||
                        "operateHomeKn" == it.moduleKey
                    ) {
                        isNew = true
                        return@forEach
                    }
                }

                // New path: clears the stored group code first, and responseOrganizationNetData
                // later stores the root organization code again. Old path: only the tab list is
                // requested, so the organization picker never gets data.
                if (isNew) {
                    UserPreferences.putOrganizationGroupCode("")
                    mPresenter.requestOrganizationNetData()
                    mPresenter.requestManshe()
                    mPresenter.requestKLineTabs()
                } else {
                    mPresenter.requestTabList()
                }
            }

        }, object : ToolBoxPermissions.ErrorCallback {
            // On failure only a toast is shown; no tab request is made, so the strip and pager
            // stay empty.
            override fun onError() {
                ToastUtils2.showToast("权限获取失败")
            }
        })
    }

    /**
     * 切换右边的标题
     * @param type true：切换为OKR  false：切换为组织结构
     */
    fun switchRightTitle(type: Boolean) {
        // Example: with type false and role "2", the label becomes mRightText and the arrow shows,
        // but mLlRight is GONE, so nothing is visible. With type true, the label reads "OKRI"
        // without the arrow and shows only if mIsShowOkr is set.
        mTvRightText.text = if (type) "OKRI" else mRightText
        if (type) {
            mTvRightText.visibility = if (mIsShowOkr) View.VISIBLE else View.GONE
        } else {
            mTvRightText.visibility = View.VISIBLE
        }
        mIvArrow.visibility = if (type) View.GONE else View.VISIBLE
        // Roles "2" and "3" only ever get the OKR entry; for them the organization picker is
        // hidden on every non-overview tab.
        mLlRight.visibility = if (mRoleType == "2" || mRoleType == "3") {
            if (type) View.VISIBLE else View.GONE
        } else {
            View.VISIBLE
        }
        // The listener is replaced on every call, so the click always follows the mode set last.
        mLlRight.setOnClickListener {
            if (type) {
                val bundle = Bundle()
                bundle.putString("month", "null")
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeeperokr/MyOkrActivity", bundle)
            } else {
                showSelectDialog()
            }
        }
    }

    /**
     * 选择组织的popupwindow
     */
    private fun showSelectDialog() {
        // Organization data has not arrived yet, so there is nothing to pick from.
        if (!::mOrganizationListPopupWindowBean.isInitialized) {
            return
        }
        // Data and the extra-entry flag are set only while building the popup; later calls reuse
        // it as is.
        if (mOrganizationListPopupWindow == null) {
            mOrganizationListPopupWindow = OrganizationPopupWindow(this)
            mOrganizationListPopupWindow?.setData(mOrganizationListPopupWindowBean.orgList)
            mOrganizationListPopupWindow?.setMansheVisibility(mIsMansheVisibility)
            // Saves the current group code and name, overwrites the preferences with the fixed
            // "_manshe" code and its name, then opens the other screen; onResume restores the
            // saved pair.
            mOrganizationListPopupWindow?.setMansheClickListener(object : OrganizationPopupWindow.MansheClickListener {
                override fun onClick() {
                    isEnterManshe = true
                    mGroupCode = UserPreferences.getOrganizationGroupCode() ?: ""
                    mGroupName = UserPreferences.getOrganizationGroupName() ?: ""
                    UserPreferences.putOrganizationGroupCode("_manshe")
                    UserPreferences.putOrganizationGroupName("曼舍全国")
                    val bundle = Bundle()
                    bundle.putString("code", "_manshe")
                    ActivityRouter.open(
                        mContext,
                        "zaldevexCustomer://housekeepermanagement/ManagementMansheBusinessAnalysisActivity",
                        bundle
                    )
                }
            })
        }
        // The confirm listener is registered again on every show, replacing the previous one.
        mOrganizationListPopupWindow?.showAtLocation(mLlRight, Gravity.TOP, 0, 0)
        mOrganizationListPopupWindow?.setOnConfirmClickListener(object : OrganizationPopupWindow.ConfirmListener {
            // The three arguments are positions in orgList, its sonList and the next sonList. A 0
            // at a level means the parent level is chosen, and -1 means that level was not picked,
            // so the branch order below decides the target. Example: (2,0,x) picks orgList[2];
            // (2,3,0) and (2,3,-1) pick orgList[2].sonList[3]; (2,3,1) picks the third-level item
            // [2][3][1].
            override fun onConfirmClick(
                first: Int,
                second: Int,
                third: Int
            ) {
                var type: String?
                UserPreferences.putOrganizationbFlagManagementisHome(false)
                // The label uses the top organization's name, while the code, name and type stored
                // come from orgList[0]; here the full name is stored, not a shortened one.
                if (first == 0) {
                    type = mOrganizationListPopupWindowBean.name
                    UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[0].code)
                    UserPreferences.putOrganizationGroupName(mOrganizationListPopupWindowBean.orgList[0].name)
                    UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[0].tianYiType)
                } else if (second == 0) {
                    // Names longer than six characters are cut to the first six plus "...". For
                    // example, an eight-character name becomes nine characters, while a
                    // six-character name stays whole. The shortened form is also what gets stored
                    // as the group name.
                    if (mOrganizationListPopupWindowBean.orgList[first].name.length > 6) {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].name.substring(
                                0,
                                6
                            ) + "..."
                    } else {
                        type = mOrganizationListPopupWindowBean.orgList[first].name
                    }
                    UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[first].code)
                    UserPreferences.putOrganizationGroupName(type)
                    UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[first].tianYiType)
                } else if (third == 0) {
                    if (mOrganizationListPopupWindowBean.orgList[first].sonList[second].name.length > 6) {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].name.substring(
                                0,
                                6
                            ) + "..."
                    } else {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].name
                    }

                    UserPreferences.putOrganizationGroupName(type)
                    UserPreferences.putOrganizationGroupCode(
                        mOrganizationListPopupWindowBean.orgList[first].sonList[second].code
                    )
                    UserPreferences.putOrganizationGroupTianYiType(
                        mOrganizationListPopupWindowBean.orgList[first].sonList[second].tianYiType
                    )
                } else if (second == -1) {
                    if (mOrganizationListPopupWindowBean.orgList[first].name.length > 6) {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].name.substring(
                                0,
                                6
                            ) + "..."
                    } else {
                        type = mOrganizationListPopupWindowBean.orgList[first].name
                    }
                    UserPreferences.putOrganizationGroupName(type)
                    UserPreferences.putOrganizationGroupCode(
                        mOrganizationListPopupWindowBean.orgList[first].code
                    )
                    UserPreferences.putOrganizationGroupTianYiType(
                        mOrganizationListPopupWindowBean.orgList[first].tianYiType
                    )
                } else if (third != -1) {
                    if (mOrganizationListPopupWindowBean.orgList[first].sonList[second].sonList[third].name.length > 6) {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].sonList[third].name.substring(
                                0,
                                6
                            ) + "..."
                    } else {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].sonList[third].name
                    }
                    UserPreferences.putOrganizationGroupName(type)
                    UserPreferences.putOrganizationGroupCode(
                        mOrganizationListPopupWindowBean.orgList[first].sonList[second].sonList[third].code
                    )
                    UserPreferences.putOrganizationGroupTianYiType(
                        mOrganizationListPopupWindowBean.orgList[first].sonList[second].sonList[third].tianYiType
                    )
                } else {
                    if (mOrganizationListPopupWindowBean.orgList[first].sonList[second].name.length > 6) {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].name.substring(
                                0,
                                6
                            ) + "..."
                    } else {
                        type =
                            mOrganizationListPopupWindowBean.orgList[first].sonList[second].name
                    }
                    UserPreferences.putOrganizationGroupName(type)
                    UserPreferences.putOrganizationGroupCode(
                        mOrganizationListPopupWindowBean.orgList[first].sonList[second].code
                    )
                    UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[first].sonList[second].tianYiType)
                }
                if (type == null) {
                    return
                }
                // Preferences are already written at this point, so refreshChidPage only has to
                // update the label and notify.
                mRightText = type
                refreshChidPage()
            }
        })
    }

    /**
     * Shows the new label and posts the current pager index, so EventBus subscribers learn which
     * page was visible when the organization preferences changed.
     */
    fun refreshChidPage() {
        mTvRightText.text = mRightText
        EventBus.getDefault().post(PositionHolder(mVpPage.currentItem))
    }

    /**
     * Storing the bean enables the picker. The label is replaced only when the header is not
     * showing "OKRI", so overview mode keeps its text. The root name and code are then written to
     * the preferences.
     */
    override fun responseOrganizationNetData(organizationBean: DataBeanPar) {
        mOrganizationListPopupWindowBean = organizationBean
        mRightText = organizationBean.name
        if ("OKRI" != mTvRightText.text) {
            mTvRightText.text = mRightText
        }
        UserPreferences.putOrganizationGroupName(mOrganizationListPopupWindowBean.name)
        UserPreferences.putOrganizationName(mOrganizationListPopupWindowBean.name)
        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.code)
        mOrganizationListPopupWindow?.setData(mOrganizationListPopupWindowBean.orgList)
    }

    /**
     * Inserts a selected overview tab with code "JY1200001" at index 0 of the presenter's own
     * list, so position 0 is always the overview page and matches the initial
     * switchRightTitle(true).
     */
    override fun responseKLineTabs(tabs: List<KlineFilterModel>) {
        val item = KlineFilterModel()
        item.text = "总览"
        item.code = "JY1200001"
        item.isSelected = true
        (tabs as MutableList<KlineFilterModel>).add(0, item)

        mRvTabs.adapter = object : BaseQuickAdapter<KlineFilterModel, BaseViewHolder>(
            R.layout.item_business_tab, tabs
        ) {
            // The selected tab is drawn in the highlight color, in bold and with its underline
            // view visible; the others in the plain color without the underline.
            override fun convert(
                helper: BaseViewHolder,
                item: KlineFilterModel
            ) {
                val textView = helper.getView<TextView>(R.id.tv_text)
                textView.text = item.text
                if (item.isSelected) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.oa_color_2479FF
                        )
                    )
                    textView.typeface = Typeface.DEFAULT_BOLD
                    helper.setGone(R.id.view_line, false)
                } else {
                    textView.typeface = Typeface.DEFAULT
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.oa_color_495057
                        )
                    )
                    helper.setGone(R.id.view_line, true)
                }

                // Clicking the selected tab does nothing. Otherwise every flag is cleared, this
                // one is set and the list is redrawn, and layoutPosition is used as the page index
                // because fragments are built in tab order.
                helper.itemView.setOnClickListener {
                    if (item.isSelected) {
                        return@setOnClickListener
                    }
                    data.forEach {
                        it.isSelected = false
                    }
                    item.isSelected = true
                    notifyDataSetChanged()

                    mVpPage.setCurrentItem(helper.layoutPosition, false)
                    switchRightTitle("总览" == item.text)
                    if ("总览" != item.text) {
                        // Only non-overview tabs are tracked, with the tab text as the module.
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("module", item.text)
                            jsonObject.put("position", "tab")
                            TrackManager.trackEvent("operatePageClick", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Example: tabs [overview, "JY1210000", X] give [overview page, K1 page with index 1,
        // detail page for X with index 2]; every index passed equals the page position.
        mFragments.clear()
        tabs.forEachIndexed { index, data ->
            when (data.code) {
                "JY1200001" -> {
                    mFragments.add(ManagementBusinessAnalysisOverviewFragment.newInstance(mOrgType))
                }

                "JY1210000" -> mFragments.add(
                    ManagementBossBusinessK1Fragment.newInstance(
                        tabs[index].code,
                        true,
                        index
                    )
                )
                "JY1240000" -> mFragments.add(ManagementBossBusinessK4Fragment.newInstance())
                "JY1260000" -> mFragments.add(
                    ManagementBusinessKDLineFragment.newInstance(
                        0
                    )
                )
                else -> mFragments.add(
                    ManagementBossHomeDetailFragment.newInstance(
                        data.code,
                        false,
                        index
                    )
                )
            }
        }
        // Keeps every page alive, so switching tabs does not recreate fragments; with this adapter
        // behaviour only the visible page is resumed.
        mVpPage.offscreenPageLimit = tabs.size
        mVpPage.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }

        //跳转到指定的界面
        if (!TextUtils.isEmpty(mCode)) {
            // Every tab is deselected, including the default overview, and only a tab whose code
            // equals mCode is selected again. If no code matches, no tab is highlighted and the
            // pager stays on page 0.
            tabs.forEachIndexed { index, item ->
                item.isSelected = false
                if (mCode == item.code) {
                    mVpPage.setCurrentItem(index, false)
                    item.isSelected = true
                    switchRightTitle("总览" == item.text)
                }
            }
            // Redraws the strip because the selection flags were changed outside the click
            // handler.
            mRvTabs.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Older tab format: same layout and flow as responseKLineTabs, but it reads name and isCheck
     * and inserts the overview item already checked at index 0.
     */
    override fun responseTabList(tabs: HomeGethaloauthvoModel?) {
        tabs!!.add(0, HomeGethaloauthvoModelItem("JY1200001", "总览", "", true))
        mRvTabs.adapter = object :
            BaseQuickAdapter<HomeGethaloauthvoModelItem, BaseViewHolder>(
                R.layout.item_business_tab,
                tabs
            ) {
            override fun convert(
                helper: BaseViewHolder,
                item: HomeGethaloauthvoModelItem
            ) {
                val textView = helper.getView<TextView>(R.id.tv_text)
                textView.text = item.name
                if (item.isCheck) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.oa_color_2479FF))
                    textView.typeface = Typeface.DEFAULT_BOLD
                    helper.setGone(R.id.view_line, false)
                } else {
                    textView.typeface = Typeface.DEFAULT
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.oa_color_495057
                        )
                    )
                    helper.setGone(R.id.view_line, true)
                }

                // Same selection rule as the K-line strip: ignore a click on the current tab,
                // otherwise move the check mark and show the page at this position.
                helper.itemView.setOnClickListener {
                    if (item.isCheck) {
                        return@setOnClickListener
                    }
                    data.forEach {
                        it.isCheck = false
                    }
                    item.isCheck = true
                    notifyDataSetChanged()

                    mVpPage.setCurrentItem(helper.layoutPosition, false)
                    switchRightTitle("总览" == item.name)
                    if ("总览" != item.name) {
                        try {
                            val jsonObject = JSONObject()
                            // Each known code maps to a fixed module name; any other code still
                            // sends the event with an empty object.
                            when (item.code) {
                                "930001" -> {
                                    jsonObject.put("module", "Performance")
                                    jsonObject.put("position", "tab")
                                }
                                "930002" -> {
                                    jsonObject.put("module", "houseHire")
                                    jsonObject.put("position", "tab")
                                }
                                "930003" -> {
                                    jsonObject.put("module", "houseRent")
                                    jsonObject.put("position", "tab")
                                }
                                "930004" -> {
                                    jsonObject.put("module", "inventory")
                                    jsonObject.put("position", "tab")
                                }
                                "930005" -> {
                                    jsonObject.put("module", "houseDecoration")
                                    jsonObject.put("position", "tab")
                                }
                                "930008" -> {
                                    jsonObject.put("module", "complex")
                                    jsonObject.put("position", "tab")
                                }
                                "930009" -> {
                                    jsonObject.put("module", "designCost")
                                    jsonObject.put("position", "tab")
                                }
                            }
                            TrackManager.trackEvent("operatePageClick", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Code "930009" gets the K-line page with argument 1 (the K-line path uses 0), and every
        // other code gets the analysis page built from its code and url.
        mFragments.clear()
        tabs.forEach {
            when (it.code) {
                "JY1200001" -> {
                    mFragments.add(ManagementBusinessAnalysisOverviewFragment.newInstance(mOrgType))
                }
                "930009"
                -> mFragments.add(ManagementBusinessKDLineFragment.newInstance(1))

                else -> mFragments.add(ManagementBusinessAnalysisFragment.newInstance(it.code, it.url))
            }
        }
        // Same paging setup as the K-line path: all pages are kept and only the current one is
        // resumed.
        mVpPage.offscreenPageLimit = tabs.size
        mVpPage.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }

        //跳转到指定的界面
        if (!TextUtils.isEmpty(mCode)) {
            // Same jump rule as in responseKLineTabs, applied to the isCheck flags.
            tabs.forEachIndexed { index, item ->
                item.isCheck = false
                if (mCode == item.code) {
                    mVpPage.setCurrentItem(index, false)
                    item.isCheck = true
                    switchRightTitle("总览" == item.name)
                }
            }
            mRvTabs.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only stored here; showSelectDialog applies it when it first builds the popup.
     */
    override fun responseManshe(data: Boolean) {
        mIsMansheVisibility = data
    }

    /**
     * On return from the screen opened by the popup's extra entry, puts back the group code and
     * name saved at that click. The flag is cleared so this happens once per visit.
     */
    override fun onResume() {
        super.onResume()
        if (isEnterManshe) {
            isEnterManshe = false
            UserPreferences.putOrganizationGroupCode(mGroupCode)
            UserPreferences.putOrganizationGroupName(mGroupName)
        }
    }

    /**
     * Layout that must contain every view id looked up in initViews.
     */
    override fun getLayoutId(): Int = R.layout.activity_business_analysis
}
