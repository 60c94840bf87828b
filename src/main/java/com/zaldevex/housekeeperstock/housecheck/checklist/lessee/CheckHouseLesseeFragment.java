/*
 * Shows a tenant checklist for one order as a grid of selectable tabs above a list of questions,
 * and builds the JSON answer for it. The presenter loads the checklist once and passes the same
 * tab list to showLesseeStep and showQuestions. Tapping a tab flips its selection in the
 * presenter, which redraws both lists. Pictures and videos picked in other activities come back
 * through onActivityResult and go to the current question adapter, and submit later reads the
 * answers from that adapter.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.lessee;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckListLesseeAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckListLesseeStepsAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.SpaceItemDecoration;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseLesseeFragment extends CheckHouseBaseFragment<LesseeContract.LesseePresenter> implements LesseeContract.LesseeView {

    /**
     * Order number passed in at construction; it is sent both when loading the checklist and in
     * the submitted JSON.
     */
    private String orderNo;
    private RecyclerView questionRecycler;
    private RecyclerView stepRecycler;
    private LinearLayout stepContainer;
    private LinearLayout errorLayout;
    /**
     * Holds only the tabs that were selected at the last redraw, and is replaced on every redraw,
     * so picked media and answers go to whichever adapter is current.
     */
    private CheckListLesseeAdapter adapter;
    private int picRequestCode;
    private int videoRequestCode;

    public static CheckHouseLesseeFragment newInstance(String orderNo, int position){
        return new CheckHouseLesseeFragment(orderNo, position);
    }

    public CheckHouseLesseeFragment( String orderNo, int position) {
        this.orderNo = orderNo;
        // request codes depend on the position so each page gets its own results
        picRequestCode = position << 13 << 8;
        videoRequestCode = position << 14 << 8;
    }

    @Override
    public LesseeContract.LesseePresenter getPresenter() {
        // When no presenter is attached yet, each call builds a new LesseePresenterImpl, and that
        // new instance has no loaded bean.
        return mPresenter == null ? new LesseePresenterImpl(this) : mPresenter;
    }

    @Override
    public void showLesseeStep(List<CheckListLesseeItemBean> step) {
        // An empty or null tab list leaves the current views as they are; showing the error layout
        // is left to showError.
        if(step == null || step.isEmpty()) return;
        CheckListLesseeStepsAdapter adapter = new CheckListLesseeStepsAdapter(step, getContext());
        // The click passes the tab index to the presenter, which flips the tab's selection and
        // calls this method again with the same list.
        adapter.setOnItemClickListener(i -> onStepClick(i));
        stepRecycler.setAdapter(adapter);
        errorLayout.setVisibility(View.GONE);
        stepContainer.setVisibility(View.VISIBLE);
    }

    private void onStepClick(int i) {
        mPresenter.clickLesseeStep(i);
    }

    @Override
    public void showQuestions(List<CheckListLesseeItemBean> question) {
        if(question == null || question.isEmpty()) return;
        // Only tabs whose isSelected is 1 get a question row, so deselecting a tab drops its
        // question from the list and from submit.
        List<CheckListLesseeItemBean> realQuestion = new ArrayList<>();
        for (CheckListLesseeItemBean bean : question) {
            if(bean.getIsSelected() == 1){
                realQuestion.add(bean);
            }
        }
        // The picture request code is handed to the adapter so that its pick results come back to
        // onActivityResult.
        adapter = new CheckListLesseeAdapter(realQuestion, getContext(), picRequestCode);
        questionRecycler.setAdapter(adapter);
    }

    @Override
    public void showError(){
        // The step grid and the error layout are shown in turn: each of showError and
        // showLesseeStep hides the other one.
        errorLayout.setVisibility(View.VISIBLE);
        stepContainer.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loading starts here, so initViews must already have found the recyclers before the
        // presenter's callback draws into them.
        getPresenter().getData(orderNo);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        questionRecycler = view.findViewById(R.id.recycler_check_list_lessee_question);
        stepRecycler = view.findViewById(R.id.recycler_check_list_lessee_tags);
        errorLayout = view.findViewById(R.id.layout_error);
        stepContainer = view.findViewById(R.id.layout_step_container);
        // The tabs are laid out three per row, with a fixed pixel gap from the s4dp dimension
        // between them.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        stepRecycler.setLayoutManager(layoutManager);
        questionRecycler.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.VERTICAL, false));
        int itemDecoration = getResources().getDimensionPixelSize(R.dimen.s4dp);
        stepRecycler.addItemDecoration(new SpaceItemDecoration(itemDecoration));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart only by request code, so a result for another page's code is
        // ignored here.
        if (requestCode == picRequestCode && resultCode == Activity.RESULT_OK) {
            if (adapter != null) {
                adapter.setSelectPics(data);
            }
        }else if(requestCode == videoRequestCode && resultCode == 19901026){
            // 19901026 is the result code of the video picker
            if(adapter != null){
                // If no adapter exists yet, because no tab is selected or data has not arrived,
                // the picked video is dropped.
                adapter.setChooseVideos(data);
            }
        }
    }

    @Override
    public JSONObject submit() {
        // orderNo is always put in the result, while stepNo and questions are added only once the
        // presenter holds a loaded bean.
        JSONObject jsonObject = new JSONObject();
        CheckListLesseeBean bean = getPresenter().getBean();
        jsonObject.put("orderNo", orderNo);
        if(bean != null){
            jsonObject.put("stepNo", bean.getStepNo());
            if(adapter != null){
                JSONArray jsonArray = new JSONArray();
                for (CheckListLesseeItemBean lesseeItemBean : adapter.getList()) {
                    // Only the first question of each tab is used, and tabs with no usable first
                    // question are left out of the array.
                    if(lesseeItemBean == null || lesseeItemBean.getQuestions() == null || lesseeItemBean.getQuestions().isEmpty() || lesseeItemBean.getQuestions().get(0) == null) continue;
                    CheckListQuestionBean questionBean = lesseeItemBean.getQuestions().get(0);
                    JSONObject tab = new JSONObject();
                    tab.put("dynamicTabName", lesseeItemBean.getTabName());
                    tab.put("questionNo", questionBean.getQuestionNo());

                    if("pic".equals(questionBean.getType())){
                        if(adapter.getPicList() != null){
                            // The picture list, thumbnail and video URL belong to the whole
                            // adapter rather than to one tab, so every picture-type tab gets the
                            // same values.
                            tab.put("pics", adapter.getPicList());
                            tab.put("thumbnail",adapter.getThumbnail());
                            tab.put("videoUrl",adapter.getVideoUrl());
                        }
                    }else{
                        // For choice questions, chosenItem lists the item numbers whose checked
                        // flag is 1 and is written even when empty; an item numbered ELSE also
                        // adds its free text as "text".
                        JSONArray chosenItem = new JSONArray();
                        for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                            if(itemBean.getChecked() == 1){
                                chosenItem.add(itemBean.getItemNo());
                                if("ELSE".equals(itemBean.getItemNo())){
                                    tab.put("text", itemBean.getText());
                                }
                            }
                        }
                        tab.put("chosenItem", chosenItem);
                    }
                    jsonArray.add(tab);
                }
                jsonObject.put("questions", jsonArray);
            }
        }
        return jsonObject;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_list_lessee;
    }
}
