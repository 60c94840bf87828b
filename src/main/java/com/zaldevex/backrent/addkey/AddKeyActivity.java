/*
 * Collects a key record for the order passed in as "cancelId": its name, whether it was delivered,
 * a count and a state. Key names come from the server through the presenter, while the two yes/no
 * and state options are fixed here. Each picker opens in a bottom popup. Scrolling stores the text
 * in a selected* field, and confirming copies it into keyData and the matching edit field. Submit
 * checks keyData field by field, sends one map through the presenter, and closes the screen once
 * the save succeeds.
 */
package com.zaldevex.backrent.addkey;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.bean.CancelSecondList;
import com.zaldevex.bean.KeyInfo;
import com.zaldevex.util.HandOverNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddKeyActivity extends GodActivity<AddKeyPresenter> implements View.OnClickListener, AddKeyContract.AddKeyView {
    private ReformCommonTitles titleBar;
    private RelativeLayout keyNameLayout;
    private EditText keyNameEdit;
    private RelativeLayout isDeliverLayout;
    private EditText isDeliverEdit;
    private TextView countText;
    private RelativeLayout stateLayout;
    private EditText stateEdit;
    private Button submitButton;

    /**
     * Holds only confirmed values; name keeps the picked display text, while isDeliver and state
     * keep the option id.
     */
    private CancelSecondList.Data keyData;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Read from the intent once; sent as backRentOrderId when fetching names and as businessId
     * when saving.
     */
    private String cancelId;
    /**
     * These selected* fields survive reopening a popup, but the picker restarts at index 0. A
     * confirm without scrolling after an earlier scroll reuses the earlier text.
     */
    private String selectedKeyName;
    private String selectedIsDeliver;
    private String selectedState;

    /**
     * Empty until getKeyNameSuccess fills it, so opening the name picker before the response
     * arrives shows no entries.
     */
    ArrayList<PickerViewBean> keyNameItems = new ArrayList<>();
    ArrayList<PickerViewBean> isDeliverItems = new ArrayList<>();
    ArrayList<PickerViewBean> stateItems = new ArrayList<>();

    @Override
    public AddKeyPresenter getPresenter() {
        return new AddKeyPresenter(this);
    }

    @Override
    public void initViews() {
        // Created before any picker confirm or submit can write to or read from it.
        keyData = new CancelSecondList.Data();
        cancelId = getIntent().getStringExtra("cancelId");
        initTitleBar();
        bindViews();
        loadPickerData();
    }

    private void loadPickerData() {
        // Asynchronous; the two fixed lists below are appended without clearing, so this runs only
        // from initViews.
        mPresenter.getKeyName(cancelId);
        // The ids here are what gets submitted: "否" sends "0" and "是" sends "1".
        isDeliverItems.add(new PickerViewBean("否", "0"));
        isDeliverItems.add(new PickerViewBean("是", "1"));
        stateItems.add(new PickerViewBean("可用", "1"));
        stateItems.add(new PickerViewBean("不可用", "2"));
    }

    @Override
    public void getKeyNameSuccess(KeyInfo.Data data) {
        String[] keyName = data.keyName;
        // A missing or empty name array returns early and keeps whatever list was already there.
        if (keyName == null || keyName.length < 1) {
            return;
        }
        keyNameItems.clear();
        for (int i = 0; i < keyName.length; i++) {
            // Ids are index strings, but the name confirm submits the text, so these ids are never
            // sent.
            keyNameItems.add(new PickerViewBean(keyName[i], i + ""));
        }
    }

    private void bindViews() {
        keyNameLayout = findViewById(R.id.dujpzh_rl_key_name);
        keyNameEdit = findViewById(R.id.dujpzh_et_key_name);
        isDeliverLayout = findViewById(R.id.dujpzh_rl_is_deliver);
        isDeliverEdit = findViewById(R.id.dujpzh_et_is_deliver);
        countText = findViewById(R.id.dujpzh_tv_count);
        stateLayout = findViewById(R.id.dujpzh_rl_state);
        stateEdit = findViewById(R.id.dujpzh_et_state);
        submitButton = findViewById(R.id.dujpzh_btn_submit);
        keyNameLayout.setOnClickListener(this);
        isDeliverLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.dujpzh_title_bar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("添加钥匙凭证");
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HandOverNavigator.startNewsActivity(AddKeyActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The left title button leaves the screen without saving.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dujpzh_rl_key_name) {
            initPopupWindow(keyNameItems, "钥匙名称");
        } else if (id == R.id.dujpzh_rl_is_deliver) {
            initPopupWindow(isDeliverItems, "是否交付");
        } else if (id == R.id.dujpzh_rl_state) {
            initPopupWindow(stateItems, "钥匙状态");
        } else if (id == R.id.dujpzh_btn_submit) {
            // The count is taken from the text view at submit time rather than through a picker.
            keyData.count = countText.getText().toString();
            // Checks run in order and stop at the first empty field with a toast; only this first
            // branch logs the click for analytics.
            if (HousekeeperUtils.isEmpty(keyData.name)) {
                ToastUtils2.showToast("请选择物品名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else if (HousekeeperUtils.isEmpty(keyData.isDeliver)) {
                ToastUtils2.showToast("请选择是否交付");
                return;
            } else if (HousekeeperUtils.isEmpty(keyData.count)) {
                ToastUtils2.showToast("请填写物品数量");
                return;
            } else if (HousekeeperUtils.isEmpty(keyData.state)) {
                ToastUtils2.showToast("请选择物品状态");
                return;
            }
            // The account and order id travel with the four key fields; success comes back through
            // saveAddKeySuccess.
            HashMap<String, String> map = new HashMap<>();
            map.put("gjAccount", UserPreferences.getUser_account());
            map.put("businessId", cancelId);
            map.put("name", keyData.name);
            map.put("isDeliver", keyData.isDeliver);
            map.put("count", keyData.count);
            map.put("state", keyData.state);
            mPresenter.saveAddKey(map);
        }
    }

    @Override
    public void saveAddKeySuccess() {
        ToastUtils2.showToast("添加成功");
        // Finishes only after the presenter reports a successful save, so a failed request keeps
        // the screen and its input.
        finish();
    }

    // 显示PopupWindow,带有取消按钮
    public void initPopupWindow(ArrayList<PickerViewBean> items, final String name) {
        // Builds a fresh popup on every call and overwrites popupView and popupWindow, so only the
        // latest popup is tracked.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        popupView = layoutInflater.inflate(R.layout.layout_normal_picker, null);
        TextView title = popupView.findViewById(R.id.title);
        title.setText(name);
        final PickerView pickerView = popupView.findViewById(R.id.pv_option_1);
        PickerView pickerView2 = popupView.findViewById(R.id.pv_option_2);
        // Only one column is used, so the second picker is hidden.
        pickerView2.setVisibility(View.GONE);
        TextView tvCancel = popupView.findViewById(R.id.cancel);
        TextView tvSelect = popupView.findViewById(R.id.dec);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel only closes the popup; neither the selected* fields nor keyData change.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The picker gets display names, and idMap maps each name back to its id; duplicate names
        // keep the last id.
        List<String> values = new ArrayList<>();
        final HashMap<String, String> idMap = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            values.add(items.get(i).getName());
            idMap.put(items.get(i).getName(), items.get(i).getId());
        }
        // The picker always opens at the first entry, which is why confirm falls back to
        // items.get(0) when nothing was scrolled.
        pickerView.setData(values, 0);

        // The title string chooses which selected* field and keyData field this popup writes; any
        // other title leaves the confirm button without a handler.
        switch (name) {
            case "钥匙名称":
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Confirming before any scroll takes the first entry, since the picker
                        // starts there. Otherwise the remembered text is shown and written to
                        // keyData.
                        if (items.size() > 0 && HousekeeperUtils.isEmpty(selectedKeyName)) {
                            keyData.name = items.get(0).getName();
                            keyNameEdit.setText(items.get(0).getName());
                        } else {
                            keyData.name = selectedKeyName;
                            keyNameEdit.setText(selectedKeyName);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The choice is remembered as soon as the picker moves, and reaches keyData only
                // on confirm.
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        selectedKeyName = text;
                    }
                });
                break;
            case "是否交付":
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (items.size() > 0 && HousekeeperUtils.isEmpty(selectedIsDeliver)) {
                            // Stores the id rather than the text: confirming "是" sets isDeliver to
                            // "1".
                            keyData.isDeliver = idMap.get(items.get(0).getName());
                            isDeliverEdit.setText(items.get(0).getName());
                        } else {
                            keyData.isDeliver = idMap.get(selectedIsDeliver);
                            isDeliverEdit.setText(selectedIsDeliver);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        selectedIsDeliver = text;
                    }
                });
                break;
            case "钥匙状态":
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (items.size() > 0 && HousekeeperUtils.isEmpty(selectedState)) {
                            // Same lookup as the delivery picker: "不可用" stores "2", "可用" stores
                            // "1".
                            keyData.state = idMap.get(items.get(0).getName());
                            stateEdit.setText(items.get(0).getName());
                        } else {
                            keyData.state = idMap.get(selectedState);
                            stateEdit.setText(selectedState);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        selectedState = text;
                    }
                });
                break;
        }

        // 创建PopupWindow实例,宽高均为MATCH_PARENT
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The window takes focus, so back closes the popup rather than the activity.
        popupWindow.setFocusable(true);

        // 设置好参数之后再show
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);

        // The popup view must be focusable in touch mode to receive key events at all.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    // Consuming the event keeps the back press from reaching anything else once
                    // the popup is closed.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.du_input_key_status_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
