package com.zaldevex.android.manager;

import com.zaldevex.android.manager.start.StartSupport;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.robolectric.TestLifecycleApplication;

/**
 * The app's Application in every Robolectric test (Robolectric takes "Test" + the manifest's
 * application class when the test classpath holds one). After each test it waits for the requests
 * and app work the test's screens left under way (StartSupport.settle), so that none of their
 * answers reaches the next test's main looper, then forgets the loading dialogs they showed and
 * the file providers' roots.
 */
public class TestZaldeVexManagerApplication extends ZaldeVexManagerApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            StartSupport.settle();
            StartSupport.forgetLoadingDialog();
            // FileProvider keeps each authority's roots, which lie in the test's own folders
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
