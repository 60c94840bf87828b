/*
 * Shows a drop-down list of a meeting's steps and navigates to the step the user taps. The
 * constructor reads meeting, role, step and previous-step extras from an Intent, inflates the list
 * and posts them to the gateway's flow/enter endpoint. The response fills the adapter later, so
 * the list can still be empty when the popup is first shown. A tap records an analytics event,
 * sends the target route over the socket so other participants can follow, opens the step screen
 * and finishes the hosting Activity. Optional timer providers, set before a tap, supply the
 * durations passed on; getEnd separately posts flow/end and opens the finish screen.
 */
package com.gallera.housekeepermeeting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.model.MeetingFlowEndModel;
import com.gallera.commonlib.model.felowEnterModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingDropDownPopAdapter;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.RouterCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MeetingStepPopupView extends PopupWindow {
    private View contentView;
    /**
     * Replaced wholesale by each flow/enter response; it starts as an empty list so showAsDropDown
     * passes its null check before any response arrives.
     */
    private List<felowEnterModel.StepsBean> steps = new ArrayList<>();
    private String stepCode;
    private String meetingCode;
    private String meetingRole;
    private String preStepCode;
    /**
     * -1 is the default when the Intent has no preStepTime extra, and loadSteps treats it as "no
     * previous step".
     */
    private int preStepTime;
    private MeetingDropDownPopAdapter dropDownAdapter;
    private Context context;
    /**
     * Both providers are optional: without the global one the server's meeting duration is
     * forwarded, and without the step one no previous-step keys are passed on.
     */
    private MeetingTimeProvider meetingAllTimeProvider;
    private MeetingTimeProvider meetingStepTimeProvider;
    RecyclerView recyclerView;

    public MeetingStepPopupView(Context context, Intent intent) {
        super(context);
        this.context = context;
        stepCode = intent.getStringExtra("stepCode");
        meetingCode = intent.getStringExtra("meetingCode");
        meetingRole = intent.getStringExtra("meetingRole");
        preStepCode = intent.getStringExtra("preStepCode");
        preStepTime = intent.getIntExtra("preStepTime", -1);
        initView(context);
        setupPopup();
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.housekeeper_meeting_meeting_dropdown_popwindow, null);
        recyclerView = contentView.findViewById(R.id.recycler);
        loadSteps();
    }

    /**
     * The request body always carries user, meeting, role and current step. preStep is added only
     * when both a previous step code and a duration were passed in: preStepCode "S1" with
     * preStepTime 95 adds preStep {stepCode: S1, durationSecond: 95}, while an empty code or -1
     * leaves it out.
     */
    private void loadSteps() {
        steps.clear();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);

        //有上一节点的流转信息时才上传preStep
        if (!TextUtils.isEmpty(preStepCode) && -1 != preStepTime) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("stepCode", preStepCode);
            jsonObject1.put("durationSecond", preStepTime);
            jsonObject.put("preStep", jsonObject1);
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "kirintor/v2/flow/enter", jsonObject, new LocalCallback<felowEnterModel>() {
            @Override
            public void onResult(felowEnterModel model) {
                super.onResult(model);
                // A null model or lost context leaves the list as it was and tells the user
                // nothing.
                if (model == null || context == null) {
                    return;
                }
                steps = model.getSteps();
                // The adapter and layout manager are built on the first response only; later
                // responses just swap data, so the click listener keeps the model captured from
                // that first response.
                if (dropDownAdapter == null) {
                    dropDownAdapter = new MeetingDropDownPopAdapter(steps, context, stepCode);
                    dropDownAdapter.setOnItemClickListener((itemView, viewHolder, position) -> onStepClick(model, itemView, viewHolder, position));
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(dropDownAdapter);
                } else {
                    dropDownAdapter.updateData(steps);
                }
            }

            // Must run with an Activity context, because it ends by setting RESULT_OK on that
            // Activity and finishing it; the step at position is read from the current steps list.
            private void onStepClick(felowEnterModel model, View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                //防止重复点击
                if (ClickUtils.isFastDoubleClick(0)) {
                    return;
                }
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    // The current step's name is found by matching stepCode against the list; if
                    // nothing matches, the event carries an empty name.
                    String current = "";
                    for (int i = 0; i < steps.size(); i++) {
                        if (stepCode.equals(steps.get(i).getStepCode())) {
                            current = steps.get(i).getStepName();
                            break;
                        }
                    }
                    jsonObject.put("current_step", current);
                    jsonObject.put("target_step", steps.get(position).getStepName());
                    jsonObject.put("participants_type", meetingRole);    //参会人类型
                    // The event name depends on the stored scene code; any other scene code
                    // records no event, but navigation still goes ahead.
                    if ("morning_chufang".equals(PreferenceHelper.getString(context, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("meetingreview", jsonObject);
                    } else if ("morning_shoufang".equals(PreferenceHelper.getString(context, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("smeetingreview", jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Meeting fields come from the flow/enter response, step fields from the tapped
                // entry; the opened screen receives this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("earliestStartTime", model.getEarliestStartTime());
                bundle.putString("latestStartTime", model.getLatestStartTime());
                bundle.putString("meetingCode", model.getMeetingCode());
                bundle.putString("meetingDate", model.getMeetingDate());
                bundle.putString("meetingName", model.getMeetingName());
                bundle.putString("meetingRole", model.getMeetingRole());
                bundle.putString("meetingStatus", model.getMeetingStatus());
                bundle.putString("title", steps.get(position).getStepName());
                bundle.putString("stepCode", steps.get(position).getStepCode());
                bundle.putString("stepStatus", steps.get(position).getStepStatus());
                bundle.putBoolean("isLast", steps.get(position).isLast());
                bundle.putBoolean("isFirst", steps.get(position).isFirst());
                // A running global timer wins over the server's meeting duration, so the next
                // screen continues from the locally counted time.
                if (meetingAllTimeProvider != null) {
                    bundle.putInt("meetingDurationSecond", meetingAllTimeProvider.getMeetingTime());
                } else {
                    bundle.putInt("meetingDurationSecond", steps.get(position).getMeetingDurationSecond());  //会议持续时间
                }
                bundle.putInt("stepDurationSecond", steps.get(position).getStepDurationSecond());  //当前流程持续时间
                // These are the same keys this class's constructor reads from its Intent, so a
                // popup opened from the next screen reports the step being left as preStep with
                // its elapsed seconds.
                if (meetingStepTimeProvider != null) {
                    bundle.putString("preStepCode", stepCode);
                    bundle.putInt("preStepTime", meetingStepTimeProvider.getMeetingTime());
                }
                //socket 同步传递的参数
                MeetingSocketModel socketModel = new MeetingSocketModel();
                socketModel.setOperate("opt");
                socketModel.setMeetingCode(model.getMeetingCode());
                socketModel.setUserCode(UserPreferences.getUser_account());
                StringBuilder stringBuilder = new StringBuilder(steps.get(position).getStepRoute());
                // Always true here, since many keys were put above.
                if (bundle.size() > 0) {
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        if (stringBuilder.toString().contains("?")) {
                            stringBuilder.append("&");
                        } else {
                            stringBuilder.append("?");
                        }
                    }
                    for (String key : bundle.keySet()) {
                        stringBuilder.append(key + "=" + Uri.encode(String.valueOf(bundle.get(key))) + "&");
                    }
                    stringBuilder.append("syncType=sync");
                }
                socketModel.setRouters(stringBuilder.toString());
                // The sync message goes out before this client navigates.
                SocketClient.getInstance(context).sendMessage(socketModel, "kirintor");
                ActivityRouter.open(context, steps.get(position).getStepRoute(), bundle, new RouterCallback() {
                    @Override
                    public boolean beforeOpen(Context context, Uri uri) {
                        return false;
                    }

                    @Override
                    public void afterOpen(Context context, Uri uri) {

                    }

                    @Override
                    public void error(Context context, Uri uri, Throwable e) {

                    }

                    // When the route cannot be resolved, the same sync message is sent again and a
                    // fallback screen is opened with the same bundle.
                    @Override
                    public void notFound(Context context, Uri uri) {
                        //界面跳转，发送数据
                        SocketClient.getInstance(MeetingStepPopupView.this.context).sendMessage(socketModel, "kirintor");
                        ActivityRouter.open(MeetingStepPopupView.this.context, "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity", bundle);
                    }
                });
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                if (context == null) {
                    return;
                }
                // Shows the server's error text; the list keeps its previous contents.
                ToastHelper.showToast(errMessage);
            }
        });
    }

    /**
     * Full width with content height; the transparent background together with outside-touchable
     * lets taps outside the list dismiss it, and focusable makes it take key input.
     */
    private void setupPopup() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.dropdown_popup_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only a null step list from the last response blocks showing; an empty list still shows
        // an empty popup.
        if (steps == null) {
            return;
        }
        super.showAsDropDown(anchor);
    }

    //本次请求依赖全局timer
    public void setMeetingAlltime(MeetingTimeProvider provider) {
        meetingAllTimeProvider = provider;
    }

    //本次请求依赖流程timer
    public void setMeetingSteptime(MeetingTimeProvider provider) {
        meetingStepTimeProvider = provider;
    }

    /**
     * Independent of loadSteps and the fields: it uses only its arguments, and on success finishes
     * the context, which must therefore be an Activity.
     */
    public void getEnd(String meetingCode, String meetingRole, String stepCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "kirintor/flow/end", jsonObject, new LocalCallback<MeetingFlowEndModel>() {
            @Override
            public void onResult(MeetingFlowEndModel model) {
                super.onResult(model);
                if (model == null || context == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("data", model.getDate());
                bundle.putString("content", model.getDurationText());
                bundle.putString("time", model.getDurationMinute());
                bundle.putString("tips", model.getMessage());
                ActivityRouter.open(context, "zaldevexCustomer://zrMeetingModule/MeetingFinshActivity", bundle);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                if (context == null) {
                    return;
                }
                ToastHelper.showToast(errMessage);
            }
        });
    }

    /**
     * Supplies an elapsed time that onStepClick stores under duration-in-seconds keys.
     */
    public interface MeetingTimeProvider {
        int getMeetingTime();
    }
}
