/*
 * Shows a drillable stock statistics table with a horizontal breadcrumb row of levels, reading its
 * parameters as JSON strings from the intent extras. The parsed object goes to the presenter,
 * which keeps the same reference, so sort fields it writes are visible here. Drilling into a
 * clickable row appends a level and re-requests with that row's code. Tapping a breadcrumb
 * re-requests with its code, clears sorting and cuts the trail back to it. Each response redraws
 * the table and re-attaches both listeners.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.BaseAdapter
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.StockLevelAdapter
import com.zaldevex.housekeeperstock.model.LevelCodeBean

class StockStatisticsActivity : GodActivity<StockStatisticsPresenter>(),
    StockStatisticsContract.StatisticsView {
    /**
     * Request body for every statistics call; currentViewCode, sortKey and sortType are changed in
     * place before each re-request.
     */
    var paramObject: JSONObject? = null
    var stockLevelAdapter: StockLevelAdapter? = null
    /**
     * Breadcrumb trail, root first; the adapter shows it and clicks index into it by position.
     */
    var levelList: MutableList<LevelCodeBean> = ArrayList()
    /**
     * Scratch list used while trimming levelList, so levelList keeps its identity.
     */
    var tempLevel:MutableList<LevelCodeBean> = ArrayList()

    override fun getPresenter(): StockStatisticsPresenter {
        return StockStatisticsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_statistics
    }

    override fun initDatas() {
        super.initDatas()
        val statisticsParam: String? = intent.extras?.getString("statisticsParam", "")
        val levelListParam: String? = intent.extras?.getString("levelListParam", "")
        // Without statistics parameters nothing is requested and setup stops here.
        if (TextUtils.isEmpty(statisticsParam)){
            return
        }
        if (!TextUtils.isEmpty(levelListParam)){
            levelList = JSON.parseArray(levelListParam,LevelCodeBean::class.java)
            setStockLevel()
        }
        paramObject = JSON.parseObject(statisticsParam, JSONObject::class.java)
        mPresenter?.getStatisticsData(paramObject)
        setClickListener()
    }

    private fun setClickListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Creates the adapter and horizontal layout on the first call and only refreshes the data
     * afterwards; the click listener is set again on each call.
     */
    private fun setStockLevel() {
        if (stockLevelAdapter == null) {
            stockLevelAdapter = StockLevelAdapter(mContext, levelList)
            findViewById<RecyclerView>(R.id.rvStockLevel).layoutManager =
                LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            findViewById<RecyclerView>(R.id.rvStockLevel).adapter = stockLevelAdapter
        } else {
            stockLevelAdapter!!.replaceDataAndNotify(
                levelList
            )
        }

        stockLevelAdapter?.setOnItemClickListener(object : BaseAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                paramObject?.put("currentViewCode",levelList[position].code)
                // Clears any sort the presenter stored in the shared parameters, so the chosen
                // level loads unsorted.
                paramObject?.put("sortKey",null)
                paramObject?.put("sortType",null)
                mPresenter?.getStatisticsData(paramObject)
                // keep only the levels up to the clicked one
                tempLevel.clear()
                // For levels [A, B, C] and a click at position 1, tempLevel becomes [A, B].
                for (i in levelList.indices){
                    if (i <= position){
                        tempLevel.add(levelList[i])
                    }
                }
                levelList.clear()
                levelList.addAll(tempLevel)
                stockLevelAdapter?.replaceDataAndNotify(levelList)
            }
        })
    }

    override fun setStatisticsData(result: CommonTableModel?) {
        findViewById<FirstWifeTableView<View>>(R.id.table_view).setTableData(result?.tableData)
        findViewById<FirstWifeTableView<View>>(R.id.table_view)?.setLineHeight(45f)
        findViewById<FirstWifeTableView<View>>(R.id.table_view).setDrillDownClickListener(object :
            FirstWifeTableView.DrillDownListener {
            override fun click(bean: CommonTableModel.TableDataBean) {
                // Only rows flagged 1 drill down; sort fields already in paramObject are kept, so
                // the deeper level loads with the same sort.
                if (bean.isCanClick == 1){
                    paramObject?.put("currentViewCode",bean.code)
                    mPresenter?.getStatisticsData(paramObject)
                    val levelBean = LevelCodeBean()
                    levelBean.setCode(bean.code)
                    levelBean.setTitle(bean.text)
                    levelList.add(levelBean)
                    setStockLevel()
                }
            }

        })
        // Sorting goes through the presenter, which writes sortKey and sortType into the same
        // object held here.
        findViewById<FirstWifeTableView<View>>(R.id.table_view).setSortListener(object :FirstWifeTableView.SortListener{
            override fun sort(
                bean: CommonTableModel.TableDataBean,
                position: Int,
                orderType: Boolean
            ) {
                mPresenter.setTabSortClick(bean,position,orderType)
            }

        })
    }
}
