/*
 * Shows the detail of one MOT question. The question name, rate, scene code and question code come
 * from the launching intent. The two codes, together with the account, name and job code from
 * UserPreferences, are posted to the statistics gateway. The response fills a horizontal header
 * row of column titles and a vertical list of per-organization counts and rates. onCreate fixes
 * the order: views are bound first, then the title bar and intent values are applied to them, and
 * only then is the request sent, because it reads the codes taken from the intent.
 */
package com.gallera.service.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.service.R;
import com.gallera.service.base.BaseActivity;
import com.gallera.service.bean.MotStatisticalQuestionBean;
import com.gallera.service.bean.MotTableVosBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc :MOT评价详情界面
 */

public class MotEvaluationDetailActivity extends BaseActivity {

    private ReformCommonTitles titles;
    private TextView questionNameText;
    private TextView rateText;
    private RecyclerView headerRecycler;
    private TextView headerTitleText;
    private TextView yesCountText;
    private TextView noCountText;
    private TextView neutralityCountText;
    private TextView rateValueText;
    private RecyclerView listRecycler;
    /**
     * Intent values: questionCode and sceneCode become request fields, while questionName and rate
     * are only displayed.
     */
    private String questionName;
    private String questionCode;
    private String rate;
    private String sceneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mot_evaluationdetail);
        // Must run first, because every later step writes to the views it looks up, and those
        // fields are null until then.
        bindViews();
        initTitleBar();
        readIntentExtras();
        // Runs after readIntentExtras so that sceneCode and questionCode are already set when the
        // request body is built.
        loadStatistics();
    }

    private void loadStatistics() {
        JSONObject obj=new JSONObject();
        obj.put("employeeCode",UserPreferences.getUser_account());
        obj.put("employeeName",UserPreferences.getAgentName());
        obj.put("jobCode",UserPreferences.getContrastJobCode());
        obj.put("sceneCode",sceneCode);
        obj.put("questionCode",questionCode);
        // The response is parsed into MotStatisticalQuestionBean; a failure goes only to the base
        // callback, and this screen changes nothing.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "evaluatebiz/mot/statistical/question", obj, new ContextCallback<MotStatisticalQuestionBean>(context, new ResponseParser2<>(MotStatisticalQuestionBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MotStatisticalQuestionBean bean) {
                super.onSuccess(statusCode, bean);
                if (bean == null) {
                    return;
                }
                // Each part is applied only when present, because setMotStatisticalGroupHeader
                // reads the list size and would fail on null.
                if (null != bean.tableVos) {
                    setMotStatisticalGroupHeader(bean.tableVos);
                }
                if (null != bean.questionOrgOrKeepVos) {
                    setMotStatisticalGroupList(bean.questionOrgOrKeepVos);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    private void readIntentExtras() {
        questionName=getIntent().getStringExtra("questionName");
        questionCode=getIntent().getStringExtra("questionCode");
        rate=getIntent().getStringExtra("rate");
        sceneCode=getIntent().getStringExtra("sceneCode");
        questionNameText.setText(questionName);
        rateText.setText(rate);
    }

    private void initTitleBar() {
        titles.setMiddleTitle("MOT详情");
        titles.hideRight();
        titles.setOnLeftClickListener(v -> onBackClick(v));
    }

    /**
     * Reports the click to both analytics SDKs around finish(), which closes the screen.
     */
    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMotStatisticalGroupHeader(List<MotTableVosBean> tableVos) {
        // The first column's name also goes into headerTitleText; an empty list leaves that text
        // unchanged, and the adapter shows no cells.
        if (tableVos.size() > 0) {
            headerTitleText.setText(tableVos.get(0).filedName);
        }
        CommonAdapter<MotTableVosBean> adapter = new CommonAdapter<MotTableVosBean>(this, R.layout.item_mot_evaluation_detail_title, tableVos) {
            @Override
            protected void convert(ViewHolder holder, MotTableVosBean item, int position) {
                bindHeaderItem(holder, item, position);
            }

            protected void bindHeaderItem(ViewHolder holder, MotTableVosBean item, int position) {
                holder.setText(R.id.tv_title, item.filedName);
            }
        };
        // A GridLayoutManager with span count 1 and horizontal orientation lays the column titles
        // out as a single row, one cell per entry.
        headerRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        headerRecycler.setAdapter(adapter);
    }

    /**
     * Builds a fresh adapter on every call, which replaces any list shown before; each row is one
     * organization with its counts and rate.
     */
    public void setMotStatisticalGroupList(List <MotStatisticalQuestionBean.OrgOrKeepVos> orgOrKeepVos) {
        CommonAdapter<MotStatisticalQuestionBean.OrgOrKeepVos> adapter = new CommonAdapter<MotStatisticalQuestionBean.OrgOrKeepVos>(this, R.layout.item_mot_evaluation_detail_content, orgOrKeepVos) {
            @Override
            protected void convert(ViewHolder holder, MotStatisticalQuestionBean.OrgOrKeepVos item, int position) {
                bindListItem(holder, item, position);
            }

            protected void bindListItem(ViewHolder holder, MotStatisticalQuestionBean.OrgOrKeepVos item, int position) {
                // Visibility and text color are set on every bind, so a reused row view looks the
                // same as a new one: top indicators on, bottom indicators and divider off.
                holder.setVisible(R.id.ll_topIndicators, true);
                holder.setVisible(R.id.ll_bottomIndicators, false);
                holder.setText(R.id.tv_group, item.orgName);
                holder.setTextColor(R.id.tv_group, MotEvaluationDetailActivity.this.getResources().getColor(R.color.color_282828));
                // The three count strings fill the good, mid and bad evaluation cells in that
                // order: yesCountStr, noCountStr, then neutralityCountStr.
                holder.setText(R.id.tv_sum_good_evaluation, item.yesCountStr);
                holder.setText(R.id.tv_sum_mid_evaluation, item.noCountStr);
                holder.setText(R.id.tv_sum_bad_evaluation, item.neutralityCountStr);
                holder.setText(R.id.tv_evaluation_rate, item.rateStr);
                holder.setVisible(R.id.ll_divide, false);
            }
        };
        listRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listRecycler.setAdapter(adapter);
    }

    private void bindViews() {
        // These IDs come from activity_mot_evaluationdetail, so this must follow setContentView.
        questionNameText = (TextView) findViewById(R.id.tv_question_name);
        rateText = (TextView) findViewById(R.id.tv_rate);
        headerRecycler = (RecyclerView) findViewById(R.id.rv_title_scroll);
        headerTitleText = (TextView) findViewById(R.id.tv_group);
        yesCountText = (TextView) findViewById(R.id.tv_sum_good_evaluation);
        noCountText = (TextView) findViewById(R.id.tv_sum_mid_evaluation);
        neutralityCountText = (TextView) findViewById(R.id.tv_sum_bad_evaluation);
        rateValueText = (TextView) findViewById(R.id.tv_evaluation_rate);
        listRecycler = (RecyclerView) findViewById(R.id.rv_content_scroll);
        titles = (ReformCommonTitles) findViewById(R.id.rct_title);
    }
}
