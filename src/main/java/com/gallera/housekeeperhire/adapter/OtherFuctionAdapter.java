/*
 * Binds a list of OtherFunction rows, each with an editable room-area field, and keeps each
 * field's colour, error tip and input limit in step with a min/max rule and a configuration.
 * bindItem shows the saved area and applies the one-shot position flags for clear, tip and
 * auto-fill, which are set through setters and reset to -1 once used. It then replaces the row's
 * TextWatcher and hands off to bindActionButtons for the distance-measure controls. Measured
 * widths, heights and areas arrive through one MeasureDistanceManager listener, filtered by a
 * per-room key. Every area change reaches OnChangeAreaListener as text, position and a showTip
 * code.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.InputMethodUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 其他功能间
 */
public class OtherFuctionAdapter extends CommonAdapter {

    /**
     * Receives area text with tip-state changes, the request to deselect other lists and the
     * request to show the Bluetooth connect dialog; every call is null-checked, so it may stay
     * unset.
     */
    private OnChangeAreaListener changeListener;

    //是否可以手动输入 默认可输入
    private boolean editable = true;

    /**
     * When false, bindItem dims the row and disables the field whatever editable says; with
     * renewal set, tapping the dimmed row shows a toast.
     */
    private boolean modifiable = true;

    //清空对应position 房间面积
    private int clearAreaPosition = -1;

    //输入框是否可用
    private boolean editEnabled = true;

    //提示某个区域
    private int tipAreaPosition = -1;

    //编辑框位置
    private int autoAreaPosition = -1;
    //编辑框内容
    private String autoAreaValue;

    /**
     * Field configuration: its data type and precision choose the input limit, its error tip fills
     * the tip view, and readonly "1" locks the row. Whether it is null also switches the measure
     * key between the "config" and "measure" prefixes.
     */
    private ConfigurationModel.ConfigurationInfo configInfo;

    /**
     * Min/max rule checked by HouseRoomUtils.isOverMinOrMax; when null, the in-range branches in
     * the watcher and refreshInputLimit are skipped and showTip stays 0.
     */
    private MeasureHouseInfoModel.Rule rule;

    //续约标记
    private boolean renewal;

    /**
     * Only together with editEnabled does it show the measure button and mode controls, and only
     * when the area is not locked by MeasureDistanceManager.
     */
    private boolean canMeasureDistance;

    /**
     * Passed on in the bundles for the model-change and compute-tool screens.
     */
    private String busOppNum;

    /**
     * Passed on only to the model-change screen.
     */
    private String surveyRecordCode;

    /**
     * Casts every item to OtherFunction, so the list must hold only OtherFunction objects.
     */
    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (OtherFunction) o, position);
    }

    /**
     * Each row inflates hire_item_other_function over the given list.
     */
    public OtherFuctionAdapter(Context context, List mDatas) {
        super(context, R.layout.hire_item_other_function, mDatas);
    }

    /**
     * Order matters: editEnabled is worked out here for this row and read straight away by
     * bindActionButtons, and each one-shot flag is consumed before the next row binds.
     */
    protected void bindItem(ViewHolder holder, OtherFunction oF, final int position) {
        // The label wraps the room name in fixed text.
        holder.setText(R.id.tv_room_name, "其他功能间" + oF.getRoomName() + "面积");
        if (!HousekeeperUtils.isEmpty(oF.getRoomArea())) {
            EditText mEdit = holder.getView(R.id.hire_survey_other_room_area);
            // The selection is set after the text, using the stored area's length, so the cursor
            // sits at the end of what was just shown.
            holder.setText(R.id.hire_survey_other_room_area, oF.getRoomArea());
            //将焦点定位到编辑框的最后
            mEdit.setSelection(oF.getRoomArea().length());
            // An out-of-range value turns red, shows the tip and records showTip on the model, so
            // later rebinds and the watcher compare against that state.
            if (HouseRoomUtils.isOverMinOrMax(rule, oF.getRoomArea())) {
                holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_F64962));
                holder.setVisible(R.id.tv_other_error_tip, true);
                oF.setShowTip(true);
            } else {
                holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_4077E1));
                holder.setVisible(R.id.tv_other_error_tip, false);
                oF.setShowTip(false);
            }
        } else {
            // Rows are recycled, so an empty area must clear text left over from another row.
            holder.setText(R.id.hire_survey_other_room_area, "");
        }
        // Only the shown text is cleared, not the model's roomArea; the flag stays set until the
        // focus step further down consumes it.
        if (clearAreaPosition == position) {//清空对应position 房间面积
            holder.setText(R.id.hire_survey_other_room_area, "");
        }
        // A tip request forces red even for an in-range value; otherwise the normal colour returns
        // only when the area is empty or no tip is recorded, so an out-of-range tip set above
        // survives.
        if (tipAreaPosition == position) {
            holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_F64962));
            holder.setVisible(R.id.tv_other_error_tip, true);
        } else if (HousekeeperUtils.isEmpty(oF.getRoomArea()) || !oF.isShowTip()) {
            holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_4077E1));
            holder.setVisible(R.id.tv_other_error_tip, false);
        }
        //不可点击，加蒙层
        final RelativeLayout rl_top = (RelativeLayout) holder.getView(R.id.rl_top);
        //输入框
        final EditText mEdit = (EditText) holder.getView(R.id.hire_survey_other_room_area);
        // A shared field reset on every bind from editable and then lowered by the two lock checks
        // below, so one row's lock does not carry over to the next row.
        editEnabled = editable;
        mEdit.setEnabled(editEnabled);
        //错误提示
        if (configInfo != null) {
            holder.setText(R.id.tv_other_error_tip, configInfo.getErrorTip());
        }
        // A non-modifiable row is dimmed and disabled; the explaining toast is attached only in
        // renewal mode.
        if (!modifiable) {
            rl_top.setAlpha(0.4f);
            if (renewal) {
                rl_top.setOnClickListener(v -> onLockedEditClick(v));
            }
            editEnabled = false;
            mEdit.setEnabled(false);
        }
        // A readonly configuration locks the row in every mode and always attaches the toast.
        if (configInfo != null && "1".equals(configInfo.getReadonly())) {
            rl_top.setAlpha(0.4f);
            rl_top.setOnClickListener(v -> onReadonlyEditClick(v));
            editEnabled = false;
            mEdit.setEnabled(false);
        }
        // 先移除上一个的监听
        if (mEdit.getTag() instanceof TextWatcher) {
            mEdit.removeTextChangedListener((TextWatcher) mEdit.getTag());
        }

        // 面积规则提示
        showRuleHint(rule, (TextView) holder.getView(R.id.tv_other_error_tip));

        // 创建一个固定的TextWatcher对象
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 判断是否是当前获取到焦点的EditText
                if (mEdit.hasFocus()) {
                    // showTip code sent to the listener: 0 means no change, 1 means the tip just
                    // appeared, 2 means it just cleared.
                    int showTip = 0;
                    // Limit choice: "decimal" with precision p gives (Integer.MAX_VALUE, p), so
                    // "3" gives (MAX, 3); "int" gives (MAX, 0); "decimal" without precision, an
                    // empty type, any other type or no configuration gives (6, 2).
                    if (configInfo != null && "decimal".equals(configInfo.getDataType())) {
                        if (!HousekeeperUtils.isEmpty(configInfo.getDataPrecision())) {
                            EditTextLimiter.setEditLimit(mEdit, Integer.MAX_VALUE, Integer.parseInt(configInfo.getDataPrecision()));
                        } else {
                            EditTextLimiter.setEditLimit(mEdit, 6, 2);
                        }
                    } else if (configInfo != null && HousekeeperUtils.isEmpty(configInfo.getDataType())) {
                        EditTextLimiter.setEditLimit(mEdit, 6, 2);
                    } else if (configInfo != null && "int".equals(configInfo.getDataType())) {
                        EditTextLimiter.setEditLimit(mEdit, Integer.MAX_VALUE, 0);
                    } else {
                        EditTextLimiter.setEditLimit(mEdit, 6, 2);
                    }

                    // If the tip was already showing and the value stays out of range, showTip is
                    // 0; if it was hidden, it becomes 1.
                    if (HouseRoomUtils.isOverMinOrMax(rule,mEdit)) {
                        holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_F64962));
                        holder.setVisible(R.id.tv_other_error_tip, true);
                        showTip = oF.isShowTip() ? 0 : 1;
                        oF.setShowTip(true);
                    } else if (rule != null) {
                        holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_4077E1));
                        holder.setVisible(R.id.tv_other_error_tip, false);
                        showTip = oF.isShowTip() ? 2 : 0;
                        oF.setShowTip(false);
                    }
                    if (changeListener != null) {
                        // Called on every focused edit, with an empty string when the field is
                        // cleared.
                        changeListener.onChange(mEdit.getText().toString(), position, showTip);
                    }
                }
            }
        };

        // 将TextWatcher与EditText绑定
        mEdit.setTag(watcher);

        // 添加TextWatcher
        mEdit.addTextChangedListener(watcher);

        // 设置OnFocusChangeListener来管理TextWatcher的添加和移除
        mEdit.setOnFocusChangeListener(((v, hasFocus) -> toggleWatcher(mEdit, watcher, v, hasFocus)));
        // A clear request also focuses the field and opens the keyboard once; the reset to -1
        // stops later rebinds from grabbing focus again.
        if (clearAreaPosition == position) {
            mEdit.setFocusableInTouchMode(true);
            mEdit.setFocusable(true);
            mEdit.requestFocus();
            InputMethodUtils2.showInputMethod(mContext);
            clearAreaPosition = -1;
        }
        // A tip request is consumed on its first bind, leaving the cursor at the end.
        if (tipAreaPosition == position) {
            mEdit.setSelection(mEdit.length());
            tipAreaPosition = -1;
        }
        //自动填充面积
        if (autoAreaPosition != -1 && !HousekeeperUtils.isEmpty(autoAreaValue) && autoAreaPosition == position) {
            holder.setText(R.id.hire_survey_other_room_area, autoAreaValue);
            if (HouseRoomUtils.isOverMinOrMax(rule,autoAreaValue)) {
                holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_F64962));
                holder.setVisible(R.id.tv_other_error_tip, true);
                ((OtherFunction) getDatas().get(position)).setShowTip(true);
            } else {
                holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_4077E1));
                holder.setVisible(R.id.tv_other_error_tip, false);
                ((OtherFunction) getDatas().get(position)).setShowTip(false);
            }
            // Unlike the watcher, this reports to the listener without needing focus.
            refreshInputLimit(holder, position);
            MeasureDistanceModel mdm = ((OtherFunction) getDatas().get(position)).getMeasureDistanceModel();
            if (mdm != null) {
                mdm.setHeight("");
                mdm.setWidth("");
            }
            ((OtherFunction) getDatas().get(position)).setSingle(false);
            autoAreaValue = "";
            autoAreaPosition = -1;
        }

        // A model is created lazily so bindActionButtons and bindMeasureCallback always have one;
        // the auto-fill step above runs first and clears it only if it already exists.
        if (((OtherFunction) getDatas().get(position)).getMeasureDistanceModel() == null) {
            ((OtherFunction) getDatas().get(position)).setMeasureDistanceModel(new MeasureDistanceModel());
        }
        bindActionButtons(holder, position);
    }

    /**
     * Picks one of three states: the area locked by the manager disables typing and the button
     * opens the model-change screen; measuring allowed on an editable row disables typing and the
     * button starts measuring; otherwise the measure controls are hidden and the row's check is
     * cleared.
     */
    private void bindActionButtons(final ViewHolder holder, final int position) {
        final EditText mEdit = holder.getView(R.id.hire_survey_other_room_area);
        View btn_diance = holder.getView(R.id.btn_diance);
        LinearLayout measure_distance_check = holder.getView(R.id.measure_distance_check);
        RelativeLayout room_model = holder.getView(R.id.room_model);
        TextView tv_again = holder.getView(R.id.tv_again);
        RelativeLayout rl_compute = holder.getView(R.id.rl_compute);
        final TextView tv_height = holder.getView(R.id.tv_height);
        final TextView tv_width = holder.getView(R.id.tv_width);
        final TextView tv_again2 = holder.getView(R.id.tv_again2);
        // The same view as mEdit, captured separately for the restart handler.
        final EditText hire_survey_other_room_area = holder.getView(R.id.hire_survey_other_room_area);
        // The manager's area lock is checked first and wins over canMeasureDistance and
        // editEnabled.
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            mEdit.setEnabled(false);
            btn_diance.setVisibility(View.VISIBLE);
            btn_diance.setOnClickListener(v -> openModelChange(v));
        } else {
            //其他功能间不允许手动输入的，测距按钮不显示
            if (canMeasureDistance && editEnabled) {
                // In measuring mode the area comes only from the device or the compute tool, so
                // typing is turned off.
                mEdit.setEnabled(false);
                btn_diance.setVisibility(View.VISIBLE);
                final MeasureDistanceModel measureDistanceModel = ((OtherFunction) getDatas().get(position)).getMeasureDistanceModel();
                if (measureDistanceModel != null) {
                    // The check panel and the blue card mark the one row currently being measured.
                    measure_distance_check.setVisibility(measureDistanceModel.isCheck() ? View.VISIBLE : View.GONE);
                    if (measureDistanceModel.isCheck()) {
                        holder.getView(R.id.cv).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2A5BCF));
                    } else {
                        holder.getView(R.id.cv).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FAFAFA));
                    }
                    btn_diance.setOnClickListener(v -> onMeasureCheckClick(measureDistanceModel, holder, position, v));
                    // The background shape marks the next value to capture: no width puts it on
                    // width, width alone moves it to height, and both set puts it back on width
                    // for a new pair.
                    if (!HousekeeperUtils.isEmpty(measureDistanceModel.getWidth())) {
                        tv_width.setText(measureDistanceModel.getWidth());
                        if (!HousekeeperUtils.isEmpty(measureDistanceModel.getHeight())) {
                            tv_width.setBackgroundResource(R.drawable.shape_btn_ash8);
                        } else {
                            tv_width.setBackgroundResource(0);
                        }
                    } else {
                        tv_width.setText("");
                        tv_width.setBackgroundResource(R.drawable.shape_btn_ash8);
                        tv_height.setBackgroundResource(0);
                    }
                    if (!HousekeeperUtils.isEmpty(measureDistanceModel.getHeight())) {
                        tv_height.setText(measureDistanceModel.getHeight());
                        tv_height.setBackgroundResource(0);
                    } else {
                        tv_height.setText("");
                        if (!HousekeeperUtils.isEmpty(measureDistanceModel.getWidth())) {
                            tv_height.setBackgroundResource(R.drawable.shape_btn_ash8);
                        } else {
                            tv_height.setBackgroundResource(0);
                        }
                    }
                    tv_again2.setOnClickListener(v -> onRectangleMeasureAgain(tv_width, tv_height, tv_again2, measureDistanceModel, hire_survey_other_room_area, holder, position, v));
                }
                // apply=false only updates views, so a rebind neither changes the manager's mode
                // nor sends a tracking event.
                setAreaModeSelected(((OtherFunction) getDatas().get(position)).isSingle(), holder, false);
                // Only the checked row pushes its mode to the manager: 1 for single, 2 otherwise.
                if (measureDistanceModel != null && measureDistanceModel.isCheck()) {
                    MeasureDistanceManager.getInstance().setMeasureModel(((OtherFunction) getDatas().get(position)).isSingle() ? 1 : 2);
                }
                rl_compute.setOnClickListener(v -> onComputeToolClick(position, holder, v));
                tv_again.setOnClickListener(v -> onPolygonMeasureAgain(position, holder, v));
                room_model.setOnClickListener(v -> onSingleModeClick(position, holder, v));
            } else {
                holder.getView(R.id.cv).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FAFAFA));
                btn_diance.setVisibility(View.GONE);
                // Without measuring, the field is editable again exactly when editEnabled allows.
                mEdit.setEnabled(editEnabled);
                measure_distance_check.setVisibility(View.GONE);
                // A row that cannot measure drops its check, so it cannot stay the selected row.
                if (((OtherFunction) getDatas().get(position)).getMeasureDistanceModel() != null) {
                    ((OtherFunction) getDatas().get(position)).getMeasureDistanceModel().setCheck(false);
                }
            }
        }
    }

    /**
     * Opens the model-change screen for result with request code 105; the hosting screen handles
     * that result.
     */
    private void openModelChange(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSurvey", true);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireModelChangeActivity", bundle, 105);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The manager's mode is set to 1 before any check, even when the click then returns early. An
     * allowed click on a connected device checks only this row, unchecks all others, rebinds,
     * points the measure callback at this row and asks the listener to deselect other lists.
     */
    private void onMeasureCheckClick(MeasureDistanceModel measureDistanceModel, ViewHolder holder, int position, View v) {
        //默认矩形测量
        MeasureDistanceManager.getInstance().setMeasureModel(1);
        if (!canMeasureDistance || measureDistanceModel.isCheck()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Without a connected device, nothing is checked and the listener is asked to show the
        // connect dialog.
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        measureDistanceModel.setCheck(true);
        setAreaModeSelected(true, holder);
        for (int i = 0; i < getDatas().size(); i++) {
            if (i == position) {
                continue;
            }
            if (((OtherFunction) getDatas().get(i)).getMeasureDistanceModel() != null) {
                ((OtherFunction) getDatas().get(i)).getMeasureDistanceModel().setCheck(false);
            }
        }
        notifyDataSetChanged();
        bindMeasureCallback(holder, position);
        if (changeListener != null) {
            changeListener.setOtherNotSelect();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Restarting a rectangle needs a connected device. It empties width, height, the area text and
     * the manager's collected data, puts the marker back on width, then reports the empty area
     * through refreshInputLimit.
     */
    private void onRectangleMeasureAgain(TextView tv_width, TextView tv_height, TextView tv_again2, MeasureDistanceModel measureDistanceModel, EditText hire_survey_other_room_area, ViewHolder holder, int position, View v) {
        TrackManager.trackEvent("rectangleMeasureAgain");
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        tv_width.setText("");
        tv_height.setText("");
        tv_width.setBackgroundResource(R.drawable.shape_btn_ash8);
        tv_height.setBackgroundResource(0);
        tv_again2.setVisibility(View.GONE);
        measureDistanceModel.setHeight("");
        measureDistanceModel.setWidth("");
        hire_survey_other_room_area.setText("");
        MeasureDistanceManager.getInstance().clearCgData();
        refreshInputLimit(holder, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Switches the row to multi mode, rebinds it, sets manager mode 2 and opens the compute tool;
     * onPolygonMeasureAgain does the same after its tracking event.
     */
    private void onComputeToolClick(int position, ViewHolder holder, View v) {
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ((OtherFunction) getDatas().get(position)).setSingle(false);
        notifyItemChanged(position);
        setAreaModeSelected(false, holder);
        openComputeTool(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPolygonMeasureAgain(int position, ViewHolder holder, View v) {
        TrackManager.trackEvent("polygonMeasureAgain");
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ((OtherFunction) getDatas().get(position)).setSingle(false);
        notifyItemChanged(position);
        setAreaModeSelected(false, holder);
        openComputeTool(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Switches the row back to single mode and manager mode 1, provided a device is connected.
     */
    private void onSingleModeClick(int position, ViewHolder holder, View v) {
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ((OtherFunction) getDatas().get(position)).setSingle(true);
        notifyItemChanged(position);
        setAreaModeSelected(true, holder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Request code 102; the position in the bundle lets the result name its row, which can then
     * reach the adapter through setOtherAutoArea.
     */
    private void openComputeTool(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 102);
    }

    /**
     * User actions use this overload, so the mode change is tracked and sent to the manager.
     */
    private void setAreaModeSelected(boolean isSelected, ViewHolder holder) {
        setAreaModeSelected(isSelected, holder, true);
    }

    /**
     * true selects single mode: the width/height layout shows, and the restart link appears only
     * once an area exists. false selects multi mode: the layout hides and the polygon restart link
     * shows.
     */
    private void setAreaModeSelected(boolean isSelected, ViewHolder holder, boolean apply) {
        TextView tv_again = holder.getView(R.id.tv_again);
        LinearLayout compute_layout = holder.getView(R.id.compute_layout);
        ImageView iv_single = holder.getView(R.id.iv_single);
        TextView tv_single = holder.getView(R.id.tv_single);
        ImageView iv_rl = holder.getView(R.id.iv_rl);
        TextView tv_rl = holder.getView(R.id.tv_rl);
        EditText mEdit = holder.getView(R.id.hire_survey_other_room_area);
        TextView tv_again2 = holder.getView(R.id.tv_again2);
        if (apply) {
            MeasureDistanceManager.getInstance().trackAreaModeChoose(isSelected);
        }
        if (isSelected) {
            if (apply) {
                MeasureDistanceManager.getInstance().setMeasureModel(1);
            }
            iv_single.setSelected(true);
            iv_rl.setSelected(false);
            tv_single.setSelected(true);
            tv_rl.setSelected(false);
            compute_layout.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(mEdit.getText().toString())) {
                tv_again2.setVisibility(View.VISIBLE);
            } else {
                tv_again2.setVisibility(View.GONE);
            }
            tv_again.setVisibility(View.GONE);
        } else {
            compute_layout.setVisibility(View.GONE);
            if (apply) {
                MeasureDistanceManager.getInstance().setMeasureModel(2);
            }
            iv_single.setSelected(false);
            iv_rl.setSelected(true);
            tv_single.setSelected(false);
            tv_rl.setSelected(true);
            tv_again2.setVisibility(View.GONE);
            tv_again.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Key is "otherfuction" plus "config" or "measure" plus room name; e.g. no configuration and
     * room "A" gives "otherfuctionmeasureA". removeAllMeasureKey builds the same keys, so both
     * must change together.
     */
    private void bindMeasureCallback(final ViewHolder holder, final int position) {
        final String measureKey = "otherfuction" + (configInfo != null ? "config" : "measure") + ((OtherFunction) getDatas().get(position)).getRoomName();
        final MeasureDistanceModel measureDistanceModel = ((OtherFunction) getDatas().get(position)).getMeasureDistanceModel();
        if (measureDistanceModel == null) {
            return;
        }
        MeasureDistanceManager.getInstance().setMeasureDataView(measureKey);
        final TextView tv_height = holder.getView(R.id.tv_height);
        final TextView tv_width = holder.getView(R.id.tv_width);
        final TextView tv_again2 = holder.getView(R.id.tv_again2);
        final EditText mEdit = holder.getView(R.id.hire_survey_other_room_area);
        MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
            @Override
            public void onMeasureDistance(String distance, boolean isFirst) {
                // Readings are applied only while the manager's data view still equals this key,
                // so a listener left over from another row ignores them.
                if (measureKey.equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    // The first reading is the width and clears any old height; the next is the
                    // height. The rebind recomputes backgrounds and the check panel.
                    if (isFirst) {
                        tv_width.setText(distance);
                        tv_width.setBackgroundResource(0);
                        tv_height.setBackgroundResource(R.drawable.shape_btn_ash8);
                        tv_height.setText("");
                        measureDistanceModel.setHeight("");
                        measureDistanceModel.setWidth(distance);
                    } else {
                        measureDistanceModel.setHeight(distance);
                        tv_height.setText(distance);
                        tv_width.setBackgroundResource(R.drawable.shape_btn_ash8);
                        tv_height.setBackgroundResource(0);
                    }
                    notifyItemChanged(position);
                }
            }

            @Override
            public void onMeasureArea(String area) {
                if (measureKey.equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    // The area is set in code, so refreshInputLimit applies the limit, colours it
                    // and reports it, since the watcher may not fire on an unfocused field.
                    mEdit.setText(area);
                    refreshInputLimit(holder, position);
                    tv_again2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Puts every row back to single mode and unchecked, then rebinds the whole list.
     */
    public void clearAllMeasureStatus() {
        for (Object item : getDatas()) {
            OtherFunction of = (OtherFunction) item;
            MeasureDistanceModel model = of.getMeasureDistanceModel();
            of.setSingle(true);
            if (model != null) {
                model.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * onChange gets the field's current text as its first argument, then the position and the
     * showTip code 0, 1 or 2.
     */
    public interface OnChangeAreaListener {
        void onChange(String isEmpty, int position, int showTip);

        void setOtherNotSelect();

        void showConnectBlueDialog();
    }

    public void setOnChangeAreaListener(OnChangeAreaListener listener) {
        this.changeListener = listener;
    }

    public void setEditable(boolean edit) {
        this.editable = edit;
    }

    /**
     * Positions at or beyond the list size are ignored; the flag is applied and reset on that
     * row's next bind.
     */
    public void setClearArea(int position) {
        if (position < getDatas().size()) {
            clearAreaPosition = position;
            notifyItemChanged(position);
        }
    }

    /**
     * clear=true resets the flag whichever row set it, but rebinds only the given position.
     */
    public void setTipArea(int position, boolean clear) {
        if (position < getDatas().size()) {
            if (clear) {
                tipAreaPosition = -1;
            } else {
                tipAreaPosition = position;
            }
            notifyItemChanged(position);
        }
    }

    public void setIsModitable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public void setOtherFunction(ConfigurationModel.ConfigurationInfo bean) {
        this.configInfo = bean;
    }

    public void setRule(MeasureHouseInfoModel.Rule rule) {
        this.rule = rule;
    }

    public void setIsXuyue(boolean isXuyue) {
        this.renewal = isXuyue;
    }

    public void setIsCanMeasureDistance(boolean canMeasureDistance) {
        this.canMeasureDistance = canMeasureDistance;
    }

    /**
     * Drops every row's measure key from the manager, using the same prefix rule as
     * bindMeasureCallback.
     */
    public void removeAllMeasureKey() {
        for (Object item : getDatas()) {
            OtherFunction of = (OtherFunction) item;
            MeasureDistanceManager.getInstance().removeKey("otherfuction" + (configInfo == null ? "measure" : "config") + of.getRoomName());
        }
    }

    // 设置其他功能间自动关联面积
    public void setOtherAutoArea(int index, String area) {
        // Stored until that row's next bind, which applies and then resets it; an empty value is
        // ignored there.
        this.autoAreaPosition = index;
        this.autoAreaValue = area;
        notifyItemChanged(index);
    }

    /**
     * @param busOppNum the busOppNum to set
     */
    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    /**
     * A tip is built only when the rule is modifiable (1) and has both bounds: renewal shows a
     * range message, otherwise the rule's own message. With no tip and no configuration error tip
     * the view is hidden; otherwise the text set earlier stays.
     */
    protected void showRuleHint(MeasureHouseInfoModel.Rule rule, TextView mEdit) {
        String tipText = null;
        if (rule != null && rule.getModifiable() == 1 && !HousekeeperUtils.isEmpty(rule.getMinValue()) && !HousekeeperUtils.isEmpty(rule.getMaxValue())) {
            tipText = renewal ? "修改范围超出限制，请在 " + rule.getMinValue() + "-" + rule.getMaxValue() + " 之内修改" : rule.getMessage();
        }
        if (!HousekeeperUtils.isEmpty(tipText)) {
            mEdit.setText(tipText);
        } else if (configInfo == null || HousekeeperUtils.isEmpty(configInfo.getErrorTip())) {
            mEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a fixed toast explaining the lock, then records the click.
     */
    private static void onLockedEditClick(View v) {
        ToastHelper.showToast("该项无法修改（续约内部分信息为自动填充，无需录入）");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same toast as for the non-modifiable lock, used for readonly configuration.
     */
    private static void onReadonlyEditClick(View v) {
        ToastHelper.showToast("该项无法修改（续约内部分信息为自动填充，无需录入）");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Removing before adding keeps the watcher registered at most once, even if focus is gained
     * repeatedly.
     */
    private static void toggleWatcher(EditText editText, TextWatcher watcher, View v, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点，添加TextWatcher
            editText.removeTextChangedListener(watcher);
            editText.addTextChangedListener(watcher);
        } else {
            // 失去焦点，移除TextWatcher
            editText.removeTextChangedListener(watcher);
        }
    }

    /**
     * Same limit and range logic as the watcher, without the focus check, for area text set in
     * code by auto-fill, measuring or a restart; it always reports to the listener.
     */
    private void refreshInputLimit(ViewHolder holder, int position) {
        EditText mEdit = holder.getView(R.id.hire_survey_other_room_area);
        int showTip = 0;
        if (configInfo != null && "decimal".equals(configInfo.getDataType())) {
            if (!HousekeeperUtils.isEmpty(configInfo.getDataPrecision())) {
                EditTextLimiter.setEditLimit(mEdit, Integer.MAX_VALUE, Integer.parseInt(configInfo.getDataPrecision()));
            } else {
                EditTextLimiter.setEditLimit(mEdit, 6, 2);
            }
        } else if (configInfo != null && HousekeeperUtils.isEmpty(configInfo.getDataType())) {
            EditTextLimiter.setEditLimit(mEdit, 6, 2);
        } else if (configInfo != null && "int".equals(configInfo.getDataType())) {
            EditTextLimiter.setEditLimit(mEdit, Integer.MAX_VALUE, 0);
        } else {
            EditTextLimiter.setEditLimit(mEdit, 6, 2);
        }
        // Example: text back in range after a tip gives showTip 2; a first out-of-range value
        // gives 1.
        if (HouseRoomUtils.isOverMinOrMax(rule,mEdit)) {
            holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_F64962));
            holder.setVisible(R.id.tv_other_error_tip, true);
            showTip = ((OtherFunction) getDatas().get(position)).isShowTip() ? 0 : 1;
            ((OtherFunction) getDatas().get(position)).setShowTip(true);
        } else if (rule != null) {
            holder.setTextColor(R.id.hire_survey_other_room_area, ContextCompat.getColor(mContext, R.color.color_4077E1));
            holder.setVisible(R.id.tv_other_error_tip, false);
            showTip = ((OtherFunction) getDatas().get(position)).isShowTip() ? 2 : 0;
            ((OtherFunction) getDatas().get(position)).setShowTip(false);
        }
        if (changeListener != null) {
            changeListener.onChange(mEdit.getText().toString(), position, showTip);
        }
    }
}
