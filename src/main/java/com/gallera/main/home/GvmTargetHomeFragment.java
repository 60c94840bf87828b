/*
 * Renders a home-screen card of the same shape as the gain-hire card and reuses its model and grid
 * adapter. It differs in having its own layout, a separate unit text beside the actual value, and
 * a detail link to another screen logged under a different card type. initViews looks up every
 * view, loads the DIN font, creates the reusable tips dialog and sets up the three-column grid, so
 * it must run before the hosting screen calls any setter. setProgressModel and setModuleList use
 * their views without null checks; the name, tips and update-time setters check first.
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

public class GvmTargetHomeFragment extends GodFragment {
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
    private Typeface dinTypeface;
    private TipsDialog tipsDialog;
    /**
     * Holds the unit shown next to the actual value; only setProgressModel writes it, and only
     * when the model carries a non-empty unit.
     */
    private  TextView actualUnitView;

    @Override
    public int getLayoutId() {
        return R.layout.oss_main_home_header_gvm;
    }

    /**
     * The arguments are an empty bundle; the card gets all of its content through the setters.
     */
    public static GvmTargetHomeFragment newInstance() {
        Bundle args  = new Bundle();
        GvmTargetHomeFragment fragment = new GvmTargetHomeFragment();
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
        actualUnitView=rootView.findViewById(R.id.tv_actual_unit);
        recyclerView= rootView.findViewById(R.id.rv_module_list);
        // Three columns, so nine items make exactly three full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        bottomAdapter=new GainHireHomeBottomAdapter();
        recyclerView.setAdapter(bottomAdapter);
        pictureView=rootView.findViewById(R.id.iv_module_icon);
        // Opens the routed detail screen, then logs a card click carrying this card's type and the
        // details position, between the two analytics hooks.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                 ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/GvmRentDetailActivity");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cardType", "rentGMVGoalManagement");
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
     * Applies one progress snapshot; a null model returns at once and leaves the arc, unit and
     * texts as they were. initViews sets no empty target label here, so before the first call the
     * arc shows whatever label the bar starts with.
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
        // The time-progress marker has the same floor: a time reach rate of 0.5 shows as 1, while
        // 73 stays 73.
        if(processBarDTO.getTimeReachRate()<1){
            progressBar.setTargetProgress(1);
        }else{
            progressBar.setTargetProgress(processBarDTO.getTimeReachRate());
        }
        // Without a unit the target value stands alone; otherwise the two are joined with no
        // space, so 300 and k give 300k.
        if(TextUtils.isEmpty(processBarDTO.getTargetValueUnit())){
            progressBar.setThemOverProgressValue(processBarDTO.getTargetValue());
        }else{
            progressBar.setThemOverProgressValue(processBarDTO.getTargetValue()+processBarDTO.getTargetValueUnit());
        }
        // A null or empty unit leaves the unit view untouched, so a unit from an earlier call, or
        // the layout's initial text, stays on screen.
        if(!TextUtils.isEmpty(processBarDTO.getActualValueUnit())){
            actualUnitView.setText(processBarDTO.getActualValueUnit());
        }
        // The DIN font is applied on every call but only to the actual value; the rate strings are
        // displayed as the model formats them.
        actualValueView.setTypeface(dinTypeface);
        actualValueView.setText(processBarDTO.getActualValue());
        reachRateView.setText(processBarDTO.getReachRateString());
        timeReachRateView.setText(processBarDTO.getTimeReachRateString());


    }

    /**
     * A null or empty list returns early, so the grid keeps its previous items rather than being
     * emptied.
     */
    public void setModuleList(List<GainHireHomeModel.ListDTO> list){
        if(list==null||list.size()==0){
            return;
        }
        bottomAdapter.setList(list);
    }

    public void setModuleName(String businessTypeName) {
        if(moduleNameView!=null){
            moduleNameView.setText(businessTypeName);
        }
    }

    /**
     * Both the hide step and the listener step check tipsIcon first, so a call made before
     * initViews does nothing. A null list hides the icon but an empty one does not. Each call
     * replaces the click listener, so later clicks show the newest list in the shared dialog.
     */
    public void setTipsData(final List<TipsModel> tips) {
        if (tips == null && tipsIcon != null) {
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
     * Skips while the update-time view is null; otherwise shows the string exactly as given.
     */
    public void setModuleUpdateTime(String updateTime){
        if(updateTimeView!=null){
            updateTimeView.setText(updateTime);
        }
    }
}
