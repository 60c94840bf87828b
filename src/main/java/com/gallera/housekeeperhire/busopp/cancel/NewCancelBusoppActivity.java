/*
 * Collects answers to a server-supplied tree of cancel-reason questions and submits them as one
 * apply request. At startup it reads houseId and busOppId from the intent and asks the presenter
 * for the tree. getCheckReasonSuccess then shows the tree through an adapter built on the same
 * list. On submit, the screen first requires a checked child under two named categories.
 * buildApplyList then walks the tree, with collectAnswers recursing below the top level. It turns
 * each recorded node into a CheckApplyRequestModel and shows a toast for any required question
 * left unanswered. The submit button stays disabled during the request until the presenter reports
 * success or failure.
 */
package com.gallera.housekeeperhire.busopp.cancel;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.cancelbusopp.CancelBuoppsParentAdapter;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.checkreason.CheckApplyRequestModel;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起核销申请
 */
public class NewCancelBusoppActivity extends GodActivity<NewCancelBusoppPresenter> implements NewCancelBusoppContract.NewCancelBusoppView {

    /**
     * Read from intent extras and sent unchanged with the apply request; it is null when the extra
     * is absent.
     */
    private String busOppId;
    /**
     * Null until getCheckReasonSuccess runs. The check states and typed values read on submit come
     * from these model objects.
     */
    private List<CheckQuestionItemModel> checkQuestions;
    private String houseId;
    /**
     * Set in the same callback as checkQuestions, so it is non-null whenever buildApplyList runs.
     * It is redrawn after a text item's showTip flag is set.
     */
    private CancelBuoppsParentAdapter reasonAdapter;
    @BindView(14403)
    RecyclerView mRvBody;
    @BindView(17103)
    TextView mTvSubmit;
    @BindView(17267)
    TextView mTvTip;
    @BindView(14148)
    RelativeLayout mRlBottom;

    /**
     * Shared by buildApplyList and every recursive collectAnswers call, so a failure deep in the
     * tree reaches the top. It is reset only when buildApplyList returns null.
     */
    private boolean hasValidationError = false;
    /**
     * Maps a top-level question name to its code when at least one direct child is checked. It is
     * cleared and rebuilt on each submit.
     */
    private Map<String, String> selectedReasons = new HashMap<>();

    @Override
    public NewCancelBusoppPresenter getPresenter() {
        return new NewCancelBusoppPresenter(this);
    }

    @Override
    public void fetchIntents() {
        houseId = getIntent().getStringExtra("houseId");
        busOppId = getIntent().getStringExtra("busOppId");
    }

    @Override
    public void initViews() {
        setupSoftKeyBoardListener();
    }

    private void setupSoftKeyBoardListener() {
        new SoftKeyBoardObserver(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The views are null-checked because unbind sets these fields to null.
                if (mTvTip != null) mTvTip.setVisibility(View.GONE);
                if (mRlBottom != null) mRlBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The tip and bottom bar come back 200 ms after the keyboard hides, not
                // immediately.
                new Handler().postDelayed(this::restoreViews, 200);
            }

            private void restoreViews() {
                if (mTvTip != null) mTvTip.setVisibility(View.VISIBLE);
                if (mRlBottom != null) mRlBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initDatas() {
        // The list stays empty until the presenter delivers the tree to getCheckReasonSuccess.
        mPresenter.getCheckReason();
    }

    @OnClick(17103)
    public void onViewClicked() {
        submitCheck();
    }

    private void submitCheck() {
        selectedReasons.clear();
        // If the tree has not arrived or is empty, submit silently does nothing.
        if (CollectionUtils.isEmpty(checkQuestions)) return;

        for (CheckQuestionItemModel category : checkQuestions) {
            // When two categories share a name, the first one with a checked direct child is the
            // one recorded.
            if (!selectedReasons.containsKey(category.getQuestionName())) {
                boolean hasSelected = false;
                // Only direct children count here. For example, children [unchecked, checked] set
                // hasSelected, and the map gets name to code.
                for (CheckQuestionItemModel item : category.getChildrenList()) {
                    if (item.isCheck()) {
                        hasSelected = true;
                    }
                }
                if (hasSelected) {
                    selectedReasons.put(category.getQuestionName(), category.getQuestionCode());
                }
            }
        }

        // The two required categories are matched by exact question name, so a category with any
        // other name never satisfies these checks.
        if (!selectedReasons.containsKey("请选择核销原因")) {
            ToastHelper.showToast("请选择核销原因");
            return;
        }
        if (!selectedReasons.containsKey("请选择房源去向")) {
            ToastHelper.showToast("请选择房源去向");
            return;
        }

        // buildApplyList returns null after showing its own toast. A null or empty result leaves
        // the button enabled and sends nothing.
        List<CheckApplyRequestModel> callbackList = buildApplyList(checkQuestions);
        if (!CollectionUtils.isEmpty(callbackList)) {
            // Disabled before the request so that repeat taps cannot start a second one;
            // applyCheckSuccess or applyCheckFail enables it again.
            mTvSubmit.setEnabled(false);
            mPresenter.applyCheck(callbackList, busOppId, houseId);
        }
    }

    // 逐题校验并汇总提交项，校验不通过时返回 null
    private List<CheckApplyRequestModel> buildApplyList(List<CheckQuestionItemModel> checkQuestions) {
        // Every entry, at any depth, carries the top-level question's code and name as highestCode
        // and highestName. parentCode is the code of the node directly above the one recorded.
        List<CheckApplyRequestModel> applyList = new ArrayList<>();
        // The label lets failures in styles 1 to 3, 5 and 6 stop the whole walk. A style 0 failure
        // only sets the flag, and the walk goes on to later questions.
        questionLoop:
        for (CheckQuestionItemModel item : checkQuestions) {
            int questionStyle = item.getQuestionStyle();
            int requiredFlag = item.getRequiredFlag();
            String toastTips = item.getToastTips();
            String questionCode = item.getQuestionCode();
            String questionName = item.getQuestionName();
            List<CheckQuestionItemModel> questionChildren = item.getChildrenList();
            // A question with no children adds no entry, and its required flag is never checked.
            if (CollectionUtils.isEmpty(questionChildren)) {
                continue;
            }
            // Styles other than 0, 1 to 3, 5 and 6 add nothing for that question.
            switch (questionStyle) {
                case 0:
                    if (CollectionUtils.isEmpty(questionChildren)) {
                        continue;
                    }
                    // Style 0 records its first child as an entry even before validation. For
                    // example, question Q with first child C adds an entry with parent Q, question
                    // C and highest Q.
                    CheckQuestionItemModel level2Child = questionChildren.get(0);
                    if (level2Child != null) {
                        CheckApplyRequestModel addLevel2 = new CheckApplyRequestModel();
                        addLevel2.setParentCode(questionCode);
                        addLevel2.setQuestionCode(level2Child.getQuestionCode());
                        addLevel2.setQuestionName(level2Child.getQuestionName());
                        addLevel2.setHighestCode(questionCode);
                        addLevel2.setHighestName(questionName);
                        applyList.add(addLevel2);
                        boolean hasAnyChecked = false;
                        for (int k = 0; k < level2Child.getChildrenList().size(); k++) {
                            if (level2Child.getChildrenList().get(k).isCheck()) {
                                hasAnyChecked = true;
                            }
                        }
                        // The check fails only when all three hold: no grandchild is checked, the
                        // child's flag is 1, and it has tip text. Otherwise the walk continues
                        // into the child using the child's own style.
                        if (!hasAnyChecked && level2Child.getRequiredFlag() == 1 && !TextUtils.isEmpty(level2Child.getToastTips())) {
                            ToastHelper.showToast(level2Child.getToastTips());
                            hasValidationError = true;
                        } else {
                            collectAnswers(level2Child, applyList, questionCode, questionName);
                        }
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    // Styles 1 to 3 record each checked child and expand it. For example, question
                    // Q with child A checked and child B unchecked adds one entry (parent Q,
                    // question A, highest Q) and then A's subtree.
                    boolean hasAnyChecked2 = false;
                    for (int i = 0; i < questionChildren.size(); i++) {
                        if (questionChildren.get(i).isCheck()) {
                            hasAnyChecked2 = true;
                        }
                    }
                    // Same pass rule as style 0: the question passes if something is checked, if
                    // its flag is not 1, or if it has no tip text.
                    if (hasAnyChecked2 || requiredFlag != 1 || TextUtils.isEmpty(toastTips)) {
                        for (int i = 0; i < questionChildren.size(); i++) {
                            CheckQuestionItemModel child = questionChildren.get(i);
                            if (child.isCheck()) {
                                CheckApplyRequestModel level2 = new CheckApplyRequestModel();
                                level2.setHighestCode(questionCode);
                                level2.setParentCode(questionCode);
                                level2.setHighestName(questionName);
                                level2.setQuestionCode(child.getQuestionCode());
                                level2.setQuestionName(child.getQuestionName());
                                applyList.add(level2);
                                collectAnswers(child, applyList, questionCode, questionName);
                            }
                        }
                    } else {
                        ToastHelper.showToast(toastTips);
                        hasValidationError = true;
                        break questionLoop;
                    }
                    break;
                case 5:
                    if (CollectionUtils.isEmpty(questionChildren)) {
                        continue;
                    }
                    // Style 5 sends the first child's typed value as answerName instead of a
                    // question name. On failure, setShowTip marks the item and
                    // notifyDataSetChanged redraws the list.
                    CheckQuestionItemModel pushQuestionItem = questionChildren.get(0);
                    if (HousekeeperUtils.isEmpty(pushQuestionItem.getQuestionValue()) && pushQuestionItem.getRequiredFlag() == 1 && !TextUtils.isEmpty(pushQuestionItem.getToastTips())) {
                        ToastHelper.showToast(pushQuestionItem.getToastTips());
                        pushQuestionItem.setShowTip(true);
                        reasonAdapter.notifyDataSetChanged();
                        hasValidationError = true;
                        break questionLoop;
                    } else {
                        CheckApplyRequestModel callbackRequestModel = new CheckApplyRequestModel();
                        callbackRequestModel.setParentCode(questionCode);
                        callbackRequestModel.setQuestionCode(pushQuestionItem.getQuestionCode());
                        callbackRequestModel.setAnswerName(pushQuestionItem.getQuestionValue());
                        callbackRequestModel.setHighestCode(questionCode);
                        callbackRequestModel.setHighestName(questionName);
                        applyList.add(callbackRequestModel);
                    }
                    break;
                case 6:
                    // Style 6 records its first child. Only when that child has style 7 is the
                    // child's own first child read as a text input. That input's entry uses the
                    // style-7 node's code as parentCode.
                    CheckQuestionItemModel item2 = questionChildren.get(0);
                    CheckApplyRequestModel parent = new CheckApplyRequestModel();
                    parent.setParentCode(questionCode);
                    parent.setQuestionCode(item2.getQuestionCode());
                    parent.setQuestionName(item2.getQuestionName());
                    parent.setHighestCode(questionCode);
                    parent.setHighestName(questionName);
                    applyList.add(parent);
                    if (item2.getQuestionStyle() == 7) {
                        CheckQuestionItemModel inputText = item2.getChildrenList().get(0);
                        // The required flag comes from the style-7 node, while the value and tip
                        // text come from its input child.
                        if (HousekeeperUtils.isEmpty(inputText.getQuestionValue()) && item2.getRequiredFlag() == 1 && !TextUtils.isEmpty(inputText.getToastTips())) {
                            ToastHelper.showToast(inputText.getToastTips());
                            inputText.setShowTip(true);
                            reasonAdapter.notifyDataSetChanged();
                            hasValidationError = true;
                            break questionLoop;
                        } else {
                            CheckApplyRequestModel callbackRequestModel2 = new CheckApplyRequestModel();
                            callbackRequestModel2.setParentCode(item2.getQuestionCode());
                            callbackRequestModel2.setQuestionCode(inputText.getQuestionCode());
                            callbackRequestModel2.setAnswerName(inputText.getQuestionValue());
                            callbackRequestModel2.setHighestCode(questionCode);
                            callbackRequestModel2.setHighestName(questionName);
                            applyList.add(callbackRequestModel2);
                        }
                    }
                    break;
            }
        }
        // Any failure throws away the partly built list, and the flag is reset so the next submit
        // starts clean.
        if (hasValidationError) {
            hasValidationError = false;
            return null;
        } else {
            return applyList;
        }
    }

    // 递归收集子题的提交项
    private void collectAnswers(CheckQuestionItemModel question, List<CheckApplyRequestModel> answers, String code, String name) {
        // Mirrors the top-level cases, but uses this node's own code as parentCode and passes code
        // and name down unchanged. A failure here sets the flag and returns normally, so the
        // caller keeps walking and more toasts can appear before buildApplyList discards the list.
        int style = question.getQuestionStyle();
        int required = question.getRequiredFlag();
        String tips = question.getToastTips();
        String qCode = question.getQuestionCode();
        List<CheckQuestionItemModel> children = question.getChildrenList();
        // Style 6 here expects at least one child. Style 5 with no children adds nothing, and
        // unlisted styles end the recursion.
        switch (style) {
            case 0:
                if (CollectionUtils.isEmpty(children)) {
                    break;
                }
                // Like the top-level style 0, the first child becomes an entry before its
                // grandchildren are checked.
                CheckQuestionItemModel item = children.get(0);
                if (item != null) {
                    CheckApplyRequestModel answer = new CheckApplyRequestModel();
                    answer.setParentCode(qCode);
                    answer.setQuestionCode(item.getQuestionCode());
                    answer.setQuestionName(item.getQuestionName());
                    answer.setHighestCode(code);
                    answer.setHighestName(name);
                    answers.add(answer);
                    boolean anyChecked = false;
                    for (int i = 0; i < item.getChildrenList().size(); i++) {
                        if (item.getChildrenList().get(i).isCheck()) {
                            anyChecked = true;
                        }
                    }
                    if (!anyChecked && item.getRequiredFlag() == 1 && !TextUtils.isEmpty(item.getToastTips())) {
                        ToastHelper.showToast(item.getToastTips());
                        hasValidationError = true;
                    } else {
                        collectAnswers(item, answers, code, name);
                    }
                }
                break;
            case 1:
            case 2:
            case 3:
                boolean anyChecked2 = false;
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i).isCheck()) {
                        anyChecked2 = true;
                    }
                }
                // Same pass rule as the top level: something checked, a flag other than 1, or no
                // tip text.
                if (anyChecked2 || required != 1 || TextUtils.isEmpty(tips)) {
                    for (int i = 0; i < children.size(); i++) {
                        CheckQuestionItemModel child = children.get(i);
                        if (child.isCheck()) {
                            CheckApplyRequestModel answer = new CheckApplyRequestModel();
                            answer.setParentCode(qCode);
                            answer.setQuestionCode(child.getQuestionCode());
                            answer.setQuestionName(child.getQuestionName());
                            answer.setHighestCode(code);
                            answer.setHighestName(name);
                            answers.add(answer);
                            collectAnswers(child, answers, code, name);
                        }
                    }
                } else {
                    ToastHelper.showToast(tips);
                    hasValidationError = true;
                }
                break;
            case 6:
                // As at the top level, the text input's entry takes the style-7 node's code as
                // parentCode.
                CheckQuestionItemModel childq = children.get(0);
                CheckApplyRequestModel answer6 = new CheckApplyRequestModel();
                answer6.setParentCode(qCode);
                answer6.setQuestionCode(childq.getQuestionCode());
                answer6.setQuestionName(childq.getQuestionName());
                answer6.setHighestCode(code);
                answer6.setHighestName(name);
                answers.add(answer6);
                if (childq.getQuestionStyle() == 7) {
                    CheckQuestionItemModel inputText = childq.getChildrenList().get(0);
                    if (HousekeeperUtils.isEmpty(inputText.getQuestionValue()) && childq.getRequiredFlag() == 1 && !TextUtils.isEmpty(inputText.getToastTips())) {
                        ToastHelper.showToast(inputText.getToastTips());
                        inputText.setShowTip(true);
                        reasonAdapter.notifyDataSetChanged();
                        hasValidationError = true;
                    } else {
                        CheckApplyRequestModel callbackRequestModel2 = new CheckApplyRequestModel();
                        callbackRequestModel2.setParentCode(childq.getQuestionCode());
                        callbackRequestModel2.setQuestionCode(inputText.getQuestionCode());
                        callbackRequestModel2.setAnswerName(inputText.getQuestionValue());
                        callbackRequestModel2.setHighestCode(code);
                        callbackRequestModel2.setHighestName(name);
                        answers.add(callbackRequestModel2);
                    }
                }
                break;
            case 5:
                if (!CollectionUtils.isEmpty(children)) {
                    CheckQuestionItemModel item2 = children.get(0);
                    // The required flag and tip text come from the input item itself, unlike style
                    // 6.
                    if (HousekeeperUtils.isEmpty(item2.getQuestionValue()) && item2.getRequiredFlag() == 1 && !TextUtils.isEmpty(item2.getToastTips())) {
                        ToastHelper.showToast(item2.getToastTips());
                        item2.setShowTip(true);
                        hasValidationError = true;
                        reasonAdapter.notifyDataSetChanged();
                    } else {
                        CheckApplyRequestModel callbackRequestModel = new CheckApplyRequestModel();
                        callbackRequestModel.setParentCode(qCode);
                        callbackRequestModel.setQuestionCode(item2.getQuestionCode());
                        callbackRequestModel.setAnswerName(item2.getQuestionValue());
                        callbackRequestModel.setHighestCode(code);
                        callbackRequestModel.setHighestName(name);
                        answers.add(callbackRequestModel);
                    }
                }
                break;
        }
    }

    @Override
    public void getCheckReasonSuccess(List<CheckQuestionItemModel> checkQuestions) {
        // The adapter is built on this same list, so buildApplyList reads check states and values
        // from the objects the adapter holds.
        this.checkQuestions = checkQuestions;
        reasonAdapter = new CancelBuoppsParentAdapter(this.checkQuestions);
        mRvBody.setAdapter(reasonAdapter);
    }

    @Override
    public void applyCheckSuccess() {
        // Re-enabled here on success, just before the screen closes; applyCheckFail re-enables it
        // for a retry.
        mTvSubmit.setEnabled(true);
        // Posts RefreshBusoppModel(true) on the default EventBus so that registered subscribers
        // can refresh before this screen finishes.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        ToastUtils2.showToast("发起核销成功，请尽快联系经理在超级ZO-待办列表进行审批");
        finish();
    }

    @Override
    public void applyCheckFail() {
        // Only enables submit again; the answers in the tree stay as entered for a retry.
        mTvSubmit.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acm;
    }
}
