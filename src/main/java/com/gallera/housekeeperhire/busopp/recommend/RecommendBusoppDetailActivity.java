/*
 * Shows one recommended business-opportunity detail screen and a slide-in remark editor. The
 * presenter loads data from the intent and the A/B group, then calls back through the view
 * interface. setBusoppDetail rebuilds every detail panel as fragments in one transaction. A
 * ShowWriteRemarkEvent opens the remark panel; save sends the panel title and text to the
 * presenter, and onSaveRemark closes it. abGroupEnabled is read only when the fragments are built,
 * so a result that arrives later takes effect on the next setBusoppDetail.
 */
package com.gallera.housekeeperhire.busopp.recommend;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.MaxLengthInputFilter;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailCancelApplyItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailLogItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailRemarkItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailUserItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.OwnerHousePicFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton.BusoppDetailBottomButtonFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.contractitem.BusoppDetailContractItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.survey.BusoppDetailSurveyItemFragment;
import com.gallera.housekeeperhire.model.BusinessDetailCancelInfo;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailContractModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailRemarkModel;
import com.gallera.housekeeperhire.model.busoppdetail.ShowWriteRemarkEvent;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐商机详情
 */
public class RecommendBusoppDetailActivity extends GodActivity<BusOppDetailPresenter> implements RecommendBusoppDetailContract.DetailView {
    /**
     * 商机标题
     */
    @BindView(R2.id.common_titles)
    ReformCommonTitles mCommonTitles;
    /**
     * Top toggle in the title bar; setTopState controls its visibility and label, and a click
     * calls the presenter's top().
     */
    @BindView(R2.id.right_title_to_right)
    TextView mRightTitleToRight;

    /**
     * 写备注
     */
    @BindView(R2.id.fl_write_remark)
    FrameLayout mFlWriteRemark;

    /**
     * Character counter for the remark, updated on every edit, e.g. "37/200".
     */
    @BindView(R2.id.tv_remark_total)
    TextView mTotal;

    /**
     * Remark text; the input filter caps it at 200 characters.
     */
    @BindView(R2.id.et_write_remark)
    EditText mEtWriteRemark;

    /**
     * Title of the remark panel; its text is sent to the presenter together with the remark.
     */
    @BindView(R2.id.tv_remark_title)
    TextView mTitle;

    /**
     * Stays false until getAbGroupSuccess runs, so fragments built earlier hide the owner-picture
     * panel.
     */
    private boolean abGroupEnabled;

    /**
     * Set in initRemarkInput and reused by both showRemarkInput and the outside-touch handler.
     */
    private InputMethodManager inputMethodManager;

    @Override
    public BusOppDetailPresenter getPresenter() {
        // Builds a presenter bound to this activity as its DetailView.
        return new BusOppDetailPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_busopp_detail;
    }

    @Override
    public void initViews() {
        // The right title slot is hidden; the top toggle is a separate view.
        mCommonTitles.setMiddleTitle("推荐商机详情");
        mCommonTitles.hideRight();
        mCommonTitles.setOnLeftClickListener(this::onBackClick);
        initRemarkInput();
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void initRemarkInput() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Text that would pass 200 characters is rejected with the given toast message.
        mEtWriteRemark.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 200, "备注字数超过200，请删减部分哦~")});
        mEtWriteRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts String length, so the text "hello" shows "5/200".
                mTotal.setText(String.format(Locale.CHINA, "%d/200", s.toString().length()));
            }
        });
        // 输入区域内的触摸不关闭面板，点击外部遮罩则关闭
        mFlWriteRemark.getChildAt(0).setOnTouchListener(RecommendBusoppDetailActivity::consumeTouch);
        // Every touch on the frame is consumed, so the content underneath gets none while the
        // panel is open.
        mFlWriteRemark.setOnTouchListener(this::handleRemarkAreaTouch);
    }

    private boolean handleRemarkAreaTouch(View v, MotionEvent event) {
        // Closes only on finger lift, so one tap closes once and not on each move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideRemarkInput(mEtWriteRemark, inputMethodManager);
        }
        return true;
    }

    /**
     * Returning true stops touches on the input area from reaching the frame listener, which would
     * close the panel.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void initDatas() {
        mPresenter.initData(getIntent());
        // Also refreshed in onRestart so returning to this screen picks up a changed group.
        mPresenter.getAbGroup();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getAbGroup();
    }

    @OnClick({R2.id.tv_remark_cancel, R2.id.tv_remark_save, R2.id.right_title_to_right})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_remark_cancel) {
            hideRemarkInput(mEtWriteRemark, inputMethodManager);
        } else if (view.getId() == R.id.tv_remark_save) {
            String remark = mEtWriteRemark.getText().toString();
            // An empty remark stays in the open panel; only the toast is shown.
            if (HousekeeperUtils.isEmpty(remark)) {
                ToastHelper.showToast("输入为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String title = mTitle.getText().toString();
            // The panel stays open until the presenter calls onSaveRemark.
            mPresenter.handleRemark(title, remark);
        } else if (view.getId() == R.id.right_title_to_right) {
            mPresenter.top();
        }
    }

    @Override
    public void setTopState(int isVisible, int isTop) {
        // Only 1 counts as true; any other value hides the toggle or shows the plain top label.
        mRightTitleToRight.setVisibility(isVisible == 1 ? View.VISIBLE : View.GONE);
        mRightTitleToRight.setText(isTop == 1 ? "取消置顶" : "置顶");
    }

    @Override
    public void setBusoppDetail(BusinessDetailLifeInfoBean mBean) {
        showBusoppDetailFragments(mBean);
    }

    /**
     * 显示UI
     */
    private void showBusoppDetailFragments(BusinessDetailLifeInfoBean data) {
        // Needs both the opportunity info and the owner portrait, since later steps read them
        // without null checks.
        if (data == null || data.getBusOppInfo() == null || data.getOwnerPortrait() == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // 移除全部
        List<Fragment> fragmentList = fm.getFragments();
        // Clears every fragment the manager holds, including the old bottom button, so a repeat
        // call does not stack duplicate panels.
        for (Fragment f : fragmentList) {
            transaction.remove(f);
        }

        //详情添加底部button
        BusoppDetailBottomButtonFragment buttonFragment = BusoppDetailBottomButtonFragment.newInstance(JSONObject.toJSONString(data), true, abGroupEnabled);
        // Replace targets the bottom bar, while the panels below are appended in call order into
        // the detail container.
        transaction.replace(R.id.fl_bottom_button, buttonFragment);
        //客户信息
        transaction.add(R.id.ll_detail_container, BusoppDetailUserItemFragment.newInstance(mPresenter.getBusOppInfoModel(), mPresenter.getHouseId(), data.getOwnerPortrait().getOwnerPortraitId(), 0));
        mEchoManageUtils.putEchoArgument("商机编号", data.getBusOppInfo().getBusOppNum());
        //业主画像
        if (abGroupEnabled) {
            transaction.add(R.id.ll_detail_container, OwnerHousePicFragment.newInstance(data.getOwnerPortrait(), data.getBusOppInfo().getBusOppNum(), data.getBusOppInfo().getStandardId()));
        }
        // Reads the contract from the presenter's detail object, not from data.
        if (mPresenter.getmBusoppDetail().getHireContractInfo() != null) {
            String ordId = data.getSurveyInfo() != null ? data.getSurveyInfo().getSurveyOrderRecordId() : null;
            transaction.add(R.id.ll_detail_container, BusoppDetailContractItemFragment.newInstance(BusoppDetailContractModel.getContractModel(mPresenter.getmBusoppDetail()), ordId));
        }
        BusinessDetailCancelInfo cancelInfo = data.getCancelApplyInfo();
        // Cancel status 1 to 3 puts the cancel panel above remark, survey and log; status 0 or 4
        // puts it below them.
        if (cancelInfo != null && cancelInfo.getCancelStatus() >= 1 && cancelInfo.getCancelStatus() <= 3) {
            addCancelApplyFragment(transaction, data);
            addInfoFragments(transaction, data);

        } else {
            addInfoFragments(transaction, data);

            addCancelApplyFragment(transaction, data);

        }
        // Allows committing after the activity state has been saved, at the cost of that
        // transaction not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 取消申请面板
     */
    private void addCancelApplyFragment(FragmentTransaction transaction, BusinessDetailLifeInfoBean data) {
        if (data.getCancelApplyInfo() != null) {
            transaction.add(R.id.ll_detail_container, BusoppDetailCancelApplyItemFragment.newInstance(data.getCancelApplyInfo()));
        }
    }

    /**
     * 信息面板
     */
    private void addInfoFragments(FragmentTransaction transaction, BusinessDetailLifeInfoBean data) {
        // Guards direct callers; showBusoppDetailFragments has already checked data.
        if (data == null) {
            return;
        }
        //备注
        transaction.add(R.id.ll_detail_container, BusoppDetailRemarkItemFragment.newInstance(BusoppDetailRemarkModel.getRemarkModel(data, mPresenter.getHouseId()), mPresenter.getOwnerPortraitId(), abGroupEnabled, mPresenter.getBusOppInfoModel().getBusOppNum(), mPresenter.getBusOppInfoModel().getBusOppStatus()));

        //勘验单
        if (data.getSurveyInfo() != null) {
            transaction.add(R.id.ll_detail_container, BusoppDetailSurveyItemFragment.newInstance(JSONObject.toJSONString(data), true, abGroupEnabled, data.getSurveyPicture()));
        }

        // 操作日志
        transaction.add(R.id.ll_detail_container, BusoppDetailLogItemFragment.newInstance(data.getOperateLogList(), data.getBusOppInfo().getBusOppId()));
    }

    @Override
    public void onSaveRemark() {
        if (mEtWriteRemark != null) {
            // Clears the saved text; hideRemarkInput clears it again and also resets the counter
            // through the watcher.
            mEtWriteRemark.setText("");
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            hideRemarkInput(mEtWriteRemark, inputMethodManager);
        }

    }

    @Override
    public void getAbGroupSuccess(boolean isSuccess) {
        // Only stored here; it has no effect until the fragments are rebuilt.
        abGroupEnabled = isSuccess;
    }

    /**
     * 显示输入框
     */
    private void showRemarkInput(String title) {
        mFlWriteRemark.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        String hint = BusOppDetailHelper.getHintByTitle(title);
        // An empty hint for this title keeps the previous hint.
        if (!HousekeeperUtils.isEmpty(hint)) {
            mEtWriteRemark.setHint(hint);
        }
        // Focus must be allowed and requested before showSoftInput, or the keyboard may not open.
        mEtWriteRemark.setFocusable(true);
        mEtWriteRemark.setFocusableInTouchMode(true);
        mEtWriteRemark.requestFocus();
        inputMethodManager.showSoftInput(mEtWriteRemark, 0);

    }

    /**
     * 隐藏输入框
     */
    private void hideRemarkInput(EditText editText, InputMethodManager inputMethodManager) {
        // Hiding resets the text and focus, so the next open always starts empty.
        mFlWriteRemark.setVisibility(View.GONE);
        editText.setText("");
        editText.clearFocus();
        // Uses the input's window token to close the keyboard that showRemarkInput opened.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Delivered on the main thread because showRemarkInput changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRemark(ShowWriteRemarkEvent event) {
        // A missing title would leave the panel with no heading and no hint, so the event is
        // ignored.
        if (event == null || HousekeeperUtils.isEmpty(event.titleText)) {
            return;
        }
        showRemarkInput(event.titleText);
    }

    @Override
    public boolean isRegistEvent() {
        // Opts this screen into event delivery, which showRemark needs to receive its events.
        return true;
    }

}
