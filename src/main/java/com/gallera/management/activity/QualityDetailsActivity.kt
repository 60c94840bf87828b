/*
 * Second-level quality screen that builds one table card for each model its presenter returns.
 * initDatas sets the title from the "title" intent extra and calls requestTables on the
 * SecondDetailTablesPresenter made in getPresenter; the presenter answers through responseTables.
 * Each TableView gets its own title bar and a parameter object naming the detail-table endpoint,
 * its tableCode and the page title.
 */
package com.gallera.management.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.management.R
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.TableTitleBarView
import com.gallera.management.ui.widget.TableView
import com.zaldevex.commonlib.utils.DensityUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 品质二级页
 */
class QualityDetailsActivity: GodActivity<TablesContract.TablesContractActions>(),TablesContract.TablesContractView {

    private lateinit var mCommonTitles: ReformCommonTitles

    private lateinit var mLlTables: LinearLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_details
    }

    override fun initViews() {
        super.initViews()
        mCommonTitles=findViewById(R.id.common_titles)
        mLlTables=findViewById(R.id.ll_tables)

        // Logs a quality analysis exposure event with the current user account; a JSONException is
        // only printed, so the screen still opens.
        try {
            var jsonObject = JSONObject()
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackManager.trackEvent("qualityAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getPresenter(): TablesContract.TablesContractActions {
        return SecondDetailTablesPresenter(this)
    }

    override fun initDatas() {
        super.initDatas()
        mCommonTitles.setMiddleTitle(intent.getStringExtra("title"))
        mCommonTitles.setOnLeftClickListener { finish() }
        mPresenter.requestTables()
    }

    /**
     * A null or empty list returns early and leaves any tables already shown. Otherwise the old
     * tables are removed before new ones are added, so a repeat response replaces the tables
     * instead of adding to them.
     */
    override fun responseTables(list: List<ManagementCityModel>?) {
        if (list.isNullOrEmpty()){
            return
        }
        mLlTables.removeAllViews()
        list.forEach {
            // Null entries are skipped, so a list of three models with one null yields two tables.
            if(it!=null){
                val tableView = TableView(mContext)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A 10 dp top margin, converted to pixels for the device, spaces each card from
                // the one above.
                params.setMargins(0, DensityUtils.dip2px(mContext, 10.0f), 0, 0)
                tableView.setBackgroundResource(R.drawable.complex_card_backgroud_shape)
                tableView.layoutParams = params
                val barView=TableTitleBarView(mContext)
                barView.setTitle(it.title)
                barView.setUpdateTime(it.updateTime)
                barView.setTips(it.tips)
                tableView.setTitleBarView(it,barView)
                val paramsObject = com.alibaba.fastjson.JSONObject()
                paramsObject["url"] = "arya/api/zo/quality/second/detail/table"
                paramsObject["tableCode"] = it.tableCode
                // The intent title shown in the header is also sent with every table's parameters.
                paramsObject["title"] = intent.getStringExtra("title")
                tableView.setParams(paramsObject)
                mLlTables.addView(tableView)
            }
        }

    }
}
