/*
 * Shows the owner header, owner assets and the order staff panel on the decoration term detail
 * screen. initViews binds every view and must run before setData, because the views are lateinit
 * fields. setData fills the owner header, the recommended tasks and the asset section, then calls
 * setHouseParam. setHouseParam records the chosen asset, tells a DecorationTermDetailActivity host
 * about it and asks the presenter for config infos. onReceiveOrderInfo takes an order response,
 * keeps its first order and draws it with setOrderInfo. Clicks are routed by view id: the portrait
 * opens a route, the address row opens an asset picker, and the staff names dial the phone stored
 * in their view tag.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationAssetsInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.DecorationTermDetailActivity
import com.gallera.housekeepersigned.leaseterm.adapter.OwnerTagAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.RecommendedTaskAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 装修条款 业主信息和其他信息fragment
 */
class DecorationTermOnwerInfoFragment : GodFragment<DecorationTermPresenter>(),
    View.OnClickListener, DecorationTermContract.View2 {
    companion object {
        /**
         * Takes no arguments; all data reaches the fragment later through setData and
         * onReceiveOrderInfo.
         */
        fun newInstance(): DecorationTermOnwerInfoFragment {
            return DecorationTermOnwerInfoFragment()
        }
    }

    /**
     * mBusOppNum, mRenewBusOppNum and mHouseCode are copied from the current asset in
     * setHouseParam and read only when the portrait click builds its bundle.
     */
    private var mBusOppNum: String? = null
    private var mRenewBusOppNum: String? = null
    private var mHouseCode: String? = null
    /**
     * Only the value 1 selects the renew branch in onClick and setHouseParam; null and every other
     * value take the new-sign branch.
     */
    private var mIsRenew: Int? = null
    private lateinit var mLlOwnerParent: LinearLayout
    private lateinit var mClOwnerInfo: ConstraintLayout
    private lateinit var mTvOwnerPortrait: ZOTextView
    /**
     * mOwnerPortraitId, mOwnerUid and mOwnerPhone are filled in setOwnerInfoData; mOwnerUid is
     * also sent with the presenter request in setHouseParam.
     */
    private var mOwnerPortraitId: String? = null
    private var mOwnerUid: String? = null
    private var mOwnerPhone: String? = null
    private lateinit var mLlTagSex: LinearLayout
    private lateinit var mTvOwnerName: ZOTextView
    private lateinit var mIvOwnerSex: ImageView
    private lateinit var mTvOwnerSex: ZOTextView
    private lateinit var mLlOwnerSex: LinearLayout
    private lateinit var mLlAgeAndDay: LinearLayout
    private lateinit var mLlAge: LinearLayout
    private lateinit var mTvOwnerAge: ZOTextView
    private lateinit var mTvOwnerAgeValue: ZOTextView
    private lateinit var mLlDay: LinearLayout
    private lateinit var mTvPerformanceDay: ZOTextView
    private lateinit var mTvPerformanceDayValue: ZOTextView
    private lateinit var mRvOwnerTag: RecyclerView
    private lateinit var mClOwnerAsset: ConstraintLayout
    private lateinit var mClRecommendedTask: ConstraintLayout
    private lateinit var mRvRecommendedTask: RecyclerView
    private lateinit var mTvOwnerAssetTitle: ZOTextView
    private lateinit var mTvAssetAddress: ZOTextView
    private lateinit var mIvAddressMore: ImageView
    private lateinit var mClOwnerAssetInfo: ConstraintLayout
    private lateinit var mLlPerson1: LinearLayout
    private lateinit var mLlPerson2: LinearLayout
    private lateinit var mTvHouseTypeValue: ZOTextView
    private lateinit var mTvHouseAreaValue: ZOTextView
    private lateinit var mTvProductVersionValue: ZOTextView
    private lateinit var mLlDesigner: LinearLayout
    private lateinit var mTvDesignerValue: ZOTextView
    private lateinit var mLlEngineer: LinearLayout
    private lateinit var mTvEngineerNameValue: ZOTextView
    private lateinit var mLlForeman: LinearLayout
    private lateinit var mTvForemanValue: ZOTextView
    private lateinit var mTvClientName: ZOTextView
    private lateinit var mLlOwnerAssetAddress: LinearLayout
    private lateinit var mTvTypeTag: ZOTextView

    /**
     * Created in initViews and filled with owner tags in setOwnerInfoData.
     */
    private lateinit var mDecorationOnwerTagAdapter: OwnerTagAdapter
    private var mRecommendedTaskAdapter: RecommendedTaskAdapter? = null
    private var mDecorationOwnerInfo: DecorationOwnerInfo? = null
    /**
     * Vertical offset of the address row, measured after layout in setData; it stays 0f until the
     * first layout pass after setData.
     */
    private var mLlOwnerAssetAddressHeight = 0f
    private var mAssetsInfos: List<DecorationAssetsInfo>? = null
    /**
     * Built lazily on the first address click and reused for later clicks.
     */
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null
    /**
     * Picker items, rebuilt in setData in the same order as assetsInfos, so a position in this
     * list matches the same position in mAssetsInfos.
     */
    private val mAssetsAddressList: MutableList<SelectItemBean?> =
        ArrayList()
    /**
     * Asset whose fields drive the header, the activity callback and the presenter request; it is
     * null when setData gets a null index.
     */
    private var mCurrentAssetInfo: DecorationAssetsInfo? = null
    /**
     * mOrders holds the latest non-empty configOrders; mCurrentOrder is always its first element,
     * set in onReceiveOrderInfo.
     */
    private var mOrders: List<AssetRentalAboutDetailResp.Order>? = null
    private var mCurrentOrder: AssetRentalAboutDetailResp.Order? = null

    override fun getPresenter(): DecorationTermPresenter {
        return DecorationTermPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_decoration_term_onwer_info
    }

    /**
     * A null view skips every binding, so the lateinit fields stay unset and any later setData or
     * click would throw UninitializedPropertyAccessException.
     */
    override fun initViews(view: View?) {
        if (view != null) {
            mLlOwnerParent = view.findViewById<LinearLayout>(R.id.ll_owner_parent)
            // The whole owner block stays hidden until setData receives a non-null result.
            mLlOwnerParent.setVisibility(View.GONE)
            mClOwnerInfo = view.findViewById<ConstraintLayout>(R.id.cl_owner_info)
            mLlTagSex = view.findViewById<LinearLayout>(R.id.ll_tag_sex)

            mLlAgeAndDay = view.findViewById<LinearLayout>(R.id.ll_age_and_day)
            mLlAge = view.findViewById<LinearLayout>(R.id.ll_age)
            mLlDay = view.findViewById<LinearLayout>(R.id.ll_day)
            mTvOwnerName = view.findViewById<ZOTextView>(R.id.tv_owner_name)
            mIvOwnerSex = view.findViewById<ImageView>(R.id.iv_owenr_sex)
            mTvOwnerSex = view.findViewById<ZOTextView>(R.id.tv_owenr_sex)
            mLlOwnerSex = view.findViewById<LinearLayout>(R.id.ll_owner_sex)
            mTvOwnerAge = view.findViewById<ZOTextView>(R.id.tv_owner_age)
            mTvOwnerAgeValue = view.findViewById<ZOTextView>(R.id.tv_owner_age_value)
            mTvPerformanceDay = view.findViewById<ZOTextView>(R.id.tv_performance_day)
            mTvPerformanceDayValue = view.findViewById<ZOTextView>(R.id.tv_performance_day_value)

            mRvOwnerTag = view.findViewById<RecyclerView>(R.id.rv_owner_tag)
            // Owner tags scroll in one horizontal row.
            mRvOwnerTag.setLayoutManager(
                LinearLayoutManager(getContext()).apply { setOrientation(LinearLayoutManager.HORIZONTAL) })
            mDecorationOnwerTagAdapter = OwnerTagAdapter()
            mRvOwnerTag.setAdapter(mDecorationOnwerTagAdapter)

            mTvOwnerPortrait = view.findViewById<ZOTextView>(R.id.tv_owner_portrait)

            mClRecommendedTask = view.findViewById<ConstraintLayout>(R.id.cl_recommended_task)
            mRvRecommendedTask = view.findViewById<RecyclerView>(R.id.rv_recommended_task)
            mRecommendedTaskAdapter = RecommendedTaskAdapter()
            mRvRecommendedTask.setAdapter(mRecommendedTaskAdapter)

            mTvOwnerAssetTitle = view.findViewById<ZOTextView>(R.id.tv_owner_asset_title)
            mTvAssetAddress = view.findViewById<ZOTextView>(R.id.tv_asset_address)
            mIvAddressMore = view.findViewById<ImageView>(R.id.iv_address_more)
            mLlOwnerAssetAddress = view.findViewById<LinearLayout>(R.id.ll_owner_asset_address)
            mClOwnerAsset = view.findViewById<ConstraintLayout>(R.id.cl_owner_asset)
            mTvTypeTag = view.findViewById<ZOTextView>(R.id.tv_type_tag)

            mClOwnerAssetInfo = view.findViewById<ConstraintLayout>(R.id.cl_owner_asset_info)

            mTvHouseTypeValue = view.findViewById<ZOTextView>(R.id.tv_house_type_value)
            mTvHouseAreaValue = view.findViewById<ZOTextView>(R.id.tv_house_area_value)
            mTvProductVersionValue = view.findViewById<ZOTextView>(R.id.tv_product_version_value)

            mLlPerson1 = view.findViewById<LinearLayout>(R.id.ll_person_1)
            mLlPerson2 = view.findViewById<LinearLayout>(R.id.ll_person_2)

            mLlDesigner = view.findViewById<LinearLayout>(R.id.ll_designer)
            mLlEngineer = view.findViewById<LinearLayout>(R.id.ll_engineer)
            mLlForeman = view.findViewById<LinearLayout>(R.id.ll_foreman)
            mTvClientName = view.findViewById<ZOTextView>(R.id.tv_client_name)

            //设计师
            mTvDesignerValue = view.findViewById<ZOTextView>(R.id.tv_designer_value)
            //工程管家
            mTvEngineerNameValue = view.findViewById<ZOTextView>(R.id.tv_engineer_name_value)
            //工长
            mTvForemanValue = view.findViewById<ZOTextView>(R.id.tv_foreman_value)

            // The address row listener set here is removed or set again by setData, depending on
            // how many assets the owner has.
            mTvOwnerPortrait.setOnClickListener(this)
            mLlOwnerAssetAddress.setOnClickListener(this)
            mTvClientName.setOnClickListener(this)
            mTvDesignerValue.setOnClickListener(this)
            mTvEngineerNameValue.setOnClickListener(this)
            mTvForemanValue.setOnClickListener(this)
        }
    }

    /**
     * Sum of the address row's y and the asset container's y, each relative to its own parent;
     * read it only after layout, since it is 0f before that.
     */
    fun getLlOwnerAssetAddressHeight(): Float {
        return mLlOwnerAssetAddressHeight
    }

    override fun onClick(v: View) {
        // The VdsAgent call at the start and the SensorsDataAutoTrackHelper call at the end run
        // for every click, whichever branch handles it.
        VdsAgent.onClick(this, v)
        if (v.id == R.id.tv_owner_portrait) {
            val bundle = Bundle()
            // Example: mIsRenew null gives sourceFrom 1 with busOppNum; mIsRenew 1 gives
            // sourceFrom 2 with renewBusOppNum. Portrait id, house code and phone are added in
            // both cases.
            if (mIsRenew != 1) {
                bundle.putInt("sourceFrom", 1)
                bundle.putString("busOppNum", mBusOppNum)
            } else {
                bundle.putInt("sourceFrom", 2)
                bundle.putString("renewBusOppNum", mRenewBusOppNum)
            }
            bundle.putString("ownerPortraitId", mOwnerPortraitId)
            bundle.putString("houseCode", mHouseCode)
            bundle.putString("ownerPhone", mOwnerPhone)
            ActivityRouter.open(
                mContext,
                "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity",
                bundle
            )
        } else if (v.id == R.id.ll_owner_asset_address) {
            // The popup and its listener are set up once. Later clicks only show it again with
            // whatever mAssetsAddressList holds.
            if (mBottomSelectPopListFragment == null) {
                mBottomSelectPopListFragment = BottomSelectPopListFragment()
                mBottomSelectPopListFragment?.setProductData(mAssetsAddressList, "资产选择")
                mBottomSelectPopListFragment?.setOnItemSelectListener(object :
                    BottomSelectPopListFragment.OnItemSelectListener {
                    override fun onItemSelect(skuItemBean: SelectItemBean) {
                        // The chosen item's skuId is matched against hireContractCode, and the
                        // first match wins. A match reruns setHouseParam, which refreshes the
                        // header and sends a new presenter request. No match leaves the current
                        // asset unchanged.
                        if (!ListUtil.isEmpty(mAssetsInfos)) {
                            for (tAssetsInfos in mAssetsInfos!!) {
                                if (skuItemBean.skuId == tAssetsInfos.hireContractCode) {
                                    mCurrentAssetInfo = tAssetsInfos
                                    setHouseParam()
                                    break
                                }
                            }
                        }
                    }
                })
            }
            mBottomSelectPopListFragment?.show(getChildFragmentManager())
        } else if (v.id == R.id.tv_designer_value) {
            // The tag holds the phone number set by setOrderInfo. A null tag means no phone is
            // known, so the click does nothing.
            val tag = mTvDesignerValue.getTag()
            if (tag != null) {
                val phone = tag.toString()
                callPhone(phone)
            }
        } else if (v.id == R.id.tv_engineer_name_value) {
            val tag = mTvEngineerNameValue.getTag()
            if (tag != null) {
                val phone = tag.toString()
                callPhone(phone)
            }
        } else if (v.id == R.id.tv_foreman_value) {
            val tag = mTvForemanValue.getTag()
            if (tag != null) {
                val phone = tag.toString()
                callPhone(phone)
            }
        } else if (v.id == R.id.tv_client_name) {
            val tag = mTvClientName.getTag()
            if (tag != null) {
                val phone = tag.toString()
                callPhone(phone)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Empty or null numbers are ignored, so no dialer is opened for them.
     */
    fun callPhone(phoneNum: String) {
        if (!TextUtils.isEmpty(phoneNum)) {
            ViewHelper.callContactsPhone(mContext, phoneNum)
        }
    }

    /**
     * A null result hides the whole block and returns early, keeping all earlier state. Otherwise
     * index picks the current asset; it must be null or a valid position in assetsInfos, or get
     * throws.
     */
    fun setData(result: DecorationOwnerInfo?, index: Int?) {
        if (result == null) {
            mLlOwnerParent.setVisibility(View.GONE)
            return
        }
        // Stored first so the picker listener matches selections against the newest asset list.
        mAssetsInfos = result.assetsInfos
        mLlOwnerParent.setVisibility(View.VISIBLE)
        mDecorationOwnerInfo = result
        // Runs before setHouseParam so mOwnerUid already belongs to this owner when the presenter
        // request is sent.
        setOwnerInfoData(result)
        if (ListUtils.isEmpty(result.recommendedTasks)) {
            mClRecommendedTask.setVisibility(View.GONE)
        } else {
            mClRecommendedTask.setVisibility(View.VISIBLE)
            // The task list is replaced, then a full refresh is triggered.
            mRecommendedTaskAdapter?.setNewInstance(result.recommendedTasks)
            mRecommendedTaskAdapter?.notifyDataSetChanged()
        }
        // With an empty or null asset list the asset section is skipped, so the address text,
        // title and current asset keep their previous values.
        if (!ListUtil.isEmpty(result.assetsInfos)) {
            mCurrentAssetInfo = if (index != null) result.assetsInfos?.get(index) else null
            setHouseParam()
            // One asset: plain title, the address click is removed and the arrow hidden. More than
            // one, for example 3: the title becomes "业主资产 3", the click and arrow return, and the
            // picker items are rebuilt.
            if (result.assetsInfos != null && result.assetsInfos!!.size == 1) {
                mTvOwnerAssetTitle.setText("业主资产")
                mLlOwnerAssetAddress.setOnClickListener(null)
                mIvAddressMore.setVisibility(View.GONE)
            } else if (result.assetsInfos?.size!! > 1) {
                mTvOwnerAssetTitle.setText("业主资产 " + (if (result.assetsInfos != null) result.assetsInfos!!.size else null))
                mLlOwnerAssetAddress.setOnClickListener(this)
                mIvAddressMore.setVisibility(View.VISIBLE)
                mAssetsAddressList.clear()
                for (assetInfo in result.assetsInfos!!) {
                    val skuItem = SelectItemBean()
                    // An empty or null address becomes an empty item name, so every asset still
                    // gets a picker row.
                    if (!TextUtils.isEmpty(assetInfo.assetsAddress)) {
                        skuItem.skuName = assetInfo.assetsAddress
                    } else {
                        skuItem.skuName = ""
                    }
                    skuItem.skuId = assetInfo.hireContractCode
                    mAssetsAddressList.add(skuItem)
                }
                // Marks the entry at index as checked; because the list was just rebuilt, no
                // earlier check mark carries over.
                if (index != null) mAssetsAddressList[index]?.setCheched(true)
            }
        }
        // A new listener is added on every setData. It removes itself in its first callback, so
        // each one measures once. Example: row y 40 inside a container at y 600 gives 640.
        val viewTreeObserver = mLlOwnerAssetAddress.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mLlOwnerAssetAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                mLlOwnerAssetAddressHeight = mLlOwnerAssetAddress.y + mClOwnerAsset.y
            }
        })
    }

    /**
     * Called from setData and from a picker selection. It copies the asset's keys into fields,
     * updates the address and type tag, notifies the host activity, then requests config infos.
     */
    private fun setHouseParam() {
        mIsRenew = mCurrentAssetInfo?.isRenew
        mBusOppNum = mCurrentAssetInfo?.busOppNum
        mRenewBusOppNum = mCurrentAssetInfo?.renewBusOppNum
        mHouseCode = mCurrentAssetInfo?.houseCode
        // An empty or null address clears the text, so the previous asset's address is never left
        // showing.
        if (!TextUtils.isEmpty(mCurrentAssetInfo?.assetsAddress)) {
            mTvAssetAddress.setText(mCurrentAssetInfo?.assetsAddress)
        } else {
            mTvAssetAddress.setText("")
        }
        ViewVisibilityUtils.visible(mTvTypeTag)
        // The type tag reads "续约" only when isRenew is 1; otherwise it reads "新签".
        if (mIsRenew != 1) {
            mTvTypeTag.setText("新签")
        } else {
            mTvTypeTag.setText("续约")
        }
        val activity = getActivity()
        // The activity is only told about the asset when it is a DecorationTermDetailActivity;
        // other hosts get no callback.
        if (activity is DecorationTermDetailActivity) {
            activity.refreshAssetInfo(mCurrentAssetInfo)
        }
        // The request is keyed by the asset's hire contract code and the owner id set earlier in
        // setOwnerInfoData.
        mPresenter.getDecorationConfigInfos(mCurrentAssetInfo?.hireContractCode, mOwnerUid)
    }

    /**
     * A null ownerInfo leaves every owner view and owner field as it was from the previous call.
     */
    private fun setOwnerInfoData(result: DecorationOwnerInfo) {
        if (result.ownerInfo != null) {
            mOwnerUid = result.ownerInfo!!.ownerId
            mOwnerPortraitId = result.ownerInfo?.ownerPortraitId
            mOwnerPhone = result.ownerInfo?.ownerPhone
            mTvOwnerName.setText(result.ownerInfo?.ownerName)
            if (ListUtil.isEmpty(result.ownerInfo?.ownerTag)) {
                mRvOwnerTag.setVisibility(View.GONE)
            } else {
                mRvOwnerTag.setVisibility(View.VISIBLE)
                mDecorationOnwerTagAdapter.setNewInstance(result.ownerInfo?.ownerTag)
            }
            // Sex code "3" hides the sex row, "1" shows female and "2" shows male. Any other
            // value, including null, leaves the row's visibility and text unchanged.
            if (result.ownerInfo?.ownerSex == "3") {
                mLlOwnerSex.setVisibility(View.GONE)
            } else if (result.ownerInfo?.ownerSex == "1") {
                mLlOwnerSex.setVisibility(View.VISIBLE)
                mIvOwnerSex.setBackgroundResource(com.gallera.housekeepersigned.R.drawable.signed_bg_circle_female)
                mTvOwnerSex.setText("女")
            } else if (result.ownerInfo?.ownerSex == "2") {
                mLlOwnerSex.setVisibility(View.VISIBLE)
                mIvOwnerSex.setBackgroundResource(com.gallera.housekeepersigned.R.drawable.signed_bg_circle_male)
                mTvOwnerSex.setText("男")
            }
            // The row holding tags and sex is hidden only when both of its children are hidden.
            if (mRvOwnerTag.getVisibility() == View.GONE && mLlOwnerSex.getVisibility() == View.GONE) {
                mLlTagSex.setVisibility(View.GONE)
            } else {
                mLlTagSex.setVisibility(View.VISIBLE)
            }
            //            业主年龄
            if (TextUtils.isEmpty(result.ownerInfo?.ownerAge)) {
                mLlAge.setVisibility(View.GONE)
            } else {
                mLlAge.setVisibility(View.VISIBLE)
                mTvOwnerAgeValue.setText(result.ownerInfo?.ownerAge)
            }

            //            业绩天数
            if (TextUtils.isEmpty(result.ownerInfo?.performanceDays)) {
                mLlDay.setVisibility(View.GONE)
            } else {
                mLlDay.setVisibility(View.VISIBLE)
                // renewCount is appended as text directly after performanceDays, not added as a
                // number.
                var performanceDays = result.ownerInfo?.performanceDays
                if (!TextUtils.isEmpty(result.ownerInfo?.renewCount)) {
                    performanceDays = performanceDays + result.ownerInfo?.renewCount
                }
                mTvPerformanceDayValue.setText(performanceDays)
            }
            //            业主年龄和业绩天数有一个显示这作为父布局显示
            if (mLlAge.getVisibility() == View.GONE && mLlDay.getVisibility() == View.GONE) {
                mLlAgeAndDay.setVisibility(View.GONE)
            } else {
                mLlAgeAndDay.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Reads only mCurrentOrder. For each staff member, an empty name hides the row. A phone shows
     * the icon and is stored as the tag; no phone clears both the icon and the tag, so a number
     * from an earlier order cannot be dialed.
     */
    private fun setOrderInfo() {
        mTvHouseTypeValue.setText(mCurrentOrder?.signHouseType)
        mTvHouseAreaValue.setText(mCurrentOrder?.area)
        mTvProductVersionValue.setText(mCurrentOrder?.versionType)
        // One drawable instance is shared by the designer, engineer and foreman views.
        val drawable =
            resources.getDrawable(com.gallera.housekeepersigned.R.drawable.signed_icon_order_phone)
        if (TextUtils.isEmpty(mCurrentOrder?.orderZD)) {
            mLlDesigner.setVisibility(View.GONE)
        } else {
            mLlDesigner.setVisibility(View.VISIBLE)
            mTvDesignerValue.setText(mCurrentOrder?.orderZD)
            if (TextUtils.isEmpty(mCurrentOrder?.orderZDPhone)) {
                mTvDesignerValue.setTag(null)
                mTvDesignerValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                mTvDesignerValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                mTvDesignerValue.setTag(mCurrentOrder?.orderZDPhone)
            }
        }
        if (TextUtils.isEmpty(mCurrentOrder?.orderZE)) {
            mLlEngineer.setVisibility(View.GONE)
        } else {
            mLlEngineer.setVisibility(View.VISIBLE)
            mTvEngineerNameValue.setText(mCurrentOrder?.orderZE)
            if (TextUtils.isEmpty(mCurrentOrder?.orderZEPhone)) {
                mTvEngineerNameValue.setTag(null)
                mTvEngineerNameValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                mTvEngineerNameValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                mTvEngineerNameValue.setTag(mCurrentOrder?.orderZEPhone)
            }
        }
        // mLlPerson1 wraps the designer and engineer rows, so it hides only when both are gone.
        if (mLlEngineer.getVisibility() == View.GONE && mLlDesigner.getVisibility() == View.GONE) mLlPerson1.setVisibility(
            View.GONE
        )
        else mLlPerson1.setVisibility(View.VISIBLE)
        if (TextUtils.isEmpty(mCurrentOrder?.venderUserName)) {
            mLlForeman.setVisibility(View.GONE)
        } else {
            mLlForeman.setVisibility(View.VISIBLE)
            mTvForemanValue.setText(mCurrentOrder?.venderUserName)
            if (TextUtils.isEmpty(mCurrentOrder?.venderUserPhone)) {
                mTvForemanValue.setTag(null)
                mTvForemanValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                mTvForemanValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                mTvForemanValue.setTag(mCurrentOrder?.venderUserPhone)
            }
        }
        // mLlPerson2 wraps only the foreman row and follows its visibility.
        if (mLlForeman.getVisibility() == View.GONE) mLlPerson2.setVisibility(View.GONE)
        else mLlPerson2.setVisibility(View.VISIBLE)
    }

    /**
     * A non-empty configOrders shows the order panel, keeps the list and its first order, informs
     * the host activity and then draws that order. A null or empty list hides the panel and tells
     * the activity null; mOrders and mCurrentOrder keep their old values.
     */
    override fun onReceiveOrderInfo(orderInfo: AssetRentalAboutDetailResp?) {
        if (orderInfo?.configOrders != null && orderInfo.configOrders?.size!! > 0) {
            ViewVisibilityUtils.visible(mClOwnerAssetInfo)
            mOrders = orderInfo.configOrders
            mCurrentOrder = mOrders?.get(0)
            val activity = getActivity()
            // The activity receives the full response and the chosen order before setOrderInfo
            // redraws the staff panel.
            if (activity is DecorationTermDetailActivity) {
                activity.onChangeAssetReceiveOrders(orderInfo)
                activity.refreshOtherInfoWhenChangeOrder(mCurrentOrder)
            }
            setOrderInfo()
        } else {
            ViewVisibilityUtils.gone(mClOwnerAssetInfo)
            val activity = getActivity()
            if (activity is DecorationTermDetailActivity) {
                activity.onChangeAssetReceiveOrders(null)
                activity.refreshOtherInfoWhenChangeOrder(null)
            }
        }
    }
}
