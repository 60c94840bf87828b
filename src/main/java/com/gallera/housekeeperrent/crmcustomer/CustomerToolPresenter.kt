/*
 * Loads and shows the customer tools for one tab in a four-column grid and handles taps on them.
 * initRecyclerView must run first: it creates the adapter and fills one row with four blank
 * placeholder items. getCustomerTools then posts tabCode, orMore and the user's jobCode and swaps
 * in the returned list. A tap either opens a native page through ActivityRouter or opens an H5
 * page whose URL has user and city query parameters appended. Every response, success or error,
 * ends with finishRefresh on the view.
 */
package com.gallera.housekeeperrent.crmcustomer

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
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.CustomerToolAdapter
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CustomerToolBean
import com.zaldevex.router.activityrouter.ActivityRouter

class CustomerToolPresenter(baseView: ToolContract.ToolView?) : BasePresenter2<ToolContract.ToolView>(baseView),
    ToolContract.ToolPresenterContract {

    /**
     * Stays null if initRecyclerView got no RecyclerView; every later use is a safe call, so
     * results and clicks are then ignored.
     */
    private var mCustomerToolAdapter: CustomerToolAdapter? = null

    companion object {
        /**
         * With four columns, the four placeholder items below fill exactly one row.
         */
        const val TOOL_SPAN_COUNT = 4
    }

    /**
     * 初始化功能模块列表
     */
    fun initRecyclerView(rvTools: RecyclerView?) {
        rvTools?.let {
            it.layoutManager = GridLayoutManager(mView?.mvpContext, TOOL_SPAN_COUNT)
            mCustomerToolAdapter = CustomerToolAdapter(R.layout.item_customer_tool)
            it.adapter = mCustomerToolAdapter
        }

        // 接口返回前的占位数据
        val toolBoxList = mutableListOf<CustomerToolBean.ToolBoxListBean>();
        // Blank beans keep the grid's height and layout stable until the request returns.
        toolBoxList.add(CustomerToolBean.ToolBoxListBean())
        toolBoxList.add(CustomerToolBean.ToolBoxListBean())
        toolBoxList.add(CustomerToolBean.ToolBoxListBean())
        toolBoxList.add(CustomerToolBean.ToolBoxListBean())
        mCustomerToolAdapter?.setNewInstance(toolBoxList)

        // The listener reads the adapter's data at tap time, so after a response it uses the
        // server list, not the placeholders.
        mCustomerToolAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                handleClick(mCustomerToolAdapter?.data, i)
            }
        })


    }

    /**
     * 处理 Item 点击事件
     * @param data 数据
     * @param position position
     */
    private fun handleClick(data: MutableList<CustomerToolBean.ToolBoxListBean>?, position: Int) {
        // A null list does nothing; position comes from the adapter's own click, so it indexes the
        // list the adapter is showing.
        data?.let {
            val item = it[position]
            val routePath = item.routePath
            val isH5 = item.isH5
            val h5Url = item.h5Url
            // For H5 items, routePath names the container page and h5Url the page to load in it.
            if (isH5) { // H5 跳转
                jumpH5Activity(routePath, h5Url, item.haloUrl)
            } else { // Native 跳转
                if (HousekeeperUtils.isEmpty(routePath)) {
                    ToastUtils2.showToast("此功能暂未开放")
                    return
                }
                // open returns false when the route cannot be opened, which gives the same "not
                // open yet" toast as an empty route.
                if (!ActivityRouter.open(mView?.mvpContext, routePath)) {
                    ToastUtils2.showToast("此功能暂未开放")
                }
            }
            // Logged for H5 taps even when the jump fails, and for native taps unless routePath
            // was empty, since that case returns early.
            TrackManager.trackEvent("click_ZO3kehugongju", "kehugongjutype", item.name)

        }
    }

    /**
     * 跳转 H5 页面
     * @param routePath 跳转 H5 页面 RoutePath
     * @param h5Url H5链接
     * @param haloUrl H5跳转 code
     */
    private fun jumpH5Activity(routePath: String?, h5Url: String?, haloUrl: String) {
        // Both the container route and the URL are needed; if either is missing, a toast is shown
        // and nothing else happens.
        if (HousekeeperUtils.isEmpty(routePath) || HousekeeperUtils.isEmpty(h5Url)) {
            ToastUtils2.showToast("此功能暂未开放")
            return
        }
        val bundle = Bundle()
        // Makes the URL end ready for more parameters: "a?x=1" becomes "a?x=1&", "a?" stays as it
        // is, and "a" becomes "a?".
        var url = h5Url;
        if (url != null) {
            if (url.contains("?")) {
                if (!url.endsWith("?")) {
                    url += "&"
                }
            } else {
                url += "?"
            }
            // These three haloUrl codes get a shorter parameter set without the app token; all
            // other codes get the token plus userType, roleCode and jobCode.
            url = if ("ZO121003" == haloUrl || "ZO121002" == haloUrl || "ZO121008" == haloUrl) {
                url + "platformCode=2" +
                        "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&operatorName=" + Uri.encode(UserPreferences.getUserEmail()) +
                        "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) +
                        "&cityName=" + Uri.encode(UserPreferences.getCityName()) +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&keeperId=" + Uri.encode(UserPreferences.getUser_account())
            } else {
                url + "token=" + Uri.encode(UserPreferences.getAppToken()) +
                        "&platformCode=2" +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&empCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) +
                        "&cityName=" + Uri.encode(UserPreferences.getCityName()) +
                        "&userType=" + UserPreferences.getUserType() +
                        "&roleCode=" + UserPreferences.getRoleCode() +
                        "&jobCode=" + UserPreferences.getJobCode() +
                        "&keeperId=" + Uri.encode(UserPreferences.getUser_account())
            }
            // The target page receives the built address under the bundle key "url".
            bundle.putString("url", url)
            if (!ActivityRouter.open(mView.mvpContext, routePath, bundle)) {
                ToastUtils2.showToast("此功能暂未开放")
            }
        }
    }


    /**
     * The request body is a fastjson object with tabCode, orMore and the stored jobCode of the
     * user.
     */
    override fun getCustomerTools(tabCode: String?, orMore: Int) {
        val params = JSONObject()
        params["tabCode"] = tabCode
        params["orMore"] = orMore
        params["jobCode"] = UserPreferences.getJobCode()
        val service = getService(HouseRentOrderApi::class.java)
        val observable = service.getCustomerTool(params)
        getResponse(
            observable,
            object : ApiResultCallback<CustomerToolBean?>() {
                override fun onNext(result: CustomerToolBean?) {
                    // A null result leaves the current list, placeholders included; a non-null
                    // result replaces it even if its list is empty.
                    result?.let {
                        mCustomerToolAdapter?.setNewInstance(it.toolBoxList)
                    }
                    // Covers a null result, a null list and a list of size zero, so the host can
                    // hide the tool area.
                    if (result == null || result.toolBoxList == null || result.toolBoxList.size == 0) {
                        mView?.loadEmptyTool()
                    }
                    mView?.finishRefresh()
                }

                // finishRefresh is also called on failure, so the host's refresh indicator stops
                // on every outcome.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    mView?.finishRefresh()
                }

            }, true
        )
    }

}
