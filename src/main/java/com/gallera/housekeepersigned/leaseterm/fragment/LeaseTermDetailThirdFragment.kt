/*
 * Shows a lease-term detail section with the tenant's service keeper and rented-house rows, the
 * living-cost and maintenance/cleaning lists, and a rental work order block, and routes taps on it
 * to a phone call helper or to other screens. The host must let initViews bind the views first and
 * then push data through setData. setData toggles each block's visibility and fills three list
 * adapters. It also stores the keeper phone, the contract code and the work order detail string
 * (in a view tag), which onClick reads back, so clicks always act on the last data set.
 */
package com.gallera.housekeepersigned.leaseterm.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.gallera.housekeepersigned.leaseterm.adapter.LivingCostAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.MaintenanceCleaningAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.RentInfoAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

/**
 * 服务管家和租户/房屋信息
 * */
class LeaseTermDetailThirdFragment : GodFragment<Any>(), View.OnClickListener {
    /**
     * Views are lateinit and bound only in initViews; touching any of them, as setData does,
     * before that run throws UninitializedPropertyAccessException.
     */
    private lateinit var mClRentInfo: ConstraintLayout
    private lateinit var mTvKeeperNameValue: ZOTextView
    private lateinit var mRvRentInfo: RecyclerView
    private lateinit var mClLivingCost: ConstraintLayout
    private lateinit var mRvLivingCost: RecyclerView
    private lateinit var mTvNoLivingCost: ZOTextView
    private lateinit var mClMaintenanceCleaning: ConstraintLayout
    private lateinit var mTvNoMaintenanceCleaning: ZOTextView
    private lateinit var mRvMaintenanceCleaning: RecyclerView
    private lateinit var mClRentalWorkOrder: ConstraintLayout
    private lateinit var mTvLookAllRentalWorkOrder: ZOTextView
    private lateinit var mTvWorkOrderTimeValue: ZOTextView
    private lateinit var mTvWorkOrderTypeValue: ZOTextView
    private lateinit var mTvWorkOrderStatusValue: ZOTextView
    private lateinit var mTvUpdateStatus: ZOTextView
    private lateinit var mTvUpdateStatusValue: ZOTextView
    private lateinit var mTvUpdateReason: ZOTextView
    private lateinit var mTvUpdateReasonValue: ZOTextView
    private lateinit var mTvLookWorkOrderDetail: ZOTextView
    private lateinit var mViewDivider2: View

    /**
     * Adapters stay null until initViews creates them, so the ?. calls in setData skip them before
     * then.
     */
    private var mRentInfoAdapter: RentInfoAdapter? = null
    private var mLivingCostAdapter: LivingCostAdapter? = null
    private var mMaintenanceCleaningAdapter: MaintenanceCleaningAdapter? = null
    /**
     * Filled by setData and read by onClick: the phone for the keeper-name tap and the contract
     * code passed to the work order list screen.
     */
    private var mKeeperPhone: String? = null
    private var mHireContractCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.signed_lt_fragment_lease_term_detail_rent_info_and_service_keeper_info
    }

    /**
     * A null view leaves every binding, adapter and click listener unset.
     */
    override fun initViews(view: View?) {
        view?.let {
            mClRentInfo = it.findViewById(R.id.cl_rent_info)
            mTvKeeperNameValue = it.findViewById(R.id.tv_keeper_name_value)
            mRvRentInfo = it.findViewById(R.id.rv_rent_info)
            mClLivingCost = it.findViewById(R.id.cl_living_cost)
            mRvLivingCost = it.findViewById(R.id.rv_living_cost)
            mTvNoLivingCost = it.findViewById(R.id.tv_no_living_cost)
            mClMaintenanceCleaning = it.findViewById(R.id.cl_maintenance_cleaning)
            mTvNoMaintenanceCleaning = it.findViewById(R.id.tv_no_maintenance_cleaning)
            mRvMaintenanceCleaning = it.findViewById(R.id.rv_maintenance_cleaning)
            mClRentalWorkOrder = it.findViewById(R.id.cl_rental_work_order)
            mTvLookAllRentalWorkOrder = it.findViewById(R.id.tv_look_all_rental_work_order)
            mTvWorkOrderTimeValue = it.findViewById(R.id.tv_work_order_time_value)
            mTvWorkOrderTypeValue = it.findViewById(R.id.tv_work_order_type_value)
            mTvWorkOrderStatusValue = it.findViewById(R.id.tv_work_order_status_value)
            mTvUpdateStatus = it.findViewById(R.id.tv_update_status)
            mTvUpdateStatusValue = it.findViewById(R.id.tv_update_status_value)
            mTvUpdateReason = it.findViewById(R.id.tv_update_reason)
            mTvUpdateReasonValue = it.findViewById(R.id.tv_update_reason_value)
            mTvLookWorkOrderDetail = it.findViewById(R.id.tv_look_work_order_detail)
            mViewDivider2 = it.findViewById(R.id.view_divider_2)

            mRentInfoAdapter = RentInfoAdapter()
            mRvRentInfo.setAdapter(mRentInfoAdapter)
            mLivingCostAdapter = LivingCostAdapter()
            mRvLivingCost.setAdapter(mLivingCostAdapter)
            mMaintenanceCleaningAdapter = MaintenanceCleaningAdapter()
            mRvMaintenanceCleaning.setAdapter(mMaintenanceCleaningAdapter)

            // All three clickable views share this fragment as listener; onClick tells them apart
            // by view id.
            mTvKeeperNameValue.setOnClickListener(this)
            mTvLookAllRentalWorkOrder.setOnClickListener(this)
            mTvLookWorkOrderDetail.setOnClickListener(this)
        }
    }

    /**
     * Each block is decided on its own: a null tenant info or work order hides its whole block,
     * while the living-cost and maintenance blocks always show and only swap between their list
     * and a placeholder text. Call it only after initViews has run.
     */
    fun setData(leaseTermDetailThirdModel: LeaseTermDetailThirdModel, hireContractCode: String?) {
        mHireContractCode = hireContractCode
        if (null == leaseTermDetailThirdModel.rentalTenantInfo) {
            mClRentInfo.visibility = View.GONE
        } else {
            mClRentInfo.visibility = View.VISIBLE
            // Keeper name and phone are only written when keeper info exists.
            if (null != leaseTermDetailThirdModel.rentalTenantInfo.serviceKeeperInfo) {
                mTvKeeperNameValue.text = leaseTermDetailThirdModel.rentalTenantInfo.serviceKeeperInfo.keeperName
                mKeeperPhone = leaseTermDetailThirdModel.rentalTenantInfo.serviceKeeperInfo.keeperPhone
            }
            // The adapter only gets a new list when the house list is non-empty.
            if (!ListUtils.isEmpty(leaseTermDetailThirdModel.rentalTenantInfo.rentHouseInfo)) {
                mRentInfoAdapter?.setNewInstance(leaseTermDetailThirdModel.rentalTenantInfo.rentHouseInfo)
                mRentInfoAdapter?.notifyDataSetChanged()
            }
        }

        // This block always shows; an empty expense list shows the placeholder text in place of
        // the list.
        mClLivingCost.visibility = View.VISIBLE
        if (ListUtils.isEmpty(leaseTermDetailThirdModel.livingExpensesInfo)) {
            mRvLivingCost.visibility = View.GONE
            mTvNoLivingCost.visibility = View.VISIBLE
        } else {
            mRvLivingCost.visibility = View.VISIBLE
            mTvNoLivingCost.visibility = View.GONE
            // The jump flag is handed over before the new rows and the full refresh, so the redraw
            // happens after the adapter has it.
            mLivingCostAdapter?.setIsLivingExpensesJump(leaseTermDetailThirdModel.isLivingExpensesJump)
            mLivingCostAdapter?.setNewInstance(leaseTermDetailThirdModel.livingExpensesInfo)
            mLivingCostAdapter?.notifyDataSetChanged()
        }

        // Same pattern as living costs: an empty service list shows only the placeholder text.
        mClMaintenanceCleaning.visibility = View.VISIBLE
        if (ListUtils.isEmpty(leaseTermDetailThirdModel.houseServerInfos)) {
            mTvNoMaintenanceCleaning.visibility = View.VISIBLE
            mRvMaintenanceCleaning.visibility = View.GONE
        } else {
            mTvNoMaintenanceCleaning.visibility = View.GONE
            mRvMaintenanceCleaning.visibility = View.VISIBLE
            mMaintenanceCleaningAdapter?.setNewInstance(leaseTermDetailThirdModel.houseServerInfos)
            mMaintenanceCleaningAdapter?.notifyDataSetChanged()
        }

        if (null == leaseTermDetailThirdModel.workerOrderInfo) {
            mClRentalWorkOrder.visibility = View.GONE
        } else {
            mClRentalWorkOrder.visibility = View.VISIBLE
            mTvWorkOrderTimeValue.text = leaseTermDetailThirdModel.workerOrderInfo.workerTime
            mTvWorkOrderTypeValue.text = leaseTermDetailThirdModel.workerOrderInfo.workerType
            mTvWorkOrderStatusValue.text = leaseTermDetailThirdModel.workerOrderInfo.workerStatus
            // Status label and value are hidden or shown as a pair, so no label appears without
            // its value; the reason below follows the same rule.
            if (HousekeeperUtils.isEmpty(leaseTermDetailThirdModel.workerOrderInfo.upgradeStatus)) {
                mTvUpdateStatusValue.visibility = View.GONE
                mTvUpdateStatus.visibility = View.GONE
            } else {
                mTvUpdateStatusValue.visibility = View.VISIBLE
                mTvUpdateStatus.visibility = View.VISIBLE
                mTvUpdateStatusValue.text = leaseTermDetailThirdModel.workerOrderInfo.upgradeStatus
            }

            if (HousekeeperUtils.isEmpty(leaseTermDetailThirdModel.workerOrderInfo.upgradeReason)) {
                mTvUpdateReason.visibility = View.GONE
                mTvUpdateReasonValue.visibility = View.GONE
            } else {
                mTvUpdateReason.visibility = View.VISIBLE
                mTvUpdateReasonValue.visibility = View.VISIBLE
                mTvUpdateReasonValue.text = leaseTermDetailThirdModel.workerOrderInfo.upgradeReason
            }

            // The detail string rides on the view tag, so onClick reads it from the clicked view
            // rather than from a field.
            mTvLookWorkOrderDetail.tag = leaseTermDetailThirdModel.workerOrderInfo.workerDetail
            // Only the value 1 shows the detail link and its divider; for example 0 or 2 hides
            // both, so the detail tap cannot happen.
            if (leaseTermDetailThirdModel.isWorkerOrderJump == 1) {
                mTvLookWorkOrderDetail.visibility = View.VISIBLE
                mViewDivider2.visibility = View.VISIBLE
            } else {
                mTvLookWorkOrderDetail.visibility = View.GONE
                mViewDivider2.visibility = View.GONE
            }
        }
    }

    /**
     * Unknown ids fall through to the empty else branch and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_keeper_name_value -> {
                // With no phone the tap is still reported to the analytics helper and nothing else
                // happens; with a phone the number goes to ViewHelper.callContactsPhone.
                if (HousekeeperUtils.isEmpty(mKeeperPhone)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                ViewHelper.callContactsPhone(mContext, mKeeperPhone)
            }
            R.id.tv_look_all_rental_work_order -> {
                val bundle = Bundle()
                // The contract code is whatever setData last stored, and it is null if setData has
                // not run.
                bundle.putString("contractCode", mHireContractCode)
                ActivityRouter.open(context, "zaldevexCustomer://zrSignedModule/RentalWorkOrderListActivity", bundle)
            }

            R.id.tv_look_work_order_detail -> {
                // A missing tag, as before setData or with no work order, ends the click; the cast
                // assumes setData stored a String.
                val tag = v?.tag ?: return
                val workerDetail = tag as String
                if (HousekeeperUtils.isEmpty(workerDetail)) {
                    return
                }
                // The analytics payload carries the job code and account from UserPreferences; a
                // JSONException while building it is only printed, and the page still opens.
                try {
                    val eventData = JSONObject()
                    eventData.put("job_code", UserPreferences.jobCode)
                    eventData.put("keeper_id", UserPreferences.getUser_account())
                    TrackManager.trackEvent("zo_zqyzxqy_zwgd", eventData)
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                val params = Bundle()
                // The detail string is passed under the key url to the routed page.
                params.putString("url", workerDetail)
                ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", params)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Takes no arguments; all content arrives later through setData.
         */
        fun newInstance(): LeaseTermDetailThirdFragment {
            return LeaseTermDetailThirdFragment()
        }
    }
}
