/*
 * Drives the tool grid: it sets up a four-column adapter, loads tool entries from the server and
 * turns a tap into navigation. initRecyclerView has to run before getCustomerTools results arrive,
 * because the callback writes into the adapter it creates. The fragment calls it in initViews and
 * requests data on resume. A tap opens either a native route or an H5 page, whose URL gets the
 * user's account, city and role values from UserPreferences appended, and then a tracking event is
 * recorded. Empty server data is reported to the view so the host can hide the tool area.
 */
package com.gallera.customer.renter

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.customer.R
import com.gallera.customer.adapter.CustomerToolAdapter
import com.gallera.customer.api.CustomerApi
import com.gallera.housekeeperrent.bean.CustomerToolBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 服管P中台工具箱
 */
class CustomerToolPresenter(view: CustomerToolContract.ReservationSuccessView?) :
    BasePresenter2<CustomerToolContract.ReservationSuccessView>(view),
    CustomerToolContract.ReservationSuccessPresenter {

    private var mCustomerToolAdapter: CustomerToolAdapter? = null
    fun initRecyclerView(
        rvTools: RecyclerView?,
    ) {
        if (rvTools != null) {
            // Uses the view's context, and TOOL_SPAN_COUNT gives the grid four columns.
            rvTools.layoutManager = GridLayoutManager(mView?.mvpContext, TOOL_SPAN_COUNT)
            mCustomerToolAdapter = CustomerToolAdapter(R.layout.item_customer_tool)
            rvTools.adapter = mCustomerToolAdapter
        }

        //模拟数据 4个
        val mutableList = mutableListOf<CustomerToolBean.ToolBoxListBean>()
        val toolBoxListBean = CustomerToolBean.ToolBoxListBean()
        mutableList.add(toolBoxListBean)
        mutableList.add(CustomerToolBean.ToolBoxListBean())
        mutableList.add(CustomerToolBean.ToolBoxListBean())
        mutableList.add(CustomerToolBean.ToolBoxListBean())
        // These entries stay on screen until a non-null server response replaces them through
        // setNewInstance in getCustomerTools.
        mCustomerToolAdapter?.setNewInstance(mutableList)

        mCustomerToolAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The adapter's list is read at tap time, so the position indexes whatever
                // setNewInstance installed most recently.
                val data = mCustomerToolAdapter?.data
                handleClick(data, i)
            }
        })

    }

    /**
     * 处理点击事件
     * @param data
     * @param position
     */
    private fun handleClick(data: List<CustomerToolBean.ToolBoxListBean>?, position: Int) {
        if (data != null) {
            val bean = data[position]
            val routePath = bean.routePath
            val isH5 = bean.isH5
            val h5Url = bean.h5Url
            // H5 entries go to jumpH5Activity, which checks both routePath and h5Url itself, while
            // native entries only need a routePath.
            if (isH5) {
                jumpH5Activity(routePath, h5Url, bean.haloUrl)
            } else {
                if (HousekeeperUtils.isEmpty(routePath)) {
                    ToastUtils2.showToast("此功能暂未开放")
                    return
                }
                // ActivityRouter.open returns false when the route cannot be opened, and that case
                // shows the same not-yet-available toast.
                if (!ActivityRouter.open(mView?.mvpContext, routePath)) {
                    ToastUtils2.showToast("此功能暂未开放")
                }
            }
            //坑位埋点
            TrackManager.trackEvent("click_ZO3zukegongju", "kehugongjutype", bean.name)
        }
    }

    /**
     * 跳转到H5页面
     */
    private fun jumpH5Activity(
        routePath: String?,
        h5Url: String?,
        haloUrl: String?
    ) {
        // Both the route and the page URL are required, because the URL is passed to the opened
        // screen inside the bundle.
        if (HousekeeperUtils.isEmpty(routePath) || HousekeeperUtils.isEmpty(h5Url)) {
            ToastUtils2.showToast("此功能暂未开放")
            return
        }
        val bundle = Bundle()
        var url = h5Url
        if (url != null) {
            // Picks the separator before parameters are appended: "a.html" becomes "a.html?",
            // "a.html?x=1" becomes "a.html?x=1&", and "a.html?" stays as it is.
            if (url.contains("?")) {
                if (url.endsWith("?")) {
                } else {
                    url += "&"
                }
            } else {
                url += "?"
            }

            //以下几个 haloUrl 拼接另一组参数
            if ("ZO121003" == haloUrl || "ZO121002" == haloUrl || "ZO121008" == haloUrl) {
                url += "platformCode=2" + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getUserEmail()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) + "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&keeperId=" + Uri.encode(UserPreferences.getUser_account())
            } else {
                // Each value passed through Uri.encode is percent-escaped, so a space or an
                // ampersand in a name cannot split the query string.
                url += "token=" + Uri.encode(UserPreferences.getAppToken()) + "&platformCode=2" + "&userName=" + Uri.encode(UserPreferences.getAgentName()) + "&empCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) + "&userType=" + UserPreferences.getUserType() +
                        "&roleCode=" + UserPreferences.getRoleCode() + "&jobCode=" + UserPreferences.getJobCode() + "&keeperId=" + Uri.encode(UserPreferences.getUser_account())
            }
            // The finished address goes into the bundle under the "url" key for the routed screen.
            bundle.putString("url", url)
            if (!ActivityRouter.open(mView.mvpContext, routePath, bundle)) {
                ToastUtils2.showToast("此功能暂未开放")
            }
        }
    }

    /**
     * 获取工具箱信息
     */
    override fun getCustomerTools(tabCode: String?, orMore: Int) {
        // The request body carries the tab code, the orMore flag and the job code stored in
        // UserPreferences.
        val jsonObject = JSONObject()
        jsonObject["tabCode"] = tabCode
        jsonObject["orMore"] = orMore
        jsonObject["jobCode"] = UserPreferences.getJobCode()
        getResponse(
            getService(
                CustomerApi::class.java
            ).getCustomerTool(jsonObject),
            object : ApiResultCallback<CustomerToolBean?>() {
                override fun onNext(t: CustomerToolBean?) {
                    if (t != null) {
                        // A null response leaves the current list in place, and a non-null one
                        // passes its toolBoxList to setNewInstance as it is.
                        mCustomerToolAdapter?.setNewInstance(t.toolBoxList)
                    }

                    //判断如果数据为空则隐藏工具箱区域
                    mView?.hideToolBox( t == null || t.toolBoxList== null || t.toolBoxList.size == 0)
                }

            },true
        )
    }

    companion object {
        /**
         * Column count for the GridLayoutManager in initRecyclerView, so each row holds four
         * tools.
         */
        const val TOOL_SPAN_COUNT = 4
    }
}
