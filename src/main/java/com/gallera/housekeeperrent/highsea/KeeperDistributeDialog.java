/*
 * Single-choice dialog listing the candidate keepers for a distribution. Each row's background
 * shows its KeeperBean select flag. Tapping a row clears the flag on all keepers, sets it on the
 * tapped one and redraws the list. The flags live on the passed-in objects, so the caller reads
 * the choice from its own list. Confirm only forwards the click to the supplied listener, while
 * cancel or a touch outside dismisses the dialog.
 */
package com.gallera.housekeeperrent.highsea;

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
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.KeeperBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class KeeperDistributeDialog extends Dialog {
    private LinearLayout footerLayout;
    private View.OnClickListener confirmListener;
    private Activity activity;

    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;

    private RecyclerView keeperListView;
    private CommonAdapter<KeeperBean> keeperAdapter;
    private List<KeeperBean> keepers;

    /**
     * Only stores its arguments; the views are looked up and the list bound in onCreate, which
     * runs when the dialog is first shown.
     */
    public KeeperDistributeDialog(Activity activity, List<KeeperBean> keepers, View.OnClickListener confirmListener){
        super(activity, R.style.CommonDialog);
        this.activity=activity;
        this.confirmListener = confirmListener;
        this.keepers = keepers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keeper_distribution);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        footerLayout = findViewById(R.id.ll_dialog_footer);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        keeperListView = findViewById(R.id.rv_dialog_keeper_list);
        keeperListView.setLayoutManager(new LinearLayoutManager(activity));

        initKeeperList(keepers);

        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void initKeeperList(List<KeeperBean> keepers) {
        keeperAdapter = new CommonAdapter<KeeperBean>(activity, R.layout.item_house_rent_keeper_item, keepers) {
            @Override
            protected void convert(ViewHolder holder, KeeperBean keeper, int position) {
                bindKeeper(holder, keeper, position);
            }

            protected void bindKeeper(ViewHolder holder, KeeperBean keeperBean, int position) {
                // The background follows the select flag on every bind, so notifyDataSetChanged
                // after a tap repaints both the old and the new choice.
                if (!keeperBean.isSelect()){
                    holder.setBackgroundRes(R.id.cl_item_root, R.drawable.item_bg_white_rect8_line);
                }else{
                    holder.setBackgroundRes(R.id.cl_item_root, R.drawable.item_bg_select_brand_rect4);
                }
                holder.setText(R.id.tv_title, keeperBean.getKeeperName());
                holder.setOnClickListener(R.id.ll_item_content, v -> {
                    selectKeeper(keepers, keeperBean, v);
                });
            }

            // The VdsAgent and SensorsDataAutoTrackHelper calls around the body report the click
            // to the GrowingIO and Sensors Data analytics SDKs; the same pattern wraps the confirm
            // and cancel handlers.
            private void selectKeeper(List keepers, KeeperBean keeperBean, View view) {
                VdsAgent.lambdaOnClick(view);
                // Clearing every flag first keeps at most one keeper selected.
                for (KeeperBean keeper : (List<KeeperBean>)keepers) {
                    keeper.setSelect(false);
                }
                keeperBean.setSelect(true);
                keeperAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        keeperListView.setAdapter(keeperAdapter);
    }

    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Confirm does not dismiss the dialog itself; closing is left to the listener, and with no
        // listener the tap is only tracked.
        if(confirmListener != null) {
            confirmListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCancelClick(View view){
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
