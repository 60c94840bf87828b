/*
 * Binds house listings to list rows and switches each row between a detail-and-checkbox mode and a
 * VR-launch mode, based on fromType. Selection is stored on the models themselves in their check
 * field, so the owner of the list reads the picked houses from the same objects. VR taps go to the
 * caller's HouseClickListener, and detail taps open a house page through the router by invNo.
 * showTypePop lets the user pick a label for a single row.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.CustomerHouseRouter;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.gallera.housekeeperrent.view.AppointLabelPopWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseAdapter extends RecyclerView.Adapter<SearchHouseAdapter.HouseViewHolder> {
    /**
     * Replaced by the constructor argument and possibly null, in which case getItemCount reports
     * 0; the models' check and label fields are changed in place.
     */
    private List<PaladingHouseModel> houses = new ArrayList<>();
    private boolean checkable = true;
    Activity activity;
    private HouseClickListener clickListener;
    /**
     * The row that the shared type popup writes into; it is set on each showTypePop call because
     * the popup and its callback are created once and reused.
     */
    int selectedPosition;
    AppointLabelPopWindow typePopup;
    private String fromType;

    public SearchHouseAdapter(Activity activity, List<PaladingHouseModel> houses, String fromType, HouseClickListener clickListener) {
        this.activity = activity;
        this.houses = houses;
        this.fromType = fromType;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_searchhouse, parent, false);
        return new HouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
        // Because holders are recycled, every view state touched here is set on each bind: the
        // label area is cleared and hidden, and checkbox and button visibility are set in both
        // branches.
        PaladingHouseModel house = houses.get(position);
        holder.houseItem.setHouseInfoData(house);
        holder.subletText.setText(house.getSubletDocument());
        holder.houseItem.setTypeText(house.label);
        holder.houseItem.setShowTypeStyle();
        holder.labelLayout.removeAllViews();
        holder.labelLayout.setVisibility(View.GONE);
        // The three IM VR modes hide the checkbox and detail button and show the VR button; any
        // other fromType, including null, shows the checkbox and detail button.
        if ("imChatVr".equals(fromType) || "imChatVrPractice".equals(fromType) || "imChatVrExam".equals(fromType)) {
            holder.houseItem.setShowCheckBox(View.GONE);
            holder.vrButton.setVisibility(View.VISIBLE);
            holder.detailButton.setVisibility(View.GONE);
        } else {
            holder.houseItem.setShowCheckBox(View.VISIBLE);
            holder.vrButton.setVisibility(View.GONE);
            holder.detailButton.setVisibility(View.VISIBLE);
        }
        // The button text depends on the mode; outside these three modes no text is set, and the
        // button is hidden anyway.
        if ("imChatVr".equals(fromType)) {
            holder.vrButton.setText("发起VR带看");
        } else if ("imChatVrPractice".equals(fromType)) {
            holder.vrButton.setText("发起VR练习");
        } else if ("imChatVrExam".equals(fromType)) {
            holder.vrButton.setText("发起VR考试");
        }
        holder.detailButton.setOnClickListener(view -> openHouseDetail(house, view));
        holder.vrButton.setOnClickListener(view -> onHouseClick(house, view));
        // In exam mode the selection is single: every model is cleared and then this one is set,
        // so tapping the same house again keeps it selected. Other modes toggle. A full notify
        // redraws the other rows that may have changed.
        holder.houseItem.setCheckBoxClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if ("imChatVrExam".equals(fromType)) {
                    for (PaladingHouseModel item : houses) {
                        item.check = false;
                    }
                    house.check = true;
                } else {
                    house.check = !house.check;
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Applied after the listener is attached, from the model's check field.
        holder.houseItem.setCheckStatus(house.check);
    }

    private void openHouseDetail(PaladingHouseModel house, View view) {
        VdsAgent.lambdaOnClick(view);
        // Opens the house page through the router with a URL constant and the listing's invNo as a
        // string.
        CustomerHouseRouter.getRouterInfo(activity, ApiUrls.toreadUrl, String.valueOf(house.invNo));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 选择房源后回调给IM
     */
    private void onHouseClick(PaladingHouseModel house, View view) {
        VdsAgent.lambdaOnClick(view);
        if (clickListener != null) {
            clickListener.onclick(house);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface HouseClickListener {
        void onclick(PaladingHouseModel house);
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    /**
     * The popup is built lazily once. Its callback writes the chosen bean's remark into label and
     * its value into labelValue of the row at selectedPosition when the item is picked, then
     * redraws.
     */
    public void showTypePop(int position) {
        selectedPosition = position;
        if (typePopup == null) {
            typePopup = new AppointLabelPopWindow(activity, new AppointLabelPopWindow.ItemClickListener() {
                @Override
                public void itemClickListener(CommonConfigBean bean) {
                    houses.get(selectedPosition).label = bean.getRemark();
                    houses.get(selectedPosition).labelValue = bean.getValue();
                    notifyDataSetChanged();
                }
            });
        }
        typePopup.show(true);
    }

    /**
     * Looks up the row's views once per holder so that binding reuses them.
     */
    class HouseViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        HouseInFoItemView houseItem;
        TextView subletText;
        TextView detailButton;
        TextView vrButton;
        FlowLayoutLimitLine labelLayout;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            labelLayout = rootView.findViewById(R.id.label);
            houseItem = rootView.findViewById(R.id.house_item);
            subletText = rootView.findViewById(R.id.pop_sublet);
            detailButton = rootView.findViewById(R.id.house_detail);
            vrButton = rootView.findViewById(R.id.vr_button);
        }
    }
}
