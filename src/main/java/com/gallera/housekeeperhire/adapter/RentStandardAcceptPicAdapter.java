/*
 * Shows one section per house space, each with a required mark, a title carrying the picture limit
 * and a nested four-column grid of that space's pictures. Every bind builds a new
 * RentStandardAcceptPicChildAdapter for the section and routes its add, enlarge, re-upload and
 * delete actions, tagged with parent and child positions, to the single OnPictureActionListener.
 * setItemRefresh marks one section and posts a message whose handler rebinds the whole list; the
 * bind for the marked section then notifies its child adapter and clears the mark.
 */
package com.gallera.housekeeperhire.adapter;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;

/**
 * 租赁标准验收 - 照片gridview 外层
 */
public class RentStandardAcceptPicAdapter extends BaseQuickAdapter<RentStandardAcceptBean.HouseSpacesBean, BaseViewHolder> {
    /**
     * Single receiver for picture actions from all sections; actions are dropped while it is null.
     */
    private OnPictureActionListener clickListener;
    /**
     * Adapter position of the section waiting for a child refresh; -1 means none is pending.
     */
    private int refreshPosition = -1;

    /**
     * i is the layout resource for each section row, passed to BaseQuickAdapter; data is supplied
     * later.
     */
    public RentStandardAcceptPicAdapter(int i) {
        super(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RentStandardAcceptBean.HouseSpacesBean item) {
        bindPictures(baseViewHolder, item);
    }

    protected void bindPictures(BaseViewHolder baseViewHolder, final RentStandardAcceptBean.HouseSpacesBean houseSpacesBean) {
        if (null == houseSpacesBean) {
            return;
        }
        // The required mark shows only when isRequired is exactly 1.
        baseViewHolder.setGone(R.id.tv_must_flag, 1 != houseSpacesBean.getIsRequired());
        // Code "1", name "厨房" and maximum 6 give "1厨房（最多6张）".
        baseViewHolder.setText(R.id.tv_picture_catagery, houseSpacesBean.getHouseSpaceCode() + houseSpacesBean.getHouseSpaceName() + "（最多" + houseSpacesBean.getPicturesMaxSum() + "张）");
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_uploaded_pictures);
        // The child adapter gets this section's adapter position at bind time and hands it back as
        // parentPos; building a new one per bind keeps a recycled row from reusing another
        // section's adapter.
        final RentStandardAcceptPicChildAdapter rentStandardAcceptPicChildAdapter = new RentStandardAcceptPicChildAdapter(houseSpacesBean.getHousePictures(), baseViewHolder.getAdapterPosition(), getContext());
        rentStandardAcceptPicChildAdapter.setCanEdit(houseSpacesBean.isCanEdit());
        rentStandardAcceptPicChildAdapter.setListener(new RentStandardAcceptPicChildAdapter.PicActionListener() {
            @Override
            public void onAdd(int parentPos, int childPos) {
                // Add and delete are forwarded only while the section is editable, checked at tap
                // time; enlarging and re-uploading are forwarded regardless.
                if (clickListener != null && houseSpacesBean.isCanEdit()) {
                    clickListener.onAdd(parentPos, childPos);
                }
            }

            @Override
            public void jumpIntoBigPic(int parentPos, int childPos) {
                if (clickListener != null) {
                    clickListener.jumpIntoBigPic(parentPos, childPos);
                }
            }

            @Override
            public void reUpload(int parentPos, int childPos) {
                if (clickListener != null) {
                    clickListener.reUpload(parentPos, childPos);
                }
            }

            @Override
            public void onDelete(int parentPos, int childPos) {
                if (clickListener != null && houseSpacesBean.isCanEdit()) {
                    clickListener.onDelete(parentPos, childPos);
                }
            }
        });
        //设置Recycler
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            // Vertical scrolling is turned off so the grid lays out at full height inside the
            // outer list and scroll gestures go to the outer list.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(rentStandardAcceptPicChildAdapter);
        // Runs only in the bind of the marked section, and resetting to -1 stops later binds of
        // that position from notifying again.
        if (refreshPosition == baseViewHolder.getAdapterPosition() && null != recyclerView.getAdapter()) {
            recyclerView.getAdapter().notifyDataSetChanged();
            refreshPosition = -1;
        }
    }


    public void setOnClickItemListener(OnPictureActionListener onPictureActionListener) {
        this.clickListener = onPictureActionListener;
    }

    /**
     * Built with the no-argument Handler, so messages run on the looper of the thread that creates
     * the adapter; handleMessage ignores the message content and rebinds every section.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();
        }
    };

    /**
     * pos is stored before the message is sent, so it is in place when the rebind reaches that
     * section; the value sent as the message code is never read.
     */
    public void setItemRefresh(int pos) {
        this.refreshPosition = pos;
        refreshHandler.sendEmptyMessage(refreshPosition);
    }

    /**
     * parentPos is the section position given to the child adapter at bind; childPos is supplied
     * by the child adapter.
     */
    public interface OnPictureActionListener {

        void onAdd(int parentPos, int childPos);

        void jumpIntoBigPic(int parentPos, int childPos);

        void reUpload(int parentPos, int childPos);

        void onDelete(int parentPos, int childPos);
    }
}
