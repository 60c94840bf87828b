package com.zaldevex.android.manager.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the start on a phone of 360 x 740 dp, drawn as on a device (native graphics), by
 * touches at the middle of what a user sees: the splash, the sign-in screen, then each tab of the
 * main screen. Every control on the way (a clickable view or a text with words, outside a list or
 * scroll) has a size and lies in the window, and each touch reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NullTextToast.class, JvmMemoryChunk.class}, instrumentedPackages = "com.facebook.imagepipeline.memory",
        qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    private static final String[] TABS = {"rl_tab_homepage", "cl_tab_undo", "cl_tab_customer_owner", "cl_tab_customer_im", "tab_stock", "rl_tab_mine"};

    @Test
    public void eachControlOnTheWayInShowsAndTakesItsTouch() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        Activity splash = StartSupport.start(new Intent().setComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), StartSupport.launcher().getName())));
        StartSupport.waitFor(() -> StartSupport.peekStarted() != null || splash.isFinishing(), 5000);
        Activity login = StartSupport.start(StartSupport.nextStarted());
        StartSupport.idle(300);
        assertShown(login);
        ((EditText) view(login, "et_login_name")).setText(StartSupport.USER);
        ((EditText) view(login, "et_pass_word")).setText(StartSupport.PASSWORD);
        if (UserPreferences.getPrivacy() != 1) {
            touch(login, "iv_check_xieyi");
            assertTrue("the privacy check takes its touch", UserPreferences.getPrivacy() == 1);
        }
        touch(login, "tv_login");
        assertTrue("the login button takes its touch", StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 5000));
        Activity main = StartSupport.start(StartSupport.nextStarted());
        StartSupport.settle();
        StartSupport.idle(500);
        for (String tab : TABS) {
            touch(main, tab);
            StartSupport.settle();
            StartSupport.idle(300);
            assertTrue(tab + " takes its touch", view(main, tab).isSelected());
            assertShown(main);
        }
    }

    private static View view(Activity screen, String id) {
        View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        assertNotNull(id, view);
        return view;
    }

    /** A finger's tap at the middle of the part of the view that shows. */
    private static void touch(Activity screen, String id) throws Exception {
        View view = view(screen, id);
        assertTrue(id + " shows", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        StartSupport.touch(view);
    }

    private static void assertShown(Activity screen) {
        List<String> faults = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void collect(View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE || view instanceof android.widget.AdapterView
                || view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView || view instanceof android.widget.HorizontalScrollView
                || view instanceof androidx.viewpager.widget.ViewPager) {
            return;
        }
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0;
        if (control && view.isShown()) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!view.getGlobalVisibleRect(shown)) {
                faults.add(name(view) + " is off the screen");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
