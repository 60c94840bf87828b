/*
 * Shows a bottom bar of contact and action buttons, built from a button-info model that comes from
 * either a lease-term detail or a decoration detail. The host calls setLeaseTermData or
 * setDecorationData after the views are bound. Each setter records the source in mFrom (2 or 1)
 * and stores the owner id and phone. It then calls setButtonInfo, which hides every slot, shows
 * the phone row for a permanent CALL_PHONE entry, and shows up to three dynamic buttons styled by
 * count and type. Each shown view carries its Button as its tag, and onClick reads that tag's code
 * to either dial the stored phone or open the follow-up record screen with the stored owner and
 * contract fields.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.decorationterm.NewButtonInfo
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class BottomBtnsFragment : GodFragment<Any>(), View.OnClickListener {
    var mLlBottomBody: LinearLayout? = null
    var mTvSendMessage: TextView? = null
    var mLlSendMessage: LinearLayout? = null
    var mRlLookRecords: RelativeLayout? = null
    var mTvLookRecordsName: TextView? = null
    var mTvLookRecords: TextView? = null
    var mVDivide: View? = null
    var mBtn3: TextView? = null
    var mBtn2: TextView? = null
    var mBtn1: TextView? = null
    var mLlContactPhone: LinearLayout? = null
    var mLlBtn1: LinearLayout? = null
    /**
     * Owner and contract values read by onClick; the owner id is written by both setters even when
     * the bar ends up hidden.
     */
    private var mOwnerUid: String? = null
    private var mOwnerPhone: String? = null
    private var mHireContractId: String? = null
    private var mHireContractCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.bottom_btns_fragment_layout
    }

    /**
     * Must run before any setter, since every later view write uses safe calls and does nothing
     * while these are still null.
     */
    override fun initViews(view: View) {
        mLlBtn1 = view.findViewById(R.id.ll_btn1)
        mBtn1 = view.findViewById(R.id.btn1)
        mBtn2 = view.findViewById(R.id.btn2)
        mBtn3 = view.findViewById(R.id.btn3)
        mLlContactPhone = view.findViewById(R.id.ll_contact_phone)
        mVDivide = view.findViewById(R.id.v_divide)
        mLlBottomBody = view.findViewById(R.id.ll_bottom_body)
        mRlLookRecords = view.findViewById(R.id.rl_look_records)
        mTvLookRecords = view.findViewById(R.id.tv_look_records)
        mTvLookRecordsName = view.findViewById(R.id.tv_look_records_name)
        mLlSendMessage = view.findViewById(R.id.ll_send_message)
        mTvSendMessage = view.findViewById(R.id.tv_send_message)
    }

    /**
     * 按动态按钮数量和类型设置按钮背景与文字颜色
     */
    private fun setButtonBgColor(buttonList: List<NewButtonInfo.Button?>?) {
        when (buttonList?.size) {
            1 -> {
                if (buttonList[0]?.type == 1) {
                    mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_2)
                    mBtn1?.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color))
                } else {
                    mBtn1?.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable)
                    mBtn1?.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color))
                }

            }
            2 -> {
                if (buttonList[0]?.type == 1) {
                    mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_2)
                    mBtn1?.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color))
                } else {
                    // Reached only when the first button's type is not 1.
                    if (buttonList[0]!!.code == NewButtonInfo.CALL_PHONE) {
                        mBtn1?.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color))
                        mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable)
                    } else {
                        mBtn1?.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color))
                        mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_3)
                    }
                }
            }
            // With three buttons only backgrounds change; text colours stay as set by the layout
            // or a previous call.
            3 -> {
                if (buttonList[0]?.type == 1) {
                    mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_2)
                } else {
                    mBtn1?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_3)
                }
                if (buttonList[1]?.type == 1) {
                    mBtn2?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_2)

                } else {
                    mBtn2?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_3)

                }
                if (buttonList[2]?.type == 1) {
                    mBtn3?.setBackgroundResource(R.drawable.bottom_btns_fragment_drawable_2)
                } else {
                    mBtn3?.setBackgroundResource(R.drawable.decoration_progress_adapter_drawable)
                }
            }
        }
    }

    /**
     * 0 until a setter runs, 1 after setDecorationData, 2 after setLeaseTermData; onClick uses it
     * to pick the tracking event and passes it on as "from".
     */
    var mFrom = 0

    /**
     * 整租详情 底部联系信息
     *
     * @param leaseTermDetailFirstModel
     * @param assetsInfo
     * @param ownerId
     * @param ownerPhone
     */
    fun setLeaseTermData(leaseTermDetailFirstModel: LeaseTermDetailFirstModel?, assetsInfo: LeaseTermDetailFirstModel.AssetsInfo, ownerId: String?, ownerPhone: String?) {
        // mFrom and the owner id are stored before the null check, so they change even when the
        // bar is then hidden.
        mFrom = 2
        mOwnerUid = ownerId
        // On missing button info only the container is hidden; the phone and contract fields keep
        // their earlier values.
        if (leaseTermDetailFirstModel == null || leaseTermDetailFirstModel.newButtonInfo == null) {
            mLlBtn1?.visibility = View.GONE
            return
        }
        mOwnerPhone = ownerPhone
        mHireContractId = assetsInfo.hireContractId
        mHireContractCode = assetsInfo.hireContractCode
        val permanentList = leaseTermDetailFirstModel.newButtonInfo?.permanentButtonList
        val dynamicList = leaseTermDetailFirstModel.newButtonInfo?.dynamicButtonList
        setButtonInfo(permanentList, dynamicList)
    }

    /**
     * 装修管家详情
     *
     * @param decorationOwnerInfo
     */
    fun setDecorationData(decorationOwnerInfo: DecorationOwnerInfo?) {
        mFrom = 1
        mOwnerUid = decorationOwnerInfo?.ownerInfo?.ownerId
        if (decorationOwnerInfo?.newButtonInfo == null) {
            mLlBtn1?.visibility = View.GONE
            return
        }
        // If ownerInfo is null, the phone from an earlier call is kept.
        if (decorationOwnerInfo.ownerInfo != null) {
            mOwnerPhone = decorationOwnerInfo.ownerInfo?.ownerPhone
        }
        val permanentList = decorationOwnerInfo.newButtonInfo?.permanentButtonList
        val dynamicList = decorationOwnerInfo?.newButtonInfo?.dynamicButtonList
        // Contract id and code are not set here; setDecorationHireContractInfo supplies them for
        // this path.
        setButtonInfo(permanentList, dynamicList)
    }

    /**
     * 设置装修合同信息
     * @param hireContractId
     * @param hireContractCode
     */
    fun setDecorationHireContractInfo(hireContractId: String?, hireContractCode: String?) {
        mHireContractId = hireContractId
        mHireContractCode = hireContractCode
    }

    private fun setButtonInfo(permanentList: List<NewButtonInfo.Button?>?, dynamicList: List<NewButtonInfo.Button?>?) {
        // Hides every slot first, so buttons from an earlier call do not stay visible when the new
        // list is shorter; the container is then shown again.
        setViewsGone(mLlBtn1, mRlLookRecords, mLlContactPhone, mLlSendMessage, mBtn1, mBtn2, mBtn3)
        mLlBtn1?.visibility = View.VISIBLE
        //常驻按钮
        if (!CollectionUtils.isEmpty(permanentList)) {
            // Only CALL_PHONE entries produce a view; other permanent codes are ignored, and if
            // CALL_PHONE repeats, the last entry's name and tag win.
            permanentList!!.forEach { bean ->
                if (bean?.code == NewButtonInfo.CALL_PHONE) {
                    // The phone row's label is expected as its second child.
                    val mTextView = mLlContactPhone?.getChildAt(1) as TextView
                    mLlContactPhone?.visibility = View.VISIBLE
                    mTextView.text = bean.name
                    mLlContactPhone?.tag = bean
                    mLlContactPhone?.setOnClickListener(this)
                }
            }
        }
        if (!CollectionUtils.isEmpty(dynamicList)) {
            // Indices above 2 are ignored: with five dynamic buttons the first three are shown,
            // but setButtonBgColor matches no size, so none is restyled.
            dynamicList?.forEachIndexed { index, bean ->
                when (index) {
                    0 -> setButtonTagListener(mBtn1, bean, this)
                    1 -> setButtonTagListener(mBtn2, bean, this)
                    2 -> setButtonTagListener(mBtn3, bean, this)
                }
            }
            setButtonBgColor(dynamicList)
        }
    }

    /**
     * The tag set here is what onClick casts back to read the button's code.
     */
    private fun setButtonTagListener(btn: TextView?, bean: NewButtonInfo.Button?, listener: View.OnClickListener) {
        btn?.visibility = View.VISIBLE
        btn?.text = bean?.name
        btn?.tag = bean
        btn?.setOnClickListener(listener)
    }

    fun setViewsGone(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    /**
     * Codes other than CALL_PHONE and ADD_FOLLOW fall through and do nothing.
     */
    override fun onClick(v: View?) {
        val button = v?.tag as NewButtonInfo.Button
        if (NewButtonInfo.CALL_PHONE == button.code) {
            // With mFrom still 0, no tracking event is sent, but the dial or navigation below
            // still runs.
            if (mFrom == 2) {
                TrackManager.trackEvent("zo_zqyzxqy_bddh")
            } else if (mFrom == 1) {
                // Only the JSON puts can throw here; in that case the event is not sent, and the
                // method continues to the phone check.
                try {
                    val trackDataJson = JSONObject()
                    trackDataJson.put("job_code", UserPreferences.jobCode)
                    trackDataJson.put("keeper_id", UserPreferences.getUser_account())
                    TrackManager.trackEvent("zo_zxyzDetail_phone", trackDataJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The tracking event is already logged before this check, so a tap with no stored
            // phone is still recorded but dials nothing.
            if (HousekeeperUtils.isEmpty(mOwnerPhone)) return
            ViewHelper.callContactsPhone(context, mOwnerPhone)
        } else if (NewButtonInfo.ADD_FOLLOW == button.code) {
            if (mFrom == 2) {
                TrackManager.trackEvent("zo_zqyzxqy_tjgj")
            } else if (mFrom == 1) {
                try {
                    val trackDataJson = JSONObject()
                    trackDataJson.put("job_code", UserPreferences.jobCode)
                    trackDataJson.put("keeper_id", UserPreferences.getUser_account())
                    TrackManager.trackEvent("zo_zxyzDetail_mark", trackDataJson)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Passes the owner uid and the contract id and code as stored at click time, which may
            // be null if no setter or contract call supplied them.
            val bundle = Bundle()
            bundle.putString("type", "add")
            bundle.putString("cuid", mOwnerUid)
            bundle.putString("hireContractId", mHireContractId)
            bundle.putString("hireContractCode", mHireContractCode)
            bundle.putInt("from", mFrom)
            // Opened for a result with request code 111, so any code matching that result must use
            // the same number.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/AddFollowUpRecordActivity", bundle, 111)
        }
    }

    companion object {

        /**
         * Takes no arguments; all data arrives later through the public setters.
         */
        fun newInstance(): BottomBtnsFragment {
            return BottomBtnsFragment()
        }
    }
}
