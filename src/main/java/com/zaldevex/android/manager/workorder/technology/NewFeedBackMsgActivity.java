/*
 * Shows the follow-up record options for one service project and submits the chosen one with an
 * optional remark. onCreate reads the project id from the intent, and fillData then posts
 * interface 99 through the shared transfer endpoint; its callback class refills the records list
 * and refreshes the adapter. Tapping save picks the selected record, checks the remark rule and
 * posts interface 100, whose callback shows a toast and closes the screen. Both requests use the
 * same endpoint and differ in interfaceId and in how the payload is shaped.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RepairFollowRecord;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 跟进记录
 */
public class NewFeedBackMsgActivity extends BaseActivity {

    @BindView(R.id.lv_record)
    NoScrollListview mListView;
    @BindView(R.id.tvTitle)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.et_evaluate_container)
    EditText mEtEvaluateContainer;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    private Unbinder unbinder;
    private String projectId;
    /**
     * This is the list passed to the adapter, and the load callback clears and refills it in place
     * rather than replacing it.
     */
    private List<RepairFollowRecord.DataBean> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Kept as a field rather than a local, so it holds its value from one tap of save to the next.
     */
    private String selectedRecordId;

    // Accessors for the request callback classes
    static List<RepairFollowRecord.DataBean> getRecords(NewFeedBackMsgActivity activity) {
        return activity.records;
    }

    static RecordAdapter getAdapter(NewFeedBackMsgActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feed_bank_msg_s);
        // Binding has to come before initTitle and initView, because both of them use the bound
        // views.
        unbinder = ButterKnife.bind(this);
        // Read before fillData, which sends it as serviceProjectId.
        projectId = getIntent().getStringExtra("projectId");
        initTitle();
        fillData();
        initView();
    }

    private void initView() {
        adapter = new RecordAdapter(this, records);
        mListView.setAdapter(adapter);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter.notifyDataSetChanged();
    }

    private void initTitle() {
        mCommonTitles.setOnLeftClickListener(new NewFeedBackMsgActivity$1(this));
        mCommonTitles.setMiddleTitle("跟进记录");
        mCommonTitles.showRightButton(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    //列表展示跟进记录选项
    private void fillData() {
        HashMap<String, Object> pMap = new HashMap<>();
        HashMap<String, String> param = new HashMap<>();
        Gson gson = new Gson();
        pMap.put("interfaceId", "99");
        param.put("serviceProjectId", projectId);
        // The parameters are serialised to a JSON string and nested under jsonStringValue, whereas
        // the save request sends its fields flat in the map.
        pMap.put("jsonStringValue", gson.toJson(param));
        new NewFeedBackMsgActivity$2(this, this, "interfaceTransfer/transfer", pMap, RepairFollowRecord.class, true).crmrequest();
    }

    //提交跟进记录
    @OnClick(R.id.btn_save)
    public void saveFollowRecord() {
        HashMap<String, Object> pMap = new HashMap<>();
        pMap.put("interfaceId", "100");
        // If several records are marked selected, the last one in list order wins.
        for (RepairFollowRecord.DataBean dataBean : records) {
            if (dataBean.isSelected) {
                selectedRecordId = dataBean.id;
            }
        }
        if (selectedRecordId == null) {
            ToastUtils2.showToast("请选择跟进记录");
            return;
        }
        pMap.put("serviceProjectId", projectId);
        pMap.put("followRecordEnum", selectedRecordId);
        pMap.put("employeeCode", UserPreferences.getUser_account());
        // The remark is trimmed, so input of only whitespace counts as empty. For example, "  "
        // with DEDUCT_STEWARD_PERFORMANCE_CONFIG selected shows the error toast and sends nothing,
        // while with any other record the save goes ahead without a remark key.
        if (!StringUtils.isEmpty(mEtEvaluateContainer.getText().toString().trim())) {
            pMap.put("remark", mEtEvaluateContainer.getText().toString().trim());
        } else {
            if ("DEDUCT_STEWARD_PERFORMANCE_CONFIG".equals(selectedRecordId)) {
                ToastUtils2.showToast("选择“扣管家业绩配置”时，备注不可为空");
                return;
            }
        }
        new NewFeedBackMsgActivity$3(this, this, "interfaceTransfer/transfer", pMap, BaseJson.class, true).crmrequest();
    }
}
