/*
 * Shows one drill-down screen of city tables. initDatas parses the intent's params JSON, appends
 * the current level to the breadcrumb list, shows that list in a horizontal navigator and requests
 * tables from the params URL through the presenter. The presenter answers through responseTables,
 * which replaces the container's children with one TableView per non-null model. mParams, updated
 * with the breadcrumb list, is shared by all of those table views.
 */
package com.gallera.management.activity

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.management.R
import com.gallera.management.adapter.OrganizationNavigatorAdapter
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.TableTitleBarView
import com.gallera.management.ui.widget.TableView
import com.zaldevex.commonlib.utils.DensityUtils

class TableDrillActivity : GodActivity<CityTablesContract.CityTablesContractActions>(), CityTablesContract.CityTablesContractView {
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mLlTables: LinearLayout
    private lateinit var mRvNavigator: RecyclerView
    private var mNavigatorAdapter: OrganizationNavigatorAdapter? = null
    private lateinit var mParams: JSONObject
    private var mNavigationList: MutableList<String>? = null
    private lateinit var  mUrl: String

    override fun getLayoutId(): Int = R.layout.activity_descendant

    override fun initViews() {
        super.initViews()
        mCommonTitles  = findViewById(R.id.common_titles) as ReformCommonTitles
        mLlTables  = findViewById(R.id.ll_tables) as LinearLayout
        // initDatas reads these lateinit views, so they must be assigned here first or an
        // uninitialized-property exception is thrown.
        mRvNavigator  = findViewById(R.id.rv_navigator) as RecyclerView
    }

    override fun getPresenter(): CityTablesContract.CityTablesContractActions = CityTablesPresenter(this)

    override fun initDatas() {
        super.initDatas()
        val params = intent.getStringExtra("params")
        mParams = JSON.parseObject(params)
        val navigationList = mParams.getString("navigation_list")
        // A missing or empty navigation_list starts an empty path. A stored array such as
        // ["A","B"] is parsed into a mutable list of two items.
        mNavigationList = if (!TextUtils.isEmpty(navigationList)) {
            JSON.parseArray(navigationList,String::class.java)
        } else {
            ArrayList<String>()
        }

        //将当前层级添加到导航列表中去
        val navigation = intent.getStringExtra("navigation")
        // The navigation extra is appended without a null check, so with "C" the path becomes A,
        // B, C, ending at this screen.
        mNavigationList!!.add(navigation)

        mUrl = mParams.getString("url")
        mCommonTitles.setMiddleTitle(mParams.getString("title"))
        mCommonTitles.setOnLeftClickListener {
            finish()
        }
        mRvNavigator.setLayoutManager(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false))
        mNavigatorAdapter = OrganizationNavigatorAdapter(this)
        mRvNavigator.setAdapter(mNavigatorAdapter)
        // The navigator receives the extended list, so its last item is the current level.
        mNavigatorAdapter!!.setNewInstance(mNavigationList)

        val requestBody = JSONObject()
        // viewGroupCode is taken from an intent extra rather than from params, while tableCode is
        // read from params.
        requestBody.put("viewGroupCode",intent.getStringExtra("viewGroupCode"))
        requestBody.put("tableCode",mParams.getString("tableCode"))
        mPresenter.requestTables(mUrl,requestBody)
    }

    override fun responseTables(cityModels: List<ManagementCityModel>?) {
        // A null or empty response returns before clearing, leaving any previously built tables
        // visible.
        if (cityModels.isNullOrEmpty()) return
        mLlTables.removeAllViews()
        for (model in cityModels) {
            // Null entries in the list are skipped, so the number of tables can be smaller than
            // the list size.
            if (model == null) continue
            /*
              设置组件
             */
            val tableView = TableView(mContext)

            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            // The 10 dp top margin is converted to pixels and separates consecutive tables.
            layoutParam.setMargins(0,DensityUtils.dip2px(mContext,10F),0,0)
            tableView.setBackgroundResource(R.drawable.bg_formbar)
            tableView.setLayoutParams(layoutParam)

            /*
                设置标题
             */
            val tableTitleBarView = TableTitleBarView(mContext)
            //设置标题
            tableTitleBarView.setTitle(model.title)
            //设置更新时间
            tableTitleBarView.setUpdateTime(model.updateTime)
            //设置提示
            tableTitleBarView.setTips(model.tips)
            // The title bar is filled in before it is attached, and the model is passed to the
            // table view along with it.
            tableView.setTitleBarView(model,tableTitleBarView)

            // Stores the path, including this level, under the key initDatas reads. Every table
            // then receives the same mParams object.
            mParams.put("navigation_list", JSON.toJSON(mNavigationList))
            //设置参数
            tableView.setParams(mParams)

            //添加进去
            mLlTables.addView(tableView)
        }
    }

}
