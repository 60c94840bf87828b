/*
 * Shows a survey's configuration items in a RecyclerView, one row per item, with the row layout
 * chosen from each item's config type: counters, text or area inputs, two-option pickers, dropdown
 * fields and picture grids. Most row edits are not written to the data list here but reported
 * through OnConfigChangeListener as a position and a string value. The otherZonesCount counter
 * also keeps a sub-list of zones and writes their areas back into the shared otherFunctionArea
 * item. Area inputs can be filled by a distance meter held in the singleton
 * MeasureDistanceManager, which targets one row at a time by a key built from configCode and
 * modelName.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.measuredistance.BlueDeviceManager;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder chooses the binding by testing
 * the holder's class rather than by the view type.
 */
public class SurveyConfigurationBodyAdapter extends RecyclerView.Adapter {
    /**
     * Every call site checks this for null, so without a listener edits only change what the views
     * show and nothing is reported.
     */
    private OnConfigChangeListener changeListener;
    private Context context;
    /**
     * Held by reference. Its indexes are the positions passed to the listener. Null entries get
     * view type -1 and are skipped when binding.
     */
    private List<ConfigurationModel.ConfigurationInfo> dataList;
    /*
    是否可以编辑
     */
    private boolean editable = true;
    /**
     * Fallible tips on dropdown and input rows show only when this is true and the adapter is also
     * editable.
     */
    private boolean hasGroup;
    /**
     * Turns on meter measuring in area rows and is passed to the zone sub-adapter. It also sets
     * the input mode recorded for a zone area: "1" when true, "0" when false.
     */
    private boolean canMeasureDistance;
    /**
     * Pending result from setAutoArea. bindEdit applies it once, when the row at this position is
     * next bound, then resets the position to -1 and the value to "".
     */
    private int autoAreaPosition = -1;
    private String autoAreaValue;
    /**
     * Last part of the meter key "config" + configCode + modelName, which decides which row owns
     * the readings from MeasureDistanceManager.
     */
    private String modelName;
    /**
     * Sent along to the routed pages opened from area rows and to the zone sub-adapter.
     */
    private String busOppNum;
    private String surveyRecordCode;
    /**
     * Item whose configValue and configInputMode hold each zone's area and input mode as
     * comma-joined lists. bindAddNum reads it to rebuild the zone sub-list, and
     * syncOtherFunctionValues writes it back.
     */
    private ConfigurationModel.ConfigurationInfo otherFunctionArea;
    /**
     * Replaced with a new instance each time the otherZonesCount row is bound, so it holds only
     * the most recent sub-adapter and stays null until that row has been bound once.
     */
    private OtherFuctionAdapter otherFuctionAdapter;
    /**
     * Link opened by the top image of the soft.isSoft row. That image shows only when both this
     * link and zaldevexMallImage are set.
     */
    private String zaldevexMallUrl;
    private String zaldevexMallImage;
    /**
     * Image for the bottom picture of the soft.isSoft row. That picture is hidden when this is
     * empty.
     */
    private String homeRepairImage;
    /**
     * 只读项点击时的提示文案
     */
    private String readOnlyTips;

    /**
     * Keeps the caller's list and otherFunctionArea as references, not copies, so changes made by
     * either side are seen by the other.
     */
    public SurveyConfigurationBodyAdapter(Context context, List<ConfigurationModel.ConfigurationInfo> dataList, ConfigurationModel.ConfigurationInfo otherFunctionArea) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.otherFunctionArea = otherFunctionArea;
    }

    /**
     * Returns the sub-adapter created at the most recent bind of the otherZonesCount row, or null
     * if that row has not been bound yet.
     */
    public OtherFuctionAdapter getOtherFuctionAdapter() {
        return otherFuctionAdapter;
    }

    public ConfigurationModel.ConfigurationInfo getOtherFunctionArea() {
        return otherFunctionArea;
    }

    public List<ConfigurationModel.ConfigurationInfo> getDataList() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 4:
                //复合term+数字加减
                view = LayoutInflater.from(context).inflate(R.layout.item_config_add_num, parent, false);
                viewHolder = new AddNumHolder(view);
                break;
            case 5:
                //图片
                view = LayoutInflater.from(context).inflate(R.layout.item_measure_pic_list, parent, false);
                viewHolder = new ImageItemHolder(view);
                break;
            // There is no break here, so type 6 falls through and uses the same choose-item layout
            // and holder as type 3.
            case 6:
                //下拉
            case 3:
                //单选
                view = LayoutInflater.from(context).inflate(R.layout.item_config_choose_item, parent, false);
                viewHolder = new ChooseItemHolder(view);
                break;
            case 2:
                //输入
                view = LayoutInflater.from(context).inflate(R.layout.item_config_edit, parent, false);
                viewHolder = new EditHolder(view);
                break;
            case 1:
                //是否
                view = LayoutInflater.from(context).inflate(R.layout.item_config_is_not, parent, false);
                viewHolder = new IsNotHolder(view);
                break;
            // Type 1 items are changed to 111 by getItemViewType when their name has at least 6
            // characters.
            case 111:
                view = LayoutInflater.from(context).inflate(R.layout.item_config_lines_is_not, parent, false);
                viewHolder = new LinesIsNotHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Pads zone numbers to two digits. For example, 3 gives "03" and 12 gives "12".
     */
    private String formatNumber(int num) {
        return num < 10 ? ("0" + num) : (num + "");
    }

    /**
     * Rebuilds otherFunctionArea from the zones as two parallel comma lists. For example, areas
     * "12.5" and "8" with modes "1" and "0" give configValue "12.5,8" and configInputMode "1,0". A
     * null or empty list clears both fields to "".
     */
    private void syncOtherFunctionValues(List<OtherFunction> datas) {
        if (datas != null && datas.size() > 0) {
            StringBuilder configValue = new StringBuilder();
            StringBuilder configInputMode = new StringBuilder();
            for (OtherFunction otherFunction : datas) {
                configValue.append(otherFunction.getRoomArea()).append(",");
                configInputMode.append(otherFunction.getInputMode()).append(",");
            }
            if (HousekeeperUtils.isEmpty(configValue.toString()) || HousekeeperUtils.isEmpty(configInputMode.toString())) {
                if (otherFunctionArea != null) {
                    otherFunctionArea.setConfigValue("");
                    otherFunctionArea.setConfigInputMode("");
                }
            } else {
                if (otherFunctionArea != null) {
                    // substring removes the comma that the loop adds after the last zone.
                    otherFunctionArea.setConfigValue(configValue.substring(0, configValue.length() - 1));
                    otherFunctionArea.setConfigInputMode(configInputMode.substring(0, configInputMode.length() - 1));
                }
            }
        } else {
            if (otherFunctionArea != null) {
                otherFunctionArea.setConfigValue("");
                otherFunctionArea.setConfigInputMode("");
            }
        }
    }

    /**
     * Binds a counter row. For otherZonesCount it also rebuilds the zone list from
     * otherFunctionArea on every bind and gives it a new sub-adapter, so the stored comma lists,
     * not the previous sub-adapter's list, decide which zones show.
     */
    private void bindAddNum(ConfigurationModel.ConfigurationInfo bean, AddNumHolder addNumHolder, int position) {
        addNumHolder.titleText.setText(bean.getConfigName());
        // Read-only rows are dimmed to 40% and their container shows the read-only toast on click.
        // The other branch clears that listener so a recycled holder does not keep the toast.
        if ("1".equals(bean.getReadonly())) {
            addNumHolder.containerLayout.setAlpha(0.4f);
            bindReadOnlyClick(addNumHolder.containerLayout);
        } else {
            addNumHolder.containerLayout.setAlpha(1f);
            addNumHolder.containerLayout.setOnClickListener(null);
        }
        if ("otherZonesCount".equals(bean.getConfigCode()) && otherFunctionArea != null) {
            String area = otherFunctionArea.getConfigValue();
            String inputMode = otherFunctionArea.getConfigInputMode();
            addNumHolder.subList.setVisibility(View.VISIBLE);
            List<OtherFunction> otherFunctions = new ArrayList<>();
            if (!HousekeeperUtils.isEmpty(area)) {
                String[] areas = area.split(",");
                // If the input modes are missing or their count differs from the number of areas,
                // every zone gets mode "0". For example, areas "10,12,9" with modes "1" become
                // modes "0,0,0".
                if (HousekeeperUtils.isEmpty(inputMode) || inputMode.split(",").length != areas.length) {
                    String newInputModel = "";
                    for (int i = 0; i < areas.length; i++) {
                        newInputModel = newInputModel + "0,";
                    }
                    inputMode = newInputModel.substring(0, newInputModel.length() - 1);
                }
                String[] inputModes = inputMode.split(",");

                if (areas.length == inputModes.length) {
                    for (int i = 0; i < areas.length; i++) {
                        String autoSize = areas[i];
                        // Zone names come from list position (01, 02, ...), so after a zone is
                        // removed the names stay numbered in order.
                        String roomName = formatNumber(i + 1);

                        String mode = inputModes[i];
                        OtherFunction otherFunction = new OtherFunction();
                        otherFunction.setRoomName(roomName);
                        otherFunction.setRoomArea(autoSize);
                        otherFunction.setInputMode(mode);
                        otherFunctions.add(otherFunction);
                    }
                }
            } else {
                // With no stored areas, one empty zone named "01" is shown, matching the counter's
                // minimum of 1 for this row.
                OtherFunction otherFunction = new OtherFunction();
                otherFunction.setRoomName("01");
                otherFunction.setRoomArea("");
                otherFunctions.add(otherFunction);

            }
            // Sets the field otherFuctionAdapter to a new sub-adapter, replacing the one from any
            // earlier bind.
            setupOtherFunctionList(addNumHolder.subList, otherFunctions);
        } else {
            addNumHolder.subList.setVisibility(View.GONE);
        }

        // The title gets the help icon and a click that opens the rule dialog only when the item
        // has help text or a guidance entity.
        if (!HousekeeperUtils.isEmpty(bean.getConfigHelpText()) || bean.getConfigGuidanceTipEntity() != null) {
            //有帮助信息
            addNumHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_wrong), null);
            addNumHolder.titleText.setOnClickListener(v -> onAddNumInfoClick(addNumHolder, bean, v));
        } else {
            addNumHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The zone counter shows its value only when it is above 1; otherwise it shows 1 with the
        // normal plusIcon drawable. Other counters show any non-empty value other than "0";
        // otherwise they show 0. For example, otherZonesCount "3" shows 3 and configValue "" shows
        // 1.
        if ("otherZonesCount".equals(bean.getConfigCode()) && !HousekeeperUtils.isEmpty(bean.getConfigValue()) && Integer.parseInt(bean.getConfigValue()) > 1) {
            addNumHolder.countText.setText(bean.getConfigValue());
            addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_selected);
        } else if (!"otherZonesCount".equals(bean.getConfigCode()) && !HousekeeperUtils.isEmpty(bean.getConfigValue()) && !"0".equals(bean.getConfigValue())) {
            addNumHolder.countText.setText(bean.getConfigValue());
            addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_selected);
        } else if ("otherZonesCount".equals(bean.getConfigCode())) {
            addNumHolder.countText.setText("1");
            addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_normal);
        } else {
            addNumHolder.countText.setText("0");
            addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_selected);
        }
        // Going by the handlers, a click on minusIcon raises the count and a click on plusIcon
        // lowers it. The position passed in is the one captured at bind time.
        addNumHolder.minusIcon.setOnClickListener(v -> onAddNumPlusClick(addNumHolder, bean, position, v));
        addNumHolder.plusIcon.setOnClickListener(v -> onAddNumMinusClick(addNumHolder, bean, position, v));
    }

    private void onAddNumInfoClick(AddNumHolder addNumHolder, ConfigurationModel.ConfigurationInfo bean, View v) {
        // Closes the soft keyboard first so it does not stay over the rule dialog.
        HouseRoomUtils.closeSoftInput(context, addNumHolder.titleText);
        if (changeListener != null) {
            changeListener.showRuleDialog(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Raises the count by one, up to 9, and reports the new value through change. For example, "4"
     * becomes 5, "" becomes 1, and "9" returns unchanged. The count is read from bean on every
     * click, so repeated clicks only move forward if the listener stores the reported value on the
     * bean.
     */
    private void onAddNumPlusClick(AddNumHolder addNumHolder, ConfigurationModel.ConfigurationInfo bean, int position, View v) {
        HouseRoomUtils.closeSoftInput(context, addNumHolder.minusIcon);
        // Every exit path calls trackViewOnClick, so the analytics click is recorded even when the
        // click is ignored because the adapter is not editable or the row is read-only.
        if (!editable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if ("1".equals(bean.getReadonly())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int value = 0;
        if (!HousekeeperUtils.isEmpty(bean.getConfigValue())) {
            value = Integer.parseInt(bean.getConfigValue());
            if (value == 9) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        value++;
        addNumHolder.countText.setText(String.valueOf(value));
        addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_selected);
        if (changeListener != null) {
            changeListener.change(position, String.valueOf(value));
        }
        if ("otherZonesCount".equals(bean.getConfigCode())) {
            //加号点击的是其他分区
            addNumHolder.subList.setVisibility(View.VISIBLE);
            // Works on the sub-adapter attached to this holder's list, which is the one set in
            // bindAddNum for this row.
            OtherFuctionAdapter otherFuctionAdapter = (OtherFuctionAdapter) addNumHolder.subList.getAdapter();
            if (otherFuctionAdapter != null) {
                List<OtherFunction> otherFunctionList = otherFuctionAdapter.getDatas();
                if (otherFunctionList == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                for (OtherFunction otherFunction : otherFunctionList) {
                    //测距数据,清空全选状态
                    MeasureDistanceModel model = otherFunction.getMeasureDistanceModel();
                    if (model != null) {
                        model.setCheck(false);
                    }
                }
                // The new zone is named after the current list size; for example, a list of 2
                // zones adds "03". Its area and mode start as null.
                OtherFunction otherFunction = new OtherFunction();
                otherFunction.setRoomName(formatNumber(otherFunctionList.size() + 1));
                otherFunction.setRoomArea(null);
                otherFunction.setInputMode(null);
                otherFunctionList.add(otherFunction);
                // Writes the longer list back into otherFunctionArea before the sub-list redraws,
                // so a later rebind builds the same number of zones.
                syncOtherFunctionValues(otherFunctionList);
                otherFuctionAdapter.notifyDataSetChanged();

                if (changeListener != null) {
                    // The first argument is 0 because the new zone has no area yet. Status 1 is
                    // what every counter click sends, while area edits in setupOtherFunctionList
                    // send 0.
                    changeListener.addOrPlusNum(0, 1, true);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Lowers the count by one, stopping at 0, or at 1 for otherZonesCount. For example, "1" on the
     * zone row returns unchanged, and "1" on any other counter becomes 0. Like the raise path, it
     * reads the count from bean on every click.
     */
    private void onAddNumMinusClick(AddNumHolder addNumHolder, ConfigurationModel.ConfigurationInfo bean, int position, View v) {
        HouseRoomUtils.closeSoftInput(context, addNumHolder.plusIcon);
        if (!editable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if ("1".equals(bean.getReadonly())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int min = 0;
        if ("otherZonesCount".equals(bean.getConfigCode())) {
            //减号点击的是其他分区，最少要选择1个
            min = 1;
        }
        int value = 0;
        if (!HousekeeperUtils.isEmpty(bean.getConfigValue())) {
            value = Integer.parseInt(bean.getConfigValue());
        }
        if (value > min) {
            value--;
            addNumHolder.countText.setText(String.valueOf(value));
            if (changeListener != null) {
                changeListener.change(position, String.valueOf(value));
            }
            // For the zone row, the last zone is removed together with its meter key
            // "otherfuctionconfig" + room name. The listener is told whether that zone had an area
            // (1) or was empty (0).
            OtherFuctionAdapter otherFuctionAdapter = "otherZonesCount".equals(bean.getConfigCode()) ? (OtherFuctionAdapter) addNumHolder.subList.getAdapter() : null;
            if (otherFuctionAdapter != null) {
                List<OtherFunction> otherFunctionList = otherFuctionAdapter.getDatas();
                if (otherFunctionList != null && otherFunctionList.size() != 0) {
                    OtherFunction otherFunction = otherFunctionList.get(otherFunctionList.size() - 1);
                    final String fa = otherFunction.getRoomArea();
                    String measureTag = "otherfuctionconfig" + otherFunction.getRoomName();
                    MeasureDistanceManager.getInstance().removeKey(measureTag);
                    otherFunctionList.remove(otherFunctionList.size() - 1);
                    otherFuctionAdapter.notifyDataSetChanged();

                    if (changeListener != null) {
                        changeListener.addOrPlusNum(HousekeeperUtils.isEmpty(fa) ? 0 : 1, 1, false);
                    }
                    //重新设置model
                    syncOtherFunctionValues(otherFunctionList);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        // Reached after a successful decrease. On the zone row, a missing sub-adapter or empty
        // zone list returns earlier, after the new count has already been reported through change.
        addNumHolder.plusIcon.setBackgroundResource(R.drawable.ic_measure_distance_item_minus_normal);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfigurationModel.ConfigurationInfo bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        if (holder instanceof AddNumHolder) {
            AddNumHolder addNumHolder = (AddNumHolder) holder;
            bindAddNum(bean, addNumHolder, position);
        } else if (holder instanceof EditHolder) {
            EditHolder editHolder = (EditHolder) holder;
            bindEdit(bean, editHolder, position);
        } else if (holder instanceof LinesIsNotHolder) {
            final LinesIsNotHolder linesIsNotHolder = (LinesIsNotHolder) holder;
            bindLinesIsNot(bean, linesIsNotHolder, position);
        } else if (holder instanceof IsNotHolder) {
            final IsNotHolder isNotHolder = (IsNotHolder) holder;
            bindIsNot(bean, isNotHolder, position);
        } else if (holder instanceof ChooseItemHolder) {
            final ChooseItemHolder chooseItemHolder = (ChooseItemHolder) holder;
            bindChooseItem(bean, chooseItemHolder, position);
        }else if (holder instanceof ImageItemHolder) {
            final ImageItemHolder imageItemHolder = (ImageItemHolder) holder;
            bindImageItem(bean, imageItemHolder, position);
        }
    }

    /**
     * 绑定图片类型
     */
    private void bindImageItem(final ConfigurationModel.ConfigurationInfo bean, ImageItemHolder imageItemHolder, final int position) {
        // The title adds the picture limit. For example, limit 9 appends " (最多9张)" to the name.
        imageItemHolder.titleText.setText(bean.getConfigName()+" (最多"+bean.getPictureMaxSize()+"张)");
        final ArrayList<MeasurePic> data = bean.getListPic();
        // A new picture adapter is built on every bind with this row's position as the parent
        // index, so all four picture callbacks reach the listener as (row position, picture
        // index).
        SurveyMeasurePicAdapter picAdapter = new SurveyMeasurePicAdapter(context, data, position);
        picAdapter.setIsEditable(editable);
        picAdapter.setOnPicActionListener(new SurveyMeasurePicAdapter.SurveyPicListener() {
            @Override
            public void onAdd(int parentIndex, int index) {
                if (null != changeListener){
                    changeListener.onAddPic(parentIndex,index);
                }
            }

            @Override
            public void jumpIntoBigPic(int parentIndex, int index) {
                if (null != changeListener){
                    changeListener.onJumpBigPic(parentIndex,index);
                }
            }

            @Override
            public void reUpload(int parentIndex, int index) {
                if (null != changeListener){
                    changeListener.onReUpload(parentIndex,index);
                }
            }

            @Override
            public void onDelete(int parentIndex, int index) {
                if (null != changeListener){
                    changeListener.onDeletePic(parentIndex,index);
                }
            }
        });
        imageItemHolder.picList.setAdapter(picAdapter);
    }


    /**
     * Binds dropdown (type 6) and single-choice (type 3) rows. The value shown is the desc of the
     * option whose code equals configValue. If no option matches, a type 6 row falls back to
     * configValueName.
     */
    private void bindChooseItem(ConfigurationModel.ConfigurationInfo bean, ChooseItemHolder chooseItemHolder, int position) {
        if (!HousekeeperUtils.isEmpty(bean.getFallibleTip())) {
            if (hasGroup && editable) {
                //分组/有提示
                chooseItemHolder.tipText.setVisibility(View.VISIBLE);
                chooseItemHolder.tipIcon.setVisibility(View.VISIBLE);
                chooseItemHolder.tipText.setText(bean.getFallibleTip());
            } else {
                chooseItemHolder.tipText.setVisibility(View.GONE);
                chooseItemHolder.tipIcon.setVisibility(View.GONE);
            }
        } else {
            chooseItemHolder.tipText.setVisibility(View.GONE);
            chooseItemHolder.tipIcon.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getReadonly())) {
            chooseItemHolder.rightLayout.setAlpha(0.4f);
            bindReadOnlyClick(chooseItemHolder.rightLayout);
        } else {
            chooseItemHolder.rightLayout.setAlpha(1f);
            chooseItemHolder.rightLayout.setOnClickListener(null);
        }
        chooseItemHolder.nameText.setText(bean.getConfigName());
        if (!HousekeeperUtils.isEmpty(bean.getConfigHelpText()) || bean.getConfigGuidanceTipEntity() != null) {
            //有帮助信息
            chooseItemHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_wrong), null);
            chooseItemHolder.nameText.setOnClickListener(v -> onChooseItemInfoClick(chooseItemHolder, bean, v));
        } else {
            chooseItemHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (!HousekeeperUtils.isEmpty(bean.getConfigValue())) {
            String content = findDropdownDesc(bean.getConfigValue(), bean.getDropdownOptionList());
            if (!HousekeeperUtils.isEmpty(content)) {
                chooseItemHolder.valueText.setText(content);
            } else if (bean.getConfigType() == 6 && !HousekeeperUtils.isEmpty(bean.getConfigValueName())) {
                chooseItemHolder.valueText.setText(bean.getConfigValueName());
            }
        } else {
            chooseItemHolder.valueText.setText("");
        }

        if (!editable) {
            chooseItemHolder.valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Read-only rows show the toast from the value text. Other rows open the picker through
        // onChooseItemClick, which checks editable and read-only again when clicked.
        if ("1".equals(bean.getReadonly())) {
            bindReadOnlyClick(chooseItemHolder.valueText);
        } else {
            chooseItemHolder.valueText.setOnClickListener(v -> onChooseItemClick(bean, position, v));
        }
    }

    private void onChooseItemInfoClick(ChooseItemHolder chooseItemHolder, ConfigurationModel.ConfigurationInfo bean, View v) {
        HouseRoomUtils.closeSoftInput(context, chooseItemHolder.nameText);
        if (changeListener != null) {
            changeListener.showRuleDialog(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only asks the listener to open a picker for this position; this adapter does not receive the
     * chosen value here.
     */
    private void onChooseItemClick(ConfigurationModel.ConfigurationInfo bean, int position, View v) {
        if (!editable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if ("1".equals(bean.getReadonly())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (changeListener != null) {
            changeListener.dropDown(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the two options from configValue: "true" selects the first, "false" the second, and
     * any other value, including empty, selects neither. A new option adapter is made on every
     * bind and is editable only when the adapter is editable and the row is not read-only.
     */
    private void bindIsNot(ConfigurationModel.ConfigurationInfo bean, final IsNotHolder isNotHolder, final int position) {
        if ("1".equals(bean.getReadonly())) {
            isNotHolder.rightLayout.setAlpha(0.4f);
            bindReadOnlyClick(isNotHolder.rightLayout);
        } else {
            isNotHolder.rightLayout.setAlpha(1f);
            isNotHolder.rightLayout.setOnClickListener(null);
        }
        isNotHolder.titleText.setText(bean.getConfigName());
        if (!HousekeeperUtils.isEmpty(bean.getConfigHelpText()) || bean.getConfigGuidanceTipEntity() != null) {
            isNotHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_wrong), null);
            isNotHolder.titleText.setOnClickListener(v -> onIsNotInfoClick(isNotHolder, bean, v));
        } else {
            isNotHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        List<SurveyConfigSingleChooseModel> chooseModels = new ArrayList<>();
        if (!HousekeeperUtils.isEmpty(bean.getConfigValue()) && bean.getConfigValue().equals("true")) {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", true));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", false));
        } else if (!HousekeeperUtils.isEmpty(bean.getConfigValue()) && bean.getConfigValue().equals("false")) {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", false));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", true));
        } else {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", false));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", false));
        }
        SurveyConfigIsNotAdapter adapter = new SurveyConfigIsNotAdapter(context, chooseModels);
        adapter.setEditable(editable);
        if ("1".equals(bean.getReadonly())) {
            adapter.setEditable(false);
        }
        adapter.setOnSelectListener(selectedMode -> onIsNotSelected(isNotHolder, position, selectedMode));
        isNotHolder.optionList.setAdapter(adapter);
    }

    private void onIsNotInfoClick(IsNotHolder isNotHolder, ConfigurationModel.ConfigurationInfo bean, View v) {
        HouseRoomUtils.closeSoftInput(context, isNotHolder.titleText);
        if (changeListener != null) {
            changeListener.showRuleDialog(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps the option adapter's mode to the stored string: 0 reports "" (nothing selected), 1
     * reports "true" and 2 reports "false". Any other mode reports nothing.
     */
    private void onIsNotSelected(IsNotHolder isNotHolder, int position, int mode) {
        HouseRoomUtils.closeSoftInput(context, isNotHolder.titleText);
        if (mode == 0) {
            //不选
            if (changeListener != null) {
                changeListener.change(position, "");
            }
        } else if (mode == 1) {
            if (changeListener != null) {
                changeListener.change(position, "true");
            }
        } else if (mode == 2) {
            if (changeListener != null) {
                changeListener.change(position, "false");
            }
        }
    }

    /**
     * Binds two-option rows whose names have 6 or more characters, the same way as bindIsNot. It
     * also shows the fallible tip whenever one is set, without the hasGroup and editable check
     * used by other rows, and up to two images on the soft.isSoft row.
     */
    private void bindLinesIsNot(ConfigurationModel.ConfigurationInfo bean, final LinesIsNotHolder linesIsNotHolder, final int position) {
        if ("1".equals(bean.getReadonly())) {
            linesIsNotHolder.rightLayout.setAlpha(0.4f);
            bindReadOnlyClick(linesIsNotHolder.rightLayout);
        } else {
            linesIsNotHolder.rightLayout.setAlpha(1f);
            linesIsNotHolder.rightLayout.setOnClickListener(null);
        }
        String name = bean.getConfigName();
        // Names longer than 14 characters are split into two lines after the 14th character. For
        // example, a 20-character name becomes 14 characters, a newline, then the last 6.
        if (!HousekeeperUtils.isEmpty(name) && name.length() > 14) {
            String firstName = name.substring(0, 14);
            String secondName = name.substring(14);
            linesIsNotHolder.titleText.setText(firstName + "\n" + secondName);
        } else {
            linesIsNotHolder.titleText.setText(bean.getConfigName());
        }
        if (!HousekeeperUtils.isEmpty(bean.getConfigHelpText()) || bean.getConfigGuidanceTipEntity() != null) {
            linesIsNotHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_wrong), null);
            linesIsNotHolder.titleText.setOnClickListener(v -> onLinesIsNotInfoClick(linesIsNotHolder, bean, v));
        } else {
            linesIsNotHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        List<SurveyConfigSingleChooseModel> chooseModels = new ArrayList<>();
        if (!HousekeeperUtils.isEmpty(bean.getConfigValue()) && bean.getConfigValue().equals("true")) {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", true));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", false));
        } else if (!HousekeeperUtils.isEmpty(bean.getConfigValue()) && bean.getConfigValue().equals("false")) {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", false));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", true));
        } else {
            chooseModels.add(new SurveyConfigSingleChooseModel("是", false));
            chooseModels.add(new SurveyConfigSingleChooseModel("否", false));
        }
        SurveyConfigIsNotAdapter adapter = new SurveyConfigIsNotAdapter(context, chooseModels);
        adapter.setEditable(editable);
        if ("1".equals(bean.getReadonly())) {
            adapter.setEditable(false);
        }
        adapter.setOnSelectListener(selectedMode -> onLinesIsNotSelected(linesIsNotHolder, position, selectedMode));
        linesIsNotHolder.optionList.setAdapter(adapter);

        if (!HousekeeperUtils.isEmpty(bean.getFallibleTip())) {
            linesIsNotHolder.tipText.setVisibility(View.VISIBLE);
            linesIsNotHolder.tipText.setText(bean.getFallibleTip());
        } else {
            linesIsNotHolder.tipText.setVisibility(View.GONE);
        }
        // The top image needs both the image and the link. Glide loads it as a bitmap with rounded
        // corners (radius argument 2) and no animation, and a click opens zaldevexMallUrl through
        // openKeeperWeb.
        if (!HousekeeperUtils.isEmpty(zaldevexMallImage) && !HousekeeperUtils.isEmpty(zaldevexMallUrl) &&
                "soft.isSoft".equals(bean.getConfigCode())) {
            linesIsNotHolder.topImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(zaldevexMallImage).asBitmap().
                    dontAnimate().transform(new RoundedCornersTransformation(context, 2)).
                    into(linesIsNotHolder.topImage);
            linesIsNotHolder.topImage.setOnClickListener(v1 -> openKeeperWeb(v1));
        } else {
            linesIsNotHolder.topImage.setVisibility(View.GONE);
        }
        // The bottom image needs only its image string. Its click opens a page through
        // CustomerAppRouter rather than a stored link.
        if (!HousekeeperUtils.isEmpty(homeRepairImage) &&
                "soft.isSoft".equals(bean.getConfigCode())) {
            linesIsNotHolder.bottomImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(homeRepairImage).asBitmap().
                    dontAnimate().transform(new RoundedCornersTransformation(context, 2)).
                    into(linesIsNotHolder.bottomImage);
            linesIsNotHolder.bottomImage.setOnClickListener(v -> openFxkxPage(v));
        } else {
            linesIsNotHolder.bottomImage.setVisibility(View.GONE);
        }
    }

    private void onLinesIsNotInfoClick(LinesIsNotHolder linesIsNotHolder, ConfigurationModel.ConfigurationInfo bean, View v) {
        HouseRoomUtils.closeSoftInput(context, linesIsNotHolder.titleText);
        if (changeListener != null) {
            changeListener.showRuleDialog(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the same mode mapping as onIsNotSelected: 0 reports "", 1 reports "true", 2 reports
     * "false".
     */
    private void onLinesIsNotSelected(LinesIsNotHolder linesIsNotHolder, int position, int mode) {
        HouseRoomUtils.closeSoftInput(context, linesIsNotHolder.titleText);
        if (mode == 0) {
            //不选
            if (changeListener != null) {
                changeListener.change(position, "");
            }
        } else if (mode == 1) {
            if (changeListener != null) {
                changeListener.change(position, "true");
            }
        } else if (mode == 2) {
            if (changeListener != null) {
                changeListener.change(position, "false");
            }
        }
    }

    /**
     * Opens zaldevexMallUrl in the common web page with the title bar shown.
     */
    private void openKeeperWeb(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", zaldevexMallUrl);
        bundle.putBoolean("isHideTitle", false);//显示标题栏
        ActivityRouter.open(context, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openFxkxPage(View v) {
        CustomerAppRouter.startZaldeVexFXKXPage(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Binds an input row, with area measuring when the item is automatic. Because holders are
     * recycled, each visible state (tips, unit, error color, enabled state, text watcher) is set
     * on every path. The previous watcher is found through the EditText tag and removed before the
     * new one is added.
     */
    private void bindEdit(ConfigurationModel.ConfigurationInfo bean, final EditHolder editHolder, final int position) {
        if (!HousekeeperUtils.isEmpty(bean.getFallibleTip())) {
            if (hasGroup && editable) {
                //分组/有提示
                editHolder.fallibleTipText.setVisibility(View.VISIBLE);
                editHolder.fallibleTipIcon.setVisibility(View.VISIBLE);
                editHolder.fallibleTipText.setText(bean.getFallibleTip());
            } else {
                editHolder.fallibleTipText.setVisibility(View.GONE);
                editHolder.fallibleTipIcon.setVisibility(View.GONE);
            }
        } else {
            editHolder.fallibleTipText.setVisibility(View.GONE);
            editHolder.fallibleTipIcon.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(bean.getConfigUnit())) {
            editHolder.unitText.setText(bean.getConfigUnit());
        } else {
            editHolder.unitText.setText("");
        }
        editHolder.titleText.setText(bean.getConfigName());
        if (!HousekeeperUtils.isEmpty(bean.getConfigHelpText()) || bean.getConfigGuidanceTipEntity() != null) {
            editHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_wrong), null);
            editHolder.titleText.setOnClickListener(v -> onEditInfoClick(editHolder, bean, v));
        } else {
            editHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Fills the field from configValue before the new watcher for this bind is added.
        HouseRoomUtils.setAreaTwoPoint(bean.getConfigValue(), editHolder.editText);
        editHolder.editText.setEnabled(editable);
        // Records editable on the bean as canChangeAreaPre. A read-only row turns it off below,
        // and the measuring code reads it to decide whether typing is allowed.
        bean.setCanChangeAreaPre(editable);
        if ("1".equals(bean.getReadonly())) {
            //面积为只读
            editHolder.rightLayout.setAlpha(0.4f);
            bindReadOnlyClick(editHolder.rightLayout);
            editHolder.editText.setEnabled(false);
            bean.setCanChangeAreaPre(false);
        } else {
            editHolder.rightLayout.setAlpha(1f);
            editHolder.rightLayout.setOnClickListener(null);
        }
        // dataType "int" gives a number keyboard, "decimal" a number keyboard with a decimal
        // point, and "string" a text keyboard.
        if ("int".equals(bean.getDataType())) {
            editHolder.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("decimal".equals(bean.getDataType())) {
            editHolder.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else if ("string".equals(bean.getDataType())) {
            editHolder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (editHolder.editText.getTag() instanceof TextWatcher) {
            editHolder.editText.removeTextChangedListener((TextWatcher) editHolder.editText.getTag());
        }
        // errorTip takes priority over tip for the message text. isShowTipText then decides
        // whether the message shows and whether the input turns the error color.
        if (!HousekeeperUtils.isEmpty(bean.getErrorTip())) {
            editHolder.errorText.setText(bean.getErrorTip());
        } else if (!HousekeeperUtils.isEmpty(bean.getTip())) {
            editHolder.errorText.setText(bean.getTip());
        }
        if(bean.isShowTipText()){
            if(HousekeeperUtils.isEmpty(bean.getErrorTip()) && HousekeeperUtils.isEmpty(bean.getTip())){
                editHolder.errorText.setVisibility(View.GONE);
                editHolder.editText.setSelection(editHolder.editText.length());
                editHolder.editText.setTextColor(ContextCompat.getColor(context, R.color.c_111));
            }else {
                editHolder.errorText.setVisibility(View.VISIBLE);
                editHolder.editText.setTextColor(ContextCompat.getColor(context, R.color.c_ff5b5b));
                editHolder.editText.setSelection(editHolder.editText.length());
            }
        }else {
            editHolder.errorText.setVisibility(View.GONE);
            editHolder.editText.setSelection(editHolder.editText.length());
            editHolder.editText.setTextColor(ContextCompat.getColor(context, R.color.c_111));
        }
        // Reports typed text only while the field has focus, so text set while binding is not
        // reported here. Each change also reapplies the EditTextLimiter limit chosen by dataType;
        // "string" gets no limit.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!editHolder.editText.hasFocus()) {
                    return;
                }
                String question = editHolder.editText.getText().toString();
                if ("decimal".equals(bean.getDataType())) {
                    if (!HousekeeperUtils.isEmpty(bean.getDataPrecision())) {
                        EditTextLimiter.setEditLimit(editHolder.editText, Integer.MAX_VALUE, Integer.parseInt(bean.getDataPrecision()));
                    } else {
                        EditTextLimiter.setEditLimit(editHolder.editText, 6, 2);
                    }
                } else if (HousekeeperUtils.isEmpty(bean.getDataType())) {
                    EditTextLimiter.setEditLimit(editHolder.editText, 6, 2);
                } else if ("int".equals(bean.getDataType())) {
                    EditTextLimiter.setEditLimit(editHolder.editText, Integer.MAX_VALUE, 0);
                }
                if (changeListener != null) {
                    changeListener.change(position, question);
                }
            }
        };
        // Kept in the tag so the next bind of this holder can remove this watcher first.
        editHolder.editText.setTag(watcher);
        editHolder.editText.addTextChangedListener(watcher);
        // The watcher is also added when the field gains focus and removed when it loses focus.
        editHolder.editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(editHolder, watcher, v, hasFocus));
        // Applies a pending setAutoArea value once, for this position only. It fills the text,
        // reports it through applyEditLimit, clears the recorded width and height, and sets the
        // row to checked, non-single mode. Then the pending fields are reset so a later rebind
        // does not apply the value again.
        if (autoAreaPosition != -1 && !HousekeeperUtils.isEmpty(autoAreaValue) && autoAreaPosition == position) {
            //自动测量
            editHolder.editText.setText(autoAreaValue);
            applyEditLimit(editHolder, position);
            // The list entry at position is the same object as bean here. A new model is created
            // only if the entry has none yet.
            MeasureDistanceModel model = getDataList().get(position).getMeasureDistanceModel();
            if (model == null) {
                model = new MeasureDistanceModel();
            }
            model.setHeight("");
            model.setWidth("");
            getDataList().get(position).setSingle(false);
            model.setCheck(true);
            getDataList().get(position).setMeasureDistanceModel(model);
            autoAreaValue = "";
            autoAreaPosition = -1;
        }
        // Every input row gets a measure model, so the measuring code below can read isCheck
        // without a null model.
        if (bean.getMeasureDistanceModel() == null) {
            bean.setMeasureDistanceModel(new MeasureDistanceModel());
        }
        // Only items with isAutomatic equal to 1 get measuring. Other rows hide the meter views
        // and take typing permission from canChangeAreaPre.
        if (bean.getIsAutomatic() != null && 1 == bean.getIsAutomatic()) {
            bindMeasureArea(editHolder, position, bean);
        } else {
            editHolder.measureLayout.setVisibility(View.GONE);
            editHolder.lockView.setVisibility(View.GONE);
            editHolder.editText.setEnabled(bean.isCanChangeAreaPre());
        }
    }

    private void onEditInfoClick(EditHolder editHolder, ConfigurationModel.ConfigurationInfo bean, View v) {
        HouseRoomUtils.closeSoftInput(context, editHolder.titleText);
        if (changeListener != null) {
            changeListener.showRuleDialog(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static because it needs only the holder and the watcher passed in, not any adapter state.
     */
    private static void onEditFocusChanged(EditHolder editHolder, SimpleTextWatcher watcher, View v, boolean hasFocus) {
        if (hasFocus) {
            editHolder.editText.addTextChangedListener(watcher);
        } else {
            editHolder.editText.removeTextChangedListener(watcher);
        }
    }

    /**
     * Applies the same dataType limit as the text watcher to the row's current text and reports
     * that text through change. It is used after text is set in code, which the watcher skips when
     * the field is not focused.
     */
    private void applyEditLimit(EditHolder editHolder, int position) {
        String question = editHolder.editText.getText().toString();
        ConfigurationModel.ConfigurationInfo bean = getDataList().get(position);
        if ("decimal".equals(bean.getDataType())) {
            if (!HousekeeperUtils.isEmpty(bean.getDataPrecision())) {
                EditTextLimiter.setEditLimit(editHolder.editText, Integer.MAX_VALUE, Integer.parseInt(bean.getDataPrecision()));
            } else {
                EditTextLimiter.setEditLimit(editHolder.editText, 6, 2);
            }
        } else if (HousekeeperUtils.isEmpty(bean.getDataType())) {
            EditTextLimiter.setEditLimit(editHolder.editText, 6, 2);
        } else if ("int".equals(bean.getDataType())) {
            EditTextLimiter.setEditLimit(editHolder.editText, Integer.MAX_VALUE, 0);
        }
        if (changeListener != null) {
            changeListener.change(position, question);
        }
    }

    /**
     * Handles three states. If MeasureDistanceManager has the area locked, the lock view opens the
     * hire-model change page. If measuring is allowed and the row can change, typing is disabled
     * and the lock view makes this row the meter's target. Otherwise measuring is hidden, typing
     * follows canChangeAreaPre, and the row goes back to single, unchecked mode.
     */
    private void bindMeasureArea(final EditHolder editHolder, final int position, final ConfigurationModel.ConfigurationInfo bean) {
        final EditText editText = editHolder.editText;
        final View lockView = editHolder.lockView;
        final LinearLayout measureLayout = editHolder.measureLayout;
        RelativeLayout areaListWay = editHolder.measureAreaLayout;
        final TextView areaText = editHolder.measureAreaText;
        RelativeLayout countListWay = editHolder.measureSizeLayout;
        final TextView widthText = editHolder.widthText;
        final TextView heightText = editHolder.heightText;
        TextView areaListWayTemp = editHolder.polygonHint;
        if (MeasureDistanceManager.getInstance().isLockArea()) {
            //上锁
            editText.setEnabled(false);
            lockView.setVisibility(View.VISIBLE);
            lockView.setOnClickListener(v -> onHireModelClick(bean, lockView, v));
        } else if (canMeasureDistance && bean.isCanChangeAreaPre()) {
            //不上锁
            editText.setEnabled(false);
            lockView.setVisibility(View.VISIBLE);

            final MeasureDistanceModel model = bean.getMeasureDistanceModel();
            if (model != null) {
                // Only the checked row shows the measuring panel and the highlighted background.
                // onSingleMeasureClick decides which row is checked.
                measureLayout.setVisibility(model.isCheck() ? View.VISIBLE : View.GONE);
                if (model.isCheck()) {
                    //选中的面积输入框
                    editHolder.measureLayoutAlt.setBackgroundColor(ContextCompat.getColor(context, R.color.c_84f500));
                } else {
                    //未选中的面积输入框
                    editHolder.measureLayoutAlt.setBackgroundColor(ContextCompat.getColor(context, R.color.c_fafafa));
                }

                lockView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSingleMeasureClick(model, bean, position, editHolder, v);
                    }
                });
                // The backgrounds mark which side the next reading fills. With no width, the width
                // field is marked. With a width but no height, the height field is marked. With
                // both, the width field is marked again.
                if (!HousekeeperUtils.isEmpty(model.getWidth())) {
                    //四边绘制第一条边距离
                    widthText.setText(model.getWidth());
                    if (!HousekeeperUtils.isEmpty(model.getHeight())) {
                        widthText.setBackgroundResource(R.drawable.bg_has_measure_distance);
                    } else {
                        widthText.setBackgroundResource(0);
                    }
                } else {
                    widthText.setText("");
                    widthText.setBackgroundResource(R.drawable.bg_has_measure_distance);
                    heightText.setBackgroundResource(0);
                }
                if (!HousekeeperUtils.isEmpty(model.getHeight())) {
                    //四边绘制第二条边距离
                    heightText.setText(model.getHeight());
                    heightText.setBackgroundResource(0);
                } else {
                    heightText.setText("");
                    if (!HousekeeperUtils.isEmpty(model.getWidth())) {
                        heightText.setBackgroundResource(R.drawable.bg_has_measure_distance);
                    } else {
                        heightText.setBackgroundResource(0);
                    }
                }
                // Tapping the area text clears the rectangle measurement. measureSizeLayout
                // switches to multi-side mode and opens the compute tool. polygonHint does the
                // same. measureAreaLayout switches back to single-side mode.
                areaText.setOnClickListener(v -> onRemeasureRectangle(model, widthText, heightText, editText, areaText, editHolder, position, v));
                updateMeasureModeView(bean.isSingle(), editHolder, position);
                countListWay.setOnClickListener(v -> onRectangleMeasureClick(model, position, bean, editHolder, v));
                areaListWayTemp.setOnClickListener(v -> onRemeasurePolygon(model, bean, position, editHolder, v));
                areaListWay.setOnClickListener(v -> onPolygonMeasureClick(model, position, bean, editHolder, v));
            }
        } else {
            measureLayout.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            editText.setEnabled(bean.isCanChangeAreaPre());
            bean.setSingle(true);
            MeasureDistanceModel model = bean.getMeasureDistanceModel();
            if (model != null) {
                model.setCheck(false);
            }
            editHolder.measureLayoutAlt.setBackgroundColor(ContextCompat.getColor(context, R.color.c_fafafa));
        }
    }

    /**
     * A read-only row only changes the lock view's click to the read-only toast, which then
     * appears from the next click on. Other rows open the hire-model change page for a result,
     * with request code 105.
     */
    private void onHireModelClick(ConfigurationModel.ConfigurationInfo bean, final View lockView, View v) {
        if ("1".equals(bean.getReadonly())) {
            bindReadOnlyClick(lockView);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromSurvey", true);
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("surveyRecordCode", surveyRecordCode);
            ActivityRouter.openForResult(context, "zaldevexCustomer://zrBusOPPModule/HireModelChangeActivity", bundle, 105);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets meter mode 1 first, whatever happens after. If measuring is allowed and this row is not
     * yet checked, a disconnected meter asks for the connect dialog. With a connected meter, this
     * row becomes checked in single mode, every other row's model is unchecked, all rows rebind,
     * and the meter listener is pointed at this row.
     */
    private void onSingleMeasureClick(final MeasureDistanceModel model, ConfigurationModel.ConfigurationInfo bean, int position, EditHolder editHolder, View v) {
        MeasureDistanceManager.getInstance().setMeasureModel(1);
        if (canMeasureDistance && !model.isCheck()) {
            if (!BlueDeviceManager.getInstance().mConnected()) {
                if (changeListener != null) {
                    changeListener.showConnectBlueDialog();
                }
            } else {
                model.setCheck(true);
                bean.setSingle(true);
                for (int i = 0; i < getDataList().size(); i++) {
                    MeasureDistanceModel measureDistanceModel = getDataList().get(i).getMeasureDistanceModel();
                    if (i != position && measureDistanceModel != null) {
                        measureDistanceModel.setCheck(false);
                    }
                }
                notifyDataSetChanged();
                registerMeasureListener(editHolder, position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The analytics event is recorded before the checks. The click needs a checked row and a
     * connected meter. It then clears width, height and the area text on screen and in the model,
     * clears the manager's collected data, and reports the empty text through applyEditLimit.
     */
    private void onRemeasureRectangle(MeasureDistanceModel model, final TextView widthText, final TextView heightText, EditText editText, TextView areaText, EditHolder editHolder, int position, View v) {
        TrackManager.trackEvent("rectangleMeasureAgain");
        if (!model.isCheck()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        widthText.setText("");
        heightText.setText("");
        editText.setText("");
        widthText.setBackgroundResource(R.drawable.bg_has_measure_distance);
        heightText.setBackgroundResource(0);
        areaText.setVisibility(View.GONE);
        model.setHeight("");
        model.setWidth("");
        MeasureDistanceManager.getInstance().clearCgData();
        applyEditLimit(editHolder, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs a checked row and a connected meter. It claims the meter key for this row only when no
     * key is set, switches to multi-side mode (single false), and opens the compute tool with
     * request code 104.
     */
    private void onRectangleMeasureClick(MeasureDistanceModel model, int position, ConfigurationModel.ConfigurationInfo bean, EditHolder editHolder, View v) {
        if (!model.isCheck()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (HousekeeperUtils.isEmpty(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            MeasureDistanceManager.getInstance().setMeasureDataView("config" + getDataList().get(position).getConfigCode() + modelName);
        }
        bean.setSingle(false);
        notifyItemChanged(position);
        updateMeasureModeView(false, editHolder, position);
        openComputeTool(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same as onRectangleMeasureClick, except it never claims an unset meter key, so
     * updateMeasureModeView changes nothing unless this row already owns the key.
     */
    private void onRemeasurePolygon(MeasureDistanceModel model, ConfigurationModel.ConfigurationInfo bean, int position, EditHolder editHolder, View v) {
        TrackManager.trackEvent("polygonMeasureAgain");
        if (!model.isCheck()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        bean.setSingle(false);
        notifyItemChanged(position);
        updateMeasureModeView(false, editHolder, position);
        openComputeTool(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Claims an unset meter key like onRectangleMeasureClick, but switches back to single mode and
     * does not open the compute tool.
     */
    private void onPolygonMeasureClick(MeasureDistanceModel model, int position, ConfigurationModel.ConfigurationInfo bean, EditHolder editHolder, View v) {
        if (!model.isCheck()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!BlueDeviceManager.getInstance().mConnected()) {
            if (changeListener != null) {
                changeListener.showConnectBlueDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (HousekeeperUtils.isEmpty(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            MeasureDistanceManager.getInstance().setMeasureDataView("config" + getDataList().get(position).getConfigCode() + modelName);
        }
        bean.setSingle(true);
        notifyItemChanged(position);
        updateMeasureModeView(true, editHolder, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the row position and busOppNum with request code 104.
     */
    private void openComputeTool(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrBusOPPModule/HireComputeToolActivity", bundle, 104);
    }

    /**
     * Acts only on the row whose key "config" + configCode + modelName matches the manager's
     * current key. Single mode sets meter mode 1, shows the mode switch, and shows the remeasure
     * text only when the input has text. The other mode sets meter mode 2, hides both, and shows
     * polygonHint.
     */
    private void updateMeasureModeView(boolean single, EditHolder editHolder, int position) {
        if (("config" + getDataList().get(position).getConfigCode() + modelName)
                .equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
            final TextView areaText = editHolder.measureAreaText;
            LinearLayout modeLayout = editHolder.modeLayout;
            ImageView singleModeIconmageView = editHolder.singleModeIcon;
            TextView singleModeText = editHolder.singleModeText;
            ImageView modePolygonMeasure = editHolder.polygonModeIcon;
            TextView modePolygonMeasureText = editHolder.polygonModeText;
            TextView areaListWayTemp = editHolder.polygonHint;
            EditText editText = editHolder.editText;
            MeasureDistanceManager.getInstance().trackAreaModeChoose(single);
            if (single) {
                //单边测距
                MeasureDistanceManager.getInstance().setMeasureModel(1);
                singleModeIconmageView.setSelected(true);
                modePolygonMeasure.setSelected(false);

                singleModeText.setSelected(true);
                modePolygonMeasureText.setSelected(false);

                modeLayout.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(editText.getText().toString())) {
                    areaText.setVisibility(View.VISIBLE);
                } else {
                    areaText.setVisibility(View.GONE);
                }
                areaListWayTemp.setVisibility(View.GONE);
            } else {
                //四边绘制
                MeasureDistanceManager.getInstance().setMeasureModel(2);
                singleModeIconmageView.setSelected(false);
                modePolygonMeasure.setSelected(true);

                singleModeText.setSelected(false);
                modePolygonMeasureText.setSelected(true);

                areaText.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);
                areaListWayTemp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes this row the meter's target and installs one listener on the shared
     * MeasureDistanceManager, replacing the one set for any other row. Both callbacks check the
     * key again, so readings are ignored once the key points somewhere else.
     */
    private void registerMeasureListener(final EditHolder editHolder, final int position) {
        final String measureDataKey = "config" + getDataList().get(position).getConfigCode() + modelName;
        final MeasureDistanceModel measureDistanceModel = getDataList().get(position).getMeasureDistanceModel();
        if (measureDistanceModel == null) {
            return;
        }
        MeasureDistanceManager.getInstance().setMeasureDataView(measureDataKey);
        final TextView measureListWithText = editHolder.widthText;
        final TextView measureListWithText1 = editHolder.heightText;
        final TextView areaText = editHolder.measureAreaText;
        final EditText editText = editHolder.editText;

        MeasureDistanceManager.getInstance().setOnMeasureListener(new MeasureDistanceManager.MeasureListener() {
            @Override
            public void onMeasureDistance(String measureDistance, boolean isMeasureWith) {
                if (measureDataKey.equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    // Readings come as a width then a height. A width reading clears the height
                    // and marks the height field. A height reading marks the width field for the
                    // next pair. For example, width 3.2 then height 4.0 leaves the model at "3.2"
                    // and "4.0".
                    if (isMeasureWith) {
                        measureListWithText.setText(measureDistance);
                        measureDistanceModel.setWidth(measureDistance);
                        measureDistanceModel.setHeight("");
                        measureListWithText1.setText("");

                        measureListWithText1.setBackgroundResource(R.drawable.bg_has_measure_distance);
                        measureListWithText.setBackgroundResource(0);
                    } else {
                        measureDistanceModel.setHeight(measureDistance);
                        measureListWithText1.setText(measureDistance);

                        measureListWithText.setBackgroundResource(R.drawable.bg_has_measure_distance);
                        measureListWithText1.setBackgroundResource(0);
                    }
                    // Rebinds the row so bindMeasureArea redraws the fields from the model.
                    notifyItemChanged(position);
                }
            }

            @Override
            public void onMeasureArea(String areaNumDate) {
                if (measureDataKey.equals(MeasureDistanceManager.getInstance().getMeasureDataView())) {
                    areaText.setVisibility(View.VISIBLE);
                    // The area result fills the input and is reported through applyEditLimit,
                    // because the focus-bound watcher may not report text set in code.
                    editText.setText(areaNumDate);
                    applyEditLimit(editHolder, position);
                }
            }
        });
    }

    /**
     * Scans every option and keeps the desc of the last one whose code equals value. No match, a
     * null or empty list, or an empty value returns "".
     */
    private String findDropdownDesc(String value, ArrayList<ConfigurationModel.DropdownOption> dropdownOptionList) {
        String content = "";
        if (!HousekeeperUtils.isEmpty(value) && dropdownOptionList != null && dropdownOptionList.size() > 0) {
            for (ConfigurationModel.DropdownOption option : dropdownOptionList) {
                if (option != null && option.getCode().equals(value)) {
                    content = option.getDesc();
                }
            }
        }
        return content;
    }

    /**
     * Builds the zone sub-adapter over datas, the same list the callbacks below change by index,
     * so each area change is written to the zone and synced back into otherFunctionArea.
     */
    private void setupOtherFunctionList(RecyclerView subList, final List<OtherFunction> datas) {
        otherFuctionAdapter = new OtherFuctionAdapter(context, datas);
        otherFuctionAdapter.setIsCanMeasureDistance(canMeasureDistance);
        otherFuctionAdapter.setBusOppNum(busOppNum);
        otherFuctionAdapter.setSurveyRecordCode(surveyRecordCode);
        otherFuctionAdapter.setOtherFunction(otherFunctionArea);
        otherFuctionAdapter.setOnChangeAreaListener(new OtherFuctionAdapter.OnChangeAreaListener() {
            @Override
            public void onChange(String value, int index, int inputMode) {
                OtherFunction otherFunction = datas.get(index);
                if (otherFunction == null) {
                    return;
                }
                // Counts filled zones. Going from empty to filled reports (1, 0, true), going from
                // filled to empty reports (1, 0, false), and other changes report nothing.
                if (!HousekeeperUtils.isEmpty(value) && HousekeeperUtils.isEmpty(otherFunction.getRoomArea())) {
                    //旧值为空，新值不为空，+1
                    if (changeListener != null) {
                        changeListener.addOrPlusNum(1, 0, true);
                    }
                } else if (HousekeeperUtils.isEmpty(value) && !HousekeeperUtils.isEmpty(otherFunction.getRoomArea())) {
                    if (changeListener != null) {
                        //旧值不为空，新值为空，-1
                        changeListener.addOrPlusNum(1, 0, false);
                    }
                }
                // A new non-empty area records input mode "1" when meter measuring is on and "0"
                // when it is off. For example, typing 15 with canMeasureDistance false stores area
                // "15" with mode "0".
                if (!HousekeeperUtils.isEmpty(value) && !value.equals(otherFunction.getRoomArea())) {
                    otherFunction.setRoomArea(value);
                    if (canMeasureDistance) {
                        otherFunction.setInputMode("1");
                    } else {
                        otherFunction.setInputMode("0");
                    }
                    //重新设置model
                    syncOtherFunctionValues(datas);
                } else if (HousekeeperUtils.isEmpty(value) && !HousekeeperUtils.isEmpty(otherFunction.getRoomArea())) {
                    // Clearing an area also clears its mode, so the zone counts as empty the next
                    // time it is synced.
                    otherFunction.setRoomArea(null);
                    otherFunction.setInputMode(null);
                    syncOtherFunctionValues(datas);
                }

                // The value is passed on with the zone index only when otherFunctionArea's
                // dataType is decimal or int.
                if (!HousekeeperUtils.isEmpty(value) && otherFunctionArea != null &&
                        ("decimal".equals(otherFunctionArea.getDataType()) ||
                                "int".equals(otherFunctionArea.getDataType()))) {
                    if (changeListener != null) {
                        changeListener.changeOtherFuction(index, value, otherFunctionArea);
                    }
                }
            }

            @Override
            public void showConnectBlueDialog() {
                if (changeListener != null) {
                    changeListener.showConnectBlueDialog();
                }
            }

            // Unchecks the first main row found checked and rebinds it, then stops, so at most one
            // row is cleared per call.
            @Override
            public void setOtherNotSelect() {
                for (int i = 0; i < getDataList().size(); i++) {
                    MeasureDistanceModel measureDistanceModel = getDataList().get(i).getMeasureDistanceModel();
                    if (measureDistanceModel != null && measureDistanceModel.isCheck()) {
                        measureDistanceModel.setCheck(false);
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
        subList.setAdapter(otherFuctionAdapter);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ConfigurationModel.ConfigurationInfo bean = dataList.get(position);
        if (bean == null) {
            return -1;
        }
        int result = bean.getConfigType();

        if (!HousekeeperUtils.isEmpty(bean.getConfigName()) &&
                bean.getConfigName().length() >= 6 && result == 1) {
            result = 111;
        }
        return result;
    }

    /**
     * There is one listener; a later call replaces the earlier one.
     */
    public void setOnSelectItemListener(OnConfigChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Does not rebind rows on its own. Bound rows pick it up on their next bind, while click
     * handlers read it when clicked.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
    }

    /**
     * Unlike the other setters, this updates the zone sub-adapter and rebinds every row
     * immediately.
     */
    public void setIsCanMeasureDistance(boolean canMeasureDistance) {
        this.canMeasureDistance = canMeasureDistance;
        if (otherFuctionAdapter != null) {
            otherFuctionAdapter.setIsCanMeasureDistance(canMeasureDistance);
            otherFuctionAdapter.notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Passes the value to the current sub-adapter, which exists only after the otherZonesCount row
     * has been bound.
     */
    public void setOtherArea(int position, String value) {
        otherFuctionAdapter.setOtherAutoArea(position, value);
    }

    /**
     * Stores a value for one row and rebinds that row. bindEdit applies the value when that row is
     * an input row.
     */
    public void setAutoArea(int position, String value) {
        this.autoAreaPosition = position;
        this.autoAreaValue = value;
        notifyItemChanged(position);
    }

    /**
     * Goes through the current sub-adapter, so it needs the otherZonesCount row to have been bound
     * first.
     */
    public void removeAllOtherKey() {
        otherFuctionAdapter.removeAllMeasureKey();
    }

    public void setModelName(String name) {
        this.modelName = name;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public void setZaldevexMallInfo(String zaldevexMallUrl, String zaldevexMallImage) {
        this.zaldevexMallUrl = zaldevexMallUrl;
        this.zaldevexMallImage = zaldevexMallImage;
    }

    public void setZaldevexHomeRepairInfo(String homeRepairUrl) {
        this.homeRepairImage = homeRepairUrl;
    }

    /**
     * 设置只读项点击时的提示文案
     * @param readOnlyTips 提示文案
     */
    public void setReadOnlyTips(String readOnlyTips) {
        this.readOnlyTips = readOnlyTips;
    }

    /**
     * 绑定只读项点击时的提示逻辑：点击后通过 ToastHelper.showToast 提示，提示文案使用 readOnlyTips（无值时用默认文案）
     * @param targetView 只读项对应的 view
     */
    private void bindReadOnlyClick(View targetView) {
        // Replaces any click listener already on the view.
        targetView.setOnClickListener(this::showReadOnlyToast);
    }

    private void showReadOnlyToast(View v) {
        // Uses a fixed default message when readOnlyTips is null or empty.
        String content = HousekeeperUtils.isEmpty(readOnlyTips) ? "修改功能开发中，暂时不可修改" : readOnlyTips;
        ToastHelper.showToast(content);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The fields are private but read directly by the enclosing adapter, which Java allows for
     * nested classes.
     */
    public static class AddNumHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView minusIcon;
        private ImageView plusIcon;
        private TextView countText;
        private RecyclerView subList;
        private LinearLayout containerLayout;

        AddNumHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.add_num_title);
            this.minusIcon = view.findViewById(R.id.minus_icon);
            this.countText = view.findViewById(R.id.count_text);
            this.plusIcon = view.findViewById(R.id.plus_icon);
            this.subList = view.findViewById(R.id.sub_list);
            this.containerLayout = view.findViewById(R.id.container_layout);
        }
    }

    /**
     * Holds the input row's views plus the measuring views used by bindMeasureArea,
     * updateMeasureModeView and the meter listener.
     */
    public static class EditHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private EditText editText;
        private TextView unitText;
        private RelativeLayout rightLayout;
        private TextView errorText;
        private TextView fallibleTipText;
        private ImageView fallibleTipIcon;

        //测距控件
        private LinearLayout measureLayout;
        private LinearLayout measureLayoutAlt;
        private RelativeLayout measureAreaLayout;
        private TextView measureAreaText;
        private RelativeLayout measureSizeLayout;
        private TextView widthText;
        private TextView heightText;
        private LinearLayout modeLayout;
        private ImageView singleModeIcon;
        private TextView singleModeText;
        private ImageView polygonModeIcon;
        private TextView polygonModeText;
        private TextView polygonHint;
        private View lockView;


        EditHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.edit_title);
            this.editText = view.findViewById(R.id.edit_text);
            this.unitText = view.findViewById(R.id.unit_text);
            this.rightLayout = view.findViewById(R.id.right_layout);
            this.errorText = view.findViewById(R.id.error_text);
            this.fallibleTipText = view.findViewById(R.id.fallible_tip_text);
            this.fallibleTipIcon = view.findViewById(R.id.fallible_tip_icon);

            this.measureLayout = view.findViewById(R.id.measure_layout);
            this.measureLayoutAlt = view.findViewById(R.id.measure_layout_alt);
            this.measureAreaLayout = view.findViewById(R.id.measure_area_layout);
            this.measureAreaText = view.findViewById(R.id.measure_area_text);
            this.measureSizeLayout = view.findViewById(R.id.measure_size_layout);
            this.widthText = view.findViewById(R.id.width_text);
            this.heightText = view.findViewById(R.id.height_text);
            this.modeLayout = view.findViewById(R.id.mode_layout);
            this.singleModeIcon = view.findViewById(R.id.single_mode_icon);
            this.singleModeText = view.findViewById(R.id.single_mode_text);
            this.polygonModeIcon = view.findViewById(R.id.polygon_mode_icon);
            this.polygonModeText = view.findViewById(R.id.polygon_mode_text);
            this.polygonHint = view.findViewById(R.id.polygon_hint);
            this.lockView = view.findViewById(R.id.lock_view);

        }
    }

    public static class IsNotHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView optionList;
        private RelativeLayout rightLayout;

        IsNotHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.title_text);
            this.optionList = view.findViewById(R.id.option_list);
            this.rightLayout = view.findViewById(R.id.right_layout);
        }
    }

    public static class LinesIsNotHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView optionList;
        private RelativeLayout rightLayout;
        private ZOTextView tipText;
        private ImageView topImage;
        private ImageView bottomImage;

        LinesIsNotHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.title_text);
            this.optionList = view.findViewById(R.id.option_list);
            this.rightLayout = view.findViewById(R.id.right_layout);
            this.tipText = view.findViewById(R.id.fallible_tip_text);
            this.topImage = view.findViewById(R.id.top_image);
            this.bottomImage = view.findViewById(R.id.bottom_image);
        }
    }

    public static class ChooseItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView valueText;
        private RelativeLayout rightLayout;
        private TextView tipText;
        private ImageView tipIcon;

        ChooseItemHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.name_text);
            this.valueText = view.findViewById(R.id.value_text);
            this.rightLayout = view.findViewById(R.id.right_layout);
            this.tipText = view.findViewById(R.id.fallible_tip_text);
            this.tipIcon = view.findViewById(R.id.fallible_tip_icon);
        }
    }

    public static class ImageItemHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView picList;

        ImageItemHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.pic_title);
            this.picList = view.findViewById(R.id.pic_list);
        }
    }

    /**
     * Positions passed to these callbacks are the adapter positions captured when the row was
     * bound.
     */
    public interface OnConfigChangeListener {
        /**
         * 修改数值
         */
        void change(int position, String value);

        /**
         * 下拉框被点击
         */
        void dropDown(int position);

        /**
         * 其他分区改变数据
         */
        void changeOtherFuction(int position, String value, ConfigurationModel.ConfigurationInfo model);

        /**
         * 其他分区加减数量
         */
        void addOrPlusNum(int size, int status, boolean hasPlus);

        /**
         * Requested whenever a measuring action finds the meter disconnected, including requests
         * from the zone sub-adapter.
         */
        void showConnectBlueDialog();

        /**
         * Requested from a row's title when the item has help text or a guidance entity.
         */
        void showRuleDialog(ConfigurationModel.ConfigurationInfo configurationInfo);

        /**
         * 添加图片的点击事件回调
         */
        void onAddPic(int parentIndex, int index);

        /**
         * 大图查看
         */
        void onJumpBigPic(int parentIndex, int index);

        /**
         * 重试
         */
        void onReUpload(int parentIndex, int index);

        /**
         * 删除图片回调
         */
        void onDeletePic(int parentIndex, int index);
    }
}
