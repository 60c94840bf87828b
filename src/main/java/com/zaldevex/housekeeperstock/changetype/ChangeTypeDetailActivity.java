/*
 * Shows one group-to-whole-rent reform record, looked up by the "houseReformId" intent extra.
 * initViews creates the detail presenter, which must hand itself back through setPresenter, and
 * then asks it for the record. The presenter answers through setViewData. setViewData copies the
 * record's text fields into the header views. When there is a change history, it also builds a
 * vertical timeline adapter whose rows are styled by position: first row, last row or middle row.
 * isActive lets the presenter tell whether the screen is still open.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.ChangeRecordMo;
import com.zaldevex.housekeeperstock.model.HouseReformDetailMo;

/**
 * 分组改整租详情页
 */
public class ChangeTypeDetailActivity extends GodActivity implements View.OnClickListener, HouseReformDetailContract.View2 {

    ReformCommonTitles titles;
    private TextView tvCreateTime;
    private TextView tvRatingAddress;
    private TextView tvHouseSourceCode;
    private TextView tvSupplementSignDate;
    private TextView tvSecondParty;
    private TextView tvDetails;
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Null when the intent carries no such extra; it is passed to the presenter unchanged.
     */
    private String houseReformId;

    /**
     * Filled by setPresenter, which the presenter constructor is expected to call.
     */
    HouseReformDetailContract.Presenter presenter;
    /**
     * Used by the timeline rows to inflate one view for each sub-status line.
     */
    LayoutInflater inflater;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_type_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initViews() {
        houseReformId =  getIntent().getStringExtra("houseReformId");
        // The instance is not kept here. The next line works only because this constructor stores
        // itself through setPresenter.
        new HouseReformDetailPresenter(this);
        presenter.getData(houseReformId);
        inflater = LayoutInflater.from(this);
        bindViews();
    }


    private void bindViews(){
        titles = findViewById(R.id.common_title);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvRatingAddress = findViewById(R.id.tv_rating_address);
        tvHouseSourceCode = findViewById(R.id.tvHouseSourceCode);
        tvSecondParty = findViewById(R.id.tv_second_party);
        tvSupplementSignDate = findViewById(R.id.tv_supplement_sign_date);
        tvDetails = findViewById(R.id.tv_details);
        recyclerView = findViewById(R.id.recycler_view_16);

        titles.setMiddleTitle("分组改整租");
        // The left title button runs onBackClick, which closes the screen.
        titles.setOnLeftClickListener(v -> onBackClick(v));
    }


    private void onBackClick(View v){
        // Both analytics helpers record the tap. finish() only schedules closing, so the tracking
        // call after it still runs.
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isActive() {
        // Turns false as soon as finish() has been called, before the activity is destroyed.
        return !isFinishing();
    }

    @Override
    public void setPresenter(HouseReformDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setViewData(HouseReformDetailMo data) {

        // A null record is ignored, and the views keep whatever they showed before.
        if (data == null){
            return;
        }
        // Final copy so the anonymous adapter below can read the overall reform status.
        final HouseReformDetailMo detail = data;

        // Each text field shows an empty string instead of null.
        String val = data.getCreateTime() != null ?data.getCreateTime():"";
        tvCreateTime.setText(val);

        val = data.getHouseSourceCode()!= null ? data.getHouseSourceCode():"";
        tvHouseSourceCode.setText(val);

        val = data.getRatingAddress() != null ?data.getRatingAddress():"";
        tvRatingAddress.setText(val);

        val = data.getSecondParty() != null ?data.getSecondParty():"";
        tvSecondParty.setText(val);

        val = data.getSupplementSignDate() != null ?data.getSupplementSignDate():"";
        tvSupplementSignDate.setText(val);

        val = data.getDetails()!= null ? data.getDetails() : "";
        tvDetails.setText(val);

        // Without a change history no adapter is set, so a timeline built by an earlier call stays
        // on screen.
        if (data.getChangeRecord() != null){
            // Each ChangeRecordMo becomes one timeline row, and CommonAdapter calls convert for
            // every row it binds.
            adapter = new CommonAdapter<ChangeRecordMo>(ChangeTypeDetailActivity.this,R.layout.item_change_type_record_date,data.getChangeRecord()) {
                @Override
                protected void convert(ViewHolder holder, ChangeRecordMo item, int position) {
                    bindRecord(holder,item,position);
                }

                protected void bindRecord(ViewHolder holder,ChangeRecordMo record,int position){
                    // A null record leaves the recycled row showing whatever record was last bound
                    // to it.
                    if (record == null){
                        return;
                    }

                    // The first row hides the connector above its dot, shows the one below and
                    // gets a blue dot. Its status colour follows the overall reform status of the
                    // detail, not of the record, and any status outside 0 to 3 keeps the layout
                    // colour. With a single record only this branch runs, so that row still shows
                    // a lower connector.
                    if (position == 0){
                        holder.setVisible(R.id.line1, View.INVISIBLE);
                        holder.setVisible(R.id.line2, View.VISIBLE);
                        holder.setBackgroundRes(R.id.icon_status,R.drawable.shape_blue_circle_box);
                        holder.setBackgroundRes(R.id.line2,R.drawable.report_details_adapter_drawable_2);

                        switch (detail.getReformStatus()){
                            case 0:
                                holder. setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color.rv_check_success));
                                break;
                            case 1:
                                holder. setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.tab_separation));
                                break;
                            case 2:
                                holder. setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.tab_index_highlight));
                                break;
                            case 3:
                                holder. setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.index_blue));
                                break;
                        }

                    }else if (position == adapter.getItemCount()-1){
                        // The last row keeps only the upper connector and a grey dot, which ends
                        // the timeline. For three records, positions 0, 2 and 1 take the first,
                        // last and middle branches.
                        holder.setVisible(R.id.line1, View.VISIBLE);
                        holder.setVisible(R.id.line2, View.INVISIBLE);
                        holder.setBackgroundRes(R.id.icon_status,R.drawable.shape_grey_circle_box);
                        holder. setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.rv_check_success));
                    }else {
                        // Middle rows show both connectors in grey so the line runs through the
                        // dot.
                        holder.setVisible(R.id.line1, View.VISIBLE);
                        holder.setVisible(R.id.line2, true);
                        holder.setBackgroundColor(R.id.line1, ContextCompat.getColor(mContext, R.color.gray0));

                        holder.setBackgroundRes(R.id.icon_status,R.drawable.shape_grey_circle_box);
                        holder.setBackgroundColor(R.id.line2, ContextCompat.getColor(mContext, R.color.gray0));
                        holder. setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.rv_check_success));
                    }

                    // Missing time or status text is shown as an empty string.
                    String value = record.getTime() != null ? record.getTime() : "";
                    holder. setText(R.id.tv_date,value);

                    value = record.getStatus() != null ? record.getStatus() : "";
                    holder. setText(R.id.tv_status,value);

                    // Cleared first because a recycled row may still hold sub-status views from
                    // another record.
                    LinearLayout llSubStatus = (LinearLayout) holder.getView(R.id.ll_sub_status);
                    llSubStatus.removeAllViews();
                    if (record.getSubStatus() != null) {
                        for (String text : record.getSubStatus()) {
                            // Inflated without a parent, so the layout parameters declared on the
                            // item root are dropped and addView supplies default ones.
                            View view = inflater.inflate(R.layout.item_sub_status, null);
                            TextView tvSubStatus = view.findViewById(R.id.tv_sub_status);
                            tvSubStatus.setText(text);
                            llSubStatus.addView(view);
                        }
                    }
                }
            };

            // Each call with a history replaces the layout manager and the adapter, rebuilding the
            // list from scratch.
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeTypeDetailActivity.this,RecyclerView.VERTICAL,false));
            recyclerView.setAdapter(adapter);
        }
    }
}
