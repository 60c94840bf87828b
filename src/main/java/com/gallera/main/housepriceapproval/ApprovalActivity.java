/*
 * Collects an approval decision with a comment of up to 200 characters. approvalStatus from the
 * intent picks the mode: "0" shows the reject-reason list, loads its reasons and titles the screen
 * as a rejection, and any other value means approval. Submit sends the id, status and trimmed
 * comment to the presenter and records a tracking event, while cancel just closes. Touch handling
 * lets the comment box scroll inside its parent and hides the keyboard when a tap lands outside
 * the focused input.
 */
package com.gallera.main.housepriceapproval;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalActivity extends GodActivity<ApprovalRejectedPresenterImpl> implements TextWatcher, View.OnClickListener,
        View.OnTouchListener, ApprovalRejectedContract.ApprovalRejectedView {

    private CommonTitleView titleView;
    private TextView tipTextView;
    private EditText inputEdit;
    private TextView countTextView;
    private TextView cancelTextView, submitTextView;
    private LinearLayout layoutTop;
    private TextView tvTxt;
    private RecyclerView rvRejected;

    /**
     * Both come from the intent extras id and approvalStatus; either is null when missing.
     */
    private String approvalId;
    private String approvalStatus;



    @Override
    public ApprovalRejectedPresenterImpl getPresenter() {
        return new ApprovalRejectedPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        approvalId = intent.getStringExtra("id");
        approvalStatus = intent.getStringExtra("approvalStatus");
    }

    @Override
    public void initViews() {
        titleView= findViewById(R.id.title_view);
        tvTxt = findViewById(R.id.tv_txt);
        rvRejected = findViewById(R.id.rv_rejected);
        tipTextView = findViewById(R.id.tv_tips);
        inputEdit = findViewById(R.id.edit_input);
        countTextView = findViewById(R.id.tv_input_count);
        layoutTop = findViewById(R.id.layout_top);

        cancelTextView = findViewById(R.id.tv_cancel);
        submitTextView = findViewById(R.id.tv_submit);

        // Reads approvalStatus, so fetchIntents must have run first; it also registers the
        // listeners, so call it only once or a second text watcher is added.
        updateStatusViews();
        mPresenter.initAdapter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Reasons are fetched only in reject mode, which is also the only mode that shows the
        // list.
        if("0".equals(approvalStatus)){
            mPresenter.getRejectedReason();
        }
    }

    private void updateStatusViews(){
        tvTxt.setVisibility("0".equals(approvalStatus) ? View.VISIBLE : View.GONE);
        rvRejected.setVisibility("0".equals(approvalStatus) ? View.VISIBLE : View.GONE);
        tipTextView.setText("0".equals(approvalStatus) ? "审批建议" : "审批通过");
        titleView.setMiddleTitle("0".equals(approvalStatus) ? "审批驳回" : "审批通过");

        // Caps the raw input at 200 characters; the counter counts trimmed text, so leading or
        // trailing spaces make it read below the real length.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        inputEdit.addTextChangedListener(this);
        inputEdit.setOnTouchListener(this);

        cancelTextView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);
    }

    @Override
    public void bindAdapter(ApprovalRejectedAdapter adapter) {
        rvRejected.setLayoutManager(new LinearLayoutManager(this));
        rvRejected.setAdapter(adapter);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zrshop_activity_approval;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s and trims it: "  ab " shows 2/200 and input of only spaces
        // shows 0/200.
        String txt = inputEdit.getText().toString().trim();
        if(TextUtils.isEmpty(txt)){
            countTextView.setText("0/200");
        }else{
            countTextView.setText(txt.length()+"/200");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only while the input can scroll does it ask the parent not to intercept, so a drag moves
        // the text instead of the page; on ACTION_UP the parent may intercept again.
        if ((v.getId() == R.id.edit_input && isEditTextScrollable(inputEdit))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the EditText's own touch handling intact.
        return false;
    }


    /**
     * Compares the scroll offset with the scroll range, the text layout height minus the visible
     * height. Example: a 500px layout in a 200px view gives a range of 300, and scrollY 0 passes 0
     * < 299, so it can scroll; equal heights return false.
     */
    private boolean isEditTextScrollable( EditText editText) {
        int scrollY = editText.getScrollY();
        // EditText可见内容区域的高度
        int actualHeight = editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom();

        // 文本内容的总高度
        int totalHeight = editText.getLayout().getHeight();

        // 如果滚动区域为0，则不可滚动
        if (totalHeight - actualHeight == 0) {
            return false;
        }

        // 判断是否可以上下滚动
        return scrollY > 0 || scrollY < totalHeight - actualHeight - 1;
    }

    @Override
    public void onClick(View v) {
        // Click tracking hooks wrap the handler at its start and end.
        VdsAgent.onClick(this, v);
        int id = v.getId();

        if(id== R.id.tv_cancel){
            finish();
        }else if(id==R.id.tv_submit){
            String txt = inputEdit.getText().toString().trim();
            // Sends the trimmed comment, which may be empty; the screen stays open here and
            // finishActivity closes it.
            mPresenter.submitApproval(approvalId,approvalStatus,txt);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("empCode", UserPreferences.getUser_account());
                jsonObject.put("toDoType", "出房价审批");
                // submitType follows the same "0" test as the screen mode.
                jsonObject.put("submitType", "0".equals(approvalStatus) ? "驳回" :"通过");
                TrackManager.trackEvent("ZO_toDo_adjustPrice_submit_ck", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard check runs first, then normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {   //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { //判断用户点击的是否是输入框以外的区域
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm!= null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   //收起键盘
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds are exclusive: for an input at (40, 300) sized 600x200, a tap at (100, 350) is
        // inside and keeps the keyboard, while (100, 600) or one on the edge x 40 hides it; no
        // focus or a focused non-EditText returns false.
        if (v != null && (v instanceof EditText)) {  //判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];     //得到输入框在窗口中上下左右的位置
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;  //判断用户点击位置是否在输入框以内，true代表点击位置在输入框内
            return !isInEt;
        }
        return false;
    }
}
