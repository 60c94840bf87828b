/*
 * Renders the hand-over (交房) progress node from server data. newInstance packs four identifiers
 * into the fragment arguments, and initDatas passes them to the presenter before it requests the
 * node detail. The presenter reports back through queryDecorationProgressNodeDetailSuccess or
 * queryDecorationProgressNodeDetailFail. Success renders the first module's status, key-value
 * fields, buttons and text, and each part is shown or hidden depending on whether its data is
 * present. Button clicks go back to the shared presenter.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentDeliverHouseBinding
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 交房
 */
class DeliverHouseFragment : GodFragment<DecorationProgressNodePresenter>(),
    DecorationProgressNodeContract.DecorationProgressNodeView {
    /**
     * Stays null if initViews received no view, and then every mBinding?. update below does
     * nothing.
     */
    private var mBinding: SignedFragmentDeliverHouseBinding? = null

    companion object {
        /**
         * The argument keys are the names under which these values reach the presenter through
         * setParams in initDatas.
         */
        fun newInstance(
            configOrderCode: String?,
            contractCode: String?,
            roomId: String?,
            configOrderNodeCode: String?
        ): DeliverHouseFragment {
            val fragment = DeliverHouseFragment()
            val args = Bundle()
            args.putString("configOrderCode", configOrderCode)
            args.putString("contractCode", contractCode)
            args.putString("roomId", roomId)
            args.putString("configOrderNodeCode", configOrderNodeCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each call creates a new presenter tied to this fragment as its view.
     */
    override fun getPresenter(): DecorationProgressNodePresenter {
        return DecorationProgressNodePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_deliver_house
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        if (view != null) {
            mBinding = DataBindingUtil.bind(view)
        }
    }

    override fun initDatas() {
        super.initDatas()
        if (null != arguments) {
            // The null check on the line above is what makes the !! assertion hold.
            mPresenter.setParams(arguments!!)
        }
        mPresenter.queryDecorationProgressNodeDetail(false)
    }

    override fun queryDecorationProgressNodeDetailSuccess(decorationProgressNodeDetail: OrderConfigScheduleResponse?) {
        // Returns without touching the views if the response, its detail or the module list is
        // null.
        val moduleInfos = decorationProgressNodeDetail?.orderConfigScheduleDetail?.moduleInfos ?: return
        // An empty list also returns here, so views keep their layout defaults and nothing is
        // cleared.
        if (moduleInfos.isNullOrEmpty()) {
            return
        }
        // Only the first module is displayed and any later entries are ignored. A null first entry
        // skips the whole apply block.
        val moduleInfo = moduleInfos[0]
        moduleInfo?.apply {
            // The divider and firstText are shown or hidden together, so the divider only appears
            // above a status line.
            if (TextUtils.isEmpty(statusStr)) {
                mBinding?.divider?.visibility = View.GONE
                mBinding?.firstText?.visibility = View.GONE
            } else {
                mBinding?.divider?.visibility = View.VISIBLE
                mBinding?.firstText?.visibility = View.VISIBLE
                mBinding?.firstText?.text = statusStr
            }
            // Only null hides the list. An empty but non-null fieldInfos is still shown and passed
            // to setKeyValueData.
            if (fieldInfos == null) {
                mBinding?.keyValueList?.visibility = View.GONE
            } else {
                mBinding?.keyValueList?.visibility = View.VISIBLE
                mBinding?.keyValueList?.setKeyValueData(fieldInfos)
            }
            // As with fieldInfos, only null hides the buttons, not an empty list.
            if (buttons == null) {
                mBinding?.bottomButtons?.visibility = View.GONE
            } else {
                mBinding?.bottomButtons?.visibility = View.VISIBLE
                mBinding?.bottomButtons?.setButtons(
                    buttons,
                    object : BottomButtonsView.ButtonClickListener {
                        override fun onButtonClick(button: BottomButtonsView.ButtonItem?) {
                            mPresenter.onButtonClick(button)
                        }
                    })
            }
            if (TextUtils.isEmpty(text)) {
                mBinding?.secondText?.visibility = View.GONE
            } else {
                mBinding?.secondText?.visibility = View.VISIBLE
                mBinding?.secondText?.text = text
            }
        }
    }

    override fun queryDecorationProgressNodeDetailFail() {
        // No retry is attempted here. The toast only tells the user to try again later.
        ToastHelper.showToast("获取交房节点信息失败，请稍后重试")
    }
}
