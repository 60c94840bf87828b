/*
 * Lists house spaces. Each row shows a title, a required marker and a 4-column grid of that
 * space's pictures, built by FastRentHousePicChildAdapter. Child clicks pass back through
 * OnPicActionListener with the row position and the picture position. setItemRefresh marks one row
 * and posts a full refresh. When that row is bound again, its new child adapter is notified and
 * the mark is cleared.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

/**
 * 极速入住展示房源图片adapter
 */
public class FastRentHousePicAdapter extends BaseQuickAdapter<ConfigurationDetailBean.HouseSpace, BaseViewHolder> {

    private Context context;

    /**
     * 待刷新的空间位置
     */
    private int selectedPosition = -1;

    public FastRentHousePicAdapter(List<ConfigurationDetailBean.HouseSpace> spaces, Context context) {
        super(R.layout.fast_rent_house_pic_adapter_layout, spaces);
        this.context = context;
    }

    private OnPicActionListener listener;

    @Override
    protected void convert(BaseViewHolder holder, ConfigurationDetailBean.HouseSpace item) {
        bindHouseSpace(holder, item);
    }

    protected void bindHouseSpace(BaseViewHolder holder, ConfigurationDetailBean.HouseSpace space) {
        if (space == null) {
            return;
        }

        // 是否必填
        if (1 == space.getIsRequired()) {
            holder.setVisible(R.id.fast_rent_house_pic_adapter_id_3, true);
            holder.setText(R.id.fast_rent_house_pic_adapter_id_3, "*");
            holder.setGone(R.id.fast_rent_house_pic_adapter_id, true);
        } else {
            holder.setVisible(R.id.fast_rent_house_pic_adapter_id_3, false);
            holder.setText(R.id.fast_rent_house_pic_adapter_id_3, "");
            holder.setGone(R.id.fast_rent_house_pic_adapter_id, false);
        }

        // The code, name and limit are joined with no separator. For example, code "1", name
        // "Bedroom" and a maximum of 6 give "1Bedroom（最多6张）".
        holder.setText(R.id.fast_rent_house_pic_adapter_id_2, space.getHouseSpaceCode() + space.getHouseSpaceName() + "（最多" + space.getPicturesMaxSum() + "张）");
        RecyclerView recyclerView = holder.getView(R.id.rv_pics_2);
        // A new child adapter is built on every bind. It receives this space's picture list and
        // the row's adapter position at bind time, which it reports with every child click.
        FastRentHousePicChildAdapter adapter = new FastRentHousePicChildAdapter(space.getHousePictures(), holder.getAdapterPosition(), context);
        // Each callback checks the outer listener when the click happens, so a listener set
        // through setOnClickItemListener after binding still receives child clicks.
        adapter.setListener(new FastRentHousePicChildAdapter.OnChildPicActionListener() {
            @Override
            public void onAdd(int parentPosition, int childPosition) {
                if (listener != null) {
                    listener.onAdd(parentPosition, childPosition);
                }
            }

            @Override
            public void jumpIntoBigPic(int parentPosition, int childPosition) {
                if (listener != null) {
                    listener.jumpIntoBigPic(parentPosition, childPosition);
                }
            }

            @Override
            public void reUpload(int parentPosition, int childPosition) {
                if (listener != null) {
                    listener.reUpload(parentPosition, childPosition);
                }
            }

            @Override
            public void onDelete(int parentPosition, int childPosition) {
                if (listener != null) {
                    listener.onDelete(parentPosition, childPosition);
                }
            }
        });
        // Vertical scrolling is turned off so the 4-column grid does not scroll on its own inside
        // the outer list. A new manager is created on each bind.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // 判断是否要更新某个空间的UI数据
        if (selectedPosition == holder.getAdapterPosition()) {
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
                selectedPosition = -1;
            }
        }
    }

    public interface OnPicActionListener {
        void onAdd(int parentPosition, int childPosition);

        void jumpIntoBigPic(int parentPosition, int childPosition);

        void reUpload(int parentPosition, int childPosition);

        void onDelete(int parentPosition, int childPosition);
    }

    public void setOnClickItemListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    /**
     * 重新刷新item
     */
    public void setItemRefresh(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        refreshHandler.sendEmptyMessage(this.selectedPosition);
    }

    /**
     * 刷新adapter的Handler
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            FastRentHousePicAdapter.this.notifyDataSetChanged();
        }
    };
}
