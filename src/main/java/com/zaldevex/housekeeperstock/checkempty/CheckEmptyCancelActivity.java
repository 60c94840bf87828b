/*
 * Lets the user pick a reason for cancelling an empty-viewing order and submit it. initDatas reads
 * the order number from the intent and asks the presenter for reasons, which come back through
 * showReasons; the presenter can read the order number back through getEmptyNo. Tapping a row
 * stores it in selectedReason and rebinds every row, and the row whose reason number is "ELSE"
 * then shows a text box whose trimmed content is kept in otherReasonText. onSubmitClick checks
 * these two fields and hands them to the presenter, whose submitSuccess callback returns RESULT_OK
 * and closes the screen.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonItemBean;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;

import java.util.List;

/**
 * 取消空看
 */
public class CheckEmptyCancelActivity extends GodActivity<CheckEmptyReasonContract.CheckEmptyReasonPresenter>
        implements IEchoSystem, CheckEmptyReasonContract.CheckEmptyReasonView {

    /**
     * 原因列表
     */
    private ReMeasureRecyclerView reasonList;
    /**
     * 空看单号
     */
    private String emptyNo;
    /**
     * 选择的原因
     */
    private CheckEmptyReasonItemBean selectedReason;
    /**
     * 其他原因
     */
    private String otherReasonText = "";

    @Override
    public CheckEmptyReasonContract.CheckEmptyReasonPresenter getPresenter() {
        // While mPresenter is null, each call builds a new presenter instance bound to this view
        // instead of reusing one.
        return mPresenter == null ? new CheckEmptyReasonPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keeper_stock_check_empty_cancel;
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        findViewById(R.id.tvSubmit).setOnClickListener(this::onSubmitClick);

        reasonList = findViewById(R.id.rvReasonList);
        reasonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 关闭界面
     *
     * @param view 视图
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 提交说明
     *
     * @param view 视图
     */
    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // With nothing selected the tap does nothing except record the click.
        if (selectedReason != null) {
            // The free text is required only for the "ELSE" option; otherReasonText is already
            // trimmed by the watcher, so input made only of spaces counts as empty.
            if ("ELSE".equals(selectedReason.getReasonNo()) && TextUtils.isEmpty(otherReasonText)) {
                ToastUtils2.showToast("请填写其他原因");
                // Flashes the background of the last child view the list currently holds, to draw
                // attention to the input.
                BackgroundTwinkleHelper.backgroundTwinkling(this, reasonList.getChildAt(reasonList.getChildCount() - 1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Free text is sent only for "ELSE"; for any other reason null is passed alongside the
            // reason number.
            getPresenter().submitReason("ELSE".equals(selectedReason.getReasonNo()) ? otherReasonText : null,
                    selectedReason.getReasonNo());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public void initDatas() {
        // Read before the reason request so that getEmptyNo already returns it if the presenter
        // asks for it during that call.
        emptyNo = getIntent().getStringExtra("emptyNo");
        getPresenter().requestCancelReason();

        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("空看单号", emptyNo);
    }

    @Override
    public void showReasons(List<CheckEmptyReasonItemBean> reasons) {
        // The adapter is replaced on each call; selectedReason is compared by reference, so it
        // will not match items from a newer list even if their content is the same.
        reasonList.setAdapter(new BaseQuickAdapter<CheckEmptyReasonItemBean, BaseViewHolder>(R.layout.cell_check_empty_reason, reasons) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyReasonItemBean item) {
                bindReason(helper, item);
            }

            protected void bindReason(BaseViewHolder holder, CheckEmptyReasonItemBean item) {
                // The tick icon and the free-text box depend on selectedReason: the box stays
                // hidden unless both this row and the selected reason have reason number "ELSE".
                holder.setText(R.id.tvReason, item.getReason())
                        .setImageResource(R.id.ivRight, item == selectedReason ?
                                R.drawable.ic_check_empty_reason_selected : R.drawable.ic_check_empty_reason_normal)
                        .setGone(R.id.etOtherReason, !"ELSE".equals(item.getReasonNo()) || selectedReason == null
                                || !"ELSE".equals(selectedReason.getReasonNo()));

                holder.itemView.setSelected(item == selectedReason);
                holder.findView(R.id.tvReason).setSelected(item == selectedReason);
                // Each tap calls notifyDataSetChanged, and each rebind would otherwise add one
                // more watcher to the same EditText, so the previous watcher is kept in a view tag
                // and removed first.
                if (selectedReason != null && "ELSE".equals(selectedReason.getReasonNo())) {
                    EditText text = (EditText) holder.getView(R.id.etOtherReason);
                    Object oldWatcher = text.getTag(R.id.etOtherReason);
                    if (oldWatcher instanceof TextWatcher) {
                        text.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    // Runs while no watcher is attached, so restoring the saved text does not feed
                    // back into otherReasonText; this keeps typed text across rebinds.
                    text.setText(otherReasonText);
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            otherReasonText = s.toString().trim();
                        }
                    };
                    text.addTextChangedListener(watcher);
                    text.setTag(R.id.etOtherReason, watcher);
                }

                holder.itemView.setOnClickListener(v -> onReasonClick(item, v));
            }

            private void onReasonClick(CheckEmptyReasonItemBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                // Rebinding all rows after this moves the tick to the tapped row and shows or
                // hides the free-text box.
                selectedReason = item;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getEmptyNo() {
        return emptyNo;
    }

    @Override
    public void submitSuccess() {
        // Tells the calling screen that the cancellation went through before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "取消空看");
    }
}
