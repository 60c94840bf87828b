/*
 * A pull-to-refresh list that allows refreshing from both ends, relabels the end loading
 * indicator, and sends every item click through handleItemClick between two analytics calls. The
 * constructor installs the click listener. setOnRefreshListener(List, BaseAdapter) wraps the given
 * list and adapter in a ListRefreshListener, which also receives the stored context and this view.
 */
package com.gallera.commonlib.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyPullToRefreshListView extends PullToRefreshListView {

    Context context;

    public MyPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        /*
         * 模式为BOTH，上拉下拉都可以刷新
         */
        this.setMode(Mode.BOTH);
        // 重新设置了刷新文字
        this.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");// 刚上拉时，显示的提示
        this.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
        this.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");// 上拉达到一定距离时，显示的提示
        // Each click reports to VdsAgent, then calls handleItemClick, which by default reports to
        // VdsAgent again, then reports to SensorsDataAutoTrackHelper; a subclass that overrides
        // handleItemClick replaces only the middle step.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                //统一处理
                handleItemClick(parent, view, position, id);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        this.setRefreshing(false);
    }

    public void setOnRefreshListener(List<Object> list, BaseAdapter adapter) {

        this.setOnRefreshListener(new ListRefreshListener(list, context,
                adapter, this));
        // Leaves the view not refreshing after the listener is swapped.
        this.setRefreshing(false);
    }

    protected void handleItemClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
    }
}
