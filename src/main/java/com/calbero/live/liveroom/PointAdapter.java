/*
 * The concrete adapter for live-room points. It maps each LivePointItem to view type 1 for a house
 * or 2 for a village and inflates the matching holder. It also passes the screen density and width
 * to every holder it creates.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import com.calbero.R;
import com.calbero.model.LivePointItem;

public class PointAdapter extends BaseAdapter<LivePointItem, BasePointViewHolder> {

    // ViewType
    private final int houseType = 1, villageType = 2;

    private DisplayMetrics displayMetrics;

    @Override
    protected int getItemViewTypeOf(LivePointItem livePointItem) {
        return getPointViewType(livePointItem);
    }

    @Override
    protected BasePointViewHolder createViewHolder(int viewType, LayoutInflater inflater) {
        return createPointViewHolder(viewType, inflater);
    }

    public PointAdapter(Context context) {
        super(context);

        displayMetrics = context.getResources().getDisplayMetrics();
    }

    protected BasePointViewHolder createPointViewHolder(int viewType, LayoutInflater inflater) {
        BasePointViewHolder viewHolder = null;
        switch (viewType) {
            case houseType:
                viewHolder = new PointHouseViewHolder(inflater.inflate(R.layout.live_item_point_house, null));
                break;
            case villageType:
                viewHolder = new PointVillageViewHolder(inflater.inflate(R.layout.live_item_point_village, null));
                break;
        }
        if (viewHolder != null) {
            // Density is set right after creation, before any bind uses it for pixel sizes.
            viewHolder.setDensity(displayMetrics.density, displayMetrics.widthPixels);
        }

        return viewHolder;
    }

    protected int getPointViewType(LivePointItem livePointItem) {
        // An item that is neither a house nor a village gets type 0, which has no case in
        // createPointViewHolder.
        int viewType = 0;
        if (livePointItem.isHouse()) {
            viewType = houseType;
        } else if (livePointItem.isVillage()) {
            viewType = villageType;
        }

        return viewType;
    }

}
