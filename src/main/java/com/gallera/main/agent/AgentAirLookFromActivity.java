/*
 * Shows a form where the user picks one of three cleanliness options and one of two configuration
 * options, types a remark, and submits it. The activity keeps no form values of its own. It
 * forwards each choice to the AirLookContract presenter: setCleanliness and setConfiguration get
 * the chosen option's displayed text, and setRemark gets the trimmed remark on every keystroke.
 * Loading starts with presenter.getData() in initData. The submit button calls presenter.submit()
 * with no arguments. The presenter talks back through the view methods such as setTitle,
 * getExtraData and loginOut.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 代办_管家任务_表单：选择清洁程度与配置情况，填写备注后提交
 */
public class AgentAirLookFromActivity extends MainBaseActivity implements View.OnClickListener, AirLookContract.AirLookView {
    private ImageView backIcon;
    /**
     * The three clean-level views and the two config views each work as a single-choice group; on
     * every pick, changeClear or changeIsDestory restyles all views in that group.
     */
    private TextView titleView, cleanLevelOneView, cleanLevelTwoView, cleanLevelThreeView, configYesView,
            configNoView, remarkCountView, submitView;
    private EditText remarkEdit;

    /**
     * Returns the presenter for the base class through newPresenter. Whatever comes back must also
     * implement AirLookContract.AirLookPresenter, because every other method here casts the
     * presenter field to that type.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory; the default builds an EmptyCompletePresenter bound to this view.
     */
    protected AirLookContract.AirLookPresenter newPresenter() {
        return new EmptyCompletePresenter(this);
    }

    /**
     * Only triggers the presenter; a title or any other data comes back through the view callbacks
     * below.
     */
    @Override
    protected void initData() {
        ((AirLookContract.AirLookPresenter) presenter).getData();
    }

    @Override
    protected void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_manager_agent_air_look_from_back);
        titleView = (TextView) findViewById(R.id.tv_manager_agent_air_look_from_title);
        cleanLevelOneView = (TextView) findViewById(R.id.cv_manager_agent_air_look_from);
        cleanLevelOneView.setOnClickListener(this);
        cleanLevelTwoView = (TextView) findViewById(R.id.bv_manager_agent_air_look_from);
        cleanLevelTwoView.setOnClickListener(this);
        cleanLevelThreeView = (TextView) findViewById(R.id.be_manager_agent_air_look_from);
        cleanLevelThreeView.setOnClickListener(this);
        configYesView = (TextView) findViewById(R.id.inv_manager_agent_air_look_from);
        configYesView.setOnClickListener(this);
        configNoView = (TextView) findViewById(R.id.inv1_manager_agent_air_look_from);
        configNoView.setOnClickListener(this);
        remarkCountView = (TextView) findViewById(R.id.tv_manager_agent_air_look_count);
        remarkEdit = (EditText) findViewById(R.id.ev_manager_agent_air_look_remark);
        submitView = (TextView) findViewById(R.id.tv_manager_agent_air_look_from_submit);
        submitView.setOnClickListener(this);

        // Closes the form without submitting. The VdsAgent and SensorsDataAutoTrackHelper calls
        // bracket the handler as analytics hooks, as they do in onClick below.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the raw, untrimmed length, while the presenter gets the trimmed
                // text: typing "  ab " shows 5/100 but passes "ab". The 100 is only part of the
                // counter text.
                if (remarkEdit.getText().toString().isEmpty()) {
                    remarkCountView.setText("0/100");
                } else {
                    remarkCountView.setText(remarkEdit.getText().toString().length() + "/100");
                }
                // Pushed on every change, so the remark held by the presenter follows the latest
                // text before submit is pressed.
                if (s != null) {
                    ((AirLookContract.AirLookPresenter) presenter).setRemark(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Replaces the presenter with no null check; the value must be an AirLookPresenter, since
     * every cast in this class assumes that type.
     */
    public void setPresenter(AirLookContract.AirLookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agent_activity_air_look_from_layout;
    }

    /**
     * The view counts as active until finishing has started.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * Gives the presenter the Intent that launched this screen, so it can read the extras passed
     * in.
     */
    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Selects a clean level: 0 picks the first view, 1 the second, and any other value, such as 2
     * or 7, the third. The chosen view gets the selected background and text colour and the other
     * two are reset. The chosen view's shown text, not the index, goes to setCleanliness. Because
     * the method is part of AirLookView, it can also be called without a click.
     */
    @Override
    public void changeClear(int type) {
        String txt = "";
        if (type == 0) {
            cleanLevelOneView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_5cb85c_2dp));
            cleanLevelOneView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.bg_ffffff));
            txt = cleanLevelOneView.getText().toString();
            cleanLevelTwoView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelTwoView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
            cleanLevelThreeView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelThreeView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
        } else if (type == 1) {
            cleanLevelTwoView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_5cb85c_2dp));
            cleanLevelTwoView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.bg_ffffff));
            txt = cleanLevelTwoView.getText().toString();
            cleanLevelOneView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelOneView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
            cleanLevelThreeView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelThreeView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
        } else {
            cleanLevelThreeView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_5cb85c_2dp));
            cleanLevelThreeView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.bg_ffffff));
            txt = cleanLevelThreeView.getText().toString();
            cleanLevelTwoView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelTwoView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
            cleanLevelOneView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            cleanLevelOneView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
        }
        ((AirLookContract.AirLookPresenter) presenter).setCleanliness(txt);
    }

    /**
     * Same single-choice pattern for configuration: 0 selects configYesView and any other value
     * selects configNoView. That view's text goes to setConfiguration.
     */
    @Override
    public void changeIsDestory(int type) {
        String txt = "";
        if (type == 0) {
            configYesView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_5cb85c_2dp));
            configYesView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.bg_ffffff));
            txt = configYesView.getText().toString();
            configNoView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            configNoView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
        } else {
            configNoView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_5cb85c_2dp));
            configNoView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.bg_ffffff));
            txt = configNoView.getText().toString();
            configYesView.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.bg_f3f3f3_7));
            configYesView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.txt_444444));
        }
        ((AirLookContract.AirLookPresenter) presenter).setConfiguration(txt);
    }

    /**
     * Ending the session here only closes this screen.
     */
    @Override
    public void loginOut() {
        finish();
    }

    /**
     * Maps each clickable view id to its action: the three clean levels go to changeClear(0), (1)
     * and (2), the two config views to changeIsDestory(0) and (1), and the submit view to
     * presenter.submit(). A click on an id that is not listed is still tracked.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.cv_manager_agent_air_look_from) {
            changeClear(0);
        } else if (id == R.id.bv_manager_agent_air_look_from) {
            changeClear(1);
        } else if (id == R.id.be_manager_agent_air_look_from) {
            changeClear(2);
        } else if (id == R.id.inv_manager_agent_air_look_from) {
            changeIsDestory(0);
        } else if (id == R.id.inv1_manager_agent_air_look_from) {
            changeIsDestory(1);
        } else if (id == R.id.tv_manager_agent_air_look_from_submit) {
            ((AirLookContract.AirLookPresenter) presenter).submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
