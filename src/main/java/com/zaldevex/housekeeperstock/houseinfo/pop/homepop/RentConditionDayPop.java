/*
 * A dropdown filter that picks a day range, either from preset ranges the server supplies or from
 * typed minimum and maximum values, for one of two day kinds chosen in a title list. show loads
 * both preset lists once, caches them, and shows the popup only after the response arrives. The
 * fields minValue, maxValue, dzMode and selectedFromList are shared state. The list click, the
 * text watchers, reset and setDefaultValue write them. setRequestJson turns them into request
 * keys, and buildDisplayText reports a label through handler. A preset pick is also saved to
 * preferences, and confirmSelection reads it back from there.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.adapter.ConditionDaysAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.ConditionDaysTitleAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.ConditionDaysTitleBean;
import com.zaldevex.housekeeperstock.houseinfo.model.DaysItem;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter popup for choosing a range of vacancy days or days to rent.
 */
public class RentConditionDayPop extends BaseFilterPop implements View.OnClickListener {

    private Context context;
    private View contentView;

    // Views
    private RecyclerView titleRecycler;
    private NestedScrollView scrollView;
    private RecyclerView daysRecycler;
    private TextView hintView;
    private LinearLayout container;
    private EditText minEdit;
    private EditText maxEdit;
    private Barrier barrier;
    private TextView resetView;
    private TextView confirmView;

    // Adapters
    private ConditionDaysTitleAdapter titleAdapter;
    private ConditionDaysAdapter daysAdapter;

    // State
    private boolean dzMode = true;               // true = 待租天数, false = 空置天数
    private String minValue = "";
    private String maxValue = "";
    /**
     * Set true by a preset click and false whenever either edit box gets non-empty text. When it
     * is true, confirmSelection reloads the range from preferences instead of trusting the fields.
     */
    private boolean selectedFromList;            // selected from the DaysItem list

    /**
     * statistic days list (空置天数)
     */
    private final List<DaysItem> statisticsDays = new ArrayList<>();

    /**
     * statistic days list (待租天数)
     */
    private final List<DaysItem> dzStatisticsDays = new ArrayList<>();

    /**
     * Whether the statistics need to be requested again.
     * False means cached data can be shown directly.
     */
    private boolean needRequest = true;

    public RentConditionDayPop(Context context) {
        this(context, null);
    }

    public RentConditionDayPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The window is set up to accept input so the soft keyboard can open for the edit boxes and
     * resize the popup. The four init calls must run in this order, because listeners and watchers
     * use the views and adapters created just before them.
     */
    public RentConditionDayPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // From API 24 on, the height wraps its content. Older versions fill the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.pop_up_anim_style);

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_rent_condi_day_layout, null);
        setContentView(contentView);

        // A tap on the root view, outside any child that consumes the click, dismisses the popup.
        // The surrounding analytics calls only record the click.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initViews();
        initAdapters();
        setListeners();
        addTextWatchers();
    }

    private void initViews() {
        titleRecycler = contentView.findViewById(R.id.condition_days_title_recycler);
        scrollView = contentView.findViewById(R.id.condition_days_scrollview);
        daysRecycler = contentView.findViewById(R.id.condition_days_recycler);
        hintView = contentView.findViewById(R.id.condition_days_hint);
        container = contentView.findViewById(R.id.condition_days_container);
        minEdit = contentView.findViewById(R.id.condition_days_min_edit);
        maxEdit = contentView.findViewById(R.id.condition_days_max_edit);
        barrier = contentView.findViewById(R.id.barrier);
        resetView = contentView.findViewById(R.id.condition_days_reset);
        confirmView = contentView.findViewById(R.id.condition_days_confirm);
    }

    private void initAdapters() {
        titleRecycler.setLayoutManager(new LinearLayoutManager(context));
        titleAdapter = new ConditionDaysTitleAdapter(R.layout.item_pop_filter_condi_days_title);
        // initData fills the title list. The click listener and setDefaultValue address its
        // entries by position 0 and 1.
        titleAdapter.initData();
        titleRecycler.setAdapter(titleAdapter);

        daysRecycler.setLayoutManager(new LinearLayoutManager(context));
        daysAdapter = new ConditionDaysAdapter(R.layout.item_pop_filter_condi_days);
        // The days adapter starts empty. show fills it once the statistics request succeeds.
        daysRecycler.setAdapter(daysAdapter);
    }

    private void setListeners() {
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<ConditionDaysTitleBean> data = titleAdapter.getData();
                // already selected: nothing to do
                if (data.get(position).isSelected()) {
                    return;
                }

                // clear all selections then select clicked
                for (ConditionDaysTitleBean item : data) {
                    item.setSelected(false);
                }
                data.get(position).setSelected(true);
                titleAdapter.notifyDataSetChanged();

                // With two or more titles, position 0 shows the vacancy-day list and position 1
                // the days-to-rent list. The hint and dzMode change together, so setRequestJson
                // sends keys that match the list on screen. A single-title list always stays in
                // days-to-rent mode.
                if (data.size() > 1) {
                    if (position == 0) {
                        hintView.setText("请输入空置天数");
                        daysAdapter.setNewInstance(statisticsDays);
                        dzMode = false;
                    } else if (position == 1) {
                        hintView.setText("请输入待租天数");
                        daysAdapter.setNewInstance(dzStatisticsDays);
                        dzMode = true;
                    }
                } else {
                    dzMode = true;
                }
            }
        });

        daysAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<DaysItem> items = daysAdapter.getData();
                // Tapping an item that is already checked does nothing. Otherwise only the tapped
                // item stays checked.
                if (items.get(position).isCheck()) {
                    return;
                }
                for (DaysItem it : items) {
                    it.setCheck(false);
                }
                DaysItem selected = items.get(position);
                selected.setCheck(true);
                daysAdapter.notifyDataSetChanged();

                // A preset applies at once: its bounds are copied, saved to preferences, reported
                // through buildDisplayText, and the popup closes without pressing confirm.
                minValue = selected.getMinValue();
                maxValue = selected.getMaxValue();
                selectedFromList = true;

                PreferenceUtils.getInstance().putString("stockMaxValue", maxValue);
                PreferenceUtils.getInstance().putString("stockMinValue", minValue);

                buildDisplayText();

                // Clearing the boxes runs the watchers' empty-text branch, which blanks maxValue
                // and minValue again while selectedFromList stays true. confirmSelection relies on
                // the saved preferences in that case.
                maxEdit.setText("");
                minEdit.setText("");
                clearDaysCheck();
                dismiss();
            }
        });

        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void addTextWatchers() {
        maxEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only blanks maxValue. Any non-empty text marks the range as typed and
                // clears the preset checks. The raw text is kept and parsed only in
                // confirmSelection.
                if (s == null || s.length() == 0) {
                    maxValue = "";
                } else {
                    maxValue = s.toString();
                    selectedFromList = false;
                    clearDaysCheck();
                    if (daysAdapter != null) {
                        daysAdapter.clearSelect();
                    }
                }
            }
        });

        minEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Same handling as the maximum watcher, applied to the lower bound.
                if (s == null || s.length() == 0) {
                    minValue = "";
                } else {
                    minValue = s.toString();
                    selectedFromList = false;
                    clearDaysCheck();
                    if (daysAdapter != null) {
                        daysAdapter.clearSelect();
                    }
                }
            }
        });
    }

    /**
     * Picks the cached list by dzMode: statisticsDays when dzMode is true, dzStatisticsDays
     * otherwise.
     */
    private void clearDaysCheck() {
        if (dzMode) {
            for (DaysItem item : statisticsDays) {
                item.setCheck(false);
            }
        } else {
            for (DaysItem item : dzStatisticsDays) {
                item.setCheck(false);
            }
        }
    }

    @Override
    public boolean isCheck() {
        // Reports an active filter when either bound holds text, even text that confirmSelection
        // would reject.
        return !TextUtils.isEmpty(minValue) || !TextUtils.isEmpty(maxValue);
    }

    @Override
    public void show(View anchor) {
        // After one successful load, the cached lists are reused and the popup shows at once. A
        // null entity or a failed request leaves needRequest true, so the next show requests
        // again.
        if (!needRequest) {
            showAsDropDown(anchor, 0, 0);
            return;
        }
        JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        // When managerDataList is set, it is given the params before the request is sent.
        if (managerDataList != null) {
            managerDataList.select(popupWindow, params);
        }
        String url = ApiUrls.toreadUrl + "paladin/api/inv/vacancyDays/statistics";
        GateWayService.requestGateWayService(context, url, params,
            new ContextCallback<StatisticsList>(context, new ResponseParser2<StatisticsList>(StatisticsList.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, StatisticsList entity) {
                    super.onSuccess(statusCode, entity);
                    if (entity == null) {
                        return;
                    }
                    // addAll appends to the cached lists. Because needRequest turns false in this
                    // same callback, the lists are filled only once after a successful response.
                    if (entity.getStatisticsList() != null) {
                        statisticsDays.addAll(entity.getStatisticsList());
                    }
                    if (entity.getDzStatisticsList() != null) {
                        dzStatisticsDays.addAll(entity.getDzStatisticsList());
                    }
                    // Each load switches back to days-to-rent mode and shows that list, the same
                    // mode dzMode starts with.
                    dzMode = true;
                    daysAdapter.setNewInstance(dzStatisticsDays);
                    needRequest = false;
                    showAsDropDown(anchor, 0, 0);
                }
            });
    }

    @Override
    public void setRequestJson(JSONObject obj) {
        // Days-to-rent mode uses maxDzVacancy and minDzVacancy. Vacancy mode uses maxVacancy and
        // minVacancy.
        String maxKey = dzMode ? "maxDzVacancy" : "maxVacancy";
        String minKey = dzMode ? "minDzVacancy" : "minVacancy";

        // Nothing is added when both bounds are empty. A set bound is sent as its text, and a
        // missing minimum is sent as the integer 0. For example, max "30" alone in days-to-rent
        // mode gives maxDzVacancy "30" and minDzVacancy 0.
        if (!TextUtils.isEmpty(minValue) || !TextUtils.isEmpty(maxValue)) {
            if (!TextUtils.isEmpty(maxValue)) {
                obj.put(maxKey, maxValue);
            }
            if (!TextUtils.isEmpty(minValue)) {
                obj.put(minKey, minValue);
            } else {
                obj.put(minKey, 0);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 exactly, the popup is placed by window coordinates just below the anchor. y is
        // the anchor's top in the window plus its height plus yoff, so a top of 200 and a height
        // of 48 give y 248.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, loc[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons register this listener in setListeners, so the view id decides the action.
        int id = v.getId();
        if (id == R.id.condition_days_reset) {
            reset();
        } else if (id == R.id.condition_days_confirm) {
            confirmSelection();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void reset() {
        // Clearing maxEdit runs its watcher, which is what blanks maxValue. Reset then clears the
        // saved preset and reports an empty label to handler, where a confirm with no range
        // reports null instead.
        minValue = "";
        minValue = "";
        maxEdit.setText("");
        minEdit.setText("");
        minValue = "";
        minValue = "";
        if (daysAdapter != null) {
            daysAdapter.clearSelect();
        }
        PreferenceUtils.getInstance().putString("stockMaxValue", "");
        PreferenceUtils.getInstance().putString("stockMinValue", "");
        if (handler != null) {
            handler.select("");
        }
        dismiss();
    }

    private void confirmSelection() {
        // A preset pick leaves the fields blank, so the range comes back from the values saved in
        // the list click.
        if (selectedFromList) {
            maxValue = PreferenceUtils.getInstance().getString("stockMaxValue");
            minValue = PreferenceUtils.getInstance().getString("stockMinValue");
        }

        // With no range, handler receives null and the popup closes.
        if (TextUtils.isEmpty(maxValue) && TextUtils.isEmpty(minValue)) {
            if (handler != null) {
                handler.select(null);
            }
        } else {
            // A missing bound defaults to 0 or Integer.MAX_VALUE so one-sided ranges pass the
            // order check. For example, min "5" with an empty max gives 5 to MAX_VALUE.
            int minInt = 0;
            int maxInt = Integer.MAX_VALUE;
            try {
                if (!TextUtils.isEmpty(minValue)) {
                    minInt = Integer.parseInt(minValue);
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    maxInt = Integer.parseInt(maxValue);
                }
            } catch (Exception e) {
                // Text that does not parse as an int, such as a number past the int range, leaves
                // the popup open with no message.
                return;
            }
            // For example, min 10 with max 5 shows a toast and keeps the popup open for
            // correction.
            if (minInt > maxInt) {
                ToastUtils2.showToast("输入的最小值不能大于最大值");
                return;
            }
            buildDisplayText();
        }
        dismiss();
    }

    /**
     * Builds one of three labels. Min only gives min plus the "days and above" suffix, so "7"
     * gives "7天以上". Max only gives "0 -" plus max, such as "0 -30". Otherwise it gives "min-max".
     * The label is sent to handler and also returned.
     */
    private String buildDisplayText() {
        String result;
        if (!TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)) {
            result = minValue + "天以上";
        } else if (TextUtils.isEmpty(minValue) && !TextUtils.isEmpty(maxValue)) {
            result = 0 + " -" + maxValue;
        } else {
            result = minValue + "-" + maxValue;
        }
        if (handler != null) {
            handler.select(result);
        }
        return result;
    }

    /**
     * Passing -1 leaves that bound unchanged. In days-to-rent mode the title at position 1 is
     * marked selected.
     */
    public String setDefaultValue(boolean isDz, int min, int max) {
        dzMode = isDz;
        if (min != -1) {
            minValue = String.valueOf(min);
        }
        if (max != -1) {
            maxValue = String.valueOf(max);
        }

        if (dzMode) {
            List<ConditionDaysTitleBean> titleList = titleAdapter.getData();
            titleList.get(1).setSelected(true);
        }

        // Setting the text runs the watchers, which store the same text and, when it is non-empty,
        // mark the range as typed.
        maxEdit.setText(maxValue);
        minEdit.setText(minValue);

        // Builds the label the same way as buildDisplayText, but only returns it and does not
        // notify handler.
        String display;
        if (!TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)) {
            display = minValue + "天以上";
        } else if (TextUtils.isEmpty(minValue) && !TextUtils.isEmpty(maxValue)) {
            display = 0 + " -" + maxValue;
        } else {
            display = minValue + "-" + maxValue;
        }
        return display;
    }

}
