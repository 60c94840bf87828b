package com.zaldevex.commonui.navigator.grid;

import android.view.View;

/**
 * N_Grid_B passes the clicked slot container and its index, 0 to 3.
 */
public interface OnItemClickListener {
    /**
     * gridView点击选中item
     *
     * @param view  v
     * @param index 下标
     */
    void onItemSelected(View view, int index);
}
