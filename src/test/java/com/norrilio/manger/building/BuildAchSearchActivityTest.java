package com.norrilio.manger.building;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norrilio.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The building search box searches on the keyboard's search key or Enter; a keyboard's other
 * action keys, such as Done, come without a key event and leave the screen as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildAchSearchActivityTest {

    @Test
    public void theDoneKeyLeavesTheScreenOpen() throws Exception {
        StartSupport.useLocalServer();
        Application app = RuntimeEnvironment.getApplication();
        BuildAchSearchActivity screen = (BuildAchSearchActivity) StartSupport.start(new Intent(app, BuildAchSearchActivity.class));
        EditText input = screen.findViewById(R.id.et_resblock);

        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StartSupport.idle(100);
        assertFalse(screen.isFinishing());
    }
}
