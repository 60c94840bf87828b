// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.LayoutHelper): how one sub-adapter's items are laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
