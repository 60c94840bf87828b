/*
 * Shows the room's remark as HTML, or an empty-state image and text when there is no remark. It
 * subscribes to EventBus when its view is created, and each LiveRoomDetailBean post stores the
 * remark and redraws. The remark is kept in a field, so a rebuilt view shows the last one
 * received.
 */
package com.calbero.live.vertical.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbero.R;
import com.calbero.model.LiveRoomDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DescFragment extends Fragment {
    private TextView descText;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * The last remark received; null until the first event.
     */
    private String remark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_desc, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
        descText = view.findViewById(R.id.desc_text);
        // Redraws at once, so a rebuilt view shows the stored remark and a first view shows the
        // empty state.
        updateView();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public boolean isActive() {
        return isAdded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRoomDetailBean entity) {
        // Events are ignored while the fragment is detached and when no detail is given.
        if (!isActive() || entity == null) {
            return;
        }
        //更新直播备注
        this.remark = entity.getRemark();
        updateView();
    }

    private void updateView() {
        // descText is null until onViewCreated, so nothing is drawn before the views are found.
        if (descText == null) return;
        if (!TextUtils.isEmpty(this.remark)) {
            // Html.fromHtml reads the remark as markup, so its tags shape the text instead of
            // being shown as literal text.
            descText.setText((Html.fromHtml(this.remark)));
            descText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            descText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration ends only when the fragment is destroyed, not when its view is.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * This hook and the next two only report visibility and resume changes to the Sensors
     * analytics helper.
     */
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
