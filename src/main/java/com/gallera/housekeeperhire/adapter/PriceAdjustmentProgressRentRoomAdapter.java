/*
 * Lists the rooms of a price-adjustment progress record, showing room info, the rent price and the
 * real rent price, each price followed by "元". A null record is replaced by an empty one, so the
 * approve-status check in binding always has an object to read. The real price changes color only
 * when the approve status is 3.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间适配器
 */
public class PriceAdjustmentProgressRentRoomAdapter extends RecyclerView.Adapter {
    private List<PriceAdjustmentProgressBean.RoomVoListBean> roomList;
    private Context context;
    private PriceAdjustmentProgressBean progressBean;

    /**
     * roomList ends up as whatever getRoomList returns; getItemCount treats a null result as an
     * empty list.
     */
    public PriceAdjustmentProgressRentRoomAdapter(Context context, PriceAdjustmentProgressBean progressBean) {
        this.context = context;
        if (null == progressBean) {
            progressBean = new PriceAdjustmentProgressBean();
        }
        this.progressBean = progressBean;
        if (progressBean.getRoomList() == null) {
            roomList = new ArrayList<>();
        }
        roomList = progressBean.getRoomList();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.o_price_adjustment_progress_rent_room_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null room entry skips binding and leaves the holder's previous text in place.
        PriceAdjustmentProgressBean.RoomVoListBean data = roomList.get(position);
        if (null == data) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.roomInfoText.setText(data.getRoomInfo());
        // Plain concatenation: a rent price of 2500 displays as "2500元".
        itemViewHolder.rentPriceText.setText(data.getRentPrice() + "元");
        itemViewHolder.realPriceText.setText(data.getRealRentPrice() + "元");

        // Only status 3 sets a color; in other statuses the real price keeps the color it already
        // has.
        if (progressBean.getApproveStatus() == 3) {
            itemViewHolder.realPriceText.setTextColor(ContextCompat.getColor(context, R.color.text_4d));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty list.
        return (roomList != null && roomList.size() != 0) ? roomList.size() : 0;
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface ItemClickListener {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int pos);

    }

    /**
     * Caches the three text views of a room row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView roomInfoText;
        private TextView realPriceText;
        private TextView rentPriceText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            roomInfoText = itemView.findViewById(R.id.tv_room_info_rent);
            realPriceText = itemView.findViewById(R.id.tv_real_price);
            rentPriceText = itemView.findViewById(R.id.tv_rent_price);
        }
    }
}
