package com.garbevia.todo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.base.BaseActivity;
import com.garbevia.base.WebUrlConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AllPlaceOrderActivity extends BaseActivity {
    private FrameLayout container;
    private ReformCommonTitles titleBar;
    private RadioButton tabFirst;
    private RadioButton tabSecond;
    private RadioButton tabThird;
    private RadioGroup tabGroup;
    private TextView hintText;
    private ToDoListFragment listFragment;
    /**
     * Read once from the intent and reused on every tab change, so switching tabs never changes
     * the to-do type.
     */
    int selectedTodoType;
    int tabCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_place_order);
        bindViews();
        // Both extras fall back to 0 when missing, which selects the first tab.
        selectedTodoType = getIntent().getIntExtra("todoType", 0);
        tabCode = getIntent().getIntExtra("tabCode", 0);
        // listFragment has to be assigned before the switch below, because checking a tab runs the
        // listener, and the listener calls setPamAndRefresh on it.
        listFragment = ToDoListFragment.newInstance(WebUrlConfig.currentEnv, tabCode, selectedTodoType);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, listFragment)
                .commitAllowingStateLoss();
        switch (tabCode) {
            // default sits above case 0, so any other code, for example 5, falls through and
            // checks the first tab, the same as code 0.
            default:
            case 0:
                tabFirst.setChecked(true);
                break;
            case 10:
                tabSecond.setChecked(true);
                break;
            case 20:
                tabThird.setChecked(true);
                break;
        }

    }

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.fragment_container);
        titleBar = (ReformCommonTitles) findViewById(R.id.tab_title);
        titleBar.setMiddleTitle("全部订单");
        titleBar.setOnLeftClickListener((v)-> {
            onBackClick(v);
        });
        this.tabFirst = (RadioButton)findViewById(R.id.rb_open_activity_entrance);
        this.tabSecond = (RadioButton)findViewById(R.id.rb_my_mission);
        this.tabThird = (RadioButton)findViewById(R.id.rb_my_apply);
        this.tabGroup = (RadioGroup)findViewById(R.id.pannel_tab_group);
        this.hintText = (TextView)findViewById(R.id.all_call);
        // The tab codes match the switch in onCreate: first tab 0, second 10, third 20. The
        // checked tab's text is set bold and the other two normal.
        this.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Passes the change to the GrowingIO tracking agent before it is handled.
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                if (checkedId == R.id.rb_open_activity_entrance) {
                    listFragment.setPamAndRefresh(0,selectedTodoType);
                    tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (checkedId == R.id.rb_my_mission) {
                    listFragment.setPamAndRefresh(10, selectedTodoType);
                    tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (checkedId == R.id.rb_my_apply) {
                    listFragment.setPamAndRefresh(20, selectedTodoType);
                    tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
    }

    private void onBackClick(View view) {
        // The left title button just closes this activity.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
