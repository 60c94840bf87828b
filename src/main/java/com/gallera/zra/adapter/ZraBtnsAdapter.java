/*
 * Shows ButtonBean entries as styled buttons, each opening a router URI when tapped. Binding picks
 * a blue style for three specific route URIs and a grey style for all others. A click runs
 * openButtonRoute, which turns the button's JSON parameter string into a Bundle and passes it with
 * the URI to ActivityRouter.open, with VdsAgent and SensorsDataAutoTrackHelper hooks around every
 * click.
 */
package com.gallera.zra.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Set;

public class ZraBtnsAdapter extends RecyclerView.Adapter {

    /**
     * Context used to inflate rows, resolve colours and start routes.
     */
    private Context context;
    /**
     * Backing list, read on each bind and count; it may be null, which getItemCount treats as
     * empty.
     */
    private List<ZraCustomersDetailBean.ButtonBean> buttons;

    public interface ButtonItemClickListener {
        public void OnItemClick(View v, RecyclerView.ViewHolder viewHolder, int pos);
    }

    public ZraBtnsAdapter(Context context, List<ZraCustomersDetailBean.ButtonBean> buttons) {
        this.context = context;
        this.buttons = buttons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载ItemView的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_zra_btns, null);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ZraCustomersDetailBean.ButtonBean button = buttons.get(position);
        // A null entry returns early, so the row keeps whatever text, style and click listener its
        // holder last had.
        if (button == null) {
            return;
        }

        // 跟进状态
        if ("zaldevexCustomer://zraModule/ZraTakeLookActivity".equals(button.getButtonUri()) ||
                "zaldevexCustomer://zraModule/ZraFollowInformationActivity".equals(button.getButtonUri()) ||
                "zaldevexCustomer://zraModule/ZraReviewResultActivity".equals(button.getButtonUri())) {
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context,R.color.b_1));
            ((ItemViewHolder) holder).backgroundView.setBackgroundResource(R.drawable.shape_white_blue_100_4_r);
        } else {
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context,R.color.f_3));
            ((ItemViewHolder) holder).backgroundView.setBackgroundResource(R.drawable.shape_white_gray_100_4_r);
        }


        ((ItemViewHolder) holder).titleView.setText(button.getButtonText());
        // The listener captures this bind's button, and each bind installs a new listener that
        // replaces the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                openButtonRoute(button);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Builds the route arguments: for a param of {"id":12,"name":"a"}, id is stored with putLong
     * as 12 and name with putString, and the URI is then opened with that Bundle.
     */
    private void openButtonRoute(ZraCustomersDetailBean.ButtonBean button) {
        Bundle bundle = new Bundle();
        // Parsing runs only when StringUtils.notNull accepts both the raw and the trimmed string;
        // otherwise the route opens with an empty Bundle.
        if (StringUtils.notNull(button.getButtonParam()) && StringUtils.notNull(button.getButtonParam().trim())) {
            JSONObject news = JSONObject.parseObject(button.getButtonParam().trim());
            for (String key : news.keySet()) {
                Object value = news.get(key);
                // Every number, integer or decimal, becomes a long, so 3.7 arrives as 3; any other
                // value is cast to String.
                if (value instanceof Number) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else {
                    bundle.putString(key, (String) value);
                }
            }
        }
        Set<String> bundleKeys = bundle.keySet();
        JSONObject json = new JSONObject();
        for (String k : bundleKeys) {
            json.put(k, bundle.get(k));
        }
        ActivityRouter.open(context, button.getButtonUri(), bundle);

    }

    /**
     * Replaces the list reference and redraws every row; the new list is used as passed.
     */
    public void updateTab(List<ZraCustomersDetailBean.ButtonBean> tabBeanList) {
        this.buttons = tabBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0.
        return buttons == null || buttons.size() == 0 ? 0 : buttons.size();
    }


    //定义ItemView的类
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RelativeLayout backgroundView;

        public ItemViewHolder(View item) {
            super(item);
            titleView = item.findViewById(R.id.tv_btn_text);
            backgroundView = item.findViewById(R.id.rl_btn_bg);
        }
    }

    private ButtonItemClickListener itemClickListener;

    public void setOnItemClickListener(ButtonItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only hands a recycled holder
        // back to the same position.
        return position;
    }
}
