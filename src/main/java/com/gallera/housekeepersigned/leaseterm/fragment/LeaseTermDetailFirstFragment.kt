/*
 * Shows a lease-term owner summary (owner identity, tags, age and performance days, recommended
 * tasks) and the contract details of one owner asset, with actions on them. initViews must run
 * first to bind the lateinit views and register click handling. setData then fills the owner
 * sections and passes the first asset to initOwnerAssetInfo, which also caches that asset's codes,
 * URLs, phones and renewal flag in fields. onClick reads only those cached fields, so routing,
 * downloads, dialing and copying act on whichever asset was shown last. With several assets, a
 * bottom sheet lets the user switch assets, which re-runs initOwnerAssetInfo and posts the chosen
 * asset on EventBus.
 */
package com.gallera.housekeepersigned.leaseterm.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.gallera.housekeepersigned.common.util.FileDownloader
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.leaseterm.adapter.OwnerTagAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.RecommendedTaskAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ThreadPoolUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own View.OnClickListener, so a single onClick dispatches by view id for
 * every child registered in initViews and setData.
 */
class LeaseTermDetailFirstFragment : GodFragment<Any>(),View.OnClickListener {

    /**
     * The lateinit view fields are bound in initViews; reading any of them before that throws
     * UninitializedPropertyAccessException, so setData must not be called earlier.
     */
    private lateinit var mClOwnerInfo: ConstraintLayout
    private lateinit var mLlTagSex: LinearLayout
    private lateinit var mLlAgeAndDay: LinearLayout
    private lateinit var mLlAge: LinearLayout
    private lateinit var mLlDay: LinearLayout
    private lateinit var mTvOwnerName: ZOTextView
    private lateinit var mIvOwnerSex: ImageView
    private lateinit var mTvOwnerSex: ZOTextView
    private lateinit var mLlOwnerSex: LinearLayout
    private lateinit var mTvOwnerAge: ZOTextView
    private lateinit var mTvOwnerAgeValue: ZOTextView
    private lateinit var mTvPerformanceDay: ZOTextView
    private lateinit var mTvPerformanceDayValue: ZOTextView
    private lateinit var mRvOwnerTag: RecyclerView

    private lateinit var mTvOwnerPortrait: ZOTextView

    /**
     * Created in initViews and accessed with safe calls in setData, so it is null only before
     * views are bound.
     */
    private var mRecommendedTaskAdapter:RecommendedTaskAdapter? = null
    private lateinit var mClOwnerAsset: ConstraintLayout
    private lateinit var mClRecommendedTask: ConstraintLayout
    private lateinit var mRvRecommendedTask: RecyclerView
    private lateinit var mTvOwnerAssetTitle: ZOTextView
    private lateinit var mTvAssetAddress: ZOTextView
    private lateinit var mIvAddressMore: ImageView
    private lateinit var mLlOwnerAssetAddress: LinearLayout
    private lateinit var mTvProductVersionValue: ZOTextView
    private lateinit var mTvHouseTypeValue: ZOTextView
    private lateinit var mTvContractPriceValue: ZOTextView
    //续约签约出房价lable
    private lateinit var mTvContractPrice: ZOTextView
    private lateinit var mTvHireContractNumberValue: ZOTextView
    private lateinit var mTvDecorationContractNumber: ZOTextView
    private lateinit var mTvDecorationContractNumberValue: ZOTextView

    private lateinit var mTvHouseSource: ZOTextView
    private lateinit var mTvHouseSourceValue: ZOTextView
    //合同管理周期
    private lateinit var mTvContractManagementTimeValue: ZOTextView
    private lateinit var mTvOwnerContractDateValue: ZOTextView
    private lateinit var mTvAgentName: ZOTextView
    private lateinit var mTvAgentNameValue: ZOTextView
    private lateinit var mTvKeeperNameValue: ZOTextView


    private lateinit var mTvDownloadContract: ZOTextView
    private lateinit var mTvViewContract: ZOTextView

    private lateinit var mTvHireContractNumberCopy: ZOTextView
    private lateinit var mTvDecorationContractNumberCopy: ZOTextView
    private lateinit var mTvHouseSourceCopy: ZOTextView

    /**
     * The URL and code fields below hold the currently shown asset's values, written by
     * initOwnerAssetInfo; the download, view and copy branches of onClick read them.
     */
    private var mHireContractUrl:String? = null
    private var mHireContractCode:String? = null
    private var mDecorateContractCode:String? = null
    private var mDecorateContractUrl:String? = null
    private var mHouseSourceCode:String? = null

    /**
     * Built in setData only when the model has more than one asset; the address-row click shows
     * it.
     */
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null
    /**
     * One SelectItemBean per asset, in assetsInfos order, with the address as name and the hire
     * contract code as id; cleared and rebuilt on each multi-asset setData.
     */
    private val mAssetsAddressList = mutableListOf<SelectItemBean?>()
    /**
     * The model's asset list, kept so a row picked in the sheet can be mapped back to its asset by
     * hire contract code.
     */
    private var mAssetsInfoList: MutableList<LeaseTermDetailFirstModel.AssetsInfo>? = null

    /**
     * Null when the shown asset has no phone; onClick then does not dial.
     */
    private var mAgentPhone:String? = null
    private var mKeeperPhone:String? = null

    private lateinit var mOwnerTagAdapter:OwnerTagAdapter
    private var mOwnerPortraitId:String? = null
    /**
     * A value of 1 selects the renewal wording and renewal route parameters; any other value, null
     * included, is handled as a new signing.
     */
    private var mIsRenew:Int? = null
    private var mBusOppNum:String? = null
    private var mRenewBusOppNum:String? = null
    private var mHouseCode:String? = null

    private var mOwnerPhone:String? = null

    /**
     * Vertical offset of the asset address row, computed after layout; stays 0F until the first
     * layout pass that follows setData.
     */
    private var mLlOwnerAssetAddressHeight:Float = 0F

    /**
     * Returns the cached offset; callers get 0F if no layout has completed since setData.
     */
    fun getLlOwnerAssetAddressHeight(): Float {
        return mLlOwnerAssetAddressHeight
    }

    /**
     * Prefix prepended to both contract paths when opening the contract viewer.
     */
    private var mPdfUrlPre:String? = null
    /**
     * Binds every view from the given root and registers click handling; when the root is null
     * nothing is bound and later use of the lateinit fields throws.
     */
    override fun initViews(view: View?) {
        if (view != null) {
            mClOwnerInfo = view.findViewById(R.id.cl_owner_info)
            mLlTagSex = view.findViewById(R.id.ll_tag_sex)
            mLlAgeAndDay = view.findViewById(R.id.ll_age_and_day)
            mLlAge = view.findViewById(R.id.ll_age)
            mLlDay = view.findViewById(R.id.ll_day)
            mTvOwnerName = view.findViewById(R.id.tv_owner_name)
            mIvOwnerSex = view.findViewById(R.id.iv_owenr_sex)
            mTvOwnerSex = view.findViewById(R.id.tv_owenr_sex)
            mLlOwnerSex = view.findViewById(R.id.ll_owner_sex)
            mTvOwnerAge = view.findViewById(R.id.tv_owner_age)
            mTvOwnerAgeValue = view.findViewById(R.id.tv_owner_age_value)
            mTvPerformanceDay = view.findViewById(R.id.tv_performance_day)
            mTvPerformanceDayValue = view.findViewById(R.id.tv_performance_day_value)
            mRvOwnerTag = view.findViewById(R.id.rv_owner_tag)
            // Owner tags scroll in a single horizontal row.
            mOwnerTagAdapter = OwnerTagAdapter()
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mRvOwnerTag.layoutManager = layoutManager
            mRvOwnerTag.adapter = mOwnerTagAdapter

            mTvOwnerPortrait = view.findViewById(R.id.tv_owner_portrait)
            mClRecommendedTask = view.findViewById(R.id.cl_recommended_task)

            mRvRecommendedTask = view.findViewById(R.id.rv_recommended_task)
            mTvOwnerAssetTitle = view.findViewById(R.id.tv_owner_asset_title)
            mTvAssetAddress = view.findViewById(R.id.tv_asset_address)
            mIvAddressMore = view.findViewById(R.id.iv_address_more)
            mLlOwnerAssetAddress = view.findViewById(R.id.ll_owner_asset_address)
            mClOwnerAsset = view.findViewById(R.id.cl_owner_asset)
            mTvProductVersionValue = view.findViewById(R.id.tv_product_version_value)
            mTvHouseTypeValue = view.findViewById(R.id.tv_house_type_value)
            mTvContractPriceValue = view.findViewById(R.id.tv_contract_price_value)
            mTvContractPrice = view.findViewById(R.id.tv_contract_price)
            mTvHireContractNumberValue = view.findViewById(R.id.tv_hire_contract_number_value)
            mTvDecorationContractNumber = view.findViewById(R.id.tv_decoration_contract_number)
            mTvDecorationContractNumberValue = view.findViewById(R.id.tv_decoration_contract_number_value)

            mTvHouseSource = view.findViewById(R.id.tv_house_source)
            mTvHouseSourceValue = view.findViewById(R.id.tv_house_source_value)
            mTvContractManagementTimeValue = view.findViewById(R.id.tv_contract_management_time_value)
            mTvOwnerContractDateValue = view.findViewById(R.id.tv_owner_contract_date_value)
            mTvAgentName = view.findViewById(R.id.tv_agent_name)
            mTvAgentNameValue = view.findViewById(R.id.tv_agent_name_value)
            mTvKeeperNameValue = view.findViewById(R.id.tv_keeper_name_value)

            mTvDownloadContract   = view.findViewById(R.id.tv_download_contract)
            mTvViewContract  = view.findViewById(R.id.tv_view_contract)

            mTvHireContractNumberCopy =   view.findViewById(R.id.tv_hire_contract_number_copy)
            mTvDecorationContractNumberCopy =   view.findViewById(R.id.tv_decoration_contract_number_copy)
            mTvHouseSourceCopy =   view.findViewById(R.id.tv_house_source_copy)

            mRecommendedTaskAdapter = RecommendedTaskAdapter()
            mRvRecommendedTask.adapter = mRecommendedTaskAdapter

            // The asset address row is not registered here; setData registers it only when there
            // are several assets to choose from.
            mTvOwnerPortrait.setOnClickListener(this)

            mTvAgentNameValue.setOnClickListener(this)
            mTvKeeperNameValue.setOnClickListener(this)

            mTvDownloadContract.setOnClickListener(this)
            mTvViewContract.setOnClickListener(this)

            mTvHireContractNumberCopy.setOnClickListener(this)
            mTvDecorationContractNumberCopy.setOnClickListener(this)
            mTvHouseSourceCopy.setOnClickListener(this)

        }
    }

    /**
     * Fills every section from the model. Each section is hidden when its source is empty and
     * shown otherwise, so calling it again with new data also restores visibility.
     */
    fun setData(leaseTermDetailFirstModel:LeaseTermDetailFirstModel){
        mOwnerPortraitId = leaseTermDetailFirstModel.ownerPortraitId
        mOwnerPhone = leaseTermDetailFirstModel.ownerPhone
        // The tag list visibility is decided first because the combined tag/sex row check further
        // down reads it.
        if (ListUtil.isEmpty(leaseTermDetailFirstModel.ownerTag)) {
            mRvOwnerTag.visibility = View.GONE
        } else {
            mRvOwnerTag.visibility = View.VISIBLE
            mOwnerTagAdapter.setNewInstance(leaseTermDetailFirstModel.ownerTag)
        }

        // An empty owner name hides the whole owner-info block and skips the name, sex and
        // combined-row updates below.
        if (HousekeeperUtils.isEmpty(leaseTermDetailFirstModel.ownerName)){
            mClOwnerInfo.visibility = View.GONE
        }else{
            mClOwnerInfo.visibility = View.VISIBLE
            mTvOwnerName.text = leaseTermDetailFirstModel.ownerName
            // Sex code "3" hides the sex badge, "1" shows the female icon and label, "2" the male
            // ones; any other value leaves the badge as it was.
            if (leaseTermDetailFirstModel.ownerSex == "3"){
                mLlOwnerSex.visibility = View.GONE
            }else if (leaseTermDetailFirstModel.ownerSex == "1"){
                mLlOwnerSex.visibility = View.VISIBLE
                mIvOwnerSex.setBackgroundResource(R.drawable.housekeeper_woman_account_v5_4)
                mTvOwnerSex.text = "女"
            }else if (leaseTermDetailFirstModel.ownerSex == "2"){
                mLlOwnerSex.visibility = View.VISIBLE
                mIvOwnerSex.setBackgroundResource(R.drawable.housekeeper_man_account_v5_4)
                mTvOwnerSex.text = "男"
            }
            // The combined row is hidden only when both the tag list and the sex badge are hidden;
            // one visible child keeps it shown.
            if (mRvOwnerTag.visibility == View.GONE && mLlOwnerSex.visibility == View.GONE){
                mLlTagSex.visibility = View.GONE
            }else{
                mLlTagSex.visibility = View.VISIBLE
            }
        }

        if (HousekeeperUtils.isEmpty(leaseTermDetailFirstModel.ownerAge)){
            mLlAge.visibility = View.GONE
        }else{
            mLlAge.visibility = View.VISIBLE
            mTvOwnerAgeValue.text = leaseTermDetailFirstModel.ownerAge
        }

        if (HousekeeperUtils.isEmpty(leaseTermDetailFirstModel.performanceDays)){
            mLlDay.visibility = View.GONE
        }else{
            mLlDay.visibility = View.VISIBLE
            // The displayed value is plain string concatenation: a non-empty renewCount is
            // appended directly after the days text, without a separator or arithmetic.
            var performanceDays = leaseTermDetailFirstModel.performanceDays
            if (!TextUtils.isEmpty(leaseTermDetailFirstModel.renewCount)){
                performanceDays = performanceDays + leaseTermDetailFirstModel.renewCount
            }
            mTvPerformanceDayValue.text = performanceDays
        }

        // The age-and-days row is hidden only when both of its children are hidden.
        if (mLlAge.visibility == View.GONE && mLlDay.visibility == View.GONE){
            mLlAgeAndDay.visibility = View.GONE
        }else{
            mLlAgeAndDay.visibility = View.VISIBLE
        }

        if (ListUtils.isEmpty(leaseTermDetailFirstModel.recommendedTasks)){
            mClRecommendedTask.visibility = View.GONE
        }else{
            mClRecommendedTask.visibility = View.VISIBLE
            // setNewInstance replaces the adapter's list; the explicit notifyDataSetChanged then
            // redraws the rows.
            mRecommendedTaskAdapter?.setNewInstance(leaseTermDetailFirstModel.recommendedTasks)
            mRecommendedTaskAdapter?.notifyDataSetChanged()
        }

        if (ListUtils.isEmpty(leaseTermDetailFirstModel.assetsInfos)){
            mClOwnerAsset.visibility = View.GONE
        }else{
            mClOwnerAsset.visibility = View.VISIBLE
            // The title branch uses assetsCount, not the list size: a count of 1 shows a plain
            // title and no arrow, any other count shows the count and enables the picker.
            if (leaseTermDetailFirstModel.assetsCount == 1){
                mTvOwnerAssetTitle.text = "业主资产"
                mIvAddressMore.visibility = View.GONE
            }else{
                mTvOwnerAssetTitle.text = "资产总数 ${leaseTermDetailFirstModel.assetsCount}"
                mIvAddressMore.visibility = View.VISIBLE
                mLlOwnerAssetAddress.setOnClickListener(this)
                mAssetsInfoList = leaseTermDetailFirstModel.assetsInfos

                // Rebuilt from scratch so repeated setData calls do not accumulate rows.
                mAssetsAddressList.clear()
                for (assetsInfo in leaseTermDetailFirstModel.assetsInfos) {
                    val selectItemBean = SelectItemBean()
                    selectItemBean.setSkuName(assetsInfo.assetsAddress)
                    selectItemBean.setSkuId(assetsInfo.hireContractCode)
                    mAssetsAddressList.add(selectItemBean)
                }
                // Index 0 exists here because assetsInfos was checked non-empty; the first row is
                // pre-checked to match the first asset shown below.
                val selectItemBean = mAssetsAddressList.get(0)
                selectItemBean?.setCheched(true)
                // A new sheet is created on every multi-asset setData, replacing any earlier one.
                mBottomSelectPopListFragment = BottomSelectPopListFragment()
                mBottomSelectPopListFragment?.setProductData(mAssetsAddressList, "资产选择")
                mBottomSelectPopListFragment?.setOnItemSelectListener(object :BottomSelectPopListFragment.OnItemSelectListener{
                    override fun onItemSelect(skuItemBean: SelectItemBean) {
                        // Matches the picked row to assets by hire contract code; every asset with
                        // that code is shown and posted, so with duplicate codes the last match
                        // stays on screen.
                        mAssetsInfoList!!.forEach {
                            if (skuItemBean.getSkuId() == it.hireContractCode){
                                initOwnerAssetInfo(it)
                                EventBus.getDefault().post(it)
                            }
                        }
                    }

                })
            }
            // The first asset is always shown initially, whether there is one asset or several.
            val assetsInfo = leaseTermDetailFirstModel.assetsInfos[0]
            initOwnerAssetInfo(assetsInfo)
        }

        // The offset is read after layout because view y positions are not final when setData
        // runs.
        val observer = mLlOwnerAssetAddress.viewTreeObserver // get the observer
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs only once per setData call.
                mLlOwnerAssetAddress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Row y inside its container plus the container's y, e.g. a row at 40 inside a
                // container at 300 gives 340.
                mLlOwnerAssetAddressHeight = mLlOwnerAssetAddress.y +  mClOwnerAsset.y
            }
        })
    }

    /**
     * Shows one asset's contract details and caches its identifiers for onClick; a null asset
     * changes nothing, so the previous asset's values remain.
     */
    private fun initOwnerAssetInfo(assetsInfo: LeaseTermDetailFirstModel.AssetsInfo?){
        if (assetsInfo != null) {
            mIsRenew = assetsInfo.isRenew
            // The price label reads as a renewal price only when isRenew is exactly 1.
            if (mIsRenew != 1){
                mTvContractPrice.text = "签约出房价"
            }else{
                mTvContractPrice.text = "续约价"
            }

            mBusOppNum = assetsInfo.busOppNum
            mHouseCode = assetsInfo.houseCode
            mRenewBusOppNum =assetsInfo.renewBusOppNum

            mTvAssetAddress.text = assetsInfo.assetsAddress
            mTvProductVersionValue.text = assetsInfo.productVersion
            mTvHouseTypeValue.text = assetsInfo.signHouseType
            mTvContractPriceValue.text = assetsInfo.signOutPrice
            mTvHireContractNumberValue.text = assetsInfo.hireContractCode
            // An empty decoration contract code hides its label, value and copy button together.
            if (HousekeeperUtils.isEmpty(assetsInfo.decorateContractCode)){
                mTvDecorationContractNumber.visibility = View.GONE
                mTvDecorationContractNumberValue.visibility = View.GONE
                mTvDecorationContractNumberCopy.visibility = View.GONE
            }else{
                mTvDecorationContractNumber.visibility = View.VISIBLE
                mTvDecorationContractNumberValue.visibility = View.VISIBLE
                mTvDecorationContractNumberCopy.visibility = View.VISIBLE
                mTvDecorationContractNumberValue.text = assetsInfo.decorateContractCode
            }
            // The house source code follows the same rule: all three views shown or hidden as one.
            if (HousekeeperUtils.isEmpty(assetsInfo.houseSourceCode)){
                mTvHouseSource.visibility = View.GONE
                mTvHouseSourceValue.visibility = View.GONE
                mTvHouseSourceCopy.visibility = View.GONE
            }else{
                mTvHouseSource.visibility = View.VISIBLE
                mTvHouseSourceValue.visibility = View.VISIBLE
                mTvHouseSourceCopy.visibility = View.VISIBLE
                mTvHouseSourceValue.text = assetsInfo.houseSourceCode
            }
            // Shows the management period as "start - end" from the two contract dates.
            mTvContractManagementTimeValue.text = "${assetsInfo.contractStart} - ${assetsInfo.contractEnd}"
            mTvOwnerContractDateValue.text = assetsInfo.ownerSignDate
            // An empty agent name hides both the label and the value.
            if (HousekeeperUtils.isEmpty(assetsInfo.agentName)){
                mTvAgentName.visibility = View.GONE
                mTvAgentNameValue.visibility = View.GONE
            }else{
                mTvAgentName.visibility = View.VISIBLE
                mTvAgentNameValue.visibility = View.VISIBLE
                mTvAgentNameValue.text = assetsInfo.agentName
            }
            mTvKeeperNameValue.text = assetsInfo.keeperName


            // With a phone the name gets a right arrow as a tap-to-call cue and the phone is
            // cached; without one the arrow is cleared and the cache set to null.
            if (HousekeeperUtils.isEmpty(assetsInfo.agentPhone)){
                mAgentPhone = null
                mTvAgentNameValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }else{
                mAgentPhone = assetsInfo.agentPhone
                mTvAgentNameValue.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.housekeeper_right_arrow_icon_v5_4),null)
            }

            if (HousekeeperUtils.isEmpty(assetsInfo.keeperPhone)){
                mKeeperPhone = null
                mTvKeeperNameValue.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }else{
                mKeeperPhone = assetsInfo.keeperPhone
                mTvKeeperNameValue.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.housekeeper_right_arrow_icon_v5_4),null)
            }

            // Cached last so the onClick branches read the values of the asset just displayed.
            mHireContractCode = assetsInfo.hireContractCode
            mHireContractUrl = assetsInfo.hireContractUrl
            mDecorateContractCode = assetsInfo.decorateContractCode
            mHouseSourceCode = assetsInfo.houseSourceCode
            mDecorateContractUrl = assetsInfo.decorateContractUrl
            mPdfUrlPre =  assetsInfo.pdfUrlPre
        }
    }

    /**
     * Dispatches by clicked view id; each branch works only from fields cached by setData and
     * initOwnerAssetInfo.
     */
    override fun onClick(v: View?) {
        // Reports the click to the analytics agent before any branch runs.
        VdsAgent.onClick(this, v)

        when(v?.id){
            R.id.tv_owner_portrait -> { // 业主画像
                TrackManager.trackEvent("zo_zqyzxqy_yzhx")
                val bundle = Bundle()
                // A new signing sends source 1 with busOppNum; a renewal (isRenew 1) sends source
                // 2 with renewBusOppNum. Both also send the portrait id, house code and owner
                // phone.
                if (mIsRenew != 1){
                    bundle.putInt("sourceFrom", 1)
                    bundle.putString("busOppNum", mBusOppNum)
                }else{
                    bundle.putInt("sourceFrom", 2)
                    bundle.putString("renewBusOppNum",mRenewBusOppNum)
                }
                bundle.putString("ownerPortraitId", mOwnerPortraitId)
                bundle.putString("houseCode", mHouseCode)
                bundle.putString("ownerPhone", mOwnerPhone)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity", bundle)
            }
            R.id.ll_owner_asset_address -> {
                // Shows the asset picker; when no sheet was built the safe call does nothing.
                childFragmentManager.let { mBottomSelectPopListFragment?.show(it) }
            }

            R.id.tv_download_contract ->{ // 下载合同

                    TrackManager.trackEvent("zo_zqyzxqy_xzht")
                    // Each contract is checked separately: a download starts only when both its
                    // URL and its code are non-empty, so a tap can start zero, one or two
                    // downloads.
                    if (HousekeeperUtils.isEmpty(mHireContractUrl) || HousekeeperUtils.isEmpty(mHireContractCode)){
                    }else{
                        downPdf(mHireContractUrl!!,"收房合同.pdf",mHireContractCode!!)
                    }
                    if (HousekeeperUtils.isEmpty(mDecorateContractUrl) || HousekeeperUtils.isEmpty(mDecorateContractCode)){

                    }else{
                        downPdf(mDecorateContractUrl!!,"装修合同.pdf",mDecorateContractCode!!)
                    }

                }

            R.id.tv_view_contract ->{ // 查看合同

                    TrackManager.trackEvent("zo_zqyzxqy_ckht")

                    val bundle = Bundle()
                    // Both full URLs are built by prepending the cached prefix to each contract
                    // path.
                    bundle.putString("shoufangUrl", mPdfUrlPre + mHireContractUrl)
                    bundle.putString("decorateUrl", mPdfUrlPre + mDecorateContractUrl)
                    // The combined text lists the hire and decoration contract paths, one per
                    // line.
                    bundle.putString("pdfUrl", "收房合同：" + mHireContractUrl + "\n" + "装修合同：" + mDecorateContractUrl)
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewViewContractActivity", bundle)
                }

            R.id.tv_agent_name_value -> {
                // With no agent phone the tap is only passed to the click-tracking helper;
                // otherwise the phone is dialed.
                if (HousekeeperUtils.isEmpty(mAgentPhone)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }else{
                    ViewHelper.callContactsPhone(mContext, mAgentPhone)
                }
            }

            R.id.tv_keeper_name_value -> {
                // With no keeper phone the tap does nothing.
                if (HousekeeperUtils.isEmpty(mKeeperPhone)){

                }else{
                    ViewHelper.callContactsPhone(mContext, mKeeperPhone)
                }
            }

            R.id.tv_hire_contract_number_copy -> {
                // Copies the hire contract code as plain text and confirms with a toast; an empty
                // code does nothing.
                if (HousekeeperUtils.isEmpty(mHireContractCode)){

                }else{
                    val copy = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入
                    //第二个参数是要复制到粘贴板的数据
                    val clip = ClipData.newPlainText("assetsInfo.getHireContractCode()", mHireContractCode)
                    //传入clipdata对象.
                    copy.setPrimaryClip(clip)
                    ToastHelper.showToast("已复制到剪切板")
                }

            }

            R.id.tv_decoration_contract_number_copy -> {
                // Same copy flow for the decoration contract code.
                if (HousekeeperUtils.isEmpty(mDecorateContractCode)){

                }else{
                    val copy = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入
                    //第二个参数是要复制到粘贴板的数据
                    val clip = ClipData.newPlainText("assetsInfo.getDecorationContractCode()", mDecorateContractCode)
                    //传入clipdata对象.
                    copy.setPrimaryClip(clip)
                    ToastHelper.showToast("已复制到剪切板")
                }

            }

            R.id.tv_house_source_copy -> {
                // Same copy flow for the house source code.
                if (HousekeeperUtils.isEmpty(mHouseSourceCode)){

                }else{
                    val copy = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入
                    //第二个参数是要复制到粘贴板的数据
                    val clip = ClipData.newPlainText("assetsInfo.getHouseSourceCode()", mHouseSourceCode)
                    //传入clipdata对象.
                    copy.setPrimaryClip(clip)
                    ToastHelper.showToast("已复制到剪切板")
                }

            }



        }
    }

    companion object{
        /**
         * Takes no arguments; the fragment receives its data later through setData.
         */
        fun newInstance(): LeaseTermDetailFirstFragment {
            return LeaseTermDetailFirstFragment()
        }
    }

    /**
     * Layout resource id for this fragment's view.
     */
    override fun getLayoutId(): Int {
        return R.layout.lease_term_detail_first_fragment
    }

    //下载
    private fun downPdf(pdfUrl: String,fileName:String, contractCode: String) {
        // Each contract gets its own folder, e.g. code A1 gives <storage
        // root>/contract_pdf/合同号_A1, and the file is saved there under the given name.
        val rootPath = getSDcardDir() + File.separator + "contract_pdf" + File.separator + "合同号_"+contractCode
        val appDir = File(rootPath)
        // The folder is created on the calling thread before the download is queued.
        if (!appDir.exists()) {
            appDir.mkdirs()
        }

        //子线程下载
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(object :Runnable{
            override fun run(){
                //下载
                FileDownloader.get().download(pdfUrl, rootPath, fileName, object : FileDownloader.DownloadListener {
                    override fun onDownloadSuccess(filePath: String) {
                        // The message strips ".pdf" from the file name and shows the folder path,
                        // not the full file path.
                        ToastHelper.showToast("${fileName.replace(".pdf","")}下载成功, 文件路径$rootPath")
                    }

                    // Progress updates are ignored.
                    override fun onDownloading(progress: Int) {
                    }

                    override fun onDownloadFailed() {
                        ToastHelper.showToast("${fileName.replace(".pdf","")}下载失败")
                    }
                })
            }
        })

    }

    private fun getSDcardDir(): String {
        // Uses the external storage root when it is mounted, otherwise the application's cache
        // directory.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else mContext.getApplicationContext().getCacheDir().absolutePath
    }

}
