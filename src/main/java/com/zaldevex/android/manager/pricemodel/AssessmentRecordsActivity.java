/*
 * Lists evaluation records in a pull-to-refresh list and opens the evaluation list for the tapped
 * record's house. initListView connects a new adapter and AssessmentRecordsRefreshListener to the
 * static records list and starts a load. It runs from both onCreate and onResume, so the first
 * opening builds and loads the list twice, and each return to the screen loads it again.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.AssessmentRecordsAdapter;
import com.zaldevex.android.manager.bean.GetAssessList;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;

/**
 * 评估记录
 */
public class AssessmentRecordsActivity extends FragmentActivity {

    /**
     * Static, so the records outlive this activity and are shared by every instance; the adapter
     * and refresh listener both use this same list.
     */
    private static ArrayList<GetAssessList.Data> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_records);
        initTitleBar();
        initListView();
    }

    private void initListView() {
        PullToRefreshListView recordsListView = (PullToRefreshListView) findViewById(R.id.assessment_records_listview);
        AssessmentRecordsAdapter adapter = new AssessmentRecordsAdapter(getApplicationContext(),records);
        // Both pull directions are enabled; the labels below apply only to the bottom loading
        // layout.
        recordsListView.setMode(PullToRefreshBase.Mode.BOTH);
        recordsListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        recordsListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        recordsListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        recordsListView.setOnRefreshListener(new AssessmentRecordsRefreshListener(records,this,adapter,recordsListView));
        recordsListView.setAdapter(adapter);
        recordsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Row positions run one ahead of list indices, so position 1 reads records.get(0).
                String house_code_id = records.get(position - 1).house_code_id;
                IntentUtils.startAssessListActivity(AssessmentRecordsActivity.this, house_code_id);
            }
        });
        // Starts a load without the pull animation once the listener and adapter are in place.
        recordsListView.setRefreshing(false);
    }

    private void initTitleBar() {
        CommonTitles titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle("评估记录");//title名字
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onRightImgClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Rebuilds and reloads the list each time the activity returns to the foreground.
        initListView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
