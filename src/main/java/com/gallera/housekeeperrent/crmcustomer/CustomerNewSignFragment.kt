/*
 * Shows a card of new-signing figures: an achieved count over a target, a predicted achievement
 * rate with its rank and a two-value progress bar, plus a period picker and two routed links.
 * Filter values come from the fragment arguments and UserPreferences, and every resume asks
 * NewSignPresenter for data with them. The presenter answers through setManageTargetData, which
 * fills the views and stores the selected period, the period options and the routes that the click
 * handlers use later. A skeleton covers the card from initViews until data or finishRefresh
 * arrives, and refresh results reach the host through OnFinishRefreshListener.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerNewSignBean
import com.gallera.housekeeperrent.view.CustomerDataBoardProgressBar
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.biz_commonsrc.widget.skeleton.SkeletonBuilder
import com.zaldevex.biz_commonsrc.widget.skeleton.SkeletonReplaceable
import com.zaldevex.router.activityrouter.ActivityRouter

class CustomerNewSignFragment: GodFragment<NewSignPresenter>(), NewSignContract.NewSignView {
    /**
     * View references assigned in initViews; findViewById gives null for an id missing from the
     * layout, so every later use goes through a safe call.
     */
    private var mClManageTarget: ConstraintLayout?= null
    private var mIvManageTargetTitle: ImageView?= null
    private var mTvManageTargetTitle: TextView?= null
    private var mTvNoUploadTarget: TextView?= null
    private var mTvSaleHouseTargetTitle: TextView?= null
    private var mTvSaleHouseReachValue: TextView?= null
    private var mTvSaleHouseTargetValue: TextView?= null
    private var mVPredictTimeoutLine: View?= null
    private var mTvPredictAchievementRateTitle: TextView?= null
    private var mTvPredictAchievementRateValue: TextView?= null
    private var mLlPredictTimeoutRateTitle: LinearLayout?= null
    private var mTvPredictAchievementCityRank: TextView?= null
    private var mClTimeoutRight: ConstraintLayout?= null
    private var mVTargetLine: CustomerDataBoardProgressBar?= null
    private var mVLine: View?= null
    private var mTvDate: TextView?= null
    private var mTvGotoDataBoardActivity: TextView?= null
    private var mBtnDate: LinearLayoutCompat?= null
    private var mBtnGotoDataBoardActivity: LinearLayoutCompat?= null


    /**
     * Placeholder laid over mClManageTarget; both setManageTargetData and finishRefresh reset it,
     * so whichever arrives first reveals the real card.
     */
    private var mNewSignSkeletonScreen: SkeletonReplaceable?= null

    /**
     * Built on the first date click and reused after that; it receives mPageTitles, the list
     * object that setManageTargetData clears and refills in place rather than replacing.
     */
    private var mSingleSelectConfirmDialog: SingleSelectConfirmDialog<CustomerNewSignBean.PageTitlesBean>?= null

    /**
     * Filter values sent with each data request; fetchIntents can set them to null for absent
     * keys, and mTimeLevel also changes with the server-selected or user-picked period.
     */
    private var mKeeperId: String?= ""
    private var mTimeLevel: String?= ""
    private var mOrgCode: String?= ""
    private var mOrgLevel: String?= ""
    private var mCityCode: String?= ""
    private var mMans: String?= ""

    /**
     * Routes taken from the latest result; until the first result arrives, clicks pass an empty
     * route to ActivityRouter.
     */
    private var mJumpRoute: String= ""
    private var mJumpSortRoute: String= ""

    private var mPageTitles: MutableList<CustomerNewSignBean.PageTitlesBean> = mutableListOf()
    private var mSauronRuleDialog: TipsDialog? = null
    /**
     * Tips cached by showDialogData; null until the first answer, which makes the info icon fetch
     * instead of show.
     */
    private var mTipsModelList: List<TipsModel>? = null

    companion object {
        /**
         * The arguments hold no keys, so fetchIntents reads null for each filter unless a caller
         * adds them.
         */
        fun newInstance(): CustomerNewSignFragment{
            val args = Bundle()
            val fragment = CustomerNewSignFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Each call builds a new presenter bound to this view.
     */
    override fun getPresenter(): NewSignPresenter? {
        return NewSignPresenter(this)
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // getString returns null for a missing key, so an absent filter replaces the "" default
        // with null.
        bundle?.let {
            mKeeperId= bundle.getString("keeperId")
            mTimeLevel= bundle.getString("timeLevel")
            mOrgCode= bundle.getString("orgCode")
            mOrgLevel= bundle.getString("orgLevel")
            mCityCode= bundle.getString("cityCode")
            mMans= bundle.getString("mans")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_new_sign
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mTvManageTargetTitle= view?.findViewById(R.id.tv_manage_target_title)
        mIvManageTargetTitle= view?.findViewById(R.id.iv_manage_target_title)
        mTvNoUploadTarget= view?.findViewById(R.id.tv_no_upload_target)
        mTvSaleHouseTargetTitle= view?.findViewById(R.id.tv_sale_house_target_title)
        mTvSaleHouseReachValue= view?.findViewById(R.id.tv_sale_house_reach_value)
        mTvSaleHouseTargetValue= view?.findViewById(R.id.tv_sale_house_target_value)
        mVPredictTimeoutLine= view?.findViewById(R.id.v_predict_timeout_line)
        mTvPredictAchievementRateTitle= view?.findViewById(R.id.tv_predict_achievement_rate_title)
        mTvPredictAchievementRateValue= view?.findViewById(R.id.tv_predict_achievement_rate_value)
        mLlPredictTimeoutRateTitle= view?.findViewById(R.id.ll_predict_timeout_rate_title)
        mTvPredictAchievementCityRank= view?.findViewById(R.id.tv_predict_achievement_city_rank)
        mClTimeoutRight= view?.findViewById(R.id.cl_timeout_right)
        mVTargetLine= view?.findViewById(R.id.v_target_line)
        mVLine= view?.findViewById(R.id.v_line)
        mClManageTarget= view?.findViewById(R.id.cl_manage_target)

        mBtnDate= view?.findViewById(R.id.btn_date)
        mTvDate= view?.findViewById(R.id.tv_date)
        mBtnGotoDataBoardActivity= view?.findViewById(R.id.btn_goto_data_board_activity)
        mTvGotoDataBoardActivity= view?.findViewById(R.id.tv_goto_data_board_activity)

        // The !! throws if the layout has no cl_manage_target; the skeleton shows until the first
        // reset.
        mNewSignSkeletonScreen = SkeletonBuilder.buildView(mClManageTarget!!)
                .replaceWith(R.layout.layout_skeleton_reserve_sign)
                .replace()

        // fetchIntents can also set mKeeperId, so whichever of the two runs later decides the
        // keeperId that is sent.
        mKeeperId= UserPreferences.getUser_account()

        mIvManageTargetTitle?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // A new TipsDialog is made on every click, so a later showDialogData opens the one
                // built by the latest click.
                mSauronRuleDialog = TipsDialog(context)
                // With no cached tips, this click only asks the presenter for them. showDialogData
                // stores the list and opens the dialog once the list is non-empty.
                if(mTipsModelList==null || mTipsModelList!!.isEmpty()){
                    mPresenter?.getDialogData()
                }else{
                    mSauronRuleDialog?.setTitle("数据说明")
                    mSauronRuleDialog?.show()
                    mSauronRuleDialog?.setData(mTipsModelList)
                }
            }

        })

        mClTimeoutRight?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityRouter.open(mContext,mJumpSortRoute)
                TrackManager.trackEvent("click_ZO3paiming")
            }

        })

        mBtnGotoDataBoardActivity?.setOnClickListener (object: View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityRouter.open(mContext,mJumpRoute)
                TrackManager.trackEvent("click_ZO3chakan")
            }
        })

        mBtnDate?.setOnClickListener( object: View.OnClickListener{
            override fun onClick(v: View?) {
                showDateDialog()
                TrackManager.trackEvent("click_ZO3date")
            }
        })
    }

    /**
     * Runs on every resume, including the return from a routed page, so the card reloads with the
     * current filters.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData(){
        mPresenter?.getNewSignData(mKeeperId,mTimeLevel, mOrgCode,mOrgLevel, mCityCode,mMans)
    }

    /**
     * A null result still clears the skeleton but leaves the earlier figures, period and routes in
     * place.
     */
    override fun setManageTargetData(result: CustomerNewSignBean?) {
        mNewSignSkeletonScreen?.reset()
        if(result == null){
            return
        }
        mTvManageTargetTitle?.text= result.title
        mTvSaleHouseTargetTitle?.text= result.actualNewSigningsNumberGoalDesc
        if(TextUtils.isEmpty(result.actualNewSigningsNumber)){
            mTvSaleHouseReachValue?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f)
            mTvSaleHouseReachValue?.text= result.targetNumber
        }else{
            mTvSaleHouseReachValue?.setTextSize(TypedValue.COMPLEX_UNIT_SP,if (result.actualNewSigningsNumber.length >= 6) 28f else 38f)
            mTvSaleHouseReachValue?.text= result.actualNewSigningsNumber
        }
        mTvSaleHouseTargetValue?.text= "/"+ result.targetNumber
        mTvSaleHouseTargetValue?.visibility = if(TextUtils.isEmpty(result.actualNewSigningsNumber)) View.GONE else View.VISIBLE
        // The predicted-rate block and its divider appear only when
        // predictedAchievementRateNameDesc has text.
        mClTimeoutRight?.visibility= if(TextUtils.isEmpty(result.predictedAchievementRateNameDesc)) View.GONE else View.VISIBLE
        mVPredictTimeoutLine?.visibility= if(TextUtils.isEmpty(result.predictedAchievementRateNameDesc)) View.GONE else View.VISIBLE
        mTvPredictAchievementRateTitle?.text= result.predictedAchievementRateDesc
        mTvPredictAchievementRateValue?.text= result.predictedAchievementRateNameDesc
        mTvPredictAchievementCityRank?.text= result.predictedAchievementRateRank

        //计算完成率并更新
        val rate1= result.actualNewSigningsNumberRate
        val rate2= result.predictedAchievementRate
        // Empty rates become 0f; other text is parsed with toFloat, so "0.85" gives 0.85f and
        // non-numeric text throws NumberFormatException.
        val value1= if(TextUtils.isEmpty(rate1)) 0f else rate1.toFloat()
        val value2= if(TextUtils.isEmpty(rate2)) 0f else rate2.toFloat()
        mVTargetLine?.setTopProgressValue(value1, value2)//进度条

        // If several titles are marked selected, the last one sets the date text and mTimeLevel;
        // if none is, both keep their earlier values, and a null list keeps the old options.
        result.pageTitles?.let {
            mPageTitles.clear()
            for(item in result.pageTitles){
                if(item.isSelected){
                    mTvDate?.text= item.name
                    mTimeLevel= item.value
                }
            }
            mPageTitles.addAll(result.pageTitles)
        }
        // Both routes are replaced on each result, so a click always uses the latest data.
        mJumpRoute= result.jumpRoute
        mJumpSortRoute= result.jumpSortRoute
    }

    /**
     * The list is cached even when the fragment is not added, so the next icon click can show it
     * without another request; the dialog opens only while the fragment is added.
     */
    override fun showDialogData(tipsModelList: List<TipsModel>?) {
        mTipsModelList = tipsModelList
        if(isAdded && !tipsModelList.isNullOrEmpty()){
            mSauronRuleDialog?.setTitle("数据说明")
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(mTipsModelList)
        }
    }


    /**
     * Refetches with the stored filters, including any period chosen in the date dialog.
     */
    override fun update() {
        refreshData()
    }

    /**
     * Passes the empty-state decision to the host; with no listener set it is dropped.
     */
    override fun loadEmptyNewSign(showNewSign: Boolean) {
        mOnFinishRefreshListener?.showNewSign(showNewSign)
    }

    /**
     * Also clears the skeleton, so a request that ends without data does not leave the placeholder
     * shown.
     */
    override fun finishRefresh() {
        mOnFinishRefreshListener?.onFinishRefresh()
        mNewSignSkeletonScreen?.reset()
    }

    /**
     * The dialog and its title are made once, but the converter and the selection listener are set
     * again on every open; a pick updates the label and mTimeLevel, then refetches.
     */
    private fun showDateDialog(){
        if(mSingleSelectConfirmDialog==null){
            mSingleSelectConfirmDialog= SingleSelectConfirmDialog(mContext,mPageTitles)
            mSingleSelectConfirmDialog?.setTitle("选择周期")
        }
        mSingleSelectConfirmDialog?.setConverter(PageTitleConverter())?.setOnSelectItemItemMenuListener(object: ItemMenuListener<CustomerNewSignBean.PageTitlesBean>{
            override fun onSelectItemMenu(item: CustomerNewSignBean.PageTitlesBean) {
                mTvDate?.text= item.name
                mTimeLevel= item.value
                refreshData()
            }
        })?.show()
    }

    /**
     * Supplies each option's label for the dialog; a null name shows as a blank entry.
     */
    class PageTitleConverter: ItemStringConverter<CustomerNewSignBean.PageTitlesBean>{
        override fun convertSelectItemString(t: CustomerNewSignBean.PageTitlesBean): String {
            return t.name?:""
        }
    }


    /**
     * Host callbacks: onFinishRefresh after a load ends, and showNewSign with the presenter's
     * empty-state decision.
     */
    interface OnFinishRefreshListener {
        fun onFinishRefresh()
        fun showNewSign(showNewSign: Boolean)
    }

    private var mOnFinishRefreshListener: OnFinishRefreshListener?= null

    /**
     * Must be called by the host before loads finish, or both callbacks are skipped.
     */
    fun setOnFinishRefreshListener(onFinishRefreshListener: OnFinishRefreshListener) {
        mOnFinishRefreshListener = onFinishRefreshListener
    }
}
