/*
 * Drives the GMV goal card with the same layout roles as GainHireHomeFragment: an arc progress bar
 * for reach and time-based target rates, the actual value with its own unit text, two rate texts,
 * a three-column grid fed to GainHireHomeBottomAdapter, and a tips dialog. initViews must run
 * before setProgressModel or setModuleList, which use the bar, unit view and adapter without null
 * checks; the name, tips and update-time setters skip when their view is missing. The arc's target
 * label is not cleared at setup, so it keeps the bar's own default until data arrives. The details
 * link routes to a detail screen and logs a click event.
 */
package com.gallera.management.databoard.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.gallera.management.R;
import com.gallera.management.model.GainHireHomeModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GmvTargetHomeFragment extends GodFragment {
    private View headerView;
    private TextView moduleNameView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private TextView detailLink;
    private ImageView arrowIcon;
    private View cardContainer;
    private TextView actualValueView;
    private TextView reachRateView;
    private TextView timeReachRateView;
    private TextView unitView;
    private ArcSeekBar progressBar;

    private RecyclerView listView;
    private PictureView pictureView;
    private GainHireHomeBottomAdapter adapter;


    private TipsDialog tipsDialog;


    /**
     * Read once from the font asset in initViews and reused for the actual value.
     */
    private Typeface numberTypeface;

    /**
     * Arguments stay empty; content comes only through the setters.
     */
    public static GmvTargetHomeFragment newInstance(){
        Bundle bundle = new Bundle();
        GmvTargetHomeFragment fragment = new GmvTargetHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        numberTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        tipsDialog = new TipsDialog(mContext);
        headerView = view.findViewById(R.id.cl_progress);
        moduleNameView = view.findViewById(R.id.tv_completion_title);
        tipsIcon = view.findViewById(R.id.tip_completion);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        detailLink = view.findViewById(R.id.tv_look_detail);
        arrowIcon = view.findViewById(R.id.iv_detail_arrow);
        cardContainer = view.findViewById(R.id.card_container);
        actualValueView = view.findViewById(R.id.tv_actual_value);
        reachRateView = view.findViewById(R.id.tv_reach_rate);
        timeReachRateView = view.findViewById(R.id.tv_time_reach_rate);
        progressBar = view.findViewById(R.id.seek_bar);
        // Shows the unit of the actual value, filled from the model in setProgressModel.
        unitView = view.findViewById(R.id.tv_unit);

        listView = view.findViewById(R.id.lv_completion_curve);
        // Three sub-items per row.
        listView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new GainHireHomeBottomAdapter();
        listView.setAdapter(adapter);

        pictureView=view.findViewById(R.id.iv_top_image);

        detailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing comes first, so a failure in building the event payload does not block
                // the detail screen.
                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/GvmRentDetailActivity");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cardType", "rentGMVGoalManagement");
                    jsonObject.put("position", "details");
                    // The payload names this card and the details spot; a JSONException is printed
                    // and the event dropped.
                    TrackManager.trackEvent("homeCardClick",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * A null model leaves the card untouched.
     */
    public void setProgressModel(GainHireHomeModel.ProcessBarDTO progressModel) {
        if (progressModel == null) {
            return;
        }
        // Rates under 1 are lifted to 1 before drawing: 0 is shown as 1, 80 as 80.
        if (progressModel.getReachRate() < 1) {
            progressBar.setProgress(1);
        } else {
            progressBar.setProgress(progressModel.getReachRate());
        }
        // The same floor of 1 applies to the time-based target mark.
        if (progressModel.getTimeReachRate() < 1) {
            progressBar.setTargetProgress(1);
        } else {
            progressBar.setTargetProgress(progressModel.getTimeReachRate());
        }
        // The target is shown with its commas kept: "3,500" plus unit "k" reads "3,500k", and with
        // no unit "3,500".
        if(TextUtils.isEmpty(progressModel.getTargetValueUnit())){//没有单位
            progressBar.setThemOverProgressValue(progressModel.getTargetValue());
        }else {//有单位
            progressBar.setThemOverProgressValue(progressModel.getTargetValue()+progressModel.getTargetValueUnit());
        }
        // An empty or null unit leaves the unit view's current text as it is, so an earlier unit
        // stays on screen.
        if(!TextUtils.isEmpty(progressModel.getActualValueUnit())){
            unitView.setText(progressModel.getActualValueUnit());
        }

        // Only the actual value takes the number typeface.
        actualValueView.setTypeface(numberTypeface);
        actualValueView.setText(progressModel.getActualValue());
        reachRateView.setText(progressModel.getReachRateString());
        timeReachRateView.setText(progressModel.getTimeReachRateString());
    }

    /**
     * Null or empty input is ignored and the grid keeps its earlier cells; otherwise setList swaps
     * in the new list.
     */
    public void setModuleList(List<GainHireHomeModel.ListDTO> moduleList) {
        if (moduleList == null || moduleList.size() == 0) {
            return;
        }
        adapter.setList(moduleList);
    }

    public void setModuleName(String moduleName) {
        if (moduleNameView != null) {
            moduleNameView.setText(moduleName);
        }
    }

    /**
     * 数据说明
     */
    public void setTipsData(final List<TipsModel> tips) {
        // The icon disappears only for a null list; an empty one still shows it with a listener
        // attached.
        if (tipsIcon != null) {
            tipsIcon.setVisibility(tips == null ? View.GONE : View.VISIBLE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses the dialog from initViews, showing it and then handing it the list
                    // captured by this call.
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                }
            });
        }
    }

    public void setModuleUpdateTime(String updateTime) {
        if (updateTimeView != null) {
            updateTimeView.setText(updateTime);
        }
    }


    /**
     * Layout that must hold every id looked up in initViews, including the unit view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_gmv_target_home;
    }
}
