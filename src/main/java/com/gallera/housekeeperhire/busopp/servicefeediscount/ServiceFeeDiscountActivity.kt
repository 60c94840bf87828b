/*
 * Shows service-fee discount details. The presenter reads the launching intent and queries the
 * server, then calls back queryServiceFeeDiscountDetailSuccess, which fills the texts, images and
 * growth bar. The explanation line is built as styled text ending in an arrow icon, and tapping it
 * opens a dialog listing the service fees. initViews must run before the detail callback, because
 * that callback writes into the views initViews looks up.
 */
package com.gallera.housekeeperhire.busopp.servicefeediscount

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.servicefeediscount.ServiceFeeDiscountContract.ServiceFeeDiscountView
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel
import com.gallera.housekeeperhire.view.dialog.ServiceFeeDiscountDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 服务费折扣
 */
class ServiceFeeDiscountActivity : GodActivity<ServiceFeeDiscountPresenter>(), View.OnClickListener, ServiceFeeDiscountView {
    private lateinit var mTvExplainInfo: ZOTextView
    private lateinit var mTvSignYearValue: ZOTextView
    private lateinit var mTvTimePlanYearValue: ZOTextView
    private lateinit var mIvBackground: ImageView
    private lateinit var mIvLevelIcond: ImageView
    private lateinit var mTvMemberDesc: ZOTextView
    private lateinit var mTvOwnerPhone: ZOTextView
    private lateinit var mTvGrowthValue: ZOTextView
    private lateinit var mViewGrowth: View
    private lateinit var mViewGrowthEnd: View
    private lateinit var mTvLevel: ZOTextView
    private lateinit var mTvAttentionTitle: ZOTextView
    private lateinit var mTvAttentionContent: ZOTextView
    /**
     * Created in setExplainInfo once data arrives. It stays null until then, so a tap on the
     * explanation does nothing before the first reply.
     */
    private var mServiceFeeDiscountDialog: ServiceFeeDiscountDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_service_fee_discount
    }

    override fun getPresenter(): ServiceFeeDiscountPresenter {
        return ServiceFeeDiscountPresenter(this)
    }

    override fun initViews() {
        mTvExplainInfo = findViewById<ZOTextView>(R.id.tv_explain_info)
        mTvExplainInfo.setOnClickListener(this)
        mTvSignYearValue = findViewById(R.id.tv_sign_year_value)
        mTvTimePlanYearValue = findViewById(R.id.tv_time_plan_year_value)
        mIvBackground = findViewById(R.id.iv_background)
        mIvLevelIcond = findViewById(R.id.iv_level_icon)
        mTvMemberDesc = findViewById(R.id.tv_member_desc)
        mTvOwnerPhone = findViewById(R.id.tv_owner_phone)
        mTvGrowthValue = findViewById(R.id.tv_growth_value)
        mViewGrowth = findViewById(R.id.view_growth)
        mViewGrowthEnd = findViewById(R.id.view_growth_end)
        mTvLevel = findViewById(R.id.tv_level)
        mTvAttentionTitle = findViewById(R.id.tv_attention_title)
        mTvAttentionContent = findViewById(R.id.tv_attention_content)
    }

    override fun initDatas() {
        // The presenter must read the intent extras first, because the query builds its request
        // from them.
        mPresenter.initData(getIntent())
        mPresenter.queryServiceFeeDiscountDetail()
    }

    override fun queryServiceFeeDiscountDetailSuccess(serviceFeeDiscountModel: ServiceFeeDiscountModel) {
        setExplainInfo(serviceFeeDiscountModel)
        mTvSignYearValue.setText(serviceFeeDiscountModel.getSignYear())
        mTvTimePlanYearValue.setText(serviceFeeDiscountModel.timePlanYear)
        Glide.with(mContext).load(serviceFeeDiscountModel.getBackgroundUrl()).asBitmap().dontAnimate().into(mIvBackground)
        Glide.with(mContext).load(serviceFeeDiscountModel.getIconUrl()).asBitmap().dontAnimate().into(mIvLevelIcond)
        mTvMemberDesc.setText(serviceFeeDiscountModel.getMemberDesc())
        mTvOwnerPhone.setText("账户手机号：" + serviceFeeDiscountModel.getOwnerPhone())
        // A member flag of 1 shows the growth value, progress bar, bar end and level. Any other
        // value hides all four views.
        if (serviceFeeDiscountModel.getMemberFlag() == 1) {
            mTvGrowthValue.setVisibility(View.VISIBLE)
            mViewGrowth.setVisibility(View.VISIBLE)
            mViewGrowthEnd.setVisibility(View.VISIBLE)
            mTvLevel.setVisibility(View.VISIBLE)
            mTvGrowthValue.setText("成长值 " + serviceFeeDiscountModel.getGrowthValue() + "/" + serviceFeeDiscountModel.getGrowthEndValue())
            val layoutParams = mViewGrowth.getLayoutParams()
            // The bar width is the share of the current level range already reached, scaled to
            // 165dp. For example, growth 150 with start 100 and end 300 gives 50 * 165 / 200 =
            // 41.25dp, which is converted to pixels next.
            val width = (serviceFeeDiscountModel.getGrowthValue() - serviceFeeDiscountModel.getGrowthStartValue()) * 165.0f / //进度条总宽度：165dp
                    (serviceFeeDiscountModel.getGrowthEndValue() - serviceFeeDiscountModel.getGrowthStartValue())
            layoutParams.width = DensityUtils.dip2px(mContext, width)
            mViewGrowth.setLayoutParams(layoutParams)
            mTvLevel.setText(serviceFeeDiscountModel.getMemberLevelText())
        } else {
            // GONE also frees the space these views would take in the layout.
            mTvGrowthValue.setVisibility(View.GONE)
            mViewGrowth.setVisibility(View.GONE)
            mViewGrowthEnd.setVisibility(View.GONE)
            mTvLevel.setVisibility(View.GONE)
        }

        mTvAttentionTitle.setText(serviceFeeDiscountModel.getAttentionTitle())
        mTvAttentionContent.setText(serviceFeeDiscountModel.getAttentionContent())
    }

    /**
     * 设置说明信息
     */
    private fun setExplainInfo(serviceFeeDiscountModel: ServiceFeeDiscountModel) {
        // Tips are joined in list order. When several are marked with isHigh == 1, the last one
        // becomes the highlighted text.
        var explainInfo = ""
        var highLightContent: String? = null
        for (tip in serviceFeeDiscountModel.getExplainInfoList()) {
            explainInfo = explainInfo + tip.getContent()
            if (tip.getIsHigh() == 1) {
                highLightContent = tip.getContent()
            }
        }
        // The extra trailing space is the character the arrow ImageSpan replaces, so the icon does
        // not cover the last letter of the text.
        explainInfo = "$explainInfo "
        val spannableString = SpannableString(explainInfo)
        if (!HousekeeperUtils.isEmpty(highLightContent)) {
            // indexOf finds the first occurrence. If the highlighted text also appears in an
            // earlier tip, that earlier copy is coloured instead.
            val start = explainInfo.indexOf(highLightContent!!, 0, false)
            val end = start + highLightContent.length
            //设置字体颜色
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5719")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //末尾添加图标
        val drawable: Drawable = resources.getDrawable(R.drawable.ic_arrow_right_orange, null)
        // An ImageSpan sizes and draws the drawable by its bounds, so they are set to the
        // drawable's intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannableString.setSpan(imageSpan, explainInfo.length - 1, explainInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvExplainInfo.setText(spannableString)
        // A new dialog is built on every successful reply and filled with that reply's service-fee
        // list, replacing any earlier dialog.
        mServiceFeeDiscountDialog = ServiceFeeDiscountDialog(mContext)
        mServiceFeeDiscountDialog!!.setServiceFeeList(serviceFeeDiscountModel.getServiceFeeList())
    }

    override fun onClick(v: View?) {
        // Only the explanation view opens the dialog. Every click, including any other view's, is
        // still reported to the analytics helper.
        if (v?.id == R.id.tv_explain_info) {
            mServiceFeeDiscountDialog?.show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
