/*
 * Shows today's new-sign forecast card, which loads itself when it is built. The constructor
 * inflates the layout, applies a bundled bold font to the count and rate texts, attaches the view
 * and calls getData. getData posts keeperId to the queryToDayTarget endpoint, and the callback
 * passes the TodayTarget to setData. setData switches the whole view on displayFlag and, when the
 * card is shown, fills the texts. It also sets a root click listener that records a tracking event
 * and opens a routed screen carrying the model's groupCode.
 */
package com.gallera.housekeeperowner.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.databinding.OwnerViewTodayNewSignTransactionForecastManageBinding
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject
import java.io.Serializable

/**
 * 今日新签成交预测管理视图
 */
class TodayNewSignTransactionForecastManageView : FrameLayout {

    /**
     * Nullable because DataBindingUtil.bind is; setData returns early when it is null.
     */
    private var mBinding: OwnerViewTodayNewSignTransactionForecastManageBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

        val view = LayoutInflater.from(this.context).inflate(R.layout.owner_view_today_new_sign_transaction_forecast_manage, this, false)
        mBinding = DataBindingUtil.bind(view)

        // The font is loaded once here and applied only to signCountText and rateText.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/d_din_bold.ttf")
        mBinding?.signCountText?.typeface = typeface
        mBinding?.rateText?.typeface = typeface

        addView(view)

        // Fires the network request during construction; setData runs later from the callback.
        getData()
    }

    fun setData(model: TodayTarget?) {
        val binding = mBinding ?: return

        // Toggles the visibility of this view itself, so a hidden card takes no space in its
        // parent.
        if (model?.displayFlag == true) {
            visibility = VISIBLE

            binding.todayCountText.text = model.title
            binding.signCountText.text = model.newSignHouseNumTotal
            // The forecast gets a slash prefix, so 4 against a forecast of 6 shows "4" and "/6". A
            // null forecast shows "/".
            binding.forecastCountText.text = "/${model.forecastSignNum.orEmpty()}"
            binding.rateText.text = model.fstRight

            // Each setData call replaces the listener, and the lambda captures that call's model,
            // so a click always uses the latest data.
            binding.rootLayout.setOnClickListener {
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                TrackManager.trackEvent("xqcjycglbutton", jsonObject)
    
                // A null groupCode becomes "-1"; groupCode "A1" yields
                // viewGroupCode=A1&currentKey=1.
                val url = "zaldevexCustomer://achievement/TargetManagementOfNewHouseSigningActivity?viewGroupCode=${model.groupCode ?: "-1"}&currentKey=1"
                ActivityRouter.open(context, url)
            }
        } else {
            visibility = GONE
        }
    }

    fun getData() {
        val params = com.alibaba.fastjson.JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/queryToDayTarget",
                params, object : LocalCallback<TodayTarget?>() {
            override fun onResult(model: TodayTarget?) {
                super.onResult(model)
                setData(model)
            }
        })
    }

    /**
     * Every field is nullable; the card shows only when displayFlag is exactly true.
     */
    class TodayTarget : Serializable {
        var forecastSignNum: String? = null
        var groupCode: String? = null
        var title: String? = null
        var displayFlag: Boolean? = null
        var newSignHouseNumTotal: String? = null
        var fstRight: String? = null
    }
}
