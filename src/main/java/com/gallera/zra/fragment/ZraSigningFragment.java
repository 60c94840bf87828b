/*
 * Collects a house type, a room and a remark for a signing and hands them to
 * ZraSendSignInvitationActivity. initDatas reads the arguments, binds the views and asks the
 * presenter for option data. That data returns through setDatas, which fills the house-type
 * options and the section titles. Picking a house type in the bottom dialog stores its text and
 * value and clears any room already chosen, while the room itself arrives as a ZraHouseNumberEvent
 * on EventBus. onSaveBtnClick requires both selections, packs them into a ZraSendSignIntentBean
 * and starts the activity for a result, and a RESULT_OK reply finishes the host activity.
 */
package com.gallera.zra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.zra.activity.ZraSendSignInvitationActivity;
import com.gallera.zra.model.ZraDealTodoEnumBean;
import com.gallera.zra.model.ZraHouseNumberEvent;
import com.gallera.zra.model.ZraItemBean;
import com.gallera.zra.model.ZraSendSignIntentBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签约 Fragment
 */
public class ZraSigningFragment extends BaseFragment implements TextWatcher, View.OnClickListener, ZraDealTodoContract.View2 {

    /**
     * Set from the zra_sign_type argument in initDatas.
     */
    private int signType = 0;
    /**
     * Passed as the first argument of the presenter's getData request.
     */
    private String dealType = "0";
    /**
     * Both ids start empty but become null if the arguments bundle lacks their keys, since
     * Bundle.getString returns null for a missing key.
     */
    private String businessFid = "";
    private String projectFid = "";
    /**
     * Name and value of the chosen room, set by getHouseNumber and reset to empty whenever a new
     * house type is picked; onSaveBtnClick requires the name.
     */
    private String houseNumberName;
    private String houseNumberValue;

    /**
     * Latest non-null option groups from setDatas; a later call with a null group keeps the
     * earlier one.
     */
    private ZraItemBean houseTypeItem;
    private ZraItemBean roomItem;

    private String houseTypeName;
    /**
     * Reusable buffer of display texts, rebuilt from the options on every dialog show so list
     * positions match option positions.
     */
    private List<String> itemTexts = new ArrayList<>();
    /**
     * Filled in place by setDatas, so the list instance handed to the dialog always reflects the
     * latest data.
     */
    private List<ZraTextValueBean> houseTypeOptions = new ArrayList<>();
    /**
     * Empty means no house type chosen yet; onClick blocks the room search until it is set.
     */
    private String houseTypeValue = "";
    private String remark = "";

    /**
     * The builder is created once and reused, and bottomDialog holds the most recently built
     * dialog so onDestroy can dismiss it.
     */
    private BottomListDialog.Builder dialogBuilder;
    private BottomListDialog bottomDialog;

    private RelativeLayout houseTypeLayout;
    private TextView houseTypeTitleText;
    private TextView houseTypeText;
    private RelativeLayout houseNumberLayout;
    private TextView roomTitleText;
    private TextView houseNumberText;
    private EditText remarkInput;
    private TextView remarkCount;

    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    /**
     * The argument keys written here must match the ones initDatas reads back.
     */
    public static ZraSigningFragment newInstance(int signType, String businessFid, String projectFid) {
        Bundle args = new Bundle();
        args.putInt("zra_sign_type", signType);
        args.putString("zra_business_fid", businessFid);
        args.putString("zra_project_fid", projectFid);
        ZraSigningFragment fragment = new ZraSigningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without it getHouseNumber would
        // never receive room selections.
        EventBus.getDefault().register(this);
    }

    /**
     * 创建 Presenter
     */
    protected ZraDealTodoContract.Presenter createPresenter() {
        return new ZraDealTodoPresenter(this);
    }

    /**
     * 设置Presenter
     */
    public void setPresenter(ZraDealTodoContract.Presenter presenter) {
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

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        // Arguments are read before the request so getData is sent with the passed ids, and
        // bindViews runs before it so the title views exist when setDatas fills them.
        Bundle arguments = getArguments();

        if (arguments != null) {
            signType = arguments.getInt("zra_sign_type");
            businessFid = arguments.getString("zra_business_fid");
            projectFid = arguments.getString("zra_project_fid");
        }

        bindViews();
        ((ZraDealTodoContract.Presenter) mPresenter).getData(dealType, businessFid, projectFid);
    }

    /**
     * Requires mRootView to be inflated from the layout returned by getLayoutId, otherwise the
     * lookups return null.
     */
    private void bindViews() {
        houseTypeLayout = mRootView.findViewById(R.id.cxn);
        houseTypeTitleText = mRootView.findViewById(R.id.j7w);
        houseTypeText = mRootView.findViewById(R.id.efo);
        houseNumberLayout = mRootView.findViewById(R.id.cxm);
        roomTitleText = mRootView.findViewById(R.id.j7v);
        houseNumberText = mRootView.findViewById(R.id.efn);
        remarkInput = mRootView.findViewById(R.id.ffs);
        remarkCount = mRootView.findViewById(R.id.gir);

        houseTypeLayout.setOnClickListener(this);
        houseNumberLayout.setOnClickListener(this);

        remarkInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        if (vId == R.id.cxn) {
            showBottomListDialog(houseTypeOptions);
        } else if (vId == R.id.cxm) {
            // A room can only be searched within a chosen house type, whose value is passed to the
            // search screen.
            if (TextUtils.isEmpty(houseTypeValue)) {
                ToastUtils2.showToast("请先选择房型!");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ZraActivityNavigator.startZraSearchHouseNumberActivity(getContext(), houseTypeValue, 0);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s and trims it, so the counter shows the trimmed length; for
        // example "  ab " displays "2/150". The 150 is only displayed here, not enforced.
        remark = remarkInput.getText().toString().trim();

        remarkCount.setText(remark.length() + "/150");
    }

    @Override
    public void setDatas(ZraDealTodoEnumBean enumBean) {
        // A null group in the bean leaves the previously stored item in place.
        if (enumBean.getHouseTypeFidList() != null) {
            houseTypeItem = enumBean.getHouseTypeFidList();
        }
        if (enumBean.getRoomFidList() != null) {
            roomItem = enumBean.getRoomFidList();
        }
        if (houseTypeItem != null && houseTypeItem.getContent() != null) {
            // Options replace the contents of the list that the house type dialog reads.
            houseTypeOptions.clear();
            houseTypeOptions.addAll(houseTypeItem.getContent());
            houseTypeTitleText.setText(houseTypeItem.getTitle());
        }

        if (roomItem != null && roomItem.getTitle() != null) {
            roomTitleText.setText(roomItem.getTitle());
        }
    }

    /**
     * Returns without showing anything when options is null or empty.
     */
    public void showBottomListDialog(final List<ZraTextValueBean> options) {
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
                        // pos indexes the same options list that itemTexts was built from, so the
                        // clicked text and its value stay aligned.
                        ZraTextValueBean item = options.get(pos);

                        houseTypeName = item.getText();
                        houseTypeText.setText(houseTypeName);
                        houseTypeValue = item.getValue();

                        // The previously chosen room belongs to the old house type, so it is
                        // cleared and must be picked again.
                        houseNumberText.setText("");
                        houseNumberName = "";
                        houseNumberValue = "";
                    }
                });

        // A new dialog is built on each show so it uses the current itemTexts and listener.
        bottomDialog = dialogBuilder.build();
        bottomDialog.show();
    }

    public void onSaveBtnClick() {
        // Checks house type before room, so with neither chosen only the house type message
        // appears.
        if (TextUtils.isEmpty(houseTypeName)) {
            ToastUtils2.showToast("请选择签约房型");
            return;
        }

        if (TextUtils.isEmpty(houseNumberName)) {
            ToastUtils2.showToast("请选择签约房间");
            return;
        }

        final ZraSendSignIntentBean sendSignIntentBean = new ZraSendSignIntentBean();
        sendSignIntentBean.setBusinessFid(businessFid);
        sendSignIntentBean.setProjectFid(projectFid);
        sendSignIntentBean.setHouseType(houseTypeName);
        sendSignIntentBean.setHouseTypeValue(houseTypeValue);
        sendSignIntentBean.setHouseNum(houseNumberName);
        sendSignIntentBean.setHouseNumValue(houseNumberValue);

        // remark is an empty string if the user never typed, since the field starts as "".
        sendSignIntentBean.setRemark(remark);

        Intent intent = new Intent(getContext(), ZraSendSignInvitationActivity.class);
        intent.putExtra("zra_send_sign_intent_bean", sendSignIntentBean);
        // Request code 1000 is the one onActivityResult checks.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 1000 finishes the host activity; a cancelled invitation
        // leaves this form open with its selections.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Subscribe
    public void getHouseNumber(ZraHouseNumberEvent event) {
        // Shows the room name and keeps its value for the intent bean.
        if (event != null) {
            this.houseNumberName = event.getText();
            houseNumberText.setText(houseNumberName);
            houseNumberValue = event.getValue();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released, and unregistering is guarded by isRegistered so it
        // is skipped if this instance is not registered.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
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
        return R.layout.djx;
    }
}
