package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.gallera.housekeepermeeting.model.StartInitBean;
import com.jaltero.baselibrary.prefs.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A code scanned before the meeting's details have come back (or after they failed) must not
 * bring the sign-in screen down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInPresenterTest {

    @Test
    public void aCodeScannedBeforeTheMeetingIsKnownIsIgnored() {
        UserPreferences.appContext = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignInPresenter presenter = new SignInPresenter(new SignInContract.SignInView() {
            @Override public void setPresenter(SignInContract.SignInPresenter presenter) { }
            @Override public boolean isActive() { return true; }
            @Override public Context getViewContext() { return activity; }
            @Override public void setTitle(String title) { }
            @Override public Intent getExtraData() { return new Intent(); }
            @Override public void fillLayoutData(StartInitBean bean, String stepStatus) { }
            @Override public void setRefresh(boolean add) { }
        });
        presenter.setAddress("北京", 39.9, 116.4);
        presenter.signDo("M001");
        assertFalse(presenter.isSignBtnStatusLater());
    }
}
