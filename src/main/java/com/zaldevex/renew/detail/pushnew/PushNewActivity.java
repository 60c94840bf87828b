/*
 * Shows a renew notice for one contract and lets the user confirm it. The contract and relation
 * codes come from the launching intent, and the presenter loads the notice. The screen then
 * renders the title, a checklist of options and a list of tips. Confirm does nothing until every
 * option is ticked. If the notice carries a pop-up, confirming goes through a dialog first;
 * otherwise the request is sent at once. The presenter reports success through
 * confirmRenewNoticeOk, which closes the screen.
 */
package com.zaldevex.renew.detail.pushnew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.R;
import com.zaldevex.bean.RenewNoticeBean;
import com.zaldevex.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 推送续约通知
 */
public class PushNewActivity extends GodActivity<PushNewPresenter> implements PushNewContract.View2{
    private ReformCommonTitles titleBar;
    private TextView titleView;
    private RecyclerView optionsList;
    private RecyclerView tipsList;
    private TextView confirmButton;
    /**
     * Recomputed on every option tap and read by onConfirmClick; it starts false, so confirm is
     * inert until the options load and all are ticked.
     */
    private boolean allOptionsSelected = false;

    /**
     * Taken from the notice in showOptions; non-null means confirmation needs the dialog.
     */
    private RenewNoticeBean.PopUp popUp;

    /**
     * Read from intent extras in initViews and sent unchanged with both the load and confirm
     * requests.
     */
    String contractCode;
    String relationCode;

    @Override
    public PushNewPresenter getPresenter() {
        return new PushNewPresenter(this);
    }

    @Override
    public void initViews() {
        bindViews();
        contractCode = getIntent().getStringExtra("contractCode");
        relationCode = getIntent().getStringExtra("relationCode");
    }

    @Override
    public void initDatas() {
        mPresenter.getData(contractCode, relationCode);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activityv2_renew_push_new_renew;
    }

    private void bindViews() {
        titleBar = findViewById(R.id.t_common_titles);

        titleBar.setMiddleTitle("推送续约通知");
        titleBar.setOnLeftClickListener(this::onBackClick);

        titleView = findViewById(R.id.tv_title);
        optionsList = findViewById(R.id.rv_options);
        tipsList = findViewById(R.id.rv_tips);
        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        // The analytics hooks bracket the handler; each exit path, including the early return in
        // onConfirmClick, calls the closing tracker.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // With any option unticked, a tap is only tracked and nothing is sent.
        if(!allOptionsSelected){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (popUp != null) {
            showPopUp(popUp);
        } else {
            mPresenter.confirmRenewNotice(contractCode, relationCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setData(RenewNoticeBean bean) {
        // A null notice leaves the screen as laid out; an empty title hides the title view.
        if (bean == null){
            return;
        }
        if (!CommonUtils.isEmpty(bean.getTitle())) {
            titleView.setText(bean.getTitle());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // popUp is read only inside showOptions, so a notice without options never shows the
        // dialog.
        if (bean.getOptions() != null) {
            showOptions(bean);
        }
        if (bean.getTips() != null) {
            showTips(bean);
        }
    }

    private void showOptions(RenewNoticeBean bean) {
        popUp = bean.getPopUps();
        optionsList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<RenewNoticeBean.Options, BaseViewHolder> adapter = new BaseQuickAdapter<RenewNoticeBean.Options, BaseViewHolder>(
            R.layout.activityv2_item_renew_options_view_layout,
            bean.getOptions()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RenewNoticeBean.Options item) {
                bindOption(holder, item);
            }

            protected void bindOption(@NonNull BaseViewHolder holder, RenewNoticeBean.Options item) {
                // Only the last row hides its divider; with three options, the row at index 2.
                if (getItemPosition(item) == bean.getOptions().size() - 1) {
                    // 如果是最后一项，则不显示分割线
                    holder.setGone(R.id.v_divider, true);
                } else {
                    holder.setGone(R.id.v_divider, false);
                }
                if (item.isSelect()) {
                    holder.setImageResource(R.id.iv_check_status, R.drawable.v2_check_box_selected);
                } else {
                    holder.setImageResource(R.id.iv_check_status, R.drawable.v2_check_box_unselected);
                }
                holder.setText(R.id.tv_desc, item.getValue());
            }
        };
        optionsList.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Toggles the tapped option, then scans in order. The first unticked option sets the
            // flag false, greys the button and stops. Only a full pass leaves it true and blue;
            // for [ticked, unticked, ticked] the scan stops at index 1.
            bean.getOptions().get(position).setSelect(!bean.getOptions().get(position).isSelect());
            for (RenewNoticeBean.Options o : bean.getOptions()) {
                if (!o.isSelect()) {
                    allOptionsSelected = false;
                    confirmButton.setBackgroundResource(R.drawable.bg_d4d4d4_r20);
                    break;
                }
                allOptionsSelected = true;
                confirmButton.setBackgroundResource(R.drawable.bg_017aff_r20);
            }
            // Redraws every row so each check icon matches its toggled state.
            adapter.notifyDataSetChanged();
        });
    }


    private void showTips(RenewNoticeBean bean) {
        tipsList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.activityv2_item_renew_tips_view_layout,
            bean.getTips()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                bindTip(holder, item);
            }

            protected void bindTip(@NonNull BaseViewHolder holder, String item) {
                // The first tip is plain description text with the tag frame hidden; every later
                // tip shows the tag frame, with its text in tv_tips_desc.
                if (getItemPosition(item) == 0) {
                    holder.setGone(R.id.fl_tag_view, true);
                    holder.setGone(R.id.tv_tips_desc_view, false);
                    holder.setText(R.id.tv_tips_desc_view, item);
                } else {
                    holder.setGone(R.id.fl_tag_view, false);
                    holder.setGone(R.id.tv_tips_desc_view, true);
                    holder.setText(R.id.tv_tips_desc, item);
                }
            }
        };
        tipsList.setAdapter(adapter);
    }

    /**
     * Dialog text comes from the notice; only the confirm listener is set, and its callback
     * decides whether to send.
     */
    private void showPopUp(RenewNoticeBean.PopUp popUpBean) {
        CommonEditDialog.newBuilder(this)
                .setTitle(popUpBean.getTitle())
                .setContent(popUpBean.getContent())
                .setCancelTextColor(ContextCompat.getColor(this, R.color.color_46b535))
                .setCancelText("取消")
                .setConfirmText("确定")
                .setOnConfirmClickListener(this::onPopUpConfirm)
                .build().show();
    }

    private void onPopUpConfirm(View view, boolean isConfirm) {
        // Cancel does nothing; only a confirm sends the request.
        if(isConfirm){
            mPresenter.confirmRenewNotice(contractCode, relationCode);
        }
    }

    @Override
    public void confirmRenewNoticeOk(){
        finish();
    }
}
