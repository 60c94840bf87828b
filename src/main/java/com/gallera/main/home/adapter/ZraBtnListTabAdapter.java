/*
 * Shows a row of action buttons from WaitingEventOrderItemBean.ButtonBean in a RecyclerView and
 * acts on taps. Binding gives three specific button texts a highlighted style and every other text
 * a plain one. A tap on a button of type "callphone" goes to the listener set by
 * setOnItemBtnClickListener and is reported to the SensorsData click tracker. Any other tap turns
 * the button's JSON parameters into a Bundle and opens the button's URI through ActivityRouter.
 * updateTab swaps the list and rebinds every row.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Set;

/**
 * @Description 控件的列表
 */
public class ZraBtnListTabAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WaitingEventOrderItemBean.ButtonBean> buttonList;
    /**
     * Invoked only for callphone buttons; while it is null, such a tap is just tracked and nothing
     * else happens.
     */
    private ZraBtnListTabAdapter.BtnItemClickListener btnItemClickListener;
    private ZraBtnListTabAdapter.ItemClickListener itemClickListener;

    public ZraBtnListTabAdapter(Context context, List<WaitingEventOrderItemBean.ButtonBean> buttonList) {
        this.context = context;
        this.buttonList = buttonList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout attributes on the layout's root element are not
        // applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.zra_btn_list_tab_adapter, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any text or click handler is set on the row.
        WaitingEventOrderItemBean.ButtonBean buttonBean = buttonList.get(position);
        if (buttonBean == null) {
            return;
        }
        // Exact text match: only these three labels get the highlight colour and background. Both
        // branches set both properties, so a reused holder never keeps the other style.
        if (TextUtils.equals(buttonBean.getButtonText(), "完成带看") || TextUtils.equals(buttonBean.getButtonText(), "录入首次跟进") || TextUtils.equals(buttonBean.getButtonText(), "录入跟进")) {
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.zra_select1_type_adapter_color));
            ((ItemViewHolder) holder).titleView.setBackgroundResource(R.drawable.zra_btn_list_tab_adapter_drawable_2);
        } else {
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.renew_gain_level_detail_activity_color));
            ((ItemViewHolder) holder).titleView.setBackgroundResource(R.drawable.zra_btn_list_tab_adapter_drawable);
        }

        ((ItemViewHolder) holder).titleView.setText(buttonBean.getButtonText());
        // A new listener is attached on each bind and captures this buttonBean, so a tap acts on
        // the entry most recently bound to the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Case-sensitive match; a type such as "CallPhone" falls to the routing branch
                // instead.
                if (TextUtils.equals(buttonBean.getButtonType(), "callphone")) {
                    if (btnItemClickListener != null) {
                        btnItemClickListener.OnBtnItemClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    //按钮跳转到对应的页面
                    handleButtonClick(buttonBean);
                }
            }
        });

    }

    /**
     * Parameters are read only when getButtonParam() is non-blank; it must then be JSON. Numeric
     * values are stored as long, so 3.7 arrives as 3. Every other value must be a
     * JSON string, or the cast fails.
     */
    private void handleButtonClick(WaitingEventOrderItemBean.ButtonBean buttonBean) {
        Bundle bundle = new Bundle();
        if (StringUtils.notNull(buttonBean.getButtonParam()) && StringUtils.notNull(buttonBean.getButtonParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(buttonBean.getButtonParam().trim());
            // Each JSON key becomes a bundle key. For example, {"id":12,"name":"a"} yields long id
            // 12 and string name "a".
            for (String key : jsonObject.keySet()) {
                Object value = jsonObject.get(key);
                if (value instanceof Number) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else {
                    bundle.putString(key, (String) value);
                }
            }
        }

        Set<String> keySet = bundle.keySet();
        JSONObject kv = new JSONObject();
        for (String key : keySet) {
            Object obj = bundle.get(key);
            kv.put(key, obj);
        }

        // Runs even for a blank URI.
        ActivityRouter.open(context, buttonBean.getButtonUri(), bundle);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a holder created for
        // one position is only ever rebound to that same position.
        return position;
    }

    /**
     * 更新数据
     *
     * @param tab
     */
    public void updateTab(List<WaitingEventOrderItemBean.ButtonBean> tab) {
        // Keeps the caller's list itself rather than a copy, then rebinds every row.
        this.buttonList = tab;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list report zero items.
        if (buttonList == null || buttonList.size() == 0) {
            return 0;
        }
        return buttonList.size();
    }

    //自定义接口或实现：

    //条目点击事件
    public interface ItemClickListener {
        //点击事件对应着的是index
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemBtnClickListener(BtnItemClickListener btnItemClickListener) {
        this.btnItemClickListener = btnItemClickListener;
    }

    /**
     * Receives the tapped row view for buttons whose type is "callphone".
     */
    public interface BtnItemClickListener {
        void OnBtnItemClick(View view);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //自定义的ItemViewHolder
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RelativeLayout layout;

        /**
         * Looks up the title view and its container once per created holder.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title_text);
            layout = itemView.findViewById(R.id.tab_container_2);
        }
    }
}
