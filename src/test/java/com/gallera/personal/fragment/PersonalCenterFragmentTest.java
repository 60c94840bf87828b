package com.gallera.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gallera.personal.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine page's mall section opens the mall. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void theFirstTapOnMoreOpensTheMall() throws Exception {
        StartSupport.useLocalServer();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalCenterFragment page = PersonalCenterFragment.newInstance("", "", "", "", "", "", "", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartSupport.idle(500);
        while (StartSupport.nextStarted() != null) {
            // screens the page itself asked for while loading
        }

        StartSupport.tap(page.getView().findViewById(R.id.tv_more));

        Intent opened = StartSupport.nextStarted();
        assertNotNull("the first tap opened nothing", opened);
        assertEquals("zaldevexFlutter://zrMallModule/homePage", opened.getStringExtra("target"));
    }
}
