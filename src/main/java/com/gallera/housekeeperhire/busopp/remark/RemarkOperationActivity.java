/*
 * Shows all remarks of one business opportunity as a paged list with pull-to-refresh and
 * load-more, and runs checks through RemarkPresenter before a new remark can be added.
 * fetchIntents reads the ids from intent extras, initDatas hands them to the presenter and
 * requests page 1, and each page returns through getRemarkListSuccess, which adds its rows and
 * advances pageIndex. The add button leads through checkFirstFollow and then the owner-message
 * check before the remark editor page opens. A saved remark or a posted RefreshRemarkListModel
 * reloads the list from page 1.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.adapter.RemarkListAdapter;
import com.gallera.housekeeperhire.audio.HireAudioPlayManager;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.RefreshRemarkListModel;
import com.gallera.housekeeperhire.model.RemarkOperationBean;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RemarkOperationActivity
 * 商机备注列表（全部备注）
 *
 */
public class RemarkOperationActivity extends GodActivity<RemarkPresenter> implements RemarkContract.RemarkView {

    /**
     * These view fields are assigned by RemarkOperationActivity_ViewBinding and set back to null
     * in its unbind, which is why later code checks mSmartRefreshLayout for null.
     */
    @BindView(14800)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(14042)
    RecyclerView mRecyclerView;
    @BindView(13740)
    TextView mTitle;
    @BindView(12719)
    FrameLayout mFlWriteRemark;
    /**
     * Handed to the adapter once in initViews; after that it is only cleared and appended in
     * place, each time followed by notifyDataSetChanged.
     */
    private ArrayList<RemarkOperationBean.ResultBean> remarkList = new ArrayList<>();
    private RemarkListAdapter adapter;
    /**
     * Next page to request. It advances only after a non-empty page arrives and reloadRemarkList
     * resets it to 1, so a failed or empty response leaves it on the same page.
     */
    private int pageIndex = 1; // 当前页数
    private String busOppId;
    private String houseId;
    private String busOppNum;
    private BusOppDetail19Mo busOppDetail;
    private String ownerPortraitId;
    private boolean hasGroup;
    private String busOppStatus;
    /**
     * Each flag defaults to its own field value, so a missing extra leaves it at 0. Both are only
     * passed on to the follow-up edit page in showErrorCheckDialog.
     */
    private int updateFlag, validFlag;
    /**
     * Count shown in the title until the first page loads; each response's total replaces it after
     * that.
     */
    private String totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.remark_operation_activity;
    }

    @Override
    public RemarkPresenter getPresenter() {
        return new RemarkPresenter(this);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void fetchIntents() {
        hasGroup = getIntent().getBooleanExtra("hasGroup", false); //是否集团用户
        busOppId = getIntent().getStringExtra("busOppId");
        houseId = getIntent().getStringExtra("houseId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        ownerPortraitId = getIntent().getStringExtra("ownerPortraitId");
        // The serialized opportunity detail sits under the key "19" and is used only when the
        // owner-message dialog jumps to the follow-up edit page.
        busOppDetail = (BusOppDetail19Mo) getIntent().getSerializableExtra("19");
        updateFlag = getIntent().getIntExtra("updateFlag", updateFlag);
        validFlag = getIntent().getIntExtra("validFlag", validFlag);
        totalCount = getIntent().getStringExtra("totalCount");
        busOppStatus = getIntent().getStringExtra("busOppStatus");

        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {
        // Example: totalCount "12" gives 全部备注(12). A count that NumberUtils.isEmpty rejects leaves
        // just 全部备注.
        mTitle.setText("全部备注" + (NumberUtils.isEmpty(totalCount) ? "" : "(" + totalCount + ")"));

        // Load-more requests the current pageIndex, which already points past the last loaded
        // page. Pull-to-refresh goes through reloadRemarkList, which restarts at page 1.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreRemarks(refreshLayout));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshRemarks(refreshLayout));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RemarkListAdapter(remarkList);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadMoreRemarks(RefreshLayout refreshLayout) {
        mPresenter.getRemarkList(pageIndex);
    }

    private void refreshRemarks(RefreshLayout refreshLayout) {
        reloadRemarkList();
    }

    @Override
    public void initDatas() {
        // initData runs first so the ids are handed over before the first page is requested.
        mPresenter.initData(busOppId, ownerPortraitId, houseId, busOppNum);
        mPresenter.getRemarkList(pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the shared player instance when this screen is destroyed.
            HireAudioPlayManager.getInstance().stopPlay();
        } catch (Exception e) {
            // failures while stopping playback are ignored
        }
    }


    @Override
    public void getRemarkListSuccess(RemarkOperationBean remarkListBean) {
        // Results that arrive once the screen is finishing are dropped without touching any views.
        if (isFinishing()) return;
        if (null != mSmartRefreshLayout) mSmartRefreshLayout.finishRefresh();
        // An empty or missing page switches load-more off and leaves pageIndex unchanged. The rows
        // already shown stay, even on page 1, because the list is only cleared further down.
        if (remarkListBean == null || remarkListBean.getRecords() == null || remarkListBean.getRecords().size() == 0) {
            if (null != mSmartRefreshLayout) mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Every non-empty page rebuilds the title count from the response's total.
        mTitle.setText("全部备注" + (NumberUtils.isEmpty("" + remarkListBean.getTotal()) ? "" : "(" + remarkListBean.getTotal() + ")"));
        // Page 1 replaces the rows and later pages append to them. Example: after a refresh
        // pageIndex is 1, so the list is cleared and filled with page 1, and pageIndex becomes 2
        // for the next load-more.
        if (pageIndex == 1) remarkList.clear();
        remarkList.addAll(remarkListBean.getRecords());
        if (null != mSmartRefreshLayout) mSmartRefreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        pageIndex++;
    }

    @Override
    public void getRemarkListFailed() {
        // Both spinners are stopped; load-more stays on, so the failed page can be asked for again.
        if (null == mSmartRefreshLayout) return;
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore(false);
    }

    /**
     * RemarkOperationActivity_ViewBinding wires the back button and the add-remark button to this
     * method. Each click is handled first and then reported to SensorsData click tracking.
     */
    @OnClick({13023, 14672})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_2) {
            finish();
        } else if (id == R.id.on_click_27) {
            checkFirstFollow();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void reloadRemarkList() {
        // 重置无更多数据状态
        mSmartRefreshLayout.resetNoMoreData();
        pageIndex = 1;
        mPresenter.getRemarkList(pageIndex);
    }

    /**
     * 刷新备注列表
     *
     * @param model model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshRemarkListModel model) {
        // Only events with isRefresh set cause a reload; null events and events with isRefresh
        // false are ignored. The handler runs on the main thread because it touches the refresh
        // layout.
        if (model != null && model.isRefresh) {
            reloadRemarkList();
        }
    }

    /**
     * 是否完成第一次首次跟进表单
     */
    private void checkFirstFollow() {
        // Group users must first pass the first-follow form check, which then continues to the
        // owner-message check. All other users go straight to the owner-message check.
        if (hasGroup) { //如果是集团用户
            mPresenter.checkFirstFollowPageCompleted();
        } else {
            verifyOwnerMessage();
        }
    }

    /**
     * 校验ownerMessage
     */
    private void verifyOwnerMessage() {
        mPresenter.checkOwnerMessage();
    }

    /**
     * An isCompleted of "0" sends the user to the first-follow question page. A prompt dialog
     * comes first when the server supplied a message; otherwise the page opens directly. Any other
     * value continues to the owner-message check.
     */
    @Override
    public void checkFirstFollowPageCompletedSuccess(CheckFirstFollowPageCompletedModel model) {
        if (isFinishing()) return;
        if (model.getIsCompleted().equals("0")) {
            if (!HousekeeperUtils.isEmpty(model.getPromptMessage())) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent(model.getPromptMessage());
                dialog.setLeftButton("暂不修改");
                dialog.setRightButton("立即修改");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("busOppNum", busOppNum);
                        bundle.putString("busOppId", busOppId);
                        bundle.putString("ownerPortraitId", ownerPortraitId);
                        bundle.putString("houseId", houseId);
                        ActivityRouter.open(RemarkOperationActivity.this, "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                    }
                });
                dialog.show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("busOppNum", busOppNum);
                bundle.putString("busOppId", busOppId);
                bundle.putString("ownerPortraitId", ownerPortraitId);
                bundle.putString("houseId", houseId);
                ActivityRouter.open(RemarkOperationActivity.this, "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
            }
        } else {
            verifyOwnerMessage();
        }
    }

    /**
     * 打开写备注页面
     */
    @OnClick
    public void showWriteRemark() {
        // Opens the separate remark editor page by route. It is reached from the write-remark
        // frame click and from a passed owner-message check.
        Bundle bundle = new Bundle();
        bundle.putString("title", "写备注");
        bundle.putString("busOppId", busOppId);
        bundle.putString("houseId", houseId);
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.open(RemarkOperationActivity.this, "zaldevexCustomer://zrUserModule/BusoppRemarkActivity", bundle);
    }

    /**
     * 隐藏写备注面板
     */
    private void hideWritePanel(EditText editContent, InputMethodManager inputMethodManager) {
        // Closing the keyboard needs the editor's window token, so the panel is hidden and focus
        // dropped first.
        mFlWriteRemark.setVisibility(View.GONE);
        editContent.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
    }


    /**
     * 写备注
     */
    public void writeRemark(EditText mEtContent, InputMethodManager inputMethodManager, String s) {
        // The panel is hidden and the text handed to the presenter before the editor is cleared.
        hideWritePanel(mEtContent, inputMethodManager);
        mPresenter.createRemark(s);
        mEtContent.setText("");
    }

    @Override
    public void createRemarkSuccess() {
        Toast.makeText(RemarkOperationActivity.this, "保存备注成功", Toast.LENGTH_SHORT).show();
        //创建成功后 要自动刷新备注列表（调用接口）
        reloadRemarkList();
    }

    @Override
    public void createRemarkFailed() {
        Toast.makeText(RemarkOperationActivity.this, "保存备注失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkOwnerMessageSuccess(CheckOwnerMessageBean checkOwnerMessageBean) {
        // An isValid of 0 blocks the editor and shows the server's prompt along with its jump
        // target. Any other value opens the remark editor page.
        if (checkOwnerMessageBean.getIsValid() == 0)
            showErrorCheckDialog(checkOwnerMessageBean.getPromptMessage(), checkOwnerMessageBean.getJumpTo());
        else showWriteRemark();
    }

    @Override
    public void checkOwnerMessageFailed(Throwable e) {
        // Only errors that carry a message produce a toast; the rest pass silently.
        if (!NumberUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }

    /**
     * 弹出错误校验 dialog
     */
    public void showErrorCheckDialog(String message, int jumpTo) {
        CommonConfirmDialog.newBuilder(this)
                .hiddenTitle(true).setContent(message).setCancelText("暂不修改").setConfirmText("立即修改")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirm) {
                        if (isConfirm) {
                            // jumpTo 1 opens the owner message list and 2 opens the follow-up edit
                            // page with the stored detail and flags. Any other value, or the
                            // cancel button, does nothing further.
                            if (1 == jumpTo) {
                                BusoppNavigator.startOwnerMessageListActivity(RemarkOperationActivity.this, houseId, busOppId, busOppStatus, true);
                            } else if (2 == jumpTo) {
                                BusoppNavigator.startEditFollowUpDetailActivity(RemarkOperationActivity.this, busOppId, "", busOppDetail, updateFlag, validFlag);
                            }
                        }
                    }
                }).build().show();
    }
}
