/*
 * Hosts the live room chat panel. When its view is created it subscribes to EventBus, starts the
 * IM helper, binds the panel and becomes the panel's input listener. IMUIEvent posts then switch
 * the panel between replay and live layouts. Like and barrage taps go to the panel, and likes are
 * also cached in LikeCounter. Lifecycle hooks report to the Sensors analytics helper, and
 * onDestroy tears down the panel and unsubscribes.
 */
package com.calbero.live.vertical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calbero.R;
import com.calbero.live.base.im.ImPanel;
import com.calbero.live.base.im.LikeCounter;
import com.calbero.live.base.im.TimSdkHelper;
import com.calbero.live.base.im.base.input.InputBarController;
import com.calbero.model.IMUIEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends Fragment implements InputBarController.InputActionListener {

    /**
     * Created with the fragment and kept when the view is rebuilt; init binds it to each new view.
     */
    private final ImPanel chatLayout = new ImPanel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        return inflater.inflate(R.layout.frame_chat, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, which a rebuilt view
        // would otherwise cause here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        TimSdkHelper.getInstance().init();
        chatLayout.init(view);
        chatLayout.setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public boolean isActive() {
        return isAdded();
    }

    public void resetInput(MotionEvent event) {
        chatLayout.resetInput(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMUIEvent entity) {
        // isAdded drops events that arrive while the fragment is not attached to its host.
        if (!isActive() || entity == null) {
            return;
        }
        // The playback flag picks the replay layout; otherwise the live layout is shown.
        if (entity.playback) {
            chatLayout.showReplayLayout(true);

        } else {
            chatLayout.showLiveLayout(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatLayout.onDestroy();
        // Registration lasts until the fragment is destroyed, to match the guard in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClickLike() {
        chatLayout.onClickLike();
        // Each tap also adds one like to the LikeCounter cache, on top of the panel's own
        // handling.
        LikeCounter.getInstance().cacheLike();
    }

    @Override
    public void onClickKeyboard() {

    }

    @Override
    public void onClickDanmu() {
        chatLayout.onClickDanmu();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
