/*
 * Shows a list of integer codes as lock icons: the CommonAdapter base hands each entry to
 * convert2, which turns its code into a background drawable on the item's view.
 */
package com.zaldevex.zsmart.workstation.device.adapter;

import android.content.Context;

import com.zaldevex.zsmart.workstation.device.view.CommonAdapter;
import com.zaldevex.zsmart.workstation.device.view.ViewHolder;

import java.util.List;

public class ZsworkLockedImageAdapter extends CommonAdapter<Integer> {

    public ZsworkLockedImageAdapter(Context context, int layoutId, List<Integer> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert2(ViewHolder holder, Integer integer, int position) {
        // Codes 1, 2 and 3 pick green, orange and purple; any other value, such as 7, falls to
        // default and keeps green. A null entry throws when the switch unboxes it.
        int icon = R.drawable.op_boxlock_icon_green;
        switch (integer) {
            case 1:
                icon = R.drawable.op_boxlock_icon_green;
                break;
            case 2:
                icon = R.drawable.op_boxlock_icon_orange;
                break;
            case 3:
                icon = R.drawable.op_boxlock_icon_purple;
                break;
            default:
                break;
        }
        holder.setBackgroundRes(R.id.sworkTvUserAccount, icon);
    }

}
