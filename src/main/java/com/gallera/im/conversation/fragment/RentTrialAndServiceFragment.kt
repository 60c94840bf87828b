/*
 * Shows a bottom-sheet page with house description lines and a monthly rent payment plan for one
 * invNo. Values come from the arguments set in newInstance and read in fetchIntents, or from
 * updateData. initDatas fills the description list, builds the plan adapter and asks
 * MoreCalculatorPayPresenter for the plan. The presenter answers through bindAdapterData or
 * handleEmptyView. Tapping a description line, or tapping the title to send the plan as a picture,
 * posts an EventBus event and then dismisses the parent BottomSheetDialogFragment.
 */
package com.gallera.im.conversation.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.DebouncedClickListener
import com.gallera.im.R
import com.gallera.im.adapter.RentPlanAdapter
import com.gallera.im.conversation.adapter.SpeakHouseTotalInfoAdapter
import com.gallera.im.databinding.ImFragmentRentTrialAndServiceBinding
import com.gallera.im.model.MoreCalculatorPayBean
import com.gallera.im.model.RentTrialAndServiceModel
import com.gallera.im.model.SendContentToConversationEvent
import com.gallera.im.model.SendPayPicEvent
import com.gallera.im.util.BitmapUtils
import com.gallera.im.util.FileSaveCallback
import com.gallera.im.util.MetaverseTrackManageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.File
import org.greenrobot.eventbus.EventBus

class RentTrialAndServiceFragment : GodFragment<MoreCalculatorPayPresenter>(), View.OnClickListener,
    RentTrialContract.RentTrialView {
    private var mModel: RentTrialAndServiceModel? = null
    private var mInvNo: String? = null
    private var mBinding: ImFragmentRentTrialAndServiceBinding? = null
    private var mRentPlanAdapter: RentPlanAdapter? = null
    private var mMetaverseLabel: Boolean = false

    /**
     * Writes the new values into the existing arguments so that fetchIntents restores them later;
     * if arguments is null those writes are skipped. The view is only rebuilt while the fragment
     * is resumed.
     */
    fun updateData(rentTrial: RentTrialAndServiceModel, mInvNo: String, metaverseLabel: Boolean) {
        arguments?.putSerializable("model", rentTrial)
        arguments?.putString("invNo", mInvNo)
        arguments?.putBoolean("metaverseLabel", metaverseLabel)
        mModel = rentTrial
        this.mInvNo = mInvNo
        mMetaverseLabel = metaverseLabel
        if(isResumed){
            initDatas()
        }
    }
    /**
     * The cast needs a non-null "model" argument, and initDatas later dereferences mModel with !!.
     */
    override fun fetchIntents(bundle: Bundle) {
        mModel = bundle.getSerializable("model") as RentTrialAndServiceModel
        mInvNo = bundle.getString("invNo")
        mMetaverseLabel = bundle.getBoolean("metaverseLabel", false)
    }

    override fun initViews(view: View) {
        // initDatas and bindAdapterData dereference mBinding with !!, so they depend on this
        // binding having been made.
        mBinding = DataBindingUtil.bind<ImFragmentRentTrialAndServiceBinding>(view)
        mBinding!!.trialText.setOnClickListener(this)
    }

    override fun initDatas() {
        //处理房屋介绍的相关数据
        var houseTypeDescAdapter: SpeakHouseTotalInfoAdapter
        // A null or empty description list hides the list; the calculator part below is still set
        // up.
        if ((mModel!!.getDescribe().isNullOrEmpty())) mBinding!!.serviceRecycler.setVisibility(View.GONE)
        else {
            mBinding!!.serviceRecycler.setVisibility(View.VISIBLE)
            mBinding!!.serviceRecycler.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

            houseTypeDescAdapter = SpeakHouseTotalInfoAdapter()
            // Posts the tapped line to the conversation and then dismisses the sheet, so this
            // fragment must be hosted inside a BottomSheetDialogFragment.
            houseTypeDescAdapter.setOnItemChildClickListener { adapter, view, position ->
                val event = SendContentToConversationEvent(houseTypeDescAdapter.data.get(position))
                EventBus.getDefault().post(event)
                //埋点
                MetaverseTrackManageUtils.clickSpeakHouseCopyHighLight(
                    mInvNo,
                    houseTypeDescAdapter.data.get(position),
                    "3",
                    mMetaverseLabel
                )
                (parentFragment as BottomSheetDialogFragment).dismiss()
            }

            mBinding!!.serviceRecycler.adapter = houseTypeDescAdapter


            // With 8 lines, the first 5 are shown and the footer reports 8; tapping it shows all 8
            // and removes the footer. With exactly 5 lines there is no footer.
            if (mModel!!.getDescribe().size > 5) {
                houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe().subList(0, 5))
                val footer: View = LayoutInflater.from(context).inflate(R.layout.im_view_housing_see_all, null)
                houseTypeDescAdapter.setFooterView(footer)
                val seeAllTxt: TextView = footer.findViewById<View>(R.id.see_all_txt) as TextView
                seeAllTxt.text = "共" + mModel!!.getDescribe().size + "个，查看更多"
                seeAllTxt.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        VdsAgent.onClick(this, view)
                        houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe())
                        houseTypeDescAdapter.removeAllFooterView()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            } else {
                houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe())
            }
        }

        //月租计算器
        mBinding!!.calculatorBinding.itemRecycler.setLayoutManager(LinearLayoutManager(context))
        // A new adapter is made on every initDatas call, so the presenter reply requested below
        // binds into this one.
        mRentPlanAdapter = RentPlanAdapter(R.layout.item_rent_plan_im)
        mBinding!!.calculatorBinding.itemRecycler.adapter = mRentPlanAdapter

        // With no invNo, no request is sent and neither the plan nor the empty view is updated.
        if(mInvNo.isNullOrEmpty().not()) mPresenter.getData(mInvNo!!)


        mBinding!!.titleText.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                generatePic()
                //埋点
                MetaverseTrackManageUtils.clickSpeakHouseMoreCalculatorSendUser(mMetaverseLabel)
            }
        })
    }

    /**
     * Draws the calculator content into a bitmap and saves it under the fixed name. Success posts
     * the file path and closes the sheet. Failure only calls super, so the sheet stays open.
     */
    private fun generatePic() {
        val v = mBinding!!.calculatorBinding.contentLayout
        val bitmap = loadBitmapFromView(v)

        BitmapUtils.saveBitmapToFile(context, bitmap, "zo_pay_plan", object : FileSaveCallback() {
            override fun onSuccess(file: File) {
                super.onSuccess(file)
                EventBus.getDefault().post(SendPayPicEvent(file.absolutePath))
                (parentFragment as BottomSheetDialogFragment).dismiss()
            }

            override fun onFail(e: Exception) {
                super.onFail(e)
            }
        })
    }

    /**
     * The bitmap takes the view's current size, and Bitmap.createBitmap throws if the width or
     * height is zero. The view is painted white first so that transparent areas come out white. It
     * is laid out at the origin so that it draws inside the bitmap.
     */
    private fun loadBitmapFromView(v: View) : Bitmap{
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE) /*-- 如果有默认背景，应加上这句--*/
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    override fun getLayoutId(): Int {
        return R.layout.im_fragment_rent_trial_and_service
    }
    /**
     * Creates the presenter once, bound to this view, and reuses it afterwards.
     */
    override fun getPresenter(): MoreCalculatorPayPresenter {
        if (mPresenter == null) mPresenter = MoreCalculatorPayPresenter(this)
        return mPresenter
    }

    /**
     * true hides the title and calculator and shows the icon and action text; false does the
     * reverse. Safe calls make this do nothing before binding.
     */
    override fun handleEmptyView(isShowEmptyView: Boolean) {
        mBinding?.titleText?.visibility = if (isShowEmptyView) View.GONE else View.VISIBLE
        mBinding?.calculatorBinding?.rootLayout?.visibility = if (isShowEmptyView) View.GONE else View.VISIBLE
        mBinding?.iconImage?.visibility = if (isShowEmptyView) View.VISIBLE else View.GONE
        mBinding?.actionText?.visibility = if (isShowEmptyView) View.VISIBLE else View.GONE
    }

    /**
     * A null bean, a null choice or an empty item list shows the empty view. Otherwise the chosen
     * payment item of the chosen tenancy item supplies payPlan.payYears to the adapter. If several
     * items are marked chosen, the last one wins.
     */
    override fun bindAdapterData(tenancyChoice: MoreCalculatorPayBean?) {
        if (tenancyChoice?.tenancyChoice == null
            || (tenancyChoice.tenancyChoice.tenancyItems?.size ?: 0) == 0) {
            this.handleEmptyView(true)
            return
        }
        this.handleEmptyView(false)
        var rentName = ""
        var payName = ""

        for (item in tenancyChoice.tenancyChoice.tenancyItems) {
            if (item.isIsChoice) {
                rentName = item.name
                if (item.paymentCycleChoice == null
                    || item.paymentCycleChoice.paymentItems == null
                    || item.paymentCycleChoice.paymentItems.size == 0){
                    // Returns before the title is set, so the title keeps its previous text.
                    return
                }
                for (pay in item.paymentCycleChoice.paymentItems) {
                    if (pay.isIsChoice) {
                        payName = pay.name
                        if (pay.payPlan == null) return
                        mRentPlanAdapter!!.setNewInstance(pay.payPlan.payYears)
                    }
                }
            }
        }
        // For chosen names "A" and "B" the quoted part reads "A/B". If nothing is chosen, both
        // names stay empty but the title is still set.
        mBinding!!.calculatorBinding.titleText.text = "以下是\"" + rentName + "/" + payName + "\"付款计划"
    }

    /**
     * Only trial_text opens the calculator screen. The metaverse flag goes under the key
     * "isMetaverse", not "metaverseLabel". Click tracking runs for every view.
     */
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        if (view.id == R.id.trial_text) {
            val bundle = Bundle()
            bundle.putString("invNo", mInvNo)
            bundle.putBoolean("isMetaverse", mMetaverseLabel)
            ActivityRouter.open(context, "zaldevexCustomer://im/MoreCalculatorActivity", bundle)

            //埋点
            MetaverseTrackManageUtils.clickSpeakHouseMoreCalculatorBtn(mMetaverseLabel)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object Companion {
        /**
         * The model and invNo may be null here, but fetchIntents requires a model.
         */
        fun newInstance(model: RentTrialAndServiceModel?, invNo: String?, metaverseLabel: Boolean): RentTrialAndServiceFragment {
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putString("invNo", invNo)
            bundle.putBoolean("metaverseLabel", metaverseLabel)
            val fragment = RentTrialAndServiceFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
