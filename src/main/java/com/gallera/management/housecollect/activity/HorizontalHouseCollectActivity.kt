/*
 * Shows one sortable, pageable table: the presenter fetches the rows and the activity redraws the
 * title bar and table from each reply. initDatas reads the cycle type, sort column and sort
 * direction from the launching intent and asks for the first 10 rows. Each reply goes to
 * responseTable, which fills the title bar and table and registers the load-more and sort
 * listeners. Those listeners change limit, orderColumn or orderType and request again. These three
 * fields hold the current query between calls, so every request repeats the full query.
 */
package com.gallera.management.housecollect.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.management.R
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View

class HorizontalHouseCollectActivity:GodActivity<HorizontalHouseCollectContract.Presenter>(),HorizontalHouseCollectContract.View2{
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private var mCycleType = ""
    private lateinit var mImgHorizontalShareBtn: ImageView
    var orderColumn =""
    var orderType =""
    /**
     * Number of rows requested. It grows by 10 on each load-more and goes back to 10 on each sort.
     */
    var limit = 10
    private lateinit var mTable: Table2View<TableTitleBar2View>
    override fun getLayoutId() = R.layout.activity_horizontal_house_collect

    override fun getPresenter(): HorizontalHouseCollectContract.Presenter = HorizontalHouseCollectPresenter(this)

    override fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.text = ""
        mImgHorizontalShareBtn = findViewById(R.id.img_horizontal_share_btn)
        mImgHorizontalShareBtn.visibility = View.GONE

        mTable = findViewById(R.id.table)
        mTable.setTitleBarView(TableTitleBar2View(mContext))
        mTable.titleBarView.setMargins(16F, 20F, 16F, 20F)

        mIvBack.setOnClickListener {
            finish()
        }
    }

    override fun initDatas() {
        // These three extras are sent unchanged in the request body as cycleType, orderColumn and
        // orderType. The later listeners reuse them until a sort replaces the order values.
        mCycleType = intent.getStringExtra("cycleType")
        orderColumn = intent.getStringExtra("orderColumn")
        orderType = intent.getStringExtra("orderType")
        // The first request asks for 10 rows, which matches the starting value of limit.
        mPresenter.requestTable(10,mCycleType,orderColumn,orderType)
       }

    override fun responseTable(model: ManagementCityModel) {
        mTvTitle.text = model.title
        mTable.titleBarView.setTitle(model.title)
        mTable.titleBarView.setUpdateTime(model.updateTime)
        mTable.titleBarView.setTips(model.tips)
        mTable.setTableData(model.tableData)
        mTable.setCanLoadMore(model.isMore)
        // Load-more asks for the whole list again with a larger limit instead of only the next
        // page. After two loads the request carries limit 30, and the reply replaces the table
        // data.
        mTable.setLoadMoreListener(object : Table2View.LoadMoreListener {
            override fun loadMore() {
                limit += 10
                mPresenter.requestTable(limit, mCycleType,orderColumn,orderType)
            }
        })
        mTable.setSortListener(object :Table2View.SortListener{
            override fun sort(bean: ManagementCityModel.TableDataBean?, index: Int, isAsc: Boolean) {
                // The tapped column's code becomes the sort column. isAsc picks between the
                // literal strings ASC and DESC.
                orderColumn = bean!!.code
                if (isAsc) {
                    orderType = "ASC"
                } else {
                    orderType = "DESC"
                }
                // A new sort starts over at the first 10 rows, so earlier load-more growth is
                // dropped.
                limit = 10
                mPresenter.requestTable(limit,mCycleType,orderColumn,orderType)
            }

        })
    }
}
