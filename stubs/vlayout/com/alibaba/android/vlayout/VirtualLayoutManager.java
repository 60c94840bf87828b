// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.VirtualLayoutManager): a vertical list layout for the delegate adapter's items.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
