/*
 * Shows a goal-achievement summary card that loads its own figures as soon as it is built. The
 * constructor inflates and attaches the layout, wires a header click that records a tracking event
 * and opens a routed screen, then calls getData. getData posts the current account as keeperId to
 * a gateway endpoint, and the callback passes the parsed bean to setData. setData hides the inner
 * container unless displayFlag is true. Otherwise it uses keeperType to pick one of two columns,
 * filling each value text with an actual figure and its paired unit text with a slash and the
 * target.
 */
package com.gallera.housekeeperowner.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.databinding.OwnerViewGoalAchievementStatisticsBinding
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject
import java.io.Serializable

/**
 * 目标达成统计数据视图
 */
class GoalAchievementStatisticsView : FrameLayout {
    /**
     * Nullable because DataBindingUtil.bind returns a nullable binding; setData returns early when
     * it is null.
     */
    private var mBinding: OwnerViewGoalAchievementStatisticsBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

        // The layout is inflated with attachToRoot false so that the binding can be taken from the
        // returned view before addView attaches it.
        val view = LayoutInflater.from(this.context).inflate(R.layout.owner_view_goal_achievement_statistics, this, false)
        mBinding = DataBindingUtil.bind(view)
        addView(view)

        // The tracking payload reads job_code and keeper_id from UserPreferences at click time,
        // not at construction.
        mBinding?.headerLayout?.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                TrackManager.trackEvent("bymbdcbutton", jsonObject)
                ActivityRouter.open(this@GoalAchievementStatisticsView.context,
                        "zaldevexCustomer://zrBusOPPModule/NewHouseCollectAnalysisActivity")
            }
        })
        // The request starts inside the constructor, so each new instance fetches once, and
        // setData runs later when the callback arrives.
        getData()
    }

    fun setData(data: GoalAchievementStatisticsBean?) {
        val binding = mBinding ?: return
        // A null bean, or a displayFlag that is null or false, takes the else branch and hides the
        // container.
        if (data?.displayFlag == true) {
            binding.containerLayout.visibility = View.VISIBLE

            // The bold font goes only on the six left-column texts; the right-column texts keep
            // the font from the layout.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/d_din_bold.ttf")

            binding.goalValueText.typeface = typeface
            binding.goalUnitText.typeface = typeface
            binding.actualValueText.typeface = typeface
            binding.actualUnitText.typeface = typeface
            binding.rateValueText.typeface = typeface
            binding.rateUnitText.typeface = typeface

            // "0" shows only the right column and "1" only the left; any other keeperType leaves
            // both columns as they were. For example, signNum "3" with targetSignNum "10" shows
            // "3" and "/10". A null target renders as "/null" through the string template.
            if ("0" == data?.keeperType) {
                binding.leftColumn.visibility = View.GONE
                binding.rightColumn.visibility = View.VISIBLE

                binding.gapValueText.text = data?.signNum
                binding.gapUnitText.text = "/${data?.targetSignNum}"
                binding.footerValueText.text = data?.netGrowth
            } else if ("1" == data?.keeperType) {
                binding.leftColumn.visibility = View.VISIBLE
                binding.rightColumn.visibility = View.GONE

                binding.goalValueText.text = data?.signNum
                binding.goalUnitText.text = "/${data?.targetSignNum}"

                binding.actualValueText.text = data?.busNum
                binding.actualUnitText.text = "/${data?.targetBusNum}"
                binding.rateValueText.text = data?.busConversionRate
                binding.rateUnitText.text = "/${data?.targetConversionRate}"
            }
        } else {
            binding.containerLayout.visibility = View.GONE
        }
    }

    /**
     * Public, so callers can refresh the card by calling it again; each call sends a new request.
     */
    fun getData() {
        val params = com.alibaba.fastjson.JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/targetAchieved",
                params, object : LocalCallback<GoalAchievementStatisticsBean>() {
            override fun onResult(model: GoalAchievementStatisticsBean?) {
                super.onResult(model)
                setData(model)
            }
        })
    }

    /**
     * Every field is nullable. keeperType is compared as the strings "0" and "1", and displayFlag
     * must be exactly true for the card to show.
     */
    class GoalAchievementStatisticsBean : Serializable {
        var keeperType: String? = null
        var signNum: String? = null
        var busNum: String? = null
        var targetSignNum: String? = null
        var netGrowth: String? = null
        var busConversionRate: String? = null
        var targetBusNum: String? = null
        var displayFlag: Boolean? = null
        var targetConversionRate: String? = null
    }
}
