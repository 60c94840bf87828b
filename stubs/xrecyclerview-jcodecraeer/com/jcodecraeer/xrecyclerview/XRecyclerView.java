// Stand-in for jcodecraeer XRecyclerView (com.jcodecraeer.xrecyclerview.XRecyclerView): a RecyclerView with header views and pull switches.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> headerViews = new ArrayList<>();
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }
    public void setLoadingMoreEnabled(boolean enabled) { loadingMoreEnabled = enabled; }

    /** Header views are kept in order; this stand-in does not wrap the adapter to show them. */
    public void addHeaderView(View view) { headerViews.add(view); }
}
