/*
 * Shows the compensation records of one report together with its contract number, all passed in
 * through the launching Intent. onCreate reads the extras zrReportNo, contractCode and
 * reportDetailsList and writes the contract number. It then sets up the title bar and hands the
 * list and the report number to ReportDetailsAdapter. Nothing is fetched here: the screen shows
 * exactly the list it was started with.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.bean.ReportDetailsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsActivity extends BaseActivity {
    @BindView(11597)
    ReformCommonTitles commonTitles;
    @BindView(12522)
    RecyclerView recyclerView;
    private List<ReportDetailsModel> reportDetailsList = new ArrayList<>();
    ReportDetailsAdapter adapter;
    String zrReportNo;
    String contractCode;
    private TextView contractNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_details_activity);
        ButterKnife.bind(this);
        // Forwarded to the adapter as its report number, which is used to open a row's feedback
        // record.
        zrReportNo = getIntent().getStringExtra("zrReportNo");
        contractCode = getIntent().getStringExtra("contractCode");
        // This replaces the empty list created at the field. A missing extra leaves the list null,
        // which ReportDetailsAdapter counts as zero rows. The cast is unchecked, so the extra must
        // really hold ReportDetailsModel items.
        reportDetailsList = (List<ReportDetailsModel>) getIntent().getSerializableExtra("reportDetailsList");
        showContractNo();
        initTitle();
        initRecyclerView();
        initAdapter();
    }


    public void initTitle() {
        commonTitles.setMiddleTitle("赔付详情");
        commonTitles.showRightButton(false);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void initAdapter() {
        adapter = new ReportDetailsAdapter(this, reportDetailsList, zrReportNo);
        recyclerView.setAdapter(adapter);
        // The adapter already holds the list when it is set, so this refresh only redraws the same
        // data.
        adapter.notifyDataSetChanged();
    }

    private void showContractNo() {
        // This view is looked up by hand rather than bound, so the call works only after
        // setContentView has run.
        contractNoView = findViewById(R.id.contract_no_view);
        contractNoView.setText("合同号：" + contractCode);
    }
}
