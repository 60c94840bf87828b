package com.gallera.main.zra.renewagency

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.main.model.ZraRenewAgreementDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01
import com.zaldevex.router.activityrouter.ActivityRouter

class ZraRenewAgreementDetailActivity : GodActivity<ZraRenewAgreementDetailPresenter>(), View.OnClickListener, ZraRenewMoreFollowContract.ZraRenewMoreFollowView {

    private lateinit var mIvLeft: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvCuPhone: TextView
    private lateinit var mBBtnrenew: B_Btn01
    private lateinit var mBBtnfollow: TextView
    /**
     * These lease identifiers are copied from the loaded detail by getNecessaryData and stay null
     * until setData has run.
     */
    var contractFid: String? = null
    var stockFid: String? = null
    var CuPhone: String? = null
    var contractCode: String? = null
    var stockNumber: String? = null
    var title: String? = null
    var todoId: String? = null
    /**
     * Read from the "subjectType" extra and left at -1 when that extra is absent; it is passed
     * unchanged to the record-follow screen.
     */
    var subjectType = -1;
    private var mCallPhoneDialog: PhoneConfirmDialog? = null
    private var mCustomerLeaseInforagment: CustomerLeaseInforagment? = null
    private var mCustomerBrowseInfoFragment: CustomerBrowseInfoFragment? = null
    private var mCustomerFollowFragment: CustomerFollowFragment? = null
    private var mCustomerCouponFragment: CustomerCouponFragment? = null

    override fun getPresenter(): ZraRenewAgreementDetailPresenter {
        return ZraRenewAgreementDetailPresenter(this)
    }
    override fun getLayoutId() :Int{
        return R.layout.activity_zra_renew_agreement_detail
    }

    override fun initViews() {
        super.initViews()
        mIvLeft = findViewById(R.id.iv_left)
        mTvTitle = findViewById(R.id.tv_title)
        mTvCuPhone = findViewById(R.id.button_c02_1)
        mBBtnrenew = findViewById(R.id.button_c02_2)
        mBBtnfollow = findViewById(R.id.button_c02_3)
        mIvLeft.setOnClickListener(this)
        mTvCuPhone.setOnClickListener(this)
        mBBtnrenew.setOnClickListener(this)
        mBBtnfollow.setOnClickListener(this)
        // Expects fetchIntents to have stored title already; when HousekeeperUtils.isEmpty reports
        // it empty, the fixed default text is shown.
        if (!HousekeeperUtils.isEmpty(title)) {
            mTvTitle.text = title
        } else {
            mTvTitle.text = "续约详情"
        }
        // The fragments are found by tag and may be absent, which is why the fields are nullable
        // and every later call on them is a safe call.
        mCustomerLeaseInforagment = supportFragmentManager.findFragmentByTag("CustomerLeaseInforagment") as CustomerLeaseInforagment?
        mCustomerBrowseInfoFragment = supportFragmentManager.findFragmentByTag("CustomerBrowseInfoFragment") as CustomerBrowseInfoFragment?
        mCustomerFollowFragment = supportFragmentManager.findFragmentByTag("CustomerFollowFragment") as CustomerFollowFragment?
        mCustomerCouponFragment = supportFragmentManager.findFragmentByTag("CustomerCouponFragment") as CustomerCouponFragment?
    }

    override fun fetchIntents() {
        super.fetchIntents()
        val bundle = intent
        bundle?.apply {
            todoId = getStringExtra("todoId")
            title = getStringExtra("title")
            subjectType = getIntExtra("subjectType", -1);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCallPhoneDialog != null) {
            if (mCallPhoneDialog != null) {
                mCallPhoneDialog?.dismiss()
            }
            mCallPhoneDialog = null
        }
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.getLeaseInfoVo(todoId)
    }


    /**
     * The presenter calls this after a successful load. Each fragment gets only its part of the
     * model: the follow fragment gets the whole model and the coupon fragment gets the coupons
     * plus the lease info. The bottom-bar fields are cached afterwards.
     */
    override fun setData(model: ZraRenewAgreementDetailBean) {
        mCustomerLeaseInforagment?.setData(model.leaseInfo)
        mCustomerBrowseInfoFragment?.setData(model.customerBrowseList)
        mCustomerFollowFragment?.setData(model)
        mCustomerCouponFragment?.setData(model.couponList, model.leaseInfo)
        getNecessaryData(model.leaseInfo)
    }

    private fun getNecessaryData(infoModel: ZraRenewAgreementDetailBean.LeaseInfoBean){
        //获取底部区域数据
        CuPhone = infoModel.cuPhone
        contractFid = infoModel.contractFid
        stockFid = infoModel.stockFid
        contractCode = infoModel.contractCode
        stockNumber = infoModel.stockNumber
    }

    /**
     * An empty number returns without showing a dialog. Otherwise a new dialog is built on every
     * call and replaces the earlier reference.
     */
    fun callPhone(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            return
        }
        mCallPhoneDialog = PhoneConfirmDialog(this, "联系客户", phone, true, object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                val id = v.id
                if (id == R.id.cancel_call_renewal) {
                    mCallPhoneDialog!!.dismiss()
                } else if (id == R.id.true_call_renewal) {
                    mCallPhoneDialog!!.dismiss()
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; for phone "123" the URI is tel:123.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        if (!mCallPhoneDialog!!.isShowing()) {
            mCallPhoneDialog!!.show()
        }
    }

    /**
     * Packs the cached lease identifiers into a bundle. The presenter first asks the server
     * whether the contract may be sent, and only then opens the send-contract route with this
     * bundle.
     */
    private fun sendTheContractJump() {
        val bundle = Bundle()
        bundle.putString("contractFid", contractFid)
        bundle.putString("stockFid", stockFid)
        bundle.putString("contractCode", contractCode)
        bundle.putString("stockNumber", stockNumber)
        mPresenter.isSendSign(contractFid, "zaldevexCustomer://ZraTheContract/ZraSendTheContractActivity", bundle)
    }

    private fun recordFollowJump() {
        val bundle = Bundle()
        bundle.putString("contractFid", contractFid)
        bundle.putString("stockFid", stockFid)
        bundle.putString("contractCode", contractCode)
        bundle.putString("stockNumber", stockNumber)
        bundle.putInt("subjectType", subjectType)
        // Request code 10086 links this launch to the check in onActivityResult.
        ActivityRouter.openForResult(this, "zaldevexCustomer://ZraTheContract/ZraRecordFollowActivity", bundle, 10086)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the record-follow screen closes this detail screen; a cancelled or
        // any other result leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.iv_left) {
            finish()
        } else if (v != null && v.id == R.id.button_c02_1) {
            // CuPhone is null until the detail has loaded, so tapping call does nothing before
            // then.
            CuPhone?.let { callPhone(it) }
        } else if (v != null && v.id == R.id.button_c02_2) {
            sendTheContractJump()
        } else if (v != null && v.id == R.id.button_c02_3) {
            recordFollowJump()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
