/*
 * Lists found Bluetooth devices as rows with a fixed title, a check mark on the one selected row,
 * and a divider under every row but the last. Selection is stored as a row position set through
 * setPDPosition, which redraws the whole list.
 */
package com.gallera.housekeeperhire.adapter;

import android.bluetooth.BluetoothDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class BlueListAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int pdPosition = -1;

    public BlueListAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_blue_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BluetoothDevice item) {
        bindDevice(helper, item);
    }

    protected void bindDevice(@NotNull BaseViewHolder helper, BluetoothDevice item) {
        // Every row shows the same title; the device itself is not read here.
        helper.setText(R.id.tv_title, "示例测距仪");
        // With BaseViewHolder.setGone, false means visible, so only the row at pdPosition shows
        // the check mark.
        if (pdPosition == helper.getAdapterPosition()) {
            helper.setGone(R.id.iv_select, false);
        } else {
            helper.setGone(R.id.iv_select, true);
        }

        // The last row hides its divider; with 3 devices, only position 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }
    }

    /**
     * 设置选中的测距仪
     */
    public void setPDPosition(int pdPosition) {
        this.pdPosition = pdPosition;
        notifyDataSetChanged();
    }

    public int getPdPosition() {
        return pdPosition;
    }
}
