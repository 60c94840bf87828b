/*
 * Shows the configuration-scheme section of a construction stage: a title, the scheme count and
 * one button. getInstance stores the whole ConstructionStageDetail in the arguments, and
 * fetchIntents keeps only its configurationInfo. initViews binds the layout and fills it once. A
 * button click is passed up to the parent only when that parent is a
 * DecorationConstructionFragment.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentConfigurationSchemeBinding
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DecorationConstructionFragment

/**
 * 配置方案
 */
class ConfigurationSchemeFragment : GodFragment<Any>() {
    private var mBinding: SignedFragmentConfigurationSchemeBinding? = null
    /**
     * Stays null if there are no arguments or no stored detail. It is filled in fetchIntents and
     * read once in initViews.
     */
    var mConfigurationInfo: ConstructionStageDetail.ConfigurationInfo? = null

    companion object {
        fun getInstance(constructionStageDetail: ConstructionStageDetail?): ConfigurationSchemeFragment {
            val fragment = ConfigurationSchemeFragment()
            val args = Bundle()
            args.putSerializable("ConstructionStageDetail", constructionStageDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        val serializable = bundle?.getSerializable("ConstructionStageDetail")
        if (serializable != null) {
            // The cast relies on getInstance having stored a ConstructionStageDetail under this
            // key.
            mConfigurationInfo = (serializable as ConstructionStageDetail).configurationInfo
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_configuration_scheme
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // With a null view the binding stays null and setConfigurationSchemeView draws nothing.
        mBinding = if (view != null) DataBindingUtil.bind(view) else null
        setConfigurationSchemeView()
    }

    /**
     * Read only inside setConfigurationSchemeView during initViews, so it must be set before the
     * views are built for the change to show.
     */
    var showBottomLine: Boolean = true
    private fun setConfigurationSchemeView() {
        mBinding?.apply {
            // When configuration info is null, the title, count and button are left as laid out,
            // but the bottom line is still set.
            mConfigurationInfo?.apply {
                tvTitle.text = "配置方案"
                // A null configurationNum sets null text, which leaves the count empty.
                tvNumber.text=configurationNum?.toString()
                unimportanceButtons.setSingleButton(button,object :UnimportanceButtonsView.ButtonClickListener{
                    override fun onButtonClick(button: UnimportanceButtonsView.ButtonItem?) {
                        // With any other kind of parent, or no parent, the click is silently
                        // dropped.
                        if (parentFragment is DecorationConstructionFragment){
                            (parentFragment as DecorationConstructionFragment).onButtonClick(button)
                        }
                    }
                })
            }
            if (showBottomLine) {
                vBottomLine.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the line but keeps its space, so the layout height does not
                // change.
                vBottomLine.visibility = View.INVISIBLE
            }
        }
    }
}
