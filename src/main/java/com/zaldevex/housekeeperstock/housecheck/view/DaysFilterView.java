/*
 * Offers a numeric range filter: a list of preset ranges loaded from the server, plus two fields
 * for typing a minimum and a maximum. Picking a preset copies its bounds into the fields and marks
 * it selected, while typing in either field clears the preset selection. minValue and maxValue,
 * kept in step by both paths, decide isCheck and which keys setRequestJson adds. reset returns
 * everything to 0.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.adapter.CommonFilterAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.DaysFilterItemBean;

import java.util.List;

public class DaysFilterView extends FrameLayout {

    private CommonFilterAdapter<DaysFilterItemBean> filterAdapter;
    private RecyclerView filterRecyclerView;
    private EditText minEditText;
    private EditText maxEditText;
    /**
     * Current bounds; 0 means unset, so a typed 0 counts as no bound.
     */
    private int minValue = 0;
    private int maxValue = 0;
    /**
     * Outside listener, told after a preset is picked but not after typing.
     */
    private OnClickListener clickListener;

    public DaysFilterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lv_days_filter, this);
        initViews();
        // Runs at construction, so each new instance starts its own network load of presets.
        loadFilterOptions();
    }

    private void initViews() {
        // Registering a listener makes the root layout clickable, so taps on it stop here and
        // reach only the analytics calls in onFilterViewClick.
        findViewById(R.id.layout).setOnClickListener(v -> onFilterViewClick(v));
        filterRecyclerView = findViewById(R.id.rv_view);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        filterAdapter = new CommonFilterAdapter<>();
        filterRecyclerView.setAdapter(filterAdapter);

        minEditText = findViewById(R.id.edit_min);
        maxEditText = findViewById(R.id.edit_max);

        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFilterItemClick(adapter, view, position);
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
                // Any edit, including one made by a preset click, clears the preset highlight
                // first.
                filterAdapter.selectedPosition = -1;
                filterAdapter.notifyDataSetChanged();
                // Empty text unsets the bound; non-digit text keeps the last value. Example: typing "12"
                // then deleting both digits leaves minValue at 0.
                if (TextUtils.isEmpty(s.toString())) {
                    minValue = 0;
                    return;
                }
                if (!TextUtils.isDigitsOnly(s.toString())) {
                    return;
                }
                minValue = Integer.parseInt(s.toString());
            }
        });
        maxEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the minimum field: empty text sets 0, and non-digit text keeps the
                // last value.
                filterAdapter.selectedPosition = -1;
                filterAdapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(s.toString())) {
                    maxValue = 0;
                    return;
                }
                if (!TextUtils.isDigitsOnly(s.toString())) {
                    return;
                }
                maxValue = Integer.parseInt(s.toString());
            }
        });
    }

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        DaysFilterItemBean daysFilterItemBean = filterAdapter.getItem(position);
        // The setText calls below fire both watchers, which clear the selection and parse the same
        // numbers again. Setting selectedPosition only after them keeps the clicked preset
        // highlighted.
        minValue = daysFilterItemBean.getMinValue();
        maxValue = daysFilterItemBean.getMaxValue();
        minEditText.setText(String.valueOf(daysFilterItemBean.getMinValue()));
        maxEditText.setText(String.valueOf(daysFilterItemBean.getMaxValue()));
        filterAdapter.selectedPosition = position;
        filterAdapter.notifyDataSetChanged();

        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Static; it does nothing but report the click to the two analytics libraries.
     */
    private static void onFilterViewClick(View v) {
        VdsAgent.lambdaOnClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadFilterOptions() {
        // Sends the user's account as empCode. Only the success callback touches the adapter,
        // replacing its list with the returned presets.
        JSONObject request = new JSONObject();
        request.put("empCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/dzVacancyDays", request, new ContextCallback<List<DaysFilterItemBean>>(getContext(), new ListJsonParser<>(DaysFilterItemBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int retcode, List<DaysFilterItemBean> bean) {
                super.onSuccess(retcode, bean);
                filterAdapter.setList(bean);
                filterAdapter.notifyDataSetChanged();
            }
        });
    }

    public boolean isCheck() {
        // True when either bound is non-zero; for example, a min of 0 and a max of 7 counts as an
        // active filter.
        if (minValue != 0 || maxValue != 0) {
            return true;
        }
        return false;
    }

    public void reset() {
        // Values reset before the fields clear. The watchers set empty text to 0, so both stay 0.
        minValue = maxValue = 0;
        minEditText.setText("");
        maxEditText.setText("");
        filterAdapter.selectedPosition = -1;
        filterAdapter.notifyDataSetChanged();
    }

    public void setRequestJson(JSONObject json) {
        // Only positive bounds are written, as strings: with min 3 and max 0 the request gets only
        // "minDzVacancyDay": "3". Keys already in json stay untouched when a bound is 0.
        if (minValue > 0) {
            json.put("minDzVacancyDay", String.valueOf(minValue));
        }
        if (maxValue > 0) {
            json.put("maxDzVacancyDay", String.valueOf(maxValue));
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notification.
     */
    public void setListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
