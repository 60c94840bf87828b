/*
 * Binds a list of house entries into cards that show type, shelf state, a configuration-order
 * warning, status, address, a detail line, price and manager. The list given to the constructor is
 * kept by reference, not copied, so the caller's changes appear after a notify call; a null list
 * counts as zero rows. Each bound card shows or hides badges based on integer flags on the item.
 * The holder looks up every view by id once.
 */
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

public class ReleasedHouseAdapter extends RecyclerView.Adapter<ReleasedHouseAdapter.MyHolder> {
    private Context context;
    private List<HousebookResult.Housebook.HousebookItem> houses;

    public ReleasedHouseAdapter(Context context, List<HousebookResult.Housebook.HousebookItem> list) {
        this.context = context;
        this.houses = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent, so the layout_ attributes on the item root are applied.
        return new MyHolder(LayoutInflater.from(this.context).inflate(R.layout.released_house_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyHolder myHolder, int i) {
        // Holders are not recycled, so each bound card starts from the freshly inflated layout.
        // The branches below set some views to GONE without a matching VISIBLE in the other
        // branches, and they rely on that fresh start.
        myHolder.setIsRecyclable(false);
        HousebookResult.Housebook.HousebookItem housebookItem = this.houses.get(i);
        // A null item leaves the inflated layout as it is.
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
        // Types 0 and 1 get labels and decide whether the 7-day view count shows: type 0 hides it,
        // and type 1 fills it in and shows it. Any other type hides the type label and leaves the
        // count layout as inflated.
        if (housebookItem.getType() == 0) {
            myHolder.typeView.setText("退租");
            myHolder.viewCountLayout.setVisibility(View.GONE);
        } else if (housebookItem.getType() == 1) {
            typeText.setText("新收");
            myHolder.view7DaysView.setText(String.valueOf(housebookItem.getView7daysNum()));
            myHolder.viewCountLayout.setVisibility(View.VISIBLE);
        } else {
            typeText.setVisibility(View.GONE);
        }
        // An isShelf of 0 shows the off-shelf badge; any other value hides it.
        if (housebookItem.getIsShelf() == 0) {
            shelfText.setVisibility(View.VISIBLE);
            shelfText.setText("已下架");
        } else {
            shelfText.setVisibility(View.GONE);
        }
        // A hasConfigOrder of 0 shows the missing-configuration text; any other value hides it.
        if (housebookItem.getHasConfigOrder() == 0) {
            configOrderText.setText("缺失配置单");
        } else {
            configOrderText.setVisibility(View.GONE);
        }
        statusText.setText(housebookItem.getHouseStatusName());
        addressText.setText(housebookItem.getRatingAddress());
        // Example: version A, floor 3 of 18 and size 25 give "A | 3/18 | 25m²"; the values are
        // joined exactly as the getters return them.
        myHolder.detailView.setText(housebookItem.getZaldevexVersionName() + " | " + housebookItem.getFloor() + "/" + housebookItem.getFloorTotal() + " | " + housebookItem.getSize() + "m²");
        // Example: price 2500 with unit u gives "¥2500/u".
        myHolder.priceView.setText("¥" + housebookItem.getPrice() + "/" + housebookItem.getPriceUnit());
        myHolder.managerView.setText(housebookItem.getManagerName());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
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
            this.typeView = (TextView) view.findViewById(R.id.type_view);
            this.shelfView = (TextView) view.findViewById(R.id.shelf_view);
            this.statusView = (TextView) view.findViewById(R.id.status_view_3);
            this.nameView = (TextView) view.findViewById(R.id.name_view_9);
            this.configOrderView = (TextView) view.findViewById(R.id.config_order_view);
            this.addressView = (TextView) view.findViewById(R.id.tv_house_address);
            this.detailView = (TextView) view.findViewById(R.id.detail_view);
            this.priceView = (TextView) view.findViewById(R.id.price_view_2);
            this.dateView = (TextView) view.findViewById(R.id.date_view);
            this.view7DaysView = (TextView) view.findViewById(R.id.view7_days_view);
            this.viewCountLayout = (RelativeLayout) view.findViewById(R.id.view_count_layout);
            this.divider = view.findViewById(R.id.placeholder_view);
            this.extraView = (TextView) view.findViewById(R.id.tv_manager_2);
            this.managerView = (TextView) view.findViewById(R.id.tv_manager_name);
            this.footerView = (TextView) view.findViewById(R.id.footer_view_2);
        }
    }
}
