/*
 * Shows the details of a reserved repair after booking and lets the user copy a ready-made message
 * about it. initViews binds the title bar and text fields and wires the copy button. initDatas
 * sends the order lookup built from the launching Intent. responseData, called back by the
 * OrderDetailsContract presenter, fills the fields and composes the message that the copy button
 * reads. Back from the title bar and the hardware back key both open the renter detail screen.
 */
package com.gallera.customer.renter

import android.content.ClipboardManager
import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.customer.R
import com.gallera.customer.bean.OrderDetailsListCheckData
import com.zaldevex.commonlib.utils.ToastHelper

class WarrantyReservationSuccessfulActivity : GodActivity<OrderDetailsContract.OrderDetailsPresenter>(), OrderDetailsContract.OrderDetailsView {
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mTvMaintenanceProjects: TextView
    private lateinit var mTvTime: TextView
    private lateinit var mTvAddress: TextView
    private lateinit var mTvContact:TextView
    private lateinit var mTvPhone:TextView
    private lateinit var mTvCopy:TextView
    private lateinit var mTvFaultDescription:TextView
    override fun initViews() {
        mCommonTitles = findViewById(R.id.common_titles)
        mTvMaintenanceProjects = findViewById(R.id.tv_maintenance_projects)
        mTvTime = findViewById(R.id.tv_time)
        mTvAddress = findViewById(R.id.tv_address)
        mTvContact = findViewById(R.id.tv_contact)
        mTvPhone = findViewById(R.id.tv_phone)
        mTvCopy = findViewById(R.id.tv_copy)
        mTvFaultDescription = findViewById(R.id.tv_fault_description)


        mCommonTitles.setMiddleTitle("预约成功")
        mCommonTitles.setOnLeftClickListener { back() }
        // Copies whatever the description view holds at that moment. After a response that is the
        // message responseData composed; before one, it is the view's current text.
        mTvCopy.setOnClickListener {
            //单击复制
            TrackManager.trackEvent("cz_copyTemplate_ck")
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = mTvFaultDescription.text.toString()
            ToastHelper.showToast("已复制")
        }

    }

    override fun getPresenter(): OrderDetailsContract.OrderDetailsPresenter {
        // Returns the set mPresenter or, when none is set, a new OrderDetailsCheckPresenter bound
        // to this activity.
        return if (mPresenter == null) OrderDetailsCheckPresenter(this) else mPresenter
    }


    override fun initDatas() {
        val map = JSONObject()
        // uid and billNum come from the launching Intent. getStringExtra yields null when an extra
        // is missing, and that null is put into the body as it is.
        map["uid"] = intent.getStringExtra("uid")
        map["billNum"] =intent.getStringExtra("billNum")
        map["viewSource"] = 0
        map["dataSource"] = "36"
        map["creatorName"] = UserPreferences.agentName
        map["creatorCode"] = UserPreferences.getUser_account()
        presenter.requestData(map)

    }

    override fun responseData(data: OrderDetailsListCheckData) {
        mTvMaintenanceProjects.text = data.maintainInfo.goodsName
        mTvTime.text = data.orderInfo.reserveDate
        mTvAddress.text = data.orderInfo.address
        mTvContact.text = data.orderInfo.contactName
        mTvPhone.text = data.orderInfo.contactPhone
        // The message is built from the same goodsName and reserveDate shown in the fields above,
        // so it matches what is on screen.
        mTvFaultDescription.text = "${data.maintainInfo.goodsName}的上门维修已经给您预约好了，师傅预计会在${data.orderInfo.reserveDate}上门~\n\n" +
                "如果需要查看、跟进处理进度，可以在APP查看：安寓APP-我的-订单。\n\n" +
                "顺便一提，安寓APP也支持您自助预约维修哦：安寓APP-我的-租期维修，后面您可以试试~"
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_warranty_reservation_successful
    }

    /**
     * 按键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default handling does not run. Other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 返回
     */
    fun back() {
        // Only starts the renter detail screen; this method does not finish the current activity.
        val intent = Intent(this,MyCustomerRentDetailActivity::class.java)
        startActivity(intent)
    }
}
