/*
 * Lists house spaces, each with a title and a nested three-column grid of its pictures, and
 * forwards picture actions from the grid to one PicActionListener tagged with the space's row
 * position. Each bind builds a fresh child adapter for the row. setItemRefresh records a row and
 * posts a message whose handler redraws the whole list. When that row is bound again, it also
 * refreshes its grid and clears the recorded row.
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

public class NewRentStandardAcceptPicAdapter extends BaseQuickAdapter<RentStandardAcceptBean.HouseSpacesBean, BaseViewHolder> {
    private PicActionListener listener;
    /**
     * Row waiting for a grid refresh; -1 means none.
     */
    private int refreshPosition = -1;
    /**
     * Created without a Looper argument, so it delivers on the looper of the thread that builds
     * the adapter; the message content is ignored.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged(); // 刷新整个数据
        }
    };

    public NewRentStandardAcceptPicAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentStandardAcceptBean.HouseSpacesBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, final RentStandardAcceptBean.HouseSpacesBean bean) {
        if (bean == null) {
            return;
        }
        // The required marker is shown only when isRequired equals 1; any other value hides it.
        holder.setGone(R.id.tv_required, !(1 == bean.getIsRequired()));
        holder.setText(R.id.tv_sub_title, bean.getHouseSpaceCode() + bean.getHouseSpaceName() + "（最多" + bean.getPicturesMaxSum() + "张）");
        RecyclerView recyclerView = holder.getView(R.id.rv_pic_list);

        // The row position captured here is passed back as parentPosition by every grid callback.
        NewRentStandardAcceptPicChildAdapter childAdapter = new NewRentStandardAcceptPicChildAdapter(bean.getHousePictures(), holder.getAdapterPosition(), getContext());
        childAdapter.setCanEdit(bean.isCanEdit());
        // Add and delete reach the listener only when the space is editable, while opening a
        // picture large and re-uploading always pass through.
        childAdapter.setOnItemActionListener(new NewRentStandardAcceptPicChildAdapter.ChildPicActionListener() {
            @Override
            public void onAdd(int parentPosition, int position) {
                if (listener != null && bean.isCanEdit()) {
                    listener.onAdd(parentPosition, position);
                }
            }

            @Override
            public void jumpIntoBigPic(int parentPosition, int position) {
                if (listener != null) {
                    listener.jumpIntoBigPic(parentPosition, position);
                }
            }

            @Override
            public void reUpload(int parentPosition, int position) {
                if (listener != null) {
                    listener.reUpload(parentPosition, position);
                }
            }

            @Override
            public void onDelete(int parentPosition, int position) {
                if (listener != null && bean.isCanEdit()) {
                    listener.onDelete(parentPosition, position);
                }
            }
        });
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the outer
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(childAdapter);
        // 刷新
        if (refreshPosition == holder.getAdapterPosition() && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            refreshPosition = -1; //刷新完 直接恢复
        }
    }

    public void setOnClickItemListener(PicActionListener listener) {
        this.listener = listener;
    }

    public void setItemRefresh(int position) {
        this.refreshPosition = position;
        refreshHandler.sendEmptyMessage(refreshPosition);
    }

    public interface PicActionListener {
        void onAdd(int parentPosition, int position);

        void jumpIntoBigPic(int parentPosition, int position);

        void reUpload(int parentPosition, int position);

        void onDelete(int parentPosition, int position);

    }
}
