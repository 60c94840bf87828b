/*
 * Shows a termination detail card: owner, house facts, contract codes and status, a picture area
 * and owner tags, all filled from one ContractInfoBean. Assigning `bean` calls updateView, which
 * writes the text fields and the contract status link. It then calls setPictures to build picture
 * tabs and showFlowView to render tags. The three picture modes share mPvSingle, mCbMultiPictures,
 * mTvPictureNumber and mIvVrPicture, and each set* method switches their visibility so only one
 * mode is on screen. Every constructor inflates the layout and binds the views before `bean` can
 * be set.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewBusoppPicturesIndicatorAdapter
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel
import com.gallera.housekeeperhire.terminate.model.ContractInfoBean
import com.gallera.housekeeperhire.terminate.model.OwnerTag
import com.gallera.housekeeperhire.terminate.util.setDrawableRight
import com.gallera.housekeeperhire.terminate.util.updateViewVisible
import com.gallera.housekeeperhire.view.banner.BannerHolderCreator
import com.gallera.housekeeperhire.view.banner.BannerItemClickListener
import com.gallera.housekeeperhire.view.banner.BannerPageHolder
import com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.gallera.commonlib.ui.FlowLayout
import com.zaldevex.router.activityrouter.ActivityRouter

class TerminateDetailView : LinearLayout {
    /**
     * Each constructor inflates view_terminate_detail into this layout and runs initViews, so the
     * lateinit view fields are bound before updateView can use them.
     */
    constructor(context: Context?) : super(context){
        LayoutInflater.from(getContext()).inflate(R.layout.view_terminate_detail, this, true)
        initViews(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_terminate_detail, this, true)
        initViews(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_terminate_detail, this, true)
        initViews(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_terminate_detail, this, true)
        initViews(this)
    }

    /**
     * Serves as the label of the VR tab and as the key that onOptionSelected compares against to
     * pick setVrPicture.
     */
    private val VR = "VR"

    private lateinit var mTvName: TextView
    private lateinit var mIvSex: ImageView
    private lateinit var mFlTag: FlowLayout
    private lateinit var mTvAddress: TextView
    private lateinit var mTvAreaTip: TextView
    private lateinit var mTvArea: TextView
    private lateinit var mTvDirectionTip: TextView
    private lateinit var mTvDirection: TextView
    private lateinit var mTvHouseTypeTip: TextView
    private lateinit var mTvHouseType: TextView
    private lateinit var mTvFloorTip:TextView
    private lateinit var mTvFloor: TextView
    private lateinit var mLlHouseDetail: LinearLayout
    private lateinit var mTvShoufangModeTitle: TextView
    private lateinit var mTvShoufangMode: TextView
    private lateinit var mTvProjectVersion: TextView
    private lateinit var mLlShoufangMode: LinearLayout
    private lateinit var mTvChangeHuxing: TextView
    private lateinit var mLlChangeHuxing: LinearLayout
    private lateinit var mTvHouseNum: TextView
    private lateinit var mTvHouseNumCopy: TextView
    private lateinit var mLlHouseNum: LinearLayout
    private lateinit var mTvShoufangContractNum: TextView
    private lateinit var mTvShoufangContractNumCopy: TextView
    private lateinit var mTvContractDate: TextView
    private lateinit var mLlContractDate: LinearLayout
    private lateinit var mTvContractStatus: TextView
    private lateinit var mLlContractStatus: LinearLayout
    private lateinit var mPvSingle: PictureView
    private lateinit var mCbMultiPictures: ConvenientOptiBanner<String>
    private lateinit var mRvIndicator: RecyclerView
    private lateinit var mTvPictureNumber: TextView
    private lateinit var mIvVrPicture: ImageView
    private lateinit var mRlPicturesContainer: RelativeLayout
    private lateinit var mTvShoufangContractNumTitle: TextView
    private lateinit var mLlShoufangContractNum: ConstraintLayout

    /**
     * Both strings are tab labels, keys in onOptionSelected, and the title passed to the big
     * picture page by jumpToBigPic.
     */
    private val HOUSE_TYPE_PICTURE = "户型图"
    private val HOUSE_PICTURE = "房源图片"

    /**
     * Every assignment re-renders at once. Assigning null skips the whole let block in updateView,
     * so earlier texts and pictures stay and only the tag row is hidden.
     */
    var bean: ContractInfoBean? = null
        set(value) {
            field = value
            updateView()
        }

    private fun updateView() {
        bean?.let {bean ->
            mTvName.text = bean.ownerName
            // Only these two exact strings show a gender icon; any other value, including null,
            // hides it.
            when(bean.ownerGender) {
                "先生" -> {
                    ViewVisibilityUtils.visible(mIvSex)
                    mIvSex.setImageResource(R.drawable.icon_man_normal_3x)
                }

                "女士" -> {
                    ViewVisibilityUtils.visible(mIvSex)
                    mIvSex.setImageResource(R.drawable.icon_woman_normal_3x)
                }

                else -> ViewVisibilityUtils.gone(mIvSex)
            }
            mTvAddress.text = bean.houseAddress
            mTvAddress.updateViewVisible()

            // The four house facts fall back to "-" when null or empty, e.g. area "" shows "-" and
            // area "89" shows "89"; the fields below get no such fallback.
            mTvArea.text = "-"
            if (!TextUtils.isEmpty(bean.area)) {
                mTvArea.text = bean.area
            }

            mTvDirection.text = "-"
            if (!TextUtils.isEmpty(bean.orientation)) {
                mTvDirection.text = bean.orientation
            }

            mTvHouseType.text = "-"
            if (!TextUtils.isEmpty(bean.nowDoorModel)) {
                mTvHouseType.text = bean.nowDoorModel
            }

            mTvFloor.text = "-"
            if (!TextUtils.isEmpty(bean.floor)) {
                mTvFloor.text = bean.floor
            }

            // These values are assigned as they are, so a null shows as empty text, and their rows
            // are not hidden here.
            mTvShoufangMode.text = bean.manageMode

            mTvProjectVersion.text = bean.productName

            mTvChangeHuxing.text = bean.beforeDoorModel

            mTvHouseNum.text = bean.houseSourceCode
            mTvShoufangContractNum.text = bean.hireContractCode

            mTvContractDate.text = bean.contractDeadline

            mTvContractStatus.text = bean.renewalBusinessStatus
            // Only renewalBusinessDetail == 1 adds the right arrow and a click that opens the
            // renewal detail page with renewalBusinessCode as "busOppNum". apply returns the
            // non-null receiver, so run executes only for null or other values, clearing the arrow
            // and listener left by an earlier bean.
            bean.renewalBusinessDetail?.takeIf { it==1 }?.apply {
                mTvContractStatus.setDrawableRight(context,R.drawable.icon_arrow_6px_right)
                mTvContractStatus.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("busOppNum",bean.renewalBusinessCode)
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://zrRenewBusOppModule/detailPage",
                        bundle
                    )
                }
            }?: run {
                mTvContractStatus.setDrawableRight(context,null)
                mTvContractStatus.setOnClickListener(null)
            }
            // The row's visibility follows the text just set, so a null or empty status hides the
            // whole status row.
            if (mTvContractStatus.text.isNotEmpty()) {
                ViewVisibilityUtils.visible(mLlContractStatus)
            } else {
                ViewVisibilityUtils.gone(mLlContractStatus)
            }

            setPictures()
        }
        // Runs outside the let, so a null bean passes a null list, yields no tag views, and hides
        // the FlowLayout.
        showFlowView(mFlTag, bean?.newTagList)
    }

    private fun setPictures() {
        // A fresh horizontal layout manager is set on each call, because setPictures runs again
        // for every bean.
        mRvIndicator.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL , false)
        val indicatorItems = ArrayList<RenewBusoppPicturesIndicatorAdapter.IndicatorItem>()
        val housePictureList = ArrayList<String>()
        // Null URLs are dropped, and a null list leaves housePictureList empty, so the banner tab
        // is skipped.
        bean?.houseSourcePictureList?.filterNotNullTo(housePictureList)
        // true while no picture tab has been selected yet
        var noPictureSelected = true
        // House pictures come first: when present they become the shown and selected tab, and
        // later tabs are added unselected.
        if (housePictureList.isNotEmpty()) {
            mCbMultiPictures.setPages(BannerHolderCreator { BannerPageHolder() }, housePictureList)
            mCbMultiPictures.setOnItemClickListener(object : BannerItemClickListener {
                override fun onItemClick(i: Int) {
                    jumpToBigPic(housePictureList, HOUSE_PICTURE, i)
                }
            })
            mCbMultiPictures.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    mTvPictureNumber.text = (position + 1).toString() + "/" + housePictureList.size
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
            })
            // Looping is enabled only for more than one picture, and auto-turning starts with an
            // argument of 2000.
            mCbMultiPictures.setCanLoop(housePictureList.size > 1)
            mCbMultiPictures.startTurning(2000)
            // The counter starts at "1/n" because onPageSelected fires only on a page change; with
            // 3 pictures it reads "1/3", then "2/3" after one swipe.
            mTvPictureNumber.text = "1/" + housePictureList.size
            setHousePictures()
            indicatorItems.add(RenewBusoppPicturesIndicatorAdapter.IndicatorItem(HOUSE_PICTURE, true))
            noPictureSelected = false
        }
        // The house type tab needs a non-empty doorModelFigure. It is shown and selected only when
        // no house picture tab was added before it.
        if (!HousekeeperUtils.isEmpty(bean?.doorModelFigure)) {
            if (noPictureSelected) {
                setHouseTypePicture()
            }
            indicatorItems.add(RenewBusoppPicturesIndicatorAdapter.IndicatorItem(HOUSE_TYPE_PICTURE, noPictureSelected))
            noPictureSelected = false
        }
        // The VR tab needs both a cover URL and a link. E.g. with no house pictures and no
        // doorModelFigure, the list is [VR selected] and setVrPicture runs.
        if (!HousekeeperUtils.isEmpty(bean?.vrPicUrl) && !HousekeeperUtils.isEmpty(bean?.vrLink)) {
            if (noPictureSelected) {
                setVrPicture()
            }
            indicatorItems.add(RenewBusoppPicturesIndicatorAdapter.IndicatorItem(VR, noPictureSelected))
        }
        // The first item added is the only one created selected, and its mode was already applied
        // above.
        if (indicatorItems.size > 0) {
            val adapter = RenewBusoppPicturesIndicatorAdapter(indicatorItems)
            adapter.setOnOptionSelectedListener(object : RenewBusoppPicturesIndicatorAdapter.OptionSelectedListener {
                override fun onOptionSelected(optionBean: RenewBusoppPicturesIndicatorAdapter.IndicatorItem) {
                    // Tapping the selected tab does nothing, so it neither resets the banner to
                    // page 0 nor reloads the single image.
                    if (optionBean.isSelected) {
                        return
                    }
                    // All tabs are cleared before the tapped one is marked, keeping exactly one
                    // selected, and notifyDataSetChanged redraws them.
                    for (i in indicatorItems.indices) {
                        indicatorItems[i].isSelected = false
                    }
                    optionBean.isSelected = true
                    adapter.notifyDataSetChanged()
                    val pictureName = optionBean.name
                    if (pictureName == VR) {
                        setVrPicture()
                    } else if (pictureName == HOUSE_TYPE_PICTURE) {
                        setHouseTypePicture()
                    } else if (pictureName == HOUSE_PICTURE) {
                        setHousePictures()
                    }
                }
            })
            mRvIndicator.adapter = adapter
        } else {
            // With no tabs, the single view is shown with whatever doorModelFigure holds, even if
            // empty, and any previous indicator adapter is removed.
            mRvIndicator.adapter = null
            setHouseTypePicture()
        }
    }

    /**
     * VR mode shows the cover in the single picture view with the VR badge, and hides the banner
     * and counter.
     */
    private fun setVrPicture() {
        mPvSingle.visibility = View.VISIBLE
        mCbMultiPictures.visibility = View.GONE
        mTvPictureNumber.visibility = View.GONE
        mIvVrPicture.visibility = View.VISIBLE
        mPvSingle.setImageUri(bean?.vrPicUrl).display()
        // The listener reads `bean` when tapped, so it opens the link of whichever bean is current
        // at that moment.
        mPvSingle.setOnClickListener {
            jumpToVr(bean?.vrLink)
        }
    }

    /**
     * A null or empty link is ignored. Otherwise the link is routed to the web page module under
     * the "url" key.
     */
    private fun jumpToVr(vrUrl: String?) {
        if (TextUtils.isEmpty(vrUrl)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("url", vrUrl)
        ActivityRouter.open(
            context,
            "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
            bundle
        )
    }

    /**
     * Returns on a null or empty list. Otherwise each URL is wrapped in a LicenseImg, and the list
     * is sent with the index to open (childPos) and the title.
     */
    private fun jumpToBigPic(imgUrls: List<String?>?, imgTitle: String, childPos: Int) {
        if (imgUrls == null || imgUrls.size <= 0) {
            return
        }
        val previewUrls = ArrayList<RenewLicenseDetailModel.LicenseImg>()
        for (i in imgUrls.indices) {
            val img = RenewLicenseDetailModel.LicenseImg()
            img.imgUrl = imgUrls[i]
            previewUrls.add(img)
        }
        val bundle = Bundle()
        bundle.putSerializable("imgList", previewUrls)
        bundle.putInt("childPos", childPos)
        bundle.putString("imgTitle", imgTitle)
        ActivityRouter.open(
            context,
            "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity",
            bundle
        )
    }

    /**
     * House type mode shows doorModelFigure in the single view and hides the banner, counter and
     * VR badge.
     */
    private fun setHouseTypePicture() {
        mPvSingle.visibility = View.VISIBLE
        mCbMultiPictures.visibility = View.GONE
        mTvPictureNumber.visibility = View.GONE
        mIvVrPicture.visibility = View.GONE
        mPvSingle.setImageUri(bean?.doorModelFigure).display()
        mPvSingle.setOnClickListener {
            // isEmpty is true when bean or doorModelFigure is null, so the `!!` below only runs on
            // a non-empty value read at tap time.
            if (TextUtils.isEmpty(bean?.doorModelFigure)) {
                return@setOnClickListener
            }
            val houseTypePictures: MutableList<String> = ArrayList()
            houseTypePictures.add(bean!!.doorModelFigure!!)
            jumpToBigPic(houseTypePictures, HOUSE_TYPE_PICTURE, 0)
        }
    }

    /**
     * Banner mode hides the single view and VR badge, shows the banner and counter, and moves back
     * to the first page.
     */
    private fun setHousePictures() {
        mPvSingle.visibility = View.GONE
        mCbMultiPictures.visibility = View.VISIBLE
        mTvPictureNumber.visibility = View.VISIBLE
        mIvVrPicture.visibility = View.GONE
        mCbMultiPictures.setcurrentitem(0)
    }

    /**
     * Binds every field by id from the inflated layout and attaches the two copy handlers. It runs
     * once per construction, before any bean is set.
     */
    private fun initViews(view: View){
        mTvName = view.findViewById(R.id.tv_name)
        mIvSex = view.findViewById(R.id.iv_sex)
        mFlTag = view.findViewById(R.id.fl_tag)
        mTvAddress = view.findViewById(R.id.tv_address)
        mTvAreaTip = view.findViewById(R.id.tv_area_tip)
        mTvArea = view.findViewById(R.id.tv_area)
        mTvDirectionTip = view.findViewById(R.id.tv_direction_tip)
        mTvDirection = view.findViewById(R.id.tv_direction)
        mTvHouseTypeTip = view.findViewById(R.id.tv_house_type_tip)
        mTvHouseType = view.findViewById(R.id.tv_house_type)
        mTvFloorTip = view.findViewById(R.id.tv_floor_tip)
        mTvFloor = view.findViewById(R.id.tv_floor)
        mLlHouseDetail = view.findViewById(R.id.ll_house_detail)
        mTvShoufangModeTitle = view.findViewById(R.id.tv_shoufang_mode_title)
        mTvShoufangMode = view.findViewById(R.id.tv_shoufang_mode)
        mTvProjectVersion = view.findViewById(R.id.tv_project_version)
        mLlShoufangMode = view.findViewById(R.id.ll_shoufang_mode)
        mTvChangeHuxing = view.findViewById(R.id.tv_change_huxing)
        mLlChangeHuxing = view.findViewById(R.id.ll_change_huxing)
        mTvHouseNum = view.findViewById(R.id.tv_house_num)
        mTvHouseNumCopy = view.findViewById(R.id.tv_house_num_copy)
        // Reads the current bean on tap. It copies houseSourceCode to the clipboard and shows a
        // toast only when the code is non-empty, and a null bean does nothing.
        mTvHouseNumCopy.setOnClickListener {
            bean?.apply {
                if (houseSourceCode?.isNotEmpty() == true) {
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("data.getAccountCode()", bean?.houseSourceCode))
                    ToastHelper.showToast("已复制到剪切板")
                }
            }
        }
        mLlHouseNum = view.findViewById(R.id.ll_house_num)
        mTvShoufangContractNum = view.findViewById(R.id.tv_shoufang_contract_num)
        mTvShoufangContractNumCopy = view.findViewById(R.id.tv_shoufang_contract_num_copy)
        // Same as the house code copy, but for hireContractCode.
        mTvShoufangContractNumCopy.setOnClickListener {
            bean?.apply {
                if (hireContractCode?.isNotEmpty()==true) {
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("data.getAccountCode()", bean?.hireContractCode))
                    ToastHelper.showToast("已复制到剪切板")
                }
            }
        }
        mLlShoufangContractNum = view.findViewById(R.id.ll_shoufang_contract_num)
        mTvContractDate = view.findViewById(R.id.tv_contract_date)
        mLlContractDate = view.findViewById(R.id.ll_contract_date)
        mTvContractStatus = view.findViewById(R.id.tv_contract_status)
        mLlContractStatus = view.findViewById(R.id.ll_contract_status)
        mPvSingle = view.findViewById(R.id.pv_single)
        mCbMultiPictures = view.findViewById(R.id.cb_multi_pictures)
        mRvIndicator = view.findViewById(R.id.rv_indicator)
        mTvPictureNumber = view.findViewById(R.id.tv_picture_number)
        mIvVrPicture = view.findViewById(R.id.iv_vr_picture)
        mRlPicturesContainer = view.findViewById(R.id.rl_pictures_container)
        mTvShoufangContractNumTitle = view.findViewById(R.id.tv_shoufang_contract_num_title)
    }


    /**
     * Null tags are filtered out before building views. When no views result, the layout is hidden
     * and its old children are left in place; otherwise the children are replaced with the new tag
     * views.
     */
    private fun showFlowView(flowLayout: FlowLayout, labelsVos: List<OwnerTag?>?) {
        val tags: MutableList<OwnerTag> = ArrayList()
        labelsVos?.filterNotNullTo(tags)
        val textViews = setTags(tags)
        if ((textViews == null) || (textViews.isEmpty())) {
            flowLayout.visibility = View.GONE
            return
        } else {
            flowLayout.visibility = View.VISIBLE
        }
        flowLayout.removeAllViews()
        for (tagView in textViews) {
            flowLayout.addView(tagView)
            flowLayout.requestLayout()
        }
    }

    /**
     * Returns null only when context is null, and otherwise a list that may be empty. Tags with an
     * empty tagValue are skipped; e.g. [A(flag 1), ""(flag 0), B(flag 0)] gives two views, A
     * highlighted and B plain.
     */
    fun setTags(labelsVos: List<OwnerTag>): List<TextView>? {
        if (context == null) {
            return null
        }
        val textViews: MutableList<TextView> = ArrayList()
        if (labelsVos.isNotEmpty()) {
            for (i in labelsVos.indices) {
                val strlabel = labelsVos[i].tagValue
                if (!TextUtils.isEmpty(strlabel)) {
                    val textView = TextView(context)
                    textView.text = strlabel
                    textView.textSize = 12F
                    textView.gravity = Gravity.CENTER
                    // Only tagLightFlag == 1 gets the orange highlighted style; 0, null or any
                    // other value gets the default tag style.
                    if (labelsVos[i].tagLightFlag != 1) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_hire_tag))
                        textView.setBackgroundResource(R.drawable.bg_renew_tag)
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.app_orange_message_color))
                        textView.setBackgroundResource(R.drawable.bg_border_r2_bf6d1e)
                    }
                    // The same 4dp value is used as the horizontal padding and as the right margin
                    // that spaces tags apart, and each tag's height is 20dp.
                    val padding = DensityUtils.dip2px(context, 4f)
                    textView.setPadding(padding, 0, padding, 0)
                    val margins = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, DensityUtils2.dp2px(20f))
                    margins.setMargins(0, 0, padding, 0)
                    textView.layoutParams = margins
                    textViews.add(textView)
                }
            }
        }
        return textViews
    }
}
