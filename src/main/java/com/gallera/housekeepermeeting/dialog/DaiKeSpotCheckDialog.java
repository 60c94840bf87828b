/*
 * Bottom-anchored, full-screen dialog that loads evaluation questions for one call and submits the
 * chosen answers. On creation it builds the views, wires the close and submit clicks, attaches a
 * length watcher to the comment box and requests the question list from the listen endpoint; the
 * response fills the RecyclerView through an adapter. Each answer callback updates a
 * position-keyed map and rebuilds the flat list that submit sends, and submit is refused until
 * that list's size equals the number of questions. A successful submit posts an EventBus event and
 * dismisses the dialog.
 */
package com.gallera.housekeepermeeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.hothouse.TypedValue2;
import com.gallera.housekeepermeeting.adapter.MeetingActivityDaiKeSpotCheckEvaluateAdapter;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.DaiKeSpotChcekCommitEvaluateMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckEvaluateMo;
import com.zaldevex.ziroomcoloreggs.eggs.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 代客抽查代码场景评价Dialog
 */
public class DaiKeSpotCheckDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private ImageView closeImg;
    private TextView headTitle;
    private RecyclerView evaluateRecyclerView;
    private TextView editTip;
    private FrameLayout commentFrameLayout;
    private EditText commentInput;
    private TextView countText;
    private TextView submitText;
    /**
     * Limit enforced by the text watcher; the counter label in afterTextChanged writes 80 directly
     * instead of reading this field.
     */
    private int maxLength = 80;
    private ListViewForScrollView commentAuditListView;
    private String callId;
    private final String meetingCode;
    private final String meetingConfigCode;
    private final String meetingRole;
    private final String stepCode;

    /**
     * Null until the listen request returns a result; submitEvaluate treats null as not ready.
     */
    private List<MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean> evaluateList;//评价列表数据源
    /**
     * Answers keyed by question position, so re-answering a question replaces its entry instead of
     * adding a second one.
     */
    private Map<Integer, DaiKeSpotChcekCommitEvaluateMo> evaluateResultMap = new HashMap<>();
    /**
     * Flat copy of the map's values, rebuilt after every answer change and sent as evaluateResult;
     * its order follows HashMap iteration, not question order.
     */
    private List<DaiKeSpotChcekCommitEvaluateMo> commitEvaluateList = new ArrayList<>();


    /**
     * Only stores identifiers; setDefaultSetting can run here, before onCreate, because it needs
     * only the Window, which the Dialog constructor has already created.
     */
    public DaiKeSpotCheckDialog(Context context, String callId, String meetingCode, String meetingConfigCode, String meetingRole, String stepCode) {
        super(context, R.style.base_Style_MyDialog_Loading);
        this.context = context;
        this.callId = callId;
        this.meetingCode = meetingCode;
        this.meetingConfigCode = meetingConfigCode;
        this.meetingRole = meetingRole;
        this.stepCode = stepCode;
        setDefaultSetting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first, because initListener and requestListen dereference the views it
        // assigns and would throw NullPointerException otherwise.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        requestListen();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.meeting_dialog_spot_check_evaluate, null);
        headTitle = view.findViewById(R.id.head_title);
        // Making the title focusable and requesting focus keeps initial focus off the comment
        // EditText.
        headTitle.setFocusable(true);
        headTitle.setFocusableInTouchMode(true);
        headTitle.requestFocus();
        closeImg = view.findViewById(R.id.close_img);
        evaluateRecyclerView = view.findViewById(R.id.evaluate_listview);
        editTip = view.findViewById(R.id.tv_edit_tips);
        commentFrameLayout = view.findViewById(R.id.fl_input_comment);
        commentInput = view.findViewById(R.id.et_cost_reason);
        countText = view.findViewById(R.id.tv_num);
        submitText = view.findViewById(R.id.submit);
        commentAuditListView = view.findViewById(R.id.comment_audit_listView);
        setContentView(view);
    }

    private void initListener() {
        closeImg.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }

    /**
     * 监听输入框字数，并请求评价题目
     */
    private void requestListen() {

        final TextWatcher watcher = new TextWatcher() {
            private CharSequence wordNum;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captures the full current text so afterTextChanged can compare its length with
                // maxLength.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // Shows the current length over the cap; for example, 12 typed characters read
                // 12/80.
                countText.setText(number + "/" + 80);
                editStart = commentInput.getSelectionStart();
                editEnd = commentInput.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed: typing an 81st
                // character at the end gives editStart = editEnd = 81, so delete(80, 81) trims the
                // text back to 80. The setText call below fires this watcher again with the
                // trimmed text.
                if (wordNum.length() > maxLength) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editEnd;
                    commentInput.setText(s);
                    commentInput.setSelection(tempSelection);
                }
            }
        };
        commentInput.addTextChangedListener(watcher);
        // The listen request carries the call, a fixed listenSeconds of 30, the meeting and the
        // logged-in account; its response supplies the questions.
        JSONObject params = new JSONObject();
        params.put("callId", callId);
        params.put("listenSeconds", 30);//听录音的时长,单位时s
        params.put("meetingCode", meetingCode);
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/check/listen", params, new LocalCallback<MeetingActivityDaiKeSpotCheckEvaluateMo>() {
            @Override
            public void onResult(@Nullable MeetingActivityDaiKeSpotCheckEvaluateMo result) {
                super.onResult(result);
                // A null result leaves evaluateList null, so submit keeps refusing with a prompt.
                if (result == null) {
                    return;
                }
                bindEvaluateList(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                // On failure only a toast is shown, and the question list stays empty.
                ToastUtils2.showToast(errMsg);
            }
        });
    }


    private void bindEvaluateList(MeetingActivityDaiKeSpotCheckEvaluateMo result) {
        evaluateList = result.getEvaluateList();
        result.getEvaluateStatus();
        result.getListenStatus();
        // Vertical list with auto-measure on and nested scrolling off, so the RecyclerView
        // measures itself to hold all its rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        evaluateRecyclerView.setHasFixedSize(true);
        evaluateRecyclerView.setNestedScrollingEnabled(false);
        evaluateRecyclerView.setLayoutManager(layoutManager);
        MeetingActivityDaiKeSpotCheckEvaluateAdapter evaluateAdapter = new MeetingActivityDaiKeSpotCheckEvaluateAdapter(context, evaluateList);
        evaluateRecyclerView.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new MeetingActivityDaiKeSpotCheckEvaluateAdapter.OnEvaluateItemClickListener() {
            @Override
            public void onItemViewClick(int position, String content) {

                DaiKeSpotChcekCommitEvaluateMo evaluateItem = new DaiKeSpotChcekCommitEvaluateMo();
                evaluateItem.setQuestion(evaluateList.get(position).getQuestion());
                evaluateItem.setAnswer(content);

                Log.e("DaiKeSpotCheckDialog", "回调对象 = " + JSON.toJSONString(evaluateItem));
                //有答案则保存，答案为空则移除该题
                if(!TextUtils.isEmpty(content)) {
                    evaluateResultMap.put(position, evaluateItem);
                }else{
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // walking the key set; the Integer key is unboxed for the == comparison with
                    // position.
                    for (Iterator<Integer> iterator = evaluateResultMap.keySet().iterator(); iterator.hasNext(); ) {
                        Integer key = iterator.next();
                        if (key == position) {
                            iterator.remove();
                        }
                    }
                }

                Log.e("DaiKeSpotCheckDialog", "Map集合evaluateResultMap = " + JSON.toJSONString(evaluateResultMap));

                // The submit list is rebuilt from scratch on each callback. For example, answers
                // at positions 0 and 2 out of three questions give a list of two, so submit
                // refuses until position 1 is answered.
                Iterator<Integer> iterator = evaluateResultMap.keySet().iterator();
                commitEvaluateList.clear();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    DaiKeSpotChcekCommitEvaluateMo daiKeSpotChcekCommitEvaluateMo = evaluateResultMap.get(key);
                    commitEvaluateList.add(daiKeSpotChcekCommitEvaluateMo);
                }

                Log.e("DaiKeSpotCheckDialog", "最终提交参数 = " + JSON.toJSONString(commitEvaluateList));

            }
        });


    }

    @Override
    public void onClick(View v) {
        // VdsAgent.onClick and SensorsDataAutoTrackHelper.trackViewOnClick bracket the handler and
        // report the click to the two analytics SDKs.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (R.id.close_img == id) {
            dismiss();
        } else if (R.id.submit == id) {
            submitEvaluate();
            // This event fires after submitEvaluate returns, so it is recorded even when
            // submission is refused for missing answers.
            TrackManager.trackEvent("meetingMp3Check");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitEvaluate() {
        //每道题都需要选择答案
        if (evaluateList == null || commitEvaluateList.size() != evaluateList.size()) {
            ToastUtils2.showToast("请选择问题答案");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("callId", callId);
        params.put("content", "");
        params.put("meetingCode", meetingCode);
        params.put("meetingConfigCode", meetingConfigCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        params.put("userCode", UserPreferences.getUser_account());
        //评价结果
        params.put("evaluateResult",commitEvaluateList);//存放题目和答案

        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/check/evaluate", params, new LocalCallback<MeetingActivityDaiKeSpotCheckEvaluateMo>() {
            @Override
            public void onResult(@Nullable MeetingActivityDaiKeSpotCheckEvaluateMo result) {
                super.onResult(result);
                // A null result returns silently, leaving the dialog open with no toast.
                if (result == null) {
                    return;
                }
                ToastUtils2.showToast("评价成功");
                // Posted with this fixed key and a null payload, so subscribers must match the key
                // string exactly.
                EventBus.getDefault().post(new TypedValue2<String>("onDaikeCheckSpootEvaluateSuccess",null));
                DaiKeSpotCheckDialog.this.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }


    /**
     * Called from the constructor: makes the dialog fill the screen with a transparent, unpadded
     * decor view anchored to the bottom, lets an outside touch cancel it and applies the shared
     * dialog animation. getWindow is non-null here because the Dialog constructor creates the
     * window.
     */
    public void setDefaultSetting() {
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.base_myDialogAnim);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        mWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        mWindow.setGravity(Gravity.BOTTOM);
    }
}
