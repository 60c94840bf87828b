/*
 * A dialog fragment pinned to the bottom of the screen that offers three actions for one house:
 * open a page with metaverseUrl, open a house detail page by invNo, or open another app's house
 * detail page. invNo and metaverseUrl come in through the constructor and are written to the saved
 * state in onSaveInstanceState. They are read back in onCreate, so a fragment that the system
 * recreates through the no-argument constructor keeps them. initBindView finds the views, shows
 * the 720 button only when metaverseUrl is non-empty, and then wires the clicks.
 */
package com.gallera.im.conversation.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.ui.ZOTextView
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.utils.CustomerAppRouter
import com.gallera.im.R
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment
import com.zaldevex.router.activityrouter.ActivityRouter

class CheckHouseSourceDialog(
    var invNo: String?,
    var metaverseUrl: String?
) : BaseDialogFragment() {

    private var mTvHouseTitle: ZOTextView? = null
    private var mIvArrowDown: ImageView? = null
    private var mHouseTitleDivider: View? = null
    private var mBtnCheck720: TextView? = null
    private var mBtnGotoStockDetail: TextView? = null
    private var mBtnGotoApp: TextView? = null

    private var onClickListener: CheckHouseListener? = null

    /**
     * The system recreates fragments through a no-argument constructor, so both values start as
     * null here and are then filled from the saved Bundle.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This only runs on recreation, and it overwrites the constructor values with the saved
        // ones, which may be null.
        savedInstanceState?.let {
            invNo = it.getString("invNo")
            metaverseUrl = it.getString("metaverseUrl")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("invNo", invNo)
        outState.putString("metaverseUrl", metaverseUrl)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog's window exists by then: full width,
        // content height, anchored to the bottom.
        dialog?.window?.let {
            var dialogWindow = it
            var lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_check_house
    }

    override fun initBindView(view: View?) {
        mTvHouseTitle = view?.findViewById(R.id.tv_im_house_title)

        mIvArrowDown = view?.findViewById(R.id.iv_arrow_down)
        mHouseTitleDivider = view?.findViewById(R.id.house_title_divider)

        mBtnCheck720 = view?.findViewById(R.id.btn_check_720)
        mBtnGotoStockDetail = view?.findViewById(R.id.btn_goto_stock_detail)
        mBtnGotoApp = view?.findViewById(R.id.btn_goto_app)

        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the button.
        if (!TextUtils.isEmpty(metaverseUrl)) {
            //有元宇宙链接
            mBtnCheck720?.visibility = View.VISIBLE
        } else {
            mBtnCheck720?.visibility = View.GONE
        }

        initClick()
    }

    private fun initClick() {
        mIvArrowDown?.setOnClickListener {
            dismiss()
        }
        // Each button navigates first, then notifies the listener if one is set, then dismisses.
        mBtnCheck720?.setOnClickListener {
            startVrVideo()
            onClickListener?.check720()
            dismiss()
        }
        mBtnGotoStockDetail?.setOnClickListener {
            gotoHouseDetail()
            onClickListener?.gotoStockDetail()
            dismiss()
        }
        mBtnGotoApp?.setOnClickListener {
            // Here invNo is passed on as the raw string, unlike gotoHouseDetail, which converts it
            // to an Int.
            CustomerAppRouter.startZaldeVexHouseDetailPage(context, invNo)
            onClickListener?.gotoZaldevexApp()
            dismiss()
        }
    }


    private fun startVrVideo() {
        // Even with this guard an empty URL never reaches the router; the user gets a toast
        // instead.
        if (TextUtils.isEmpty(metaverseUrl)) {
            ToastUtils2.showToast("该房源视频地址为空！")
            return
        }

        val bundle = Bundle()
        bundle.putString("url", metaverseUrl)
        ActivityRouter.open(
            context,
            "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
            bundle
        )
    }

    /**
     * For example, invNo "1024" is stored as the Int 1024 under "invNo", and the detail page opens
     * either way.
     */
    private fun gotoHouseDetail(): Boolean {
        val bundle = Bundle()
        invNo?.let {
            // invNo must parse as an Int: an empty, non-numeric or null invNo just omits the key.
            it.toIntOrNull()?.let { no -> bundle.putInt("invNo", no) }
        }
        return ActivityRouter.open(
            context,
            "zaldevexCustomer://zrAppointManagerModule/houseDetail",
            bundle
        )
    }

    /**
     * The listener is not kept in the saved state, so after recreation it is null until it is set
     * again.
     */
    fun setOnCheckHouseClickListener(listener: CheckHouseListener?) {
        this.onClickListener = listener
    }


    interface CheckHouseListener {
        fun check720()
        fun gotoStockDetail()
        fun gotoZaldevexApp()
    }
}
