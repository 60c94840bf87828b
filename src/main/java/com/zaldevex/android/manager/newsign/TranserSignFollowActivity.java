/*
 * Shows the follow-up records for one contract and lets the user add a new one. onCreate binds the
 * views, then loadFollows reads the contract code from the launching intent, resets the form and
 * fetches the existing records with a GET to follow-up. Submitting posts the text, the chosen
 * state code and the user account to the same endpoint. On success the whole list is fetched again
 * through loadFollows. contractCode, follows and followAdapter are shared by the load and submit
 * paths, and each reload replaces them.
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
import com.jaltero.baselibrary.response.ResponseMessage;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TransferFollow;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.ManagerRequest;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TranserSignFollowActivity extends BaseActivity implements View.OnClickListener{
    
    private ImageView backIcon;
    private Button submitButton,cancelButton;
    private TextView middleTitle,followTimeView;
    private ListView followList;
    private RadioButton stateYesRadio,stateNoRadio,stateNullRadio;
    private EditText contentEdit;
    /**
     * Set from the intent extra contract_code on every load and sent with both the GET and the
     * POST; it is null if the intent has no such extra.
     */
    private String contractCode;
    /**
     * Backing list of followAdapter; every loadFollows call creates a new empty list, so a reload
     * never duplicates earlier records.
     */
    private List<TransferFollow.Resp.Follows> follows;
    private LinearLayout followLayout;
    private CommonAdapter2<TransferFollow.Resp.Follows> followAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_follow);
        initViews();
        Intent intent = getIntent();
        loadFollows(intent);
    }
    
    /**
     * Resets the form to the yes state with empty text, builds a fresh list and adapter, then
     * requests the records. The adapter is attached to followList only when a response with a
     * non-null follows list arrives, so until then the view keeps whatever adapter it had.
     */
    private void loadFollows(Intent intent){
        stateYesRadio.setChecked(true);
        contentEdit.setText("");
        contractCode = intent.getStringExtra("contract_code");
        follows = new ArrayList<TransferFollow.Resp.Follows>();
        followAdapter = new CommonAdapter2<TransferFollow.Resp.Follows>(TranserSignFollowActivity.this, follows, R.layout.item_follow_entry) {
            @Override
            public void convert(ViewHolder2 holder, TransferFollow.Resp.Follows item) {
                // An empty createTime is shown as is; any other value goes through
                // TimeUtils2.timeReplace.
                holder.setText(R.id.item_tv_follow_time, StringUtils.isEmpty(item.createTime)?item.createTime:TimeUtils2.timeReplace(item.createTime, "transer"));
                // Status codes 3, 2 and 1 get three fixed labels, matching the codes getState
                // sends; any other code leaves the state view as the holder had it.
                if ("3".equals(item.status)) {
                    holder.setText(R.id.item_tv_follow_state, "已同意");
                } else if("2".equals(item.status)){
                    holder.setText(R.id.item_tv_follow_state, "考虑中");
                }else if("1".equals(item.status)){
                    holder.setText(R.id.item_tv_follow_state, "不同意");
                }
                holder.setText(R.id.item_tv_follow_record, item.message);
            }
        };
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("contractCode", contractCode);
        ManagerRequest.stopRequestQueue();
        // Requests the records for contractCode with the GET method; the callbacks below fill the
        // list or show the server message.
        new ManagerRequest<TransferFollow>(TranserSignFollowActivity.this,"follow-up",params,TransferFollow.class,true,"get"){
            @Override
            public void onSuccess(TransferFollow response) {
                if (response.resp.follows!=null) {
                    follows.addAll(response.resp.follows);
                    followList.setAdapter(followAdapter);
                    followAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(ResponseMessage response, VolleyError error) {
                // Only a non-null server response is shown as a toast; a failure without a
                // response body gives no feedback.
                if (response!=null&&TranserSignFollowActivity.this!=null) {
                    ToastUtils2.showToast(response.message);
                }
            }
        }.amsRequest();
    }
    
    /**
     * Looks up every view and wires the clicks; it must run before loadFollows, which uses the
     * radio buttons, the edit text and followList. The time label is set once, to the time the
     * screen was created.
     */
    private void initViews(){
        middleTitle = (TextView) findViewById(R.id.middle_title);
        middleTitle.setText(R.string.entry_follow);
        backIcon = (ImageView) findViewById(R.id.ic_back);
        backIcon.setOnClickListener(this);
        
        followList = (ListView) findViewById(R.id.lv_follow);
        followTimeView = (TextView) findViewById(R.id.tv_follow_time);
        followTimeView.setText(TimeUtils2.getCurrentTime());
        
        stateYesRadio = (RadioButton) findViewById(R.id.rb_state_yes);
        stateNullRadio = (RadioButton) findViewById(R.id.rb_state_null);
        stateNoRadio = (RadioButton) findViewById(R.id.rb_state_no);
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
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // Tapping the surrounding layout hides the soft keyboard for that view's window.
            case R.id.entry_follow:
                InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.btn_follow_submit:
                String content = contentEdit.getText().toString();
                // Blank text stops here with a toast and sends nothing.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils2.showToast(R.string.entry_content_null);
                    return;
                }
                addRecord(content);
                break;
            // Cancel clears only the text; the chosen state stays.
            case R.id.btn_follow_cancle:
                contentEdit.setText("");
                break;
            default:
                break;
        }
    }
    
    /**
     * Maps the checked radio button to a status code: yes gives 3, no gives 1, the third button
     * gives 2. If none is checked it returns null, which is then put into the status parameter.
     */
    public String getState(){
        return stateYesRadio.isChecked()?"3":stateNoRadio.isChecked()?"1":stateNullRadio.isChecked()?"2":null;
    }
    
    /**
     * Posts a new record built from contractCode, the stored user account, the current state code
     * and the given text.
     */
    public void addRecord(String content){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("contractCode", contractCode);
        params.put("gid", UserPreferences.getUser_account());
        params.put("status", getState());
        params.put("message", content);
        ManagerRequest.stopRequestQueue();
        final ManagerRequest<ResponseMessage> req = new ManagerRequest<ResponseMessage>(TranserSignFollowActivity.this, "follow-up", params, ResponseMessage.class, true, "post") {
            @Override
            public void onSuccess(ResponseMessage response) {
                // The old adapter is refreshed first, then loadFollows resets the form and builds
                // a new list and adapter from a fresh GET, so the new record appears only once
                // that second request returns.
                followAdapter.notifyDataSetChanged();
                loadFollows(getIntent());
                ToastUtils2.showToast(R.string.add_success);
            }
            
            @Override
            public void onError(ResponseMessage response, VolleyError error) {
                if (response!=null&&TranserSignFollowActivity.this!=null) {
                    ToastUtils2.showToast(response.message);
                }
            }
        };
        req.amsRequest();
    }
}
