package com.zaldevex.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The player's controls: the orientation button asks for landscape and portrait by turns. */
@RunWith(RobolectricTestRunner.class)
public class MediaControllerTest {

    @Test
    public void orientationButtonAlternatesLandscapeAndPortrait() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View anchor = new View(activity);
        parent.addView(anchor);
        final List<String> asked = new ArrayList<>();
        MediaController controller = new MediaController(activity);
        controller.setOnOrientationListener(new MediaController.OnOrientationListener() {
            @Override
            public void onLandscape() {
                asked.add("landscape");
            }

            @Override
            public void onPortait() {
                asked.add("portrait");
            }
        });
        controller.setAnchorView(anchor);

        View button = controller.findViewById(R.id.mediacontroller_orientation);
        button.performClick();
        button.performClick();
        button.performClick();

        assertEquals(Arrays.asList("landscape", "portrait", "landscape"), asked);
    }
}
