/*
 * Shows a drop-down filter for vacancy days. It offers preset day ranges loaded from a statistics
 * endpoint, plus free minimum and maximum inputs, and turns the choice into request parameters.
 * show() fetches the presets, fills the shared days list that DaysAdapter renders, and opens the
 * window only when the reply has items. A row click or the confirm button stores the chosen label
 * in selectedValue (and, for custom input, confirmedMin/confirmedMax), reports it to handler and
 * dismisses. setRequestJson later reads that state to write minVacancy/maxVacancy. Text watchers
 * keep minValue/maxValue in step with the two inputs.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.DaysItem;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsList;

import java.util.ArrayList;
import java.util.List;

public class RentConditionDaysPop extends BaseFilterPop {
    private Context context;
    private View contentView;

    /**
     * Backing list for DaysAdapter. It is cleared and refilled only when a statistics reply has at
     * least one item.
     */
    private List<DaysItem> days = new ArrayList<>();
    private ListView listView;
    private DaysAdapter adapter;
    private LinearLayout container;
    private EditText maxEditText;
    private EditText minEditText;
    private String checkedValue = "";
    /**
     * Label of the applied filter. A non-empty value is what isCheck and setRequestJson treat as
     * "a filter is set". It is either a preset showValue or a label built from custom bounds.
     */
    private String selectedValue = "";
    /**
     * Live mirrors of the min and max inputs, kept current by the text watchers. They are "" while
     * a field is empty.
     */
    private String minValue = "";
    private String maxValue = "";
    /**
     * Custom bounds as they were at the last successful confirm. When both are empty,
     * setRequestJson treats selectedValue as a preset label instead.
     */
    private String confirmedMin = "";
    private String confirmedMax = "";


    public RentConditionDaysPop(Context context) {
        this(context, null);
    }

    public RentConditionDaysPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionDaysPop(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The window must accept the soft keyboard for the two number inputs, and it resizes so
        // the inputs stay visible while typing.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        }
        setAnimationStyle(R.style.PopupWindowAnimation);
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.housekeeper_stock_pop_rent_condition, null);
        // Clicks that land on the root view, outside any child that consumes them, close the
        // popup.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initViews();
    }

    @Override
    public void setRequestJson(JSONObject requestJson) {
        // With no applied label nothing is written, so the request carries no vacancy bounds at
        // all.
        if (TextUtils.isEmpty(selectedValue)) {
            return;
        }
        if (TextUtils.isEmpty(confirmedMax) && TextUtils.isEmpty(confirmedMin)) {
            // Preset case: the bounds of the days item whose showValue equals the label are
            // copied. If no item matches, for example after the list was refilled with other
            // ranges, nothing is written.
            for (int i = 0; i < days.size(); i++) {
                if (days.get(i).getShowValue().equals(selectedValue)) {
                    requestJson.put("minVacancy", days.get(i).getMinValue());
                    requestJson.put("maxVacancy", days.get(i).getMaxValue());
                }
            }
        } else {
            // Custom case: the bounds are written as the strings typed. A missing minimum becomes
            // 0, while a missing maximum is simply left out, giving an open-ended range.
            if (!TextUtils.isEmpty(confirmedMax)) {
                requestJson.put("maxVacancy", confirmedMax);
            }
            if (!TextUtils.isEmpty(confirmedMin)) {
                requestJson.put("minVacancy", confirmedMin);
            } else {
                requestJson.put("minVacancy", 0);
            }
        }
    }

    private void initViews() {
        listView = contentView.findViewById(R.id.lv_rent_condition);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only one preset is checked at a time. The clicked row is marked after all rows
                // are cleared.
                for (DaysItem item : days) {
                    item.setCheck(false);
                }
                days.get(position).setCheck(true);
                checkedValue = days.get(position).getShowValue();
                selectedValue = checkedValue;
                if (handler != null) {
                    handler.select(days.get(position).getShowValue());
                }
                // Choosing a preset discards any custom bounds. Clearing the fields fires the
                // watchers' empty branch, which resets minValue/maxValue without unchecking rows,
                // so the mark just set survives.
                minValue = "";
                minValue = "";
                confirmedMin = "";
                confirmedMax = "";
                maxEditText.setText("");
                minEditText.setText("");
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        contentView.findViewById(R.id.tv_reset).setOnClickListener(view -> onResetClick(view));

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(view));
        container = contentView.findViewById(R.id.ll_container);
        maxEditText = contentView.findViewById(R.id.et_max);
        minEditText = contentView.findViewById(R.id.et_min);
        container.setVisibility(View.VISIBLE);
        bindTextWatchers();
        setContentView(contentView);
    }

    /**
     * 重置
     */
    private void onResetClick(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确定
     */
    private void onConfirmClick(View view) {
        // Confirming with both fields empty clears the filter and reports null to handler.
        if (TextUtils.isEmpty(maxValue) && TextUtils.isEmpty(minValue)) {
            selectedValue = "";
            if (handler != null) {
                handler.select(null);
            }
        } else {
            // Missing bounds default to 0 and Integer.MAX_VALUE, so a single bound never fails the
            // order check. A value that does not parse keeps the window open without confirming.
            int min = 0;
            int max = Integer.MAX_VALUE;
            try {
                if (!TextUtils.isEmpty(minValue)) {
                    min = Integer.parseInt(minValue);
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    max = Integer.parseInt(maxValue);
                }
            } catch (Exception ex) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // For example min 20 and max 10 shows the toast and keeps the window open. Min 20 with
            // no max compares 20 against Integer.MAX_VALUE and passes.
            if (min > max) {
                ToastUtils2.showToast("输入的最小值不能大于最大值");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // The label depends on which bounds were given. Min 5 alone gives "5天以上", max 10 alone
            // gives "0 -10", and both give "5-10".
            if (!TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)) {
                selectedValue = minValue + "天以上";
            } else if (TextUtils.isEmpty(minValue) && !TextUtils.isEmpty(maxValue)) {
                selectedValue = "0 -" + maxValue;
            } else {
                selectedValue = minValue + "-" + maxValue;
            }
            // Saved only after validation, so setRequestJson never sees bounds that failed parsing
            // or the order check.
            confirmedMin = minValue;
            confirmedMax = maxValue;
            if (handler != null) {
                handler.select(selectedValue);
            }
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindTextWatchers() {
        maxEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed character switches to custom mode by unchecking every preset row.
                // Emptying a field only clears the mirrored value.
                if (s != null && s.length() != 0) {
                    maxValue = s.toString();
                    for (int i = 0; i < days.size(); i++) {
                        days.get(i).setCheck(false);
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    maxValue = "";
                }
            }
        });
        minEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() != 0) {
                    minValue = s.toString();
                    for (int i = 0; i < days.size(); i++) {
                        days.get(i).setCheck(false);
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    minValue = "";
                }
            }
        });
    }

    @Override
    public void reset() {
        checkedValue = "";
        minValue = "";
        minValue = "";
        maxEditText.setText("");
        minEditText.setText("");
        for (int i = 0; i < days.size(); i++) { //将所有条件都置为未选状态
            days.get(i).setCheck(false);
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(selectedValue);
    }

    @Override
    public void show(View anchor) {
        // The request carries the user's account code. managerDataList, when set, is handed the
        // same object before it is sent.
        JSONObject requestJson = new JSONObject();
        requestJson.put("empCode", UserPreferences.getUser_account());
        if (null != managerDataList) {
            managerDataList.select(popupWindow, requestJson);
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl +"paladin/api/inv/vacancyDays/statistics", requestJson, new ContextCallback<StatisticsList>(context, new ResponseParser2<StatisticsList>(StatisticsList.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, StatisticsList o) {
                super.onSuccess(statusCode, o);
                // An empty or missing reply leaves the previous days list in place and does not
                // open the window.
                if (o == null || o.getStatisticsList() == null || o.getStatisticsList().size() <= 0) {
                    return;
                }
                days.clear();
                days.addAll(o.getStatisticsList());
                checkedValue = selectedValue;
                for (int i = 0; i < days.size(); i++) {
                    DaysItem item = days.get(i);
                    // Builds the display label from the raw bounds. Min 30 with no max gives
                    // "30天以上", and min 0 with max 7 gives "0-7天".
                    item.setShowValue(TextUtils.isEmpty(item.getMaxValue()) ? (item.getMinValue() + "天以上") : (item.getMinValue() + "-" + item.getMaxValue() + "天"));
                    days.get(i).setCheck(false);
                    // Re-marks the row matching the applied label. A custom "5-10" never matches a
                    // "5-10天" preset, whereas a custom "5天以上" does match a preset with the same
                    // label.
                    if (!TextUtils.isEmpty(selectedValue) && selectedValue.equals(days.get(i).getShowValue())) {
                        days.get(i).setCheck(true);
                    }
                }
                // A new adapter is attached on every successful fetch, so the list always reflects
                // the latest days contents.
                adapter = new DaysAdapter();
                listView.setAdapter(adapter);
                // Opening happens inside the callback, so the window appears only after the
                // presets have loaded.
                showAsDropDown(anchor, 0, 0);
            }
        });
    }

    /**
     * API 24 上按锚点在窗口中的位置，手动将弹窗显示在锚点下方
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 the window is placed by absolute window coordinates. An anchor whose top is at
        // y=200 and height is 48 puts the popup at y=248 plus yoff.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    class DaysAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The null check makes an absent list show as empty instead of throwing.
            return null == days ? 0 : days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A fresh row inflates the layout and caches its views in the tag,
            // and a reused row reads them back.
            ViewHolder2 holder2 = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.housekeeper_stock_item_district2, null);
                holder2 = new ViewHolder2();
                holder2.textView = convertView.findViewById(R.id.name);
                holder2.checkView = convertView.findViewById(R.id.district_check);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }

            DaysItem item = (DaysItem) getItem(position);
            holder2.textView.setText(item.getShowValue());
            // A checked row gets the highlight colour and a visible check mark. Every other row is
            // reset to black text and a hidden mark, because recycled rows may carry the previous
            // row's state.
            if (item.isCheck()) {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.a5d));
                holder2.checkView.setVisibility(View.VISIBLE);
            } else {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.common_font_color_black_333333));
                holder2.checkView.setVisibility(View.GONE);
            }

            return convertView;
        }

        class ViewHolder2 {
            TextView textView;
            View checkView;
        }

    }
}
