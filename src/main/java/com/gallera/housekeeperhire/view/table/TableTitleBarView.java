/*
 * Builds a table header bar from an inflated layout, showing a title, an update-time label, a tips
 * icon that opens an explanation dialog, and a search label that appears only once a search
 * listener is set. TableCollcetHouseView inserts this bar above the table and fills it through the
 * setters.
 */
package com.gallera.housekeeperhire.view.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 表格标题view
 */
public class TableTitleBarView extends LinearLayout {
    private TextView titleView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private TextView searchView;
    private TipsDialog tipsDialog;

    public TableTitleBarView(Context context) {
        this(context,null);
    }

    public TableTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public TableTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_title_bar_view, this);
        //上面数据
        titleView = findViewById(R.id.ll_title);
        tipsIcon = findViewById(R.id.iv_tips);
        updateTimeView = findViewById(R.id.tv_update_time);
        searchView = findViewById(R.id.tv_search);
    }

    /**
     * 设置margin
     */
    public void setMargins(float marginLeft,float marginTop,float marginRight,float marginBottom) {
        // Margins are applied only when the bar already has LinearLayout params, so it must be
        // added to a LinearLayout first. Values are converted from dp to pixels.
        if(getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams linearLayoutParams = (LayoutParams) getLayoutParams();
            linearLayoutParams.setMargins(DensityUtils.dip2px(getContext(),marginLeft),DensityUtils.dip2px(getContext(),marginTop),DensityUtils.dip2px(getContext(),marginRight),DensityUtils.dip2px(getContext(),marginBottom));
            setLayoutParams(linearLayoutParams);
        }

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUpdateTime(String updateTime) {
        updateTimeView.setText(updateTime);
    }

    public void setTips(List<TipsModel> tips) {
        // The icon is hidden for null or empty tips, but its click listener is still replaced on
        // every call.
        if(tips == null || tips.size() == 0){
            tipsIcon.setVisibility(View.GONE);
        }else{
            tipsIcon.setVisibility(View.VISIBLE);
        }


        tipsIcon.setOnClickListener((View v) -> {
            showTips(tips, v);
    
        });
    }

    /**
     * 提示弹窗
     */
    private void showTips(List tips, View v) {
        VdsAgent.lambdaOnClick(v);
        // The dialog is built and filled with the tips on the first tap only. Later taps show the
        // same instance with the data it received then.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(getContext());
            tipsDialog.setTitle("数据说明");
            tipsDialog.show();
    
            tipsDialog.setData(tips);
        }
        tipsDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    
    }
    
    SearchClickListener searchClickListener;

    public void setSearchClickListener(SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
        // The search label becomes visible only once a listener is supplied. Its click calls the
        // listener stored in the field.
        searchView.setVisibility(VISIBLE);
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                TableTitleBarView.this.searchClickListener.click();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
    
            }
        });
    }

    public interface SearchClickListener {
        void click();
    }
}
