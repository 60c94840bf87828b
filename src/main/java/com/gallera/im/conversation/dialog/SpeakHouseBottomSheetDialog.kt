/*
 * Shows one house listing in a bottom sheet: a base card from the getHouseBaseCard request and,
 * from getHouseDetail, a summary list plus up to three detail pages with matching tabs. initData
 * fires both requests one after the other without waiting, so either may return first; the
 * base-card callback stores mMetaverseLabel and re-renders any detail already received so the
 * pages get the label. Switching house through ChangeHouseSourceBottomDialog replaces mInvNo,
 * draws the base card from the selected bean and re-requests only the detail. Views are looked up
 * lazily from the cached mRootView, and onDetach drops the page fragments so the next attach
 * rebuilds them.
 */
package com.gallera.im.conversation.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.im.R
import com.gallera.im.adapter.HouseDescTypeAdapter
import com.gallera.im.conversation.adapter.SpeakHouseTotalInfoAdapter
import com.gallera.im.conversation.fragment.HouseTypeAndStyleFragment
import com.gallera.im.conversation.fragment.LocationAndSurroundingFragment
import com.gallera.im.conversation.fragment.RentTrialAndServiceFragment
import com.gallera.im.conversation.rent.FragmentApader
import com.gallera.im.model.HouseBaseModel
import com.gallera.im.model.HouseDetailModel
import com.gallera.im.model.SpeakHouseInfoBean
import com.gallera.im.util.MetaverseTrackManageUtils
import com.gallera.im.view.NoScrollWrapContentViewPager

/**
 * 说房房源详情底部弹窗
 */
class SpeakHouseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Inflated once and reused by later onCreateView calls; every lazy view lookup below reads
     * from this root.
     */
    private var mRootView: View? = null

    /**
     * The listing currently shown: taken from the arguments in initData, replaced on house switch,
     * and sent with both requests and to every detail page.
     */
    private var mInvNo: String? = null
    /**
     * Copy of the "invNos" argument; its size decides whether the switch button shows and is
     * passed whole to the switch dialog.
     */
    private var mInvNos: MutableList<String> = mutableListOf()
    /**
     * Set from the base card or the switched-to bean and handed to CheckHouseSourceDialog.
     */
    private var mMetaverseHouseDetailUrl: String? = null
    /**
     * Last detail response, kept so the base-card callback can rebuild the pages with the label
     * that arrived later; initData clears it so an earlier show's model is not re-rendered.
     */
    private var mHouseDetailModel: HouseDetailModel? = null

    // 房源是否带有元宇宙标签
    var mMetaverseLabel = false

    /**
     * Created on the first non-empty setHouseDetail and only notified afterwards; cleared in
     * onDetach.
     */
    var mFragmentAdapter: FragmentApader? = null
    /**
     * Page fragments are created once and then refreshed through updateData, so repeated responses
     * never stack new instances.
     */
    var houseTypeStyleFragment: HouseTypeAndStyleFragment? = null
    var locationAndSurroundFragment: LocationAndSurroundingFragment? = null
    var rentTrialFragment: RentTrialAndServiceFragment? = null


    /**
     * Receives the text of a tapped summary line.
     */
    private var onSendContentClickListener: OnSendContentClickListener? = null


    override fun getTheme(): Int {
        return R.style.DialogBottomStyle
    }

    /**
     * A reused root may still sit in the old container, and a view can have only one parent, so it
     * is detached before being returned again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.bsd_speak_house_layout, container, false)
        } else {
            if (mRootView?.parent != null) {
                (mRootView?.parent as ViewGroup).removeView(mRootView)
            }
        }
        return mRootView
    }

    /**
     * initView runs first so the click handlers and minimum height are in place before either
     * response arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        mImageArrowDown?.setOnClickListener {
            dismiss()
        }
        mHouseInfoLayout?.setOnClickListener {
            checkHouseInfo()
        }
        mChangeHouse?.setOnClickListener {
            changeHouseSource()
        }
        // Minimum height is screen height less 50dp and the status bar, e.g. 2340px screen, 50dp
        // at density 3 = 150px, status bar 75px gives 2115px.
        mContainer?.minimumHeight = DensityUtils.getScreenHeight(context) - com.zaldevex.commonlib.utils.DensityUtils.dip2px(context, 50F) - DensityUtils.getStatusBarHeight(context)

    }

    private fun initData() {
        // A non-empty "invNo" argument wins; otherwise the first entry of "invNos" is used, and
        // the result is null if neither argument is present.
        val invNo: String? = if (TextUtils.isEmpty(arguments?.getString("invNo")))
            arguments?.getStringArrayList("invNos")?.get(0)
        else arguments?.getString("invNo")
        val invNos: ArrayList<String>? = arguments?.getStringArrayList("invNos")

        mInvNo = invNo
        mHouseDetailModel = null

        mInvNos.clear()
        // A null or empty list leaves mInvNos empty, which hides the switch button below.
        if (invNos != null && invNos.size != 0) {
            for (data in invNos) {
                mInvNos.add(data)
            }
        }

        // Hidden with fewer than two listings; with three the button reads "切换房源(3)".
        mChangeHouse?.visibility = if (mInvNos.size < 2) View.GONE else View.VISIBLE
        mChangeHouse?.text = "切换房源" + "(" + mInvNos.size + ")"
        // Both requests start here and finish in any order; the base-card callback handles the
        // detail arriving first.
        requestHouseBaseInfo()

        requestHouseDetailData()
    }


    /**
     * Asks for the card of mInvNo only, sent as a one-element list; only the first returned house
     * is used.
     */
    private fun requestHouseBaseInfo() {
        val params = JSONObject()
        params["invNos"] = mutableListOf(mInvNo)
        val headerUrl = ApiUrls.toreadUrl + "order/metaverse/getHouseBaseCard"
        GateWayService.requestGateWayService(context, headerUrl,
                params, object : ContextCallback<HouseBaseModel>(context,
                ResponseParser2<HouseBaseModel>(HouseBaseModel::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, model: HouseBaseModel?) {
                super.onSuccess(code, model)
                // Drops the response if the sheet is no longer attached or the list is null or
                // empty, so no view is touched after detach.
                if (!isAdded || isDetached || model?.houseList == null || model.houseList.size == 0) {
                    return
                }
                setHouseBaseData(model.houseList[0])

                model.houseList[0]?.let {
                    // The label is set after the base card is drawn; detail pages already built
                    // from an earlier detail response are refreshed with it.
                    mMetaverseLabel = it.isMetaverseLabel
                    mHouseDetailModel?.let { detail -> setHouseDetail(detail) }
                }
            }
        })

    }

    /**
     * Fetches the detail for whatever mInvNo is at call time, so after a switch it loads the newly
     * selected house.
     */
    private fun requestHouseDetailData() {
        val params = JSONObject()
        params["invNo"] = mInvNo
        val headerUrl = ApiUrls.toreadUrl + "order/metaverse/getHouseDetail"
        GateWayService.requestGateWayService(context, headerUrl,
                params, object : ContextCallback<HouseDetailModel>(context,
                ResponseParser2<HouseDetailModel>(HouseDetailModel::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, model: HouseDetailModel?) {
                super.onSuccess(code, model)
                // The model is stored even when null; a null then hides the summary and removes
                // every page.
                if (!isAdded || isDetached) return
                mHouseDetailModel = model
                setHouseSummary(model?.summary)
                setHouseDetail(model)

            }
        })


    }

    /**
     * Fills the base card; called from the base-card response and directly with the bean chosen in
     * the switch dialog.
     */
    private fun setHouseBaseData(dataBean: SpeakHouseInfoBean) {
        mHouseInfoLayout?.visibility = View.VISIBLE
        mMetaverseHouseDetailUrl = dataBean.metaverseUrl

        // INVISIBLE, not GONE, keeps the tag's layout space when there is no label.
        mHouseTag?.visibility = if (dataBean.isMetaverseLabel) View.VISIBLE else View.INVISIBLE
        // With the label, the title gets five ideographic spaces in front, which pushes its text
        // to the right while the tag is visible.
        val houseFullName = (if (dataBean.isMetaverseLabel) "　　　　　" else "") + dataBean.houseTitle
        mHouseFullName?.text = houseFullName
        mHousePrice?.text = dataBean.price
        mHousePriceUnit?.text = " " + dataBean.unit
        // No price hides both price and unit; a price without a unit shows only the price; both
        // present shows both.
        if (dataBean.price.isNullOrEmpty()) {
            mHousePrice?.visibility = View.GONE
            mHousePriceUnit?.visibility = View.GONE
        } else {
            if (dataBean.unit.isNullOrEmpty()) {
                mHousePrice?.visibility = View.VISIBLE
                mHousePriceUnit?.visibility = View.GONE
            } else {
                mHousePrice?.visibility = View.VISIBLE
                mHousePriceUnit?.visibility = View.VISIBLE
            }
        }
        mHouseSubInfo?.text = dataBean.houseBase
        mHouseSubInfo?.visibility = if (dataBean.houseBase.isNullOrEmpty()) View.GONE else View.VISIBLE
        mHouseRent?.text = dataBean.checkInInfo
        mHouseRent?.visibility = if (dataBean.checkInInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * Hides the summary block when there is no summary or its describe list is null or empty.
     */
    private fun setHouseSummary(summaryBean: HouseDetailModel.Summary?) {
        if (summaryBean == null || summaryBean.describe.isNullOrEmpty()) {
            mHouseSummary?.visibility = View.GONE
        } else {
            mHouseSummary?.visibility = View.VISIBLE

            // The vertical list and its adapter are set up once and reused by later responses.
            if (mTotalDescRecyclerView?.adapter == null) {
                mTotalDescRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val adapter = SpeakHouseTotalInfoAdapter()
                mTotalDescRecyclerView?.adapter = adapter
            }

            val adapter: SpeakHouseTotalInfoAdapter? = mTotalDescRecyclerView?.adapter as SpeakHouseTotalInfoAdapter?
            adapter?.let {
                // The listener is set again on each call; it does nothing when no
                // OnSendContentClickListener is set, otherwise it sends the tapped line, records
                // the click and closes the sheet.
                adapter.setOnItemChildClickListener { _, _, position ->
                    if (onSendContentClickListener != null) {
                        onSendContentClickListener!!.onSendHouseCardClick(adapter.data[position] as String)
                        MetaverseTrackManageUtils.clickSpeakHouseCopyHighLight(mInvNo, adapter.data[position] as String, "0", mMetaverseLabel)
                        dismiss()
                    }
                }
                // describe is cast to a list of strings and replaces the adapter's data.
                adapter.setNewInstance(summaryBean.describe as MutableList<String>?)
            }
        }
    }

    /**
     * Builds the tab titles and mFragmentList in the same order (layout, community, rent trial) so
     * tab i always matches page i; e.g. with no layout, the tabs are ["小区信息","租金试算"] and the pages
     * are [location, rent trial].
     */
    private fun setHouseDetail(model: HouseDetailModel?) {
        val types = ArrayList<String>()
        if (model?.layout != null) {
            types.add("房源信息")
            if (houseTypeStyleFragment == null) {
                houseTypeStyleFragment = HouseTypeAndStyleFragment.newInstance(model.layout, mMetaverseLabel, mInvNo)
            } else {
                houseTypeStyleFragment!!.updateData(model.layout, mMetaverseLabel, mInvNo)
            }
            // This method can run twice for one response (detail callback, then base-card
            // refresh), so a fragment already in the list is not added again.
            if (!mFragmentList.contains(houseTypeStyleFragment)) {
                mFragmentList.add(0, houseTypeStyleFragment!!)
            }
        } else {
            // A section missing from a newer response removes its page but keeps the fragment
            // instance for reuse.
            if (houseTypeStyleFragment != null) mFragmentList.remove(houseTypeStyleFragment)
        }

        if (model?.community != null) {
            types.add("小区信息")
            if (locationAndSurroundFragment == null) {
                locationAndSurroundFragment = LocationAndSurroundingFragment.newInstance(model.community, mMetaverseLabel, mInvNo)
            } else {
                locationAndSurroundFragment!!.updateData(model.community, mMetaverseLabel, mInvNo)
            }
            if (!mFragmentList.contains(locationAndSurroundFragment)) {
                // 刷新时，有可能会添加到最前或者中间，所以要进行判断
                if (model?.layout != null) {
                    mFragmentList.add(1, locationAndSurroundFragment!!)
                } else {
                    mFragmentList.add(0, locationAndSurroundFragment!!)
                }
            }
        } else {
            if (locationAndSurroundFragment != null) mFragmentList.remove(locationAndSurroundFragment)
        }

        if (model?.rentTrial != null) {
            types.add("租金试算")
            if (rentTrialFragment == null) {
                rentTrialFragment = RentTrialAndServiceFragment.newInstance(model.rentTrial, mInvNo, mMetaverseLabel)
            } else {
                rentTrialFragment!!.updateData(model.rentTrial, mInvNo!!, mMetaverseLabel)
            }
            // The rent-trial page always goes last, after whichever of the other two exist.
            if (!mFragmentList.contains(rentTrialFragment)) mFragmentList.add(rentTrialFragment!!)
        } else {
            if (rentTrialFragment != null) mFragmentList.remove(rentTrialFragment)
        }

        // 都没有时隐藏详情标题
        if (mFragmentList.size == 0) {
            mDetailTitle?.visibility = View.INVISIBLE
        } else {
            mDetailTitle?.visibility = View.VISIBLE
        }

        // The horizontal tab list is attached once; later calls only replace its data.
        if (mTypeRv?.adapter == null) {
            mTypeRv?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mTypeRv?.adapter = mTypeAdapter
        }

        // Each rebuild resets the selected tab to the first; the pager is reset to page 0 below to
        // match.
        mTypeAdapter.setSelectPos(0)
        mTypeAdapter.setNewInstance(types)
        // Tab positions map straight to pager pages; tracking gets the 1-based tab number, e.g.
        // the second tab sends "2".
        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mTypeAdapter.clickItem(position)
            MetaverseTrackManageUtils.clickSpeakHouseTab((position + 1).toString())
            mHouseDetailViewpager?.currentItem = position
        }



        if (mFragmentList.size == 0) {
            mHouseDetailViewpager?.visibility = View.GONE
        } else {
            mHouseDetailViewpager?.visibility = View.VISIBLE
            // The adapter is built with mFragmentList itself, which later calls change in place
            // before notifyDataSetChanged.
            if (mFragmentAdapter == null) {
                mFragmentAdapter = FragmentApader(childFragmentManager, mFragmentList)
                mHouseDetailViewpager!!.adapter = mFragmentAdapter
            } else {
                mFragmentAdapter?.notifyDataSetChanged()
            }
            mHouseDetailViewpager?.currentItem = 0
        }
    }


    /**
     * Picking another listing updates id, link and label from the chosen bean and draws the card
     * from it; only the detail is requested again.
     */
    private fun changeHouseSource() {
        val changeHouseSourceDialog = ChangeHouseSourceBottomDialog(mInvNos)

        changeHouseSourceDialog.show(childFragmentManager)

        changeHouseSourceDialog.setOnSelectHouseListener(object : ChangeHouseSourceBottomDialog.OnSelectHouseListener {
            override fun onSelectHouse(bean: SpeakHouseInfoBean) {
                mInvNo = bean.invNo
                mMetaverseHouseDetailUrl = bean.metaverseUrl
                mMetaverseLabel = bean.isMetaverseLabel
                setHouseBaseData(bean)
                requestHouseDetailData()
            }

        })
    }

    /**
     * Opens the link dialog for the current listing; its callbacks come from
     * CheckHouseSourceListener.
     */
    private fun checkHouseInfo() {
        val checkHouseSourceDialog = CheckHouseSourceDialog(mInvNo, mMetaverseHouseDetailUrl)

        checkHouseSourceDialog.setOnCheckHouseClickListener(CheckHouseSourceListener())

        checkHouseSourceDialog.show(childFragmentManager)
    }


    fun setOnSendContentClickListener(onSendContentClickListener: OnSendContentClickListener?) {
        this.onSendContentClickListener = onSendContentClickListener
    }

    interface OnSendContentClickListener {
        fun onSendHouseCardClick(content: String)
    }

    /**
     * BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; the sheet opens
     * fully expanded and sized to its content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offset 1 means fully expanded: the drag bar hides, the close arrow shows and the
                // background uses the top-rounded drawable; any smaller offset reverses all three.
                mDragBar?.visibility = if (slideOffset == 1f) View.GONE else View.VISIBLE
                mImageArrowDown?.visibility = if (slideOffset == 1f) View.VISIBLE else View.GONE
                mRootView?.setBackgroundResource(if (slideOffset == 1f) R.drawable.bg_white_top_radius_10 else R.drawable.bg_white_radius_10)
            }
        })
        val behavior = dialog.behavior
        behavior.isFitToContents = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }


    /**
     * Fragments and their adapter are tied to this attach's child FragmentManager, so they are
     * dropped and the list cleared; mRootView is kept for reuse.
     */
    override fun onDetach() {
        super.onDetach()
        mFragmentAdapter = null
        houseTypeStyleFragment = null
        locationAndSurroundFragment = null
        rentTrialFragment = null
        mFragmentList.clear()
    }

    /**
     * All three callbacks are empty, so choosing any action in the link dialog has no effect here.
     */
    private class CheckHouseSourceListener : CheckHouseSourceDialog.CheckHouseListener {
        override fun check720() {

        }

        override fun gotoStockDetail() {

        }

        override fun gotoZaldevexApp() {

        }
    }

    /**
     * Each lookup runs once on first access and its result, null included, is cached for the
     * fragment's lifetime.
     */
    private val mHouseTag: View? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_top_layout)
    }
    private val mHouseSummary: View? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_house_info_layout)
    }
    private val mDetailTitle: View? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_detail_title_layout)
    }
    private val mImageArrowDown: ImageView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_arrow_down)
    }
    private val mHouseFullName: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_full_name)
    }
    private val mChangeHouse: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_change_house_info_tv)
    }
    private val mHouseSubInfo: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_house_info_tv)
    }
    private val mHousePrice: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_price)
    }
    private val mHouseRent: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_rent)
    }
    private val mHousePriceUnit: ZOTextView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_price_unit)
    }
    private val mHouseInfoLayout: ViewGroup? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_check_house_info_layout)
    }
    private val mTotalDescRecyclerView: RecyclerView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_total_desc_rv)
    }
    private val mTypeRv: RecyclerView? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_type_rv)
    }
    private val mDragBar: View? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_drag_bar)
    }
    private val mContainer: View? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_container)
    }
    private val mHouseDetailViewpager: NoScrollWrapContentViewPager? by lazy {
        mRootView?.findViewById(R.id.bsd_speak_house_detail_view_pager)
    }

    /**
     * Single tab adapter shared by every setHouseDetail call.
     */
    private val mTypeAdapter: HouseDescTypeAdapter by lazy {
        HouseDescTypeAdapter()
    }

    /**
     * Ordered detail pages, kept in step with the tab titles by setHouseDetail and cleared in
     * onDetach.
     */
    private val mFragmentList: MutableList<Fragment?> by lazy {
        mutableListOf()
    }


}
