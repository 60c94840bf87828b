/*
 * Lists the keepers of one organization as a checkable list and reports the checked ones as a
 * comma-joined string of codes. Data loads through ClueOrgPresenter.getClueOrgList, and the
 * adapter is built over the presenter's data list, so setKeeperAdapter only redraws. Tapping a row
 * flips its check flag. setCheckKeeper checks rows from a code string that comes back from another
 * screen. showOrg and setOrgAdapter do nothing here.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueOrgData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectKeeperFragment extends GodFragment<ClueOrgPresenter> implements ClueOrgContract.View2 {

    private RecyclerView recyclerView;
    private CommonAdapter<ClueOrgData.ClueOrgModel> keeperAdapter;
    /**
     * Holds the last string built by getKeeperIds. It is returned unchanged (null if never built)
     * when the presenter's list is null.
     */
    private String keeperIds;

    /**
     * 组织编码
     */
    private String orgCode;

    public static SelectKeeperFragment newInstance(String code) {

        Bundle args = new Bundle();
        args.putString("code", code);
        SelectKeeperFragment fragment = new SelectKeeperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            orgCode = getArguments().getString("code");
        }
        recyclerView = view.findViewById(R.id.rv_keeper);
        initAdapter();
    }

    public String getKeeperIds() {
        if (mPresenter.getDataList() != null) {
            // Each checked code is followed by a comma, so the result ends with one: codes A and B
            // give "A,B,". With nothing checked the result is an empty string.
            StringBuilder stringBuilder = new StringBuilder("");
            for (ClueOrgData.ClueOrgModel model : mPresenter.getDataList()) {
                if (model.isCheck()) {
                    stringBuilder.append(model.getCode() + ",");
                }
            }
            keeperIds = stringBuilder.toString();
        }
        return keeperIds;
    }

    /**
     * Only sets flags to true and never clears them, so rows checked earlier stay checked.
     * Splitting "A,B," yields just A and B, because split drops trailing empty strings.
     */
    public void setCheckKeeper(String keeperIds) {
        if (TextUtils.isEmpty(keeperIds) || mPresenter == null) return;
        String[] keeperID = keeperIds.split(",");
        for (int i = 0; i < keeperID.length; i++) {
            for (ClueOrgData.ClueOrgModel model : mPresenter.getDataList()) {
                // Each model's code must be non-null here, since equals is called on it.
                if (model.getCode().equals(keeperID[i])) {
                    model.setCheck(true);
                }
            }
        }
        keeperAdapter.notifyDataSetChanged();
    }

    @Override
    public void initDatas() {
        // Called with 1 and the organization code. SelectKeeperOrgActivity's own presenter calls
        // the same method with 0 and an empty code.
        mPresenter.getClueOrgList(1, orgCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_keeper;
    }

    @Override
    public ClueOrgPresenter getPresenter() {
        return new ClueOrgPresenter(this);
    }

    public void initAdapter() {
        // Runs from initViews and reads mPresenter, so the presenter must already exist at that
        // point. The adapter receives the presenter's data list.
        keeperAdapter = new CommonAdapter<ClueOrgData.ClueOrgModel>(mContext,
                R.layout.item_select_keeper, mPresenter.getDataList()) {
            @Override
            protected void convert(ViewHolder holder, ClueOrgData.ClueOrgModel s, int position) {
                bindKeeperItem(holder, s, position);
            }

            protected void bindKeeperItem(ViewHolder holder, final ClueOrgData.ClueOrgModel model, int position) {
                holder.setText(R.id.tv_title, model.getDesc());
                if (model.isCheck()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.ic_check_staff_red);
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.ic_uncheck_staff);
                }
                holder.itemView.setOnClickListener(v -> {
                    toggleKeeperCheck(model, v);
                });

            }

            // Flips the flag on the model itself, which getKeeperIds reads later, then redraws the
            // whole list so the check icon updates.
            private void toggleKeeperCheck(ClueOrgData.ClueOrgModel model, View v) {
                VdsAgent.lambdaOnClick(v);
                model.setCheck(!model.isCheck());
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(keeperAdapter);
    }

    @Override
    public void setKeeperAdapter() {
        keeperAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrg(int show) {

    }

    @Override
    public void setOrgAdapter(List<ClueOrgData.ClueOrgModel> data) {

    }
}
