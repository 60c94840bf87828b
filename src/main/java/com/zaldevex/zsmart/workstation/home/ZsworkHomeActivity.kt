/*
 * Lets the user switch work stations and shows the current station's name. Tapping the address
 * text opens AddressListActivity with request code 1 and the current AppConfig.deviceId. On
 * RESULT_OK the returned stationSid replaces AppConfig.deviceId, and the embedded
 * ZsworkHomeDeviceFragment is told to reload its station list. setWorkStation, the
 * WorkStationListener callback, fills in the header name.
 */
package com.zaldevex.zsmart.workstation.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zaldevex.zsmart.workstation.R
import com.zaldevex.zsmart.workstation.config.AppConfig
import com.zaldevex.zsmart.workstation.address.AddressListActivity
import com.zaldevex.zsmart.workstation.base.ZsworkBaseActivity
import com.zaldevex.zsmart.workstation.model.device.responsebody.WorkStationInfoBean

/**
 * 智能家居首页
 */
class ZsworkHomeActivity : ZsworkBaseActivity(), ZsworkHomeDeviceFragment.WorkStationListener {


    override fun getLayoutId(): Int {
        return R.layout.zswork_activity_home
    }

    override fun isUseEventBus(): Boolean {
        return false
    }

    var title: String = ""
    override fun bindViewData(savedInstanceState: Bundle?) {
        initViewData()
    }

    private fun initViewData() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_address).setOnClickListener {
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("currentSid", AppConfig.deviceId)
            startActivityForResult(intent, 1)


        }

    }

    private fun switchStationData() {
        // The cast assumes the view with id fragment holds a ZsworkHomeDeviceFragment that is
        // attached when the result arrives; otherwise the cast throws.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as ZsworkHomeDeviceFragment
        fragment.getStationListData()

    }

    //接收工作站切换后的数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or missing extra becomes an empty string, which is still
                    // stored as the device id.
                    val stationSid = data?.getStringExtra("stationSid") ?: ""

                    AppConfig.deviceId = stationSid
                    switchStationData()
                }
            }
        }
    }

    private var mWorkStation: WorkStationInfoBean? = null
    override fun setWorkStation(workStation: WorkStationInfoBean?) {
        // A null station is ignored, so the shown name and mWorkStation keep their previous
        // values.
        if (workStation != null) {
            val sname = workStation.sname
            //TODO 设立一个常量
            if (sname.length > 10) {
                findViewById<TextView>(R.id.zswork_station_name).text = String.format("%s...", sname.subSequence(0, 10))
            } else {
                findViewById<TextView>(R.id.zswork_station_name).text = sname
            }
            mWorkStation = workStation
        }
    }


}
