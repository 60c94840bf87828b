/*
 * A card for one residential block. Each constructor inflates the layout and looks up its child
 * views. bindData fills the thumbnail, name, held-room figures and labels from a
 * ManagementResblockBean and makes the whole card open that block's detail page. On a reused view,
 * each bindData call replaces the click listener, so it always carries the latest bean.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.ManagementResblockBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementCommunityItemView extends FrameLayout {

    private ImageView thumbView;
    private TextView nameView;
    private TextView holdRoomIndicatorView;
    private TextView holdRoomValueView;
    private TextView holdRoomUnitView;
    private TextView labelsView;

    public ManagementCommunityItemView(@NonNull Context context) {
        super(context);

        initViews();
    }

    public ManagementCommunityItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public ManagementCommunityItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.management_main_community_item_view, this);
        thumbView = findViewById(R.id.thumb);
        nameView = findViewById(R.id.name);
        labelsView = findViewById(R.id.tags);
        holdRoomIndicatorView = findViewById(R.id.hold_room_indicator);
        holdRoomValueView = findViewById(R.id.hold_room_value);
        holdRoomUnitView = findViewById(R.id.hold_room_unit);
    }

    public void bindData(ManagementResblockBean data) {
        // The placeholder shows while the thumbnail loads.
        Glide.with(getContext())
                .load(data.getResblockThumbnail())
                .placeholder(R.drawable.management_img_default_xq_a)
                .into(thumbView);
        nameView.setText(data.getResblockName());
        // With no holdRoom, the indicator, value and unit fields keep whatever text an earlier
        // bind left in them.
        if (data.getHoldRoom() != null){
            holdRoomIndicatorView.setText(data.getHoldRoom().getIndicatorName());
            holdRoomValueView.setText(data.getHoldRoom().getValue());
            holdRoomUnitView.setText(data.getHoldRoom().getUnit());
        }
        // Labels are joined with "|", so ["a", "b"] shows as "a|b" and an empty list shows as an
        // empty string.
        labelsView.setText(TextUtils.join("|", data.getLabels()));

        this.setOnClickListener(v -> openDetail(data, v));
    }

    /**
     * The detail page receives the block id and name under the keys loupanId and loupanName. The
     * analytics calls before and after the routing only record the click.
     */
    private void openDetail(ManagementResblockBean data, View view) {
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("loupanId", data.getResblockId());
        bundle.putString("loupanName",data.getResblockName());
        ActivityRouter.open(this.getContext(), "zaldevexCustomer://achievement/BuildDetailActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
