/*
 * Shows the result of a clue allocation and returns the user's answer to the screen that opened
 * it. The DistributeClueResultBean is read from the launching intent. Its description fills a text
 * view, and its per-keeper rows fill a list. Confirm returns result code 1116 and cancel returns
 * 1115; either way the screen closes.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.DistributeClueResultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DistributionClueResultActivity extends GodActivity implements View.OnClickListener {
    private ReformCommonTitles titleBar;
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView descText;
    private RecyclerView resultList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_clue_result;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.activity_evaluate_report_title);
        titleBar.setMiddleTitle("分配线索");
        titleBar.setOnLeftClickListener(view -> onBackClick(view));
        confirmButton = (TextView) findViewById(R.id.activity_distribution_clue_result_btn_yes);
        cancelButton = (TextView) findViewById(R.id.activity_distribution_clue_result_btn_no);
        descText = (TextView) findViewById(R.id.tv_desc);
        resultList = (RecyclerView) findViewById(R.id.activity_distribution_clue_result_list);

        // Requires the caller to put a DistributeClueResultBean under the "distributeBean" key.
        // DistributionCluesActivity does this in allocateClueSuccess.
        DistributeClueResultBean distributeBean = (DistributeClueResultBean) getIntent().getSerializableExtra("distributeBean");
        String desc = distributeBean.getDesc();
        List<DistributeClueResultBean.ResultDatesBean> resultDates = distributeBean.getResultDates();

        ResultAdapter resultAdapter = new ResultAdapter();
        // The bean's list becomes the adapter's data directly, one row per keeper.
        resultAdapter.setNewInstance(resultDates);

        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(resultAdapter);

        descText.setText(desc);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        // The VdsAgent and SensorsDataAutoTrackHelper calls around finish() only record the click
        // for analytics. Back returns without setting a result.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.activity_distribution_clue_result_btn_yes) {
            // Result 1116 makes DistributionCluesActivity finish too, so confirming leaves both
            // screens.
            setResult(1116, new Intent());
            finish();

        } else if (id == R.id.activity_distribution_clue_result_btn_no) {
            // The caller's onActivityResult checks only for 1216 and 1116, so 1115 just returns to
            // the allocation screen unchanged.
            setResult(1115, new Intent());
            finish();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    class ResultAdapter extends BaseQuickAdapter<DistributeClueResultBean.ResultDatesBean, BaseViewHolder> {

        public ResultAdapter() {
            super(R.layout.item_distribution_result);
        }

        @Override
        protected void convert(BaseViewHolder helper, DistributeClueResultBean.ResultDatesBean item) {
            // Hides the divider on the last row only. With 3 rows, position 2 equals size - 1, so
            // that row has no line.
            helper.setVisible(R.id.item_distribution_result_line, helper.getAdapterPosition() != getData().size() - 1);

            // Each row shows the keeper's name and the number of clues allocated to them, as text.
            helper.setText(R.id.item_distribution_result_name, item.getKeeperName())
                    .setText(R.id.item_distribution_result_add_count, String.valueOf(item.getAllocationCount()));

        }
    }
}
