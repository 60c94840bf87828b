/*
 * Renders a list of scored evaluation items, each row showing the item's name above a five-cell
 * row of score tags. For each row, convert parses the item's current value into a level and builds
 * a nested VrEvaScoreAdapter over the shared list of five labels "0" to "4". That nested adapter
 * colors the first level cells and greys the rest. Tapping a cell writes the new level back into
 * the row's ScoreListDTO as a string, so the outer adapter's data holds the chosen scores. Cells
 * accept taps only when the item's isEnable returns true.
 */
package com.gallera.im.vr.studyandexam.evaluate;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.VrEvaModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * vr考试评价
 */
public class VrExamEvaAdapter extends BaseQuickAdapter<VrEvaModel.ScoreListDTO, BaseViewHolder> {

    /**
     * Context handed to each nested grid's layout manager.
     */
    Context mContext;

    public VrExamEvaAdapter(Context context) {
        super(R.layout.adapter_vr_simu_eva_layout);
        mContext = context;
        // Built once and shared by every row's nested adapter: five entries, one per cell, so each
        // grid always has five cells.
        scroreList = new ArrayList<>();
        //添加分值
        for (int i = 0; i < 5; i++) {
            scroreList.add(String.valueOf(i));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, VrEvaModel.ScoreListDTO item) {

        if (item == null) {
            return;
        }
        item.getCode();
        String name = item.getName();
        String value = item.getValue();


        helper.setText(R.id.tv_title, name);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_eva_score);
        //设置分值
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

        // A null or empty value leaves the level at 0, which greys all five cells; for example "3"
        // gives level 3 and colors cells 0 to 2.
        int parseInt = 0;
        if (!TextUtils.isEmpty(value)) {
            parseInt = Integer.parseInt(value);
        }
        // A new inner adapter is made on each bind, carrying the row's position so that taps can
        // find this row's item in getData().
        com.gallera.im.vr.studyandexam.evaluate.VrExamEvaAdapter.VrEvaScoreAdapter scoreAdapter
                = new com.gallera.im.vr.studyandexam.evaluate.VrExamEvaAdapter.VrEvaScoreAdapter(helper.getAdapterPosition(), parseInt);
        recyclerView.setAdapter(scoreAdapter);
        scoreAdapter.setNewInstance(scroreList);


    }

    private List<String> scroreList;


    /**
     * Inner, non-static class so it can read the outer adapter's data through
     * VrExamEvaAdapter.this.
     */
    class VrEvaScoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Current level, the count of leading cells shown in color; only 0 to 5 match a case, and
         * any other value sets no background.
         */
        private int mEvaIndex;
        private int mPosition;


        public VrEvaScoreAdapter(int position, int evaIndex) {
            super(R.layout.item_eva_score);
            this.mEvaIndex = evaIndex;
            this.mPosition = position;
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int adapterPosition = helper.getAdapterPosition();
            // Each level has its own color, given to cell positions below the level: level 2
            // colors positions 0 and 1 orange and greys positions 2 to 4.
            switch (mEvaIndex) {
                case 0:
                    helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    break;
                case 1:
                    if (adapterPosition == 0) {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_red_bg);
                    } else {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    }
                    break;
                case 2:
                    if (adapterPosition <= 1) {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_orange_bg);
                    } else {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    }
                    break;
                case 3:
                    if (adapterPosition <= 2) {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_yellow_bg);
                    } else {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    }
                    break;
                case 4:
                    if (adapterPosition <= 3) {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_blue_bg);
                    } else {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    }
                    break;
                case 5:
                    if (adapterPosition <= 4) {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_green_bg);
                    } else {
                        helper.setBackgroundResource(R.id.tv_score, R.drawable.icon_shape_vr_tag_unenable_bg);
                    }
                    break;
            }
            // mPosition was captured when the outer row was bound, so it indexes the item that
            // this grid belongs to.
            VrEvaModel.ScoreListDTO scoreListDTO = VrExamEvaAdapter.this.getData().get(mPosition);
            helper.getView(R.id.tv_score).setEnabled(scoreListDTO.isEnable());
            helper.getView(R.id.tv_score).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // adapterPosition was captured at bind time; tapping position 2 sets level 3,
                // stores "3" in the item and rebinds the cells so their colors follow.
                mEvaIndex = adapterPosition + 1;
                scoreListDTO.setValue(String.valueOf(mEvaIndex));
                // Redraws only this grid's five cells; the outer list is not notified.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }
    }
}
