/*
 * Maps a device's modeType, read from the bundle, to a route string. It then passes the context,
 * that route and the same bundle to ActivityRouter.open, so callers must put modeType into the
 * bundle before calling.
 */
package com.zaldevex.zsmart.workstation.common.util

import android.content.Context
import android.os.Bundle

import com.zaldevex.router.activityrouter.ActivityRouter

class ZsworkDetailTools {
    companion object {

        /**
         * 进入到不同设备的详情页
         * @mContext Context
         **/
        fun gotoDeviceDetailActivity(mContext: Context, bundle: Bundle) {
            // Exact, case-sensitive match with no else branch: a missing modeType (null) or any
            // value other than the five listed opens nothing. For example, "gateway02" picks
            // gateWayPlusView, while "Gateway02" falls through.
            when (bundle.getString("modeType")) {
                "lock01" -> {
                    ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrWorkStationModule/lockView",
                            bundle
                    )
                }
                "camera" -> {
                    ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrWorkStationModule/cameraView",
                            bundle
                    )
                }
                "gateway01" -> {
                    ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrWorkStationModule/gateWayView",
                            bundle
                    )
                }
                "gateway02" -> {
                    ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrWorkStationModule/gateWayPlusView",
                            bundle
                    )
                }
                "smokealarm01" -> {
                    ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrWorkStationModule/securityDetailView",
                            bundle
                    )
                }

            }
        }
    }




}
