/*
 * Shows one organization's reach table for the org code, type and business line passed in the
 * intent, with titles and an optional default date also taken from the intent. fetchIntents stores
 * the extras, and initViews finds the views and wires navigation. initDatas feeds titles, date and
 * org into the table and asks it to refresh. It then attaches the scroll listener that toggles the
 * root background. refreshData re-points the table at mCurrentOrg when that is set.
 */
package com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.view.BusoppOrganizaReachTableView
import com.gallera.housekeeperhire.view.titlemodel.DateTitleList
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.common.model.OrganizationInfo

class BusOppOrganConvertSecondPageActivity : GodActivity<BusOppConvertPresenter>(), BusOppConvertContract.BusOppConvertView {


    private var tvTitleOne: ZOTextView? = null
    private var tvTitleTwo: ZOTextView? = null
    private var bcrtnvView: BusoppOrganizaReachTableView? = null
    private var mOrgCode: String? = null
    private var mOrgName: String? = null
    private var mOrgType: String? = null
    private var mBizLine: String? = null
    private var nsvScrollview: NestedScrollView? = null


    private var mTvGroupName: TextView? = null
    private var mIvArrowDown: ImageView? = null
    private var mIvBack: ImageView? = null
    private var llcRoot: LinearLayoutCompat? = null
    private var mDateTitleListBean: DateTitleList? = null
    private var mCurrentOrg: OrganizationInfo? = null
    private var tvTitleTop: TextView? = null
    private var mDateBean: BusoppOrganizaReachTableView.DateOption?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_bus_opp_organ_convert_second_page
    }

    override fun getPresenter(): BusOppConvertPresenter {
        return BusOppConvertPresenter(this)
    }

    override fun initViews() {
        super.initViews()
        mIvBack = findViewById<ImageView>(R.id.iv_back)
        nsvScrollview = findViewById(R.id.nsv_scrollview)
        tvTitleOne = findViewById(R.id.tv_title_one)
        tvTitleTwo = findViewById(R.id.tv_title_two)
        bcrtnvView = findViewById<BusoppOrganizaReachTableView>(R.id.bcrtnv_view)
        llcRoot = findViewById<LinearLayoutCompat>(R.id.llc_root)

        //设置返回键
        mIvBack?.setOnClickListener { onBackPressed() }

        // The first title finishes the activity directly, while the back icon goes through
        // onBackPressed.
        tvTitleOne?.setOnClickListener { finish() }
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mOrgCode = intent.getStringExtra("orgCode")
        mOrgName = intent.getStringExtra("orgName")
        mOrgType = intent.getStringExtra("orgType")
        mBizLine = intent.getStringExtra("bizzLine")
        // A DateBean of any other type is dropped and mDateBean keeps its current value, so
        // initDatas applies no default date.
        val obj = intent.getSerializableExtra("DateBean")
        // Only accept the extra when it is absent or of the expected type
        if (obj == null || obj is BusoppOrganizaReachTableView.DateOption) {
            mDateBean = obj as BusoppOrganizaReachTableView.DateOption?
        }

    }

    override fun initDatas() {
        super.initDatas()
        // titleList must be absent or an ArrayList; any other type makes this cast throw.
        val list: ArrayList<String>? = intent.getSerializableExtra("titleList") as ArrayList<String>?
        list?.let {
            bcrtnvView?.addTitleListData(it)
        }
        // One entry sets only the first title and two set both; an empty list or three or more
        // entries leave the titles unchanged, though the table still receives every entry.
        if (list != null && list.size == 1 && list[0] != null) {
            tvTitleOne?.text = list[0]
        }
        if (list != null && list.size == 2 && list[0] != null && list[1] != null) {
            tvTitleOne?.text = list[0]
            tvTitleTwo?.text = list[1]
        }
        tvTitleTop?.text = mOrgName

        // The default date and org scope reach the table before refreshData so the first load
        // already uses them.
        mDateBean?.let {
            bcrtnvView?.setDefaultSelectDate(it)
        }

        bcrtnvView?.setOrgInfo(mOrgCode, mOrgType, mBizLine)
        bcrtnvView?.refreshData()



        // The listener is attached in initDatas; the root is color f5 only at scrollY 0 and white
        // at any other offset, for example scrollY 40.
        nsvScrollview?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    llcRoot?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f5))
                } else {
                    llcRoot?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        })
    }

    override fun queryLowerOrgsSuccess(list: MutableList<OrganizationInfo>) {

    }

    private fun refreshData() {

        // Without a chosen org nothing reloads; otherwise the table is re-scoped to that org
        // before it refreshes.
        mCurrentOrg?.let {
            bcrtnvView?.setOrgInfo(it.orgCode, it.orgType, it.bizzLine)
            bcrtnvView?.refreshData()

        }

    }
}
