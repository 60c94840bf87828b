/*
 * A bottom sheet that shows one current house card at the top and, below it, a row of tag tabs and
 * a list of similar houses, all loaded from gateway endpoints. onCreateView inflates the layout,
 * binds views and adapters, then starts two independent requests: getTabList for the tabs and
 * getHouseBaseCard for the top card. A successful tab load selects the first tab, stores its
 * community code and chains into getHouseSourceList. Tapping another tab, or picking another house
 * in the switch dialog, reruns that chain using the shared mInvNo and mCommunityCode. Tapping a
 * card's child button sends that house to the conversation and closes the sheet; tapping the card
 * or the top area opens CheckHouseSourceDialog.
 */
package com.gallera.im.conversation.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.ApiUrls
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.im.R
import com.gallera.im.adapter.RecommendHouseSourceAdapter
import com.gallera.im.adapter.RecommendHouseTagAdapter
import com.gallera.im.model.BottomSheetRecommendHouseTagBean
import com.gallera.im.model.HouseBaseModel
import com.gallera.im.model.RecommendHouseSourceListBean
import com.gallera.im.model.SpeakHouseInfoBean
import com.gallera.im.util.MetaverseTrackManageUtils
import com.gallera.im.util.SendHouseSourceCardUtils

/**
 * invNos are the houses offered for switching and invNo is the preferred starting house; userId
 * goes into the tab and similar-house requests, and both userId and conversationId are passed when
 * a house card is sent.
 */
class RecommendHouseBottomSheetDialog(
    var invNos: List<String>,
    var invNo: String?,
    val userId: String,
    val conversationId: String
) : BottomSheetDialogFragment() {

    /**
     * Set through setCheckAllHouseListener; while null, tapping the all-houses label does nothing
     * because of the safe call.
     */
    private var checkAllHouseListener: CheckAllHouseListener? = null
    private val mInvNos: MutableList<String> = ArrayList()
    /**
     * 顶部区域布局
     */
    private var mTvAllHouse: ZOTextView? = null
    private var mTvHouseTitle: ZOTextView? = null
    private var mIvArrowDown: ImageView? = null
    private var mHouseTitleDivider: View? = null
    private var mHouseTitleLayout: RelativeLayout? = null
    private var mTvHouseFullName: ZOTextView? = null
    private var mTvChangeHouse: ZOTextView? = null
    private var mTvHouseDetail: ZOTextView? = null
    private var mTvHousePrice: ZOTextView? = null
    private var mTvHousePerUnit: ZOTextView? = null
    private var mTvHousePriceLayout: RelativeLayout? = null
    private var mTvHouseRentInfo: ZOTextView? = null
    private var mHouseNameTotalLayout: ConstraintLayout? = null
    private var mHouseNameThinkDivider: View? = null
    private var mTvTotalIcon: ZOTextView? = null
    private var mTvTotalDesc: ZOTextView? = null
    private var mTvTotalLayout: RelativeLayout? = null
    private var mTvHouseTag: ZOTextView? = null
    /**
     * 中间区域布局
     */
    private var mRvHouseTag: RecyclerView? = null
    /**
     * These two footer views come from the separately inflated footer layout, not the sheet's root
     * view, and getHouseSourceList updates them after each load.
     */
    private var mTvFooterHouseNum: TextView? = null
    private var mClFooterHouseNum: ConstraintLayout? = null
    private var mRvHouseSource: RecyclerView? = null
    /**
     * Shown by handleEmptyView in place of both lists.
     */
    private var mLlEmpty: LinearLayout? = null
    /**
     * Adapter
     */
    private var mHouseTagAdapter: RecommendHouseTagAdapter? = null
    /**
     * Both adapters stay null until onCreateView has run, which is why every use goes through a
     * safe call.
     */
    private var mHouseSourceAdapter: RecommendHouseSourceAdapter? = null
    /**
     * 每页请求数目
     */
    private var mPageSize = 10
    /**
     * 当前页码
     */
    private var mPageNum = 0
    /**
     * Community code of the selected tab, sent with the similar-house request; it is empty until
     * tabs load or a tab is tapped.
     */
    private var mCommunityCode = ""
    /**
     * 当前选中房源
     */
    private var mInvNo = ""
    /**
     * 元宇宙房源入口链接
     */
    private var mMetaverseHouseDetailUrl = ""
    /**
     * 房源总数
     */
    private var mTotalNum = 0
    /**
     * 切换房源弹窗
     */
    private var mChangeHouseSourceBottomDialog: ChangeHouseSourceBottomDialog? = null

    /**
     * Picks invNo when it is non-empty, otherwise the first entry of invNos, so invNos needs at
     * least one element whenever invNo is null or empty. Example: invNo = null, invNos = ["A",
     * "B"] gives mInvNo = "A".
     */
    init {
        mInvNo = if (!TextUtils.isEmpty(invNo)) invNo!! else invNos[0]
        if (invNos.size != 0) {
            mInvNos.addAll(invNos)
        }
    }

    /**
     * initViews must run before the two requests below, because their callbacks write into the
     * view fields it fills.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = View.inflate(context, R.layout.layout_recommend_house_dialog_content, null)
        initViews(view)

        // 获取Tab列表数据，之后进行布局更新
        getTabList()
        // 获取顶部房源基本信息
        getHouseBaseCard()
        return view
    }

    /**
     * The view is nullable, so every lookup leaves its field null when no view is given; the
     * binding and adapter setup run only after all lookups.
     */
    private fun initViews(view: View?) {
        // 顶部区域布局
        mTvAllHouse = view?.findViewById(R.id.tv_all_house)
        mTvHouseTitle = view?.findViewById(R.id.tv_house_title)
        mIvArrowDown = view?.findViewById(R.id.iv_arrow_down)
        mHouseTitleDivider = view?.findViewById(R.id.house_title_divider)
        mHouseTitleLayout = view?.findViewById(R.id.house_title_layout)
        mTvHouseFullName = view?.findViewById(R.id.tv_house_full_name)
        mTvChangeHouse = view?.findViewById(R.id.tv_change_house)
        mTvHouseDetail = view?.findViewById(R.id.tv_house_detail)
        mTvHousePrice = view?.findViewById(R.id.tv_house_price)
        mTvHousePerUnit = view?.findViewById(R.id.tv_house_per_unit)
        mTvHousePriceLayout = view?.findViewById(R.id.tv_house_price_layout)
        mTvHouseRentInfo = view?.findViewById(R.id.tv_house_rent_info)
        mHouseNameTotalLayout = view?.findViewById(R.id.house_name_total_layout)
        mHouseNameThinkDivider = view?.findViewById(R.id.house_name_think_divider)
        mTvTotalIcon = view?.findViewById(R.id.tv_total_icon)
        mTvTotalDesc = view?.findViewById(R.id.tv_total_desc)
        mTvTotalLayout = view?.findViewById(R.id.tv_total_layout)
        // 中间区域布局
        mTvHouseTag = view?.findViewById(R.id.tv_house_tag)
        mRvHouseTag = view?.findViewById(R.id.rv_house_tag)
        mRvHouseSource = view?.findViewById(R.id.rv_house_source)
        mLlEmpty = view?.findViewById(R.id.ll_empty)
        // 初始化设置
        bindView()
        initHouseTagRecyclerView()
        initHouseSourceRecyclerView()
    }

    /**
     * The switch button count comes from invNos. With 3 houses it is visible and reads "切换房源(3)";
     * with one house it is hidden.
     */
    private fun bindView() {
        // 设置切换房源数量
        mTvChangeHouse?.visibility = if (invNos.size > 1) View.VISIBLE else View.GONE
        mTvChangeHouse?.text = "切换房源(${invNos.size})"
        // 事件
        mIvArrowDown?.setOnClickListener {
            dismiss()
        }
        // 查看全部房源
        mTvAllHouse?.setOnClickListener {
            checkAllHouseListener?.checkAllHouse()
        }
        // 切换房源
        mTvChangeHouse?.setOnClickListener {
            changeHouseSource()
        }
        // 当前房源：点击跳转元宇宙房源详情
        mHouseNameTotalLayout?.setOnClickListener {
           // Reads mInvNo and the URL at tap time, so it follows any later switch or base-card
           // load.
           checkHouseInfo(mInvNo, mMetaverseHouseDetailUrl)
        }
    }

    /**
     * Shown through childFragmentManager, so the detail dialog is tied to this sheet's lifecycle.
     */
    private fun checkHouseInfo(invNo: String?, metaverseUrl: String?) {
        // 去查看房源
        val checkHouseSourceDialog = CheckHouseSourceDialog(invNo, metaverseUrl)
        checkHouseSourceDialog.show(childFragmentManager)
    }

    /**
     * A new switch dialog is built on every tap from a mutable copy of invNos.
     */
    private fun changeHouseSource() {
        mChangeHouseSourceBottomDialog = ChangeHouseSourceBottomDialog(invNos.toMutableList())
        mChangeHouseSourceBottomDialog?.show(childFragmentManager)
        mChangeHouseSourceBottomDialog?.setOnSelectHouseListener(object : ChangeHouseSourceBottomDialog.OnSelectHouseListener {
            override fun onSelectHouse(bean: SpeakHouseInfoBean) {
                // mInvNo must be updated before getTabList, because that request and the
                // similar-house request it triggers both read it.
                mInvNo = bean.invNo
                mMetaverseHouseDetailUrl = bean.metaverseUrl
                // 设置房源信息
                setHouseBaseData(bean)
                // 刷新Tab列表
                getTabList()
            }
        })
    }

    /**
     * 1.房源标签 列表
     */
    private fun initHouseTagRecyclerView() {
        // Tabs scroll horizontally.
        mRvHouseTag?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // 标签列表
        mHouseTagAdapter = RecommendHouseTagAdapter(R.layout.layout_recommend_house_source_tag_item)
        mRvHouseTag?.adapter = mHouseTagAdapter
        mHouseTagAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            val list = mHouseTagAdapter?.data
            val bean = list!![i]
            // A tap on the already selected tab returns early, so no duplicate request is made.
            if (bean.isSelect) return@setOnItemClickListener
            // Clearing every flag before setting the tapped one keeps exactly one tab selected.
            for (houseTagListBean in list) {
                houseTagListBean.isSelect = false
            }
            bean.isSelect = true
            mCommunityCode = bean.communityCode
            mHouseTagAdapter?.notifyDataSetChanged()
            // 刷新周边房源数据
            refreshHouseSourceData()
        }
    }

    /**
     * Resets the page and total counters to zero, then fetches the list for the current mInvNo and
     * mCommunityCode.
     */
    private fun refreshHouseSourceData() {
        // 从第一页开始请求数据
        mPageNum = 0
        mTotalNum = 0
        getHouseSourceList()
    }

    /**
     * 2.周边房源卡片 列表
     */
    private fun initHouseSourceRecyclerView() {
        // The footer is inflated here, and its views are kept in fields so the list callback can
        // change the count text and visibility.
        val footerView: View = View.inflate(context, R.layout.layout_recommend_house_source_footer, null)
        mTvFooterHouseNum = footerView.findViewById(R.id.tv_footer_house_num)
        mClFooterHouseNum = footerView.findViewById(R.id.cl_footer_house_num)
        mRvHouseSource?.layoutManager = LinearLayoutManager(context)
        mHouseSourceAdapter = RecommendHouseSourceAdapter(R.layout.layout_recommend_house_source_item)
        mRvHouseSource?.adapter = mHouseSourceAdapter
        // 空数据视图
        val emptyView = View.inflate(context, R.layout.layout_empty_data, null)
        // The adapter shows this view whenever its data is empty, including after a failed load
        // clears the list.
        mHouseSourceAdapter?.setEmptyView(emptyView)
        // 设置房源列表脚部
        mHouseSourceAdapter?.setFooterView(footerView)
        // 点击发送房源卡片
        mHouseSourceAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val list = mHouseSourceAdapter?.data
                // Only the child view with this id sends a card; clicks on other child views are
                // ignored.
                if (view.id == R.id.recommend_house_bottom_sheet_dialog_id) {
                    val bean = list?.get(i)
                    // 发送房源卡片消息
                    SendHouseSourceCardUtils.sendHouseCard(context, userId, conversationId, bean)
                    // 点击去计算
                    if (bean != null) {
                        // Tracking runs only for a non-null item, but the sheet is dismissed after
                        // any send.
                        MetaverseTrackManageUtils.clickSpeakHouseMoreCalculatorBtn(bean.isMetaverseHouse)
                    }
                    dismiss()
                }
            }
        })
        // 点击跳转元宇宙房源详情
        mHouseSourceAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            val list = mHouseSourceAdapter?.data
            val houseCardBean = list?.get(i)
            // Opens the detail dialog with the item's immersiveVideoUrl, whereas the top card
            // passes its metaverseUrl.
            checkHouseInfo(houseCardBean?.invNo, houseCardBean?.immersiveVideoUrl)
        }
    }

    /**
     * 获取元宇宙房源 基本卡信息
     */
    private fun getHouseBaseCard() {
        val params = JSONObject()
        // The endpoint takes a list; only the current house is sent, and only the first house
        // returned is displayed.
        params["invNos"] = mutableListOf(mInvNo)
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/metaverse/getHouseBaseCard", params,
            object : ContextCallback<HouseBaseModel>(context, ResponseParser2(HouseBaseModel::class.java,BiweeklyCleanResponseHandler())) {

                override fun onSuccess(code: Int, t: HouseBaseModel?) {
                    super.onSuccess(code, t)
                    // A null response or empty house list leaves the top card as the layout
                    // defines it.
                    if (t != null && t.houseList.size != 0) {
                        setHouseBaseData(t.houseList[0])
                    }
                }

                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                }
            })
    }

    /**
     * Also writes back mInvNo and the detail URL, so the top-area click handler opens whatever
     * house is shown; a null bean changes nothing.
     */
    private fun setHouseBaseData(speakHouseInfoBean: SpeakHouseInfoBean?) {
        // 设置房源信息
        if (speakHouseInfoBean != null) {
            // INVISIBLE keeps the tag's space in the layout, unlike GONE.
            mTvHouseTag?.visibility = if (speakHouseInfoBean.isMetaverseLabel) View.VISIBLE else View.INVISIBLE
            // When the tag is shown, the title gets five full-width spaces in front; otherwise it
            // is the plain house title.
            val title = (if (speakHouseInfoBean.isMetaverseLabel) "　　　　　" else "") + speakHouseInfoBean.houseTitle
            mTvHouseFullName?.text = title
            mMetaverseHouseDetailUrl = speakHouseInfoBean.metaverseUrl
            mInvNo = speakHouseInfoBean.invNo
            mTvHousePrice?.text = speakHouseInfoBean.price
            mTvHouseDetail?.text = speakHouseInfoBean.houseBase
            mTvHouseRentInfo?.text = speakHouseInfoBean.checkInInfo
            // Rent info is hidden when empty and shown otherwise.
            mTvHouseRentInfo?.visibility = if (TextUtils.isEmpty(speakHouseInfoBean.checkInInfo)) View.GONE else View.VISIBLE
            mTvHousePerUnit?.text = speakHouseInfoBean.unit
        }
    }

    private fun getTabList() {
        val params = JSONObject()
        params["invNo"] = mInvNo
        params["userId"] = userId
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/metaverse/getTabList", params,
            object : LocalCallback<BottomSheetRecommendHouseTagBean>() {

                override fun onResult(bean: BottomSheetRecommendHouseTagBean?) {
                    super.onResult(bean)
                    // A null response or an empty tab list switches to the empty layout and skips
                    // the similar-house request.
                    if (bean == null || bean.tabList.isEmpty()) {
                        handleEmptyView(true)
                        return
                    }
                    // 展示Tab列表和周边房源列表
                    handleEmptyView(false)
                    // Tab数据
                    mCommunityCode = bean.tabList[0].communityCode
                    // The first tab is flagged before it reaches the adapter, so it renders as
                    // selected and the click guard ignores taps on it.
                    bean.tabList[0].isSelect = true
                    // 填充Tab数据
                    mHouseTagAdapter?.setNewInstance(bean.tabList)
                    // 获取周边房源数据
                    getHouseSourceList()
                }

                // A failed tab request also switches to the empty layout.
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    // 展示空布局
                    handleEmptyView(true)
                }
            })
    }

    /**
     * Shows either the empty layout or both lists, never a mix.
     */
    private fun handleEmptyView(isShowEmpty: Boolean) {
        mLlEmpty?.visibility = if (isShowEmpty) View.VISIBLE else View.GONE
        mRvHouseTag?.visibility = if (isShowEmpty) View.GONE else View.VISIBLE
        mRvHouseSource?.visibility = if (isShowEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Each response replaces the whole list instead of appending to it.
     */
    fun getHouseSourceList() {
        val params = JSONObject()
        params["invNo"] = mInvNo
        params["userId"] = userId
        params["communityCode"] = mCommunityCode
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/metaverse/getSimilarHouse", params,
            object : LocalCallback<RecommendHouseSourceListBean>() {

                override fun onResult(bean: RecommendHouseSourceListBean?) {
                    super.onResult(bean)
                    if (bean != null) {
                        val totalNum = bean.totalCount
                        val dataList = bean.houseCards
                        // 添加列表数据，刷新列表
                        mHouseSourceAdapter?.setNewInstance(dataList)
                        // The footer count is the number of cards returned; 7 cards gives
                        // "共推荐7套房源", and 0 cards hides the footer.
                        mClFooterHouseNum?.visibility = if (dataList.size == 0) View.GONE else View.VISIBLE
                        mTvFooterHouseNum?.text = "共推荐" + dataList.size + "套房源"
                    }
                }

                // On failure the list is cleared so the adapter's empty view appears; the footer
                // keeps its last state.
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    // 清空列表，展示空数据视图
                    mHouseSourceAdapter?.setNewInstance(ArrayList())
                }
            })
    }

    /**
     * Register this before the user can tap the all-houses label, or the tap is lost.
     */
    fun setCheckAllHouseListener(checkAllHouseListener: CheckAllHouseListener) {
        this.checkAllHouseListener = checkAllHouseListener
    }

    /**
     * Runs once the dialog exists: it makes the sheet fit its content and opens it fully expanded
     * instead of at the peek height.
     */
    override fun onStart() {
        super.onStart()
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog1 = this.getDialog() as BottomSheetDialog
        val bottomSheetBehavior = dialog1.behavior
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Implemented by the host to react to the all-houses tap; this sheet does not dismiss itself
     * on that tap.
     */
    interface CheckAllHouseListener {
        fun checkAllHouse()
    }

}
