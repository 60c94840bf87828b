package com.zaldevex.arch.rentlive.view;

import static org.junit.Assert.assertEquals;

import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rent live screen's room listener: room events reach the screen until the room is left. */
@RunWith(RobolectricTestRunner.class)
public class RentLiveRoomDelegateTest {

    @Test
    public void enterAndErrorReachTheListenerWhichIsDroppedOnExit() {
        final List<String> heard = new ArrayList<>();
        TRTCLiveRoomListener listener = (TRTCLiveRoomListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TRTCLiveRoomListener.class},
                (proxy, method, args) -> {
                    heard.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        RentLiveBaseActivity.ZRLiveRoomDelegate delegate = new RentLiveBaseActivity.ZRLiveRoomDelegate();
        delegate.setDelegate(listener);

        delegate.onEnterRoom(120L);
        delegate.onError(-1301, "camera");
        delegate.onExitRoom(0);
        // after the exit the screen hears nothing more from this room
        delegate.onError(-1, "late");
        delegate.onEnterRoom(5L);

        assertEquals(Arrays.asList("onEnterRoom[120]", "onError[-1301, camera]", "onExitRoom[0]"), heard);
    }
}
