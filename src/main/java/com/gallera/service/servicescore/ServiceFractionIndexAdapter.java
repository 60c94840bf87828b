/*
 * Binds each score item into a row showing its title, score and tip, draws the score in a bundled
 * bold font, and passes taps on the row's tip icon to a listener as the row's adapter position.
 * The font is loaded from assets once in the constructor and shared by every row, and convert
 * hands each bind to bindItem.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.service.servicescore.model.ServiceScoreDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 服务分指标
 */
public class ServiceFractionIndexAdapter extends BaseQuickAdapter<ServiceScoreDetail.ScoresBean, BaseViewHolder> {

    private Context context;
    /**
     * Created once per adapter, so every bound row reuses the same Typeface instance.
     */
    private Typeface typeface;

    public ServiceFractionIndexAdapter(Context context) {
        super(R.layout.item_service_fraction_index);
        this.context = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(final BaseViewHolder holder, ServiceScoreDetail.ScoresBean item) {
        holder.setText(R.id.tv_title, item.getPopTitle())
                .setText(R.id.tv_fraction_score, String.valueOf(item.getScore()))
                .setText(R.id.tv_details, item.getScoreTip());

        TextView tvScore = holder.getView(R.id.tv_fraction_score);
        tvScore.setTypeface(typeface);
        //查看扣分弹层
        ImageView ivTips = holder.getView(R.id.iv_tips);
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after rows are bound still gets taps; with none set, the tap is only tracked.
        ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tipsListener != null) {
                    // getAdapterPosition is read at click time, so the reported position matches
                    // the row's current place in the list even if items moved after binding.
                    tipsListener.onClick(holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private TipsClickListener tipsListener;

    public void setOnIvTipsListener(TipsClickListener listener) {

        this.tipsListener = listener;

    }

    public interface TipsClickListener {
        void onClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceScoreDetail.ScoresBean item) {
        bindItem(helper, item);
    }

}
