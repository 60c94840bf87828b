package com.jaltero.baselibrary.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void storedValuesAreReadBackFromTheFile() {
        UserPreferences.appContext = RuntimeEnvironment.getApplication();
        UserPreferences.putUser_account("60012345");
        UserPreferences.putSecret("60012345", "s3cret");
        // Drop the in-memory copies so the getters must read the preference file.
        UserPreferences.setUser_account("");
        UserPreferences.secret = "";
        assertEquals("60012345", UserPreferences.getUser_account());
        assertEquals("s3cret", UserPreferences.getSecret("60012345"));
    }
}
