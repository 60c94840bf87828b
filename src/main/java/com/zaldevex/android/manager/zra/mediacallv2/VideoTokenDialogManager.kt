/*
 * Requests share codes for a video house-viewing room from a gateway service and turns the replies
 * into dialogs or toasts. decodeToken sends pasted text to the parse endpoint and opens an
 * invitation dialog only while the room is live. createToken asks for a new code and shows it in a
 * share dialog. Both return without any request when the activity is null or finishing, or when
 * the key text is empty.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.ToastDialogCallback
import com.zaldevex.android.manager.net.OkServeService
import com.zaldevex.android.manager.net.parser.ModelHandlerParser
import com.zaldevex.android.manager.net.handler.GateWayHandler
import com.zaldevex.android.manager.zra.mediacallv2.model.VideoInviteTokenBean
import com.zaldevex.android.manager.zra.mediacallv2.model.VideoTokenBean
import com.zaldevex.commonlib.utils.ToastHelper
import kotlin.jvm.JvmStatic

/**
 * 创建口令和解析口令
 */
object VideoTokenDialogManager {

    fun tokenPrefix():String{
        return "【帮我视频看房】"
    }

    fun tokenSuffix():String{
        return "[示例口令]"
    }

    /**
     * 解析口令
     */
    @JvmStatic
    fun decodeToken(activity: Activity?, content: String?){

        // Checked before the request because the reply handler later shows a dialog through this
        // activity's fragment manager.
        if(activity == null || activity.isFinishing){
            return
        }
        if(content.isNullOrEmpty()){
            return
        }


        val params = JSONObject()
        params["type"] = "1"
        params["uid"] = UserPreferences.getUser_account()
        params["content"] = content

        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "zyuApi/video/house/share/parseKeyWord", params, object : ToastDialogCallback<VideoInviteTokenBean>(activity, ModelHandlerParser(VideoInviteTokenBean::class.java,GateWayHandler())){
            override fun onSuccess(code: Int, t: VideoInviteTokenBean?) {
                super.onSuccess(code, t)

                // A null reply or null roomInfo becomes -1, which matches no branch, so nothing is
                // shown. Status 1 opens the invitation dialog, 3 and 0 show toasts saying the
                // viewing has ended or has not started, and any other value does nothing.
                val roomStatus = if(t==null||t.roomInfo==null) -1 else t.roomInfo.roomStatus

                if(1 == roomStatus){

                    val dialog = InvitationTokenDialog.getInstance(t)
                    dialog.show(activity.fragmentManager,"decode_token")

                }else if(3 == roomStatus){
                    ToastHelper.showToast("本次视频看房已结束！")
                }else if(0 == roomStatus){
                    ToastHelper.showToast("本次视频看房未开始！")
                }

            }

        })

    }


    @JvmStatic
    fun createToken(activity: Activity?,roomId:String?,projectFid:String?,showType: Int){

        if(activity == null || activity.isFinishing){
            return
        }
        if(roomId.isNullOrEmpty()){
            return
        }

        val params = JSONObject()
        params["showType"] = showType.toString()
        // Only roomId is required above, so projectFid is passed on even when it is null.
        params["projectFid"] = projectFid
        params["type"] = "1"
        params["uid"] = UserPreferences.getUser_account()
        params["roomId"] = roomId

        OkServeService.requestGateWayService(activity,ApiUrls.toreadUrl + "zyuApi/video/house/share/getKeyWord",params, object : ToastDialogCallback<VideoTokenBean>(activity, ModelHandlerParser(VideoTokenBean::class.java,GateWayHandler())){
            override fun onSuccess(code: Int, t: VideoTokenBean?) {
                super.onSuccess(code, t)

                // A null parsed reply shows no dialog.
                if(t != null){
                    ShareTokenDialog.getInstance(t).show(activity.fragmentManager,"share_token")
                }
            }

        })

    }

}
