/*
 * Lists the follow-up records of one keeper user and lets the user add a record with an intention
 * and a remark. The user id arrives as the "followId" intent extra. onCreate binds views in
 * initViews before calling loadFollows, which needs the radio buttons and edit text. loadFollows
 * fetches haiyan/getFollowInfoList into a new list and adapter. addRecord posts to
 * haiyan/addFollowInfo with getState's code, and on success runs loadFollows again so the list is
 * rebuilt from the server.
 */
package com.zaldevex.android.manager.newsign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PetrelFollowActivity extends BaseActivity implements View.OnClickListener {

    private TextView middleTitle;
    private ImageView backIcon;

    private ListView followListView;
    private TextView followTimeView;
    private EditText contentEdit;
    private RadioButton yesRadio;
    private RadioButton noRadio;
    private RadioButton nullRadio;
    private Button submitButton;
    private Button cancelButton;
    private LinearLayout followLayout;

    /**
     * Replaced together with followAdapter on every loadFollows call, so a reload never appends to
     * an older list.
     */
    private List<PetrelFollowBean.Data> followList = null;
    private CommonAdapter2<PetrelFollowBean.Data> followAdapter = null;

    /**
     * Keeper user id taken from the intent, sent as keeperUserId by both the list request and the
     * add request.
     */
    private String followId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_follow);

        // initViews must come first, because loadFollows uses yesRadio and contentEdit right away.
        initViews();
        Intent intent = getIntent();
        loadFollows(intent);
    }

    private void loadFollows(Intent intent) {
        // Every load resets the form to the first intention and an empty remark, including the
        // reload after a successful add.
        yesRadio.setChecked(true);
        contentEdit.setText("");

        followId = intent.getStringExtra("followId");
        followList = new ArrayList<PetrelFollowBean.Data>();
        followAdapter = new CommonAdapter2<PetrelFollowBean.Data>(PetrelFollowActivity.this, followList, R.layout.item_follow_entry) {
            @Override
            public void convert(ViewHolder2 helper, PetrelFollowBean.Data item) {
                // Entries without a followState are shown blank. State codes 1, 2 and 3 match
                // the values getState sends.
                if (item == null || item.followState == null) {
                    helper.setText(R.id.item_tv_follow_time, "");
                    helper.setText(R.id.item_tv_follow_state, "");
                    helper.setText(R.id.item_tv_follow_record, "");
                    return;
                }
                helper.setText(R.id.item_tv_follow_time, item.addTime);
                if (3 == item.followState.intValue()) {
                    helper.setText(R.id.item_tv_follow_state, "已签约");
                } else if (2 == item.followState.intValue()) {
                    helper.setText(R.id.item_tv_follow_state, "无意向");
                } else if (1 == item.followState.intValue()) {
                    helper.setText(R.id.item_tv_follow_state, "有意向");
                }
                helper.setText(R.id.item_tv_follow_record, item.followRemark);
            }
        };

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keeperUserId", followId);
        NetRequest.stopRequestQueue();
        NetRequest<PetrelFollowBean> api = new NetRequest<PetrelFollowBean>(this,
                "haiyan/getFollowInfoList", params, PetrelFollowBean.class, true) {

            @Override
            public void onSuccess(PetrelFollowBean result) {
                // The adapter is set on the list only when data arrives. With null data the list
                // keeps whatever adapter it had, and the new empty followList is not shown.
                if (result.data != null) {
                    followList.addAll(result.data);
                    followListView.setAdapter(followAdapter);
                    followAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                // Only server error bodies are toasted; a failure with a null errorResponse shows
                // nothing.
                if (errorResponse != null && PetrelFollowActivity.this != null) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        };
        api.crmrequest();
    }

    private void initViews() {
        middleTitle = (TextView) findViewById(R.id.middle_title);
        middleTitle.setText(R.string.entry_follow);
        backIcon = (ImageView) findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        followListView = (ListView) findViewById(R.id.lv_follow);
        followTimeView = (TextView) findViewById(R.id.tv_follow_time);
        // Shows the time the screen was opened. This value is not sent with the record.
        followTimeView.setText(TimeUtils2.getCurrentTime());

        yesRadio = (RadioButton) findViewById(R.id.rb_state_yes);
        // The radio labels match the codes that getState returns and that convert prints: yesRadio
        // is 1, nullRadio is 2 and noRadio is 3.
        yesRadio.setText("有意向");
        nullRadio = (RadioButton) findViewById(R.id.rb_state_null);
        nullRadio.setText("无意向");
        noRadio = (RadioButton) findViewById(R.id.rb_state_no);
        noRadio.setText("已签约");
        contentEdit = (EditText) findViewById(R.id.et_follow_content);
        submitButton = (Button) findViewById(R.id.btn_follow_submit);
        cancelButton = (Button) findViewById(R.id.btn_follow_cancle);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        followLayout = (LinearLayout) findViewById(R.id.entry_follow);
        followLayout.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // Tapping the background layout hides the soft keyboard.
            case R.id.entry_follow:
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.btn_follow_submit:
                String content = contentEdit.getText().toString();
                // A remark that StringUtils.isEmpty reports as empty stops the submit with a
                // toast, so an intention is never sent without a remark.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils2.showToast(R.string.entry_content_null);
                    return;
                }
                addRecord(content);
                break;
            case R.id.btn_follow_cancle:
                // Clears only the remark; the selected intention stays.
                contentEdit.setText("");
                break;

            default:
                break;
        }
    }

    /**
     * Checks yesRadio first, then noRadio, then nullRadio, so the first checked one wins. With
     * none checked, the intention parameter is sent as null.
     */
    public String getState() {
        if (yesRadio.isChecked()) {
            return "1";
        } else if (noRadio.isChecked()) {
            return "3";
        } else if (nullRadio.isChecked()) {
            return "2";
        }
        return null;
    }

    public void addRecord(String remark) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keeperUserId", followId);
        params.put("intention", getState());
        params.put("remark", remark);
        NetRequest.stopRequestQueue();
        NetRequest<BaseJson> api = new NetRequest<BaseJson>(this,
                "haiyan/addFollowInfo", params, BaseJson.class, true) {

            @Override
            public void onSuccess(BaseJson result) {
                // Notifies the adapter that is about to be replaced. loadFollows then builds a new
                // list and adapter and fetches the records again.
                followAdapter.notifyDataSetChanged();
                Intent intent = getIntent();
                loadFollows(intent);
                ToastUtils2.showToast(R.string.add_success);

            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && PetrelFollowActivity.this != null) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        };
        api.crmrequest();
    }
}
