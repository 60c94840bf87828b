/*
 * Shows a detail screen for one of three categories, chosen by the integer "type" intent extra,
 * and renders the returned models as a vertical stack of table cards. initViews binds the views
 * and tints the status bar, and initDatas then sets the title and asks the presenter for the data
 * that matches the type. tablePraiseDetail is the view callback that rebuilds the container with
 * one FirstColumnTableView per model. Each card also gets a JSON params object holding a request
 * path for the current type, the model's tableCode and the screen title.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.model.K4CommonTableModel
import com.gallera.management.ui.widget.FirstColumnTableView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * K4详情页面     评价、产品、售后等详情页面
 */
class ManageK4DetailActivity : GodActivity<TableDetailContract.TableDetailPresenter>(), TableDetailContract.TableDetailView {

    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mLlTables: LinearLayout

    override fun initViews() {
        super.initViews()
        mCommonTitles = findViewById(R.id.common_titles)
        mLlTables = findViewById(R.id.ll_tables)

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
    }

    override fun getPresenter(): TableDetailContract.TableDetailPresenter {
        return TableDetailPresenterImpl(this)
    }

    override fun initDatas() {
        super.initDatas()
        mCommonTitles.setMiddleTitle(intent.getStringExtra("title"))
        mCommonTitles.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // 传递类型： 1-评价 2 - 产品 3售后
        type = intent.getIntExtra("type", 0)

        // A type other than 1, 2 or 3 matches no branch. That includes the default 0 when the
        // extra is missing. No request is made, so the container stays empty.
        when (type) {

            1 -> mPresenter.tablePraiseDetail()

            2 -> mPresenter.tableProductDetail()

            3 -> mPresenter.tableServiceDetail()

        }
    }

    /**
     * The field is written in initDatas and read again while the cards are built, so each card's
     * path uses the same type as the request.
     */
    private var type = 0

    override fun tablePraiseDetail(list: List<K4CommonTableModel>?) {

        // A null or empty list returns before removeAllViews, so any cards already on screen stay
        // visible.
        if (list == null || list.isEmpty()) {
            return
        }

        // Clearing first means a repeated callback replaces the cards instead of appending
        // duplicates.
        mLlTables.removeAllViews()

        list.forEach {
            val view = FirstColumnTableView<TableTitleBar2View>(mContext)

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The 10dp top margin separates stacked cards, and dip2px converts it to pixels for
            // the screen density.
            params.setMargins(0, DensityUtils.dip2px(mContext, 10f), 0, 0)

            view.setBackgroundResource(R.drawable.field_show_bg)

            view.layoutParams = params

            val titleBarView = TableTitleBar2View(mContext)

            view.setTitleBarView(titleBarView)
            titleBarView.setMargins(16f, 20f, 16f, 16f)
            titleBarView.setTitle(it.title)
            titleBarView.setUpdateTime(it.updateTime)
            titleBarView.setTips(it.tips)
            view.setTitleLines(it.titleLines)
            view.setTableData(it.tableData)

            // 设置请求参数
            val jo = JSONObject()

            // The path uses the same 1/2/3 codes as initDatas. For any other type, no "url" key is
            // put into the params.
            when (type) {

                1 -> jo["url"] = "arya/api/zo/quality/praise/detail/table"

                2 -> jo["url"] = "arya/api/zo/quality/prodt/detail/table"

                3 -> jo["url"] = "arya/api/zo/quality/service/detail/table"

            }
            jo["tableCode"] = it.tableCode
            jo["title"] = intent.getStringExtra("title")

            view.setParams(jo)

            mLlTables.addView(view)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_k4_detail
    }

}
