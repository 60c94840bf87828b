/*
 * Provides a title bar for the table with a title, an update time, a data-description icon and an
 * optional search entry. The constructor calls the overridable initViews, so subclasses can swap
 * in another layout as long as they bind the same protected views. The description dialog is
 * created lazily on the first tap of the tips icon. setMargins lets the table place the bar with
 * dp margins after adding it.
 */
package com.gallera.management.ui.widget;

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
import com.gallera.management.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class TableTitleBarView extends LinearLayout {
    protected TextView titleText;
    protected ImageView tipsIcon;
    protected TextView updateTimeText;
    protected TextView searchText;
    protected TipsDialog descriptionDialog;
    SearchClickListener searchListener;

    public TableTitleBarView(Context context) {
        this(context, null);
    }

    public TableTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews is called from the constructor, so an override runs before the subclass's own
        // constructor body and field initializers.
        initViews();
    }

    /**
     * An override must assign titleText, tipsIcon, updateTimeText and searchText, because every
     * setter here uses them without a null check.
     */
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.host_layout_table_title_bar, this);
        titleText = findViewById(R.id.tv_title);
        tipsIcon = findViewById(R.id.iv_icon);
        updateTimeText = findViewById(R.id.tv_update_time);
        searchText = findViewById(R.id.tv_search);
    }

    /**
     * Margins are in dp and converted to pixels. They are applied only when the params are
     * LinearLayout params, which addView into a LinearLayout provides.
     */
    public void setMargins(float left, float top, float right, float bottom) {
        if (getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.setMargins(DensityUtils.dip2px(getContext(), left),
                    DensityUtils.dip2px(getContext(), top),
                    DensityUtils.dip2px(getContext(), right),
                    DensityUtils.dip2px(getContext(), bottom));
            setLayoutParams(params);
        }
    }
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setUpdateTime(String updateTime) {
        // Sets the text even when it is null or empty. The label itself stays visible.
        updateTimeText.setText(updateTime);
    }

    public void setTips(List<TipsModel> tips) {
        if (tips == null || tips.size() == 0) {
            tipsIcon.setVisibility(GONE);
        } else {
            tipsIcon.setVisibility(VISIBLE);
        }
        // The dialog is built on the first tap with the tips passed in that call. A dialog that
        // already exists keeps its first data, since setData runs only when it is created.
        tipsIcon.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (descriptionDialog == null) {
                descriptionDialog = new TipsDialog(getContext());
                descriptionDialog.setTitle("数据说明");
                descriptionDialog.show();
                descriptionDialog.setData(tips);
            }
            descriptionDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setSearchClickListener(SearchClickListener listener) {
        searchListener = listener;
        // Setting a listener also reveals the search text. Each tap calls the stored listener, so
        // it must not be null.
        searchText.setVisibility(VISIBLE);
        searchText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                searchListener.click();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface SearchClickListener {
        void click();
    }
}
