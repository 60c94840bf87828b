/*
 * Runs the survey feedback screen. It loads a list of inaccuracy reasons, lets the user pick one
 * and write a detail text of up to 500 characters, then submits both. fetchIntents reads houseCode
 * and checkRecordId, initViews sets the input limit and counter, and initDatas starts the reason
 * request. The presenter hands the list to surveyErrorReason, which builds the adapter; taps go
 * through selectItem into selectedItem, which onViewClicked checks before calling submitFeedBack.
 * On success the screen posts a FeedBackEvent and closes.
 */
package com.gallera.housekeeperhire.busopp.measurefeedback;

import android.text.Editable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.MeasureFeedBackItemAdapter;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.gallera.housekeeperhire.model.measuredata.FeedBackEvent;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.TextWatchers;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查勘反馈
 */
public class MeasureFeedBackActivity extends GodActivity<MeasureFeedBackPresenter> implements MeasureFeedBackContract.View2 {

    @BindView(R2.id.rv_chooseitem)
    RecyclerView mRvChooseitem;
    @BindView(R2.id.et_content)
    ContainsEmojiEditText mEtContent;
    @BindView(R2.id.tv_num)
    TextView mTvNum;
    /**
     * Both extras are read once in fetchIntents and passed unchanged to submitFeedBack. Either is
     * null if its extra was absent.
     */
    private String houseCode;
    private String checkRecordId;
    /**
     * Stays null until the user taps a reason, and onViewClicked will not submit while it is null.
     * Only its question name is sent.
     */
    private CheckQuestionItemModel selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_feedback;
    }

    @Override
    public MeasureFeedBackPresenter getPresenter() {
        return new MeasureFeedBackPresenter(this);
    }

    @Override
    public void fetchIntents() {
        houseCode = getIntent().getStringExtra("houseCode");
        checkRecordId = getIntent().getStringExtra("checkRecordId");
    }

    @Override
    public void initViews() {
        // The limit of 500 matches the "/500" counter text below.
        InputFilterHelper.setEditFilter(mEtContent, 500);
        mEtContent.addTextChangedListener(new TextWatchers.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length; for example, 12 typed characters display
                // as 12/500.
                String num = s.length() + "/500";
                mTvNum.setText(num);
            }
        });

    }

    @Override
    public void initDatas() {
        mPresenter.surveyErrorReason();
    }

    @OnClick(R2.id.tv_commit)
    public void onViewClicked() {
        // A reason is checked before the text, so an empty form shows only the reason toast.
        if (selectedItem == null) {
            ToastHelper.showToast("请选择不准确原因");
            return;
        }
        if (mEtContent.getText() == null || HousekeeperUtils.isEmpty(mEtContent.getText().toString())) {
            ToastHelper.showToast("请填写详细原因");
            return;
        }
        // The text is sent as entered, with no trimming here.
        String contentText = mEtContent.getText().toString();
        mPresenter.submitFeedBack(checkRecordId,
                selectedItem.getQuestionName(), contentText, houseCode);

    }

    @Override
    public void submitFeedBackSuccess() {
        ToastHelper.showToast("提交成功");
        // EventBus subscribers receive FeedBackEvent(true) before this screen finishes.
        EventBus.getDefault().post(new FeedBackEvent(true));
        finish();
    }

    @Override
    public void surveyErrorReason(List<CheckQuestionItemModel> modelList) {
        // The presenter passes null for a missing or empty list. In that case nothing is shown and
        // selectedItem can never be set, so the commit stays blocked.
        if (CollectionUtils.isEmpty(modelList)) return;
        MeasureFeedBackItemAdapter adapter = new MeasureFeedBackItemAdapter(modelList);
        // Each tap hands the tapped position to selectItem together with this list and adapter.
        adapter.setOnSelectListener((selectPosition) ->{
            selectItem(modelList, adapter,selectPosition);
        });
        // Vertical scrolling is turned off in this list's layout manager.
        mRvChooseitem.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvChooseitem.setAdapter(adapter);
    }

    private void selectItem(List<CheckQuestionItemModel> modelList,MeasureFeedBackItemAdapter adapter,int selectPosition) {
        // Tapping the item that is already checked returns early and changes nothing.
        if (modelList.get(selectPosition).isCheck()) return;
        // Sets the check flag on the tapped index and clears all others. For example, tapping
        // index 1 of three gives false, true, false.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setCheck(i == selectPosition);
        }
        selectedItem = modelList.get(selectPosition);
        // The whole list is refreshed because both the old and the new checked rows change.
        adapter.notifyDataSetChanged();
    }
}
