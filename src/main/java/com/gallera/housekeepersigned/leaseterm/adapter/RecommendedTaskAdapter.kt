/*
 * Shows recommended tasks, each with a title, an explanation, an icon and an action button whose
 * label and behavior depend on taskType. Type "1" opens a web page through the shared web route,
 * using a URL built from the current web environment plus the user's token and account. Type "2"
 * opens a download invitation screen. Each branch sends its own analytics event after navigating,
 * and every tap ends with the view-click tracking call.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.WebEnvironment
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class RecommendedTaskAdapter : BaseQuickAdapter<LeaseTermDetailFirstModel.RecommendedTask, BaseViewHolder>(R.layout.item_recommended_task) {

    override fun convert(helper: BaseViewHolder, item: LeaseTermDetailFirstModel.RecommendedTask) {
        renderTask(helper,item)
    }

    protected fun renderTask(helper: BaseViewHolder,item: LeaseTermDetailFirstModel.RecommendedTask){
        helper.setText(R.id.tv_title,item?.taskTitle)
        helper.setText(R.id.tv_lease_term_explain,item?.taskContent)

        // task_type 1  是邀请推荐  task_type2  是邀请下载
        val imgTypeIcon = helper.getView<ImageView>(R.id.img_task_icon)
        // equals on a nullable String returns false for null. A null taskType, like any value
        // other than "1" or "2", therefore sets neither the icon nor the button text, and a
        // recycled row keeps its previous ones.
        if (item?.taskType.equals("1")){
            imgTypeIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_yqtjrw))
            helper.setText(R.id.tv_check_detail,"邀请推荐")
        }else if (item?.taskType.equals("2")){

            imgTypeIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_yqxzrw))
            helper.setText(R.id.tv_check_detail,"邀请下载")
        }
        // The listener is replaced on each bind and checks taskType at tap time on the captured
        // item.
        helper.getView<ZOTextView>(R.id.tv_check_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // Holds the base URL chosen by WebEnvironment.getsEnvironment(), where 1 and 2
                // select the two alternate hosts and any other value selects the https host. After
                // the query is added, it holds the full URL.
                var stringBuilder = ""
                if (item?.taskType.equals("1")){
                    // 邀请推荐
                    stringBuilder = if (WebEnvironment.getsEnvironment() == 1) {
                        "http://hd.t.rental.example/2019/dist/owner_push/index.html#/app"

                    } else if (WebEnvironment.getsEnvironment() == 2) {
                        "http://hd.q.rental.example/2019/owner_push/index.html#/app"

                    } else {
                        "https://hd.rental.example/2019/owner_push/index.html#/app"
                    }
                    // Token and account are appended as-is after a "?", giving
                    // base?token=<token>&userCode=<account>. Since each base URL ends in a "#/app"
                    // fragment, these parameters come after the "#".
                    stringBuilder =  StringBuilder().append(stringBuilder)
                            .append("?token=").append(UserPreferences.getAppToken())
                            .append("&userCode=").append(UserPreferences.getUser_account()).toString()
                    val bundle = Bundle()
                    bundle.putString("url", stringBuilder)


                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)

                    // 埋点
                    TrackManager.trackEvent("ToInvi")
                }else if (item?.taskType.equals("2")){ // 邀请下载
                    // Type 2 passes no bundle; the route alone selects the screen.
                    ActivityRouter.open(context,"zaldevexCustomer://RecommendDownloadOwnerAppActivity")
                    // 埋点
                    TrackManager.trackEvent("ToInvidown")

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        })
    }
}
