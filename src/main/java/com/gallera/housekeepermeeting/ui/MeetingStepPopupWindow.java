/*
 * Shows a drop-down list of the current meeting's steps for the logged-in user, fetched from the
 * gateway "kirintor/flow/enter" endpoint. Tapping a step sends a "meetingLookBack" tracking event,
 * opens that step's route with meeting and step details in a Bundle, and finishes the host
 * Activity with RESULT_OK. The constructor inflates the layout and starts the request before the
 * window is sized to 40% of the screen width. The list fills in when the callback arrives. An
 * optional MeetingTimeProvider overrides the meeting duration passed on. getEnd separately calls
 * "kirintor/flow/end" and opens the meeting finish screen.
 */
package com.gallera.housekeepermeeting.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.adapter.DropDownPopAdapter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.model.MeetingFlowEndModel;
import com.gallera.commonlib.model.felowEnterModel;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 *  @desc       description     PopupWindow以及数据加载
 *  @file       com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow.java
 */
public class MeetingStepPopupWindow extends PopupWindow {

    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    private DropDownPopAdapter adapter;
    /**
     * Starts empty and is replaced by the model's list on each result; the click handler reads
     * this field, so it always indexes the latest list.
     */
    private List<felowEnterModel.StepsBean> steps = new ArrayList<>();

    /**
     * The adapter receives this value and it is used as "current_step" in tracking, so it must be
     * set before the steps result is handled.
     */
    private String currentStepName;

    /**
     * Optional; when set, its total replaces the per-step meetingDurationSecond in the Bundle.
     */
    private MeetingTimeProvider meetingTimeProvider;

    /**
     * The context must be an Activity, because the step click and getEnd cast it in order to
     * finish it.
     */
    public MeetingStepPopupWindow(Context context, String setpName) {
        super(context);
        this.context = context;
        initView(context);
        initWindow();
        currentStepName = setpName;
    }

    private void initView(Context context) {
        // Inflated with a null parent, so the root's layout params are ignored; initWindow sets
        // the width and height itself.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.meeting_step_pop_window, null);
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.lv_dropdown_list);
        loadSteps();
    }

    private void loadSteps() {
        steps.clear();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "kirintor/flow/enter", jsonObject, new LocalCallback<felowEnterModel>() {
            @Override
            public void onResult(final felowEnterModel model) {
                super.onResult(model);
                // On a null model or context the previous list and adapter are kept unchanged.
                if (model == null || context == null) {
                    return;
                }
                // The adapter is built only on the first successful result; later results reuse it
                // through updateData.
                steps = model.getSteps();
                if (adapter == null) {
                    adapter = new DropDownPopAdapter(steps, context, currentStepName);
                    // This listener is created once and captures the first model, so later
                    // refreshes do not change the meeting-level fields it puts in the Bundle.
                    adapter.setOnItemClickListener(new DropDownPopAdapter.DropDownPopItemClickListener() {
                        @Override
                        public void OnItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                            try {
                                org.json.JSONObject dropDownPopAdapterHolder_jsonObject = new org.json.JSONObject();
                                String current_step = "";
                                // Only checks that currentStepName is one of the steps; for
                                // example, with "Review" absent from the list, current_step stays
                                // "".
                                for (int i=0;i<steps.size();i++){
                                    if (currentStepName.equals(steps.get(i).getStepName())){
                                       current_step = steps.get(i).getStepName();
                                        break;
                                    }
                                }
                                dropDownPopAdapterHolder_jsonObject.put("current_step", current_step);
                                // position comes from the adapter and is used as an index into
                                // steps, so the two lists must stay aligned.
                                dropDownPopAdapterHolder_jsonObject.put("review_step", steps.get(position).getStepName());
                                TrackManager.trackEvent("meetingLookBack", dropDownPopAdapterHolder_jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("earliestStartTime", model.getEarliestStartTime());
                            bundle.putString("latestStartTime", model.getLatestStartTime());
                            bundle.putString("meetingCode", model.getMeetingCode());
                            bundle.putString("meetingDate", model.getMeetingDate());
                            bundle.putString("meetingName", model.getMeetingName());
                            bundle.putString("meetingRole", model.getMeetingRole());
                            bundle.putString("meetingStatus", model.getMeetingStatus());

                            bundle.putString("title", steps.get(position).getStepName());
                            bundle.putString("stepCode",steps.get(position).getStepCode());
                            bundle.putString("stepStatus",steps.get(position).getStepStatus());
                            bundle.putBoolean("isLast",steps.get(position).isLast());
                            // The provider's live total wins; otherwise the tapped step's own
                            // meetingDurationSecond is sent.
                            if (null != meetingTimeProvider) {
                                bundle.putInt("meetingDurationSecond", meetingTimeProvider.getMeetingAllTime());
                            } else {
                                bundle.putInt("meetingDurationSecond", steps.get(position).getMeetingDurationSecond());
                            }
                            bundle.putInt("stepDurationSecond", steps.get(position).getStepDurationSecond());
                            // The result is set before finish so the calling Activity receives
                            // RESULT_OK.
                            ActivityRouter.open(context, steps.get(position).getStepRoute(), bundle);
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    });
                    // The layout manager and adapter are attached only together with the first
                    // adapter creation.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.updateData(steps);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (context == null) {
                    return;
                }
                // On failure the message is shown, and the list stays as it was, which is empty on
                // the first load.
                ToastHelper.showToast(message);
            }
        });
    }

    private void initWindow() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // For example, a 1080-pixel-wide display gives a popup width of 432.
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        //获取屏幕的宽度
        int popWidth = (int) (screenWidth * .4);
        setContentView(contentView);
        //设置宽度
        setWidth(popWidth);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop获取焦点，默认获取
        setFocusable(true);
        //为pop设置动画
        setAnimationStyle(R.style.SimpleStepPopWindow_AnimationPreview);
        //设置弹出窗的背景
        setBackgroundDrawable(new ColorDrawable(0));
        //设置popupwindow可点击，默认为false
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // steps starts non-null, so this blocks showing only after a result whose getSteps()
        // returned null.
        if (steps == null) {
            return;
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Must be set before a step is tapped to affect the duration sent.
     */
    public void setMeetingAlltime(MeetingTimeProvider meetingAlltime) {
        this.meetingTimeProvider = meetingAlltime;
    }

    /**
     * Supplies the meeting's total time, which is passed on as meetingDurationSecond.
     */
    public interface MeetingTimeProvider {
        int getMeetingAllTime();
    }

    /**
     * Ends the given step. A non-null result opens the finish screen with the date, duration text,
     * minutes and message, then finishes the host Activity.
     */
    public void getEnd(String meetingCode, String meetingRole, String stepCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        GateWayService.requestGateWayService(context,ApiUrls.toreadUrl+"kirintor/flow/end", jsonObject, new LocalCallback<MeetingFlowEndModel>() {
            @Override
            public void onResult(MeetingFlowEndModel model) {
                super.onResult(model);
                if (model == null || context == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("data",model.getDate());
                bundle.putString("content",model.getDurationText());
                bundle.putString("time",model.getDurationMinute());
                bundle.putString("tips",model.getMessage());

                // Unlike a step click, no result is set before finishing.
                ActivityRouter.open(context,"zaldevexCustomer://zrMeetingModule/MeetingFinshActivity",bundle);
                ((Activity)context).finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (context == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }
}
