package com.zaldevex.services.nettool.provider;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.zaldevex.services.nettool.a.NetEnv;
import com.zaldevex.services.nettool.a.NetEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitProviderTest {

    @Test
    public void environmentChosenInTheColourEggIsRestoredAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        NetEnvironment.getInstance().setNetEnv(app, NetEnv.TEST.getType());
        // What the colour-egg dialog does before it ends the process.
        NetEnvironment.cacheENV(NetEnv.PRE);
        NetEnvironment.getInstance().setNetEnv(app, -1);

        Robolectric.buildContentProvider(InitProvider.class).create();

        assertSame(NetEnv.PRE, NetEnvironment.getCurrentEnv());
    }
}
