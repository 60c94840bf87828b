package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.base.HousebookResult;

import java.util.List;

/**
 * House list rows: type tag, delisted and missing-config tags, status, address, a detail line,
 * price and manager.
 */
public class ReleasedHouseAdapter extends RecyclerView.Adapter<ReleasedHouseAdapter.MyHolder> {
    private Context context;
    /**
     * Held by reference, not copied; changes to the caller's list need a notify to show.
     */
    private List<HousebookResult.Housebook.HousebookItem> houses;

    public ReleasedHouseAdapter(Context context, List<HousebookResult.Housebook.HousebookItem> list) {
        this.context = context;
        this.houses = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent, so the layout_ attributes on the item root are applied.
        return new MyHolder(LayoutInflater.from(this.context).inflate(2131562923, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyHolder myHolder, int i) {
        // Holders are never recycled, so the branches below only need to hide views, never restore
        // them.
        myHolder.setIsRecyclable(false);
        HousebookResult.Housebook.HousebookItem housebookItem = this.houses.get(i);
        if (housebookItem == null) {
            return;
        }
        TextView typeText = myHolder.typeView;
        TextView shelfText = myHolder.shelfView;
        TextView statusText = myHolder.statusView;
        TextView nameText = myHolder.nameView;
        TextView configOrderText = myHolder.configOrderView;
        TextView addressText = myHolder.addressView;
        TextView footerText = myHolder.footerView;
        // Type 0 ("move out") hides the view count; type 1 ("newly received") shows the 7-day
        // views; any other type hides the type tag.
        if (housebookItem.getType() == 0) {
            myHolder.typeView.setText("退租");
            myHolder.viewCountLayout.setVisibility(8);
        } else if (housebookItem.getType() == 1) {
            typeText.setText("新收");
            myHolder.view7DaysView.setText(String.valueOf(housebookItem.getView7daysNum()));
            myHolder.viewCountLayout.setVisibility(0);
        } else {
            typeText.setVisibility(8);
        }
        // isShelf 0 shows the "delisted" tag.
        if (housebookItem.getIsShelf() == 0) {
            shelfText.setVisibility(0);
            shelfText.setText("已下架");
        } else {
            shelfText.setVisibility(8);
        }
        // hasConfigOrder 0 shows the "missing config order" tag. Otherwise the tag is hidden.
        if (housebookItem.getHasConfigOrder() == 0) {
            configOrderText.setText("缺失配置单");
        } else {
            configOrderText.setVisibility(8);
        }
        statusText.setText(housebookItem.getHouseStatusName());
        addressText.setText(housebookItem.getRatingAddress());
        // Example: floor 3 of 18, size 25 gives "<version> | 3/18 | 25m²". Below, price 2500 with
        // unit "month" gives "¥2500/month".
        myHolder.detailView.setText(housebookItem.getZaldevexVersionName() + " | " + housebookItem.getFloor() + "/" + housebookItem.getFloorTotal() + " | " + housebookItem.getSize() + "m²");
        myHolder.priceView.setText("¥" + housebookItem.getPrice() + "/" + housebookItem.getPriceUnit());
        myHolder.managerView.setText(housebookItem.getManagerName());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list shows zero rows.
        if (this.houses == null) {
            return 0;
        }
        return this.houses.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView addressView;
        TextView configOrderView;
        TextView dateView;
        View divider;
        TextView extraView;
        TextView managerView;
        TextView nameView;
        TextView priceView;
        TextView shelfView;
        TextView statusView;
        TextView typeView;
        TextView view7DaysView;
        TextView detailView;
        TextView footerView;
        RelativeLayout viewCountLayout;

        public MyHolder(View view) {
            super(view);
            this.typeView = (TextView) view.findViewById(2131379184);
            this.shelfView = (TextView) view.findViewById(2131379566);
            this.statusView = (TextView) view.findViewById(2131376915);
            this.nameView = (TextView) view.findViewById(2131378839);
            this.configOrderView = (TextView) view.findViewById(2131374261);
            this.addressView = (TextView) view.findViewById(2131375133);
            this.detailView = (TextView) view.findViewById(2131375158);
            this.priceView = (TextView) view.findViewById(2131377675);
            this.dateView = (TextView) view.findViewById(2131379433);
            this.view7DaysView = (TextView) view.findViewById(2131379437);
            this.viewCountLayout = (RelativeLayout) view.findViewById(2131370232);
            this.divider = view.findViewById(2131380341);
            this.extraView = (TextView) view.findViewById(2131376012);
            this.managerView = (TextView) view.findViewById(2131376017);
            this.footerView = (TextView) view.findViewById(2131372739);
        }
    }
}
