/*
 * Shows a bottom dialog that lets a user view and change a renewal business opportunity's
 * estimated renewal probability and estimated renewal date, then save them to the gateway.
 * onCreateView builds the calendar builder once, and onViewCreated wires the click handlers,
 * creates the probability picker and loads the current grade data. setViewByData copies that data
 * into the views and into mSelectRate, mEstimateRenewDate and the picker's item list, which the
 * pickers update later. saveData sends those fields; on success it reloads with getData(true),
 * which posts a BusOppRenewInfo event with the reloaded values and dismisses the dialog.
 */
package com.gallera.housekeeperhire.renewbusopp.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.network.ToastDialogCallback
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireDialogRenewModifyTransactionForecastInfoBinding
import com.gallera.housekeeperhire.event.BusOppRenewInfo
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.renewbusopp.utils.DataTranslateUitils
import com.gallera.housekeeperhire.utils.FastClickUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 修改预计成交时间弹窗
 */
class RenewModifyTransactionForecastInfoDialog(
    busOppNum: String = "",
    operatorScene: String? = null
    ) : DialogFragment() {
    /**
     * Read from the arguments on every access; yields "" when no number was stored, and that empty
     * string is then sent as busOppNum in both requests.
     */
    val mBusOppNum: String get() = arguments?.getString("busOppNum") ?: ""
    private val mOperatorScene: String? get() = arguments?.getString("operatorScene")
    var mBinding: HireDialogRenewModifyTransactionForecastInfoBinding? = null
    private var mModel: RenewGradeInfoModel? = null
    /**
     * Items fed to the probability picker; cleared and rebuilt on every setViewByData call, and
     * its isCheched flags are updated in place on each pick.
     */
    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = ArrayList()
    /**
     * Filled from the loaded model or a calendar pick; saveData refuses to send while it is null
     * or empty.
     */
    private var mEstimateRenewDate: String? = null
    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null
    private val defaultDim = 0.2f
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null
    /**
     * Replaced with an empty bean on each load, so if the server sends no estimateRenewRate its
     * skuId stays null and saving is blocked until an item is picked.
     */
    private var mSelectRate: SelectItemBean? = null
    private var mKeeperGradeCode: String? =  null

    // Kept in the arguments, which the framework restores into the no-arg instance it re-creates.
    init {
        arguments = Bundle().apply { putString("busOppNum", busOppNum); putString("operatorScene", operatorScene) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is created, so the theme applies to it.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(true)
        }
        // Inflated without a parent, so the window size comes from the attributes set in onStart
        // rather than from layout params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.hire_dialog_renew_modify_transaction_forecast_info, null, false)
        mBinding = DataBindingUtil.bind(view)
        initCalendarDialog()
        return view
    }

    fun initCalendarDialog(){
        // The null check keeps one builder per fragment instance, so a re-created view reuses the
        // builder and its date limits.
        if (mCalendarDialogBuilder == null){
            mCalendarDialogBuilder = CalendarDialogBuilder(context!!, 0)
                .setCalendarTitle("请选择预计续约时间")
                .setAutoClose(false)
                .setSelectDateFilter(AlwaysTrueDateFilter())
                .setSelectDateListeners(object : OnDateSelectListener {
                    override fun onSelect(calendarModel: CalendarModel) {
                        // The picked date is kept in mEstimateRenewDate, which saveData sends, as
                        // well as being shown in n.
                        mEstimateRenewDate = calendarModel.toFormatString()
                        mBinding?.n?.setText(mEstimateRenewDate)
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied in onStart because the window exists by then; the dialog
        // fills the screen, anchors to the bottom and dims the background by defaultDim.
        if (dialog != null && dialog!!.window != null) {
            val layoutParams = dialog!!.window!!.attributes
            layoutParams.dimAmount = defaultDim
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            dialog!!.window!!.attributes = layoutParams
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.b?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                selectDealProbability()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mBinding?.c?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                selectEstimatedDealTime()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mBinding?.r?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                saveData()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        mBinding?.v?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // Created before getData so that setViewByData can hand it the items and selection
        // listener when the response arrives.
        mBottomSelectPopListFragment = BottomSelectPopListFragment()

        // false means the response only fills the views; the true path is used after a save.
        getData(false)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Queries the current grade data for mBusOppNum and the logged-in account. With
     * isSaveFinishQuery true the reloaded values go out as a BusOppRenewInfo event and the dialog
     * closes; otherwise they fill the views.
     */
    private fun getData(isSaveFinishQuery: Boolean){
        val jsonObject = JSONObject()
        jsonObject["busOppNum"] = mBusOppNum
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/busopp/grade/queryRenewBusOppGrade", jsonObject,
        object : ToastDialogCallback<RenewGradeInfoModel>(context, ResponseParser2(RenewGradeInfoModel::class.java, BiweeklyCleanResponseHandler())){
            override fun onSuccess(code: Int, model: RenewGradeInfoModel) {
                super.onSuccess(code, model)
                mBinding?.a?.visibility = View.VISIBLE
                if (isSaveFinishQuery){
                    val event = BusOppRenewInfo()
                    event.busOppNum = mBusOppNum
                    event.estimateRenewDate = model.estimateRenewDate
                    event.estimateDateDays = model.estimateDateDays
                    event.keeperGrade = model.keeperGrade
                    EventBus.getDefault().post(event)
                    dismiss()
                }else{
                    setViewByData(model)
                }
            }
        })
    }

    /**
     * Looks up the keeperGrade of the model's list entry whose estimateRenewRate equals rate.
     * Example: rate "80" and an entry with estimateRenewRate "80" and keeperGrade "A" returns "A";
     * a null rate, a null model or no match returns "".
     */
    fun getGradeLevelValue(rate: String?): String{
        if (rate != null){
            mModel?.estimateRenewRateList?.let {
                it.forEach { bean->
                    if (rate == bean.estimateRenewRate){
                        return bean.keeperGrade
                    }
                }
            }
        }
        return ""
    }

    /**
     * A null model leaves every view and field unchanged.
     */
    fun setViewByData(model: RenewGradeInfoModel?){
        if (model != null){
            mModel = model

            if (!TextUtils.isEmpty(model.gradeTips)){
                mBinding?.o?.let { ViewVisibilityUtils.visible(it) }
                mBinding?.o?.text = model.gradeTips
            }else{
                mBinding?.o?.let { ViewVisibilityUtils.gone(it) }
                mBinding?.o?.text = ""
            }

            mSelectRate = SelectItemBean()
            if (!TextUtils.isEmpty(model.estimateRenewRate)){
                // The loaded rate is shown with a percent sign, while a rate picked later is shown
                // by its description text.
                mBinding?.k?.text = model.estimateRenewRate + "%"
                mSelectRate?.skuId = model.estimateRenewRate
                // mModel was assigned above, so the grade lookup already searches this response's
                // list.
                mSelectRate?.skuName = getGradeLevelValue(mModel?.estimateRenewRate)
                mKeeperGradeCode = model.keeperGrade
            }

            if (!TextUtils.isEmpty(model.keeperGrade)){
                mBinding?.q?.text = model.keeperGrade
            }

            if (!TextUtils.isEmpty(model.estimateRenewDate)){
                mBinding?.n?.text = model.estimateRenewDate
                mEstimateRenewDate = model.estimateRenewDate
            }



            if (!TextUtils.isEmpty(model.ratingLevelDetail)){
                mBinding?.s?.text = model.ratingLevelDetail
            }

            if (!TextUtils.isEmpty(model.notQuotedDetail)){
                mBinding?.t?.text = model.notQuotedDetail
                mBinding?.i?.let { ViewVisibilityUtils.visible(it) }
            }else{
                mBinding?.i?.let { ViewVisibilityUtils.gone(it) }
            }
            // Clearing first keeps a repeated load from duplicating items in the picker.
            mEstimateRenewRateList.clear()
            model.estimateRenewRateList.forEach {
                val bean = SelectItemBean()
                bean.skuName = it.estimateRenewRateDesc
                bean.skuId = it.estimateRenewRate
                // An item counts as checked when its rate equals the current selection's skuId, or
                // when its description equals the model's estimateRenewRate.
                bean.isSelectable = it.isSelected
                bean.isCheched = it.estimateRenewRate == mSelectRate?.skuId
                if (it.estimateRenewRateDesc == model.estimateRenewRate){
                    bean.isCheched = true
                }
                mEstimateRenewRateList.add(bean)
            }
            mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "请选择预计续约概率")

            mBottomSelectPopListFragment?.setOnItemSelectListener(object : BottomSelectPopListFragment.OnItemSelectListener{
                override fun onItemSelect(skuItemBean: SelectItemBean) {
                    // The picked bean becomes the selection, and its skuId is the rate that
                    // saveData sends.
                    mSelectRate = skuItemBean
                    mBinding?.k?.text = mSelectRate?.skuName
                    mBinding?.q?.text = getGradeLevelValue(mSelectRate?.skuId)
                    mEstimateRenewRateList.forEach {
                        // Unchecks every other item so only the picked rate stays checked.
                        it?.isCheched = it?.skuId == mSelectRate?.skuId
                    }
                }
            })

            // Today in yyyy-MM-dd is the earliest selectable date; the latest is the first
            // contract date node, set only when contractDateList is not empty.
            val df = SimpleDateFormat("yyyy-MM-dd")
            val currentDate = df.format(Date())
            if (!CollectionUtils.isEmpty(model.contractDateList)){
                mCalendarDialogBuilder?.setMinAndMaxDate(currentDate, model.contractDateList[0].dateNode)
            }
            // Called even when the list is empty, so the date nodes handed to the calendar always
            // come from this response.
            mCalendarDialogBuilder?.setDataNodeModelList(DataTranslateUitils.translateData(model.contractDateList))

        }
    }

    /**
     * 选择交易概率
     */
    private fun selectDealProbability() {
        // Without a fragment manager the picker is not shown and the tap does nothing.
        val fragmentManager = this.fragmentManager
        if (fragmentManager != null) {
            mBottomSelectPopListFragment?.show(fragmentManager)
        }
    }

    /**
     * 选择时间
     */
    private fun selectEstimatedDealTime() {
        // Preselects the current date in the calendar before opening it, when one is known.
        mEstimateRenewDate?.let {
            mCalendarDialogBuilder?.setSelectDateString(it)
        }
        mCalendarDialogBuilder?.build()
    }


    private fun saveData(){
        // The 1100 argument goes to FastClickUtils; when it reports a fast click, the tap is
        // dropped before any validation or request.
        if (FastClickUtils.isFastClick(1100)) {
            return
        }
        // The rate is checked before the date, so only the first missing field gets a toast.
        if (TextUtils.isEmpty(mSelectRate?.skuId)){
            ToastHelper.showToast("请选择预计续约概率")
            return
        }

        if (TextUtils.isEmpty(mEstimateRenewDate)){
            ToastHelper.showToast("请选择预计续约时间")
            return
        }

        val jsonObject = JSONObject()
        jsonObject["busOppNum"] = mBusOppNum
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["estimateRenewRate"] = mSelectRate?.skuId
        jsonObject["estimateRenewDate"] = mEstimateRenewDate

        // A null or empty mOperatorScene sends "1"; any other value is passed through unchanged.
        if (TextUtils.isEmpty(mOperatorScene)){
            jsonObject["operatorScene"] = "1"
        }else{
            jsonObject["operatorScene"] = mOperatorScene
        }

        // A save result triggers getData(true), which re-queries the saved values before the event
        // is posted and the dialog dismissed.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/busopp/grade/saveRenewBusOppGrade", jsonObject,
            object : LocalCallback<Any>(){
                override fun onResult(model: Any?) {
                    super.onResult(model)
                    getData(true)
                }
                override fun onFailure(message: String?) {
                    super.onFailure(message)
                }
            })
    }

    /**
     * This override, onResume and setUserVisibleHint forward each state change to
     * SensorsDataAutoTrackHelper after calling the superclass.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Accepts every calendar day, so selection is bounded only by the min and max dates set in
     * setViewByData.
     */
    class AlwaysTrueDateFilter : SelectDateFilter{
        override fun filterCalendar(model: CalendarModel): Boolean {
            return true
        }
    }

    companion object {
        /**
         * Passes both values to the constructor, which stores them in the arguments.
         */
        fun newInstance(busOppNum: String,
                        operatorScene: String?): RenewModifyTransactionForecastInfoDialog{
            return RenewModifyTransactionForecastInfoDialog(busOppNum, operatorScene)
        }
    }

}
