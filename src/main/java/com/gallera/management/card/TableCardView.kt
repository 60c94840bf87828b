/*
 * Shows a paged, sortable table card. The constructor inflates the table layout, installs a title
 * bar, and wires load-more and sort listeners that edit mParamsMap and call requestHttpData again.
 * Each request fetches a CommonTableModel through firstTable with the current parameters, so the
 * paging and sorting state lives only in that shared map. On success the host is told the request
 * finished. The card hides when the model or its title is empty, and otherwise shows the title,
 * the table data and whether more rows can load.
 */
package com.gallera.management.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.management.R
import com.gallera.management.base.ManagementApi
import com.gallera.management.card.CardContract.CardView2
import com.gallera.management.ui.widget.TableTitleBar2View

/**
 * 表格卡片
 */
class TableCardView : BaseCardView {
    lateinit var mTable: FirstWifeTableView<TableTitleBar2View>

    @JvmOverloads constructor (context: Context, view: CardView2, url: String, paramsMap: JSONObject, extra: JSONObject? = null, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle, view, url, paramsMap, extra) {
        LayoutInflater.from(context).inflate(R.layout.management_fragment_card_table, this)
        mTable = findViewById(R.id.table)
        mTable.setTitleBarView(TableTitleBar2View(context))
        mTable.getTitleBarView()!!.setMargins(16f, 20f, 16f, 19f)

        //加载更多
        mTable.setLoadMoreListener(object : FirstWifeTableView.LoadMoreListener {
            override fun loadMore() {
                //加每页显示内容
                val size = mParamsMap["pageSize"] as Int
                mParamsMap["pageSize"] = size + 5
                requestHttpData()
            }
        })
        //排序
        if (mParamsMap.containsKey("orderColumnCode")) {
            mTable.setSortListener(object : FirstWifeTableView.SortListener {
                override fun sort(bean: CommonTableModel.TableDataBean, position: Int, isASC: Boolean) {
                    mParamsMap["orderColumnCode"] = bean.code
                    if (isASC) {
                        mParamsMap["orderType"] = "ASC"
                    } else {
                        mParamsMap["orderType"] = "DESC"
                    }
                    requestHttpData()
                }
            })
        }
    }

    override fun requestHttpData() {
        super.requestHttpData()
        mPresenter.getResponse(
                mPresenter.getService(ManagementApi::class.java).firstTable(url, mParamsMap), object : ApiResultCallback<CommonTableModel>() {
            override fun onNext(model: CommonTableModel?) {
                view.finishNetworkRequest()
                // A model with an empty title counts as no data, so the card hides.
                if (model == null || TextUtils.isEmpty(model.title)) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    mTable.getTitleBarView()!!.setTitle(model.title)
                    mTable.setTableData(model.tableData)
                    // isMore decides whether load more stays available for the next page growth.
                    mTable.setCanLoadMore(model.isMore)
                }
            }

            // On failure the table keeps the data it last showed, and only the host is told that
            // the request ended.
            override fun onError(e: ApiException) {
                super.onError(e)
                view.finishNetworkRequest()
            }
        }, true)
    }

}
