/*
 * Shows a titled table from a CommonTableModel and passes taps on it to two optional listeners.
 * setTableContent sends the title and rows to the table view and sets a line height of 45. It also
 * registers lambdas that relay drill-down clicks and sort requests to onTableItemClickListener and
 * onSortClickListener.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gallera.commonlib.model.CommonTableModel
import com.zaldevex.housekeeperstock.R
import kotlinx.android.synthetic.main.layout_stock_table_view.view.*

class StockTableView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    interface TableItemClickListener {
        fun setTabItemClick(tableDataBean: CommonTableModel.TableDataBean)
    }


    interface SortClickListener {
        fun sort(tableData: CommonTableModel.TableDataBean, position: Int, orderType: Boolean)
    }

    // Read at click time inside the lambdas, so a listener set after setTableContent is still
    // used, and a null listener drops the event.
    var onTableItemClickListener: TableItemClickListener? = null
    var onSortClickListener: SortClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_stock_table_view, this, true)
    }

    fun setTableContent(tableBean: CommonTableModel?) {
        tvTableTitle.text = tableBean?.title
        setTabeContent?.setTableData(tableBean?.tableData)
        setTabeContent?.setLineHeight(45f)
        setTabeContent?.setDrillDownClickListener {
            onTableItemClickListener?.setTabItemClick(it)
        }
        setTabeContent?.setSortListener { data, position, orderType ->
            onSortClickListener?.sort(data, position, orderType)
        }
    }
}
