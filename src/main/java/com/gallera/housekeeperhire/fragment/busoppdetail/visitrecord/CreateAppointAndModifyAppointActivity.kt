/*
 * Collects a store-visit appointment (customer name and phone, store, optional clerk, visit time,
 * visit type, remark) and either creates a new one or modifies an existing one, depending on the
 * boolean "type" extra. fetchIntents reads the extras, initViews wires the widgets, and initDatas
 * asks the presenter for house info, the store list and, in modify mode, the stored appointment.
 * Replies come back through onReceiveHouseInfo, onReceiveStoreList, onReceiveAppointInfo and
 * getClerkListSuccess, which fill the shared fields mEnTrust, mStoreCode, mStoreName, mStoreClerk
 * and mVisitType and touch views, so they rely on initViews having run. The save button checks
 * those fields and calls createAppoint or modifyAppoint; each success posts an AppointChangedEvent
 * on the EventBus and closes the screen.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.HireIsNotAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.HireIsNotChooseBean
import com.gallera.housekeeperhire.model.storevisitrecord.Entrust
import com.gallera.housekeeperhire.model.storevisitrecord.ResponseClerkList
import com.gallera.housekeeperhire.model.storevisitrecord.StoreAppointInfo
import com.gallera.housekeeperhire.model.storevisitrecord.StoreClerkInfo
import com.gallera.housekeeperhire.model.storevisitrecord.StoreHouseInfo
import com.gallera.housekeeperhire.model.storevisitrecord.SuperStoreInfo
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.utils.DateComparer
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.gallera.housekeeperhire.utils.TextWatchers
import com.gallera.housekeeperhire.view.SinglePickerPopup
import com.zaldevex.commonlib.utils.DateFormatUtil
import com.zaldevex.commonlib.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class CreateAppointAndModifyAppointActivity : GodActivity<VisitRecordContract.Presenter>(), VisitRecordContract.View2 {

    /**
     * True means create mode. The default is false, so a missing "type" extra leaves the screen in
     * modify mode, which then needs the AppointId extra.
     */
    var mIsCreatType = false
    /**
     * Built in initViews in create mode with no preset date, and in onReceiveAppointInfo in modify
     * mode, preset to the stored time. Until one of these runs, showTimeTicker does nothing.
     */
    lateinit var mTimePickerView: TimePickerView
    lateinit var mCtvTitle: CommonTitleView
    lateinit var mTvTime: ZOTextView
    lateinit var mTvStoreName: ZOTextView
    lateinit var mTvOwnerName: EditText
    lateinit var mTvOwnerPhone: EditText
    lateinit var mEtRemark: EditText
    lateinit var mTvNum: ZOTextView
    lateinit var mTvBtnSave: ZOTextView
    lateinit var mRvVisitType: RecyclerView
    private var mIsVisitAdapter: HireIsNotAdapter? = null
    /**
     * 0 means no visit type is chosen, and save rejects it. 1 and 2 are the item positions set in
     * initAdapter.
     */
    private var mVisitType = 0
    /**
     * Backs the visit-type adapter, so changes to an item's isSelect show only after
     * notifyDataSetChanged.
     */
    private val mVisitTypeList = ArrayList<HireIsNotChooseBean>()

    lateinit var mTvClerkName: ZOTextView
    lateinit var mRlClerk: RelativeLayout


    lateinit var mAppointId: String
    lateinit var mBusOppNum: String
    lateinit var mCustomerName: String
    lateinit var mCustomerPhone: String
    /**
     * Built from the clerk list of the current store on the first clerk tap, then reused. It is
     * reset to null when a different store is picked, so the next tap fetches the list again.
     */
    private var mClerkDropDownPop: SinglePickerPopup? = null
    /**
     * The chosen clerk. Its employeeId is sent as assistantId on save, and the id is null when no
     * clerk is chosen.
     */
    private var mStoreClerk: StoreClerkInfo? = null
    var mStoreAppointInfo: StoreAppointInfo? = null


    /**
     * Set by the store picker or by a loaded appointment. Both must be non-empty to save, and an
     * empty mStoreCode blocks the clerk picker.
     */
    private var mStoreCode: String? = null
    private var mStoreName: String? = null

    /**
     * 是否包含助理的标识
     */
    private var mIsAssistant = 0

    //签约门店列表
    private var mSignStoreDropDownPop: SinglePickerPopup? = null
    /**
     * The picker's row indices match this list, because getVisitRecordStoreStrList keeps exactly
     * one label per store.
     */
    private var mSignStoreList: List<SuperStoreInfo.Store>? = null

    /**
     * 获取上个界面传过来的数据
     */
    override fun fetchIntents() {
        // The appointId and busOppNum fields stay unset when their extra is missing, and a later
        // read then throws. initDatas always reads busOppNum, and appointId is read only in modify
        // mode. The customer name and phone default to empty, as initViews always reads them.
        if (intent.hasExtra("AppointId")) {
            this.mAppointId = intent.getStringExtra("AppointId")!!
        }
        if (intent.hasExtra("type")) {
            this.mIsCreatType = intent.getBooleanExtra("type", false)
        }
        if (intent.hasExtra("busOppNum")) {
            this.mBusOppNum = intent.getStringExtra("busOppNum")!!
        }
        this.mCustomerName = intent.getStringExtra("owner_name") ?: ""
        this.mCustomerPhone = intent.getStringExtra("owner_phone") ?: ""
    }

    override fun getLayoutId() = R.layout.create_appoint_and_modify_appoint_activity_layout

    /**
     * The presenter is given this view, so its results return through the callbacks further down.
     */
    override fun getPresenter() = AppointPresenter(this)


    /**
     * Three requests feed the callbacks: house info fills mEnTrust, the store list builds the
     * store picker, and in modify mode the stored appointment fills the form.
     */
    override fun initDatas() {
        mPresenter.getHouseInfo(mBusOppNum)
        mPresenter.getStoreList()
        if (!mIsCreatType) {
            mPresenter.getAppointById(mAppointId)
        }

    }

    override fun initViews() {
        mRlClerk = findViewById(R.id.rl_clerk)
        mTvClerkName = findViewById(R.id.tv_clerk_name)
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvOwnerName = findViewById(R.id.tv_owner_name)
        mTvOwnerName.setText(mCustomerName)
        mTvOwnerPhone = findViewById(R.id.tv_owner_phone)
        mTvOwnerPhone.setText(mCustomerPhone)
        // Places the cursor after the prefilled text. This is skipped when the text is empty.
        if (!HousekeeperUtils.isEmpty(mCustomerPhone)) {
            mTvOwnerPhone.setSelection(mCustomerPhone.length)
        }
        if (!HousekeeperUtils.isEmpty(mCustomerName)) {
            mTvOwnerName.setSelection(mCustomerName.length)
        }
        // In create mode the time picker is built now with no preset date, and the phone can be
        // edited. In modify mode the phone is locked and the picker waits for
        // onReceiveAppointInfo.
        if (mIsCreatType) {
            mCtvTitle.setMiddleTitle("预约门店参观")
            mTimePickerView = TimePickerHelper.createTimePicker(this@CreateAppointAndModifyAppointActivity, null, mTimePickerListener, false)
            mTvOwnerPhone.isEnabled = true
            mTvOwnerPhone.isFocusableInTouchMode = true
        } else {
            mCtvTitle.setMiddleTitle("修改预约")
            mTvOwnerPhone.isEnabled = false
            mTvOwnerPhone.isFocusableInTouchMode = false
        }
        mTvStoreName = findViewById(R.id.tv_store_name)
        mTvStoreName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                InputMethodUtils2.hideInput(this@CreateAppointAndModifyAppointActivity)
                // The store picker exists only after onReceiveStoreList delivered a non-empty
                // list; before that, a tap only hides the keyboard. Any store already chosen is
                // pre-selected.
                if (mSignStoreDropDownPop != null) {
                    if (!HousekeeperUtils.isEmpty(mStoreName)) {
                        mSignStoreDropDownPop?.setSelect(mStoreName, mTvStoreName)
                    }
                    mSignStoreDropDownPop?.showPop(mTvStoreName)
                }

            }
        })
        mTvClerkName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                InputMethodUtils2.hideInput(this@CreateAppointAndModifyAppointActivity)
                // Clerks belong to a store, so a store must be chosen first.
                if (HousekeeperUtils.isEmpty(mStoreCode)) {
                    ToastHelper.showToast("请选择预约门店")
                    return
                }
                // Reuses the cached popup. Otherwise it fetches the list, and getClerkListSuccess
                // builds and shows the popup.
                if (mClerkDropDownPop != null) {
                    mClerkDropDownPop?.showPop(mTvClerkName)
                } else {
                    mPresenter.getClerkList(mStoreCode!!)
                }
            }
        })
        mTvTime = findViewById(R.id.tv_time)
        mTvTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                InputMethodUtils2.hideInput(this@CreateAppointAndModifyAppointActivity)
                showTimeTicker()
            }
        })
        mEtRemark = findViewById(R.id.et_remark)
        // Limits the remark to 200 characters. The watcher writes a counter such as "37/200" to
        // mTvNum, which is assigned just below; this works because the watcher runs only on a
        // later text change.
        InputFilterHelper.setEditFilter(mEtRemark, 200)
        mEtRemark.addTextChangedListener(object : TextWatchers.SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mTvNum.text = "${s.length}/200"
            }
        })
        mTvNum = findViewById(R.id.tv_num)
        mTvBtnSave = findViewById(R.id.tv_btn_save)
        mTvBtnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The checks run in this order, and the first failure shows a toast and returns:
                // name, time, time not before now, store, house entrust, visit type, then (in
                // create mode only) phone presence and phone format.
                val appointTime = mTvTime.text.toString()
                val remark = mEtRemark.text.toString()
                val name = mTvOwnerName.text.toString()
                if (HousekeeperUtils.isEmpty(name)) {
                    ToastHelper.showToast("请输入姓名")
                    return
                } else {
                    mCustomerName = name
                }
                if (HousekeeperUtils.isEmpty(appointTime)) {
                    ToastHelper.showToast("请选择预约到店参观时间")
                    return
                }
                // Both strings use the yyyy-MM-dd HH:mm pattern, and a false result from
                // compareDate1 blocks saving with the "time earlier than now" toast.
                if (!DateComparer.compareDate1(DateFormatUtil.getCurrentTime("yyyy-MM-dd HH:mm"), appointTime)) {
                    ToastHelper.showToast("所选时间不能小于当前时间")
                    return
                }
                if (HousekeeperUtils.isEmpty(mStoreCode) || HousekeeperUtils.isEmpty(mStoreName)) {
                    ToastHelper.showToast("请选择预约门店")
                    return
                }
                // mEnTrust is set only by onReceiveHouseInfo, so saving is blocked until that
                // reply has arrived.
                if (mEnTrust == null) {
                    ToastHelper.showToast("获取房屋信息失败")
                    return
                }
                if (mVisitType == 0) {
                    ToastHelper.showToast("请选择到访类型")
                    return
                }
                var assistantId: String? = null
                if (mStoreClerk != null) {
                    assistantId = mStoreClerk!!.employeeId
                }
                // Only create mode reads and checks the phone field. Modify mode sends
                // mCustomerPhone, taken from the loaded appointment, because the field is disabled
                // there.
                if (mIsCreatType) {
                    val ownerPhone = mTvOwnerPhone.text.toString()
                    if (HousekeeperUtils.isEmpty(ownerPhone)) {
                        ToastHelper.showToast("请输入手机号")
                        return
                    }
                    if (!HousekeeperUtils.phoneCheck(ownerPhone)) {
                        com.jaltero.baselibrary.utils.ToastUtils2.showToast("手机号格式不正确")
                        return
                    }
                    mCustomerPhone = ownerPhone
                    mPresenter.createAppoint(mBusOppNum, mCustomerName, mCustomerPhone, mStoreCode!!, mStoreName!!, appointTime, remark, mEnTrust!!, mVisitType, assistantId)
                } else {
                    // mAppointId is set only when the AppointId extra was present.
                    mPresenter.modifyAppoint(mAppointId, mBusOppNum, mCustomerName, mCustomerPhone, mStoreCode!!, mStoreName!!, appointTime, remark, mEnTrust!!, mVisitType, assistantId)
                }
            }
        })
        mRvVisitType = findViewById(R.id.rv_visit_type)
        initAdapter()
    }

    private fun initAdapter() {
        // There are two fixed visit types, with item positions 1 and 2. mVisitType is still 0
        // here, so neither starts selected; onReceiveAppointInfo marks the stored one later.
        mVisitTypeList.add(HireIsNotChooseBean("到店签约", 1, mVisitType == 1))
        mVisitTypeList.add(HireIsNotChooseBean("到店谈判", 2, mVisitType == 2))
        mIsVisitAdapter = HireIsNotAdapter(R.layout.create_appoint_and_modify_appoint_activity_layout_2, mVisitTypeList)
        mIsVisitAdapter!!.setOnSelectListener(object : HireIsNotAdapter.SelectListener {
            override fun onSelectItem(bean: HireIsNotChooseBean?) {
                // A null bean resets the type to 0, which save then rejects.
                mVisitType = bean?.itemPosition ?: 0
            }
        })
        mRvVisitType.adapter = mIsVisitAdapter
    }


    /**
     * Property initializers run when the activity is constructed, so this listener already exists
     * when initViews passes it to the picker. Both picker builds share it, and the picked string
     * lands in mTvTime, which save reads as the appointment time.
     */
    private val mTimePickerListener = object : TimeSelectListener {
        override fun onSelectTime(date: String?) {
            mTvTime.text = date
        }
    }

    private fun showTimeTicker() {
        // Guards modify mode, where the picker is built only once the stored appointment arrives.
        if (this::mTimePickerView.isInitialized) {
            mTimePickerView.show()
        }
    }


    /**
     * Returns one label per store and uses "" for a null store or a null name, so list position
     * equals picker row. A null or empty input gives an empty list.
     */
    fun getVisitRecordStoreStrList(modelList: List<SuperStoreInfo.Store>?): List<String> {
        val strings = ArrayList<String>()
        if (CollectionUtils.isEmpty(modelList)) {
            return strings
        }
        for (storeModel in modelList!!) {
            if (storeModel != null && storeModel.storeName != null) {
                strings.add(storeModel.storeName)
            } else {
                strings.add("")
            }
        }
        return strings
    }

    private fun initDropDownPop() {
        // With no stores, the picker stays null and taps on the store field open nothing.
        if (CollectionUtils.isEmpty(mSignStoreList)) {
            return
        }
        mSignStoreDropDownPop = SinglePickerPopup()
        mSignStoreDropDownPop!!.init(this)
        mSignStoreDropDownPop!!.setPopTitle("签约门店")
        mSignStoreDropDownPop!!.setPopList(getVisitRecordStoreStrList(mSignStoreList))
        mSignStoreDropDownPop!!.setOnConfirmPopListener(object : SinglePickerPopup.SinglePickerConfirmListener {
            // Finds the store whose index equals selectI. An index outside the list changes
            // nothing, and the popup still closes.
            override fun onConfirm(selectI: Int) {
                if (!CollectionUtils.isEmpty(mSignStoreList)) {
                    val storeSize = mSignStoreList!!.size
                    for (i in 0 until storeSize) {
                        if (i == selectI) {
                            val result = mSignStoreList!![i]
                            if (!TextUtils.equals(mStoreCode, result.storeCode)) {
                                //当前选择的门店与之前选择的门店不同
                                //置空clerkPop 与 当前选择的店员
                                mClerkDropDownPop = null
                                mStoreClerk = null
                                mTvClerkName.text = ""
                            }
                            mStoreName = result.storeName
                            mStoreCode = result.storeCode
                            mIsAssistant = result.isAssistant
                            mTvStoreName.text = mStoreName
                            // The clerk row is shown only when isAssistant is 1; any other value
                            // hides it.
                            if (mIsAssistant == 1) {
                                mRlClerk.visibility = View.VISIBLE
                            } else {
                                mRlClerk.visibility = View.GONE
                            }
                        }
                    }
                }
                mSignStoreDropDownPop!!.hidePop()
            }
        })
        mSignStoreDropDownPop!!.setOnPopDismissListener(object : SinglePickerPopup.SinglePickerDismissListener {
            override fun onPopDismiss() {}
        })
    }


    /**
     * Fills the form from the stored appointment. The !! on the phone and name means both getters
     * must return non-null.
     */
    override fun onReceiveAppointInfo(storeAppointInfo: StoreAppointInfo) {
        mStoreAppointInfo = storeAppointInfo
        mTvStoreName.text = mStoreAppointInfo?.getStoreName()

        mTvOwnerPhone.setText(mStoreAppointInfo?.getCustomerPhone())
        mCustomerPhone = mStoreAppointInfo?.getCustomerPhone()!!
        if (!HousekeeperUtils.isEmpty(mCustomerPhone)) {
            mTvOwnerPhone.setSelection(mCustomerPhone.length)
        }

        mTvOwnerName.setText(mStoreAppointInfo?.getCustomerName())
        mCustomerName = mStoreAppointInfo?.getCustomerName()!!
        if (!HousekeeperUtils.isEmpty(mCustomerName)) {
            mTvOwnerName.setSelection(mCustomerName.length)
        }

        mTvTime.text = mStoreAppointInfo?.getAppointTime()
        mTvStoreName.text = mStoreAppointInfo?.getStoreName()
        mStoreName = mStoreAppointInfo?.getStoreName()
        mStoreCode = mStoreAppointInfo?.getStoreCode()

        mEtRemark.setText(mStoreAppointInfo?.getRemark())
        // Marks the matching entry in mVisitTypeList. A value other than 1 or 2 selects nothing,
        // so save will ask for a type.
        mVisitType = storeAppointInfo.visitType
        for (model in mVisitTypeList) {
            if (model.itemPosition == mVisitType) {
                model.isSelect = true
            }
        }

        /**
         * 如果后台返回了护家的相关信息，则回显
         */
        if (!HousekeeperUtils.isEmpty(mStoreAppointInfo?.assistantId)) {
            // The clerk is restored only when both the id and the name are non-empty. This lets
            // save resend the same assistantId. mClerkDropDownPop stays null, so the first clerk
            // tap fetches the list.
            if (!HousekeeperUtils.isEmpty(mStoreAppointInfo?.assistantName)) {
                mStoreClerk = StoreClerkInfo()
                mStoreClerk?.setEmployeeId(mStoreAppointInfo?.assistantId)
                mStoreClerk?.setEmployeeName(mStoreAppointInfo?.assistantName)
                mRlClerk.visibility = View.VISIBLE
                mTvClerkName.text = mStoreAppointInfo?.assistantName
            }
        }

        mIsVisitAdapter!!.notifyDataSetChanged()

        // The picker is rebuilt preset to the stored time, which is parsed with the same pattern
        // the save check uses.
        val date = DateFormatUtil.str2Date(mStoreAppointInfo?.getAppointTime(), "yyyy-MM-dd HH:mm")
        mTimePickerView = TimePickerHelper.createTimePicker(this@CreateAppointAndModifyAppointActivity, date, mTimePickerListener, false)
    }

    override fun onReceiveStoreList(storeList: SuperStoreInfo) {
        // Each reply replaces the list and builds a new store picker.
        mSignStoreList = storeList.list
        initDropDownPop()
    }

    /**
     * A null response does nothing, and an empty or null clerk list shows a toast. Otherwise the
     * popup is built from the names of the non-null clerks, shown at once, and cached for later
     * taps.
     */
    override fun getClerkListSuccess(response: ResponseClerkList?) {
        if (response != null) {
            val clerks: List<StoreClerkInfo>? = response.list
            if (clerks != null && clerks.size > 0) {

                mClerkDropDownPop = SinglePickerPopup()
                mClerkDropDownPop!!.init(this)
                mClerkDropDownPop!!.setPopTitle("门店店员")
                val clerkList = ArrayList<String>()
                for (clerk in clerks) {
                    if (clerk != null) {
                        clerkList.add(clerk.employeeName)
                    }
                }
                mClerkDropDownPop!!.setPopList(clerkList)
                mClerkDropDownPop!!.setOnConfirmPopListener(object : SinglePickerPopup.SinglePickerConfirmListener {
                    // Looks up the tapped index in clerks and stores that clerk for save.
                    override fun onConfirm(selectI: Int) {
                        if (!CollectionUtils.isEmpty(clerks)) {
                            val clerkListSize = clerks.size
                            for (i in 0 until clerkListSize) {
                                if (i == selectI) {
                                    mStoreClerk = clerks[i]
                                    mTvClerkName.text = mStoreClerk?.employeeName
                                }
                            }
                        }
                        mClerkDropDownPop!!.hidePop()
                    }
                })
                // When a clerk is already chosen and its employeeId appears in the fetched list,
                // that clerk is pre-selected in the popup.
                if (mStoreClerk != null) {
                    for (clerk in clerks) {
                        if (HousekeeperUtils.equal(mStoreClerk?.employeeId, clerk?.employeeId)) {
                            mClerkDropDownPop!!.setSelect(mStoreClerk?.employeeName, mTvClerkName)
                        }
                    }
                }
                mClerkDropDownPop!!.showPop(mTvClerkName)
            } else {
                ToastHelper.showToast("未获取到店员信息")
            }
        }
    }

    override fun onCreateAppointSuc() {
        // The event lets other listeners on the EventBus refresh before this screen closes.
        EventBus.getDefault().post(AppointChangedEvent())
        ToastHelper.showToast("创建预约成功")
        finish()

    }

    override fun onModifyAppointSuc() {
        EventBus.getDefault().post(AppointChangedEvent())
        ToastHelper.showToast("修改预约成功")
        finish()

    }


    /**
     * Written only by onReceiveHouseInfo. Save refuses to run while it is null and passes it to
     * both createAppoint and modifyAppoint.
     */
    private var mEnTrust: Entrust? = null
    override fun onReceiveHouseInfo(house: StoreHouseInfo) {
        mEnTrust = house.entrust
    }
}
