/*
 * Shows one checklist card: a title, a list of direct questions, and a two-pane classify section
 * with tabs on the left and the selected tab's questions on the right. setData must run first; it
 * derives four request codes from the caller's code and card index, then builds the adapters.
 * submit walks every question in both sections and appends one JSON object per question to the
 * request's "questions" array, then returns -1; on the first invalid answer it shows a toast,
 * flashes the row and returns a scroll offset instead. onActivityResult routes picked pictures and
 * videos back to the adapter whose request code matches.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.housekeeperstock.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListQuestionAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckListRoomClassifyAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCardBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomClassifyBean;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 自定义view 展示卡片
 */
public class CheckListCardView extends FrameLayout {

    private TextView titleView;
    private RecyclerView questionRecyclerView;

    /**
     * Request codes built in setData; onActivityResult compares incoming results against them to
     * choose the adapter.
     */
    private int questionPicRequestCode;
    private int questionVideoRequestCode;
    private int classifyPicRequestCode;
    private int classifyVideoRequestCode;

    private LinearLayout contentLayout;
    /**
     * The card last passed to setData; submit returns -1 at once while it is null.
     */
    private CheckListCardBean cardBean;
    private CheckHouseListQuestionAdapter questionAdapter;
    private RecyclerView classifyRecyclerView;
    private RecyclerView classifyQuestionRecyclerView;
    private CheckListRoomClassifyAdapter classifyAdapter;
    /**
     * One adapter shared by all classify tabs; selecting a tab swaps its list rather than creating
     * a new adapter.
     */
    private CheckHouseListQuestionAdapter classifyQuestionAdapter;
    /**
     * Screen width minus 32dp, split between the two classify panes in initViews.
     */
    private int contentWidth;

    public CheckListCardView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.lv_check_list_card, this, true);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        questionRecyclerView = findViewById(R.id.rv_question);

        contentLayout = findViewById(R.id.cl_content_layout);
        classifyRecyclerView = findViewById(R.id.rv_classify);
        classifyQuestionRecyclerView = findViewById(R.id.rv_classify_question);

        contentWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 32);
        //问答类型
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //分类左侧导航
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //分类对应问题
        classifyQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Widths divide before multiplying: a contentWidth of 1005 gives 100 * 3 = 300 and 100 * 7
        // = 700, so up to 9 pixels stay unused. The casts require both lists to sit directly in a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) classifyRecyclerView.getLayoutParams();
        layoutParams.width = contentWidth / 10 * 3;
        classifyRecyclerView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) classifyQuestionRecyclerView.getLayoutParams();
        layoutParams2.width = contentWidth / 10 * 7;
        classifyQuestionRecyclerView.setLayoutParams(layoutParams2);
    }

    /**
     * Stores the card, derives the request codes and fills the title and both sections; a null
     * card returns early and leaves all earlier state in place.
     */
    public void setData(CheckListCardBean checkListCardBean, int requestCode, int index) {
        if (checkListCardBean == null) {
            return;
        }
        this.cardBean = checkListCardBean;
        // Each code packs the caller's code above bit 12, a kind tag in bits 8 to 10 and the card
        // index in the low 8 bits. Example: requestCode 3 and index 5 give 0x3105, 0x3205, 0x3305
        // and 0x3405. Indexes that differ by 256 give the same codes.
        questionPicRequestCode = (requestCode << 12) | 0x100 | (index & 0xFF);
        questionVideoRequestCode = (requestCode << 12) | 0x200 | (index & 0xFF);
        classifyPicRequestCode = (requestCode << 12) | 0x300 | (index & 0xFF);
        classifyVideoRequestCode = (requestCode << 12) | 0x400 | (index & 0xFF);
        // An empty or null name hides the title with GONE, so it takes no space.
        if (TextUtils.isEmpty(checkListCardBean.getCardName())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(checkListCardBean.getCardName());
            titleView.setVisibility(View.VISIBLE);
        }
        setupQuestions(cardBean.getQuestions());
        setupClassify(cardBean.getClassify());
    }

    //问答类型
    private void setupQuestions(List<CheckListQuestionBean> questions) {
        // A null or empty list returns before an adapter is created, so questionAdapter keeps its
        // earlier value, and submit skips this section while it is null.
        if (questions == null || questions.isEmpty()) {
            return;
        }
        questionAdapter = new CheckHouseListQuestionAdapter(questions, getContext(), 1, questionPicRequestCode);
        questionRecyclerView.setAdapter(questionAdapter);
    }

    //分类
    private void setupClassify(final List<CheckListRoomClassifyBean> classifyBeans) {
        if (classifyBeans == null || classifyBeans.isEmpty()) {
            return;
        }
        // The right-hand adapter is built only on the first call whose first tab is non-null.
        // Later calls keep the existing adapter and its current list, while the tab adapter is
        // rebuilt on every call.
        if (classifyBeans.get(0) != null && classifyQuestionAdapter == null) {
            //第一个条目选中
            classifyBeans.get(0).setCheck(true);
            classifyQuestionAdapter = new CheckHouseListQuestionAdapter(classifyBeans.get(0).getQuestions(), getContext(), 1, classifyPicRequestCode);
            classifyQuestionAdapter.setClickListener(v -> onQuestionClick(v));
            classifyQuestionRecyclerView.setAdapter(classifyQuestionAdapter);
        }
        classifyAdapter = new CheckListRoomClassifyAdapter(classifyBeans, getContext());
        // The listener captures this call's list, so each selected position indexes into the same
        // beans the tab adapter shows.
        classifyAdapter.setOnSelectListener(position -> onClassifySelected(classifyBeans, position));
        classifyRecyclerView.setAdapter(classifyAdapter);
    }

    private void onQuestionClick(View v) {
        // Besides the two analytics calls, this refreshes the tab list's check state after each
        // click on a classify question.
        VdsAgent.lambdaOnClick(v);
        if (classifyAdapter != null) {
            classifyAdapter.updateCheckState();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onClassifySelected(final List<CheckListRoomClassifyBean> classifyBeans, int position) {
        // A null tab bean or a missing shared adapter leaves the right-hand list unchanged.
        if (classifyBeans.get(position) != null && classifyQuestionAdapter != null) {
            classifyQuestionAdapter.setList(classifyBeans.get(position).getQuestions());
            classifyQuestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns -1 when the card is absent or every answer passes. Otherwise it shows a toast and a
     * flashing highlight, then returns a pixel offset inside this view for the failing question.
     * Validation stops at the first failure.
     */
    public int submit(JSONObject request) {
        if (cardBean == null) {
            return -1;
        }
        // Starts from any array already stored under "questions", so several cards can add to one
        // request in turn.
        JSONArray questions = new JSONArray();
        if (request.containsKey("questions")) {
            questions = request.getJSONArray("questions");
        }
        if (questionAdapter != null && questionAdapter.getItemCount() > 0) {
            List<CheckListQuestionBean> list = questionAdapter.getList();
            for (CheckListQuestionBean questionBean : list) {
                if (questionBean == null) {
                    continue;
                }
                JSONObject object = new JSONObject();
                object.put("questionNo", questionBean.getQuestionNo());
                // For picture questions, the required check reads the adapter's shared picture
                // list and video position, not this question alone. It passes when a video is
                // chosen or at least one picture exists.
                if ("pic".equals(questionBean.getType())) {
                    //图片类型
                    if (questionBean.getIsRequired() == 1) {
                        //必填 需要判断是否上传了照片
                        if (questionAdapter.getVideoPosition() == -1 && (questionAdapter.getPicList() == null || questionAdapter.getPicList().size() == 0)) {
                            ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                            BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                            // The offset is the row's top plus 46dp; with a row top of 200px at
                            // density 2 the result is 200 + 92 = 292.
                            return questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() +
                                    DensityUtils.dip2px(getContext(), 46);
                        }
                    }
                    // Written for every picture question that gets this far, whether or not it is
                    // required.
                    object.put("pics", questionAdapter.getPicList());
                    object.put("thumbnail", questionAdapter.getThumbnail());
                    object.put("videoUrl", questionAdapter.getVideoUrl());
                } else {
                    //单选或者多选
                    JSONArray chooses = new JSONArray();
                    boolean hasItem = false;
                    List<CheckListQuestionItemBean> items = questionBean.getItems();
                    // Each checked item is collected by item number; a checked "ELSE" item must
                    // have text, which is then stored under "text".
                    for (CheckListQuestionItemBean itemBean : items) {
                        if (itemBean.getChecked() == 1) {
                            hasItem = true;
                            if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                                ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                                // This offset aims near the row's bottom: top plus measured height
                                // minus 158dp, e.g. 200 + 600 - 316 = 484 at density 2.
                                final int offset = DensityUtils.dip2px(getContext(), 158);
                                // Flashes the text field of the "ELSE" item inside the row's
                                // nested rv_classify_question list, found by the item's index in
                                // the question's items.
                                BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), ((RecyclerView) questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).findViewById(R.id.rv_classify_question)).getChildAt(items.indexOf(itemBean)).findViewById(R.id.tv_content));
                                return questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() +
                                        questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).getMeasuredHeight()
                                        - offset;
                            }
                            chooses.add(itemBean.getItemNo());
                            if ("ELSE".equals(itemBean.getItemNo())) {
                                object.put("text", itemBean.getText());
                            }
                        }
                    }
                    // A choice question with nothing checked fails, whatever getIsRequired
                    // returns.
                    if (!hasItem) {
                        ToastUtils2.showToast("有必填项未选择哦");
                        BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                        return questionRecyclerView.getChildAt(questionAdapter.getList().indexOf(questionBean)).getTop() +
                                DensityUtils.dip2px(getContext(), 46);
                    }
                    object.put("chosenItem", chooses);
                }
                questions.add(object);
            }
        }
        // In the classify section, every tab's questions are checked, not only those of the
        // visible tab.
        if (classifyAdapter != null && classifyAdapter.getItemCount() > 0) {
            List<CheckListRoomClassifyBean> list = classifyAdapter.getList();
            for (CheckListRoomClassifyBean checkListRoomClassifyBean : list) {
                if (checkListRoomClassifyBean == null) {
                    continue;
                }
                for (CheckListQuestionBean questionBean : checkListRoomClassifyBean.getQuestions()) {
                    if (questionBean == null) {
                        continue;
                    }
                    JSONObject object = new JSONObject();
                    object.put("questionNo", questionBean.getQuestionNo());
                    if ("pic".equals(questionBean.getType())) {
                        //图片类型
                        if (questionBean.getIsRequired() == 1) {
                            // As in the direct section, the required check reads the shared
                            // right-hand adapter's pictures and video, whichever tab it currently
                            // shows. This check does not switch tabs before flashing.
                            if (classifyQuestionAdapter.getVideoPosition() == -1 && (classifyQuestionAdapter.getPicList() == null || classifyQuestionAdapter.getPicList().size() == 0)) {
                                ToastUtils2.showToast("要上传查房图片才能继续查房哦");
                                BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                                // Adds contentLayout's top and then 10dp to the row's top, giving
                                // an offset in this view.
                                return classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop()
                                        + contentLayout.getTop() +
                                        DensityUtils.dip2px(getContext(), 10);
                            }
                        }

                        // Unlike the direct section, pictures, thumbnail and video URL are written
                        // only when the picture list is non-null.
                        if (classifyQuestionAdapter.getPicList() != null) {
                            object.put("pics", classifyQuestionAdapter.getPicList());
                            object.put("thumbnail", classifyQuestionAdapter.getThumbnail());
                            object.put("videoUrl", classifyQuestionAdapter.getVideoUrl());
                        }
                    } else {
                        //单选或者多选
                        JSONArray chooses = new JSONArray();
                        boolean hasItem = false;
                        for (CheckListQuestionItemBean itemBean : questionBean.getItems()) {
                            if (itemBean.getChecked() == 1) {
                                hasItem = true;
                                if ("ELSE".equals(itemBean.getItemNo()) && TextUtils.isEmpty(itemBean.getText())) {
                                    // Switches to the failing question's tab and lays the list out
                                    // at once, so the getChildAt and getTop calls below read the
                                    // new tab's rows.
                                    classifyAdapter.setCurrentTab(classifyAdapter.getList().indexOf(checkListRoomClassifyBean));
                                    layoutClassifyQuestions();
                                    ToastUtils2.showToast("要填写其他原因内容才能继续查房哦");
                                    final int offset = DensityUtils.dip2px(getContext(), 158);
                                    //切换分类后等待列表刷新再高亮
                                    classifyQuestionRecyclerView.postDelayed(() -> highlightItem(questionBean, itemBean), 300);
                                    // The return value is computed right away from the forced
                                    // layout, while the flash waits for the delayed call.
                                    return classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop() +
                                            classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getMeasuredHeight()
                                            + contentLayout.getTop()
                                            - offset;
                                }
                                chooses.add(itemBean.getItemNo());
                                if ("ELSE".equals(itemBean.getItemNo())) {
                                    object.put("text", itemBean.getText());
                                }
                            }
                        }

                        if (!hasItem) {
                            ToastUtils2.showToast("有必填项未选择哦");
                            // Uses the same tab switch and immediate layout as the "ELSE" case,
                            // but the whole row flashes at once with no delay.
                            classifyAdapter.setCurrentTab(classifyAdapter.getList().indexOf(checkListRoomClassifyBean));
                            layoutClassifyQuestions();
                            BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).findViewById(R.id.layout));
                            return classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean)).getTop()
                                    + contentLayout.getTop() +
                                    DensityUtils.dip2px(getContext(), 10);
                        }

                        object.put("chosenItem", chooses);
                    }
                    questions.add(object);
                }
            }
        }

        // Reached only when every question passed; the array is stored back, and -1 signals
        // success.
        request.put("questions", questions);
        return -1;
    }

    /**
     * Each branch needs both the matching request code and its result code: pictures come back
     * with RESULT_OK, videos only with 19901026. The first match returns, and a missing adapter
     * drops the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //如果是分类选择的图片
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
        if (requestCode == questionVideoRequestCode && resultCode == 19901026) {
            if (questionAdapter != null) {
                questionAdapter.setChooseVideos(data);
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // Lays out the current tab's question rows at once, so their positions can be read.
    private void layoutClassifyQuestions() {
        // Width stays fixed at the current width while height is UNSPECIFIED, so the list measures
        // to the full height of its rows. The layout call keeps left and top and uses that
        // measured height.
        classifyQuestionRecyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(classifyQuestionRecyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        classifyQuestionRecyclerView.layout(classifyQuestionRecyclerView.getLeft(), classifyQuestionRecyclerView.getTop(),
                classifyQuestionRecyclerView.getRight(), classifyQuestionRecyclerView.getTop() + classifyQuestionRecyclerView.getMeasuredHeight());
    }

    //custom view highlight
    private void highlightItem(CheckListQuestionBean questionBean, CheckListQuestionItemBean itemBean) {
        // Walks from the question's row to its nested item list and flashes the chosen item's text
        // field; submit runs this 300 ms after its tab switch.
        BackgroundTwinkleHelper.backgroundTwinkling((Activity) getContext(), ((RecyclerView) classifyQuestionRecyclerView.getChildAt(classifyQuestionAdapter.getList().indexOf(questionBean))
                .findViewById(R.id.rv_classify_question)).getChildAt(questionBean.getItems().indexOf(itemBean)).findViewById(R.id.tv_content));
    }
}
