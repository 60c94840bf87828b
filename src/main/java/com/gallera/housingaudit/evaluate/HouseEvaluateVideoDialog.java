/*
 * Shows a bottom sheet that offers a video option and a cancel option. onCreateDialog reads the
 * screen density and creates the BottomSheetDialog; onStart then sizes the sheet to a fixed 120dp
 * height and opens it expanded. A video tap calls the registered VideoSelectListener before
 * dismissing. The remaining overrides only forward lifecycle and click events to the analytics
 * SDKs.
 */
package com.gallera.housingaudit.evaluate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 房屋评价
 */
public class HouseEvaluateVideoDialog extends DialogFragment {
    /**
     * Pixels per dp, set in onCreateDialog and read by getPeekHeight, which returns 0 if called
     * before the dialog is created.
     */
    private float density;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        density = getResources().getDisplayMetrics().density;
        return new BottomSheetDialog(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The sheet container is looked up through the dialog's delegate; if it is missing, no
        // height is applied.
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height share one value and the state is set to expanded, so the
            // sheet opens fully at its fixed height at once.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 120dp converted to pixels and truncated: a density of 3.0 gives 360 px, and 2.75 gives 330
     * px.
     */
    protected int getPeekHeight() {
        return (int) (density * 120);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.house_evaluate_video_dialog, container, false);
        TextView video = view.findViewById(R.id.video);
        // The view held in photo is the cancel button; it only closes the dialog.
        TextView photo = view.findViewById(R.id.tv_cancel);
        video.setOnClickListener(this::onVideoClick);
        photo.setOnClickListener(this::onCloseClick);
        return view;
    }
    private void onVideoClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // The listener is optional and runs before dismiss; with none set, the tap just closes the
        // dialog.
        if (listener != null) {
            listener.onVideoSelect();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Set by setVideoDialogListener, and null until then.
     */
    VideoSelectListener listener;

    public void setVideoDialogListener(VideoSelectListener buttonCallBack) {
        this.listener = buttonCallBack;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface VideoSelectListener {
        public void onVideoSelect();
    }

}
