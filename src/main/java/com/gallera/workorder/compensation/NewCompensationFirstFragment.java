/*
 * Serves as the first step of new work order creation: it looks up past cases by house number and
 * decides where the flow goes next. A query posts the trimmed house number and a houseType derived
 * from source to the base info endpoint. If the response has no cases, the flow moves straight to
 * the second step with parentReportNo set to "no". Otherwise each case becomes a radio button
 * whose click writes its report number into the shared bean. The confirm button moves on only once
 * one has been chosen.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.NewCompensationBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewCompensationFirstFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private String source;
    private EditText houseNoEdit;
    private TextView clearButton;
    private LinearLayout caseContainer;
    private Button queryButton,confirmButton;
    private RadioGroup caseRadioGroup;
    /**
     * The last bean returned by the query; the radio button handlers write parentReportNo into
     * this same object, so confirm reads the selection from here.
     */
    private NewCompensationBean selectedBean;

    /**
     * The source value goes into the fragment arguments so that setupViews can read it back.
     */
    public static NewCompensationFirstFragment newInstance(String source) {
        NewCompensationFirstFragment fragment = new NewCompensationFirstFragment();
        Bundle b = new Bundle();
        b.putString("source", source);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_one, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are wired here, after the host activity exists, rather than in initViews.
        setupViews();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Reads source from the arguments, looks up the input, clear, case list and button views, and
     * makes this fragment their click listener.
     */
    private void setupViews() {

        Bundle b = getArguments();
        if (b != null) {
            source = b.getString("source");
        }

        houseNoEdit = rootView.findViewById(R.id.houseno_edit);
        clearButton = rootView.findViewById(R.id.houseno_clear);
        caseContainer = rootView.findViewById(R.id.container_case_radio);
        caseRadioGroup = rootView.findViewById(R.id.case_radio_group);
        queryButton = rootView.findViewById(R.id.person_bt_query);
        confirmButton = rootView.findViewById(R.id.bt_confirm);

        clearButton.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        houseNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button shows only when the trimmed text is non-empty; for example, "
                // " keeps it hidden.
                if (charSequence.toString().trim().length() < 1) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Requires houseNoEdit to be set up; onClick calls this only after checking that the trimmed
     * input is non-empty.
     */
    public void fillHistoryList() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseNo", houseNoEdit.getText().toString().trim());
        // A source of "0" sends houseType "1"; any other value, null included, sends "2".
        jsonObject.put("houseType", "0".equals(source) ? "1" : "2");
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "insure/" + ApiUrls.baseInfoPath, jsonObject, new ContextCallback<NewCompensationBean>(activity, new ResponseParser2<NewCompensationBean>(NewCompensationBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, NewCompensationBean bean) {
                super.onSuccess(code, bean);
                // Stored before the cases are shown, so that confirm can reach the bean later.
                selectedBean = bean;
                showCaseList(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }

            }
        });
    }

    /**
     * The host activity must be a NewCompensationActivity, because both branches cast to it.
     */
    private void showCaseList(NewCompensationBean bean){
        // A caseSize of zero skips selection: "no" fills parentReportNo, so toSecond receives a
        // bean that already has a value there.
        if (bean.caseSize == 0 ){
            bean.parentReportNo = "no";
            ((NewCompensationActivity)activity).toSecond(bean);
        }else {
            queryButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            caseContainer.setVisibility(View.VISIBLE);
            // caseList is iterated by its own size, not by caseSize.
            for (int i = 0; i < bean.caseList.size(); i++) {//动态绘制要显示的历史记录数
                // Each row is 35 converted through width, e.g. 70 px at a scale of 2.0.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,width(35));
                // The left margin of 18 is in raw pixels, not converted.
                layoutParams.setMargins(18,0,0,0);
                RadioButton radioButton = new RadioButton(this.activity);
                radioButton.setText("  "+bean.caseList.get(i).caseName);
                radioButton.setButtonDrawable(R.drawable.radiogroup_cursor_select);
                radioButton.setGravity(Gravity.CENTER_VERTICAL);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(ContextCompat.getColor(activity,R.color.color_333333));
                radioButton.setTextSize(14);
                radioButton.setTag(bean.caseList.get(i).caseName);
                String reportNo = bean.caseList.get(i).zrReportNo;
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Each button captures its own case's report number; a click overwrites
                        // any earlier choice.
                        bean.parentReportNo = reportNo;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                caseRadioGroup.addView(radioButton);
            }
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Clearing the text makes the watcher hide the clear button again.
        if (id == R.id.houseno_clear) {
            houseNoEdit.setText("");
        } else if (id == R.id.person_bt_query) {
            // An empty or whitespace-only house number shows a toast and sends no request.
            if (TextUtils.isEmpty(houseNoEdit.getText().toString().trim())) {
                ToastUtils2.showToast("请输入合同号");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            fillHistoryList();

        } else if (id == R.id.bt_confirm) {
            // Confirm moves on only after a radio button click has set parentReportNo.
            if (TextUtils.isEmpty(selectedBean.parentReportNo)){
                ToastUtils2.showToast("请选择历史订单");
                return;
            }
            ((NewCompensationActivity)activity).toSecond(selectedBean);
        }
    }

    /**
     * Converts using scaledDensity and rounds to the nearest pixel: 35 at a scale of 3.0 gives
     * 105.5, truncated to 105.
     */
    public int width(float dpValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }
}
