/*
 * Lets the user pick one renewal day option from a list and returns its index. The "projectStr"
 * extra is a JSON array parsed with Gson into SignProject items. Each row shows getForwardPayDay,
 * and the row at "selectPosition" is highlighted. Tapping any row sets RESULT_OK with its position
 * under "position" and finishes; the title's back button finishes without setting a result.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 类描述：--- Y 续约天数选择
 */
public class SelectSignProjectActivity extends GodActivity {

    @BindView(12223)
    ReformCommonTitles mCommonTitles;

    @BindView(14073)
    RecyclerView mRecycleview;

    /**
     * Defaults to 0, so the first row is highlighted when the caller passes nothing; an index past
     * the end highlights no row.
     */
    private int selectPosition;
    private String projectStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_sign_project;
    }

    @Override
    public void fetchIntents() {
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        projectStr = getIntent().getStringExtra("projectStr");
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle("续约天数选择");
        mCommonTitles.setOnLeftClickListener(this::onTitleLeftClick);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SignProject objects rather than maps.
        List<HireQuoteDetailModel.SignProject> signProjectList = new Gson().fromJson(projectStr, new TypeToken<List<HireQuoteDetailModel.SignProject>>() {
        }.getType());
        CommonAdapter<HireQuoteDetailModel.SignProject> commonAdapter = new CommonAdapter<HireQuoteDetailModel.SignProject>(this, R.layout.item_sign_select, signProjectList) {
            @Override
            protected void convert(ViewHolder holder, HireQuoteDetailModel.SignProject s, int position) {
                holder.setText(R.id.tv_content, s.getForwardPayDay());
                // The selected row gets the red text color and a visible check icon; every other
                // row is reset, because recycled holders may carry the old styling.
                if (selectPosition == position) {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray_ff2525));
                    holder.setVisible(R.id.iv_select, View.VISIBLE);
                } else {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_565C64));
                    holder.setVisible(R.id.iv_select, View.GONE);
                }
                // The listener is reattached on every bind with that row's position; tapping the
                // third row returns position 2.
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        mRecycleview.setAdapter(commonAdapter);
    }

    /**
     * No result is set, so the caller receives the default RESULT_CANCELED.
     */
    private void onTitleLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
