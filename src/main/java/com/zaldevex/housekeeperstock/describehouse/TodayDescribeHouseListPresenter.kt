/*
 * Lists the houses the current employee has already selected in a RecyclerView, with a header for
 * a reminder tip and a blank footer, and reports describing progress to the view's next button.
 * initRv attaches the adapter, header and footer to the list. refreshSelectedHouse, requestTip and
 * requestProgress each send the employee code and update the adapter, the header or the view from
 * their onNext result. getNextInvUrl reads whatever list the adapter currently holds.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.hyphenate.util.DensityUtil
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.DescribeHouseListAdapter
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.model.DescribeHouseProgressBean
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean

class TodayDescribeHouseListPresenter(view: NextButtonContract.NextButtonView ) : BasePresenter2<NextButtonContract.NextButtonView>(view),
    NextButtonContract.NextButtonPresenter {

    private val mAdapter : DescribeHouseListAdapter by lazy { DescribeHouseListAdapter() }

    /**
     * Inflated from the view's context with no parent; being lazy, it needs mView to be present
     * the first time it is read.
     */
    private val mHeadView : View by lazy{ LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.stock_item_describe_house_list_head,null)  }

    val tvTipTitle :TextView by lazy { mHeadView.findViewById<TextView>(R.id.tv_tip_title) }

    val tvTipContent : TextView by lazy { mHeadView.findViewById <TextView>(R.id.tv_tip_content) }

    /**
     * 初始化RV
     */
    fun initRv(rv : RecyclerView){
        rv.layoutManager = LinearLayoutManager(mView?.getMvpContext())
        rv.adapter = mAdapter
        // The header is shown even when the list is empty, so the tip stays visible with no
        // houses.
        mAdapter.setHeaderView(mHeadView)
        mAdapter.headerWithEmptyEnable = true
        // An empty View serves as a bottom spacer; its height is set to 30dp only when the footer
        // layout and its layoutParams are non-null.
        mAdapter.setFooterView(View(mView?.getMvpContext()))
        mAdapter.footerLayout?.layoutParams?.height = DensityUtil.dip2px(mView?.getMvpContext() , 30f)
    }


    /**
     * 获取已选择的房源
     */
    fun refreshSelectedHouse(){
        val param =JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getDescribeHouseSelected(param) , object : ApiResultCallback <List<DescribeHouseItemBean>?>(){
            override fun onNext(result: List<DescribeHouseItemBean>?) {
                // The result is copied into a mutable list for the adapter; a null result is
                // passed on as null.
                mAdapter.setNewInstance(result?.toMutableList())
            }
        }, true)

    }


    /**
     * 获取提醒的信息
     */
    fun requestTip(){
        val param =JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        param["moduleCode"] = "narrate"
        param["pageCode"] = "TodayDescribeHouseListActivity"
        getResponse(getService(HousekeeperStockApi::class.java).getDescribeHouseTip(param ) , object : ApiResultCallback<DescribeHouseTipBean>(){
            override fun onNext(result: DescribeHouseTipBean?) {
                tvTipTitle.text = result?.title
                tvTipContent.text = result?.content

                // Each text view is hidden when its own text is null or empty.
                tvTipTitle.visibility = if (result?.title.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                tvTipContent.visibility = if (result?.content.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                // The whole header hides only when both texts are empty; for example, an empty
                // title with non-empty content hides just the title view and keeps the header
                // shown.
                mHeadView.visibility = if (result?.title.isNullOrEmpty() && result?.content.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }

            }
        }, true)


    }

    /**
     * 请求当前的述房进度
     */
    fun requestProgress(){
        val param =JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        param["progressType"] = 2
        getResponse(getService(HousekeeperStockApi::class.java).getDescribeHouseProgress(param) , object : ApiResultCallback <DescribeHouseProgressBean?>(){
            override fun onNext(result: DescribeHouseProgressBean?) {
                // The button is usable only when completed equals 1, and missing counts show as 0;
                // for example, currentCount 3 and targetCount 5 give "已述3/5间，完成述房".
                mView?.isUsefulNextBtn(result?.completed == 1,"已述${result?.currentCount?:0}/${result?.targetCount?:0}间，完成述房")
            }
        }, true)
    }



    /**
     * Scans the adapter data in order and returns the route URL of the first item whose invNo
     * matches, or null when none matches.
     */
    fun getNextInvUrl(invNo: Int): String? {
        for (i in 0 until mAdapter.data.size){
            if (mAdapter.data[i].invNo == invNo){
                return mAdapter.data[i].operationRouteUrl
            }
        }
        return null
    }

}
