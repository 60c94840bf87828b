package com.gallera.main.home;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.BaseListAdapter;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.model.TDMTaskDetailModel;
import com.gallera.main.model.TDOperationRecordModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

/**
 * 催单/待办详情: 奖励说明、操作记录、备注保存, 以及给管家(1)或经理(0)打电话催办。
 * intent: orderCode, award, type(1 为催办入口, 0 为详情入口)
 */
public class MainUrgeTaskDetailActivity extends MainBaseActivity implements UrgeContract.View2 {

    private ImageView backButton;
    private TextView titleView;
    private TextView awardText;
    private ListView recordList;
    private EditText noteEdit;
    private TextView saveNoteButton;
    private TextView urgeKeeperButton;
    private TextView urgeManagerButton;

    @Override
    protected BasePresenter2 createPresenter() {
        return new UrgePresenter(this);
    }

    public void setPresenter(UrgeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_urge_task_detail;
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        awardText = findViewById(R.id.tv_award);
        recordList = findViewById(R.id.lv_operation_record);
        noteEdit = findViewById(R.id.et_note);
        saveNoteButton = findViewById(R.id.tv_save_note);
        urgeKeeperButton = findViewById(R.id.tv_urge_keeper);
        urgeManagerButton = findViewById(R.id.tv_urge_manager);

        titleView.setText(getIntent().getIntExtra("type", 0) == 1 ? "催办" : "待办详情");
        String award = getIntent().getStringExtra("award");
        if (StringUtils.isNull(award)) {
            awardText.setVisibility(View.GONE);
        } else {
            awardText.setText(award);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        saveNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((UrgeContract.Presenter) presenter).saveNoteContent(noteEdit.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        urgeKeeperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((UrgeContract.Presenter) presenter).createUrge(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        urgeManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((UrgeContract.Presenter) presenter).createUrge(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The urge buttons need the detail (handler code and phones); they are shown by setDetailInfo.
        urgeKeeperButton.setVisibility(View.GONE);
        urgeManagerButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The presenter loads the detail and the records in start, on every resume.
    }

    @Override
    public void setUrgeTaskDetailAdapter(BaseListAdapter<TDOperationRecordModel> adapter) {
        recordList.setAdapter(adapter);
    }

    @Override
    public void setDetailInfo(TDMTaskDetailModel detailModel) {
        urgeKeeperButton.setVisibility(View.VISIBLE);
        urgeManagerButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
