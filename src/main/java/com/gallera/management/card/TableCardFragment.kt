/*
 * Fragment form of a table card. newInstance stores the URL, and the parameters as a JSON string,
 * in the arguments. fetchIntents parses them back, and initDatas starts a request through
 * ManagementCityPresenterImpl. The result arrives in responseData, which makes the root view
 * visible and passes the title and table data to the table and its title bar.
 */
package com.gallera.management.card

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.gallera.management.R
import com.gallera.management.card.ManagementCityContract.ManagementCityPresenter
import com.gallera.management.card.ManagementCityContract.ManagementCityView
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View

class TableCardFragment : BaseCardFragment<ManagementCityPresenter>(), ManagementCityView {
    private lateinit var mTable: Table2View<TableTitleBar2View>


    override fun fetchIntents(bundle: Bundle?) {
        // With no arguments, mUrl and mParamsMap keep their prior values, and requestHttpData then
        // depends on mParamsMap being set some other way.
        bundle ?: return
        mUrl = bundle.getString("url")
        // The stored string must be a JSON object, because parseObject turns it back into the map
        // that requestData sends.
        mParamsMap = JSON.parseObject(bundle.getString("paramsMap"))
    }

    public override fun getPresenter(): ManagementCityPresenter {
        return ManagementCityPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.management_fragment_card_table
    }

    override fun initViews(view: View) {
        mTable = view.findViewById(R.id.table)
        // A new TableTitleBar2View becomes the table's title bar, with the same margins that
        // TableCardView uses.
        mTable.setTitleBarView(TableTitleBar2View(context))
        mTable.getTitleBarView()!!.setMargins(16f, 20f, 16f, 19f)
    }


    override fun initDatas() {
        requestHttpData()
    }

    override fun responseData(model: ManagementCityModel?) {
        // The model may be null. The view is still shown, and a null title and null table data are
        // passed on.
        mView!!.visibility = View.VISIBLE
            mTable.getTitleBarView()!!.setTitle(model?.title)
            mTable.setTableData(model?.tableData)
    }

    override fun requestHttpData() {
        mPresenter!!.requestData(mUrl, mParamsMap!!)
    }

    fun setMargins(left: Float, top: Float, right: Float, bottom: Float) {
        //No impl
    }

    companion object {
        /**
         * The parameters travel as a JSON string so that they fit in a Bundle.
         */
        fun newInstance(url: String, paramsMap: String): TableCardFragment {
            val fragment = TableCardFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("paramsMap", paramsMap)
            fragment.arguments = args
            return fragment
        }
    }
}
