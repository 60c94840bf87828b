/*
 * Shows the quality detail screen as six Table2View sections, each filled through its own view
 * callback and then through setTableCommon, which hides a section when its model is null or has an
 * empty title. initDatas sets the header, wires back navigation and asks the presenter to load
 * every section, then sends an exposure tracking event with the user's role code. The
 * negative-evaluation section also gets a drill-down listener that opens a dialog with a row's
 * clickContent, and a load-more link that asks the presenter for a larger page. The lateinit views
 * bound in initViews must be set before any presenter callback arrives, or reading them throws.
 */
package com.gallera.management.quality

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.quality.notice.TitleContentDialog
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper
import org.json.JSONException
import org.json.JSONObject

class QualityDetailActivity : GodActivity<QualityDetailPresenter>(), QualityDetailContract.QualityDetailView {

    private lateinit var rlHeader: View
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView

    // 托管部信任
    private lateinit var tableTrustee: Table2View<TableTitleBar2View>

    // 产品小组
    private lateinit var tableProductTeam: Table2View<TableTitleBar2View>

    // 服务小组
    private lateinit var tableServiceTeam: Table2View<TableTitleBar2View>

    // 服务小组客服评价
    private lateinit var tableServiceEval: Table2View<TableTitleBar2View>

    // 产品小组评价
    private lateinit var tableProductEval: Table2View<TableTitleBar2View>

    // 负面评价
    private lateinit var tableNegativeEval: Table2View<TableTitleBar2View>
    override fun getPresenter() = QualityDetailPresenter(this)

    /**
     * The layout must contain every view id looked up in initViews.
     */
    override fun getLayoutId(): Int = R.layout.fragment_quality_overview

    override fun initViews() {
        super.initViews()
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        rlHeader = findViewById(R.id.rl_header)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tableTrustee = findViewById(R.id.tableTrustee)
        tableProductTeam = findViewById(R.id.tableProductTeam)
        tableServiceTeam = findViewById(R.id.tableServiceTeam)
        tableServiceEval = findViewById(R.id.tableServiceEval)
        tableProductEval = findViewById(R.id.tableProductEval)
        tableNegativeEval = findViewById(R.id.tableNegativeEval)
    }

    override fun initDatas() {
        super.initDatas()
        tvTitle.text = "品质详情"
        // A transparent header lets the page background show behind the title bar area.
        rlHeader.setBackgroundColor(resources.getColor(R.color.transparent))
        initListener()
        // Starts six independent requests; each section appears on its own as its response
        // arrives, in no fixed order.
        mPresenter.getData()
        // JSONObject.put declares JSONException, so the tracking call is wrapped; a failure is
        // only printed and the screen still loads.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("position", "details")
            jsonObject.put("roleCode", UserPreferences.getRoleCode())
            TrackManager.trackEvent("qualitydetailExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The analytics hooks run around finish(); finish only schedules the close, so the
                // tracking call after it still runs.
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * 托管部信任
     */
    override fun setTableTrustee(list: ManagementCityModel?) {
        setTableCommon(list, tableTrustee)
    }

    /**
     * 产品小组
     */
    override fun setTableProductTeam(list: ManagementCityModel?) {
        setTableCommon(list, tableProductTeam)
    }

    /**
     * 服务小组
     */
    override fun setTableServiceTeam(list: ManagementCityModel?) {
        setTableCommon(list, tableServiceTeam)
    }

    /**
     * 服务小组客服评价
     */
    override fun setTableServiceEval(list: ManagementCityModel?) {
        setTableCommon(list, tableServiceEval)
    }

    /**
     * 产品小组评价
     */
    override fun setTableProductEval(list: ManagementCityModel?) {
        setTableCommon(list, tableProductEval)
    }

    /**
     * 负面评价
     */
    override fun setTableNegativeEval(list: ManagementCityModel?, canLoadMore: Boolean) {
        // The listener is replaced each time this section is set, including after every load-more.
        // A row's clickContent is filled by the presenter for every row except the first, so
        // tapping the first row, or a row whose last cell was empty, shows the toast instead.
        tableNegativeEval.setDrillDownClickListener(object : Table2View.DrillDownClickListener {
            override fun click(bean: ManagementCityModel.TableDataBean) {
                if (!TextUtils.isEmpty(bean.clickContent)) {
                    showDialog(bean.clickContent)
                } else {
                    ToastHelper.showToast("无建议")
                }
            }
        })
        setTableCommon(list, tableNegativeEval)
        tableNegativeEval.setCanLoadMore(canLoadMore)
        tableNegativeEval.setMoreText("查看更多")
        // Load-more asks the presenter for a larger page from offset 0, so the next callback
        // replaces the whole table rather than appending rows.
        tableNegativeEval.setLoadMoreListener(object : Table2View.LoadMoreListener {
            override fun loadMore() {
                mPresenter.getTableNegativeEval()
            }
        })
    }

    /**
     * TitleContentDialog gets its title and body through the Bundle keys titleName and content.
     */
    private fun showDialog(content: String) {
        val bundle = Bundle()
        bundle.putString("titleName", "建议")
        bundle.putString("content", content)
        TitleContentDialog(mContext, bundle).show()
    }

    /**
     * 设置模块公用数据
     */
    private fun setTableCommon(bean: ManagementCityModel?, tableView: Table2View<TableTitleBar2View>) {
        // A model that has rows but a null or empty title still hides the section.
        if (null == bean || TextUtils.isEmpty(bean.title)) {
            tableView.visibility = View.GONE
        } else {
            tableView.visibility = View.VISIBLE
            // The title bar is created once per table and then reused, so the margins are set only
            // on first use and later calls, such as load-more refreshes, just update the texts.
            var mTitleBarView = tableView.titleBarView
            if (mTitleBarView == null) {
                mTitleBarView = TableTitleBar2View(mContext)
                tableView.titleBarView = mTitleBarView
                mTitleBarView.setMargins(16f, 20f, 16f, 20f)
            }
            mTitleBarView.setTitle(bean.title)
            mTitleBarView.setUpdateTime(bean.updateTime)
            mTitleBarView.setTips(bean.tips)
            // The data is set after the title bar is configured, so the table draws under an
            // up-to-date header.
            tableView.setData(bean)
        }
    }

}
