/*
 * Shows one drill-down screen of K4 tables. initDatas reads a JSON params string from the intent,
 * adds the current level to its breadcrumb list, shows that list in a horizontal navigator and
 * asks the presenter to load tables from the params URL. The presenter answers through
 * responseTables, which rebuilds the table container with one FirstColumnTableView per model.
 * mParams is shared state: it is parsed once at start, then updated with the breadcrumb list and
 * handed to every table view.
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
import com.gallera.management.model.K4CommonTableModel
import com.gallera.management.ui.widget.FirstColumnTableView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.zaldevex.commonlib.utils.DensityUtils

class TableDetailK4Activity : GodActivity<K4TablesContract.K4TablesContractActions>(), K4TablesContract.K4TablesContractView {
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mLlTables: LinearLayout
    private lateinit var mRvNavigator: RecyclerView
    private var mNavigatorAdapter: OrganizationNavigatorAdapter? = null
    private lateinit var mParams: JSONObject
    /**
     * Breadcrumb path of levels. It is null only until initDatas assigns it, and it is never
     * reassigned after that.
     */
    private var mNavigationList: MutableList<String>? = null
    private lateinit var  mUrl: String

    override fun getLayoutId(): Int = R.layout.activity_descendant

    override fun initViews() {
        super.initViews()
        mCommonTitles  = findViewById(R.id.common_titles) as ReformCommonTitles
        mLlTables  = findViewById(R.id.ll_tables) as LinearLayout
        // These lateinit views must be assigned here before initDatas uses them, otherwise Kotlin
        // throws an uninitialized-property exception.
        mRvNavigator  = findViewById(R.id.rv_navigator) as RecyclerView
    }

    override fun getPresenter(): K4TablesContract.K4TablesContractActions = K4TablesPresenter(this)

    override fun initDatas() {
        super.initDatas()
        val params = intent.getStringExtra("params")
        mParams = JSON.parseObject(params)
        val navigationList = mParams.getString("navigation_list")
        // An absent or empty navigation_list starts a new path. Otherwise the stored JSON array is
        // parsed, so ["A","B"] becomes a two-item list.
        mNavigationList = if (!TextUtils.isEmpty(navigationList)) {
            JSON.parseArray(navigationList,String::class.java)
        } else {
            ArrayList<String>()
        }

        //将当前层级添加到导航列表中去
        val navigation = intent.getStringExtra("navigation")
        // A navigation extra is appended only when it is non-null. With "C" the path above becomes
        // A, B, C, and the last entry is this screen.
        if (navigation != null) mNavigationList!!.add(navigation)

        mUrl = mParams.getString("url")
        mCommonTitles.setMiddleTitle(mParams.getString("title"))
        mCommonTitles.setOnLeftClickListener {
            finish()
        }
        mRvNavigator.setLayoutManager(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false))
        mNavigatorAdapter = OrganizationNavigatorAdapter(this)
        mRvNavigator.setAdapter(mNavigatorAdapter)
        // The navigator is given the list itself, so it shows the full path including this level.
        mNavigatorAdapter!!.setNewInstance(mNavigationList)

        val requestBody = JSONObject()
        // viewGroupCode comes from an intent extra, while tableCode comes from params. The body is
        // sent to the url taken from params.
        requestBody.put("viewGroupCode",intent.getStringExtra("viewGroupCode"))
        requestBody.put("tableCode",mParams.getString("tableCode"))
        mPresenter.requestTables(mUrl,requestBody)
    }

    override fun responseTables(cityModels: List<K4CommonTableModel>?) {
        // A null or empty result returns before removeAllViews, so any tables already shown stay
        // on screen.
        if (cityModels.isNullOrEmpty()) return
        mLlTables.removeAllViews()
        for (model in cityModels) {
            /*
              设置组件
             */
            val tableView = FirstColumnTableView<TableTitleBar2View>(mContext)

            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            // Each table sits 10 dp below the view above it, converted to pixels for the layout
            // params.
            layoutParam.setMargins(0, DensityUtils.dip2px(mContext,10F),0,0)
            tableView.setBackgroundResource(R.drawable.bg_formbar)
            tableView.setLayoutParams(layoutParam)

            /*
                设置标题
             */
            val tableframActivitytitleBarView = TableTitleBar2View(mContext)
            tableView.setTitleBarView(tableframActivitytitleBarView)
            //设置标题栏与区域的间距
            tableframActivitytitleBarView.setMargins(16F,20F,16F,16F)
            //设置标题
            tableframActivitytitleBarView.setTitle(model.title)
            //设置更新时间
            tableframActivitytitleBarView.setUpdateTime(model.updateTime)
            //设置提示
            tableframActivitytitleBarView.setTips(model.tips)

            //设置标题行的数量
            tableView.setTitleLines(model.titleLines)

            //设置头、内容
            tableView.setTableData(model?.tableData)

            // Writes the breadcrumb path, including this level, back under the same key that
            // initDatas reads. The same mParams object is then passed to every table, so all of
            // them receive identical values.
            mParams.put("navigation_list", JSON.toJSON(mNavigationList))
            //设置参数
            tableView.setParams(mParams)

            //添加进去
            mLlTables.addView(tableView)
        }
    }

}
