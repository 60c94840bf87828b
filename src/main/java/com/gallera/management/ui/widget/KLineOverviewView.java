/*
 * Shows an overview card whose header holds a title, an update time and an optional tip icon,
 * above a row of radio tabs built from the model's data entries. Each tab index selects one entry,
 * and that entry's base data list fills the vertical content list. A tab switch also rewrites the
 * routing parameters of every button with the tab's decor type before the button list is
 * refreshed. setData rebuilds the tabs and the listener on each call, then applies the first tab
 * at once when there is one.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.debug.log.print.LogPrinter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.HomeDetailOverviewAdapter;
import com.gallera.management.adapter.KLineButtonAdapter;
import com.gallera.management.model.KnIndicatorListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

/**
 * 概览卡片：按Tab切换数据列表与按钮
 */
public class KLineOverviewView extends LinearLayout {
    private TextView titleText;
    private ImageView tipIcon;
    private TextView updateTimeText;
    private RecyclerView contentRecycler;
    private RecyclerView buttonRecycler;
    private HomeDetailOverviewAdapter overviewAdapter;
    private KLineButtonAdapter buttonAdapter;
    /**
     * Created once and reused; each tip click shows it with the tips of the model captured when
     * the click listener was installed.
     */
    private TipsDialog tipDialog;
    private RadioGroup tabGroup;
    /**
     * Index of the tab whose data is on screen. setData resets it to 0, and the listener compares
     * it with checkedId so that re-checking the same tab does nothing.
     */
    int selectedTab = 0;

    public KLineOverviewView(Context context) {
        this(context, null);
    }

    public KLineOverviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineOverviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_k_line_overview, this);
        titleText = findViewById(R.id.tv_title);
        tipIcon = findViewById(R.id.img_tip);
        updateTimeText = findViewById(R.id.tv_update_time);
        contentRecycler = findViewById(R.id.rv_data);
        buttonRecycler = findViewById(R.id.rv_button);
        tabGroup = findViewById(R.id.rg_tab);
        overviewAdapter = new HomeDetailOverviewAdapter(getContext());
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.setAdapter(overviewAdapter);
        tipDialog = new TipsDialog(getContext());
        buttonAdapter = new KLineButtonAdapter(getContext());
        buttonRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        buttonRecycler.setAdapter(buttonAdapter);
    }

    public void setData(KnIndicatorListModel data) {
        titleText.setText(data.title);
        updateTimeText.setText(data.updateTime);
        // A null or empty tip list hides the icon. A non-empty one shows it and installs a click
        // listener that captures this model.
        if (data.tips == null || data.tips.size() == 0) {
            tipIcon.setVisibility(GONE);
        } else {
            tipIcon.setVisibility(VISIBLE);
            tipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipDialog.setTitle("数据说明");
                    tipDialog.show();
                    tipDialog.setData(data.tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Tab按数据动态生成RadioButton
        tabGroup.removeAllViews();

        // Holds one decor code per tab, indexed like data.data. Titles other than the three
        // handled in the switch leave their entry null.
        String[] decorType = new String[data.data.size()];

        // A single params object is shared by every button, giving each a left margin of
        // dip2px(16).
        RadioGroup.LayoutParams rbLayLp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rbLayLp.setMargins(DensityUtils.dip2px(getContext(), 16), 0, 0, 0);
        for (int i = 0; i < data.data.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            switch (data.data.get(i).title) {
                case "新收":
                    decorType[i] = "NEW";
                    break;
                case "续约":
                    decorType[i] = "EXTENSION";
                    break;
                case "二次":
                    decorType[i] = "SECONDARY";
                    break;
            }
            radioButton.setText(data.data.get(i).title);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            radioButton.setLayoutParams(rbLayLp);
            // The view id equals the tab index, which is how the listener maps checkedId back to a
            // position in data.data and decorType.
            radioButton.setId(i);
            // Removes the radio circle, so a tab shows only its text and the drawable placed below
            // it.
            radioButton.setButtonDrawable(0);
            Drawable drawableLeft = getResources().getDrawable(R.drawable.home_detail_more);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            radioButton.setCompoundDrawables(null, null, null, drawableLeft);
            radioButton.setTextColor(getResources().getColorStateList(R.color.home_detail_tab_selector));
            // The first button is checked before the listener is attached, so no callback fires
            // for it. applyTab with position 0 applies it explicitly when data.data is non-empty.
            if (i == 0) {
                radioButton.setChecked(true);
                selectedTab = 0;
            }
            tabGroup.addView(radioButton);
        }
        // An empty data list adds no tabs and skips applyTab, leaving the content and button lists
        // as they were.
        if (data.data.size() > 0) {
            applyTab(data, 0, decorType);
        }
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId != selectedTab) {
                    applyTab(data, checkedId, decorType);
                    selectedTab = checkedId;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * Fills the content list from the entry at position. Then, for every button in every row, it
     * parses the routing parameter as a JSON object, sets version to "2" and decorType to the
     * tab's code, and writes it back. The buttons are changed in place on the model, so each tab
     * switch overwrites the previous keys; switching from the 续约 tab to the 新收 tab turns decorType
     * EXTENSION into NEW.
     */
    private void applyTab(KnIndicatorListModel data, int position, String[] decorType) {
        overviewAdapter.setNewInstance(data.data.get(position).baseDataList);
        // With null or empty buttons, the button adapter is left untouched.
        if (data.buttons != null && data.buttons.size() > 0) {
            for (int i = 0; i < data.buttons.size(); i++) {
                for (int j = 0; j < data.buttons.get(i).size(); j++) {
                    JSONObject jsonObject = JSON.parseObject(data.buttons.get(i).get(j).getRoutingVO().getRoutingParam());
                    jsonObject.put("version", "2");
                    jsonObject.put("decorType", decorType[position]);
                    data.buttons.get(i).get(j).getRoutingVO().setRoutingParam(jsonObject.toJSONString());
                }
            }
            LogPrinter.e("hah" + JSON.toJSONString(data.buttons));
            buttonAdapter.setNewInstance(data.buttons);
        }
    }
}
