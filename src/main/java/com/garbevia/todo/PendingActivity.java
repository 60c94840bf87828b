package com.garbevia.todo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.PendingDayModel;
import com.garbevia.bean.PendingReasonModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PendingActivity extends BaseActivity implements View.OnClickListener, PendingReasonContract.PendingReasonView {
    private EditText remarkInput;
    private ReformCommonTitles titleBar;
    private TextView statusText;
    private RadioButton radioFirst;
    private RadioButton radioSecond;
    private RadioGroup tabGroup;
    private RecyclerView dayList;
    private RecyclerView reasonList;
    private TextView toggleButton;
    private TextView submitButton;
    private boolean reasonsExpanded;
    private PendingReasonContract.PendingReasonPresenter presenter;
    private String remark;
    private String todoId;
    private LinearLayout remarkLayout;
    /**
     * "1" matches the first radio button, which bindViews checks by default.
     */
    private String selectedType = "1";
    PendingReasonAdapter reasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_layout);
        // Used both for loading the reasons and for submitting.
        todoId = getIntent().getStringExtra("todoId");
        bindViews();
        // the presenter registers itself through setPresenter
        new PendingReasonPresenterImpl(this);
        presenter.getPendingReason(todoId);
    }

    private void bindViews() {
        statusText = (TextView)findViewById(R.id.tv_processing_status);
        this.radioFirst = (RadioButton)findViewById(R.id.rb_open_activity_entrance);
        this.radioSecond = (RadioButton)findViewById(R.id.rb_my_mission);
        tabGroup = (RadioGroup)findViewById(R.id.pannel_tab_group);
        this.dayList = (RecyclerView)findViewById(R.id.rv_days);
        this.reasonList = (RecyclerView)findViewById(R.id.rv_reason);
        remarkInput = (EditText)findViewById(R.id.et_remark);
        submitButton = findViewById(R.id.tv_pending_submit);
        this.toggleButton = (TextView)findViewById(R.id.tv_certain_bureau);
        this.toggleButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        // Starts hidden, matching reasonsExpanded starting false; the toggle button flips both.
        reasonList.setVisibility(View.GONE);
        this.titleBar = (ReformCommonTitles)findViewById(R.id.tab_title);
        this.titleBar.setMiddleTitle("暂不处理");
        this.titleBar.setOnLeftClickListener((v)-> {
            onBackClick(v);
        });
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps remark equal to the input's latest text after each edit.
                remark = s.toString();
            }
        });
        tabGroup.setOnCheckedChangeListener((group, checkedId)-> {
            onTypeChecked(group, checkedId);
        });

        this.remarkLayout = (LinearLayout)findViewById(R.id.ll_have_to_explain);
        // 默认选中
        radioFirst.setChecked(true);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onTypeChecked(RadioGroup radioGroup, int checkedId) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(radioGroup, checkedId);
        // The first option sets "1" and shows the remark area; the second sets "0" and hides it.
        if (checkedId == R.id.rb_open_activity_entrance) {
            selectedType = "1";
            remarkLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_my_mission) {
            selectedType = "0";
            remarkLayout.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void finishView() {
        this.finish();
    }

    @Override
    public void notifyView(PendingReasonModel model, List<PendingDayModel> days) {
        // A null model leaves the status text and both lists unchanged.
        if (model == null) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(model.getShowText())) {
            statusText.setText(model.getShowText());
        }
        // 天数条目
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        dayList.setLayoutManager(manager);
        // All flags are cleared and then only the first day is checked, so exactly one day starts
        // selected; an empty list leaves none checked.
        for (PendingDayModel tempModel : days) {
            tempModel.setCheck(false);
        }
        if (days.size() > 0) {
            days.get(0).setCheck(true);
        }
        final CommonAdapter adapter = new CommonAdapter<PendingDayModel>(context, R.layout.item_today_layout, days) {
            @Override
            protected void convert(ViewHolder viewHolder, PendingDayModel item, int position) {
                bindDay(viewHolder, item, position);
            }

            protected void bindDay(ViewHolder viewHolder, PendingDayModel item, int position) {
                // The day code is shown with the 天 suffix, for example code 3 gives "3天".
                viewHolder.setText(R.id.tv_today, String.format("%d", item.getCode()) + "天");
                if (item.isCheck()) {
                    viewHolder.setTextColor(R.id.tv_today, ContextCompat.getColor(mContext, R.color.black_333));
                    viewHolder.setBackgroundRes(R.id.tv_today, R.drawable.textview_item_selected_background);
                } else {
                    viewHolder.setTextColor(R.id.tv_today, ContextCompat.getColor(mContext, R.color.text_dark_gray));
                    viewHolder.setBackgroundRes(R.id.tv_today, R.drawable.textview_item_defalte_background);
                }
                viewHolder.setOnClickListener(R.id.tv_today, (v)-> selectDay(days, item, v));
            }

            private void selectDay(List argcDays, PendingDayModel argcItem, View v) {
                VdsAgent.lambdaOnClick(v);
                // Unchecks every day, checks the tapped one and redraws all rows, so only one day
                // is ever highlighted.
                for (PendingDayModel tempModel : (List<PendingDayModel>) argcDays) {
                    tempModel.setCheck(false);
                }
                argcItem.setCheck(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        };
        dayList.setAdapter(adapter);
        // 原因列表
        if (model.getPendingReasonList() != null) {
            LinearLayoutManager lManager = new LinearLayoutManager(context);
            reasonList.setLayoutManager(lManager);
            reasonAdapter = new PendingReasonAdapter(context, model.getPendingReasonList());
            reasonList.setAdapter(reasonAdapter);
        }
    }

    @Override
    public void setPresenter(PendingReasonContract.PendingReasonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String content) {
        ToastHelper.showToast(content);
    }

    @Override
    public void showToast(String content, int time) {

        Toast mToast = Toast.makeText(this, content, Toast.LENGTH_LONG);
        // The time is in seconds, so 5 becomes 5000 ms.
        showDelayedToast(mToast, time * 1000);

    }
    private void showDelayedToast(final Toast toast, final int duration) {
        final Timer timer = new Timer();
        // Shows the toast at once and again every 3000 ms, which keeps the long toast on screen.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0,3000);

        // 计时器来控制Toast显示时长
        final Timer countdownTimer = new Timer();
        // After the duration, this cancels the toast and both timers. For example, with 5000 ms
        // the toast is shown at 0 and at 3000 ms and removed at 5000 ms.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();

                timer.cancel();
                countdownTimer.cancel();
            }
        }, duration);
    }
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        if (vId == R.id.tv_pending_submit) {
            // Reads the input field directly, so the text sent is whatever it holds at the moment
            // of the tap.
            presenter.subMit(todoId, selectedType, remarkInput.getText().toString());
        } else if (vId == R.id.tv_certain_bureau) {
            // Toggles the reason list between hidden and shown, and reasonsExpanded tracks which
            // state it is in.
            if (reasonsExpanded) {
                reasonList.setVisibility(View.GONE);
            } else {
                reasonList.setVisibility(View.VISIBLE);
            }
            reasonsExpanded = !reasonsExpanded;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取当前的上下文
     */
    @Override
    public Context getViewContext() {
        return this;
    }
}
