/*
 * A dialog that lists channels and lets the user pick one of them. The constructor only stores the
 * activity, list and listener, and onCreate builds the views and the adapter. Tapping a row clears
 * every bean's select flag, marks that row's bean, records its position in clickIndex and redraws
 * the list. Confirm passes clickIndex to the listener, and cancel dismisses the dialog. The
 * selection lives in two places: the beans' select flags, which drive the row backgrounds, and
 * clickIndex, which is what the listener receives.
 */
package com.gallera.service.servicescore.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.service.R;
import com.gallera.service.servicescore.model.DialogChooseChannelBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChannelChooseDialog extends Dialog {
    private TextView titleView, cancelButton, confirmButton;
    private LinearLayout bottomLayout;
    private RecyclerView channelList;
    private CommonAdapter<DialogChooseChannelBean> adapter;
    /**
     * The adapter and the selection handler use this same list, so tapping a row changes the
     * select flags on the caller's own bean objects.
     */
    private List<DialogChooseChannelBean> channels;
    private OnItemClickListener2 listener;
    private Activity activity;
    /**
     * Stays 0 until a row is tapped, so confirming without a tap reports position 0, whichever
     * bean started out selected.
     */
    private int clickIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_choose_channel_layout);
        this.setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        bottomLayout = findViewById(R.id.ll_bottom);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
        channelList = findViewById(R.id.rcv_channel);

        channelList.setLayoutManager(new LinearLayoutManager(activity));

        // Must run after channelList is looked up, because setupAdapter ends by attaching the
        // adapter to it.
        setupAdapter(channels);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Confirm does not dismiss the dialog, so the listener decides whether to close
                // it; with a null listener the tap does nothing visible.
                if (listener != null) {
                    listener.itemClickListener(clickIndex);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Dismisses without calling the listener, so cancelling reports no position.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public ChannelChooseDialog(Activity activity, List<DialogChooseChannelBean> channels,
        OnItemClickListener2 listener) {
        super(activity, R.style.CustomProgressDialog);
        this.activity = activity;
        this.listener = listener;
        this.channels = channels;
    }

    private void setupAdapter(List<DialogChooseChannelBean> channels) {

        adapter = new CommonAdapter<DialogChooseChannelBean>(activity, R.layout.item_dialog_choose_channel,
        channels) {
            @Override
            protected void convert(ViewHolder holder, DialogChooseChannelBean item, int position) {
                bindItem(holder, item, position);
            }

            // The row background follows the bean's select flag, so a rebind after
            // notifyDataSetChanged redraws both the old and the new selection.
            protected void bindItem(ViewHolder holder, DialogChooseChannelBean item, int position) {
                if (!item.isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_name, R.drawable.shape_corner_searchbar_4);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_name, R.drawable.shape_corner_checkbox_4);
                }

                holder.setText(R.id.tv_title, item.getTitle());

                // The handler captures the bean and position as they were when the row was bound.
                holder.setOnClickListener(R.id.ll_channel_layout, view -> onItemSelected(channels, item, position, view));

            }

            private void onItemSelected(List<DialogChooseChannelBean> channels,
                                        DialogChooseChannelBean item,
                                        int position,
                                        View view) {
                VdsAgent.lambdaOnClick(view);
                // Clearing every flag first keeps at most one bean selected; for example, tapping
                // row 2 after row 0 leaves only row 2 set and clickIndex at 2.
                for(DialogChooseChannelBean channel : channels) {
                    channel.setSelect(false);
                }

                item.setSelect(true);

                clickIndex = position;

                // A full refresh is used because the previously selected row must also change its
                // background, not just the tapped row.
                adapter.notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        channelList.setAdapter(adapter);
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public interface OnItemClickListener2
    {
        void itemClickListener(int position);
    }
}
