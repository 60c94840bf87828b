/*
 * Full-width dialog fragment that shows a fixed layout with a confirm image, centred horizontally
 * and animated with the bottom-dialog style. The title is removed in onCreateDialog, the window is
 * styled in onCreateView, and its width is stretched to the screen in onResume. The lifecycle
 * overrides forward each event to the Sensors Data tracker.
 */
package com.gallera.main.view.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ScreenUtils;

public class RentRewardDialog extends DialogFragment {
    private Context context;
    private String text;

    /**
     * Empty constructor the fragment framework uses when it re-creates the dialog; the fields the
     * other constructor sets are then left null.
     */
    public RentRewardDialog() {
    }

    public RentRewardDialog(Context context, String status) {
        this.context = context;
        text=status;

    }

    private View.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title must happen before the window's content is set, so it is done here
        // rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        int width = ScreenUtils.getScreenWidth(getContext());
        // Screen width by content height; together with the zero decor padding set in
        // onCreateView, this lets the white background span edge to edge.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_quit_fail, container, false);
        ((ImageView) view.findViewById(R.id.confirm_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setListener(View.OnClickListener listener){
        this.listener=listener;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the context given to the constructor with the one the fragment is attached to.
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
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
}
