/*
 * Shows a panel for one business opportunity. The model arrives in the arguments bundle built by
 * newInstance, and its number is passed to the presenter to load the panel info; the panel stays
 * hidden until that info comes back. The info is kept in a field so the button handlers can reuse
 * its toast text and jump address. Tapping a send button asks the presenter to send to the owner,
 * and the reply either shows a prompt dialog or opens a web page. The presenter then reloads the
 * info, which redraws the panel.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.shengxinbao

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireFragmentShengXinBaoBinding
import com.gallera.housekeeperhire.model.BusOppInfoModel
import com.gallera.housekeeperhire.model.shengxinbao.SendToOwnerInfo
import com.gallera.housekeeperhire.model.shengxinbao.ShengXinBaoInfo
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.zaldevex.router.activityrouter.ActivityRouter

class ShengXinBaoFragment : GodFragment<ShengXinBaoContract.ShengXinBaoPresenter>(),
    ShengXinBaoContract.ShengXinBaoView {


    /**
     * Read from the arguments in fetchIntents; its busOppNum is the key for both presenter calls.
     */
    private var mBusOppInfoModel: BusOppInfoModel? = null
    /**
     * Null until the first info reply arrives; the button handlers read toast and jumpStr from it,
     * so a tap before then passes null.
     */
    private var mShengXinBaoInfo: ShengXinBaoInfo? = null

    private lateinit var mBinding: HireFragmentShengXinBaoBinding
    private lateinit var mBottomButtonAdapter: ShengXinBaoButtonAdapter

    override fun fetchIntents(intent: Bundle?) {
        // The key matches the one newInstance writes with putSerializable, and the load request
        // starts right after it is read.
        mBusOppInfoModel = intent?.get("busoppinfo") as BusOppInfoModel
        mPresenter.getShengXinBaoInfo(mBusOppInfoModel?.busOppNum)
    }

    override fun getPresenter(): ShengXinBaoContract.ShengXinBaoPresenter {
        return ShengXinBaoPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.hire_fragment_sheng_xin_bao
    }

    override fun initViews(view: View?) {
        mBinding = DataBindingUtil.bind(view!!)!!
        // Hidden here and shown only in onReceiveShengXinBaoInfo, so the panel stays hidden until
        // data arrives.
        mBinding.flShengxinbaoParent.visibility = View.GONE
        mBinding.rvButtonList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBottomButtonAdapter = ShengXinBaoButtonAdapter()
        mBinding.rvButtonList.adapter = mBottomButtonAdapter

        mBottomButtonAdapter.setOnButtonListener(object : ShengXinBaoButtonAdapter.OnButtonClickListener {
            override fun onClickButton(button: ShengXinBaoInfo.Button) {
                // A sendToOwner button with type "1" only shows the stored toast, while any other
                // type sends the request and tracks the event. Buttons whose code is neither of
                // the two checked here do nothing.
                if ("sendToOwner" == button.code) {
                    if ("1" == button.type) {
                        ToastUtils2.showToast(mShengXinBaoInfo?.toast)
                    } else {
                        mPresenter.sendToOwner(mBusOppInfoModel?.busOppNum)
                        TrackManager.trackEvent("sensxYzzo")
                    }
                } else if ("getDetails" == button.code) {
                    // 查看详情  跳转WebView
                    TrackManager.trackEvent("seeDetails")
                    val bundle = Bundle()
                    bundle.putString("url", mShengXinBaoInfo?.jumpStr)
                    ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(busOppInfo: BusOppInfoModel): ShengXinBaoFragment {
            val fragment = ShengXinBaoFragment()
            val bundle = Bundle()
            bundle.putSerializable("busoppinfo", busOppInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onReceiveShengXinBaoInfo(shengXinBaoInfo: ShengXinBaoInfo) {
        this.mShengXinBaoInfo = shengXinBaoInfo

        mBinding.flShengxinbaoParent.visibility = View.VISIBLE
        mBinding.tvTitle.text = shengXinBaoInfo.title

        mBinding.tvContent.text = shengXinBaoInfo.desc

        if (CollectionUtils.isEmpty(shengXinBaoInfo.buttonList)) {
            // 列表为空，隐藏
            mBinding.rvButtonList.visibility = View.GONE
        } else {
            mBinding.rvButtonList.visibility = View.VISIBLE
            // Replaces the adapter's list, so a reload after sending shows the new buttons.
            mBottomButtonAdapter.setNewInstance(shengXinBaoInfo.buttonList)
        }

        // When sendTime is empty, the text view is left as it is and keeps any earlier time.
        if (!HousekeeperUtils.isEmpty(shengXinBaoInfo.sendTime)) {
            mBinding.tvTime.text = shengXinBaoInfo.sendTime
        }
        // isDisplay holds the label text for the entry rather than a flag; the click listener
        // reads jumpStr from this reply, which it captures.
        if (!HousekeeperUtils.isEmpty(shengXinBaoInfo.isDisplay)) {
            // 显示“更多信息”入口
            mBinding.tvMoreInfo.visibility = View.VISIBLE
            mBinding.tvMoreInfo.text = shengXinBaoInfo.isDisplay
            mBinding.tvMoreInfo.setOnClickListener {
                TrackManager.trackEvent("kmoreZo")
                val bundle = Bundle()
                bundle.putString("url", shengXinBaoInfo.jumpStr)
                ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        } else {
            // 隐藏“更多信息”入口
            mBinding.tvMoreInfo.visibility = View.GONE
        }
    }

    override fun onReceiveSendToOwnerInfo(result: SendToOwnerInfo) {
        // 1、返回popUpPrompt，弹窗提示
        // 2、返回只有jumpH5Url，跳转页面
        if (!HousekeeperUtils.isEmpty(result.popUpPrompt)) {
            // A non-empty popUpPrompt takes priority even when jumpH5Url is also set. The dialog
            // shows only a confirm label, and its right-click handler adds no action.
            DialogUtils.showBottomTwoButtonDialog(
                mContext,
                "",
                result.popUpPrompt,
                "",
                "确定",
                24,
                4,
                object : CommonDialog.OnDialogClickListener {
                    override fun onClickRight() {

                    }
                },
            )
        } else {
            // Reached only when popUpPrompt is empty; jumpH5Url is passed on as it is, even when
            // it is empty.
            val bundle = Bundle()
            bundle.putString("url", result.jumpH5Url)
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }
    }

}
