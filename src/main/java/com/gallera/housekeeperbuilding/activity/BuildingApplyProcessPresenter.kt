/*
 * Drives a building apply-process screen: a RecyclerView of process nodes with a header showing
 * the application's details and a footer. initRv attaches the adapter, header and footer and keeps
 * the list hidden. requestProcess loads the node list and then reveals it, while
 * requestBuildingDetail fills the header labels and the tag row. A tap on a node's name opens its
 * route and, for running-task pages, sends a tracking event. initRv has to run before
 * requestProcess, because the list callback reads the adapter's attached RecyclerView.
 */
package com.gallera.housekeeperbuilding.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingDetailAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.ApplyPaoPanProcessBean
import com.gallera.housekeeperbuilding.model.ApplyProcessBean
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.gallera.housekeeperbuilding.model.RouteBean
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import java.util.HashMap

class BuildingApplyProcessPresenter(view: ApplyIdContract.ApplyIdView) :
    BasePresenter2<ApplyIdContract.ApplyIdView>(view), OnItemChildClickListener,
    ApplyIdContract.ApplyIdPresenter {

    private val mAdapter by lazy { BuildingDetailAdapter() }
    private val mHeadView by lazy {
        LayoutInflater.from(mView?.mvpContext).inflate(R.layout.building_apply_process_head, null)
    }
    private val mFootView by lazy {
        LayoutInflater.from(mView?.mvpContext).inflate(R.layout.apply_process_footer, null)
    }
    /**
     * One LayoutParams object is shared by every tag in the flow row: WRAP_CONTENT width and a
     * 19dp height converted to pixels. initTags sets its margins again on each call.
     */
    private val layoutParam by lazy {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dip2px(mView?.mvpContext, 19f)
        )
    }

    /**
     * Must be called before requestProcess. mAdapter.recyclerView is only available once this
     * assignment attaches the adapter.
     */
    fun initRv(rvBuilding: RecyclerView) {
        rvBuilding.adapter = mAdapter
        rvBuilding.visibility = View.GONE //默认隐藏，数据加载出来再显示
        mAdapter.setHeaderView(mHeadView)
        mAdapter.setFooterView(mFootView)
        mAdapter.setOnItemChildClickListener(this)
        // Only tv_name is registered, so onItemChildClick receives clicks from this view alone.
        mAdapter.addChildClickViewIds(R.id.tv_name)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_name -> {
                val item = mAdapter.getItem(position) as ApplyProcessBean
                // The route opens first and tracking is decided afterwards. A null route passes a
                // null URL to the router and skips tracking.
                ActivityRouter.open(mView?.mvpContext, item.route?.getFullUrl())
                val routeBean: RouteBean? = item.route

                if (routeBean != null) {
                    val routeUrl = routeBean.routeUrl
                    if (routeUrl != null
                        && routeUrl.contains("zaldevexCustomer://housekeeperbuilding/PaoPanTaskHomeActivity")
                    ) {
                        //跳转到运行中详情页
                        val trackMap: MutableMap<String, String> = HashMap()
                        //流程节点状态 0=运行完成 2=已取消
                        val stateValue = when (item.processStatus) {
                            "0" -> "running_completed"
                            "2" -> "running_cancelled"
                            else -> "running_else"
                        }
                        // processStatus maps to the event value. "0" gives running_completed, "2"
                        // gives running_cancelled, and any other value, such as "1" or null, gives
                        // running_else.
                        trackMap["building_opening_running_node_state"] = stateValue
                        track("building_opening_running_detail_ck", trackMap)
                    }
                }
            }
        }
    }

    /**
     * 查询审批流程列表
     */
    fun requestProcess(applyId: Long) {
        // The request body carries only applyId; requestBuildingDetail sends the same shape.
        val json = JSONObject()
        json["applyId"] = applyId
        getResponse(
            getService(HousekeeperBuildingApi::class.java).applyPaoPanProcess(json),
            object : ApiResultCallback<ApplyPaoPanProcessBean>() {
                override fun onNext(data: ApplyPaoPanProcessBean) {
                    // Reveals the list hidden in initRv. A null processList passes null to
                    // setNewInstance.
                    mAdapter.recyclerView.visibility = View.VISIBLE
                    mAdapter.setNewInstance(data.processList?.toMutableList())
                }
            },
            true
        )

    }

    /**
     * 查询跑盘申请单详情
     */
    fun requestBuildingDetail(applyId: Long) {
        val json = JSONObject()
        json["applyId"] = applyId
        getResponse(
            getService(HousekeeperBuildingApi::class.java).applyPaoPanDetail(json),
            object : ApiResultCallback<BuildApplyBean>() {
                override fun onNext(data: BuildApplyBean) {
                    initHeadView(data)
                }
            },
            true
        )
    }

    /**
     * Writes the detail values into the inflated header and hides each label/value pair when its
     * value is missing.
     */
    private fun initHeadView(bean: BuildApplyBean) {
        if (mHeadView != null) {
            mHeadView.findViewById<TextView>(R.id.building_item_value1).text = bean.physicsGrade
            mHeadView.findViewById<TextView>(R.id.building_item_value2).text = bean.markGrade
            mHeadView.findViewById<TextView>(R.id.building_item_value3).text = bean.bizcircleName
            mHeadView.findViewById<TextView>(R.id.building_item_title).text = bean.resblockName
            // These two views are hidden on every call. The rows below use TextUtils.isEmpty, so
            // null and "" both hide the row.
            setGone(R.id.vh_physics_grade, true)
            setGone(R.id.vh_score,true)
            setGone(R.id.tv_physics_grade_text, TextUtils.isEmpty(bean.physicsGrade))
            setGone(R.id.building_item_value1, TextUtils.isEmpty(bean.physicsGrade))
            setGone(R.id.tv_mark_grade_text, TextUtils.isEmpty(bean.markGrade))
            setGone(R.id.building_item_value2, TextUtils.isEmpty(bean.markGrade))
            setGone(R.id.tv_bizcircle_name_text, TextUtils.isEmpty(bean.bizcircleName))
            setGone(R.id.building_item_value3, TextUtils.isEmpty(bean.bizcircleName))
            initTags(mHeadView.findViewById(R.id.flow_tags), bean)
        }
    }

    /**
     * 标签栏
     */
    private fun initTags(flowLayout: FlowLayout?, item: BuildApplyBean) {
        // Without a FlowLayout or a view there is nothing to fill, so the tag row stays untouched.
        if (flowLayout == null || mView == null) {
            return
        }
        // The row is hidden only when both the score and the tag list are null or empty. If either
        // has content, the row is shown.
        if (item.score.isNullOrEmpty() && item.tagList.isNullOrEmpty()) {
            flowLayout.visibility = View.GONE
            return
        } else {
            flowLayout.visibility = View.VISIBLE
        }
        val len: Int
        //所有Child都用统一的LayoutParams设置
        layoutParam.apply {
            rightMargin = DensityUtils.dip2px(mView?.mvpContext, 4f)
            bottomMargin = DensityUtils.dip2px(mView?.mvpContext, 3f)
        }
        // Child 0 is set aside for the score tag and created only on the first call, with its own
        // color and background. Later calls reuse it.
        if (flowLayout.childCount == 0) {
            flowLayout.addView(
                (LayoutInflater.from(mView?.mvpContext).inflate(
                    R.layout.base_flow_item,
                    null
                ) as TextView).apply {
                    val cityResourceId =
                        ContextCompat.getColor(mView?.mvpContext!!, R.color.h_color_508040)
                    this.setTextColor(cityResourceId)
                    this.setBackgroundResource(R.drawable.tag_bg_function)
                },
                layoutParam
            )
        }
        //添加综合评分
        val scoreTxt = "综合评分 " + item.score
        ((flowLayout.getChildAt(0)) as TextView).text = scoreTxt
        // When the score is empty but tags exist, child 0 stays in place but is GONE, so tags
        // always start at index 1.
        if (TextUtils.isEmpty(item.score)) {
            flowLayout.getChildAt(0).visibility = View.GONE
        } else {
            flowLayout.getChildAt(0).visibility = View.VISIBLE
        }

        //添加标签
        len = item.tagList?.size ?: 0
        for (i in 0 until len) {
            val tv: TextView
            // Tag i lives at child i+1. For example, with childCount 3 (score plus two tags) and i
            // = 2, 3 - 1 <= 2 holds, so a new view is inflated and appended.
            if (flowLayout.childCount - 1 <= i) {
                tv = LayoutInflater.from(mView?.mvpContext).inflate(
                    R.layout.base_flow_item, null
                ) as TextView
                flowLayout.addView(tv, layoutParam)
            } else {
                tv = flowLayout.getChildAt(i + 1) as TextView
            }
            // Every tag is restyled, whether it is new or reused from an earlier call.
            val cityResourceId =
                ContextCompat.getColor(mView?.mvpContext!!, R.color.h_color_0068FF)
            tv.setTextColor(cityResourceId)
            tv.setBackgroundResource(R.drawable.tag_bg_default_new)
            tv.text = item.tagList!![i]
        }
        //移除父容器中多余的child
        for (i in flowLayout.childCount - 1 downTo (item.tagList?.size ?: 0) + 1) {
            // Children past index tagList size are removed, walking backwards so earlier indices
            // stay valid. For example, 2 tags with 5 children removes children 4 and 3.
            flowLayout.removeViewAt(i)
        }
    }

    /**
     * An id missing from the header is ignored thanks to the null check.
     */
    private fun setGone(viewId: Int, isGone: Boolean) {
        val view = mHeadView.findViewById<View>(viewId)
        view?.let { it1 -> it1.visibility = if (isGone) View.GONE else View.VISIBLE }
    }

    /**
     * 埋点
     */
    fun track(event: String, map: Map<String, String>? = null) {
        // Builds the event properties from the map and adds the user account. Any exception is
        // swallowed, so a tracking failure never reaches the click handler.
        try {
            val jsonObject = org.json.JSONObject()
            map?.let {
                for ((key, value) in it.entries) {
                    jsonObject.put(key, value)
                }
            }
            // userId is put after the map entries, so it overwrites any "userId" key the caller
            // supplied.
            jsonObject.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }

}
