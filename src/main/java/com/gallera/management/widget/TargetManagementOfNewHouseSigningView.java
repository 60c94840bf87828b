/*
 * A card view that inflates its layout into itself, wires a detail link, and sets up two
 * two-column grids. setData then fills it from one NewRoomSigningModle: it sets the title, the
 * optional tips icon and the update time. It passes processBar to setProgressModel for the arc
 * seek bar and its text views, and hands list1 and list2 to the two SigningListAdapter instances.
 * Every constructor chains to the three-argument one, which runs initView, so the views are found
 * before setData touches them.
 */
package com.gallera.management.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.gallera.management.R;
import com.gallera.management.model.NewRoomSigningModle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TargetManagementOfNewHouseSigningView extends LinearLayout {

    private TextView titleView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private TextView detailView;
    private TextView actualValueView;
    private TextView reachRateView;
    private TextView timeReachRateView;
    private ArcSeekBar progressBar;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;

    SigningListAdapter firstAdapter;
    SigningListAdapter secondAdapter;
    private Typeface typeface;

    public TargetManagementOfNewHouseSigningView(Context context) {
        // Chains through the attribute constructor so initView runs once, from the three-argument
        // constructor.
        this(context, null);
    }

    public TargetManagementOfNewHouseSigningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetManagementOfNewHouseSigningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        // Inflating with this as the root attaches the layout's views directly to the card, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_signing_targert, this);
        titleView = findViewById(R.id.view_sgnt_ttl_tv);
        tipsIcon = findViewById(R.id.view_sgnt_tips_icon);
        updateTimeView = findViewById(R.id.view_sgnt_update_tv);
        detailView = findViewById(R.id.view_sgnt_deatil_tv);
        actualValueView = findViewById(R.id.view_sgnt_actual_value_tv);
        reachRateView = findViewById(R.id.view_sgnt_target_progress_valu_tv);
        timeReachRateView = findViewById(R.id.view_sgnt_target_time_valu_tv);
        progressBar = findViewById(R.id.view_sgnt_angle);
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the detail screen through the router first, then reports a card click with
                // cardType and position; a JSONException while building the parameters is only
                // printed, and navigation has already happened.
                ActivityRouter.open(getContext(),"zaldevexCustomer://achievement/GainHireDetailActivity");
                try {
                    JSONObject param = new JSONObject();
                    param.put("cardType", "gainSignGoalManagement");
                    param.put("position", "details");
                    TrackManager.trackEvent("homeCardClick", param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        firstRecyclerView = findViewById(R.id.view_sgnt_list_one);
        // Two spans match SigningListAdapter, whose divider logic treats cells in pairs by
        // position.
        firstRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        firstAdapter = new SigningListAdapter(getContext());
        firstRecyclerView.setAdapter(firstAdapter);

        secondRecyclerView = findViewById(R.id.view_sgnt_list_two);
        secondRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        secondAdapter = new SigningListAdapter(getContext());
        secondRecyclerView.setAdapter(secondAdapter);
    }


    public void setData(NewRoomSigningModle model) {
        if (model == null) {
            // A null model leaves every view as it was.
            return;
        }

        titleView.setText(model.title);
        // Captured as final so the listener shows the tips from this call; a later setData with
        // tips installs a new listener.
        final List tips = model.tips;
        if (tips == null) {
            tipsIcon.setVisibility(GONE);
        } else {
            tipsIcon.setVisibility(VISIBLE);
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The dialog is created on the first click and reused afterwards, with the
                    // title and tips set again on each click, the tips after show.
                    if (dataDialog == null) {
                        dataDialog = new TipsDialog(getContext());

                    }
                    dataDialog.setTitle("数据说明");
                    dataDialog.show();
                    dataDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        updateTimeView.setText(model.updateTime);
        setProgressModel(model.processBar);

        // setNewInstance replaces each adapter's list rather than appending to it.
        firstAdapter.setNewInstance(model.list1);
        secondAdapter.setNewInstance(model.list2);
    }

    /**
     * Created lazily by the tips listener and kept for as long as this view lives.
     */
    private TipsDialog dataDialog;

    private void setProgressModel(NewRoomSigningModle.ProcessBarBean bean) {
        if (bean == null) {
            // A null bar leaves the arc and its texts showing their previous values.
            return;
        }
        // 达成率,最小显示1
        if (bean.reachRate < 1) {
            progressBar.setProgress(1);
        } else {
            // Rates below 1, including 0 and negatives, show as 1; others are truncated by the
            // cast, so 57.8 shows as 57.
            progressBar.setProgress((int) bean.reachRate);
        }

        // 时间达成率,最小显示1
        if (bean.timeReachRate < 1) {
            progressBar.setTargetProgress(1);
        } else {
            progressBar.setTargetProgress((int) bean.timeReachRate);
        }

        // 目标值
        if (TextUtils.isEmpty(bean.targetValueUnit)) {
            progressBar.setThemOverProgressValue(bean.targetValue);
        } else {
            // The unit is appended only when it is present.
            progressBar.setThemOverProgressValue(bean.targetValue + bean.targetValueUnit);
        }

        // 实际值,设置数值替换字体
        actualValueView.setTypeface(typeface);
        actualValueView.setText(bean.actualValue);
        // Both rate texts come preformatted in the bean and are shown as given.
        reachRateView.setText(bean.reachRateString);
        timeReachRateView.setText(bean.timeReachRateString);
    }
}
