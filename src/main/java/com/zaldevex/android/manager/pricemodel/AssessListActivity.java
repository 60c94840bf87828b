/*
 * Shows the evaluation records of one house, named by the house_code_id intent extra, and lets the
 * user act on each record. onCreate requests the detail for that house and, on success, shows the
 * record count and fills the list. Each row's status picks its label, icon and text colour from
 * three static maps keyed by status 1 to 4. Each row's three action buttons are enabled or
 * disabled from the record's admit_result, status and is_admit, and each button sends its own
 * request carrying the record id and the house id. A successful action shows a toast and closes
 * the activity instead of refreshing the list.
 */
package com.zaldevex.android.manager.pricemodel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetAssessDetail;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.HashMap;
import java.util.Map;

/**
 * 评估信息
 */
@SuppressLint("UseSparseArrays")
public class AssessListActivity extends FragmentActivity {

    /**
     * Shared by the report and undo actions, which are told apart by the "type" parameter
     * ("report" or "undo"); delete uses its own endpoint.
     */
    String assessUrl = "index.php?_p=api_pricemode&_a=assessment";

    private ListView assessListView;

    /**
     * Taken from the intent once in onCreate and sent with the detail request and with every row
     * action.
     */
    private String houseCodeId;

    private TextView assessInfoView;

    /**
     * Filled once in the static block below for statuses 1 to 4: pending approval, approved,
     * rejected and no approval needed.
     */
    private static Map<Integer, Integer> colorByStatus = new HashMap<>();
    private static Map<Integer, String> textByStatus = new HashMap<>();
    private static Map<Integer, Integer> iconByStatus = new HashMap<>();


    static {
        colorByStatus.put(1, 0xFFFF994E);
        colorByStatus.put(2, 0xFF57CC3C);
        colorByStatus.put(3, 0xFFFF6666);
        colorByStatus.put(4, 0xFF4EAAFF);

        textByStatus.put(1, "待审批");
        textByStatus.put(2, "审批通过");
        textByStatus.put(3, "审批未通过");
        textByStatus.put(4, "无需审批");

        iconByStatus.put(1, R.drawable.pending_approval);
        iconByStatus.put(2, R.drawable.approval_success);
        iconByStatus.put(3, R.drawable.reject);
        iconByStatus.put(4, R.drawable.without_approval);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_list);
        initTitleBar();
        assessListView = (ListView) findViewById(R.id.assess_list);
        assessInfoView = (TextView) findViewById(R.id.tv_assess_info);
        // Read before any request is built, because both the detail request and the row buttons
        // send it.
        houseCodeId = getIntent().getStringExtra("house_code_id");
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_code_id", houseCodeId);
        new NetRequest<GetAssessDetail>(this, "index.php?_p=api_mobile&_a=getAssessDetail", params, GetAssessDetail.class) {
            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }

            @Override
            public void onSuccess(final GetAssessDetail response) {
                // The count line is set only when the server returned a record list; otherwise it
                // keeps its layout text.
                if (response.data.assess_info != null)
                    assessInfoView.setText("共" + response.data.assess_info.size() + "条评论记录");
                // The adapter gets the application context, while the drawable call below uses the
                // activity itself.
                assessListView.setAdapter(new CommonAdapter2<GetAssessDetail.Data.Assess_info>(AssessListActivity.this.getApplicationContext(), response.data.assess_info, R.layout.item_assess_list) {
                    @Override
                    public void convert(ViewHolder2 helper, final GetAssessDetail.Data.Assess_info assess_info) {
                        helper.setText(R.id.assessNumber, assess_info.assess_code);
                        helper.setText(R.id.submitDate, assess_info.c_time);
                        helper.setText(R.id.actualBuyHousePrice, assess_info.price + "");
                        // The same status value selects label, icon and colour from the three
                        // maps, so all three stay consistent within a row.
                        helper.setText(R.id.tv_house_state, textByStatus.get(assess_info.status));
                        helper.drawableLeft(AssessListActivity.this, R.id.tv_house_state, iconByStatus.get(assess_info.status));
                        helper.setTextColor(R.id.tv_house_state, colorByStatus.get(assess_info.status));
                        // Button rules, checked in this order: admit_result 2 disables all three;
                        // otherwise status 1 or 3 leaves only shanchu enabled; otherwise is_admit
                        // 2 leaves only chexiao enabled; any other case enables shangbao and
                        // shanchu. Example: status 2, is_admit 1 and admit_result 1 fall through
                        // to the last branch, so shangbao and shanchu are enabled and chexiao is
                        // not.
                        if (assess_info.admit_result == 2)
                        {
                            helper.setViewEnable(R.id.shangbao, false);
                            helper.setViewEnable(R.id.chexiao, false);
                            helper.setViewEnable(R.id.shanchu, false);
                        }else {
                            if (assess_info.status == 1 || assess_info.status == 3) {
                                helper.setViewEnable(R.id.shangbao, false);
                                helper.setViewEnable(R.id.chexiao, false);
                                helper.setViewEnable(R.id.shanchu, true);
                            } else {
                                if (assess_info.is_admit == 2) {
                                    helper.setViewEnable(R.id.shangbao, false);
                                    helper.setViewEnable(R.id.chexiao, true);
                                    helper.setViewEnable(R.id.shanchu, false);
                                } else {
                                    helper.setViewEnable(R.id.shangbao, true);
                                    helper.setViewEnable(R.id.chexiao, false);
                                    helper.setViewEnable(R.id.shanchu, true);
                                }
                            }
                        }
                        // Attaches this row's record to the shangbao button as its tag.
                        helper.setTag(R.id.shangbao, assess_info);
                        helper.setOnClickListener(R.id.shangbao, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The report request sends the record id, the house id and type
                                // "report" to assessUrl.
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("id", String.valueOf(assess_info.id));
                                params.put("house_code_id", houseCodeId);
                                params.put("type", "report");
                                new NetRequest<BaseJson>(AssessListActivity.this, assessUrl, params, BaseJson.class) {
                                    @Override
                                    public void onError(BaseJson response, VolleyError error) {
                                        super.onError(response, error);
                                        // The server's message is shown only when a response body
                                        // came back with a non-empty error_message; otherwise
                                        // nothing is shown here beyond what the base onError does.
                                        if (response != null && !StringUtils.isEmpty(response.error_message))
                                            ToastUtils2.showToast(response.error_message);
                                    }

                                    @Override
                                    public void onSuccess(BaseJson response) {
                                        ToastUtils2.showToast("上报成功");
                                        // Closes the screen after success, so the list is not
                                        // reloaded in place.
                                        AssessListActivity.this.finish();
                                    }
                                }.request();
                            }
                        });
                        helper.setOnClickListener(R.id.chexiao, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("id", String.valueOf(assess_info.id));
                                params.put("house_code_id", houseCodeId);
                                // Same request as the shangbao button, except that type is "undo".
                                params.put("type", "undo");
                                new NetRequest<BaseJson>(AssessListActivity.this, assessUrl, params, BaseJson.class) {
                                    @Override
                                    public void onError(BaseJson response, VolleyError error) {
                                        super.onError(response, error);
                                        if (response != null && !StringUtils.isEmpty(response.error_message))
                                            ToastUtils2.showToast(response.error_message);
                                    }

                                    @Override
                                    public void onSuccess(BaseJson response) {
                                        ToastUtils2.showToast("撤销成功");
                                        AssessListActivity.this.finish();
                                    }
                                }.request();
                            }
                        });
                        helper.setOnClickListener(R.id.shanchu, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("id", String.valueOf(assess_info.id));
                                params.put("house_code_id", houseCodeId);
                                // Deletion goes to its own endpoint and sends no type parameter.
                                new NetRequest<BaseJson>(AssessListActivity.this, "index.php?_p=api_pricemode&_a=assessment_delete", params, BaseJson.class) {
                                    @Override
                                    public void onError(BaseJson response, VolleyError error) {
                                        super.onError(response, error);
                                        if (response != null && !StringUtils.isEmpty(response.error_message))
                                            ToastUtils2.showToast(response.error_message);
                                    }

                                    @Override
                                    public void onSuccess(BaseJson response) {
                                        ToastUtils2.showToast("删除成功");
                                        AssessListActivity.this.finish();
                                    }
                                }.request();
                            }
                        });
                    }
                });
            }
        }.request();
    }

    /**
     * Sets the title from a string resource and makes the back button close the activity; the
     * other title callbacks do nothing.
     */
    private void initTitleBar() {
        CommonTitles titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle(getResources().getString(R.string.assess_list));//title名字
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

    protected void onReport() {

    }

    protected void onCancel() {

    }

    protected void onDelete() {

    }

    /**
     * Routes a click to onReport, onCancel or onDelete by the clicked view's id; a view with any
     * other id is ignored.
     */
    final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getId() == R.id.shangbao) {
                onReport();
            } else if (v.getId() == R.id.chexiao) {
                onCancel();
            } else if (v.getId() == R.id.shanchu) {
                onDelete();
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics session for this screen; onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
