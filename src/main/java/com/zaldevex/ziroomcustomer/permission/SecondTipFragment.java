/*
 * A retained fragment that asks the user to grant denied permissions in the system settings and
 * reports the outcome to a PermissionCallback. showTip stores the permissions, callback and
 * rationale flag and opens the legacy tip dialog; confirming marks a pending settings visit and
 * opens the settings screen, and the next onStart re-checks the permissions and calls onGrant or
 * onDeny. Cancelling reports onDeny at once. The remaining overrides forward lifecycle events to
 * SensorsDataAutoTrackHelper.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SecondTipFragment extends Fragment {
    private List<String> permissions;
    private PermissionCallback callback;
    private boolean showRationale;
    private boolean pendingSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stored fields and the pending flag across a
        // configuration change while the user is in the settings screen.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared first so later restarts do not report again; showTip must have run
        // before, since permissions and callback are read here.
        if (pendingSettings) {
            pendingSettings = false;
            if (PermissionUtils2.checkGrantCombine(getContext(), permissions.toArray(new String[0]))) {
                callback.onGrant(permissions);
            }
            else callback.onDeny(permissions, showRationale);
        }
    }

    void showTip(List<String> permissions, PermissionCallback callback, boolean showRationale, String tip) {
        this.permissions = permissions;
        this.callback = callback;
        this.showRationale = showRationale;
        PermissionRequest.getLegacyDialogFactory().show(getContext(), permissions, tip, new LegacyConfirmListener() {
            @Override
            public void onConfirm() {
                pendingSettings = true;
                PermissionUtils2.gotoPermissionSetting(getContext());
            }

            @Override
            public void onCancel() {
                SecondTipFragment.this.callback.onDeny(SecondTipFragment.this.permissions, SecondTipFragment.this.showRationale);
            }
        });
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

}
