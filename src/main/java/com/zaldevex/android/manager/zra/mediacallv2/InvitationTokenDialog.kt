package com.zaldevex.android.manager.zra.mediacallv2

import android.app.DialogFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.jaltero.baselibrary.prefs.UserPreferences
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.R
import com.zaldevex.android.manager.im.VideoVisitorActivity
import com.zaldevex.android.manager.zra.mediacallv2.model.VideoInviteTokenBean
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 *  解析口令后的邀请弹框：进入视频看房房间
 */
class InvitationTokenDialog : DialogFragment() {

    companion object {

        fun getInstance(model: VideoInviteTokenBean?): InvitationTokenDialog {
            val dialog = InvitationTokenDialog()
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var buttonEnter: TextView
    private lateinit var buttonCancel: TextView
    private lateinit var pvImage: PictureView
    private var model: VideoInviteTokenBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null && arguments.containsKey("model")) {
            model = arguments.getSerializable("model") as VideoInviteTokenBean?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_invitation_token, container, false)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubTitle = view.findViewById(R.id.tv_sub_title)
        buttonEnter = view.findViewById(R.id.tv_enter)
        buttonCancel = view.findViewById(R.id.tv_cancel)
        pvImage = view.findViewById(R.id.pv_image)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        super.onStart()
        val windowManager = dialog?.window?.windowManager
        val defaultDisplay: Display? = windowManager?.defaultDisplay
        val point = Point()
        defaultDisplay?.getSize(point)
        // Dialog takes 80% of the screen width, as the share dialog does
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialog?.window?.attributes
        attributes?.width = (point.x * 0.8).toInt()
        dialog?.window?.attributes = attributes
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun render() {
        pvImage.setImageUri(model?.headImg).display()
        tvTitle.text = model?.title
        tvSubTitle.text = model?.content ?: ""
        buttonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        buttonEnter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                enterRoom()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * 以游客（管家）身份进入口令对应的房间
     */
    private fun enterRoom() {
        val roomInfo = model?.roomInfo
        val context = activity ?: return
        if (roomInfo == null || !roomInfo.canEnterRoom()) {
            ToastHelper.showToast("本次视频看房未开始！")
            return
        }
        val intent = Intent(context, VideoVisitorActivity::class.java)
        intent.putExtra("roomId", roomInfo.roomId)
        intent.putExtra("showType", roomInfo.showType)
        intent.putExtra("uniqueId", "VISITORKEEPER_" + UserPreferences.getUser_account())
        intent.putExtra("projectId", model?.projectFid)
        intent.putExtra("projectName", model?.projectName)
        context.startActivity(intent)
    }
}
