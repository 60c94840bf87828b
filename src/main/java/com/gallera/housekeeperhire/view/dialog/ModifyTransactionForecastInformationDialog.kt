/*
 * A bottom-anchored dialog for viewing and editing a business opportunity's predicted deal rate
 * and expected deal date. When the view is created it requests the opportunity's detail from the
 * gateway. On success it fills the views and builds the rate options for a bottom pop list.
 * Picking a rate looks up the matching grade name and code in the loaded detail. Picking a date
 * uses a calendar limited to today through fourteen days ahead. Save checks that a rate and a date
 * are set, posts them, and on result broadcasts a ModifyBusOppListCellGradeInfoEvent and
 * dismisses, so every save depends on state set by the load and by the user's picks.
 */
package com.gallera.housekeeperhire.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jaltero.baselibrary.prefs.ApiUrls
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.network.ToastDialogCallback
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireDialogModifyTransactionForecastInfoBinding
import com.gallera.housekeeperhire.model.ModifyBusOppListCellGradeInfoEvent
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.alibaba.fastjson.JSONObject as FastJsonObject

/**
 * Holds the business opportunity number and scene in its arguments; newInstance passes both
 * straight through.
 */
class ModifyTransactionForecastInformationDialog(busOppNum: String = "", operatorScene: String? = null) : DialogFragment() {
    /**
     * Bound in onCreateView; read with safe calls everywhere except setViewByData, which
     * dereferences it with !!.
     */
    private var mBinding: HireDialogModifyTransactionForecastInfoBinding? = null

    /**
     * Read from the arguments on every access, so it reflects whatever the init block stored; an
     * absent value becomes an empty string.
     */
    private val mBusOppNum: String get() = arguments?.getString("busOppNum") ?: ""
    private val mOperatorScene: String? get() = arguments?.getString("operatorScene")
    private var mTitle: String? = "修改商机成交预测信息"
    /**
     * Rebuilt from mModel.predictSignRateList after each successful load; the checked flags of its
     * items are rewritten whenever the user picks a rate.
     */
    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = arrayListOf()
    /**
     * Starts as the server's predictSignEndTime and is replaced by a picked calendar date; save
     * sends it as both the start and the end time.
     */
    private var mEstimateRenewDate: String? = null
    /**
     * Grade code and name start from the detail's keeperGradeInfoCode and keeperGradeInfo, then
     * follow the entry matching the chosen rate.
     */
    private var mKeeperGradeCode: Int? = null
    private var mKeeperGradeName: String? = null
    /**
     * skuId carries the rate value as a string and skuName its label; saveData refuses to post
     * while skuId is empty.
     */
    private var mSelectRate: SelectItemBean? = null
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null
    /**
     * Null until the detail request succeeds; the rate list, grade lookup and busStageCode in the
     * save request all come from it.
     */
    private var mModel: KeeperLevelDetailBean? = null
    private val defaultDim = 0.2f

    // Kept in the arguments, which the framework restores into the no-arg instance it re-creates.
    init {
        arguments = Bundle().apply { putString("busOppNum", busOppNum); putString("operatorScene", operatorScene) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.fang_dialog_full_window_bottom)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val mDialog: Dialog? = dialog
        if (mDialog != null) {
            val window = mDialog.window
            // The dialog receives its content view only after onCreateView returns, so the
            // no-title feature is requested before any content exists.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            mDialog.setCanceledOnTouchOutside(true)
        }
        // Inflated with no parent; the final size and position come from the window attributes set
        // in onStart.
        val rootView = LayoutInflater.from(context).inflate(R.layout.hire_dialog_modify_transaction_forecast_info, null, false)
        mBinding = DataBindingUtil.bind(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val mDialog: Dialog? = dialog
        if (mDialog != null) {
            val window: Window? = mDialog.window
            if (window != null) {
                // Match-parent width and height with bottom gravity let the layout itself decide
                // where the sheet appears; defaultDim sets how dark the area behind it is.
                val attributes: WindowManager.LayoutParams = window.attributes
                attributes.dimAmount = defaultDim
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.BOTTOM
                window.attributes = attributes
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //选择成交概率
        mBinding?.secondLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                selectDealProbability()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        //预计成交时间
        mBinding?.thirdLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                selectEstimatedDealTime()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        //保存
        mBinding?.secondValueTextView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                saveData()
                tabManagerTrackCompleteListModifySave()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        // Tapping the divider view dismisses the dialog.
        mBinding?.divider?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Created before getData so that the success callback's setDealProbabilityData can fill it
        // and register its listener.
        mBottomSelectPopListFragment = BottomSelectPopListFragment()
        getData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    /**
     * 补充完整列表_修改_保存
     */
    fun tabManagerTrackCompleteListModifySave() {
        // The event is sent with no properties.
        val jsonObject = JSONObject()
        try {
            TrackManager.trackEvent("BusOppKeeperGradeCompleteListModifySave", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        var params: FastJsonObject = FastJsonObject()
        params["busOppNum"] = mBusOppNum
        // A null or empty scene is sent as "0"; saveData applies the same rule.
        if (TextUtils.isEmpty(mOperatorScene)) {
            params["operatorScene"] = "0"
        } else {
            params["operatorScene"] = mOperatorScene
        }
        // Only onSuccess is overridden, and its order matters: setViewByData stores mModel, which
        // setDealProbabilityData then reads to build the rate list.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/grade/keeperGradeDetail", params, object : ToastDialogCallback<KeeperLevelDetailBean>(context, ResponseParser2(KeeperLevelDetailBean::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, model: KeeperLevelDetailBean) {
                super.onSuccess(code, model)
                mBinding?.firstLayout?.visibility = View.VISIBLE
                setViewByData(model)
                //设置数据
                setDealProbabilityData()
            }
        })
    }

    //设置概率数据
    private fun setDealProbabilityData() {
        // Cleared first so that a repeated load does not duplicate the options.
        mEstimateRenewRateList.clear()
        val predictSignRateList = mModel?.predictSignRateList
        predictSignRateList?.let {
            for (item in predictSignRateList) {
                val temp = SelectItemBean()
                temp.skuName = item?.key
                // The rate value is stored as its string form, for example value 80 becomes "80",
                // or null when the entry itself is null.
                temp.skuId = item?.let { "${it.value}" }
                temp.setIsSelectable(1)
                temp.setCheched(false)
                //默认选择后台返回的数据
                mModel?.let {
                    // Both sides are compared as strings, so a predictSignRate of 60 and an entry
                    // value of 60 both give "60" and that option starts checked.
                    if(TextUtils.equals("${it.predictSignRate}",  "${item?.value}")){
                        temp.setCheched(true)
                    }
                }
                mEstimateRenewRateList.add(temp)
            }
        }

        mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "两周内预计成交概率")
        mBottomSelectPopListFragment?.setOnItemSelectListener(object : BottomSelectPopListFragment.OnItemSelectListener {
            override fun onItemSelect(skuItemBean: SelectItemBean) {
                // The picked item replaces any rate loaded from the server.
                mSelectRate = skuItemBean
                mBinding?.thirdTextView?.text = mSelectRate?.skuName
                for (it1 in mEstimateRenewRateList) {
                    // Only items whose skuId equals the picked one stay checked, so two entries
                    // sharing a value would both be checked.
                    it1?.setCheched(it1.skuId == skuItemBean.skuId)
                }
                //匹配修改后的等级名
                setLevelNameByRate(mSelectRate?.skuId)
            }
        })
    }

    /**
     * 修改选中概率后修改等级名称
     *
     * @param rate 选中的概率
     */
    private fun setLevelNameByRate(rate: String?){
        // With no model loaded, the previous grade is kept, but its name is still written to the
        // view below.
        mModel?.let {
            val list = it.predictSignRateList
            if(list != null){
                for (item in list) {
                    // Matching compares against the same string form used for skuId; when several
                    // entries share a value the last one wins, and with no match the previous
                    // grade stays.
                    if(TextUtils.equals(rate, "${item.value}")){
                        mKeeperGradeName = item.gradeName
                        mKeeperGradeCode = item.gradeCode
                    }
                }
            }
        }

        mBinding?.seventhTextView?.text = mKeeperGradeName

    }

    private fun setViewByData(model: KeeperLevelDetailBean) {
        mModel = model
        //标题
        if (!TextUtils.isEmpty(model.title)) {
            mBinding?.thirdValueTextView?.text = model.title
        }

        //商机等级
        mSelectRate = SelectItemBean()
        if (!TextUtils.isEmpty(model.predictSignRateStr)) {
            mBinding?.thirdTextView?.text = model.predictSignRateStr
            mBinding?.seventhTextView?.text = model.keeperGradeInfo
            //获取展示的内容
            mSelectRate?.skuId = model.predictSignRate.toString()
            mSelectRate?.skuName = model.predictSignRateStr
            mKeeperGradeCode = model.keeperGradeInfoCode
            mKeeperGradeName = model.keeperGradeInfo
        }

        //预计成交时间
        if (!TextUtils.isEmpty(model.predictSignEndTime)) {
            mBinding?.fifthTextView?.text = model.predictSignEndTime
            mEstimateRenewDate = model.predictSignEndTime
        }

        //规则 start
        val ruleDescriptionStr = model.ruleDescriptionStr
        if (!TextUtils.isEmpty(ruleDescriptionStr)) {
            // Shows the rule tips only when the server sends rule text, and hides them otherwise.
            mBinding!!.llLevelTips.visibility = View.VISIBLE
            mBinding!!.tvLevelTips.text = ruleDescriptionStr
        } else {
            mBinding!!.llLevelTips.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(model.predictSignRateTips)) {
            mBinding!!.tvDealProbabilityTips.visibility = View.VISIBLE
            mBinding!!.tvDealProbabilityTips.text = model.predictSignRateTips
        } else {
            mBinding!!.tvDealProbabilityTips.visibility = View.GONE
        }
        //规则 end
    }

    /**
     * 选择成交概率
     */
    private fun selectDealProbability() {
        // Returns without showing anything when the dialog is no longer attached to a fragment
        // manager.
        val supportFragmentManager = fragmentManager ?: return
        mBottomSelectPopListFragment?.show(supportFragmentManager)
    }
    /**
     * 选择预计成交时间
     */
    private fun selectEstimatedDealTime() {
        // The allowed range runs from today to fourteen days ahead; for example, opened on the 1st
        // of a 30-day month, the last selectable day is the 15th.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val minTimeStr = sdf.format(Date())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 14)
        val maxTimeStr = sdf.format(calendar.time)
        context?.let {
            CalendarDialogBuilder(it, 0)
                    .setCalendarTitle("请选择预计成交时间")
                    .setMinAndMaxDate(minTimeStr, maxTimeStr)
                    .setAutoClose(false)
                    .setSelectDateFilter(AllowAllDateFilter())
                    .setSelectDateListeners(object : OnDateSelectListener {
                        override fun onSelect(calendarModel: CalendarModel) {
                            // The stored text uses CalendarModel's own format, which replaces the
                            // server's predictSignEndTime for saving.
                            mEstimateRenewDate = calendarModel.toFormatString()
                            mBinding?.fifthTextView?.text = mEstimateRenewDate
                        }
                    }).build()
        }

    }

    private fun saveData() {
        // The rate is checked before the date; each failed check shows a toast and sends nothing.
        if (TextUtils.isEmpty(mSelectRate?.skuId)) {
            ToastHelper.showToast("填写两周内预计成交概率")
            return
        }
        if (TextUtils.isEmpty(mEstimateRenewDate)) {
            ToastHelper.showToast("请填写预计成交时间")
            return
        }

        var params: FastJsonObject = FastJsonObject()
        params["busOppNum"] = mBusOppNum
        params["predictSignRate"] = mSelectRate?.skuId
        params["predictSignStartTime"] = mEstimateRenewDate
        params["predictSignEndTime"] = mEstimateRenewDate
        // Holds the grade matching the last chosen rate, or the one loaded from the server if no
        // rate was picked.
        params["keeperGradeInfoCode"] = mKeeperGradeCode
        params["busStageCode"] = mModel?.busStageCode
        if (TextUtils.isEmpty(mOperatorScene)) {
            params["operatorScene"] = "0"
        } else {
            params["operatorScene"] = mOperatorScene
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/grade/keeperGradeDetailSave", params, object : LocalCallback<Any>() {
            // On result, the list cell is updated through EventBus with the number, date, grade
            // name and rate label, and then the dialog closes.
            override fun onResult(model: Any?) {
                super.onResult(model)
                val event = ModifyBusOppListCellGradeInfoEvent(mBusOppNum, mEstimateRenewDate, mKeeperGradeName, mSelectRate?.skuName)
                EventBus.getDefault().post(event)
                dismiss()
            }

            // Failure only runs the base handling, and the dialog stays open with its values kept
            // for another attempt.
            override fun onFailure(code: String?) {
                super.onFailure(code)
            }
        })
    }


    class DataBean : Serializable {
        var busOppNum: String? = null
        var bulletin: String? = null
        var predictSignEndTime: String? = null
        var predictSignRate: Int? = null
        var predictSignRateName: String? = null
        var keeperGradeCode: String? = null
        var keeperGradeName: String? = null
        var title: String? = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden state, resume and visibility-hint overrides each forward to the tracking SDK
        // after calling super.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    companion object {
        /**
         * Equivalent to calling the constructor; both values end up in the arguments through the
         * init block.
         */
        fun newInstance(busOppNum: String, operatorScene: String?): ModifyTransactionForecastInformationDialog {
            return ModifyTransactionForecastInformationDialog(busOppNum, operatorScene)
        }
    }
}
