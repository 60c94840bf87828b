/*
 * Full-screen dialog for picking one housekeeper from a three-column grid and booking that person
 * for one house, identified by invNo. onCreate loads the candidate list from one of two endpoints
 * depending on isRelease, and the adapter's click callback records the chosen name and code and
 * re-enables the submit button. Submit sends the choice to the matching appoint endpoint with an
 * appointType of new, surrender or fire. On any response that reaches onResult, it posts an
 * EventBus event keyed by meetingEventKey, notifies the optional OnCommitKongkanListener with
 * type, and dismisses.
 */
package com.gallera.housekeepermeeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.hothouse.TypedValue2;
import com.gallera.housekeepermeeting.activity.hothouse.decoration.GridSpacingItemDecoration;
import com.gallera.housekeepermeeting.adapter.MeetingActivityHotHouseEmptyKongKanAdapter;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseAllManagersMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择安排空看管家
 */
public class HotHouseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleText;
    private ImageView closeImg;
    private RecyclerView housekeeperRv;
    private TextView mTxtClickTip;
    private TextView mTxtSubmit;
    //当前选择管家的姓名
    private String managerName;
    //当前选择管家的code
    private String managerCode;
    //当前登录用户的code
    private String userAccount;
    //房源编号
    private long invNo;
    //是否是释放的情况，true:释放，false：转火
    private boolean isRelease;
    /**
     * Read only on the release path, where true selects appointType new instead of surrender.
     */
    private boolean isNew;
    //安排空看的回调
    private OnCommitKongkanListener commitListener;

    /**
     * Not used to build requests; it is handed back unchanged through OnCommitKongkanListener.
     */
    private int type;

    /**
     * Key of the EventBus event posted after a successful submit; only the first constructor sets
     * it, so dialogs built with the second post a null key.
     */
    private String meetingEventKey;

    /**
     * Leaves isRelease false, so this dialog loads the fire list and submits to the fire endpoint.
     */
    public HotHouseDialog(Context context, long invNo,String meetingEventKey,  int type) {
        super(context, R.style.base_Style_MyDialog_Loading);
        this.context = context;
        this.meetingEventKey = meetingEventKey;
        userAccount = UserPreferences.getUser_account();
        this.invNo = invNo;
        this.type = type;
        setDefaultSetting();
    }

    /**
     * Sets the release flags but not meetingEventKey.
     */
    public HotHouseDialog(Context context, int type, long invNo, boolean isRelease, boolean isNew) {
        super(context, R.style.base_Style_MyDialog_Loading);
        this.context = context;
        userAccount = UserPreferences.getUser_account();
        this.invNo = invNo;
        this.isRelease = isRelease;
        this.isNew = isNew;
        this.type = type;
        setDefaultSetting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // The branch is fixed at construction; both loaders disable submit first, since no manager
        // has been chosen yet.
        if (isRelease) {
            loadReleaseManagers();
        } else {
            loadFireManagers();
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_dialog_hot_house, null);
        titleText = view.findViewById(R.id.head_title);
        closeImg = view.findViewById(R.id.close_img);
        housekeeperRv = view.findViewById(R.id.housekeeper_rv);
        mTxtClickTip = view.findViewById(R.id.txt_click_tip);
        mTxtSubmit = view.findViewById(R.id.txt_submit);
        setContentView(view);
    }

    private void initListener() {
        closeImg.setOnClickListener(this);
        mTxtSubmit.setOnClickListener(this);
    }

    /**
     * 获取释放的管家列表
     */
    private void loadReleaseManagers() {
        updateSubmitState();
        JSONObject params = new JSONObject();
        // The release endpoint takes the user as userCode and the fire endpoint as empCode, both
        // from the same account.
        params.put("userCode", userAccount);
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/release/house/keepers",
                params, new LocalCallback<MeetingActivityHotHouseAllManagersMo>() {
                    @Override
                    public void onResult(@Nullable MeetingActivityHotHouseAllManagersMo result) {
                        super.onResult(result);
                        // A null result leaves the grid empty and submit disabled.
                        if (result == null) {
                            return;
                        }
                        showManagers(result);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        ToastUtils2.showToast(errMsg);
                    }
                });
    }

    /**
     * 获取转火的管家列表
     */
    private void loadFireManagers() {
        updateSubmitState();
        JSONObject params = new JSONObject();
        params.put("empCode", userAccount);
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/fire/manager/list",
                params, new LocalCallback<MeetingActivityHotHouseAllManagersMo>() {
                    @Override
                    public void onResult(@Nullable MeetingActivityHotHouseAllManagersMo result) {
                        super.onResult(result);
                        if (result == null) {
                            return;
                        }
                        showManagers(result);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        ToastUtils2.showToast(errMsg);
                    }
                });
    }

    private void updateSubmitState() {
        // Submit is enabled only when both name and code are non-empty; disabling also turns off
        // focus and clicks, so taps on the grey button do nothing.
        if (TextUtils.isEmpty(managerName) || TextUtils.isEmpty(managerCode)) {
            mTxtSubmit.setFocusable(false);
            mTxtSubmit.setClickable(false);
            mTxtSubmit.setEnabled(false);
            mTxtSubmit.setBackgroundResource(R.drawable.base_shape_pricing_middle_finance_gray);
        } else {
            mTxtSubmit.setBackgroundResource(R.drawable.shape_round_1458fb);
            mTxtSubmit.setFocusable(true);
            mTxtSubmit.setClickable(true);
            mTxtSubmit.setEnabled(true);
        }
    }

    //显示管家
    private void showManagers(MeetingActivityHotHouseAllManagersMo result) {
        if (result == null) {
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        housekeeperRv.setLayoutManager(gridLayoutManager);
        // Three columns with 10dp spacing converted to pixels; a decoration is added on each call,
        // and this runs once per onCreate.
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, DensityUtils.dip2px(context, 10), false);
        housekeeperRv.addItemDecoration(spacingItemDecoration);
        MeetingActivityHotHouseEmptyKongKanAdapter emptyKongKanAdapter = new MeetingActivityHotHouseEmptyKongKanAdapter(context, result.getHousebook());
        housekeeperRv.setAdapter(emptyKongKanAdapter);
        emptyKongKanAdapter.setOnItemClickListener(new MeetingActivityHotHouseEmptyKongKanAdapter.EmptyKongKanItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String managerName, String managerCode) {
                // Qualified with HotHouseDialog.this because the callback parameters shadow the
                // fields of the same names.
                HotHouseDialog.this.managerName = managerName;
                HotHouseDialog.this.managerCode = managerCode;
                LogUtils2.e("MeetingActivityHotHouseDialog", "管家姓名:" + HotHouseDialog.this.managerName + ";\n管家code:" + HotHouseDialog.this.managerCode);
                updateSubmitState();
            }
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.close_img) {
            if (this.isShowing()) {
                this.dismiss();
            }
        } else if (id == R.id.txt_submit) {
            // Blocks only when both values are empty; until updateSubmitState has seen both set,
            // the button stays disabled anyway.
            if (TextUtils.isEmpty(managerName)&&TextUtils.isEmpty(managerCode)){
                ToastHelper.showToast("请选择安排空看的管家");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JSONObject params = new JSONObject();
            params.put("managerName", managerName);
            params.put("managerCode", managerCode);
            params.put("invNo", invNo);
            // Falls back to a fixed default city code when the stored preference is empty.
            params.put("cityCode", TextUtils.isEmpty(UserPreferences.getCityCode()) ? "110000" : UserPreferences.getCityCode());
            String url;
            // Example: isRelease true with isNew false sends appointType surrender to the release
            // endpoint, while isRelease false sends fire to the fire endpoint.
            if (isRelease) {
                url = UrlConfig.baseUrl + "kirintor/release/empty/appoint";
                params.put("appointType", isNew ? "new" : "surrender");
            } else {
                url = UrlConfig.baseUrl + "kirintor/fire/empty/appoint";
                params.put("appointType", "fire");
            }
            GateWayService.requestGateWayService(context, url, params, new LocalCallback<JSONObject>() {
                @Override
                public void onResult(@Nullable JSONObject result) {
                    // There is no null check here, so any response that reaches onResult is
                    // treated as success.
                    super.onResult(result);
                    EventBus.getDefault().post(new TypedValue2<>(meetingEventKey,null));
                    ToastUtils2.showToast("操作成功");
                    if (commitListener != null) {
                        // The listener is optional and receives the type passed to the
                        // constructor, unchanged.
                        commitListener.onCommitKongkan(type);
                    }
                    //安排空看成功之后dismiss窗口
                    HotHouseDialog.this.dismiss();
                }

                @Override
                public void onFailure(String errMsg) {
                    super.onFailure(errMsg);
                    ToastUtils2.showToast(errMsg);
                }
            });

        }
    }

    /**
     * Same window setup as DaiKeSpotCheckDialog: full screen, transparent, unpadded, anchored to
     * the bottom, with an outside touch cancelling the dialog.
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


    /**
     * Replaces any earlier listener; it must be set before a submit succeeds, or the callback is
     * skipped.
     */
    public void setOnCommitKongkanSuccess(OnCommitKongkanListener listener) {
        this.commitListener = listener;
    }

    public interface OnCommitKongkanListener {
        void onCommitKongkan(int type);
    }


}
