/*
 * Shows an owner's past signing history. The host calls initViews with the inflated layout to bind
 * seven view fields. Data then arrives through setHistoryInfo, which fills the tag row, four count
 * texts and the past-address list. The view fields are lateinit, so setHistoryInfo must not run
 * before initViews has received a non-null view, or Kotlin throws on first access. Nothing is read
 * from the fragment arguments.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.OwnerHouseHistoryInfoAdapter
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel
import com.gallera.housekeeperhire.utils.CollectionUtils

/**
 * 历史签约信息
 */
class OwnerHouseHistoryInfoFragment : GodFragment<Any>() {
    private lateinit var mFlOwnerTags: FlowLayout
    private lateinit var mTvEntrustNumberValue: ZOTextView
    private lateinit var mTvOwnerHousesValue: ZOTextView
    private lateinit var mTvBusoppNumberValue: ZOTextView
    private lateinit var mTvSurveyTimesValue: ZOTextView
    private lateinit var mTvHouseAddress: ZOTextView
    private lateinit var mRvHouseAddressValue: RecyclerView

    override fun initViews(view: View?) {
        super.initViews(view)
        // A null view skips every binding, which leaves all seven fields uninitialised.
        view?.let {
            mFlOwnerTags = it.findViewById(R.id.fl_owner_tags)
            mTvEntrustNumberValue = it.findViewById(R.id.tv_entrust_number_value)
            mTvOwnerHousesValue = it.findViewById(R.id.tv_owner_houses_value)
            mTvBusoppNumberValue = it.findViewById(R.id.tv_busopp_number_value)
            mTvSurveyTimesValue = it.findViewById(R.id.tv_survey_times_value)
            mTvHouseAddress = it.findViewById(R.id.tv_house_address)
            mRvHouseAddressValue = it.findViewById(R.id.rv_house_address_value)
        }
    }

    companion object {
        /**
         * The arguments are an empty Bundle, so nothing is passed in at creation time.
         */
        fun newInstance(): OwnerHouseHistoryInfoFragment {
            val bundle = Bundle()
            val fragment = OwnerHouseHistoryInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null model returns at once and keeps whatever the views showed before. A non-null model
     * overwrites all four count texts on each call.
     */
    fun setHistoryInfo(historyInfo: OwnerHouseDetailModel.HistoryInfo?) {
        if (historyInfo == null) {
            return
        }

        if (CollectionUtils.isEmpty(historyInfo.ownerLabel)) {
            mFlOwnerTags.visibility = View.GONE
        } else {
            val ownerLabel = historyInfo.ownerLabel
            mFlOwnerTags.visibility = View.VISIBLE
            // Clearing first keeps child indices in step with label indices. Without it,
            // getChildAt(i) below could find a tag left over from an earlier call instead of the
            // tag for label i.
            mFlOwnerTags.removeAllViews()
            val inflater = LayoutInflater.from(mContext)
            for (i in ownerLabel.indices) {
                // inflate attaches to the flow layout and returns it; the new tag is its i-th child
                val tvTag = inflater.inflate(R.layout.item_tag_layout, mFlOwnerTags) as ViewGroup
                val tv = tvTag.getChildAt(i) as TextView
                val tag = ownerLabel[i]
                tv.text = tag
                // Only a label exactly equal to this literal gets the yellow background and orange
                // text. Every other label, including an empty string, gets the blue styling.
                if ("有意向" == tag) {
                    tv.setBackgroundResource(R.drawable.staff_shape_special_time_yellow_normal)
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.zaldevex_orange))
                } else {
                    tv.setBackgroundResource(R.drawable.staff_shape_special_time_blue_normal)
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.sy_641_color_2593f7))
                }
            }
        }
        mTvEntrustNumberValue.text = historyInfo.entrustmentNumber
        mTvOwnerHousesValue.text = historyInfo.ownerHouses
        mTvBusoppNumberValue.text = historyInfo.businessNumber
        mTvSurveyTimesValue.text = historyInfo.surveyTimes
        // The address heading and the list are shown or hidden together. A null historyTips, or an
        // address list that CollectionUtils reports as empty, hides both.
        if (historyInfo.historyTips != null && !CollectionUtils.isEmpty(historyInfo.historyTips!!.historyAddressList)) {
            val houseAddressModels: MutableList<String> =
                historyInfo.historyTips!!.historyAddressList
            // A fresh adapter replaces any previous one on every call that has addresses.
            val adapter = OwnerHouseHistoryInfoAdapter(houseAddressModels)
            mRvHouseAddressValue.adapter = adapter
            mTvHouseAddress.visibility = View.VISIBLE
            mRvHouseAddressValue.visibility = View.VISIBLE
        } else {
            mTvHouseAddress.visibility = View.GONE
            mRvHouseAddressValue.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_owner_house_history_info
    }
}
