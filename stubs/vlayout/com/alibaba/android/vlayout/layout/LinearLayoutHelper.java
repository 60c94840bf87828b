// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper): items one under another.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    public LinearLayoutHelper() {
    }

    public LinearLayoutHelper(int dividerHeight) {
    }
}
