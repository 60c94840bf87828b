/*
 * Presents a full-screen, bottom-anchored dialog where the user writes a meeting note, inserts
 * template snippets at the cursor, picks follow-up executors and saves the note to the server. The
 * views are bound in the constructor; onCreate then fires two gateway requests that fill the
 * executor and template adapters. Saving reads the text and the executor adapter's checked set,
 * posts them, passes the returned summary list to mAddSuccessListener and dismisses. initDialog
 * clears the text and the selection so the same instance can be shown again, and isLoading blocks
 * a second save while one is pending.
 */
package com.gallera.housekeepermeeting.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.PreferenceHelper
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.ClickUtils
import com.gallera.commonlib.utils.InputMethodUtils2
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeepermeeting.R
import com.gallera.housekeepermeeting.adapter.MeetingExecutorAdapter
import com.gallera.housekeepermeeting.adapter.MeetingNoteTemplateAdapter
import com.gallera.housekeepermeeting.base.UrlConfig
import com.gallera.housekeepermeeting.model.MeetingAddNoteExecutorBean
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean
import com.gallera.housekeepermeeting.model.MeetingNoteTemplateBean
import com.gallera.housekeepermeeting.model.MeetingNoteTemplateListBean
import com.gallera.housekeepermeeting.model.MeetingSummaryListCallBackBean
import com.gallera.housekeepermeeting.ui.flow.FlowLayout

/**
 * meetingCode goes into all three requests, meetingRole goes into the executor request and the
 * tracking payloads, and currentStep is used only in the save tracking payload.
 */
class MeetingAddNoteDialog(context: Context, val meetingCode: String, val meetingRole: String, val currentStep: String) : Dialog(context, R.style.loading_dialog) {

    private lateinit var etInput: EditText
    private lateinit var tvInputCount: TextView
    private lateinit var tvSave: TextView
    /**
     * Character limit used by the counter and by the save-button check in afterTextChanged.
     */
    private val INPUT_MAX_LENGTH = 100

    /**
     * Its checkedExecutor collection is the selection that save reads and initDialog clears.
     */
    private val mExecutorAdapter: MeetingExecutorAdapter = MeetingExecutorAdapter()
    private val mTemplateAdapter: MeetingNoteTemplateAdapter = MeetingNoteTemplateAdapter()

    /**
     * Set only after save's validation passes and cleared in the save request's onFinish, so taps
     * made while a request is in flight return early.
     */
    private var isLoading = false

    /**
     * Receives the response's summary list, which may be null, and is invoked before the dialog
     * dismisses itself.
     */
    var mAddSuccessListener: ((List<MeetingMeetingNoteSummaryBean>?) -> Unit)? = null

    /**
     * Runs in the constructor, so the lateinit views are bound before initDialog or onCreate can
     * touch them.
     */
    init {
        setContentView(R.layout.meeting_dialog_meeting_add_note)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Dialog.onCreate runs once, when the dialog is first shown, so executors and templates are
     * fetched once per instance and are not refetched when it is shown again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Clearing the text fires afterTextChanged, which resets the counter to 0/100 and re-enables
     * save.
     */
    fun initDialog() {
        etInput.setText("")
        mExecutorAdapter.checkedExecutor.clear()
        mExecutorAdapter.notifyDataSizeChanged()
    }

    private fun initData() {
        val getExecutorParams = JSONObject()
        getExecutorParams["userCode"] = UserPreferences.getUser_account()
        getExecutorParams["meetingCode"] = meetingCode
        getExecutorParams["meetingRole"] = meetingRole
        val getExecuteUrl = UrlConfig.baseUrl + "kirintor/v2/summary/get/executor"
        GateWayService.requestGateWayService(context, getExecuteUrl, getExecutorParams, object : LocalCallback<MeetingAddNoteExecutorBean.ListBean>() {

            override fun onResult(lMeetingAddNoteExecutorListBean: MeetingAddNoteExecutorBean.ListBean?) {
                lMeetingAddNoteExecutorListBean?.run {
                    // A null executors list adds nothing, and both onFailure handlers are empty,
                    // so a failed load leaves the list blank without any message.
                    if (executors != null) {
                        // A synthetic "-1" entry is put at the top of the executor list; save
                        // filters that code out, so it is never sent to the server.
                        executors.add(0, MeetingAddNoteExecutorBean("-1", "全部"))
                        mExecutorAdapter.addData(executors)
                    }
                }
            }

            override fun onFailure(e: String?) {

            }

        })
        val templateParams = JSONObject()
        templateParams["userCode"] = UserPreferences.getUser_account()
        templateParams["meetingCode"] = meetingCode
        // Only the first page of up to 50 templates is requested.
        templateParams["page"] = 1
        templateParams["pageSize"] = 50
        val getTemplateUrl = UrlConfig.baseUrl + "kirintor/meet/summary/template/list"
        GateWayService.requestGateWayService(context, getTemplateUrl, templateParams, object : LocalCallback<MeetingNoteTemplateListBean>() {

            override fun onResult(lMeetingNoteTemplateListBean: MeetingNoteTemplateListBean?) {
                (lMeetingNoteTemplateListBean?.list as? MutableList<com.gallera.housekeepermeeting.model.MeetingNoteTemplateBean>)?.let { mTemplateAdapter.data.addAll(it) }
                mTemplateAdapter.notifyDataSetChanged()
            }

            override fun onFailure(e: String?) {

            }

        })
    }

    private fun initView() {
        tvInputCount = findViewById(R.id.tv_add_meeting_note_input_count)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancel()
        }
        tvSave = findViewById(R.id.tv_add_meeting_note_save)
        tvSave.setOnClickListener {
            if (!ClickUtils.isFastDoubleClick()) {
                save()
            }
        }
        etInput = findViewById(R.id.et_add_meeting_note_input)
        etInput.maxLines = INPUT_MAX_LENGTH
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: at 101 characters the counter reads 101/100 in the red color and save is
            // disabled; at 100 characters it reads 100/100 in grey and save is enabled.
            override fun afterTextChanged(s: Editable?) {
                tvInputCount.text = "${s?.length}/$INPUT_MAX_LENGTH"
                if (s!!.length > INPUT_MAX_LENGTH) {
                    tvInputCount.setTextColor(ContextCompat.getColor(context, R.color.color_FF4D4E))
                } else {
                    tvInputCount.setTextColor(ContextCompat.getColor(context, R.color.color_8A8E99))
                }
                tvSave.isEnabled = s.length <= INPUT_MAX_LENGTH
            }
        })
        val templateRecyclerView = findViewById<RecyclerView>(R.id.rvQuickInput)
        templateRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        templateRecyclerView.adapter = mTemplateAdapter
        // A tap logs a tracking event, inserts the template text at the cursor, strips the
        // placeholder and then reopens the keyboard.
        mTemplateAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val map = org.json.JSONObject().also {
                it.put("templatename", (mTemplateAdapter.data[position] as MeetingNoteTemplateBean).content)
                it.put("participants_type", meetingRole)
            }
            // The event name depends on the stored scene code; any other value sends no event.
            if ("morning_chufang" == PreferenceHelper.getString(this.context, "meeting_sceneCode", "")) {
                    TrackManager.trackEvent("minutetemplate", map)
            } else if ("morning_shoufang" == PreferenceHelper.getString(this.context, "meeting_sceneCode", "")) {
                TrackManager.trackEvent("sminutetemplate", map)
            }

            // With the cursor at 0 the template is inserted as is; elsewhere a newline is added
            // first, so with "hello" and the cursor at 5 the text becomes "hello\n" followed by
            // the template.
            if (etInput.selectionStart == 0) {
                etInput.text.insert(0, (mTemplateAdapter.data[position] as MeetingNoteTemplateBean).content)
            } else {
                etInput.text.insert(etInput.selectionStart, "\n${(mTemplateAdapter.data[position] as MeetingNoteTemplateBean).content}")
            }
            // The "ztext" placeholder marks where the cursor goes; remove it and place the cursor there
            val tempEditable = etInput.text
            // The search is case-sensitive and finds the first "ztext" anywhere in the field, not
            // only inside the snippet just inserted; 5 is the length of that marker.
            val seletEnd = tempEditable.indexOf("ztext", 0, false)
            if (seletEnd >= 0) {
                etInput.text.replace(seletEnd, seletEnd + 5, "")
                etInput.setSelection(seletEnd)
            }
            // Showing the keyboard is posted with a 100 ms delay rather than done inside the click
            // callback.
            etInput.postDelayed(Runnable {
                InputMethodUtils2.showInputMethod(etInput)
            }, 100)
        })

        findViewById<FlowLayout>(R.id.fl_executor).setAdapter(mExecutorAdapter)
    }

    /**
     * The tracking event is sent before validation, so it is logged even when the save is then
     * rejected.
     */
    private fun save() {

        val map = org.json.JSONObject().also {
            it.put("current_step", currentStep)
            it.put("participants_type", meetingRole)
        }
        if ("morning_chufang" == PreferenceHelper.getString(this.context, "meeting_sceneCode", "")) {
            TrackManager.trackEvent("submitminute", map)
        } else if ("morning_shoufang" == PreferenceHelper.getString(this.context, "meeting_sceneCode", "")) {
            TrackManager.trackEvent("ssubmitminute", map)
        }

        // A selection holding only the "-1" entry passes this check and sends an empty executors
        // list.
        if (mExecutorAdapter.checkedExecutor.size == 0) {
            ToastUtils2.showToast("请选择跟进人")
            return
        }
        // Only an empty string is rejected; text made only of whitespace is accepted.
        if (TextUtils.isEmpty(etInput.text.toString())) {
            ToastUtils2.showToast("请先填写会议纪要再保存")
            return
        }
        if (isLoading) {
            return
        }
        // The flag is set after the validation returns, so a rejected attempt never leaves the
        // dialog locked.
        isLoading = true
        val executeList = ArrayList<MeetingAddNoteExecutorBean>()
        for (item in mExecutorAdapter.checkedExecutor) {
            run {
                // Drops the synthetic "-1" entry and keeps only real executors.
                if (item.executorCode != "-1") {
                    executeList.add(item)
                }
            }
        }
        val params = JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        params["userName"] = UserPreferences.getAgentName()
        params["meetingCode"] = meetingCode
        params["executors"] = executeList
        params["content"] = etInput.text.toString()

        val url = UrlConfig.baseUrl + "kirintor/v2/summary/add/v2"
        // On a result the listener is called and the dialog dismisses; no onFailure is overridden,
        // so on failure the dialog stays open and onFinish clears isLoading so the user can retry.
        GateWayService.requestGateWayService(context, url, params, object : LocalCallback<MeetingSummaryListCallBackBean>() {

            override fun onResult(lMeetingSummaryListCallBackBean: MeetingSummaryListCallBackBean?) {

                mAddSuccessListener?.invoke(lMeetingSummaryListCallBackBean?.summary)
                dismiss()
            }

            override fun onFinish() {
                super.onFinish()
                isLoading = false
            }
        })
    }

}
