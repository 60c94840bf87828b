/*
 * Screen where the user appeals viewing orders. It lists houses, lets the user pick an appeal
 * reason for each one through a bottom dialog, and submits them with an optional remark. The data
 * lives in AppealPresenter: the activity reads the presenter's house and reason lists and redraws
 * when the presenter calls notifyHouseView or notifyView. Tapping a house stores its position in
 * selectedIndex and opens the dialog. The dialog's confirm button then writes the chosen reason
 * into that house. A successful submit opens AppealOkActivity with the success text the presenter
 * loaded, and closes this screen.
 */
package com.gallera.housekeeperrent.findhouse.appeal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.AppealObject;
import com.gallera.housekeeperrent.bean.AppealReason;
import com.gallera.housekeeperrent.bean.AppealReasonData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AppealActivity extends GodActivity<AppealPresenter> implements AppealContract.AppealView {

    private ReformCommonTitles titleBar;
    private TextView titleText;
    private TextView contentText;
    private LinearLayout container;
    private RecyclerView houseRecycler;
    private EditText remarkInput;
    private TextView submitButton;

    private CommonAdapter<AppealObject> houseAdapter;
    AppealReasonDialog reasonDialog;
    /**
     * Position of the house row last tapped; the confirm handler writes the chosen reason into the
     * house at this index. It starts at 0.
     */
    private int selectedIndex;

    @Override
    public void initViews() {
        initView();
    }

    @Override
    public void initDatas() {
        // The adapter must exist before onNewIntent runs, because the presenter ends onNewIntent
        // by calling notifyHouseView, which uses houseAdapter.
        setupAdapter();
        mPresenter.onNewIntent(getIntent());
        mPresenter.getData();
    }

    @Override
    public AppealPresenter getPresenter() {
        return new AppealPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dbbdmf;
    }

    @Override
    public void notifyView(AppealReasonData data) {
        // The dialog is built only once the reason data has arrived, so house taps before then
        // open nothing. It is given the presenter's reasonList itself, so selections made in the
        // dialog can be read here through mPresenter.reasonList.
        reasonDialog = new AppealReasonDialog(this, view -> onDialogButtonClick(view), mPresenter.getReasonList());
        if (data != null && !HousekeeperUtils.isEmpty(data.getContent())) {
            contentText.setText(data.getContent());
        }
        if (data != null && !HousekeeperUtils.isEmpty(data.getTitle())) {
            titleText.setText(data.getTitle());
        }
    }

    private void onDialogButtonClick(View view) {
        VdsAgent.lambdaOnClick(view);
        int id = view.getId();
        // ns9 and ns8 are the dialog's confirm and other buttons. Picking a reason in the dialog
        // clears every other flag, so after a pick one reason is selected and its text is copied
        // into the tapped house. The size check skips the write when selectedIndex is past the end
        // of the house list. Flags are not reset here, so the last choice is still marked the next
        // time the dialog opens.
        if (id == R.id.ns9) { // 确认按钮
            for (AppealReason reason : mPresenter.reasonList) {
                if (reason.isSelected()) {
                    if (mPresenter.getHouseList().size() > selectedIndex) {
                        mPresenter.getHouseList().get(selectedIndex).setReason(reason.getReason());
                        houseAdapter.notifyDataSetChanged();
                    }
                }
                reasonDialog.dismiss();
            }
        } else if (id == R.id.ns8) {
            reasonDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void notifyHouseView() {
        houseAdapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        houseAdapter = new CommonAdapter<AppealObject>(this, R.layout.dqzv, mPresenter.getHouseList()) {
            @Override
            protected void convert(ViewHolder holder, AppealObject s, int position) {
                bindHouseItem(holder, s, position);
            }

            protected void bindHouseItem(ViewHolder holder, AppealObject object, int position) {
                if (object == null) {
                    return;
                }
                holder.setText(R.id.ac6, object.getHouseAddress());
                if (HousekeeperUtils.isEmpty(object.getReason())) {
                    // A row without a reason shows a prompt in colour jz; a row with one shows the
                    // reason in colour k9.
                    holder.setText(R.id.gq_, "请选择申诉原因");
                    holder.setTextColor(R.id.gq_, ContextCompat.getColor(mContext, R.color.jz));
                } else {
                    holder.setText(R.id.gq_, object.getReason());
                    holder.setTextColor(R.id.gq_, ContextCompat.getColor(mContext, R.color.k9));
                }
                // The jql view is hidden only on the last row: with three houses, rows 0 and 1
                // show it and row 2 hides it.
                if (position == mPresenter.getHouseList().size() - 1) {
                    holder.setVisible(R.id.jql, false);
                } else {
                    holder.setVisible(R.id.jql, true);
                }

                holder.setOnClickListener(R.id.dat, v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View v) {
                selectedIndex = position;
                // reasonDialog stays null until notifyView runs after the reason request succeeds.
                if (reasonDialog != null) {
                    reasonDialog.show(getSupportFragmentManager(), null);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        houseRecycler.setAdapter(houseAdapter);
    }

    @Override
    public void submitOk(String subContent) {
        Intent intent = new Intent(this, AppealOkActivity.class);
        intent.putExtra("subContent", subContent);
        startActivity(intent);
        // Finishing removes the form from the back stack, so going back from the success screen
        // does not return to it.
        finish();
    }

    public void initView() {

        titleBar = findViewById(R.id.byv);
        titleText = findViewById(R.id.il_);
        contentText = findViewById(R.id.ilz);
        container = findViewById(R.id.wql);
        houseRecycler = findViewById(R.id.yhr);
        remarkInput = findViewById(R.id.cjw);
        submitButton = findViewById(R.id.sar);

        titleBar.setMiddleTitle("带看申诉");
        titleBar.setOnLeftClickListener(v -> onBackClick(v));

        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSubmitClick(View v) {
        VdsAgent.lambdaOnClick(v);
        mPresenter.submit(remarkInput.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
