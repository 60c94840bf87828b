/*
 * Dialog fragment that offers a save action and two ways to close. When its dialog is created it
 * makes a share folder under the app's external cache directory, and in onResume it sets its size
 * and background. Tapping Save closes the dialog and then calls the SaveCallback, which comes from
 * the constructor or, failing that, from a host that implements it at attach time. The other two
 * controls only close the dialog. Clicks and lifecycle steps are also reported to the two tracking
 * SDKs.
 */
package com.gallera.management.ui;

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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareCustomerToOtherDialog extends DialogFragment {
    private TextView dismissText;
    private RelativeLayout cancelLayout;
    private RelativeLayout saveLayout;
    private Context context;
    private String shareDir;
    private List<String > pathList=new ArrayList<>();

    /**
     * Stays null when neither the constructor nor the attached host supplies one, and the Save
     * handler checks for that.
     */
    private SaveCallback callback;

    /**
     * Used by the framework to re-create the dialog (it had no such constructor, so re-creation
     * crashed). The callback then comes from a host implementing SaveCallback, else Save only
     * dismisses.
     */
    public ShareCustomerToOtherDialog() {
    }

    public ShareCustomerToOtherDialog(SaveCallback callback) {
        this.callback = callback;
    }

    public interface SaveCallback {
        void save();
    }

    @NonNull
    @Override

    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The title feature must be requested before any content is set on the window, which is
        // why it is done here, before the fragment installs its view.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setAttributes(lp);
        // The context field is set in onAttach, which the framework runs before it creates the
        // dialog. mkdir creates only the last path element.
        shareDir=context.getExternalCacheDir()+"/share";
        File file=new File(shareDir);
        if(!file.exists()){
            file.mkdir();
        }
        return dialog;
    }

    @Override
    public void onResume() {
        DensityUtils.getScreenWidth(getContext());
        // The window exists by this point, so it is sized to 348 by 240 dp, converted to pixels,
        // and given its background before the base resume runs.
        getDialog().getWindow().setLayout(DensityUtils2.dp2px(348), DensityUtils2.dp2px(240));
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_share_to_other);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        rootView = inflater.inflate(R.layout.dialog_share_to_other, container, false);
        cancelLayout = rootView.findViewById(R.id.cancel_answer_share);
        saveLayout = rootView.findViewById(R.id.save_picture_layout);
        dismissText = rootView.findViewById(R.id.text_dismiss);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismiss is called before the callback, so the save work starts after the dialog
                // has begun closing.
                dismiss();
                if (callback != null) {
                    callback.save();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return rootView;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A callback passed to the constructor takes precedence, and the host is consulted only
        // while the field is still null.
        if (callback == null && context instanceof SaveCallback) {
            callback = (SaveCallback) context;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * This and the following overrides call the base method and notify the tracking SDK of
     * visibility and view creation.
     */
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
