/*
 * Shows one of four landscape report tables, picked by the "type" intent extra, and lets the user
 * filter it. initDatas reads the extras and sends the first presenter request. The presenter
 * answers through one of the TableView2 callbacks, and each callback fills the shared table widget
 * and builds its own filter UI: either a horizontal chip list or a single text view that opens a
 * dialog. Picking a filter sends a new request of the same kind, so control keeps cycling from
 * callback to presenter and back. initViews must run before initDatas, because initDatas already
 * writes to the lateinit views.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.commonlib.ui.widget.DynamicAdsorptionTableView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.model.ManagementAnalyseTable1
import com.gallera.management.model.ManagementAnalyseTable2
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel
import com.gallera.management.ui.dialog.MultistageFilter1Dialog
import com.gallera.management.ui.dialog.MultistageFilter2Dialog
import com.gallera.management.ui.widget.CardMoreBarView
import com.gallera.management.ui.widget.TableTitleBar2View

/**
 * Acts as the view side of TableContract: getPresenter binds a TablePresenterImpl to this
 * activity, and that presenter calls the response methods below.
 */
class ManagementOrganizationLandscapeActivity : GodActivity<TableContract.TablePresenter>(), TableContract.TableView2 {
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mRvOrganizationFilter: RecyclerView
    private lateinit var mTvOrganization: CheckedTextView
    private lateinit var mWgOrganizationTable: DynamicAdsorptionTableView<TableTitleBar2View, CardMoreBarView>
    /**
     * Overwritten from the intent in initDatas and passed unchanged to every presenter request.
     */
    var mOrgType = "JY"
    /**
     * Holds "1" to "4" to select the report; any other value makes initDatas send no request.
     */
    var mType = "1"
    /**
     * Stays empty unless the intent has a tabTypeZS extra, and is passed as-is to same-level and
     * lower-level requests.
     */
    var tabTypeZS = ""
    /**
     * These three fields keep the last lower-level filter so the more-button can repeat it with a
     * larger size.
     */
    var cycleTime4 = ""// 周期
    var caseType4 = "" //业务类型
    var resblockType4 = "" // 小区性质
    var defaultText4 = "" // 筛选框的默认值
    /**
     * Grows by one per more-button tap and goes back to 1 whenever a new lower-level filter is
     * chosen.
     */
    var page = 1

    /**
     * Read when a steward dialog choice arrives, to decide which request parameter the first-level
     * selection fills.
     */
    var firstTabFlag = ""// 筛选的key值
    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { v: View? ->
            finish()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mRvOrganizationFilter = findViewById(R.id.rv_organization_filter)
        mWgOrganizationTable = findViewById(R.id.wg_organization_table)
        // Filter chips scroll sideways in one row.
        mRvOrganizationFilter.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
        mTvOrganization = findViewById(R.id.tv_organization)
    }

    override fun getPresenter(): TableContract.TablePresenter {
        return TablePresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_management_organization_landscape
    }

    override fun initDatas() {
        mType = intent.getStringExtra("type")
        mOrgType = intent.getStringExtra("orgType")
        if (intent.hasExtra("tabTypeZS")) {
            tabTypeZS = intent.getStringExtra("tabTypeZS")
        }
        // Only type 4 restores filter state from the intent and installs a more-button footer
        // under the table.
        if ("4" == mType) {
            cycleTime4 = intent.getStringExtra("cycleTime")
            caseType4 = intent.getStringExtra("caseType")
            resblockType4 = intent.getStringExtra("resblockType")
            defaultText4 = intent.getStringExtra("defaultText")
            mTvOrganization.setText(defaultText4)
            // 设置查看更多
            mWgOrganizationTable.bottomView = CardMoreBarView(mContext)
            mWgOrganizationTable.bottomView.mTvText.setText("查看更多")
            mWgOrganizationTable.bottomView.mLlParent.setOnClickListener {
                // The first tap sets page to 2 and asks for page 1 with a size of 40, so the whole
                // list is reloaded larger rather than appended.
                page++
                mPresenter.requestLowerLevel(mOrgType, if (TextUtils.isEmpty(cycleTime4)) "" else cycleTime4, tabTypeZS, if (TextUtils.isEmpty(caseType4)) "" else caseType4, if (TextUtils.isEmpty(resblockType4)) "" else resblockType4, 1, page * 20)
            }
        }
        // Sends the initial request for the chosen report; its answer comes back through the
        // matching response method.
        when (mType) {
            "1" -> {
                //我的组织
                mPresenter.resquestTableFilter(mOrgType)
                mTvTitle.setText("我的组织")
            }
            "2" -> {
                //管家排行
                mPresenter.resquestTableSteward(mOrgType, "", "", "")
            }
            "3" -> {
                //同级
                mPresenter.requestSamelevel(mOrgType, "", tabTypeZS)
                mTvTitle.setText("团队数据")
            }
            "4" -> {
                // 我的下级
                mPresenter.requestLowerLevel(mOrgType, if (TextUtils.isEmpty(cycleTime4)) "" else cycleTime4, tabTypeZS, if (TextUtils.isEmpty(caseType4)) "" else caseType4, if (TextUtils.isEmpty(resblockType4)) "" else resblockType4, 1, 20)
                mTvTitle.setText("我的组织")
            }
            else -> {
            }
        }
    }

    /**
     * Builds the filter chips for type 1 and then requests the table with the selected target's
     * code.
     */
    override fun responseTableFilter(model: OrgRankSearchInfoModel?) {
        //我的组织 筛选
        var code = ""
        if (model != null && model.orgTypeList.size > 0) {
            mTvOrganization.visibility = View.GONE
            mRvOrganizationFilter.visibility = View.VISIBLE
            // Only the first org type's target list becomes chips; tapping an unselected chip
            // clears every flag, marks it, redraws and reloads the table with its code, while
            // tapping the selected chip does nothing.
            mRvOrganizationFilter.adapter = object : BaseQuickAdapter<OrgRankSearchInfoModel.OrgTypeListBean.TargetListBean, BaseViewHolder>(R.layout.item_management_organization_landscape_filter, model.orgTypeList[0].targetList) {
                protected override fun convert(holder: BaseViewHolder, model: OrgRankSearchInfoModel.OrgTypeListBean.TargetListBean) {
                    val tv = holder.getView<CheckedTextView>(R.id.tv_name)
                    tv.isChecked = model.selected
                    tv.text = model.name
                    tv.setOnClickListener { view: View? ->
                        if (model.selected) {
                            return@setOnClickListener
                        }
                        for (mod in data) {
                            mod.selected = false
                        }
                        model.selected = true
                        notifyDataSetChanged()
                        mPresenter.resquestTable(mOrgType, model.code)
                    }
                }
            }
            // If several targets are flagged, the last one wins; if none is, code stays empty.
            for (mod in model.orgTypeList[0].targetList) {
                if (mod.selected) {
                    code = mod.code
                }
            }
        } else {
            mTvOrganization.visibility = View.GONE
            mRvOrganizationFilter.visibility = View.GONE
        }
        // The table is requested even when no filter list came back, with an empty code in that
        // case.
        mPresenter.resquestTable(mOrgType, code)
    }

    override fun responseTable(model: DynamicAdsorptionTableModel?) {
        //我的组织
        for (fixed in model!!.fixed) {
            for (bean in fixed[0].text) {
                if (bean.layoutType == 1) {
                    bean.layoutType = 3
                }
            }
        }
        mWgOrganizationTable.setData(model)
    }

    /**
     * Created on the first tap and reused afterwards, so its listener stays attached across later
     * steward responses.
     */
    var multistageFilter2Dialog: MultistageFilter2Dialog? = null
    override fun responseTableSteward(model: OverviewKeeperRankModel?) {
        // 管家排行
        if (model != null) {
            // The text view, not the chip list, carries the steward filter.
            mTvTitle.setText(model.title)
            mTvOrganization.visibility = View.VISIBLE
            mRvOrganizationFilter.visibility = View.GONE
            firstTabFlag = model.firstTabList.firstTabFlag
            mTvOrganization.setOnClickListener {
                if (multistageFilter2Dialog == null) {
                    multistageFilter2Dialog = MultistageFilter2Dialog(mContext) //创建弹框对象
                    multistageFilter2Dialog!!.mOnItemClickListener = (object : MultistageFilter2Dialog.OnItemClickListener2 {
                        // The dialog returns a first and a second choice, and each one goes to the
                        // parameter its flag names. If both flags are equal, the second choice
                        // wins, and an unknown flag leaves the value empty.
                        override fun click(firstType: String, secondTabFlag: String, secondType: String, text: String) {
                            mTvOrganization.setText(text)
                            var mCycleTimeName = ""
                            var mTabTypeZSName = ""
                            var mCaseTypeName = ""
                            when (firstTabFlag) {
                                "cycleTime" -> mCycleTimeName = firstType
                                "tabTypeZS" -> mTabTypeZSName = firstType
                                "caseType" -> mCaseTypeName = firstType
                            }
                            when (secondTabFlag) {
                                "cycleTime" -> mCycleTimeName = secondType
                                "tabTypeZS" -> mTabTypeZSName = secondType
                                "caseType" -> mCaseTypeName = secondType
                            }
                            mPresenter.resquestTableSteward(mOrgType, mCycleTimeName, mCaseTypeName, mTabTypeZSName)
                        }
                    })
                }
                multistageFilter2Dialog!!.show()
                // Every response replaces the click listener, so the dialog is always refilled
                // from the latest model's tab list.
                multistageFilter2Dialog!!.setData("请选择", model.firstTabList.firstTabList.toMutableList())
            }
            mWgOrganizationTable.setData(model.table)
        }
    }

    var mFilter1Dialog: MultistageFilter1Dialog? = null

    override fun responseSamelevel(model: ManagementAnalyseTable1?) {
        //同级
        if (model != null) {
            mTvOrganization.visibility = View.GONE
            mRvOrganizationFilter.visibility = View.VISIBLE
            // The chip adapter is built only for the first response; later responses, caused by
            // chip taps, only replace the table and keep the original tab list and selection.
            if (mRvOrganizationFilter.adapter == null) {
                // Marks the first cycle tab as chosen when the chips first appear.
                model.getCycleTimeTabList()[0].isSelected = true
                mRvOrganizationFilter.adapter = object : BaseQuickAdapter<ManagementAnalyseTable1.CycleTimeTabListDTO, BaseViewHolder>(R.layout.item_management_organization_landscape_filter, model.getCycleTimeTabList()) {
                    protected override fun convert(holder: BaseViewHolder, model: ManagementAnalyseTable1.CycleTimeTabListDTO) {
                        val tv = holder.getView<CheckedTextView>(R.id.tv_name)
                        tv.isChecked = model.isSelected()
                        tv.text = model.getTabName()
                        tv.setOnClickListener(View.OnClickListener { view: View? ->
                            if (model.isSelected()) {
                                return@OnClickListener
                            }
                            for (mod in data) {
                                mod.setSelected(false)
                            }
                            model.setSelected(true)
                            this.notifyDataSetChanged()
                            // Requests the same report for the tapped tab; the reply comes back
                            // into this method.
                            mPresenter.requestSamelevel(mOrgType, model.getTabType(), tabTypeZS)
                        })
                    }
                }
            }
            mWgOrganizationTable.setData(model.table)
        }
    }

    override fun responseLowerLevel(model: ManagementAnalyseTable2?) {
        //我的下级、
        if (model != null) {
            // A full first page of 20 fixed rows shows the more-button, while 19 or fewer rows
            // means there is nothing more to load.
            if (model.table?.fixed?.size!! >= 20) {
                mWgOrganizationTable.bottomView?.setVisibility(View.VISIBLE)
            } else {
                // 不足一页时隐藏更多按钮
                mWgOrganizationTable.bottomView?.setVisibility(View.GONE)
            }
            mTvOrganization.visibility = View.VISIBLE
            mRvOrganizationFilter.visibility = View.GONE
            // The listener is replaced on every response, so the dialog gets the newest cycle tab
            // list each time it opens.
            mTvOrganization.setOnClickListener {
                if (mFilter1Dialog == null) {
                    mFilter1Dialog = MultistageFilter1Dialog(mContext) //创建弹框对象
                    mFilter1Dialog!!.mOnItemClickListener = (object : MultistageFilter1Dialog.OnFilterSelectListener {
                        override fun click(codes: List<String>, text: String) {
                            // 更改ui筛选 重置加载更多
                            page = 1
                            mTvOrganization.setText(text)
                            // One to three codes fill cycle time, case type and resblock type in
                            // that order, and unused fields are cleared so a later more-button tap
                            // repeats this filter exactly. Any other count only updates the text
                            // and resets the page.
                            when (codes.size) {
                                1 -> {
                                    cycleTime4 = codes[0]
                                    caseType4 = ""
                                    resblockType4 = ""
                                    // Each new filter starts again from page 1 with size 20.
                                    mPresenter.requestLowerLevel(mOrgType, codes[0], tabTypeZS, "", "", 1, 20)
                                }
                                2 -> {
                                    cycleTime4 = codes[0]
                                    caseType4 = codes[1]
                                    resblockType4 = ""
                                    mPresenter.requestLowerLevel(mOrgType, codes[0], tabTypeZS, codes[1], "", 1, 20)
                                }
                                3 -> {
                                    cycleTime4 = codes[0]
                                    caseType4 = codes[1]
                                    resblockType4 = codes[2]
                                    mPresenter.requestLowerLevel(mOrgType, codes[0],
                                            tabTypeZS, codes[1], codes[2], 1, 20)
                                }
                            }
                        }
                    })
                }
                mFilter1Dialog!!.show()
                val strings: List<ManagementAnalyseTable2.CycleTimeTabListBean> = model.cycleTimeTabList
                mFilter1Dialog!!.setData("请选择", strings.toMutableList())
            }
            mWgOrganizationTable.setData(model.table)
            // 达到100条时隐藏更多按钮
            if (model.table?.fixed?.size!! >= 100) {
                mWgOrganizationTable.bottomView.setVisibility(View.GONE)
            }
        } else {
            // A null response also hides the footer.
            mWgOrganizationTable.bottomView.setVisibility(View.GONE)
        }
    }
}
