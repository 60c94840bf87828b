/*
 * Shows one overview card with a title, a label and value pair, an update time and a help icon
 * that opens a tips dialog. initViews binds the views and builds the dialog; the host then fills
 * the card through the setters, most of which do nothing before initViews while setData and
 * hideTitle need the views bound.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class UserPortraitOverviewFragment extends GodFragment {
    private ImageView helpIcon;
    private View titleBar;
    private TextView titleView;
    private TextView updateTimeView;
    private TipsDialog dataDialog;
    private TextView valueLabelView;
    private TextView valueView;


    public static UserPortraitOverviewFragment newInstance() {
        Bundle args = new Bundle();
        UserPortraitOverviewFragment fragment = new UserPortraitOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        helpIcon = view.findViewById(R.id.tips_button);
        titleBar = view.findViewById(R.id.title_bar_3);
        titleView = view.findViewById(R.id.title_view_13);
        updateTimeView = view.findViewById(R.id.update_time_view);
        // A placeholder toast only, until setTipsData replaces this listener with one that opens
        // the tips dialog.
        helpIcon.setOnClickListener(UserPortraitOverviewFragment::onHelpClick);
        valueLabelView = view.findViewById(R.id.value_label_view);
        valueView = view.findViewById(R.id.value_view_2);
        dataDialog = new TipsDialog(mContext);
    }

    private static void onHelpClick(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_portrait_overview_fragment;
    }


    /**
     * Does nothing if called before initViews has bound the title view.
     */
    public void setModuleName(String moduleName) {
        if (null != titleView) {
            titleView.setText(moduleName);
        }
    }


    /**
     * tips数据
     */
    public void setTipsData(final List<TipsModel> data) {
        // A null list hides the help icon, and a later non-null list shows it again.
        if (null == data && null != helpIcon) {
            helpIcon.setVisibility(View.GONE);
        } else if (null != helpIcon) {
            helpIcon.setVisibility(View.VISIBLE);
        }


        if (null != helpIcon) {
            // The new listener captures this list, replacing the toast and any earlier list; the
            // dialog is shown and then filled.
            helpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dataDialog.setTitle("数据说明");
                    dataDialog.show();
                    dataDialog.setData(data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    /**
     * No null checks here, so this must only be called after initViews; the host passes both
     * strings straight from its model.
     */
    public void setData(String label, String value) {
        valueLabelView.setText(label);
        valueView.setText(value);
    }

    public void setModuleUpdateTime(String updateTime) {
        if (null != updateTimeView) {
            updateTimeView.setText(updateTime);
        }
    }


    /**
     * Needs initViews to have bound the title bar, since there is no null check.
     */
    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }


}
