/*
 * Shows the shared question list for an order and turns the answers into JSON. The presenter loads
 * the questions once, and showPub builds the question adapter, which then holds the answers,
 * picked pictures and video. Picture and video results come back through onActivityResult to that
 * adapter. couldSubmit checks required questions and shows a toast for the first gap, and
 * getEmptyQuestionY runs the same checks to flash that row and give a scroll offset.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.pub;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListQuestionAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListPubBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class CheckHousePubFragment extends CheckHouseBaseFragment<PubContract.PubPresenter> implements View.OnClickListener, PubContract.PubView {


    private String orderNo;
    private RecyclerView questionRecycler;
    private CheckHouseListQuestionAdapter adapter;
    /**
     * Fixed for every instance, unlike the position-based codes of the tenant page.
     */
    private final int picRequestCode;

    public CheckHousePubFragment(String orderNo) {
        picRequestCode = 57600;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        // Click handling only reports the click to the two analytics SDKs.
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static CheckHousePubFragment newInstance(String orderNo) {
        return new CheckHousePubFragment(orderNo);
    }

    @Override
    public void showPub(List<CheckListQuestionBean> question) {
        // An empty or null list leaves adapter null; submit then returns an empty object, and
        // couldSubmit and getEmptyQuestionY would fail on the null adapter.
        if(question == null || question.isEmpty()) return;
        adapter = new CheckHouseListQuestionAdapter(question, getContext(), 0, picRequestCode);
        questionRecycler.setAdapter(adapter);
    }

    @Override
    public PubContract.PubPresenter getPresenter() {
        return mPresenter == null ? new PubPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        getPresenter().getData(orderNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_list_pub;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        questionRecycler = view.findViewById(R.id.recycler_content);

        questionRecycler.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture pick reaches the adapter, and only once it exists.
        if (requestCode == picRequestCode && resultCode == Activity.RESULT_OK) {
            if (adapter != null) {
                adapter.setSelectPics(data);
            }
        }else if(requestCode == 57856 && resultCode == 19901026){
            // 57856 is the video request code, 19901026 the result code of the video picker
            if(adapter != null){
                adapter.setChooseVideos(data);
            }
        }
    }

    @Override
    public JSONObject submit() {
        JSONObject jsonObject = new JSONObject();
        CheckListPubBean bean = getPresenter().getBean();
        // Without both a loaded bean and an adapter, the result is an empty JSON object with not
        // even orderNo.
        if(bean != null && adapter != null){
            jsonObject.put("stepNo", bean.getStepNo());
            jsonObject.put("orderNo", orderNo);
            JSONArray questions = new JSONArray();
            for (CheckListQuestionBean questionBean : adapter.getList()) {
                if(questionBean == null) continue;
                JSONObject question = new JSONObject();
                question.put("questionNo", questionBean.getQuestionNo());
                if("pic".equals(questionBean.getType())){
                    if(adapter.getPicList() != null){
                        question.put("pics", adapter.getPicList());
                    }
                    // A videoPosition of -1 means no video is chosen, and then thumbnail and
                    // videoUrl are left out; pics is added whenever the list exists.
                    if(adapter.getVideoPosition() != -1){
                        question.put("thumbnail",adapter.getThumbnail());
                        question.put("videoUrl",adapter.getVideoUrl());
                    }
                }else{
                    // Same shape as on the tenant page: checked item numbers go into chosenItem,
                    // and an ELSE choice also sends its text.
                    JSONArray chosenItem = new JSONArray();
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if(itemBean.getChecked() == 1){
                            chosenItem.add(itemBean.getItemNo());
                            if("ELSE".equals(itemBean.getItemNo())){
                                question.put("text", itemBean.getText());
                            }
                        }
                    }
                    question.put("chosenItem", chosenItem);
                }
                questions.add(question);
            }
            jsonObject.put("questions", questions);
        }
        return jsonObject;
    }

    // Checks that every required question is answered, showing a toast for the first missing one.
    public boolean couldSubmit() {
        // Questions that are not required are skipped, and the loop stops at the first required
        // question that fails.
        for (CheckListQuestionBean questionBean : adapter.getList()) {
            if(questionBean.getIsRequired() == 1){
                if("pic".equals(questionBean.getType())){
                    // A picture question counts as answered when a video is chosen or at least one
                    // picture is in the list.
                    if(adapter.getVideoPosition() == -1 && (adapter.getPicList() == null || adapter.getPicList().size() == 0)){
                        ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                        return false;
                    }
                }else{
                    boolean selected = false;
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if(itemBean.getChecked() == 1){
                            selected = true;
                            // Choosing ELSE counts as answered only when its text is filled in.
                            if("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())){
                                ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                                return false;
                            }
                        }
                    }
                    if(!selected){
                        ToastUtils2.showToast("有必填项未选择哦");
                        return false;
                    }
                }

            }
        }
        // Also true when no question is required.
        return true;
    }

    // Highlights the first unanswered required question and returns the y offset to scroll to.
    public int getEmptyQuestionY() {
        // Uses the same checks in the same order as couldSubmit, so it points at the row whose
        // check failed there.
        for (CheckListQuestionBean questionBean : adapter.getList()) {
            if(questionBean.getIsRequired() == 1){
                if("pic".equals(questionBean.getType())){
                    if(adapter.getVideoPosition() == -1 && (adapter.getPicList() == null || adapter.getPicList().size() == 0)){
                        // The question's index in the list is used as the child index in the
                        // RecyclerView, so this expects that row to be attached at that child
                        // position.
                        BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                        // Example: a row whose top is 300 px, on a screen where 46 dp is 138 px,
                        // gives 438.
                        return questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).getTop() + DensityUtils.dip2px(getContext(), 46.0f);

                    }
                }else{
                    boolean selected = false;
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if(itemBean.getChecked() == 1){
                            selected = true;
                            if("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())){
                                // Finds the nested list of answer items inside the question row
                                // and flashes the ELSE item at that item's index.
                                RecyclerView recyclerView = questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).findViewById(R.id.recycler_check_list_lessee_question);
                                BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), recyclerView.getChildAt(questionBean.getItems().indexOf(itemBean)).findViewById(R.id.platform));
                                // Here the offset points near the bottom of the row: its top plus
                                // its measured height, less 158 dp.
                                return questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).getTop() +
                                        questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).getMeasuredHeight() -
                                        DensityUtils.dip2px(getContext(), 158.0f);
                            }
                        }
                    }
                    if(!selected){
                        BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                        return questionRecycler.getChildAt(adapter.getList().indexOf(questionBean)).getTop() + DensityUtils.dip2px(getContext(), 46.0f);

                    }
                }

            }
        }
        // 0 means every required question passed.
        return 0;
    }
}
