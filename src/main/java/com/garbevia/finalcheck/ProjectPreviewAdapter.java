/*
 * Shows one row per room cost entry in a RecyclerView. Binding a row fills its texts from the
 * entry, hides the style label when it is empty, prefixes the cost with ￥, shows each yes/no flag
 * as 是 or 否, and hides the cost when the adapter's isShowCost is "0". A row tap is forwarded to an
 * optional listener together with the tapped position and entry.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.FinalCostCheckBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProjectPreviewAdapter extends RecyclerView.Adapter<ProjectPreviewAdapter.MyViewHolder> {
    private Activity activity;
    private OnItemClickListener2 onItemClickListener;
    private List<FinalCostCheckBean.RoomCostList> roomCostList;
    /**
     * Applies to every row: only "0" hides the cost; null or any other value shows it.
     */
    private String isShowCost;

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position, FinalCostCheckBean.RoomCostList roomCostList);
    }

    public ProjectPreviewAdapter(Activity activity, String isShowCost, List<FinalCostCheckBean.RoomCostList> list) {
        this.activity = activity;
        this.roomCostList = list;
        this.isShowCost = isShowCost;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(13742)
        TextView tvBalconyArea;
        @BindView(13743)
        TextView tvBalconyType;
        @BindView(13745)
        TextView tvBathroomArea;
        @BindView(13775)
        TextView tvCentralAirConditioning;
        @BindView(13850)
        TextView tvDecorateStyle;
        @BindView(14139)
        TextView tvOwnBathroom;
        @BindView(14245)
        TextView tvRoomArea;
        @BindView(14246)
        TextView tvRoomCost;
        @BindView(14251)
        TextView tvRoomName;
        @BindView(14254)
        TextView tvRoomOrientation;
        @BindView(14451)
        TextView tvWhetherHeating;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.project_preview_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        FinalCostCheckBean.RoomCostList roomCostList = this.roomCostList.get(position);
        myViewHolder.tvRoomName.setText(roomCostList.roomName);
        // Visibility is set in both branches because holders are reused, and a row hidden earlier
        // must be shown again.
        if (HousekeeperUtils.isEmpty(roomCostList.roomStyleName)) {
            myViewHolder.tvDecorateStyle.setVisibility(View.GONE);
        } else {
            myViewHolder.tvDecorateStyle.setVisibility(View.VISIBLE);
            myViewHolder.tvDecorateStyle.setText(roomCostList.roomStyleName);
        }
        // A cost of "1200" shows "￥1200"; an empty cost shows an empty text instead of a bare ￥.
        myViewHolder.tvRoomCost.setText(HousekeeperUtils.isEmpty(roomCostList.cost) ? "" : "￥" + roomCostList.cost);
        myViewHolder.tvRoomArea.setText(roomCostList.usageArea);
        myViewHolder.tvRoomOrientation.setText(roomCostList.compartmentFace);
        // Only 1 reads as yes; 0 or any other value shows 否.
        myViewHolder.tvWhetherHeating.setText(roomCostList.isHeating == 1 ? "是" : "否");
        myViewHolder.tvCentralAirConditioning.setText(roomCostList.isAirCon == 1 ? "是" : "否");
        myViewHolder.tvOwnBathroom.setText(roomCostList.isBathroom == 1 ? "是" : "否");
        myViewHolder.tvBalconyArea.setText(roomCostList.balconyArea);
        myViewHolder.tvBathroomArea.setText(roomCostList.bathRoomArea);
        myViewHolder.tvBalconyType.setText(roomCostList.balconyTypeName);
        if ("0".equals(this.isShowCost)) {
            myViewHolder.tvRoomCost.setVisibility(View.GONE);
        } else {
            myViewHolder.tvRoomCost.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind and captures the position passed to this bind.
        myViewHolder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    private void handleItemClick(int position, View view) {
        VdsAgent.lambdaOnClick(view);
        OnItemClickListener2 onItemClickListener2 = this.onItemClickListener;
        // With no listener set, a tap only reaches the two tracking calls.
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(view, position, this.roomCostList.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<FinalCostCheckBean.RoomCostList> list = this.roomCostList;
        // A null list counts as empty, so no rows are bound and get(position) is never called on
        // it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Can be set or replaced at any time and takes effect on the next tap; null turns the callback
     * off.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener = onItemClickListener2;
    }
}
