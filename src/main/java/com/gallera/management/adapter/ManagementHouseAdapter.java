/*
 * Lists rooms as rows showing thumbnail, name, labels, price and an optional vacancy block, and
 * opens a room's detail page on tap. bindData replaces the list. Each ManagementHouseViewHolder
 * binds one HouseItemBean and reads the adapter's selectionMode to show or hide its selection
 * marker. A tap navigates through ActivityRouter only when the item's invId is numeric.
 */
package com.gallera.management.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallera.management.R;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 房源adapter
 */
public class ManagementHouseAdapter  extends RecyclerView.Adapter<ManagementHouseAdapter.ManagementHouseViewHolder> {

    private List<ManagementSearchRoomBean.HouseItemBean> houses;
    /**
     * Read on every bind, so rows already on screen pick up a change only after the adapter is
     * notified.
     */
    public boolean selectionMode = false;

    /**
     * A null list is ignored and the previous rooms stay. Otherwise the list reference is stored
     * and all rows rebind.
     */
    public void bindData(List<ManagementSearchRoomBean.HouseItemBean> houseList) {
        if (houseList == null){
            return;
        }else{
            houses = houseList;
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ManagementHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManagementHouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_item_house,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManagementHouseViewHolder holder, int position) {
        // The holder does the binding and reads selectionMode through the outer adapter instance.
        ManagementSearchRoomBean.HouseItemBean houseItemBean = houses.get(position);
        holder.bindData(houseItemBean);
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }


    protected class ManagementHouseViewHolder extends RecyclerView.ViewHolder{
        private View selectView;
        private ImageView roomImage;
        private TextView roomNameText;
        private TextView labelsText;
        private TextView subLabelsText;
        private TextView vacancyIndicatorText;
        private TextView vacancyValueText;
        private TextView vacancyUnitText;
        private TextView sellPriceText;
        private TextView tagText;

        public ManagementHouseViewHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.select_view);
            roomImage = itemView.findViewById(R.id.room_image);
            roomNameText = itemView.findViewById(R.id.tv_name);
            labelsText = itemView.findViewById(R.id.tv_houseLabels);
            subLabelsText = itemView.findViewById(R.id.tv_houseSpecLabels);
            vacancyIndicatorText = itemView.findViewById(R.id.tv_vacancy_indicator);
            vacancyValueText = itemView.findViewById(R.id.tv_vacancy);
            vacancyUnitText = itemView.findViewById(R.id.tv_vacancy_unit);
            sellPriceText = itemView.findViewById(R.id.tv_sellPrice);
            tagText = itemView.findViewById(R.id.tv_tag);
        }


        public void bindData(ManagementSearchRoomBean.HouseItemBean item) {

            // A null item returns before anything, including the click listener, is set.
            if (item == null) {
                return;
            }

            itemView.setOnClickListener(v -> {
                onRoomClick(item, v);
            });
            // The marker follows the adapter-wide selectionMode. Glide then loads the thumbnail,
            // showing the default house drawable both while loading and on failure.
            selectView.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            //图片
            Glide.with(itemView.getContext())
                    .load(item.getRoomThumbnail())
                    .error(R.drawable.icon_zryz_house_def)
                    .placeholder(R.drawable.icon_zryz_house_def)
                    .into(roomImage);

            // The room name is parsed as HTML, so markup in it renders as styled text instead of
            // showing literally.
            roomNameText.setText(Html.fromHtml(item.getRoomName()));
            //标签
            labelsText.setText(TextUtils.join(" ", item.getLabels()));
            // Labels are joined with spaces and sub-labels with "|". For example, ["A","B"]
            // becomes "A B" and "A|B".
            subLabelsText.setText(TextUtils.join("|", item.getSubLabels()));

            sellPriceText.setText(item.getSellPrice());
            //空置期
            if (item.getVacancy() != null) {
                // The vacancy indicator, value and unit appear together only when the item has a
                // vacancy object. Otherwise all three are gone.
                vacancyIndicatorText.setVisibility(View.VISIBLE);
                vacancyValueText.setVisibility(View.VISIBLE);
                vacancyUnitText.setVisibility(View.VISIBLE);
                vacancyIndicatorText.setText(item.getVacancy().getIndicatorName());
                vacancyValueText.setText(item.getVacancy().getValue());
                vacancyUnitText.setText(item.getVacancy().getUnit());
            } else {
                vacancyIndicatorText.setVisibility(View.GONE);
                vacancyValueText.setVisibility(View.GONE);
                vacancyUnitText.setVisibility(View.GONE);
            }
            sellPriceText.setText(item.getSellPrice());
        }


        private void onRoomClick(ManagementSearchRoomBean.HouseItemBean item, View v) {
            // Navigation needs an invId that is non-empty and all digits. For example, "1024"
            // opens the detail route with int extra invId 1024, while "" or "A12" opens nothing.
            // The click is tracked either way.
            if (!TextUtils.isEmpty(item.getInvId()) && TextUtils.isDigitsOnly(item.getInvId())) {
                Bundle bundle = new Bundle();
                bundle.putInt("invId", Integer.parseInt(item.getInvId()));
                ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
