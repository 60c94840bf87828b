/*
 * Shows one order's room checklist in two parts: a flat question list, and a two-pane area where
 * the classify group picked on the left sets which questions appear on the right. initDatas asks
 * the presenter to load, and the presenter calls showClassify and showQuestion back. Picture and
 * video results come back through onActivityResult and go by request code to the adapter of the
 * part that started them. couldSubmit checks every required question in both parts.
 * getEmptyQuestionY finds and flashes the first failing one and returns its vertical offset.
 * submit writes both parts' answers into one object with stepNo, orderNo and a questions array.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.room;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListQuestionAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckListRoomClassifyAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomClassifyBean;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 查房checklist第（n）步：房间问题
 */
public class CheckHouseRoomFragment extends CheckHouseBaseFragment<CheckHouseRoomContract.CheckHouseRoomPresenter> implements View.OnClickListener, CheckHouseRoomContract.CheckHouseRoomView {

    private String orderNo;

    private RecyclerView questionList, classifyList, roomQuestionList;

    private LinearLayout headerLayout;

    /**
     * Screen width minus 32 dp of side margin, split 3:7 between the classify list and the
     * right-hand answer list in initViews.
     */
    private int contentWidth;

    private CheckHouseListQuestionAdapter questionAdapter, classifyQuestionAdapter;

    private CheckListRoomClassifyAdapter classifyAdapter;

    /**
     * onActivityResult compares these four codes to decide which adapter gets a picker result. The
     * four values must stay different from one another.
     */
    private final int classifyPicRequestCode = 256 * 241;

    private final int classifyVideoRequestCode = 256 * 242;

    private final int questionPicRequestCode = 243;

    private final int questionVideoRequestCode = 499;

    public CheckHouseRoomFragment(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static CheckHouseRoomFragment newInstance(String orderNo) {
        return new CheckHouseRoomFragment(orderNo);
    }

    @Override
    public CheckHouseRoomContract.CheckHouseRoomPresenter getPresenter() {
        // submit reads the fetched checklist through this method. It only finds that data if this
        // call returns the same instance that ran getData.
        return mPresenter == null ? new CheckHouseRoomPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        questionList = view.findViewById(R.id.list);
        headerLayout = view.findViewById(R.id.header_layout);

        classifyList = view.findViewById(R.id.classify_list);
        roomQuestionList = view.findViewById(R.id.answer_list);

        // Example: a 1080 px screen at density 3 gives 1080 − 96 = 984 px.
        contentWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 16 + 16);
        questionList.setLayoutManager(new LinearLayoutManager(getMvpContext(), RecyclerView.VERTICAL, false));
        classifyList.setLayoutManager(new LinearLayoutManager(getMvpContext(), RecyclerView.VERTICAL, false));
        roomQuestionList.setLayoutManager(new LinearLayoutManager(getMvpContext(), RecyclerView.VERTICAL, false));
        LinearLayout.LayoutParams classifyParams = (LinearLayout.LayoutParams) classifyList.getLayoutParams();
        // The division by 10 happens first, so 984 gives 98 * 3 = 294 px here and 98 * 7 = 686 px
        // below, and the 4 px left over go unused.
        classifyParams.width = contentWidth / 10 * 3;
        classifyList.setLayoutParams(classifyParams);
        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) roomQuestionList.getLayoutParams();
        questionParams.width = contentWidth / 10 * 7;
        roomQuestionList.setLayoutParams(questionParams);
    }

    @Override
    public void showClassify(List<CheckListRoomClassifyBean> classifyBeans) {
        if (classifyBeans == null || classifyBeans.isEmpty()) {
            return;
        }
        if (classifyBeans.get(0) != null) {
            if (classifyQuestionAdapter == null) {
                classifyBeans.get(0).setCheck(true);
                classifyQuestionAdapter = new CheckHouseListQuestionAdapter(classifyBeans.get(0).getQuestions(),
                        getContext(), 1, classifyPicRequestCode);
                // A click on the right makes the left adapter recompute its check state, so group
                // markers follow the answers.
                classifyQuestionAdapter.setClickListener(v -> onClassifyClick(v));
                roomQuestionList.setAdapter(classifyQuestionAdapter);
            }
        }
        classifyAdapter = new CheckListRoomClassifyAdapter(classifyBeans, mContext);
        classifyAdapter.setOnSelectListener(position -> onClassifySelected(classifyBeans, position));
        classifyList.setAdapter(classifyAdapter);
    }

    private void onClassifyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (classifyAdapter != null) {
            classifyAdapter.updateCheckState();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onClassifySelected(List<CheckListRoomClassifyBean> classifyBeans, int position) {
        // position indexes the classifyBeans list captured when showClassify set the listener.
        if (classifyBeans.get(position) != null) {
            if (classifyQuestionAdapter != null) {
                classifyQuestionAdapter.setList(classifyBeans.get(position).getQuestions());
                classifyQuestionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each matching branch returns, so one result reaches at most one adapter. Picture results
     * need RESULT_OK, while video results are matched only against the fixed result code 19901026.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == classifyPicRequestCode && resultCode == Activity.RESULT_OK) {
            if (classifyQuestionAdapter != null) {
                classifyQuestionAdapter.setSelectPics(data);
            }
            return;
        }

        if (requestCode == classifyVideoRequestCode && resultCode == 19901026) {
            if (classifyQuestionAdapter != null) {
                classifyQuestionAdapter.setChooseVideos(data);
            }
            return;
        }

        if (requestCode == questionPicRequestCode && resultCode == Activity.RESULT_OK) {
            if (questionAdapter != null) {
                questionAdapter.setSelectPics(data);
            }
            return;
        }

        if (requestCode == questionVideoRequestCode && resultCode == 19901026 && questionAdapter != null) {
            questionAdapter.setChooseVideos(data);
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The presenter skips the request if it already holds a checklist, so re-running initDatas
        // does not fetch again.
        getPresenter().getData(orderNo);
    }

    @Override
    public void showQuestion(List<CheckListQuestionBean> questions) {
        if (questions == null || questions.isEmpty()) {
            return;
        }
        // Picks made from this adapter return with questionPicRequestCode, which sends them back
        // to this adapter in onActivityResult.
        questionAdapter = new CheckHouseListQuestionAdapter(questions, getContext(), 1, questionPicRequestCode);
        questionList.setAdapter(questionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hse_fragment_check_room_question;
    }

    /**
     * Never returns null. The object stays empty when no checklist is held or the flat adapter is
     * unset. Flat questions come first, then every group's questions in group order. Each entry
     * holds questionNo plus either picture fields or chosenItem.
     */
    @Override
    public JSONObject submit() {
        JSONObject object = new JSONObject();

        CheckListRoomBean bean = getPresenter().getBean();
        if (bean == null || questionAdapter == null) {
            return object;
        }

        object.put("stepNo", bean.getStepNo());
        object.put("orderNo", orderNo);
        JSONArray array = new JSONArray();
        for (CheckListQuestionBean questionBean : questionAdapter.getList()) {
            if (questionBean == null) {
                continue;
            }
            JSONObject question = new JSONObject();
            question.put("questionNo", questionBean.getQuestionNo());
            // Pictures, thumbnail and video URL are read from the adapter as a whole, not from the
            // question. When the adapter's picture list is null, the entry keeps only questionNo.
            if ("pic".equals(questionBean.getType())) {
                if (questionAdapter.getPicList() != null) {
                    question.put("pics", questionAdapter.getPicList());
                    question.put("thumbnail", questionAdapter.getThumbnail());
                    question.put("videoUrl", questionAdapter.getVideoUrl());
                }
            } else {
                // Example: A is checked, ELSE is checked with text "leak", and B is not checked.
                // This gives chosenItem ["A", "ELSE"] and text "leak". Text on an unchecked ELSE
                // is not sent.
                JSONArray items = new JSONArray();
                for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                    if (itemBean.getChecked() == 1) {
                        items.add(itemBean.getItemNo());
                        if ("ELSE".equals(itemBean.getItemNo())) {
                            question.put("text", itemBean.getText());
                        }
                    }
                }
                question.put("chosenItem", items);
            }
            array.add(question);
        }

        // Covers every group, not just the one on screen, because each question bean keeps its own
        // item check states. Picture fields for any group come from the one right-hand adapter.
        for (CheckListRoomClassifyBean classifyBean : classifyAdapter.getList()) {
            if (classifyBean == null) {
                continue;
            }
            for (CheckListQuestionBean questionBean : classifyBean.getQuestions()) {
                if (questionBean == null) {
                    continue;
                }
                JSONObject question = new JSONObject();
                question.put("questionNo", questionBean.getQuestionNo());
                if ("pic".equals(questionBean.getType())) {
                    if (classifyQuestionAdapter.getPicList() != null) {
                        question.put("pics", classifyQuestionAdapter.getPicList());
                        question.put("thumbnail", classifyQuestionAdapter.getThumbnail());
                        question.put("videoUrl", classifyQuestionAdapter.getVideoUrl());
                    }
                } else {
                    JSONArray items = new JSONArray();
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if (itemBean.getChecked() == 1) {
                            items.add(itemBean.getItemNo());
                            if ("ELSE".equals(itemBean.getItemNo())) {
                                question.put("text", itemBean.getText());
                            }
                        }
                    }
                    question.put("chosenItem", items);
                }
                array.add(question);
            }
        }

        object.put("questions", array);

        return object;
    }


    /**
     * Returns false, after showing a toast, at the first required question (isRequired == 1) that
     * fails. Flat questions are checked first, then the groups in order. A picture question passes
     * when a video position is set (not -1) or the picture list is non-empty. A choice question
     * passes when at least one item is checked and no checked ELSE item has empty text.
     */
    public boolean couldSubmit() {
        for (CheckListQuestionBean questionBean : questionAdapter.getList()) {
            if (questionBean.getIsRequired() != 1) {
                continue;
            }
            if ("pic".equals(questionBean.getType())) {
                if (questionAdapter.getVideoPosition() == -1 && (questionAdapter.getPicList() == null || questionAdapter.getPicList().size() == 0)) {
                    ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                    return false;
                }

            } else {
                boolean couldSubmit = false;
                for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                    if (itemBean.getChecked() == 1) {

                        // A checked ELSE with empty text fails at once, even if other checked
                        // items came before it.
                        if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                            ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                            return false;
                        } else {

                            couldSubmit = true;
                        }
                    }
                }
                if (!couldSubmit) {
                    ToastUtils2.showToast("有必填项未选择哦");
                    return false;
                }
            }
        }

        for (CheckListRoomClassifyBean classifyBean : classifyAdapter.getList()) {
            if (classifyBean == null) {
                continue;
            }
            for (CheckListQuestionBean questionBean : classifyBean.getQuestions()) {
                if (questionBean == null || questionBean.getIsRequired() != 1) {
                    continue;
                }

                if ("pic".equals(questionBean.getType())) {
                    if (classifyQuestionAdapter.getVideoPosition() == -1 && (classifyQuestionAdapter.getPicList() == null || classifyQuestionAdapter.getPicList().size() == 0)) {
                        ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                        return false;
                    }

                } else {
                    boolean couldSubmit = false;
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if (itemBean.getChecked() == 1) {

                            if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                                // Switches the left list to the failing group so its questions
                                // show on the right. This is the only branch here that changes the
                                // tab.
                                classifyAdapter.setCurrentTab(classifyAdapter.getList().indexOf(classifyBean));
                                ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                                return false;
                            } else {

                                couldSubmit = true;
                            }
                        }
                    }

                    if (!couldSubmit) {
                        ToastUtils2.showToast("有必填项未选择哦");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs the same checks in the same order as couldSubmit. For the first failing question it
     * flashes that question's view and returns a y offset, which the parent adds to this
     * fragment's container top. The view is taken as the list child at the question's adapter
     * index.
     */
    public int getEmptyQuestionY() {
        for (CheckListQuestionBean questionBean : questionAdapter.getList()) {
            if (questionBean.getIsRequired() != 1) {
                continue;
            }
            if ("pic".equals(questionBean.getType())) {
                if (questionAdapter.getVideoPosition() == -1 && (questionAdapter.getPicList() == null || questionAdapter.getPicList().size() == 0)) {
                    BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                    // Aims 46 dp below the top of the question's row.
                    return questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() + DensityUtils.dip2px(getContext(), 46);
                }

            } else {
                boolean couldSubmit = false;
                for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                    if (itemBean.getChecked() == 1) {
                        if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                            BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).<RecyclerView>findViewById(R.id.answer_list).getChildAt(questionBean.getItems().indexOf(itemBean)).findViewById(R.id.layout_edit_answer));
                            // For an empty ELSE answer, aims near the row's bottom at top +
                            // measured height − 158 dp (46 + 64 + 48). Example: top 400 px, height
                            // 900 px, density 2 gives 400 + 900 − 316 = 984.
                            return questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() + questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).getMeasuredHeight() - DensityUtils.dip2px(getContext(), 46 + 64 + 48);
                        } else {

                            couldSubmit = true;
                        }
                    }
                }
                if (!couldSubmit) {
                    BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                    return questionList.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() + DensityUtils.dip2px(getContext(), 46);
                }
            }
        }

        for (CheckListRoomClassifyBean classifyBean : classifyAdapter.getList()) {
            if (classifyBean == null) {
                continue;
            }
            for (CheckListQuestionBean questionBean : classifyBean.getQuestions()) {
                if (questionBean == null || questionBean.getIsRequired() != 1) {
                    continue;
                }

                if ("pic".equals(questionBean.getType())) {
                    if (classifyQuestionAdapter.getVideoPosition() == -1 && (classifyQuestionAdapter.getPicList() == null || classifyQuestionAdapter.getPicList().size() == 0)) {
                        // Selects the failing group's tab before reading the right-hand list's
                        // children.
                        classifyAdapter.setCurrentTab(classifyAdapter.getList().indexOf(classifyBean));
                        BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                        // Right-hand rows are positioned inside that list, so headerLayout's top
                        // and 10 dp are added to get an offset within this fragment.
                        return roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop() + headerLayout.getTop() + DensityUtils.dip2px(getContext(), 10);
                    }

                } else {
                    boolean couldSubmit = false;
                    for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                        if (itemBean.getChecked() == 1) {
                            if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                                // Only the flash is delayed by 300 ms. The returned offset is
                                // measured now.
                                roomQuestionList.postDelayed(() ->
                                        BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).<RecyclerView>findViewById(R.id.answer_list).getChildAt(questionBean.getItems().indexOf(itemBean)).findViewById(R.id.layout_edit_answer)), 300);
                                // Same bottom-based offset as the flat case, moved down by
                                // headerLayout's top.
                                return roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop() + roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getMeasuredHeight() + headerLayout.getTop() - DensityUtils.dip2px(getContext(), 46 + 64 + 48);
                            } else {
                                couldSubmit = true;
                            }
                        }
                    }

                    if (!couldSubmit) {
                        classifyAdapter.setCurrentTab(classifyAdapter.getList().indexOf(classifyBean));
                        BackgroundTwinkleHelper.backgroundTwinkling(getActivity(), roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                        return roomQuestionList.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop() + headerLayout.getTop() + DensityUtils.dip2px(getContext(), 10);
                    }
                }
            }
        }

        // 0 means no required question failed, and the parent then scrolls to the container top.
        return 0;
    }

}
