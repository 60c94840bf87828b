/*
 * Shows a list of entry items as cards in a RecyclerView. Each card has the owner name, tags after
 * the name, a bottom tag strip, the address, an optional valid time, a key icon and a colored
 * state label. The accept and reject buttons send "1" or "0" plus the item's busOppId to the
 * listener set through setListener. Tapping the detail area opens the detail screen for the item's
 * houseId. Holders are recycled, so every bind clears the tag layouts and sets each visibility
 * again.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeeperhire.model.NewEntryBean;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 进场列表Adapter
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.ItemViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据list
     */
    List<NewEntryBean.DataListBean> dataList;

    /**
     * Optional. While it is null, the accept and reject clicks only run the analytics calls. It is
     * read when a click happens, so a listener set after binding still receives clicks.
     */
    private RejectOrAcceptListener listener;

    public interface RejectOrAcceptListener {
        /**
         * agreeFlag is "1" when the accept button is pressed and "0" when the reject button is
         * pressed. busoppId is the item's busOppId turned into a string.
         */
        void rejectOrAcceptCancel(String agreeFlag, String busoppId);
    }

    /**
     * The list reference is stored, not copied. getItemCount and onBindViewHolder read it
     * directly, so the caller changes rows by editing this list and then notifying the adapter.
     */
    public EntryAdapter(Context context, List<NewEntryBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is passed
        // only so the root's layout params are built.
        View view = LayoutInflater.from(context).inflate(R.layout.entry_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The item is fetched by position on each bind, so the click lambdas below capture this
        // row's bean.
        final NewEntryBean.DataListBean dataBean = dataList.get(position);
        holder.ownerNameView.setText(dataBean.ownerName);
        // Recycled holders still contain the previous row's tag views. Without this clear, tags
        // would pile up on each rebind.
        if (holder.markLayout != null) {
            holder.markLayout.removeAllViews();
        }
        if (holder.bottomMarkLayout != null) {
            holder.bottomMarkLayout.removeAllViews();
        }

        // 底部标签
        if (dataBean.bottomMarkList != null) {
            // Every tag except the last is followed by a "|" separator. For tags A, B, C the strip
            // becomes A | B | C. An empty or null list hides the strip instead.
            if (dataBean.bottomMarkList.size() > 0) {
                if (holder.bottomMarkLayout != null) {
                    holder.bottomMarkLayout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < dataBean.bottomMarkList.size(); i++) {
                    if (i == (dataBean.bottomMarkList.size() - 1)) {
                        if (holder.bottomMarkLayout != null) {
                            FlowTagViews.addBusoppTag(context, holder.bottomMarkLayout, dataBean.bottomMarkList.get(i),
                                    R.color.entry_adapter_color, R.color.paopan_home_activity_color);
                        }
                    } else {
                        if (holder.bottomMarkLayout != null) {
                            FlowTagViews.addBusoppTag(context, holder.bottomMarkLayout, dataBean.bottomMarkList.get(i),
                                    R.color.entry_adapter_color, R.color.paopan_home_activity_color);
                        }

                        if (holder.bottomMarkLayout != null) {
                            FlowTagViews.addBusoppTag(context, holder.bottomMarkLayout, "|",
                                    R.color.entry_adapter_color, R.color.paopan_home_activity_color);
                        }
                    }
                }
            } else {
                if (holder.bottomMarkLayout != null) {
                    holder.bottomMarkLayout.setVisibility(View.GONE);
                }
            }
        } else if (holder.bottomMarkLayout != null) {
            holder.bottomMarkLayout.setVisibility(View.GONE);
        }

        // 名称后标签
        ViewGroup.MarginLayoutParams tabParames = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 4dp right and top margins are converted to pixels once. The same params object is
        // then passed for every tag after the name.
        tabParames.rightMargin = DensityUtils.dip2px(context, 4);
        tabParames.topMargin = DensityUtils.dip2px(context, 4);
        // When markList is null, markLayout stays empty after the clear above and is not hidden.
        if (dataBean.markList != null) {
            for (int i = 0; i < dataBean.markList.size(); i++) {
                FlowTagViews.addTagDefaultMargin(context, holder.markLayout, dataBean.markList.get(i), tabParames);
            }
        }

        // When the address is null the text is simply cleared. No visibility change is made.
        holder.addressView.setText(dataBean.address);


        // 有效时间
        if (dataBean.validTime != null) {
            holder.validTimeView.setVisibility(View.VISIBLE);
            holder.validTimeView.setText(dataBean.validTime);
        } else {
            holder.validTimeView.setVisibility(View.GONE);
        }

        // 是否有钥匙
        if ("1".equals(dataBean.isKey)) {
            holder.keyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.keyIcon.setVisibility(View.INVISIBLE);
        }

        //状态 0=待跟进 7=待预约量房 8=待量房 9=待报价 10=待签约 4=签约 11=签约中 5=核销 6=超时
        switch (String.valueOf(dataBean.state)) {
            case "0":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("待跟进");
                break;
            case "7":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("待预约量房");
                break;
            case "8":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("待量房");
                break;
            case "9":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("待报价");
                break;
            case "10":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("待签约");
                break;
            case "4":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("签约");
                break;
            case "11":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                holder.stateView.setText("签约中");
                break;
            case "5":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_4));
                holder.stateView.setText("核销");
                break;
            case "6":
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_2));
                holder.stateView.setText("超时");
                break;
            default:
                holder.stateView.setText("");
                break;
        }
        // Hidden on every bind, whatever the item holds.
        holder.extraLayout.setVisibility(View.GONE);

        // Click listeners are replaced on each bind, so a recycled holder never reports the bean
        // of the row it showed before.
        holder.acceptButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (listener != null) {
                listener.rejectOrAcceptCancel("1", String.valueOf(dataBean.busOppId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        holder.rejectButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (listener != null) {
                listener.rejectOrAcceptCancel("0", String.valueOf(dataBean.busOppId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        holder.detailLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Navigation uses houseId, while the accept and reject callbacks use busOppId.
            BusoppNavigator.startEntryBusoppDetailActivity(context, String.valueOf(dataBean.houseId));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }


    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows. Otherwise the result is the list size.
        return (dataList == null || dataList.size() == 0) ? 0 : dataList.size();
    }

    /**
     * Each view is looked up once when the holder is created and is then reused on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        // 名字后面标签
        private FlowLayoutLimitLine markLayout;

        // 名字
        private TextView ownerNameView;

        // 钥匙
        private ImageView keyIcon;

        // 状态
        private TextView stateView;

        // 地址
        private TextView addressView;

        // 底部标签
        private FlowLayoutLimitLine bottomMarkLayout;

        // 到期时间
        private TextView validTimeView;

        // 额外布局
        private LinearLayout extraLayout;

        // 接单
        private TextView acceptButton;

        // 拒绝
        private TextView rejectButton;

        // 点击查看房源信息
        private LinearLayout detailLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            markLayout = itemView.findViewById(R.id.mark_layout);
            ownerNameView = itemView.findViewById(R.id.owner_name_view);
            keyIcon = itemView.findViewById(R.id.key_icon);
            stateView = itemView.findViewById(R.id.state_view);
            addressView = itemView.findViewById(R.id.address_view);
            extraLayout = itemView.findViewById(R.id.extra_layout);
            bottomMarkLayout = itemView.findViewById(R.id.bottom_mark_layout);
            validTimeView = itemView.findViewById(R.id.valid_time_view);
            acceptButton = itemView.findViewById(R.id.accept_button);
            rejectButton = itemView.findViewById(R.id.reject_button_2);
            detailLayout = itemView.findViewById(R.id.detail_layout);
        }
    }

    /**
     * May be called at any time. Passing null stops the callbacks.
     */
    public void setListener(RejectOrAcceptListener listener) {
        this.listener = listener;
    }

}
