/*
 * Records a take-look review with the next return-visit time, an optional house type and room, and
 * a remark, then submits it through the presenter. The type argument decides the form: 0 hides the
 * house type and room rows and skips their checks, 1 shows them and requires them. setDatas fills
 * the return-time bounds, the house-type options, the section titles and handleStatus. The time
 * picker is bounded by the first two return-time values, and the house type comes from a bottom
 * dialog, while the room arrives as a ZraHouseNumberEvent on EventBus. onSaveBtnClick validates
 * the fields, builds a ZraBusinessHandleLResultParam with the logged-in account's code and name
 * and calls saveBusinessHandle. A successful save posts BusinessHandleEvent(true) and finishes the
 * host activity.
 */
package com.gallera.zra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;
import com.gallera.zra.model.ZraHouseNumberEvent;
import com.gallera.zra.model.ZraItemBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.common.bus.event.BusinessHandleEvent;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 带看复盘 Fragment
 */
public class ZraTakeLookReviewFragment extends BaseFragment implements TextWatcher, View.OnClickListener, ZraBusinessHandleContract.View2 {

    /* 带看复盘类型：0-无房型必填，1-有房型必填 */
    private int type = 0;
    /**
     * Passed as the first argument of the presenter's getData request.
     */
    private String dealType = "3";
    private String businessFid = "";
    private String projectFid = "";

    /**
     * Copied from the enum bean in setDatas and sent unchanged in the result param; it stays null
     * if setDatas never ran.
     */
    private String handleStatus;
    /**
     * Null until a house type is chosen; TextUtils.isEmpty treats null and "" alike, so both count
     * as unchosen.
     */
    private String houseTypeValue;
    /**
     * Room id and number from the latest ZraHouseNumberEvent, reset to empty when the house type
     * changes.
     */
    private String roomId;
    private String roomNum;
    /**
     * Stays null if the user never types, and that null is sent as the handle record.
     */
    private String remark;
    /**
     * Holds the end time string from the picker; onSaveBtnClick requires it whatever the type.
     */
    private String returnVisitTime;

    /**
     * Latest non-null option groups from setDatas; a null group in a later call keeps the earlier
     * one.
     */
    private ZraItemBean returnTimeItem;
    private ZraItemBean houseTypeItem;
    private ZraItemBean roomItem;

    /**
     * Reusable buffer of display texts, rebuilt on every dialog show so list positions match
     * option positions.
     */
    private List<String> itemTexts = new ArrayList<>();
    /**
     * showTimePicker needs at least two entries and reads only the values of the first two.
     */
    private List<ZraTextValueBean> returnTimeOptions = new ArrayList<>();
    private List<ZraTextValueBean> houseTypeOptions = new ArrayList<>();

    /**
     * The builder is created once and reused, and bottomDialog and timeDialog hold the current
     * dialogs so onDestroy can dismiss them.
     */
    private BottomListDialog.Builder dialogBuilder;
    private BottomListDialog bottomDialog;
    private TimePickerHelper timeDialog;

    private RelativeLayout returnTimeLayout;
    private TextView returnTimeTitleText;
    private TextView returnTimeText;
    private RelativeLayout houseTypeLayout;
    private TextView houseTypeTitleText;
    private TextView houseTypeText;
    private RelativeLayout roomLayout;
    private TextView roomTitleText;
    private TextView roomNumText;
    private EditText remarkInput;
    private TextView remarkCount;

    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    /**
     * The argument keys written here must match the ones loadArguments reads back.
     */
    public static ZraTakeLookReviewFragment newInstance(int takeLookType, String businessFid, String projectFid) {
        Bundle args = new Bundle();
        args.putInt("zra_take_look_type", takeLookType);
        args.putString("zra_business_fid", businessFid);
        args.putString("zra_project_fid", projectFid);
        ZraTakeLookReviewFragment fragment = new ZraTakeLookReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it getHouseNumber would never receive
        // room selections.
        EventBus.getDefault().register(this);
    }

    /**
     * 创建 Presenter
     */
    protected ZraBusinessHandleContract.Presenter createPresenter() {
        return new ZraBusinessHandlePresenter(this);
    }

    /**
     * 设置Presenter
     */
    public void setPresenter(ZraBusinessHandleContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 判断Fragment是否添加到Activity
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * 获取上下文
     */
    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected void initDatas() {
        loadArguments();
    }

    private void loadArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getInt("zra_take_look_type");
            businessFid = arguments.getString("zra_business_fid");
            projectFid = arguments.getString("zra_project_fid");
        }

        // type must be read before bindViews, which uses it to show or hide the house and room
        // rows.
        bindViews();
        ((ZraBusinessHandleContract.Presenter) mPresenter).getData(dealType, businessFid, projectFid);
    }

    private void bindViews() {
        returnTimeLayout = mRootView.findViewById(R.id.ck_);
        returnTimeTitleText = mRootView.findViewById(R.id.j6x);
        returnTimeText = mRootView.findViewById(R.id.e_o);

        houseTypeLayout = mRootView.findViewById(R.id.cjw);
        houseTypeTitleText = mRootView.findViewById(R.id.j6m);
        houseTypeText = mRootView.findViewById(R.id.ef6);
        // The divider lines are hidden and shown together with the rows they separate.
        View lineView001 = mRootView.findViewById(R.id.fyh);

        roomLayout = mRootView.findViewById(R.id.cjt);
        roomTitleText = mRootView.findViewById(R.id.j6l);
        roomNumText = mRootView.findViewById(R.id.ef1);
        View lineView002 = mRootView.findViewById(R.id.fyg);

        remarkInput = mRootView.findViewById(R.id.ffu);
        remarkCount = mRootView.findViewById(R.id.git);

        // 无房间的情况
        if (type == 0) {
            houseTypeLayout.setVisibility(View.GONE);
            lineView001.setVisibility(View.GONE);
            roomLayout.setVisibility(View.GONE);
            lineView002.setVisibility(View.GONE);
        } else if (type == 1) {
            houseTypeLayout.setVisibility(View.VISIBLE);
            lineView001.setVisibility(View.VISIBLE);
            roomLayout.setVisibility(View.VISIBLE);
            lineView002.setVisibility(View.VISIBLE);
        }

        bindListeners();
    }

    private void bindListeners() {
        returnTimeLayout.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);
        roomLayout.setOnClickListener(this);

        remarkInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tracking runs after dispatch for every click, including when a helper returns early with
        // a toast.
        int viewId = v.getId();
        if (viewId == R.id.ck_) {
            onReturnTimeClick();
        } else if (viewId == R.id.cjw) {
            onHouseTypeClick();
        } else if (viewId == R.id.cjt) {
            onHouseNumberClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s and trims it; for example "  ab " displays "2/150". The
        // limit is only displayed here.
        remark = remarkInput.getText().toString().trim();

        remarkCount.setText(remark.length() + "/150");
    }

    private void onReturnTimeClick() {
        // Uses the title shown on screen, which setDatas may have replaced with the server title.
        final String title = returnTimeTitleText.getText().toString();
        showTimePicker(title);
    }

    private void onHouseTypeClick() {
        // pickerType 2 is the only value applyHouseType acts on.
        showBottomListDialog(houseTypeOptions, 2);
    }

    private void onHouseNumberClick() {
        // A room is searched within the chosen house type, whose value is passed to the search
        // screen.
        if (TextUtils.isEmpty(houseTypeValue)) {
            ToastUtils2.showToast("请先选择房型!");
            return;
        }
        ZraActivityNavigator.startZraSearchHouseNumberActivity(getContext(), houseTypeValue, 1);
    }

    @Override
    public void setDatas(ZraDealTodoEnumBean enumBean) {
        // A null bean leaves every field and view unchanged.
        if (enumBean == null) return;

        if (enumBean.getReturnVisitTimeList() != null) {
            returnTimeItem = enumBean.getReturnVisitTimeList();
        }
        if (enumBean.getHouseTypeFidList() != null) {
            houseTypeItem = enumBean.getHouseTypeFidList();
        }
        if (enumBean.getRoomFidList() != null) {
            roomItem = enumBean.getRoomFidList();
        }

        // Overwritten on each call, even with null.
        handleStatus = enumBean.getHandleStatus();

        if (returnTimeItem != null && returnTimeItem.getContent() != null) {
            returnTimeOptions.addAll(returnTimeItem.getContent());
            returnTimeTitleText.setText(returnTimeItem.getTitle());
        }

        if (houseTypeItem != null && houseTypeItem.getContent() != null) {
            houseTypeOptions.addAll(houseTypeItem.getContent());
            houseTypeTitleText.setText(houseTypeItem.getTitle());
        }

        if (roomItem != null) {
            roomTitleText.setText(roomItem.getTitle());
        }
    }

    @Override
    public void saveBusinessHandleSuccess() {
        // Subscribers elsewhere are notified before the host activity is finished.
        EventBus.getDefault().post(new BusinessHandleEvent(true));

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showTimePicker(final String title) {
        // With fewer than two return-time options no picker appears and returnVisitTime stays
        // unset, so saving keeps failing on the time check.
        if (returnTimeOptions == null || returnTimeOptions.size() < 2) {
            return;
        }
        if (timeDialog == null) {
            timeDialog = new TimePickerHelper();
        }
        // Each value is parsed with Long.parseLong; for example the values "100" and "900" become
        // 100L and 900L as the third and fourth initDialog arguments.
        timeDialog.initDialog(getContext(), title,
                Long.parseLong(returnTimeOptions.get(0).getValue()),
                Long.parseLong(returnTimeOptions.get(1).getValue()));
        // Only endTime is kept, both as displayed text and as the value sent on save.
        timeDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String startTime, String endTime) {
                returnTimeText.setText(endTime);

                returnVisitTime = endTime;
            }
        });
        timeDialog.show();
    }

    /**
     * Returns without showing anything when options is null or empty.
     */
    public void showBottomListDialog(final List<ZraTextValueBean> options, final int pickerType) {
        if (options == null || options.size() == 0) {
            return;
        }
        if (itemTexts == null) {
            return;
        }
        if (itemTexts.size() != 0) {
            itemTexts.clear();
        }

        for (ZraTextValueBean option : options) {
            itemTexts.add(option.getText());
        }

        if (dialogBuilder == null) {
            dialogBuilder = new BottomListDialog.Builder(getContext());
        }

        dialogBuilder
                .setData(itemTexts)
                .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // pos indexes the same options list that itemTexts was built from.
                        ZraTextValueBean item = options.get(pos);

                        applyHouseType(item.getText(), item.getValue(), pickerType);
                    }
                });

        bottomDialog = dialogBuilder.build();
        bottomDialog.show();
    }

    /**
     * Calls with any pickerType other than 2 change nothing.
     */
    private void applyHouseType(String houseText, String houseValue, final int pickerType) {
        if (pickerType == 2) {
            houseTypeText.setText(houseText);
            houseTypeValue = houseValue;

            // The previous room belongs to the old house type, so it is cleared and must be picked
            // again.
            roomNumText.setText("");
            roomId = "";
            roomNum = "";
        }
    }

    public void onSaveBtnClick() {
        // The time is always required, and with type 1 the house type and then the room are also
        // required. With type 0 the house fields are sent as they are, normally null.
        if (TextUtils.isEmpty(returnVisitTime)) {
            ToastUtils2.showToast("请选择下次回访时间！");
            return;
        }
        if ((1 == type) && TextUtils.isEmpty(houseTypeValue)) {
            ToastUtils2.showToast("请选择房型！");
            return;
        }
        if (1 == type && TextUtils.isEmpty(roomId)) {
            ToastUtils2.showToast("请选择房间！");
            return;
        }

        // The handler code and name come from the logged-in account in UserPreferences.
        final String zoCode = UserPreferences.getUser_account();
        final String zoName = UserPreferences.getAgentName();

        final ZraBusinessHandleLResultParam resultParam = new ZraBusinessHandleLResultParam();
        resultParam.setBusinessFid(businessFid);
        resultParam.setProjectFid(projectFid);
        // handleStatus is whatever setDatas last received from the presenter.
        resultParam.setHandleStatus(handleStatus);

        resultParam.setHandleZoCode(zoCode);
        resultParam.setHandleZoName(zoName);

        // A fixed value for this review screen.
        resultParam.setTwoLevelhandleResult("3");
        resultParam.setHandleRecord(remark);

        resultParam.setHouseTypeFid(houseTypeValue);
        resultParam.setIntentionRoomId(roomId);
        resultParam.setIntentionRoomNum(roomNum);

        resultParam.setReturnVisitTime(returnVisitTime);

        ((ZraBusinessHandleContract.Presenter) mPresenter).saveBusinessHandle(resultParam);
    }

    @Subscribe
    public void getHouseNumber(ZraHouseNumberEvent event) {
        // Stores the room number for display and the id that onSaveBtnClick checks and sends.
        if (event != null) {
            roomNum = event.getText();
            roomNumText.setText(roomNum);
            roomId = event.getValue();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and released, and unregistering is guarded by isRegistered so
        // it is skipped if this instance is not registered.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        if (timeDialog != null) {
            timeDialog.dismiss();
            timeDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.djy;
    }
}
