/*
 * Shows the houses viewed in one take-look order: photo, name, source code, price, an optional
 * result and an optional lock status. The photo falls back to a default drawable when housePhoto
 * is empty, and otherwise ImageLoaderUtils loads it. Tapping the lock status opens a
 * TitleDescDialog with that house's lock detail title and description. If both are empty, a toast
 * appears instead. TakeLookAdapter creates one instance of this adapter per bound order row.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerTakeLookListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class TakeLookHouseListAdapter extends RecyclerView.Adapter<TakeLookHouseListAdapter.ItemViewHolder> {
    private List<CustomerTakeLookListBean.HouseListInfo> houseList;
    private Activity activity;

    public TakeLookHouseListAdapter(Activity activity,List<CustomerTakeLookListBean.HouseListInfo> houseList) {
        this.activity=activity;
        this.houseList = houseList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.hk_rent_item_take_look_house, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final CustomerTakeLookListBean.HouseListInfo houseListInfo = houseList.get(position);
        // The default image is set explicitly so a recycled row never keeps another house's photo
        // while it has none of its own.
        if (HousekeeperUtils.isEmpty(houseList.get(position).housePhoto)) {
            holder.housePhotoImage.setImageResource(R.drawable.hk_rent_ic_default_house);
        } else {
            ImageLoaderUtils.getInstance().loadImage(houseList.get(position).housePhoto, holder.housePhotoImage);
        }
        holder.houseNameText.setText(houseList.get(position).houseName);
        holder.houseCodeText.setText("房源编号：" + houseList.get(position).houseSourceCode);
        // The price is concatenated with the unit, so a housePrice of 2500 shows as "2500元".
        holder.priceText.setText(houseList.get(position).housePrice + "元");
        // Hidden when the result description is empty, so a reused row shows no stale result.
        if (!StringUtils.isEmpty(houseList.get(position).resultDesc)) {
            holder.resultText.setVisibility(View.VISIBLE);
            holder.resultText.setText(houseList.get(position).resultDesc);
        } else {
            holder.resultText.setVisibility(View.GONE);
        }

        // The lock status is shown when a description exists. Otherwise the view is hidden.
        if (!HousekeeperUtils.isEmpty(houseList.get(position).lockStatusDesc)) {
            holder.lockStatusText.setVisibility(View.VISIBLE);
            holder.lockStatusText.setText(houseList.get(position).lockStatusDesc);
        } else {
            holder.lockStatusText.setVisibility(View.GONE);
        }

        // The listener looks up the house by the position captured at bind time. The hidden view
        // takes no clicks while it is GONE.
        holder.lockStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // The dialog is filled before the check below but is shown only when the title or
                // the description is non-empty.
                TitleDescDialog desCdialog = new TitleDescDialog(activity);

                desCdialog.setTitle(houseList.get(position).lockDetailTitle);
                desCdialog.setDesc(houseList.get(position).lockDetailDesc);

                // Both empty means there is nothing to explain, so the toast "暂无说明" is shown
                // instead of an empty dialog.
                if (HousekeeperUtils.isEmpty(houseList.get(position).lockDetailTitle) && HousekeeperUtils.isEmpty(houseList.get(position).lockDetailDesc)) {
                    ToastUtils2.showToast("暂无说明");
                } else {
                    desCdialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty house list gives zero rows.
        return houseList == null || houseList.size() == 0 ? 0 : houseList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView houseNameText;
        private TextView houseCodeText;
        private ImageView housePhotoImage;
        private TextView priceText;
        private TextView resultText;
        private TextView lockStatusText;

        /**
         * Finds each view once when the holder is created. Binding only sets data and visibility
         * on these cached references.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            houseNameText = itemView.findViewById(R.id.text_housename);
            houseCodeText = itemView.findViewById(R.id.house_code_text);
            housePhotoImage = itemView.findViewById(R.id.image_houseimg);
            priceText = (TextView) itemView.findViewById(R.id.text_money);
            resultText = itemView.findViewById(R.id.result_text);
            lockStatusText = itemView.findViewById(R.id.base_locked_status);
        }

    }
}
