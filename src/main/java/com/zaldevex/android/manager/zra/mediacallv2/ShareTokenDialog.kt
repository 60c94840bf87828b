/*
 * Shows a dialog that previews a VideoTokenBean (image, title, content) and lets the user share
 * its content text. The bean goes into the fragment arguments in getInstance and is read back in
 * onCreate. The views are bound in onCreateView and filled by render in onViewCreated, so render
 * depends on both earlier steps. onStart sizes the window, and the lifecycle and click callbacks
 * also report to the analytics helpers.
 */
package com.zaldevex.android.manager.zra.mediacallv2

import android.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.utils.ClipboardTool
import com.zaldevex.android.manager.utils.ToastUtils2
import com.zaldevex.android.manager.zra.mediacallv2.model.VideoTokenBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 *  分享 token 弹框
 */

class ShareTokenDialog : DialogFragment() {


    companion object {


        /**
         * Stores the bean under the key "model" so it is restored with the arguments if the
         * fragment is recreated. A null bean is allowed and leads to empty text fields.
         */
        fun getInstance(priceDialogModel: VideoTokenBean?): ShareTokenDialog {
            val dialog = ShareTokenDialog()
            val bundle = Bundle()
            bundle.putSerializable("model", priceDialogModel)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * These lateinit views are assigned in initView; reading them before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle : TextView
    private lateinit var buttonShare: TextView
    private lateinit var buttonCancel: TextView
    private lateinit var pvImage: PictureView
    /**
     * Stays null when the arguments carry no "model" entry.
     */
    private var modelBean: VideoTokenBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_share_token, container, false)
        initView(view)
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the visibility change to the analytics auto-tracker.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onStart() {
        super.onStart()
        val windowManager = dialog?.window?.windowManager
        val defaultDisplay: Display? = windowManager?.defaultDisplay
        // If no display is reachable, the point stays at 0,0. Otherwise, a 1080-pixel-wide screen
        // gives (1080 * 0.8).toInt() = 864 as the dialog width.
        val point = Point()
        defaultDisplay?.getSize(point)
        // Dialog takes 80% of the screen width
        val width: Int = (point.x * 0.8).toInt()
        // Replaces the default window background so only the inflated layout's own drawing is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes object is edited and then assigned back to the window so the new width
        // takes effect.
        val attributes = dialog?.window?.attributes
        attributes?.width = width
        dialog?.window?.attributes = attributes
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The key check plus the nullable cast mean a missing or null entry leaves modelBean
            // null instead of throwing.
            if (arguments.containsKey("model")) {
                modelBean = arguments.getSerializable("model") as VideoTokenBean?
            }
        }
    }

    private fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubTitle = view.findViewById(R.id.tv_sub_title)
        buttonShare = view.findViewById(R.id.tv_share)
        buttonCancel = view.findViewById(R.id.tv_cancel)
        pvImage = view.findViewById(R.id.pv_image)

    }

    /**
     * A null title sets empty text, and a null content is replaced by the empty string.
     */
    private fun render() {
        pvImage.setImageUri(modelBean?.headImg).display()
        tvTitle.text = modelBean?.title
        tvSubTitle.text = modelBean?.content ?: ""
        buttonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Notifies the click-tracking agent before the dialog is dismissed.
                VdsAgent.onClick(this, view)
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        buttonShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Copies the content to the clipboard, launches the external app, clears the
                // clipboard, then dismisses the dialog, in that order.
                ClipboardTool.copyText(activity,modelBean?.content)
                goWeChat(activity)
                ClipboardTool.clearClipboard(activity)
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    fun goWeChat(context: Context?) {
        if (!isWeixinAvilible(context)) {
            ToastUtils2.showToast(context, "请安装微信！")
            return
        }
        val uri = Uri.parse("weixin://")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context?.startActivity(intent)
    }

    private fun isWeixinAvilible(context: Context?): Boolean {

        // Flag 0 requests basic package info. The list is scanned for an exact package-name match,
        // and a null list or no match returns false.
        val packageInfo:List<PackageInfo>? = context?.packageManager?.getInstalledPackages(0)
        if (null != packageInfo) {
            for (i in packageInfo) {
                val pn = i.packageName
                if (pn.equals("com.tencent.mm")) {
                    return true
                }
            }
        }

        return false
    }
}
