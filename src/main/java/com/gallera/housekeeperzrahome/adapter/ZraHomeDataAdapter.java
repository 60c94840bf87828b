/*
 * Binds each home data card: its title, update time, an optional tips icon, three figures, an arc
 * progress view, a nested three-column grid of today's values and a title background image.
 * Colours arrive as strings in the card and are parsed during binding. A bad colour is caught, so
 * the rest of the card still binds. Tapping the tips icon opens one dialog that this adapter
 * creates on first use and reuses for every row.
 */
package com.gallera.housekeeperzrahome.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.ZraHomeCard;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * @Classname ZraHomeDataAdapter
 */
public class ZraHomeDataAdapter extends BaseQuickAdapter<ZraHomeCard, BaseViewHolder> {

    public ZraHomeDataAdapter() {
        super(R.layout.item_zra_home_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraHomeCard item) {
        bindData(helper,item);
    }

    protected void bindData(@NonNull BaseViewHolder holder, ZraHomeCard item) {

        if(item == null) {
            return;
        }

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getUpdateTime());
        // With no tips the icon is gone and its click handler removed, so a recycled row cannot
        // open the previous card's tips.
        if(ListUtil.isEmpty(item.getTips())) {
            holder.setGone(R.id.iv_tips,true);
            holder.getView(R.id.iv_tips).setOnClickListener(null);
        }else {
            holder.setGone(R.id.iv_tips,false);
            holder.getView(R.id.iv_tips).setOnClickListener(v -> showTipsDialog(item,v));
        }
        // dataValue is an int, so it is turned into text here; passing the int itself would pick
        // the overload that reads a string resource id.
        holder.setText(R.id.tv_offer_score,String.valueOf(item.getDataValue()));
        holder.setText(R.id.tv_task_rate,item.getGoalRate());
        holder.setText(R.id.tv_time_rate,item.getTimeRate());

        ArcSeekBar progressView = holder.getView(R.id.progressView);
        // goalValue is shown as text, goalNum goes to setProgress and timeNum goes to
        // setTargetProgress.
        progressView.setThemOverProgressValue(String.valueOf(item.getGoalValue()));
        progressView.setProgress(item.getGoalNum());
        progressView.setTargetProgress(item.getTimeNum());

        // Color.parseColor throws on a malformed string, which skips the remaining colour calls
        // while colours set before it stay applied. For example, a bad goalColor leaves the
        // progress colour set but applies no normal, thumb, target or circle colours.
        try {
            progressView.setProgressColor(Color.parseColor(item.getDataColor()));
            progressView.setNormalColor(Color.parseColor(item.getGoalColor()));
            progressView.setThumbColor(Color.parseColor(item.getGoalColor()));
            progressView.setTargetProgressColor(Color.parseColor(item.getTimeColor()));
            ImageView ivCircleOfferScore = holder.getView(R.id.iv_circle_offer_score);
            ImageView ivCircleTaskRate = holder.getView(R.id.iv_circle_task_rate);
            ivCircleOfferScore.setColorFilter(Color.parseColor(item.getDataColor()));
            ivCircleTaskRate.setColorFilter( Color.parseColor(item.getTimeColor()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = holder.getView(R.id.rv_detail_data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // A new inner adapter is built on each bind and given the card's today list.
        ZraHomeDataDayDateAdapter adapter = new ZraHomeDataDayDateAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setNewInstance(item.getToDayDataList());
        PictureView pictureView = holder.getView(R.id.picture_view);
        pictureView.setImageUri(item.getTitleBaseImg()).display();

    }

    /**
     * Shared by all rows and created lazily; its title is set only on creation.
     */
    private TipsDialog tipsDialog;

    private void showTipsDialog(ZraHomeCard item,View v){
        VdsAgent.lambdaOnClick(v);
        if(tipsDialog==null){
            tipsDialog=new TipsDialog(getContext());
            tipsDialog.setTitle("数据说明");
        }
        // The dialog is shown first and its data set afterwards, each time with the tapped card's
        // tips.
        tipsDialog.show();
        tipsDialog.setData(item.getTips());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
