/*
 * Runs the room-check summary screen. On start it asks the presenter for two things by order
 * number: the selected checklist questions and the record's existing pictures. The user types a
 * summary of up to 300 characters and may attach up to 9 pictures. On submit, the text, the
 * picture URLs and every item marked checked are gathered into one JSON object for the presenter.
 * After a successful submit the presenter calls toActivity, which opens the end screen and
 * finishes with RESULT_OK.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.summary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckListSummaryAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.IPicBean;
import com.zaldevex.housekeeperstock.housecheck.model.PicBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;
import com.zaldevex.housekeeperstock.housecheck.view.StopAutoScrollView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查房清单-查房总结页面
 */
public class CheckListSummaryActivity extends GodActivity<CheckListSummaryContract.Presenter> implements View.OnClickListener,IEchoSystem,CheckListSummaryContract.View2 {
    /*清单查看View*/
    private RecyclerView summaryList;
    /**
     * Stays null until showSummary runs. If the user submits before that, buildSubmitParams sends
     * an empty importantItem list.
     */
    private CheckListSummaryAdapter summaryAdapter;
    private RelativeLayout titleBar;
    private ImageView closeIcon;
    private TextView cancelText;
    private TextView submitText;
    private StopAutoScrollView scrollView;
    private View topAnchor;
    /*输入 View*/
    private RelativeLayout inputContainer;
    private EditText summaryInput;
    private TextView countText;
    private RecyclerView picRecycler;
    private UploadPicAdapter picAdapter;
    private LinearLayout pictureSection;
    private RecyclerView pictureList;
    private ConstraintLayout contentLayout;
    private String orderNo;
    /**
     * A snapshot of the text taken before each edit, so that afterTextChanged can put it back when
     * an edit goes over the limit.
     */
    private String lastText;
    /**
     * One value serves as both the hard cap on the input and the denominator shown in the counter.
     */
    private final int maxLength = 300;

    @Override
    public CheckListSummaryContract.Presenter getPresenter() {
        // Falls back to a new presenter bound to this view when the base class has not set
        // mPresenter.
        return mPresenter == null ? new CheckListSummaryPresenter(this) : mPresenter;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "查房总结");
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar  =findViewById(R.id.rl_title);
        closeIcon = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        cancelText = findViewById(R.id.tv_cancel);
        submitText = findViewById(R.id.tv_submit);
        scrollView = findViewById(R.id.scroll_view);
        summaryList = findViewById(R.id.review_list);
        topAnchor = findViewById(R.id.view_anchor);
        inputContainer = findViewById(R.id.rl_summary_input_container);
        summaryInput = findViewById(R.id.et_summary);
        countText = findViewById(R.id.tv_summary_count);
        picRecycler = findViewById(R.id.pic_recycler);

        closeIcon.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        summaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A null sequence is stored as an empty string, so a later restore never sets
                // null.
                lastText = s == null ? "" : s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超出最大长度时恢复为修改前的内容
                if (s != null)
                    if (s.toString().length() <= maxLength) {
                        // Shows the current length against the cap, e.g. "120/300".
                        countText.setText(s.toString().length() + "/" + maxLength);
                    } else {
                        // Setting the previous text runs this watcher again. On that pass the text
                        // is within the limit, so the counter gets updated. For example, pasting
                        // 10 characters into 295 gives 305, which is rejected, and the
                        // 295-character text comes back.
                        summaryInput.setText(lastText);
                    }
            }
        });
        // The watcher only fires on changes, so the counter is set once here for the starting
        // text.
        countText.setText(summaryInput.getText().length() + "/" + maxLength);

        summaryList.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.VERTICAL, false));
        summaryList.setFocusableInTouchMode(false);
        picRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The upload grid starts empty and allows at most 9 pictures. It shows 3 per row, which
        // matches the span of 3 in its GridLayoutManager.
        picAdapter = new UploadPicAdapter(new ArrayList<>(), 9, mContext);
        picAdapter.setRowPicNum(3, mContext);
        picRecycler.setAdapter(picAdapter);

        pictureSection = findViewById(R.id.ll_picture_section);
        pictureList = findViewById(R.id.recyclerView);
        // Lists the record's existing pictures one group per row; each row builds its own inner
        // grid in showPictures.
        pictureList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The same order number feeds both requests and the echo arguments. It is also sent on
        // submit and passed on to the end screen.
        orderNo = getIntent().getStringExtra("orderNo");
        // These are two independent requests, and their results come back through showSummary and
        // updateDetailInfo in no fixed order.
        getPresenter().getData(orderNo);
        getPresenter().requestCheckRecordData(orderNo);
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("查房单号", orderNo);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checklist_summary;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Close and cancel both finish without setting a result.
        if (id == R.id.iv_close || id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_submit) {
            // buildSubmitParams returns null when the summary is empty, and the presenter's submit
            // ignores null, so no request is sent in that case.
            JSONObject params = buildSubmitParams();
            mPresenter.submit(params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    private JSONObject buildSubmitParams() {
        // Only a zero-length string counts as empty, so whitespace-only text passes.
        if (TextUtils.isEmpty(summaryInput.getText().toString())) {
            ToastUtils2.showToast("要填写查房总结内容才能提交哦");
            // Scrolls back to the anchor view above the input and flashes the input container so
            // the user can find the missing field.
            scrollView.smoothScrollTo(0, topAnchor.getTop());
            BackgroundTwinkleHelper.backgroundTwinkling(this, inputContainer);
            return null;
        }
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        params.put("summary", summaryInput.getText().toString());
        params.put("summaryPic", picAdapter.getPicUrls());

        // Collects every item whose checked value is 1 across all question groups, skipping null
        // groups and null items. For example, one group with items checked 1 and 0 plus another
        // with a single item checked 1 yields two entries.
        List<JSONObject> importantItemList = new ArrayList<>();
        if (summaryAdapter != null && summaryAdapter.getList() != null) {
            for(CheckListSummaryQuestionBean checkListSummaryQuestionBean : summaryAdapter.getList()) {
                if (checkListSummaryQuestionBean != null) {
                    for(CheckListQuestionItemBean checkListQuestionItemBean : checkListSummaryQuestionBean
                        .getItems()) {
                        if (checkListQuestionItemBean != null && checkListQuestionItemBean.getChecked() == 1) {
                            JSONObject importantItem = new JSONObject();
                            // Each entry carries only the question number, item number and tab
                            // name, taken from the checked item.
                            importantItem.put("questionNo",checkListQuestionItemBean.getQuestionNo());
                            importantItem.put("itemNo",checkListQuestionItemBean.getItemNo());
                            importantItem.put("dynamicTabName",checkListQuestionItemBean.getDynamicTabName());
                            importantItemList.add(importantItem);
                        }
                    }
                }
            }
        }
        params.put("importantItem",importantItemList);
        return params;
    }

    @Override
    public void showSummary(List<CheckListSummaryQuestionBean> list) {
        // Each load replaces the adapter. buildSubmitParams reads the checked state from this
        // adapter's list.
        summaryAdapter = new CheckListSummaryAdapter(list, getMvpContext());
        summaryList.setAdapter(summaryAdapter);
    }

    @Override
    public void toActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        // The end screen gets the same order number. This screen then returns RESULT_OK with the
        // intent it was started with.
        ActivityRouter.open(mContext, "zaldevexCustomer://keeperStockModule/CheckListEndActivity", bundle);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void updateDetailInfo(CheckHouseRecordDetailBean checkHouseRecordDetailBean) {
        // A null detail leaves the picture section at whatever visibility the layout gives it.
        if (checkHouseRecordDetailBean == null) {
            return;
        }
        showPictures(checkHouseRecordDetailBean.getPics());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 256 combined with RESULT_OK is passed on to the upload adapter.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            if (picAdapter != null) {
                picAdapter.setSelectPics(data);
            }
        }
    }

    private void showPictures(List<CheckHouseRecordDetailBean.Pics> pics) {
        // The section is hidden when the record has no picture groups.
        if (pics == null || pics.size() == 0) {
            pictureSection.setVisibility(View.GONE);
            return;
        }
        pictureSection.setVisibility(View.VISIBLE);
        // Each Pics group becomes one row that shows its title above a 3-column grid.
        pictureList.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.Pics, BaseViewHolder>(
                R.layout.item_housecheck_detail_pics_parent, pics){

            @Override
            protected void convert(BaseViewHolder baseViewHolder, final CheckHouseRecordDetailBean.Pics item) {
                bindPics(baseViewHolder, item);
            }

            protected void bindPics(BaseViewHolder baseViewHolder, final CheckHouseRecordDetailBean.Pics item) {
                baseViewHolder.setText(R.id.tv_title, item.getAliasTitle());

                RecyclerView recyclerView = baseViewHolder.findView(R.id.recycler_list);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                List<IPicBean> picBeans = new ArrayList<>();
                // A video entry is added only when both the thumbnail and the video URL are
                // non-empty, and it goes first, ahead of the group's pictures.
                if (!TextUtils.isEmpty(item.getThumbnail()) && !TextUtils.isEmpty(item.getVideoUrl())) {
                    VideoBean videoBean = new VideoBean(false, item.getThumbnail(), item.getVideoUrl());
                    picBeans.add(videoBean);
                }

                if (item.getPicUrl() != null) {
                    for(String picUrl : item.getPicUrl()) {
                        PicBean picBean = new PicBean(false, picUrl);
                        picBeans.add(picBean);
                    }
                }
                // Each row gets its own read-only adapter, separate from the upload field
                // picAdapter, capped at 9 items with 3 per row.
                UploadPicAdapter picAdapter = new UploadPicAdapter(picBeans, getContext());
                picAdapter.setMaxNum(9);
                picAdapter.setCanEdit(false);
                picAdapter.setRowPicNum(3, getContext());
                recyclerView.setAdapter(picAdapter);
            }
        });
    }
}
