/*
 * Lists the rooms of a delivery, each row holding a title and a nested, non-scrolling four-column
 * picture grid. Every bind creates a fresh child adapter over the room's picture list and relays
 * its four callbacks to the outer HouseActionListener. setItemRefresh posts a full refresh through
 * a Handler and records which row's grid to notify again on rebind.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.deliverymanagement.HousePicture;

import java.util.List;

public class OwnerDeliveryHousePicAdapter extends BaseQuickAdapter<HousePicture, BaseViewHolder> {
    /**
     * Row whose child grid should be notified on its next bind; -1 means none is pending.
     */
    private int pendingRefreshPosition = -1;
    /**
     * Bound to the looper of the constructing thread. The message's what value is ignored, and
     * every message redraws all rows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();
        }
    };
    private HouseActionListener listener;
    private Context context;

    public OwnerDeliveryHousePicAdapter(List<HousePicture> showList, Context context) {
        super(R.layout.housek_bussopp_owner_beijian_item, showList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePicture item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HousePicture item) {
        if (item == null) {
            return;
        }
        // The add row is removed and the title bar is made invisible (BaseQuickAdapter's
        // setVisible(false)), so the title bar keeps its space.
        helper.setGone(R.id.rl_add, true);
        helper.setVisible(R.id.ll_title, false);
        // The room name is followed by a suffix giving the maximum picture count from
        // getMaxSize(), such as 6.
        helper.setText(R.id.tv_title, item.getRoomName() + "（最多" + item.getMaxSize() + "张）");
        RecyclerView rvPicture = helper.getView(R.id.rv_picture);
        // A new child adapter is made on each bind. It takes the row's current adapter position,
        // so the room index it reports is refreshed whenever the row is rebound.
        OwnerDeliveryHouseChilPicAdapter childPicAdapter = new OwnerDeliveryHouseChilPicAdapter(item.getPictureItemList(), helper.getAdapterPosition(), context);
        childPicAdapter.setListener(new OwnerDeliveryHouseChilPicAdapter.HouseChildActionListener() {
            @Override
            public void onAdd(int houseParentPos, int pos) {
                if (listener != null) {
                    listener.onAdd(houseParentPos, pos);
                }
            }

            @Override
            public void jumpIntoBigPic(int houseParentPos, int pos) {
                if (listener != null) {
                    listener.jumpIntoBigPic(houseParentPos, pos);
                }
            }

            @Override
            public void reUpload(int houseParentPos, int pos) {
                if (listener != null) {
                    listener.reUpload(houseParentPos, pos);
                }
            }

            @Override
            public void onDelete(int houseParentPos, int pos) {
                if (listener != null) {
                    listener.onDelete(houseParentPos, pos);
                }
            }
        });
        // Vertical scrolling is turned off so the nested grid lays out all its rows and never
        // scrolls inside the outer list.
        rvPicture.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPicture.setAdapter(childPicAdapter);
        // For example, setItemRefresh(2) sets the pending position to 2 and posts a refresh. When
        // row 2 is rebound, its new child grid is notified and the pending position goes back to
        // -1. Other rows leave the value alone.
        if (pendingRefreshPosition == helper.getAdapterPosition() && rvPicture.getAdapter() != null) {
            rvPicture.getAdapter().notifyDataSetChanged();
            pendingRefreshPosition = -1;
        }
    }

    public void setOnClickItemListener(HouseActionListener listener) {
        this.listener = listener;
    }

    /**
     * The position is also used as the message's what value, but the handler ignores it.
     */
    public void setItemRefresh(int housePos) {
        this.pendingRefreshPosition = housePos;
        handler.sendEmptyMessage(pendingRefreshPosition);
    }

    public interface HouseActionListener {
        void onAdd(int houseParentPos, int pos);
        void jumpIntoBigPic(int houseParentPos, int pos);
        void reUpload(int houseParentPos, int pos);
        void onDelete(int houseParentPos, int pos);
    }
}
