/*
 * Shows a full-width panel with three grids of filter chips, rent type, bedroom count and base
 * labels, and turns the confirmed choices into request fields. Each grid has its own ParamStatus
 * list and StatusListAdapter, and an item counts as chosen when its ext1 is 1. The flags live in
 * the lists, but setRequestJson and isCheck read only a snapshot that setSelectData takes when
 * confirm is pressed. Reset clears both the flags and the snapshot, and the constructor must run
 * initView, initListAdapter and initStatusData in that order.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.findhouse.selectview.StatusListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseFilterPop extends FilterPopup {
    Context context;
    LinearLayout containerLayout;
    private List<ParamStatus> rentTypeList = new ArrayList<>();
    private List<ParamStatus> roomCountList = new ArrayList<>();
    private List<ParamStatus> baseLabelList = new ArrayList<>();

    /**
     * Confirmed bedroom values, rebuilt by setSelectData and joined with commas for the request.
     */
    private List<String> selectedRoomCounts = new ArrayList<>();
    /**
     * Confirmed label remarks; the label items set no value, so their remark is what gets sent.
     */
    private List<String> selectedLabels = new ArrayList<>();

    /**
     * Value of the confirmed rent type, 0 or 1, or null when none was chosen.
     */
    private String selectedWhole;

    private StatusListAdapter rentTypeAdapter;
    private StatusListAdapter roomCountAdapter;
    private StatusListAdapter baseLabelAdapter;

    private RecyclerView rentTypeView;
    private RecyclerView roomCountView;
    private RecyclerView baseLabelView;
    private TextView resetButton;
    private TextView confirmButton;

    private String selectedText;
    private View contentView;

    public SearchHouseFilterPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.search_house_filter_pop, null);
        // initView must come first because initListAdapter attaches adapters to the views it
        // finds, and initStatusData ends with a notify that uses those adapters.
        initView();
        initListAdapter();
        initStatusData();
        setContentView(contentView);
    }

    public SearchHouseFilterPop(Context context) {
        this(context, null);
    }

    public SearchHouseFilterPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initView() {
        rentTypeView = contentView.findViewById(R.id.rv_rent_type_list);
        roomCountView = contentView.findViewById(R.id.rv_room_count_list);
        baseLabelView = contentView.findViewById(R.id.rv_base_label_list);
        resetButton = contentView.findViewById(R.id.tv_reset);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        containerLayout = contentView.findViewById(R.id.filter_container);
        contentView.findViewById(R.id.iv_filter_close).setOnClickListener(this::onCloseClick);
        // Four columns in every grid, so the five bedroom options wrap to a second row and the six
        // labels fill two rows.
        GridLayoutManager rentTypeViewlayoutManager = new GridLayoutManager(context, 4);
        rentTypeView.setLayoutManager(rentTypeViewlayoutManager);

        GridLayoutManager roomCountViewlayoutManager = new GridLayoutManager(context, 4);
        roomCountView.setLayoutManager(roomCountViewlayoutManager);

        GridLayoutManager baseLabelViewlayoutManager = new GridLayoutManager(context, 4);
        baseLabelView.setLayoutManager(baseLabelViewlayoutManager);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The snapshot is taken before the listener is told, so anything building the
                // request from that callback sees the new choice.
                setSelectData();
                if (listener != null) {
                    listener.select(null);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reset clears flags and snapshot but keeps the panel open and does not call the
                // listener.
                reset();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Closing without confirm keeps the previous snapshot and leaves the lists' ext1 flags as they
     * are.
     */
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Rent type keeps only the first flagged item, while bedrooms and labels collect every flagged
     * item in list order; flagging 二居室 and 四居室以上 gives [2, 4+].
     */
    public void setSelectData() {
        selectedWhole = null;
        for (ParamStatus paramStatus : rentTypeList) {
            if (paramStatus.ext1 == 1) {
                selectedWhole = paramStatus.value;
                break;
            }
        }

        selectedRoomCounts.clear();
        for (ParamStatus paramStatus : roomCountList) {
            if (paramStatus.ext1 == 1) {
                selectedRoomCounts.add(paramStatus.value);
            }
        }
        selectedLabels.clear();
        for (ParamStatus paramStatus : baseLabelList) {
            if (paramStatus.ext1 == 1) {
                selectedLabels.add(paramStatus.remark);
            }
        }
    }

    /**
     * Zeroes every ext1 flag and empties the snapshot, then redraws all three grids so no chip
     * stays highlighted.
     */
    public void resetSelectData() {
        selectedWhole = null;
        for (ParamStatus paramStatus : rentTypeList) {
            paramStatus.ext1 = 0;
        }

        selectedRoomCounts.clear();
        for (ParamStatus paramStatus : roomCountList) {
            paramStatus.ext1 = 0;
        }
        selectedLabels.clear();
        for (ParamStatus paramStatus : baseLabelList) {
            paramStatus.ext1 = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Fixed options: two rent types, five bedroom counts and six base labels; label items set only
     * remark, which is the field setSelectData collects for them.
     */
    private void initStatusData() {
        ParamStatus status = new ParamStatus();
        status.remark = "友家";
        status.value = "0";
        rentTypeList.add(status);

        status = new ParamStatus();
        status.remark = "整租";
        status.value = "1";
        rentTypeList.add(status);


        status = new ParamStatus();
        status.remark = "一居室";
        status.value = "1";
        roomCountList.add(status);


        status = new ParamStatus();
        status.remark = "二居室";
        status.value = "2";
        roomCountList.add(status);


        status = new ParamStatus();
        status.remark = "三居室";
        status.value = "3";
        roomCountList.add(status);


        status = new ParamStatus();
        status.remark = "四居室";
        status.value = "4";
        roomCountList.add(status);


        status = new ParamStatus();
        status.remark = "四居室以上";
        status.value = "4+";
        roomCountList.add(status);

        status = new ParamStatus();
        status.remark = "智能锁";
        status.remark = "智能锁";
        baseLabelList.add(status);

        status = new ParamStatus();
        status.remark = "独立卫生间";
        status.remark = "独立卫生间";
        baseLabelList.add(status);

        status = new ParamStatus();
        status.remark = "独立阳台";
        status.remark = "独立阳台";
        baseLabelList.add(status);

        status = new ParamStatus();
        status.remark = "有电梯";
        status.remark = "有电梯";
        baseLabelList.add(status);

        status = new ParamStatus();
        status.remark = "独立供暖";
        status.remark = "独立供暖";
        baseLabelList.add(status);

        status = new ParamStatus();
        status.remark = "集中供暖";
        status.remark = "集中供暖";
        baseLabelList.add(status);

        notifyDataSetChanged();

    }

    /**
     * Must not run before initListAdapter, since all three adapters are used with no null check.
     */
    public void notifyDataSetChanged() {
        rentTypeAdapter.notifyDataSetChanged();
        roomCountAdapter.notifyDataSetChanged();
        baseLabelAdapter.notifyDataSetChanged();
    }


    /**
     * Bedroom and label adapters get select type 1 and the rent type adapter keeps its default;
     * setSelectData and resetSelectData work on the same list objects handed in here.
     */
    public void initListAdapter() {
        rentTypeAdapter = new StatusListAdapter(context, rentTypeList);
        roomCountAdapter = new StatusListAdapter(context, roomCountList);
        roomCountAdapter.setSelectType(1);
        baseLabelAdapter = new StatusListAdapter(context, baseLabelList);
        baseLabelAdapter.setSelectType(1);

        rentTypeView.setAdapter(rentTypeAdapter);
        baseLabelView.setAdapter(baseLabelAdapter);
        roomCountView.setAdapter(roomCountAdapter);

        notifyDataSetChanged();
    }

    @Override
    public void setRequestJson(JSONObject json) {
        if (selectedWhole != null) {
            json.put("isWhole", selectedWhole);
        }
        if (selectedRoomCounts.size() > 0) {
            String count = "";
            for (String c : selectedRoomCounts) {
                // The first element starts the string and each later one is prefixed with a comma,
                // so there is no leading or trailing separator.
                if (TextUtils.isEmpty(count)) {
                    count = c;
                } else {
                    count += "," + c;
                }
            }
            json.put("bedroomCount", count);
        }

        if (selectedLabels.size() > 0) {
            String labels = "";
            for (String label : selectedLabels) {
                if (TextUtils.isEmpty(labels)) {
                    labels = label;
                } else {
                    labels += "," + label;
                }
            }
            json.put("baseLabels", labels);
        }
    }

    @Override
    public void reset() {
        resetSelectData();
    }

    @Override
    public boolean isCheck() {
        // Reads the snapshot, so chips toggled but not confirmed do not make the filter count as
        // set.
        return selectedWhole != null || selectedLabels.size() > 0 || selectedRoomCounts.size() > 0;
    }

    @Override
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 the popup is placed below the anchor by hand
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] windowPos = new int[2];
            anchor.getLocationInWindow(windowPos);
            // y is the anchor's window top plus its height plus yoff; x is xoff from the window's
            // left edge, not from the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, windowPos[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void dismiss() {
        // Closing through the icon or confirm passes selectedText to selectCallback after the
        // window is gone.
        super.dismiss();
        if (selectCallback != null) {
            selectCallback.select(selectedText);
        }
    }

}
