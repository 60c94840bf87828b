/*
 * Shows one termination record: a copyable number, several time and person fields, a bill list,
 * tags, and links to agreements and past records. Assigning bean runs updateView, which fills
 * every field, hides each empty value together with its title, feeds the bill adapter and wires
 * the click handlers. isHistory changes the number's style and whether tags show at all, but tags
 * are only rebuilt when bean is set, so isHistory should be set first. The fold toggle and
 * bean.isUnflod share state: the flag on the bean decides which way the next click switches.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.ui.FlowLayout
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.BillInfoAdapter
import com.gallera.housekeeperhire.terminate.model.BillInfo
import com.gallera.housekeeperhire.terminate.model.ButtonInfo
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean
import com.gallera.housekeeperhire.terminate.util.setDrawableRight
import com.gallera.housekeeperhire.terminate.util.updateViewVisible
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.view.dialog.TerminateAgreementDialog
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils.gone
import com.zaldevex.commonlib.utils.ViewVisibilityUtils.visible
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.commonlib.utils.DensityUtils

class TerminateInfoView : LinearLayout {
    private var mTvTerminateInfoTitle: TextView? = null
    private var mTvTerminateNoTitle: TextView? = null
    private var mTvTerminateNo: TextView? = null
    private var mTvCopyTerminateNo: TextView? = null
    private var mTvTerminateStartTimeTitle: TextView? = null
    private var mTvTerminateStartTime: TextView? = null
    private var mTvTerminateSettlementTimeTitle: TextView? = null
    private var mTvTerminateSettlementTime: TextView? = null
    private var mTvTerminateCompleteTimeTitle: TextView? = null
    private var mTvTerminateCompleteTime: TextView? = null
    private var mTvInputUserTitle: TextView? = null
    private var mTvInputUser: TextView? = null
    private var mVTerminateInfoLine: View? = null
    private var mIvBillInfoHint: ImageView? = null
    private var mTvBillInfoHint: TextView? = null
    private var mClBillInfo: ConstraintLayout? = null
    /**
     * Built once in initViews and reused; updateView fills it only when more than one agreement
     * exists.
     */
    private var mTerminateAgreementDialog: TerminateAgreementDialog? = null
    private var mTvPreviewAgreement: TextView? = null
    private var mTvLookHistoryTerminate: TextView? = null
    private var mClTerminateInfo: ConstraintLayout? = null
    private var mTvBillInfoTitle: TextView? = null
    private var mRvBillInfo: RecyclerView? = null
    /**
     * Bill rows arrive through setData in updateView and images through setImageList, so both feed
     * this one adapter created in initViews.
     */
    private var adapter: BillInfoAdapter? = null
    private var mTvCancelTerminateStartTimeTitle: TextView? = null
    private var mTvCancelTerminateStartTime: TextView? = null
    private var mTvCancelTerminateEndTimeTitle: TextView? = null
    private var mTvCancelTerminateEndTime: TextView? = null
    private var mTvFold: TextView? = null
    private var mFlTag: FlowLayout? = null


    /**
     * Each of the four constructors inflates the same layout attached to this view and then binds
     * children, so every view reference and the adapter exist before any property is set.
     */
    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_info, this, true)
        initViews(view)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_info, this, true)
        initViews(view)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_info, this, true)
        initViews(view)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_terminate_info, this, true)
        initViews(view)
    }

    /**
     * Setting this restyles the number at once, but the tag row is only recomputed in updateView,
     * so a change after bean is assigned leaves the tags as they were until bean is set again.
     */
    var isHistory = false
        set(history) {
            field = history
            updateHistoryView()
        }
    /**
     * Read when the history link is clicked, not when bean is set, so it may be assigned in either
     * order; a null or empty value makes the click do nothing.
     */
    var hireContractCode: String? = null

    /**
     * History mode hides the section and number titles and shows the number at 16sp in fake bold;
     * normal mode restores both titles at 14sp regular. The !! on the number view relies on
     * initViews having run, which every constructor does.
     */
    private fun updateHistoryView() {
        if (isHistory) {
            gone(mTvTerminateInfoTitle)
            gone(mTvTerminateNoTitle)
            mTvTerminateNo!!.textSize = 16f
            val paint = mTvTerminateNo!!.paint
            paint.isFakeBoldText = true
        } else {
            visible(mTvTerminateInfoTitle)
            visible(mTvTerminateNoTitle)
            mTvTerminateNo!!.textSize = 14f
            val paint = mTvTerminateNo!!.paint
            paint.isFakeBoldText = false
        }
    }

    private fun initViews(view: View) {
        mTvTerminateInfoTitle = view.findViewById(R.id.tv_terminate_info_title)
        mTvTerminateNoTitle = view.findViewById(R.id.tv_terminate_no_title)
        mTvTerminateNo = view.findViewById(R.id.tv_terminate_no)
        mTvCopyTerminateNo = view.findViewById(R.id.tv_copy_terminate_no)
        mTvTerminateStartTimeTitle = view.findViewById(R.id.tv_terminate_start_time_title)
        mTvTerminateStartTime = view.findViewById(R.id.tv_terminate_start_time)
        mTvTerminateSettlementTimeTitle = view.findViewById(R.id.tv_terminate_settlement_time_title)
        mTvTerminateSettlementTime = view.findViewById(R.id.tv_terminate_settlement_time)
        mTvTerminateCompleteTimeTitle = view.findViewById(R.id.tv_terminate_complete_time_title)
        mTvTerminateCompleteTime = view.findViewById(R.id.tv_terminate_complete_time)
        mTvInputUserTitle = view.findViewById(R.id.tv_input_user_title)
        mTvInputUser = view.findViewById(R.id.tv_input_user)
        mVTerminateInfoLine = view.findViewById(R.id.v_terminate_info_line)
        mIvBillInfoHint = view.findViewById(R.id.iv_bill_info_hint)
        mTvBillInfoHint = view.findViewById(R.id.tv_bill_info_hint)
        mClBillInfo = view.findViewById(R.id.cl_bill_info)
        mTerminateAgreementDialog = TerminateAgreementDialog(context)
        mTvPreviewAgreement = view.findViewById(R.id.tv_preview_agreement)
        mTvLookHistoryTerminate = view.findViewById(R.id.tv_look_history_terminate)
        mClTerminateInfo = view.findViewById(R.id.cl_terminate_info)
        mTvBillInfoTitle = view.findViewById(R.id.tv_bill_info_title)
        mRvBillInfo = view.findViewById(R.id.rv_bill_info)
        // One vertical layout manager and one adapter serve the view's whole life; later data only
        // goes through adapter methods.
        mRvBillInfo!!.layoutManager = LinearLayoutManager(context)
        adapter = BillInfoAdapter(context)
        mRvBillInfo!!.adapter = adapter
        mTvCancelTerminateStartTimeTitle =
            view.findViewById(R.id.tv_cancel_terminate_start_time_title)
        mTvCancelTerminateStartTime = view.findViewById(R.id.tv_cancel_terminate_start_time)
        mTvCancelTerminateEndTimeTitle =
            view.findViewById(R.id.tv_cancel_terminate_end_time_title)
        mTvCancelTerminateEndTime = view.findViewById(R.id.tv_cancel_terminate_end_time)
        mTvFold = view.findViewById(R.id.tv_fold)
        // The click reads isUnflod from the current bean: true folds, anything else unfolds. With
        // no bean the null-safe check counts as folded, so it unfolds while nothing records that
        // state.
        mTvFold!!.setOnClickListener {
            if (bean?.isUnflod == true) {
                foldView()
            } else {
                unFoldView()
            }
        }
        mFlTag = view.findViewById(R.id.fl_tag)

    }


    /**
     * Assigning null only re-evaluates the tag row; every other view keeps the texts and listeners
     * from the previous bean.
     */
    var bean: TerminateInfoBean? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * 标签
     */
    private fun showFlowView(flowLayout: FlowLayout?, labelsVos: List<String?>?) {
        // Tags appear only in history mode; outside it the row is hidden whatever the data holds.
        if (!isHistory) {
            gone(flowLayout)
            return
        }
        val texts: MutableList<String> =
            ArrayList()
        if (labelsVos != null) {
            // Null labels are dropped, e.g. ["a", null, "b"] yields two tags.
            labelsVos.filterNotNullTo(texts)
        }
        val views: MutableList<TextView?>? = setTags(texts)
        if (views != null && views.isNotEmpty()) {
            visible(flowLayout)
            // Old tags are removed first so repeated updates don't pile up children.
            flowLayout!!.removeAllViews()
            for (view in views) {
                flowLayout.addView(view)
                flowLayout.requestLayout()
            }
        } else {
            gone(flowLayout)
        }
    }


    /**
     * @param labelsVos 标签数据
     */
    fun setTags(labelsVos: List<String>): MutableList<TextView?>? {
        // Builds one styled TextView per label in input order; an empty list gives an empty,
        // non-null list, which showFlowView treats the same as no tags.
        if (context == null) return null
        val views: MutableList<TextView?> =
            ArrayList()
        if (labelsVos.isNotEmpty()) {
            for (i in labelsVos.indices) {
                val labelsVo = labelsVos[i]
                val value = TextView(context)
                value.text = labelsVo
                value.textSize = 12f
                value.gravity = Gravity.CENTER
                value.setTextColor(ContextCompat.getColor(context, R.color.color_FF333333))
                value.setBackgroundResource(R.drawable.oa_bg_e8f0fb_radius)
                // The same 4dp value serves as left and right padding and as the right margin
                // between tags, and each tag has a fixed 20dp height.
                val padding: Int = DensityUtils.dip2px(context, 4f)
                value.setPadding(padding, 0, padding, 0)
                val params: ViewGroup.MarginLayoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        DensityUtils2.dp2px(20f)
                    )
                params.setMargins(0, 0, padding, 0)
                value.layoutParams = params
                views.add(value)
            }

        }
        return views
    }

    /**
     * Records the expanded state on the bean, shows the bill block and lets updateViewVisible
     * decide the two links, so they appear only if that helper allows.
     */
    private fun unFoldView() {
        bean?.isUnflod = true
        mTvFold!!.setDrawableRight(context, R.mipmap.drop_down)
        mTvFold!!.text = "收起"
        visible(mClBillInfo)
        mTvPreviewAgreement!!.updateViewVisible()
        mTvLookHistoryTerminate!!.updateViewVisible()

    }

    /**
     * Hides the bill block and both links unconditionally, overriding whatever visibility
     * updateView gave them.
     */
    private fun foldView() {
        bean?.isUnflod = false
        mTvFold!!.setDrawableRight(context, R.mipmap.drop_up)
        mTvFold!!.text = "更多信息"
        gone(mClBillInfo)
        gone(mTvPreviewAgreement)
        gone(mTvLookHistoryTerminate)
    }

    /**
     * Fills views in a fixed order: texts and adapter data, then the two links, then fold state.
     * Fold must come last because foldView hides links that the earlier steps made visible.
     */
    private fun updateView() {
        val bean: TerminateInfoBean? = bean
        //标签
        showFlowView(mFlTag, bean?.tagList)
        if (bean != null) {
            mTvTerminateNo!!.text = bean.cancelCode
            // The copy button shows only for a non-empty code; its listener copies the displayed
            // number at click time.
            if (!TextUtils.isEmpty(bean.cancelCode)) {
                visible(mTvCopyTerminateNo)
            } else {
                gone(mTvCopyTerminateNo)
            }
            mTvCopyTerminateNo!!.setOnClickListener { copyStr(mTvTerminateNo!!.text.toString()) }

            mTvTerminateStartTime!!.text = bean.cancelInitiateTime
            updateTextViewVisable(mTvTerminateStartTime, mTvTerminateStartTimeTitle)

            mTvTerminateSettlementTime!!.text = bean.cancelSettlementTime
            updateTextViewVisable(mTvTerminateSettlementTime, mTvTerminateSettlementTimeTitle)

            mTvTerminateCompleteTime!!.text = bean.cancelCompleteDate
            updateTextViewVisable(mTvTerminateCompleteTime, mTvTerminateCompleteTimeTitle)

            mTvInputUser!!.text = bean.protocolEntryPerson
            updateTextViewVisable(mTvInputUser, mTvInputUserTitle)

            mTvCancelTerminateStartTime!!.text = bean.undoCancelInitiateTime
            updateTextViewVisable(mTvCancelTerminateStartTime, mTvCancelTerminateStartTimeTitle)

            mTvCancelTerminateEndTime!!.text = bean.undoCancelCompleteTime
            updateTextViewVisable(mTvCancelTerminateEndTime, mTvCancelTerminateEndTimeTitle)

            // specialApproval must be exactly 1 for the extra BillInfo given to the adapter to
            // carry true; null or any other value gives the false variant, e.g. 2 behaves like
            // null.
            if (bean.specialApproval != null && bean.specialApproval == 1) {
                adapter!!.setData(bean.billInfoList, BillInfo(true, "特殊审批", "查看"), bean.cancelCode)
            } else {
                adapter!!.setData(bean.billInfoList, BillInfo(false, "特殊审批", "无"), bean.cancelCode)
            }
            mTvBillInfoHint!!.text = bean.billPromptInfo
            // No title is passed, so only the hint itself is toggled.
            updateTextViewVisable(mTvBillInfoHint, null)
            var info: ButtonInfo? = null
            // Looks for a button whose code matches; the history link is shown only when one is
            // found, and null entries are skipped by the safe call.
            bean.buttonList?.forEach {
                if (it?.code == "QUERY_HISTORICAL_RELEASE_NOTES") {
                    info = it
                    return@forEach
                }
            }
            if (info == null) {
                gone(mTvLookHistoryTerminate)
                mTvLookHistoryTerminate!!.text = ""
            } else {
                visible(mTvLookHistoryTerminate)
                mTvLookHistoryTerminate!!.text = "查看历史解约单"
                mTvLookHistoryTerminate!!.setOnClickListener {
                    if (!TextUtils.isEmpty(hireContractCode)) {
                        val bundle = Bundle()
                        bundle.apply {
                            putString("hireContractCode", hireContractCode)
                        }
                        ActivityRouter.open(
                            context,
                            "zaldevexCustomer://zrUserModule/TerminateHistoryActivity",
                            bundle
                        )
                    }
                }
            }
            val agreementLIst = bean.agreementLIst
            // No agreements hides the preview link; exactly one opens it directly, using the
            // agreement name plus a preview suffix as title and its url; two or more load the
            // shared dialog and show it on click.
            if (CollectionUtils.isEmpty(agreementLIst)) {
                gone(mTvPreviewAgreement)
                mTvPreviewAgreement!!.text = ""
            } else {
                mTvPreviewAgreement!!.text = "协议预览"
                visible(mTvPreviewAgreement)

                if (agreementLIst != null && agreementLIst.size == 1) {
                    mTvPreviewAgreement!!.setOnClickListener {
                        val bundle = Bundle()
                        // Name and url are read from this bean when clicked, not when the listener
                        // is set.
                        bundle.putString("title", bean.agreementLIst?.get(0)?.agreementName + "预览")
                        bundle.putString("url", bean.agreementLIst?.get(0)?.agreementUrl)
                        ActivityRouter.open(
                            context,
                            "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                            bundle
                        )
                    }
                } else {
                    mTerminateAgreementDialog!!.setTerminateAgreementList(bean.agreementLIst?.toMutableList())
                    mTvPreviewAgreement!!.setOnClickListener {
                        mTerminateAgreementDialog?.show()
                    }
                }
            }

            // bean.isUnflod carries fold state across rebinds, e.g. a bean reused after being
            // expanded stays expanded.
            if (bean.isUnflod) {
                unFoldView()
            } else {
                foldView()
            }
            // isShowUnfold only controls whether the toggle is visible; the fold state above is
            // applied either way.
            if (bean.isShowUnfold) {
                visible(mTvFold)
            } else {
                gone(mTvFold)
            }

        }

    }


    /**
     * Hides a value and its optional title together when the value's text is empty and shows both
     * otherwise. It is called right after each setText so it judges the new content, e.g. a null
     * cancelCompleteDate gives empty text and hides both views.
     */
    private fun updateTextViewVisable(tv: TextView?, tvTitle: TextView?) {
        if (tv?.text.toString().isEmpty()){
            gone(tv)
            if (tvTitle != null) {
                gone(tvTitle)
            }
        }else{
            visible(tv)
            if (tvTitle != null) {
                visible(tvTitle)
            }
        }
    }


    /**
     * Puts the string on the system clipboard as plain text and shows a toast; any exception is
     * caught and discarded, in which case no toast appears.
     */
    private fun copyStr(copyStr: String) {
        try {
            val cmb =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            ToastHelper.showToast("已复制到剪切板")
        } catch (e: Exception) {
        }

    }

    /**
     * One list for the view's lifetime, refilled on each setImageList call.
     */
    private val imageList: ArrayList<OAImageBean> =
        ArrayList()

    /**
     * Replaces the previous contents, dropping null entries, and hands the same list instance to
     * the adapter each time; a null argument leaves it empty. It does not touch bean, so it can be
     * called before or after it.
     */
    fun setImageList(li: List<OAImageBean?>?) {
        imageList.clear()
        if (li != null) {
            li.filterNotNullTo(imageList)
        }
        adapter!!.setImageList(imageList)
    }
}
