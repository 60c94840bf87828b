/*
 * Shows a contract's handover items room by room and lets permitted users add, overwrite and
 * submit them. Arguments read in onCreateView set the contract code, version id and audit state.
 * onActivityCreated builds the list and requests the room list, whose reply builds one tab per
 * room and loads the first room's items. Choosing a tab, resuming the screen or a successful
 * overwrite reloads the items for the current roomId. Some of the requests post MyEvent messages
 * on a private EventBus to which only the host activity is registered.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.R2;
import com.zaldevex.android.manager.bean.EffectsBean;
import com.zaldevex.android.manager.bean.HandoverRoomBean;
import com.zaldevex.android.manager.bean.IsHaveConfiguration;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：美容工具信息
 */

public class ArticleInfoFragment extends BaseFragment {
    @BindView(R2.id.add_article_lin)
    LinearLayout addArticleLin;
    @BindView(R2.id.tab_lin)
    RadioGroup tabLin;
    @BindView(R2.id.ArticleRecyclerView)
    RecyclerView ArticleRecyclerView;
    @BindView(R2.id.noData)
    TextView noData;
    //点击保存、提交，刷新数据后，提示toast
    public boolean showSaveToast;
    Unbinder unbinder;
    /**
     * Captured in onActivityCreated and used as the Context for views, requests and dialogs.
     */
    private Activity activity;
    private View rootView;
    /**
     * Screen density used to turn dp sizes into pixels; 0 until onActivityCreated sets it.
     */
    private float density = 0;
    public String contractCode, roomId, roomTypeCode, roomName, hireContractCode, articleCode;
    /**
     * Cleared by initView when isPermission fails, and switched by isHaveConfiguration; passed to
     * the adapter and to the add-item screen.
     */
    public boolean canEdit = true;
    public int auditState;
    /**
     * Bundle keys that onCreateView reads; whoever creates this fragment must use the same
     * strings.
     */
    private String contractCodeKey = "contractCode";
    private String versionIdKey = "zaldevexVersionId";
    private String auditStateKey = "audiStateValue";
    /**
     * The list handed to the adapter in initView; getEffectByRoomId clears and refills it before
     * notifying the adapter.
     */
    private ArrayList<EffectsBean.EffectsData> effectsList = new ArrayList<>();
    ArticleAdapter adapter;
    private ConfirmDialog dialog;
    private int versionId;
    /**
     * A private bus rather than the default one, so its events reach only the subscribers
     * registered on it, which here is just the host activity.
     */
    public EventBus eventBus;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_article_info, null);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            contractCode = getArguments().getString(contractCodeKey);
            // getInt returns 0 when a key is absent, so a missing version id or audit state
            // becomes 0.
            versionId = getArguments().getInt(versionIdKey);
            auditState = getArguments().getInt(auditStateKey);
        }
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        density = getResources().getDisplayMetrics().density;
        // initView must run before getRoomList because the room reply calls setTabLinData and the
        // adapter, which both depend on views and the adapter set up here.
        initView();
        getRoomList();
        // The bus is created after the room request is sent; callbacks that post to it run later,
        // when the replies arrive.
        eventBus = new EventBus();
        eventBus.register(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // roomId is set only once the room list reply arrives, so the first resume usually skips
        // this; on later resumes, such as returning from the add-item screen, the current room is
        // reloaded.
        if (!CommonUtils.isEmpty(roomId)) {
            getEffectByRoomId();
        }
    }

    public void initView() {
        addArticleLin.setVisibility(View.VISIBLE);
        // When editing is not permitted the add button is hidden and canEdit is locked to false
        // before the adapter is created.
        if (!isPermission()) {
            canEdit = false;
            addArticleLin.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ArticleRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ArticleRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ArticleAdapter(activity, effectsList);
        ArticleRecyclerView.setAdapter(adapter);
    }

    //多个房间tab设置
    public void setTabLinData(final ArrayList<HandoverRoomBean.HandoverRoomData> roomList) {
        // For each room a tab is added, followed by a divider view, so child positions in the
        // group do not match room indexes; the tabs are matched by id instead.
        for (int i = 0; i < roomList.size(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(roomList.get(i).roomName);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.tablin_tab_bg_selector);

            radioButton.setTextSize(12);
            ColorStateList colorStateList = ContextCompat.getColorStateList(activity, R.color.tablin_tab_tv_selector);
            radioButton.setTextColor(colorStateList);

            // The id equals the room's index in roomList, which the change listener below relies
            // on to look up the room.
            radioButton.setId(i);
            // Sizes are in dp times density; at density 2.0 a tab is 150 by 102 pixels with 20
            // pixels padding on each side.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) (75 * density), (int) (51 * density));
            radioButton.setPadding((int) (density * 10), 0, (int) (density * 10), 0);
            radioButton.setLayoutParams(params);
            tabLin.addView(radioButton);
            //房间tab 之间的分割线
            View view = new View(activity);
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.line));
            view.setLayoutParams(new LinearLayout.LayoutParams((int) (75 * density), (int) (0.5 * density)));
            tabLin.addView(view);
            // The first tab is checked before the listener is attached, so the listener does not
            // fire for it and its items are loaded directly here.
            if (i == 0) {
                radioButton.setChecked(true);
                roomId = roomList.get(0).roomId;                                //默认显示第一个房间的
                roomTypeCode = roomList.get(0).roomTypeCode;
                roomName = roomList.get(0).roomName;
                getEffectByRoomId();
            }
        }
        tabLin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // checkId is the index set via setId, so the room data comes straight from the
                // same list that built the tabs.
                roomId = roomList.get(checkId).roomId;
                roomTypeCode = roomList.get(checkId).roomTypeCode;
                roomName = roomList.get(checkId).roomName;
                getEffectByRoomId();
            }
        });
    }

    @OnClick({R2.id.add_article_lin})
    public void onViewClicked(View view) {
        // Passes the current room's fields and the current canEdit to the add-item screen; until
        // the room list has loaded, the room fields are still null.
        if (view.getId() == R.id.add_article_lin) {
            ActivityNavigator.startAddArticleActivity(activity, roomTypeCode, roomId, hireContractCode, contractCode
                    , versionId, canEdit, roomName, articleCode);
        }
    }

    /**
     * 管家端被分配的管家权限，
     * 查看权限
     */
    public boolean isPermission() {
        // Editing is allowed only when auditState is not 2 and the steward type contains neither
        // of the two role titles checked; either match makes this false.
        return 2 != auditState && !UserPreferences.getStewardType().contains("总监")
                && !UserPreferences.getStewardType().contains("经理");

    }

    /**
     * 获取房间列表
     */
    public void getRoomList() {
        Map<String, String> params = new HashMap<>();
        params.put("hireContractId", contractCode);
        params.put("interfaceId", "93");
        new NetRequest<HandoverRoomBean>(activity, ApiUrls.crmReserveUrl,
                "interfaceTransfer/transfer", params, HandoverRoomBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(HandoverRoomBean roomBean) {
                // A null check on the bound view skips the update once onDestroyView has unbound
                // the views.
                if (addArticleLin != null) {
                    // With no rooms, no tabs are built, no items are requested and the add button
                    // is hidden.
                    if (roomBean == null || roomBean.data.isEmpty()) {
                        addArticleLin.setVisibility(View.GONE);
                    } else {
                        setTabLinData(roomBean.data);
                        // The configuration check runs only for users who may edit, since its
                        // result can only take away editing rights.
                        if (isPermission()) {
                            isHaveConfiguration();                                             //是否生成配置方案
                        }
                    }

                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }

            }
        }.commonRequest();

    }

    /**
     * 获取房间物品列表
     */
    public void getEffectByRoomId() {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("interfaceId", "80");
        new NetRequest<EffectsBean>(activity, ApiUrls.crmReserveUrl,
                "interfaceTransfer/transfer", params, EffectsBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(EffectsBean bean) {
                // The list is cleared first, so a null or empty reply leaves it empty and the
                // empty-state text is shown.
                effectsList.clear();
                if (bean != null && !bean.data.isEmpty()) {
                    effectsList.addAll(bean.data);
                    // The adapter gets the current room and permission values only when items
                    // exist; with an empty reply it keeps the previous values.
                    adapter.setParam(roomTypeCode, roomId, contractCode, versionId, canEdit, roomName);
                }
                if (effectsList != null && effectsList.isEmpty()) {
                    if (ArticleRecyclerView != null)
                        ArticleRecyclerView.setVisibility(View.GONE);
                    if (noData != null)
                        noData.setVisibility(View.VISIBLE);
                } else {
                    if (noData != null)
                        noData.setVisibility(View.GONE);
                    if (ArticleRecyclerView != null)
                        ArticleRecyclerView.setVisibility(View.VISIBLE);
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();

                // The toast text depends on whether the reloaded list is empty after an overwrite.
                if (showSaveToast) {
                    if (effectsList.isEmpty()) {
                        ToastUtils2.showToast("美容工具中业主遗留物品为空");
                    } else {
                        ToastUtils2.showToast("请完善每项信息后，提交信息，并业主确认");
                    }
                    showSaveToast = false;
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.commonRequest();

    }

    /**
     * 保存
     */
    public void getAndSaveBeautyTool() {
        Map<String, String> params = new HashMap<>();
        params.put("hireContractId", contractCode);
        params.put("interfaceId", "79");
        new NetRequest<BaseJson>(activity, ApiUrls.crmReserveUrl,
                "interfaceTransfer/transfer", params, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson json) {
                if (json != null) {
                    // After a successful overwrite the current room is reloaded; the flag set next
                    // is read and cleared by that reload's success handler.
                    getEffectByRoomId();
                    showSaveToast = true;

                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.commonRequest();

    }

    /**
     * 判断是否已生成配置方案
     */
    public void isHaveConfiguration() {
        Map<String, String> params = new HashMap<>();
        params.put("hireContractId", contractCode);
        params.put("interfaceId", "86");
        new NetRequest<IsHaveConfiguration>(activity, ApiUrls.crmReserveUrl,
                "interfaceTransfer/transfer", params, IsHaveConfiguration.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(IsHaveConfiguration configurationBean) {
                if (configurationBean != null) {
                    //已生成配置方案
                    if (configurationBean.data) {
                        if (addArticleLin != null)
                            addArticleLin.setVisibility(View.GONE);
                        canEdit = false;
                        eventBus.post(new MyEvent(2, "不可编辑"));
                    } else {
                        LogUtils.i("------配置方案未生成-----", "=====");
                        if (addArticleLin != null)
                            addArticleLin.setVisibility(View.VISIBLE);
                        canEdit = true;
                    }
                    //为适配器传参
                    adapter.setParam(roomTypeCode, roomId, contractCode, versionId, canEdit, roomName);
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.commonRequest();

    }


    /**
     * 提交
     */
    public void validateAppDeliveryEffects(int saveFlag) {
        Map<String, String> params = new HashMap<>();
        LogUtils.i("提交信息--hireContractId--", "----");
        params.put("hireContractId", contractCode);
        params.put("interfaceId", "87");
        new NetRequest<BaseJson>(activity, ApiUrls.crmReserveUrl,
                "interfaceTransfer/transfer", params, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson json) {
                if (json != null) {
                    // Only flags 3 and 2 post a message to the activity; any other flag sends the
                    // request and posts nothing on success.
                    switch (saveFlag) {
                        case 3:
                            eventBus.post(new MyEvent(2, "发起业主确认"));
                            break;
                        case 2:
                            eventBus.post(new MyEvent(2, "保存成功"));
                            break;
                        default:
                            break;
                    }

                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
                // Every failure posts the failure message, even when no error text was shown.
                eventBus.post(new MyEvent(2, "保存失败"));
            }
        }.commonRequest();
    }

    /**
     * 弹框
     */
    public void showDialog() {
        dialog = new ConfirmDialog(activity, "确定", "取消");
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // Confirming overwrites the item data through getAndSaveBeautyTool before the
                // dialog is dismissed.
                getAndSaveBeautyTool();
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        // With outside touches disabled, the dialog closes only through its confirm or cancel
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The title is set after show, on a dialog that is already visible.
        dialog.setTitle("是否同意覆盖物品信息？");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("onDestroyView---", "-----------");
        // After unbinding, the bound views are null, which is why the request callbacks null-check
        // addArticleLin, ArticleRecyclerView and noData.
        unbinder.unbind();
    }


    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }
}
