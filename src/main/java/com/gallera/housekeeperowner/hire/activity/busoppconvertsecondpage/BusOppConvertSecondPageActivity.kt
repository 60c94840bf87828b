/*
 * Shows a conversion-rate view and a funnel table for one organization, both scoped by the org
 * code, type and business line passed in the intent. fetchIntents reads those extras and an
 * optional date. initViews wires back navigation and a background that depends on scroll position.
 * initDatas feeds titles, org and date into the two views before each is asked to refresh. Picking
 * an organization in the single-select dialog re-points both views at it through refreshData.
 */
package com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.view.BusoppConversionRateView
import com.gallera.housekeeperhire.view.BusoppLouDouTableView
import com.gallera.housekeeperhire.view.titlemodel.DateTitleList
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.common.model.OrganizationInfo
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.commonlib.utils.ToastHelper

class BusOppConvertSecondPageActivity: GodActivity<BusOppConvertPresenter>(), BusOppConvertContract.BusOppConvertView {

    private var mTvGroupName: TextView? = null
    private var mIvArrowDown: ImageView? = null
    private var nsvScrollview: NestedScrollView? = null
    private var llcRoot: LinearLayoutCompat? = null
    private var mIvBack: ImageView? = null

    private var tvTitleOne: ZOTextView? = null
    private var tvTitleTwo: ZOTextView? = null
    private var mBOTVTableView: BusoppLouDouTableView? = null
    private var mBCRVConversionRate: BusoppConversionRateView? = null
    /**
     * mOrgCode, mOrgType and mBizLine give both views their initial org scope before the first
     * refresh.
     */
    private var mOrgCode: String? = null
    private var mOrgName: String? = null
    private var mOrgType: String? = null
    private var mBizLine: String? = null
    private var mDateTitleListBean: DateTitleList? = null
    private var mOrgInfo: BusoppLouDouTableView.OrganizationListWrapper? = null
    /**
     * List offered by the group picker; while it is null the picker shows a toast instead of
     * opening.
     */
    private var mOrgList: MutableList<OrganizationInfo>? = null
    private var mDateBean: BusoppLouDouTableView.DateOption? = null
    /**
     * Organization picked in the dialog; once set, it replaces the intent scope each time
     * refreshData runs.
     */
    private var mCurrentOrg: OrganizationInfo? = null

    override fun getPresenter(): BusOppConvertPresenter {
        return BusOppConvertPresenter(this)
    }

    override fun initViews() {
        super.initViews()
        mIvBack = findViewById<ImageView>(R.id.iv_back)
        nsvScrollview = findViewById<NestedScrollView>(R.id.nsv_scrollview)
        mIvArrowDown = findViewById<ImageView>(R.id.iv_arrow_down)
        mTvGroupName = findViewById<TextView>(R.id.tv_Group_name)
        tvTitleOne = findViewById<ZOTextView>(R.id.tv_title_one)
        tvTitleTwo = findViewById<ZOTextView>(R.id.tv_title_two)
        mBCRVConversionRate = findViewById<BusoppConversionRateView>(R.id.bcrv_conversion_rate)
        mBOTVTableView = findViewById<BusoppLouDouTableView>(R.id.botv_table_view)
        llcRoot = findViewById<LinearLayoutCompat>(R.id.llc_root)

        mIvBack?.setOnClickListener { onBackPressed() }
        // The background is color f5 only while the scroll sits at the very top; any offset, for
        // example scrollY 1, switches it to white.
        nsvScrollview?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    llcRoot?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f5))
                } else {
                    llcRoot?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        })

        // Tapping the first title closes the screen with finish directly, not through
        // onBackPressed like the back icon.
        tvTitleOne?.setOnClickListener { finish() }
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mOrgCode = intent.getStringExtra("orgCode")
        mOrgName = intent.getStringExtra("orgName")
        mOrgType = intent.getStringExtra("orgType")
        mBizLine = intent.getStringExtra("bizzLine")
        // A DateBean of any other type is dropped and mDateBean keeps its current value, so
        // initDatas sets no default date.
        val obj = intent.getSerializableExtra("DateBean")
        // Only accept the extra when it is absent or of the expected type
        if (obj == null || obj is BusoppLouDouTableView.DateOption) {
            mDateBean = obj as BusoppLouDouTableView.DateOption?
        }
    }

    /**
     * Builds a new mOrgList from bizzLine, orgCode, orgName and orgType of each sub-org; with no
     * mOrgInfo or no subOrgList the result is an empty list.
     */
    fun convertOrgInfo() {
        mOrgList = mutableListOf<OrganizationInfo>()
        var orgInfoList = mOrgInfo?.subOrgList
        mOrgList = mutableListOf<OrganizationInfo>()
        if (orgInfoList != null) {
            for (info in orgInfoList) {
                val orgInfo = OrganizationInfo()
                orgInfo.bizzLine = info?.bizzLine
                orgInfo.orgCode = info?.orgCode
                orgInfo.orgName = info?.orgName
                orgInfo.orgType = info?.orgType
                mOrgList?.add(orgInfo)
            }
        }
    }

    override fun queryLowerOrgsSuccess(list: MutableList<OrganizationInfo>) {

    }

    private fun showSelectGroupDiaog() {
        // Only null is rejected; an empty list still opens the dialog with no items.
        if (mOrgList == null) {
            ToastHelper.showToast("无组织列表信息")
            return
        }
        // The !! holds because of the null check above; the dialog labels each org through
        // OrgNameConverter, and a selection updates the group name and reloads both views.
        SingleSelectConfirmDialog(mContext, mOrgList!!).setTitle("请选择")
            .setConverter(OrgNameConverter())
            .setOnSelectItemItemMenuListener(object : ItemMenuListener<OrganizationInfo> {
                override fun onSelectItemMenu(item: OrganizationInfo) {
                    mCurrentOrg = item
                    mTvGroupName?.text = mCurrentOrg?.orgName
                    refreshData()
                }
            }).show()
    }

    /**
     * Does nothing until an org has been chosen; setting the org before each refreshData makes the
     * reload query that org.
     */
    private fun refreshData() {
        mCurrentOrg?.let {
            mBCRVConversionRate?.setOrgInfo(it.orgCode, it.orgType, it.bizzLine)
            mBCRVConversionRate?.refreshData()
            mBOTVTableView?.setOrgInfo(it.orgCode, it.orgType, it.bizzLine)
            mBOTVTableView?.refreshData()
        }
    }

    override fun initDatas() {
        super.initDatas()
        // The titleList extra must be absent or an ArrayList, since any other type makes this cast
        // throw.
        val list: ArrayList<String>? = intent.getSerializableExtra("titleList") as ArrayList<String>?
        list?.let {
            mBOTVTableView?.addTitleListData(it)
        }
        // One entry fills only the first title and two fill both; an empty list or three or more
        // entries leave both titles as they are, while the table still gets the whole list.
        if (list != null && list.size == 1 && list[0] != null) {
            tvTitleOne?.text = list[0]
        }
        if (list != null && list.size == 2 && list[0] != null && list[1] != null) {
            tvTitleOne?.text = list[0]
            tvTitleTwo?.text = list[1]
        }
        // Org scope and the optional default date are applied before the first refresh so the
        // initial load already uses them.
        mBCRVConversionRate?.setOrgInfo(mOrgCode, mOrgType, mBizLine)
        mBOTVTableView?.setOrgInfo(mOrgCode, mOrgType, mBizLine)
        mDateBean?.let {
            mBOTVTableView?.setDefaultSelectDate(it)
        }

        mBCRVConversionRate?.refreshData()
        mBOTVTableView?.refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bus_opp_convert_second_page
    }


    /**
     * Label text for each org in the select dialog; a null orgName shows as an empty string.
     */
    class OrgNameConverter : ItemStringConverter<OrganizationInfo> {
        override fun convertSelectItemString(t: OrganizationInfo): String {
            return t?.orgName ?: ""
        }


    }

}
