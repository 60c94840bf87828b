/*
 * Shows the information-delivery section of a construction stage, with a single "查看VR" button when
 * the stage has a house VR link. getInstance stores the whole ConstructionStageDetail in the
 * arguments. fetchIntents keeps only its houseVrUrl, and initViews binds the layout and builds the
 * button. Tapping the button opens a router path and passes the link in a bundle under "url".
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.BottomButtonBean
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentInforationDeliveryBinding
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * information_delivery
 * 信息交付
 */
class InformationDeliveryFragment : GodFragment<Any>() {

    private var mBinding: SignedFragmentInforationDeliveryBinding? = null
    /**
     * A null or empty value means no VR button is shown.
     */
    private var mVrUrl: String? = null
    /**
     * Read only during initViews, so it must be set before the view is created.
     */
    var showBottomLine = true
    companion object {
        fun getInstance(bean: ConstructionStageDetail): InformationDeliveryFragment {
            val fragment = InformationDeliveryFragment()
            val bundle = Bundle()
            bundle.putSerializable("ConstructionStageDetail", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        val serializable = bundle?.getSerializable("ConstructionStageDetail")
        if (serializable != null) {
            mVrUrl = (serializable as ConstructionStageDetail).houseVrUrl
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mBinding = view?.let { DataBindingUtil.bind(it) }
        setInformationDeliveryView()
    }

    private fun setInformationDeliveryView() {
        mBinding?.run {
            tvTitle.text = "信息交付"
            // GONE removes the button row entirely, so no empty space is left when there is no
            // link.
            if (mVrUrl.isNullOrEmpty()) {
                ubvButtons.visibility = View.GONE
            } else {
                ubvButtons.visibility = View.VISIBLE
                BottomButtonBean().run {
                    name = "查看VR"
                    code = "1"
                    // mBinding is non-null here because this runs inside mBinding?.run. Inside
                    // BottomButtonBean().run, this refers to the bean, which is passed as the
                    // button's data.
                    mBinding!!.ubvButtons.setSingleButton(this, object :UnimportanceButtonsView.ButtonClickListener {
                        override fun onButtonClick(buttonItem: UnimportanceButtonsView.ButtonItem?) {
                            // mVrUrl is read when the button is clicked. The button only exists
                            // when the check above found a non-empty link.
                            val uri = Bundle()
                            uri.putString("url", mVrUrl)
                            ActivityRouter.open(context,"zaldevexCustomer://zrWJSFuctionsModule/mainPage", uri);
                        }
                    })
                }
            }
            // INVISIBLE keeps the line's space, unlike the GONE used for the buttons.
            if (showBottomLine) vBottomLine.visibility = View.VISIBLE else vBottomLine.visibility = View.INVISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_inforation_delivery
    }

}
