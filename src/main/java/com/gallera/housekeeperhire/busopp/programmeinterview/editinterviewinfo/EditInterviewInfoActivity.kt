/*
 * Shows and edits an existing interview invitation for a business opportunity, identified by the
 * "busOppNum" and "inviteId" intent extras. After the views are bound, the presenter loads the
 * invitation and queryInterviewInviteInfoSuccess fills in the owner name, the time, the store or
 * typed address, the asset plan choices, the notice and a bottom button mode. Depending on that
 * mode, the user can preview the invitation, or cancel it or save changes to its time and place.
 * Each request is built from the current view state into a JSONObject and handed to the presenter.
 * Each success callback ends in finishAndRefreshBusopp, which broadcasts a refresh event and
 * closes the screen.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editinterviewinfo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.DialogUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.AssetPlanVersionAdapter
import com.gallera.housekeeperhire.adapter.StoreAddressListAdapter
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.SaveInvitationInfoResponse
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar

/**
 * The activity is the view half of InterviewInviteContract, and every request goes through
 * mPresenter.
 */
class EditInterviewInfoActivity : GodActivity<InterviewInviteContract.InterviewInvitePresenter>(),InterviewInviteContract.InterviewInviteView{
    /**
     * A new InterviewInvitePresenterImpl is built with this activity as its view, so presenter
     * results come back to the override callbacks below.
     */
    override fun getPresenter(): InterviewInviteContract.InterviewInvitePresenter {
        return InterviewInvitePresenterImpl(this)
    }
    override fun initViews() {
        super.initViews()
        mEtOwnerName = findViewById(R.id.et_owner_name)
        mTvInterviewTime = findViewById(R.id.tv_interview_time)
        mRvInterviewAddress = findViewById(R.id.rv_interview_address)
        mClMoreAddress = findViewById(R.id.cl_more_address)
        mRlOtherAddress = findViewById(R.id.rl_other_address)
        mIvOtherIcon = findViewById(R.id.iv_other_icon)
        mFlInputAddress = findViewById(R.id.fl_input_address)
        mEtAddress = findViewById(R.id.et_address)
        mTvInputAddressNumber = findViewById(R.id.tv_input_address_number)
        mTvSendAssetPlan = findViewById(R.id.tv_send_asset_plan)
        mTvNotSendAssetPlan = findViewById(R.id.tv_not_send_asset_plan)
        mLlAllAssetPlan = findViewById(R.id.ll_all_asset_plan)
        mRvAssetPlan = findViewById(R.id.rv_asset_plan)
        mTvNotice = findViewById(R.id.tv_notice)
        mClNoticeArea = findViewById(R.id.cl_notice_area)
        mTvButtonLeft = findViewById(R.id.tv_button_left)
        mTvButtonRight = findViewById(R.id.tv_button_right)
        mLlBottomButton = findViewById(R.id.ll_bottom_button)
        mLlInterviewTime = findViewById(R.id.ll_interview_time)

        // The same limits are used later to truncate loaded values and to build the address
        // counter, so the filters and the echoed data stay consistent.
        InputFilterHelper.setEditFilter(mEtOwnerName,mOwnerNameLength)
        InputFilterHelper.setEditFilter(mEtAddress,mAddressMaxInput)

        // The keyboard is closed first so it does not stay over the picker when the user moves
        // from a text field to the time row.
        mLlInterviewTime?.setOnClickListener {
            closeSoftInput()
            showTimeTicker()
        }

        mRvInterviewAddress?.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)

        // Nested scrolling is turned off so the address list scrolls with the page instead of on
        // its own.
        mRvInterviewAddress?.isNestedScrollingEnabled = false

        //面谈地址输入框的字数改变监听
        mEtAddress?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // This keeps the counter under the address box in step with the text, including text
            // set from code in queryInterviewInviteInfoSuccess.
            override fun afterTextChanged(p0: Editable?) {
                val input = p0?.toString()

                if (TextUtils.isEmpty(input)) {
                    // Empty or null input shows "0/30", with the current limit of 30.
                    val addressMessage = "0/$mAddressMaxInput"

                    mTvInputAddressNumber?.text = addressMessage
                }else{
                    // The count is the raw length, spaces included; for example, 12 typed
                    // characters give "12/30".
                    val addressMessage = "${input!!.length}/${mAddressMaxInput}"

                    mTvInputAddressNumber?.text = addressMessage
                }
            }

        })

        // The asset plan versions are laid out three per row.
        mRvAssetPlan?.layoutManager = GridLayoutManager(mContext,3)
    }

    /**
     * 显示日期和时间选择器
     */
    fun showTimeTicker() {
        // The picker range runs from the current moment to 30 days later, measured by the device
        // clock.
        val calendar = System.currentTimeMillis()

        val futureCalendar = Calendar.getInstance()
        futureCalendar.timeInMillis = calendar

        //推迟一个月（30天时间）
        futureCalendar.add(Calendar.DAY_OF_YEAR, 30)


        val future = futureCalendar.timeInMillis
        // The builder is given a 10 interval and hours 8 through 23, along with the range computed
        // above.
        val builder = RangeTimePickerBuilder(
                mContext,
                calendar,
                future
        ).setTitle("面谈时间")
                .setInterval(10)
                .setHourFrom(8)
                .setHourTo(23)
                .setOnTimePickListener(object : OnTimePickListener {

                    override fun onTimeSelected(timeInMillis: Long) {
                        // The chosen time is shown with minute precision; this same text is later
                        // read back and sent as inviteTime.
                        val time = DateUtils.convertTime("yyyy-MM-dd HH:mm", timeInMillis)

                        mTvInterviewTime?.text = time
                    }
                })
                .build()

        builder.show()//显示时间选择器
    }


    override fun initDatas() {
        super.initDatas()

        // This uses mBusOppNum and mInviteId from fetchIntents; if either extra is missing, null
        // is passed on.
        mPresenter.queryInterviewInviteInfo(mBusOppNum,mInviteId)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        // These two extras identify the invitation in every request this screen makes.
        mBusOppNum = intent.getStringExtra("busOppNum")
        mInviteId = intent.getStringExtra("inviteId")
    }

    override fun queryInterviewInviteInfoSuccess(model: InvitationLetterInfoModel?) {
        // A null model leaves every view and listener as it is, including the "other address" row,
        // which then gets no click listener.
        if (model == null) {
            return
        }

        if (!TextUtils.isEmpty(model.ownerName)) {
            // Names longer than mOwnerNameLength keep only their first characters before they are
            // shown.
            if (model.ownerName!!.length > mOwnerNameLength) {
                model.ownerName = model.ownerName?.subSequence(0, mOwnerNameLength).toString()
            }

            // Leading and trailing spaces are trimmed, so the cursor set just below lands at the
            // end of the trimmed text.
            mEtOwnerName?.setText(Editable.Factory.getInstance().newEditable(model.ownerName!!.trim()))

            // 光标放到已填入文字（去掉首尾空格后）的末尾
            mEtOwnerName?.setSelection(mEtOwnerName?.text?.length ?: 0)
        }

        if (!TextUtils.isEmpty(model.inviteTime)) {
            mTvInterviewTime?.text = model.inviteTime
        }

        //填充门店数据
        val storeInfoList = model.storeList
        // With no store list, mStoreInfoAdapter stays null, getSelectedStore yields null, and both
        // submit paths fall into the typed-address branch.
        if (storeInfoList == null) {
            mClMoreAddress?.visibility = View.GONE
            mRvInterviewAddress?.visibility = View.GONE
        }else{
            mStoreInfoAdapter = StoreAddressListAdapter(storeInfoList)

            // Picking a store resets the "other" icon and hides the input box; any typed address
            // stays in mEtAddress but is not sent, because a selected store takes priority in the
            // submit methods.
            mStoreInfoAdapter?.mOnItemSelectedListener = object : StoreAddressListAdapter.OnItemSelectedListener{
                override fun onItemSelected(storeInfo: InvitationLetterInfoModel.StoreInfo?) {
                    mIvOtherIcon?.setBackgroundResource(R.drawable.collectored_nor_icon)

                    mFlInputAddress?.visibility = View.GONE
                }
            }

            mRvInterviewAddress?.adapter = mStoreInfoAdapter

            // The "more" row only appears when the adapter reports it can expand; tapping it shows
            // the full list and the row hides itself.
            if (mStoreInfoAdapter?.canExtend() == true) {
                mClMoreAddress?.visibility = View.VISIBLE

                mClMoreAddress?.setOnClickListener {
                    mStoreInfoAdapter?.showAll()

                    mClMoreAddress?.visibility = View.GONE
                }
            }else{
                mClMoreAddress?.visibility = View.GONE
            }
        }

        //点击其他地点
        mRlOtherAddress?.setOnClickListener {
            // Store selection is cleared so that the submit methods, which use the typed address
            // only when no store is returned as selected, send the text from mEtAddress.
            mStoreInfoAdapter?.cancelAllSelected()
            mIvOtherIcon?.setBackgroundResource(R.drawable.collectioncheck_nor_icon)

            mFlInputAddress?.visibility = View.VISIBLE
        }

        //根据地址类型 回显数据
        if (!TextUtils.isEmpty(model.inviteAddress)) {
            // Type 1 means a store was chosen and type 2 means a typed address; any other type
            // with a non-empty address echoes nothing.
            if(model.inviteAddressType == 1){
                //选择了某个门店
                mStoreInfoAdapter?.showAll()
                // The store is matched by both name and address after the list is fully expanded.
                // The "more" row is then hidden because nothing is left to reveal.
                mStoreInfoAdapter?.setSelectByName(model.inviteStoreName,model.inviteAddress)
                // 只有这种情况要把更多隐藏
                mClMoreAddress?.visibility = View.GONE
            }else if(model.inviteAddressType == 2){
                //手填了地址
                mIvOtherIcon?.setBackgroundResource(R.drawable.collectioncheck_nor_icon)

                mFlInputAddress?.visibility = View.VISIBLE

                // The address is non-empty by the outer check; one longer than 30 characters keeps
                // its first 30, so the counter shows "30/30".
                if (model.inviteAddress!!.length > mAddressMaxInput) {
                    model.inviteAddress = model.inviteAddress?.subSequence(0, mAddressMaxInput)?.toString()
                }

                // setText triggers the TextWatcher set up in initViews, which updates the counter.
                mEtAddress?.setText(Editable.Factory.getInstance().newEditable(model.inviteAddress))
            }
        }

        //填充所有资产计划书
        if (model.productVersionList != null && model.productVersionList?.size != 0) {
            // The adapter only exists when at least one version came back; otherwise
            // mAllAssetPlanAdapter stays null.
            mAllAssetPlanAdapter = AssetPlanVersionAdapter(model.productVersionList)

            mRvAssetPlan?.adapter = mAllAssetPlanAdapter

            //带发送
            mTvSendAssetPlan?.setOnClickListener {
                whetherSendAssetPlan(true)
            }

            //不带发送
            mTvNotSendAssetPlan?.setOnClickListener {
                whetherSendAssetPlan(false)
            }

            // The toggle starts from the saved flag: 1 means send with plans, and any other value
            // means don't send.
            whetherSendAssetPlan(model.showAssetPlanFlag == 1)

            if (model.showAssetPlanFlag == 1) {
                // Previously chosen versions are re-marked only when the saved invitation had
                // plans attached.
                mAllAssetPlanAdapter?.setEchoProductVersion(model.prdVersionList)
            }
        }else{
            //没得资产计划书
            whetherSendAssetPlan(false)


            // With no versions available, the toggle stays on "don't send", and the send option
            // only shows a prompt to generate a plan first.
            mTvSendAssetPlan?.setOnClickListener {
                ToastUtils2.showToast("该商机暂无可发送资产计划书，请先完成资产计划书的生成")
            }

            // The click listener is empty, so the view is still clickable but tapping it does
            // nothing.
            mTvNotSendAssetPlan?.setOnClickListener {

            }
        }

        //提示区域（可能出现也可能不出现）
        if (!TextUtils.isEmpty(model.showMessage)) {
            // The notice area appears only when the server sent a non-empty message.
            mClNoticeArea?.visibility = View.VISIBLE
            mTvNotice?.text = model.showMessage
        }else{
            mClNoticeArea?.visibility = View.GONE
        }

        // The bar is made visible first; the else branch below hides it again for any status other
        // than 1 or 2.
        mLlBottomButton?.visibility = View.VISIBLE

        when(model.showButtonStatus){
            // Status 1 leaves everything editable and offers only a preview, which saves the
            // invitation and opens it.
            1 -> {
                //只显示预览按钮
                mTvButtonLeft?.visibility = View.GONE
                mTvButtonRight?.visibility = View.VISIBLE
                mTvButtonRight?.text = "预览邀约函"

                mTvButtonRight?.setOnClickListener {
                    previewInvitation()
                }
            }
            // Status 2 is modify-or-cancel mode; saveChange sends only time and place, so the
            // fields it ignores are locked here.
            2 -> {
                //展示取消邀约和保存修改按钮
                mTvButtonLeft?.visibility = View.VISIBLE
                mTvButtonLeft?.text = "取消邀约"
                mTvButtonLeft?.setOnClickListener {
                    //取消某次邀约
                    cancelInvitation()
                }

                mTvButtonRight?.visibility = View.VISIBLE
                mTvButtonRight?.text = "保存修改"
                mTvButtonRight?.setOnClickListener {
                    //保存修改
                    saveChange()
                }
                // 禁用名称修改
                mEtOwnerName?.isEnabled = false
                // setOnClickListener makes a view clickable, so these lines must come after the
                // listeners above are attached, or the toggles would become tappable again.
                mTvSendAssetPlan?.isClickable = false
                mTvNotSendAssetPlan?.isClickable = false

                // The plan adapter is also set to read-only, so its selection can no longer be
                // changed.
                mAllAssetPlanAdapter?.mEditable = false
            }
            else -> {
                mLlBottomButton?.visibility = View.GONE
            }
        }
    }

    /**
     * 是否带资产计划书
     */
    private var mWeatherSendAssetPlan : Boolean = false

    /**
     *  设置带或者不带发送资产计划书样式
     */
    fun whetherSendAssetPlan(send : Boolean){
        // previewInvitation reads this flag to decide whether to send plan versions.
        mWeatherSendAssetPlan = send

        // The two options swap text color and background, so exactly one looks selected, and the
        // plan list is shown only for "send".
        if (send) {
            mTvSendAssetPlan?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            mTvNotSendAssetPlan?.setTextColor(ContextCompat.getColor(mContext,R.color.color_282828))

            mTvSendAssetPlan?.setBackgroundResource(R.drawable.selected_asset_invitation)
            mTvNotSendAssetPlan?.setBackgroundResource(R.drawable.unselected_asset_invitation)

            mLlAllAssetPlan?.visibility = View.VISIBLE
        }else{
            mTvSendAssetPlan?.setTextColor(ContextCompat.getColor(mContext,R.color.color_282828))
            mTvNotSendAssetPlan?.setTextColor(ContextCompat.getColor(mContext,R.color.white))

            mTvSendAssetPlan?.setBackgroundResource(R.drawable.unselected_asset_invitation)
            mTvNotSendAssetPlan?.setBackgroundResource(R.drawable.selected_asset_invitation)

            mLlAllAssetPlan?.visibility = View.GONE
        }
    }

    /**
     * 预览邀约函
     */
    fun previewInvitation() {
        // The checks run in order: owner name, time, address, and then plans. The first failure
        // shows a toast and returns without sending anything.
        val params = JSONObject()

        params["busOppNum"] = mBusOppNum
        // keeperId comes from the logged-in account in UserPreferences rather than from the
        // intent.
        params["keeperId"] = UserPreferences.getUser_account()
        params["inviteId"] = mInviteId

        val ownerName = mEtOwnerName?.text.toString()
        if (TextUtils.isEmpty(ownerName)) {
            ToastUtils2.showToast("请输入业主姓名")
            return
        }else{
            params["ownerName"] = ownerName
        }

        val interviewTime = mTvInterviewTime?.text.toString()
        if (TextUtils.isEmpty(interviewTime)) {
            ToastUtils2.showToast("请选择面谈时间")
            return
        }else{
            params["inviteTime"] = interviewTime
        }

        // If a store is selected, it takes priority over any typed text; if none is selected,
        // including when there is no store adapter, the typed address is required.
        val storeInfo = mStoreInfoAdapter?.getSelectedStore()

        if (storeInfo == null) {
            //手动输入了地址
            val address = mEtAddress?.text.toString()
            if (TextUtils.isEmpty(address)) {
                ToastUtils2.showToast("请输入面谈地点")
                return
            }else{
                params["inviteAddressType"] = 2
                params["inviteAddress"] = address
            }
        }else{
            params["inviteAddressType"] = 1
            params["inviteAddress"] = storeInfo?.storeAddress
            params["storeCode"] = storeInfo?.storeCode
            params["storeName"] = storeInfo?.storeName
        }


        // When sending plans, at least one version must be selected; for example, two selected
        // versions become a two-item showProductVersion list of their codes, with
        // showAssetPlanFlag set to 1.
        if(mWeatherSendAssetPlan){
            val assetPlanVersionList = mAllAssetPlanAdapter?.getAllSelectedVersion()
            if (assetPlanVersionList != null && assetPlanVersionList.size > 0) {
                params["showAssetPlanFlag"] = 1

                val productVersionCodeList : MutableList<String> = ArrayList()

                assetPlanVersionList.forEach {
                    productVersionCodeList.add(it.productVersionCode)
                }

                params["showProductVersion"] = productVersionCodeList
            }else{
                ToastUtils2.showToast("请选择发送的资产计划书")

                return
            }
        }else{
            // When not sending plans, only the flag 0 is sent and no version list is included.
            params["showAssetPlanFlag"] = 0
        }

        // saveInterviewInviteInfoSuccess is the view callback that opens the returned preview URL.
        mPresenter.saveInterviewInviteInfo(params)
    }

    /**
     * 取消某次方案面谈
     */
    fun cancelInvitation() {
        // Cancelling needs confirmation in the dialog; only the right-hand "confirm" button sends
        // the request, and the left one just returns.
        DialogUtils.showBottomTwoButtonDialog(mContext,"取消方案面谈","是否确定取消本次与业主的方案面谈，请确保业主已经对取消方案面谈知悉","返回","确认取消",0,0,object : CommonDialog.OnDialogClickListener{
            override fun onClickRight() {
                mPresenter.cancelInterviewInvite(mBusOppNum,mInviteId)
            }
        })
    }

    /**
     * 保存修改
     */
    fun saveChange() {
        // This works like previewInvitation, but it leaves out ownerName and all asset plan
        // fields, matching the fields that status 2 locks.
        val params = JSONObject()

        params["busOppNum"] = mBusOppNum
        params["inviteId"] = mInviteId
        params["keeperId"] = UserPreferences.getUser_account()

        val time = mTvInterviewTime?.text.toString()
        if (TextUtils.isEmpty(time)) {
            ToastUtils2.showToast("请选择面谈时间")
            return
        }else{
            params["inviteTime"] = time
        }

        // The address is chosen by the same rule as in the preview: a selected store, or else
        // required typed text.
        val selectedStore = mStoreInfoAdapter?.getSelectedStore()

        if (selectedStore == null) {
            val address = mEtAddress?.text.toString()
            if (TextUtils.isEmpty(address)) {
                ToastUtils2.showToast("请输入面谈地点")
                return
            }else{
                params["inviteAddressType"] = 2
                params["inviteAddress"] = address
            }
        }else{
            params["inviteAddressType"] = 1
            params["inviteAddress"] = selectedStore?.storeAddress
            params["storeCode"] = selectedStore?.storeCode
            params["storeName"] = selectedStore?.storeName
        }

        // This only updates the existing invitation; it does not produce a new preview URL.
        mPresenter.updateInterviewInviteTime(params)
    }

    /**
     * On success, the user is told, the business opportunity is refreshed, and the screen closes.
     */
    override fun cancelInterviewInviteSuccess() {
        ToastUtils2.showToast("已取消本次方案面谈")

        finishAndRefreshBusopp()
    }

    /**
     * The message reminds the user that the owner must be told about the new time or place.
     */
    override fun updateInterviewInviteTimeSuccess() {
        ToastUtils2.showToast("面访邀约函信息已更改，请确保业主已知晓")

        finishAndRefreshBusopp()
    }

    /**
     * A null response does nothing, and an empty URL shows a toast and keeps the screen open so
     * the user can retry.
     */
    override fun saveInterviewInviteInfoSuccess(response: SaveInvitationInfoResponse?) {
        if (response != null) {
            if (TextUtils.isEmpty(response.viewUrl)) {
                ToastUtils2.showToast("邀约函url为空")
            }else{
                val url = response.viewUrl

                val bundle = Bundle()

                bundle.putString("url",url)

                // The URL is passed to the routed page under the key "url" in the bundle.
                ActivityRouter.open(mContext,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle)

                // The screen closes only after the preview page has been opened.
                finishAndRefreshBusopp()
            }
        }
    }

    /**
     *
     *  刷新并且关闭当前页面
     *
     */
    fun finishAndRefreshBusopp(){
        // The event is posted before finish so that listening screens refresh while this one
        // closes.
        EventBus.getDefault().post(RefreshBusoppModel(true))

        finish()
    }

    /**
     *
     * 关闭键盘
     *
     */
    private fun closeSoftInput(){
        // The keyboard is hidden using the focused view's window token; if nothing has focus,
        // nothing happens.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //关键盘
        if (imm.isActive){
            if (currentFocus != null){
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken,0)
            }
        }
    }

    /**
     * The layout must contain every id looked up in initViews.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_interview_info
    }


    /**
     * 面谈时间
     */
    private var mTvInterviewTime : TextView ?= null

    /**
     * 业主姓名
     */
    private var mEtOwnerName : EditText?= null

    /**
     * 面谈地点
     */
    private var mRvInterviewAddress : RecyclerView ?= null

    /**
     * 查看更多
     */
    private var mClMoreAddress : View?= null

    /**
     * 其它地址
     */
    private var mRlOtherAddress : View?= null

    /**
     * 其它面谈地址前面图标
     */
    private var mIvOtherIcon : ImageView ?= null

    /**
     * 当选择其它的时候能输入地址的容器
     */
    private var mFlInputAddress : View ?= null

    /**
     * 地址
     */
    private var mEtAddress : EditText ?= null

    /**
     * 输入的文字数提示
     */
    private var mTvInputAddressNumber : TextView ?= null

    /**
     * 是否发送资产计划书 发送
     */
    private var mTvSendAssetPlan : TextView?= null

    /**
     * 未发送
     */
    private var mTvNotSendAssetPlan : TextView ?= null

    /**
     * 资产计划书区域
     */
    private var mLlAllAssetPlan : View ?= null

    /**
     * 资产计划书列表
     */
    private var mRvAssetPlan : RecyclerView ?= null

    /**
     * 提示文案
     */
    private var mTvNotice : TextView ?= null

    /**
     * 提示文案区域
     */
    private var mClNoticeArea : View ?= null

    /**
     * 底部左侧按钮
     */
    private var mTvButtonLeft : TextView ?= null

    /**
     * 底部右侧按钮
     */
    private var mTvButtonRight : TextView ?= null

    /**
     * 底部按钮区域
     */
    private var mLlBottomButton : LinearLayout?= null

    /**
     * 选择面谈时间区域
     */
    private var mLlInterviewTime : View?= null

    /**
     * This comes from the "inviteId" extra and is sent with the query, cancel, preview and update
     * requests.
     */
    private var mInviteId: String? = null

    /**
     * This comes from the "busOppNum" extra and is sent with every request, alongside mInviteId.
     */
    private var mBusOppNum : String?= null

    /**
     * 门店地址列表
     */
    private var mStoreInfoAdapter : StoreAddressListAdapter?= null

    /**
     * 资产计划书列表
     */
    private var mAllAssetPlanAdapter : AssetPlanVersionAdapter ?= null

    /**
     * 业主名长度
     */
    private val mOwnerNameLength = Int.MAX_VALUE

    /**
     * 面谈地址的最大输入量
     */
    private val mAddressMaxInput = 30

}
