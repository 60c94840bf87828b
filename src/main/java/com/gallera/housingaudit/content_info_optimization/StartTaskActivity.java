/*
 * A form for starting a content task on a house. initDatas reads the house code and task type from
 * the intent and asks the presenter for task details. refreshTaskDetail takes the entry whose type
 * matches, fills the task-type label, and builds two wheel pickers: one for the application range
 * and one for the reason. Picker choices are stored in fields that onSubmitClick checks, along
 * with the free-text input, before asking the presenter to commit. refreshCommitTask then returns
 * RESULT_OK and closes. The pickers exist only after the details arrive, so taps on the range and
 * reason fields do nothing until then.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskDetailBean;
import com.gallera.housingaudit.view.WheelPickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StartTaskActivity extends GodActivity<ContentInfoTaskDetailContract.Presenter> implements ContentInfoTaskDetailContract.View2 {
    private CommonTitleView commonTitleView;
    private View headerLayout;
    private LinearLayout rwlxLayout;
    private ZOTextView rwlxText;

    private LinearLayout sqfwLayout;
    private ZOTextView sqfwText;
    private LinearLayout sqyyLayout;
    private ZOTextView sqyyText;
    private ZOTextView submitButton;

    private String houseSourceCode;

    /**
     * Defaults to 1 when the launching intent has no taskType extra.
     */
    private int taskType;

    private WheelPickerPopup sqfwPopup;
    private WheelPickerPopup sqyyPopup;
    private EditText inputText;
    private TextView wordNumText;

    /**
     * The selection fields reasonId, reasonName and sqfwStr stay null until the user confirms a
     * choice in a picker. onSubmitClick rejects a submit while reasonId or sqfwStr is empty.
     */
    private String reasonId;
    private String reasonName;
    private String sqfwStr;
    /**
     * Reused across responses and cleared before each refill, so names from an earlier response do
     * not pile up.
     */
    private List<String> reasonNameList = new ArrayList<>();

    /**
     * Set from the matching detail entry. The confirm handlers index into these lists by picker
     * position.
     */
    List<ContentInfoTaskDetailBean.ReasonListDTO> reasonList;
    List<String> sourceList;
    String taskTypeName;

    @Override
    public void initDatas() {
        super.initDatas();
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        taskType = getIntent().getIntExtra("taskType", 1);
        if (!HousekeeperUtils.isEmpty(houseSourceCode)) {
            commonTitleView.setMiddleTitle(houseSourceCode);
        }
        mPresenter.getTaskDetail(houseSourceCode);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_task;
    }

    @Override
    public ContentInfoTaskDetailContract.Presenter getPresenter() {
        return new ContentInfoTaskDetailPresenter(this);
    }

    @Override
    public void refreshTaskDetail(List<ContentInfoTaskDetailBean> data) {
        // A null or empty response leaves the form unchanged and the pickers uncreated.
        if (data == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            List<ContentInfoTaskDetailBean.ReasonListDTO> reasonListDTOS = data.get(i).getReasonList();
            // This local variable shadows the field of the same name, which is why the assignments
            // below use this.
            List<String> sourceList = data.get(i).getSourceList();
            String taskTypeName = data.get(i).getTaskTypeName();
            int taskType1 = data.get(i).getTaskType();
            // Only the first entry whose type equals the intent's task type is used, because of
            // the break. If no entry matches, the pickers are never built.
            if (taskType1 == taskType) {
                reasonList = reasonListDTOS;
                this.sourceList =sourceList;
                this.taskTypeName =taskTypeName;
                // An empty type name leaves the label as it was.
                if (!HousekeeperUtils.isEmpty(taskTypeName)){
                    rwlxText.setText(this.taskTypeName);
                }

                reasonNameList.clear();
                for (int j = 0; j < reasonListDTOS.size(); j++) {
                    reasonNameList.add(reasonListDTOS.get(j).getReasonName());
                }
                // Creates new popups on each matching response, so earlier popups and their
                // listeners are replaced.
                initPopups(sourceList,reasonNameList);
                // Must run after initPopups, because the listeners are attached to the popup
                // instances it creates.
                bindPopupCallbacks();
                break;

            }
        }

    }

    private void bindPopupCallbacks() {
        sqfwPopup.setOnConfirmPopListener(this::onRangeSelected);
        sqyyPopup.setOnConfirmPopListener(this::onReasonSelected);

    }

    /**
     * An out-of-range index is ignored and the popup stays open. For example, with 2 ranges, index
     * 2 fails the size check.
     */
    private void onRangeSelected(int index) {
        if (sourceList == null || sourceList.size() <= index) {
            return;
        }
        sqfwStr = sourceList.get(index);
        sqfwText.setText(sqfwStr);
        sqfwPopup.hidePop();
    }

    /**
     * The reason id is what gets submitted. The name is only displayed.
     */
    private void onReasonSelected(int index) {
        if (reasonList == null || reasonList.size() <= index) {
            return;
        }
        reasonName = reasonList.get(index).getReasonName();
        reasonId = reasonList.get(index).getReasonId();
        sqyyText.setText(reasonName);
        sqyyPopup.hidePop();
    }

    @Override
    public void refreshCommitTask() {
        ToastUtils2.showToast("任务发起成功");
        // Tells the launching screen that a task was started before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }
    /**
     * Both popups must be created before bindPopupCallbacks attaches listeners to them.
     */
    private void initPopups(List<String> sourceList,List<String> reasonNameList) {
        sqfwPopup = new WheelPickerPopup();
        sqyyPopup = new WheelPickerPopup();
        setupPopup(this, sqfwPopup, "申请范围", sourceList);
        setupPopup(this, sqyyPopup, "申请原因", reasonNameList);
    }
    private void bindViews(){
        commonTitleView= (CommonTitleView) findViewById(R.id.common_title_view);
        headerLayout=findViewById(R.id.layout_header);
        rwlxLayout= (LinearLayout) findViewById(R.id.layout_rwlx);
        rwlxText= (ZOTextView) findViewById(R.id.text_rwlx);
        sqfwLayout= (LinearLayout) findViewById(R.id.layout_sqfw);
        sqfwText= (ZOTextView) findViewById(R.id.text_sqfw);
        sqyyLayout= (LinearLayout) findViewById(R.id.layout_sqyy);
        sqyyText= (ZOTextView) findViewById(R.id.text_sqyy);
        submitButton= (ZOTextView) findViewById(R.id.text_btn_submit);
        inputText= (EditText) findViewById(R.id.edit_text);
        wordNumText= (TextView) findViewById(R.id.text_word_num);

        // Only afterTextChanged does any work: it updates the counter.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s==null) return;
                // Shows the current length against 100. For example, 37 characters display as
                // "37/100". This watcher only displays the count and does not cut the text.
                wordNumText.setText(s.length()+"/"+100);

            }
        });
        commonTitleView.setMiddleTitle(houseSourceCode);

        sqfwText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 任务详情返回前弹窗尚未创建
                if (sqfwPopup != null) {
                    sqfwPopup.showPop(rwlxText);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sqyyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (sqyyPopup != null) {
                    sqyyPopup.showPop(sqyyText);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The lambda passes the tapped view through, so onSubmitClick can report the click to
        // analytics.
        submitButton.setOnClickListener(v -> onSubmitClick(v));

    }



    /**
     * 提交按钮点击事件
     */
    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // The checks run in a fixed order: range, then reason, then text. The first missing value
        // shows its toast and stops, and the analytics hook is still called on every exit path.
        if (HousekeeperUtils.isEmpty(sqfwStr)) {
            ToastUtils2.showToast("请选择申请范围");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (HousekeeperUtils.isEmpty(reasonId)) {
            ToastUtils2.showToast("请选择申请原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String editText = inputText.getText().toString();
        if (HousekeeperUtils.isEmpty(editText)) {
            ToastUtils2.showToast("请输入申请原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Sends the range string, the task type, the reason id and the typed text. The reason name
        // is not sent.
        mPresenter.commitTask(sqfwStr, taskType, reasonId, editText);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * init is called before the title and list are set on the popup.
     */
    private void setupPopup(Context context, WheelPickerPopup popup, String title, List<String> rangeList) {
        popup.init(context);
        popup.setPopTitle(title);

        popup.setPopList(rangeList);
    }


}
