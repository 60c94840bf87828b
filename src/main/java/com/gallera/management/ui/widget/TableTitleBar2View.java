/*
 * Builds a standalone title bar with a back icon, a title, an optional update time, a
 * data-description icon and an optional search entry. It inflates its own layout rather than
 * extending TableTitleBarView. Taps are passed to listeners held in fields: the back icon reports
 * its view id, and the search text calls a no-argument callback. The description dialog is created
 * lazily on the first tap of the tips icon.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.text.TextUtils;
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

public class TableTitleBar2View extends LinearLayout {
    private TextView titleText;
    private ImageView tipsIcon;
    private ImageView backIcon;
    private TextView updateTimeText;
    private TextView searchText;
    private TipsDialog descriptionDialog;
    /**
     * Receives R.id.host_iv_back when the back icon is tapped. Nothing happens while it is unset.
     */
    private OnPositionClickListener titleBarListener;
    SearchClickListener searchListener;

    public void setTitleBarClickListener(OnPositionClickListener titleBarListener) {
        this.titleBarListener = titleBarListener;
    }

    public TableTitleBar2View(Context context) {
        this(context, null);
    }

    public TableTitleBar2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableTitleBar2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.host_layout_tables_title_bar2, this);
        titleText = findViewById(R.id.tv_title);
        tipsIcon = findViewById(R.id.iv_icon);
        updateTimeText = findViewById(R.id.tv_update_time);
        searchText = findViewById(R.id.tv_search);
        backIcon = findViewById(R.id.host_iv_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (titleBarListener != null) {
                    titleBarListener.click(R.id.host_iv_back);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Overload taking a view id. The id must exist in the inflated layout, because the result of
     * findViewById is used without a check.
     */
    public void setVisibility(int id, int visibility) {
        View view = findViewById(id);
        view.setVisibility(visibility);
    }

    public <V extends View> V getView(int id) {
        // -1 is treated as "no view" and returns null without any lookup.
        if (id == -1) return null;
        View view = findViewById(id);
        return (V) view;
    }

    /**
     * Margins are given in dp and converted to pixels. They only apply once the bar has
     * LinearLayout params, for example after being added to a LinearLayout.
     */
    public void setMargins(float left, float top, float right, float bottom) {
        if (getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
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
        // A null or empty time hides the label instead of showing blank text.
        if (TextUtils.isEmpty(updateTime)) {
            updateTimeText.setVisibility(GONE);
        } else {
            updateTimeText.setVisibility(VISIBLE);
            updateTimeText.setText(updateTime);
        }
    }

    public void setTips(List<TipsModel> tips) {
        if (tips == null || tips.size() == 0) {
            tipsIcon.setVisibility(GONE);
        } else {
            tipsIcon.setVisibility(VISIBLE);
        }
        // The dialog is built on the first tap, using the tips of the setTips call active at that
        // moment. Later calls replace this listener, but an existing dialog keeps its first data,
        // since setData runs only when the dialog is created.
        tipsIcon.setOnClickListener(v -> {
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

    /**
     * Setting a listener also reveals the search text. The stored listener is called on each tap.
     */
    public void setSearchClickListener(SearchClickListener listener) {
        searchListener = listener;
        searchText.setVisibility(VISIBLE);
        searchText.setOnClickListener(new View.OnClickListener() {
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
