/*
 * Lets the user pick keepers across organizations. It loads the organization list with
 * getClueOrgList(0, "") and hosts a SelectKeeperFragment created with an empty code. Tapping an
 * organization opens SelectKeeperActivity for that code, and the keeper ids it returns with result
 * 1217 are checked in the hosted fragment. Confirm returns the fragment's checked ids with result
 * code 1216 and finishes. showOrg shows or hides the organization panel according to the value the
 * presenter passes.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueOrgData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 选择管家 / 选择组织
 */
public class SelectKeeperOrgActivity extends GodActivity<ClueOrgPresenter> implements ClueOrgContract.View2 {
    private ReformCommonTitles titleBar;
    private RecyclerView orgRecycler;
    private FrameLayout container;
    private SelectKeeperFragment keeperFragment;
    private TextView confirmView;
    private LinearLayout orgLayout;

    @Override
    public ClueOrgPresenter getPresenter() {
        return new ClueOrgPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getClueOrgList(0,"");

       // Created with an empty code, so the fragment requests getClueOrgList(1, "").
       keeperFragment= SelectKeeperFragment.newInstance("");

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_keeper,keeperFragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_keeper_org;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        orgRecycler = findViewById(R.id.rv_org);
        container = findViewById(R.id.fl_keeper);
        orgLayout = findViewById(R.id.ll_middle_left);
        titleBar.setMiddleTitle("选择管家");
        titleBar.setOnLeftClickListener(v -> onBackClicked(v));
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onConfirmClicked(View view) {
        String keeperIds = "";
        if (keeperFragment != null) {
            keeperIds = keeperFragment.getKeeperIds();
        }
        Intent intent = new Intent();
        intent.putExtra("keeperIds", keeperIds);
        // This screen returns 1216, while SelectKeeperActivity returns 1217 for its own result.
        setResult(1216, intent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Empty because keeper rows belong to the hosted fragment, which has its own ClueOrgPresenter.
     */
    @Override
    public void setKeeperAdapter() {

    }

    @Override
    public void setOrgAdapter(List<ClueOrgData.ClueOrgModel> data) {
        // Each call sets a new layout manager and adapter, replacing any earlier organization
        // list.
        orgRecycler.setLayoutManager(new LinearLayoutManager(this));
        orgRecycler.setNestedScrollingEnabled(false);
        CommonAdapter<ClueOrgData.ClueOrgModel> orgAdapter = new CommonAdapter<ClueOrgData.ClueOrgModel>(this,
                R.layout.item_select_keeper_org, data) {
            @Override
            protected void convert(ViewHolder holder, ClueOrgData.ClueOrgModel clueOrgModel, int position) {
                bindOrgItem(holder, clueOrgModel, position);
            }

            protected void bindOrgItem(ViewHolder holder, final ClueOrgData.ClueOrgModel model, int position) {
                holder.setText(R.id.tv_title, model.getDesc());
                holder.itemView.setOnClickListener(v -> {
                    openKeeperSelect(model, v);
                });
            }

            private void openKeeperSelect(ClueOrgData.ClueOrgModel model, View v) {
                VdsAgent.lambdaOnClick(v);
                Intent intent = new Intent(SelectKeeperOrgActivity.this, SelectKeeperActivity.class);
                intent.putExtra("code", model.getCode());
                // The result arrives in onActivityResult, which checks only the result code and
                // not this request code.
                startActivityForResult(intent, 1215);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        orgRecycler.setAdapter(orgAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1217：SelectKeeperActivity 返回的选中管家
        if (1217 == resultCode && data != null) {
            String keeperIds = data.getStringExtra("keeperIds");
            // An empty string means nothing was checked in SelectKeeperActivity, so a toast asks
            // for a choice and the fragment is left unchanged. Backing out of that screen sets no
            // result, so it never reaches this branch.
            if (TextUtils.isEmpty(keeperIds)) {
                ToastHelper.showToast("请选择分配的管家");
                return;
            }
            if (keeperFragment != null) {
                // Only keepers already in the fragment's list get checked, and earlier checks are
                // kept.
                keeperFragment.setCheckKeeper(keeperIds);
            }
        }
    }

    @Override
    public void showOrg(int show) {
        // 1 shows the organization panel; any other value hides it.
        if (show ==1){
            orgLayout.setVisibility(View.VISIBLE);
        }else {
            orgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
