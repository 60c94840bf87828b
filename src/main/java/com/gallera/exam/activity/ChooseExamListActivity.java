/*
 * Lets the user pick one house from a list, then either hands it back to the calling screen or
 * opens the exam screen with it. The list comes from the serialized exam detail in the launching
 * intent. In practice mode, the presenter later delivers a list through refreshHouseList, which
 * replaces it. Tapping a row stores it in selectedHouse and enables the confirm button, and
 * onClick reads that field, so a row must be tapped before confirming does anything.
 */
package com.gallera.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ChooseExamHouseAdapter;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.util.ListUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ChooseExamListActivity extends GodActivity<ExamHouseContract.Presenter> implements View.OnClickListener, OnItemClickListener,ExamHouseContract.View2 {

    /**
     * 为 true 时选中房源后直接返回结果
     */
    private boolean uploadMode;
    /**
     * Result code sent back with the chosen house in upload mode; inside onActivityResult the
     * parameter of the same name hides this field.
     */
    private final int resultCode = 222;



    private RecyclerView mExamHouseList;
    private ChooseExamHouseAdapter houseAdapter;
    private ExamDetail4ExamineeBean examDetail;
    private TextView confirmButton;
    /**
     * Stays null until a row is tapped; while it is null, onClick shows a toast instead of
     * continuing.
     */
    private ExamHouseBean selectedHouse;
    private boolean isExam;
    private boolean isPractice;
    private String userId;
    private String empName;
    /**
     * Forwarded unchanged to the exam screen; it is -1 when the launching intent carried no examId
     * extra.
     */
    private int examId;

    @Override
    public void initViews() {
        super.initViews();
        mExamHouseList = findViewById(R.id.mExamHouseList);
        confirmButton = findViewById(R.id.confirm_button);

        houseAdapter = new ChooseExamHouseAdapter();
        mExamHouseList.setAdapter(houseAdapter);

        houseAdapter.setOnItemClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        examDetail = (ExamDetail4ExamineeBean) getIntent().getSerializableExtra("bean");
        uploadMode = getIntent().getBooleanExtra("upload", false);
        isPractice = getIntent().getBooleanExtra("isPractice", false);
        isExam = getIntent().getBooleanExtra("isExam", false);
        //练习
        empName = getIntent().getStringExtra("empName");
        userId = getIntent().getStringExtra("userId");
        //考试
        examId = getIntent().getIntExtra("examId",-1);

        // With no bean extra the adapter is left untouched; with a bean whose room list ListUtil
        // reports empty, the empty layout is shown instead.
        if (examDetail != null) {
            List<ExamHouseBean> houseList = examDetail.getRoomSourceList();
            if (!ListUtil.isEmpty(houseList)) {
                houseAdapter.setNewInstance(houseList);
            } else {
                houseAdapter.setEmptyView(R.layout.empty_state_emptyview_exam);
            }
        }

        // Practice mode keeps any list already set from the bean until the presenter answers, then
        // refreshHouseList replaces it; the button label gets the partner name appended only when
        // one was passed.
        if(isPractice){
            if(TextUtils.isEmpty(empName)){
                confirmButton.setText("呼叫陪练");
            }else {
                confirmButton.setText("呼叫陪练: " + empName);
            }
            //获取房源列表
            mPresenter.getHouseList();
        }

    }

    @Override
    public ExamHouseContract.Presenter getPresenter() {
        // The presenter receives this activity, which implements View2, so the house list it loads
        // comes back through refreshHouseList.
        return new ExamHouseListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_exam_house;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Selection flags are written onto the beans the adapter itself holds, so the redraw below
        // shows the new state directly.
        if (houseAdapter != null && !ListUtil.isEmpty(houseAdapter.getData())) {


            List<ExamHouseBean> houseList = houseAdapter.getData();
            // Clearing every flag before marking the tapped row leaves exactly one row selected;
            // for example, tapping row 2 after row 0 leaves only row 2 marked.
            for (int i = 0; i < houseList.size(); i++) {
                houseList.get(i).setSelected(false);
            }
            selectedHouse = houseList.get(position);
            selectedHouse.setSelected(true);
            houseAdapter.notifyDataSetChanged();



            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.color_00cc99_bg_shape);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (selectedHouse != null) {
            // Upload mode returns the house to the caller with result code 222 and closes;
            // otherwise the exam screen is opened with request code 112, and this screen stays
            // open until that result arrives.
            if (uploadMode) {
                Intent intent = new Intent();
                intent.putExtra("bean", selectedHouse);
                setResult(resultCode, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", selectedHouse);
                bundle.putBoolean("isExam",isExam);
                bundle.putBoolean("isPractice",isPractice);
                bundle.putString("userId",userId);
                bundle.putInt("examId",examId);
                ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/StartVrExamActivity",bundle, 112);
            }

        } else {
            ToastHelper.showToast("请选择一个房源");
        }

    }

    @Override
    public void refreshHouseList(List<ExamHouseBean> houseList) {
        houseAdapter.setNewInstance(houseList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result 111 for request 112 closes this screen and reports 111 to its caller.
        if(requestCode==112&&resultCode==111){
            setResult(111);
            finish();
        }


    }


}
