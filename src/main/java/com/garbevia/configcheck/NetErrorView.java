/*
 * Shows a selectable panel of configuration items as an overlay on an activity's content view,
 * shifted down by a given offset. show removes any earlier overlay, inflates a new one, fills its
 * flow layout with one row per item and adds it; hideNetError removes it again. A tap on a row
 * other than the selected one moves the highlight. When a listener is set with setOnItemClick,
 * that tap also hides the overlay and reports the new index and item. The view carrying the
 * overlay id and the close button both dismiss without reporting.
 */
package com.garbevia.configcheck;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.view.FlowLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NetErrorView {

    /**
     * Replaced by the constructor argument, which may be null; renderItems then draws no rows.
     */
    private List<ConfigurationResponse.ConfigurationItem> items = new ArrayList<>();

    private Context context;
    private FlowLayout flowLayout;
    private ImageView closeButton;

    private ItemClickListener itemClickListener;
    /**
     * Decides only which row onItemClicked restyles back to normal and which tap is ignored.
     * Initial row styles come from each item's isCheck instead.
     */
    private int selectedIndex = 0;

    public NetErrorView(Context context, List<ConfigurationResponse.ConfigurationItem> items, int selectIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex=selectIndex;
    }

    /**
     * Does nothing for a null or finishing activity; top is applied as a vertical translation in
     * pixels.
     */
    public void show(Activity activity, int top) {
        if (activity != null && !activity.isFinishing()) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);

            if (contentView == null) {
                return;
            }

            // Removes earlier overlays so only one is shown. After a removal, later indices shift;
            // getChildAt returns null past the end, and the null check absorbs it.
            int badNetCount = contentView.getChildCount();
            for (int i = 0; i < badNetCount; i++) {
                if (contentView.getChildAt(i) != null && contentView.getChildAt(i).getId() == R.id.net_error_view_id) {
                    contentView.removeViewAt(i);
                }
            }

            // Inflated with the content view for layout params but not attached, so listeners and
            // rows are set before addView.
            View broadView = LayoutInflater.from(activity).inflate(R.layout.net_error_view_2, contentView, false);
            if (broadView != null) {
                broadView.setTranslationY(top);
                flowLayout = broadView.findViewById(R.id.flow_layout);
                closeButton = broadView.findViewById(R.id.iv_back_2);

                // The view with net_error_view_id, the same id the removal loops look for,
                // dismisses the overlay on tap.
                broadView.findViewById(R.id.net_error_view_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        hideNetError(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Runs after flowLayout is found above, since rows are added into it.
                renderItems(activity);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        hideNetError(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            contentView.addView(broadView);
        }
    }

    /**
     * Removes every child of the content view that has the overlay id; a null or finishing
     * activity is left untouched.
     */
    public void hideNetError(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);

            if (contentView == null) {
                return;
            }

            int badNetCount = contentView.getChildCount();
            for (int i = 0; i < badNetCount; i++) {
                if (contentView.getChildAt(i) != null && contentView.getChildAt(i).getId() == R.id.net_error_view_id) {
                    contentView.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Adds rows in item order, each tagged with its index. onItemClicked uses the tag to map the
     * tapped view back to its item and to its child position in flowLayout.
     */
    private void renderItems(Activity activity) {
        if (items == null) return;

        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.net_error_view, flowLayout, false);

            view.setTag(i);
            ConfigurationResponse.ConfigurationItem item = items.get(i);
            // An empty or null name shows as an empty title.
            String title = "";
            if (!TextUtils.isEmpty(item.getConfigurationName())) {
                title = item.getConfigurationName();
            }

            TextView txtItem = view.findViewById(R.id.title_text_9);
            // Checked items get the highlight color and background, others the normal pair;
            // onItemClicked swaps between the same two pairs.
            if (item.isCheck()) {
                txtItem.setTextColor(ContextCompat.getColor(context, R.color.paopan_home_activity_color));
                txtItem.setBackgroundResource(R.drawable.net_error_view_drawable_2);
            } else {
                txtItem.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_4));
                txtItem.setBackgroundResource(R.drawable.net_error_view_drawable);
            }
            txtItem.setText(title);

            view.setOnClickListener(v -> onItemClicked(activity, v));

            flowLayout.addView(view);
        }
    }

    private void onItemClicked(Activity activity, View view) {
        VdsAgent.lambdaOnClick(view);
        // A tap on the already selected row only records the click.
        int tag = (int) view.getTag();
        if (selectedIndex == tag) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Looks up the old row by child index, which matches the item index because renderItems
        // adds one row per item in order.
        TextView text = flowLayout.getChildAt(selectedIndex).findViewById(R.id.title_text_9);
        text.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_4));
        text.setBackgroundResource(R.drawable.net_error_view_drawable);

        text = view.findViewById(R.id.title_text_9);
        text.setTextColor(ContextCompat.getColor(context, R.color.paopan_home_activity_color));
        text.setBackgroundResource(R.drawable.net_error_view_drawable_2);

        selectedIndex = tag;

        // Without a listener the panel stays open with the new highlight. With one, the panel is
        // hidden first and the listener then receives the index and item.
        if (itemClickListener != null) {
            hideNetError(activity);
            itemClickListener.onClick(selectedIndex, items.get(selectedIndex));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Must be set before a row is tapped for that choice to be reported.
     */
    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the index within the item list and the item itself.
     */
    public interface ItemClickListener {
        void onClick(int index, ConfigurationResponse.ConfigurationItem item);
    }
}
