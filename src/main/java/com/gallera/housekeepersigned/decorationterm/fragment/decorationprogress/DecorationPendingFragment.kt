/*
 * Shows a pending-configuration page from one HandUpInfo. newInstance stores it in the arguments
 * under "handUpInfo", fetchIntents reads it back, initViews binds the layout, and initDatas fills
 * the status text and key-value list. initDatas relies on the other two having run first; if
 * either value is still null, the safe calls leave the views untouched.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.HandUpInfo
import com.gallera.housekeepersigned.databinding.SignedFragmentConfigurationPendingBinding

/**
 * 待配置
 */
class DecorationPendingFragment : GodFragment<Any>() {

    private var mBinding: SignedFragmentConfigurationPendingBinding? = null
    var mHandUpInfo: HandUpInfo? = null

    companion object {
        fun newInstance(handUpInfo: HandUpInfo?): DecorationPendingFragment {
            val args = Bundle()
            args.putSerializable("handUpInfo", handUpInfo)
            return DecorationPendingFragment().apply { arguments = args }
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        // The cast accepts a missing entry as null but throws if the key holds some other type.
        mHandUpInfo = if (bundle != null) bundle.getSerializable("handUpInfo") as HandUpInfo? else null
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_configuration_pending
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        if (view != null) mBinding = DataBindingUtil.bind(view)
    }

    override fun initDatas() {
        mBinding?.statusText?.text = mHandUpInfo?.modelTitle
        val list = mHandUpInfo?.fieldInfos
        // Only a null list hides the view; an empty list stays visible and is passed on as is.
        if (list == null) {
            mBinding?.configList?.visibility = View.GONE
        } else {
            mBinding?.configList?.visibility = View.VISIBLE
            mBinding?.configList?.setKeyValueData(list)
        }
    }

}
