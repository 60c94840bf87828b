/*
 * Binds vacancy figures as cells. Each cell shows a value in the bold DIN font and a caption, and
 * a right divider is hidden on every third cell. A caption with routing data is drawn in a link
 * color and opens the routed page on click. Other captions only report the click to the analytics
 * SDKs. Each position is also its own view type and item id.
 */
package com.gallera.management.adapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;
import com.gallera.management.model.InventoryVacantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class InventoryVacantAdapter extends BaseQuickAdapter<InventoryVacantModel.SubListBean, BaseViewHolder> {



    public InventoryVacantAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryVacantModel.SubListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, InventoryVacantModel.SubListBean bean) {
        if (bean == null) {
            return;
        }
        // The font is loaded from assets on every bind. The asset must exist, or createFromAsset
        // throws.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        //数值
        ZOTextView tvValue = holder.getView(R.id.atom_value);
        tvValue.setText(bean.getValue());
        tvValue.setTypeface(typeFace);
        //提示语
        holder.setText(R.id.tv_atom_value,bean.getText());
        // Positions are zero-based, so (position + 1) % 3 == 0 holds at positions 2, 5, 8 and so
        // on. Those cells hide the right divider, and every other cell shows it.
        if((holder.getAdapterPosition()+1)%3 == 0){
            holder.setGone(R.id.view_right,true);
        }else{
            holder.setGone(R.id.view_right,false);
        }
        TextView textView = (TextView)holder.findView(R.id.tv_atom_value);
        InventoryVacantModel.SubListBean.RoutingBean routingBean = bean.routing;
        if (routingBean == null) {
            holder.setTextColor(R.id.tv_atom_value, ContextCompat.getColor(getContext(), R.color.color_333333));
            // A listener is set even without routing. This replaces any routed listener from an
            // earlier bind of the same view, so a click here only reports analytics.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Only routed cells enlarge the value text, to 16dp.
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.setTextColor(R.id.tv_atom_value, ContextCompat.getColor(getContext(), R.color.color_007AFF));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // Opens the routing string with an empty bundle, then reports the click to
                    // analytics.
                    ActivityRouter.open(getContext(), routingBean.routing, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
