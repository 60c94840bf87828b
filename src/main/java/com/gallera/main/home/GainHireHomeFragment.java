/*
 * Renders a home-screen summary card with an arc progress bar for actual versus target, actual
 * value and rate texts, a three-column grid of sub-items, a help icon and a detail link. initViews
 * must run first, because it looks up every view, loads the DIN font, creates the reusable tips
 * dialog and wires the detail button. The hosting screen then pushes data through the public
 * setters. setProgressModel and setModuleList use their views without null checks, while the name
 * and update-time setters skip silently when their view is null.
 */
package com.gallera.main.home;

import com.gallera.main.R;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.gallera.main.home.adapter.GainHireHomeBottomAdapter;
import com.gallera.main.model.GainHireHomeModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GainHireHomeFragment extends GodFragment {
    private View headerView;
    private TextView moduleNameView;
    private ImageView  tipsIcon;
    private TextView updateTimeView;
    private TextView detailButton;
    private ImageView arrowIcon;
    private View sectionView;
    private TextView actualValueView;
    private TextView reachRateView;
    private TextView timeReachRateView;
    private ArcSeekBar progressBar;
    private RecyclerView  recyclerView;
    private GainHireHomeBottomAdapter bottomAdapter;
    private PictureView pictureView;
    /**
     * Loaded once from assets in initViews and applied to the actual-value text each time
     * setProgressModel runs.
     */
    private Typeface dinTypeface;
    /**
     * Created once and shared by every help-icon click; the list it shows is whichever one the
     * latest setTipsData call captured.
     */
    private TipsDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.oss_main_home_header;
    }

    /**
     * The argument bundle stays empty; all content reaches the card later through the setters.
     */
    public static GainHireHomeFragment newInstance() {
        Bundle args  = new Bundle();
        GainHireHomeFragment fragment = new GainHireHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        dinTypeface=Typeface.createFromAsset(mContext.getAssets(),"DINAlternateBold.ttf");
        tipsDialog = new TipsDialog(mContext);
        headerView = rootView.findViewById(R.id.cl_header);
        moduleNameView= rootView.findViewById(R.id.tv_module_name);
        tipsIcon= rootView.findViewById(R.id.iv_tips);
        updateTimeView= rootView.findViewById(R.id.tv_update_time);
        detailButton= rootView.findViewById(R.id.tv_detail);
        arrowIcon= rootView.findViewById(R.id.iv_arrow);
        sectionView= rootView.findViewById(R.id.cl_section);
        actualValueView= rootView.findViewById(R.id.tv_actual_value);
        reachRateView= rootView.findViewById(R.id.tv_reach_rate);
        timeReachRateView= rootView.findViewById(R.id.tv_time_reach_rate);
        progressBar= rootView.findViewById(R.id.process_bar);
        recyclerView= rootView.findViewById(R.id.rv_module_list);
        // With three columns, seven items, for example, fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        bottomAdapter=new GainHireHomeBottomAdapter();
        recyclerView.setAdapter(bottomAdapter);
        // Starts the arc with an empty target label until setProgressModel supplies one.
        progressBar.setThemOverProgressValue("");
        pictureView=rootView.findViewById(R.id.iv_module_icon);
        // The detail link first routes to the detail screen, then records a card-click event
        // tagged with this card's type and the details position; the two analytics helper calls
        // wrap the handler body.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cardType", "gainSignGoalManagement");
                    jsonObject.put("position", "details");
                    TrackManager.trackEvent("homeCardClick", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /**
     * Pushes one progress snapshot into the arc and the texts; a null model returns before any
     * view is touched, leaving the previous values on screen.
     */
    public void setProgressModel(GainHireHomeModel.ProcessBarDTO processBarDTO){
        if(processBarDTO==null){
            return;
        }
        // rates below 1 are shown as 1 so the arc stays visible
        if(processBarDTO.getReachRate()<1){
            progressBar.setProgress(1);
        }else{
            progressBar.setProgress(processBarDTO.getReachRate());
        }
        // The time-based target marker gets the same floor: 0.4 becomes 1, while 62 is passed on
        // as 62.
        if(processBarDTO.getTimeReachRate()<1){
            progressBar.setTargetProgress(1);
        }else{
            progressBar.setTargetProgress(processBarDTO.getTimeReachRate());
        }
        // With no unit the target value is shown alone; otherwise the unit is appended with no
        // separator, so value 120 and unit k give the label 120k.
        if(TextUtils.isEmpty(processBarDTO.getTargetValueUnit())){
            progressBar.setThemOverProgressValue(processBarDTO.getTargetValue());
        }else{
            progressBar.setThemOverProgressValue(processBarDTO.getTargetValue()+processBarDTO.getTargetValueUnit());
        }
        // Only the actual value gets the DIN font; the two rate strings are shown exactly as the
        // model formats them.
        actualValueView.setTypeface(dinTypeface);
        actualValueView.setText(processBarDTO.getActualValue());
        reachRateView.setText(processBarDTO.getReachRateString());
        timeReachRateView.setText(processBarDTO.getTimeReachRateString());
    }

    /**
     * A null or empty list returns early, so the grid keeps whatever items it showed before
     * instead of being cleared.
     */
    public void setModuleList(List<GainHireHomeModel.ListDTO> list){
        if(list==null||list.size()==0){
            return;
        }
        bottomAdapter.setList(list);
    }

    /**
     * Does nothing while the name view is null, for example before initViews has run.
     */
    public void setModuleName(String businessTypeName) {
        if(moduleNameView!=null){
            moduleNameView.setText(businessTypeName);
        }
    }

    /**
     * A null list hides the help icon, but an empty list leaves it visible. A click listener is
     * attached in both cases; it titles the dialog, shows it and hands it the list captured here.
     * Each call replaces the listener, so later clicks show the newest list.
     */
    public void setTipsData(final List<TipsModel> tips) {
        if (tips == null) {
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The text is shown as given; no time formatting happens here.
     */
    public void setModuleUpdateTime(String updateTime){
        if(updateTimeView!=null){
            updateTimeView.setText(updateTime);
        }
    }
}
