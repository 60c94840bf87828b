/*
 * Keeps one process-wide holder for the Application and starts the IM SDK with it. init acts only
 * in the main process, and it stores the app before building the SDK config because the SDK init
 * reads that stored field.
 */
package com.calbero;

import android.app.Application;
import android.os.Environment;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;

public class LiveManager {

    protected Application application;

    protected LiveManager() {
    }


    public static LiveManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Lazy holder: the single instance is created the first time getInstance touches this class,
     * under the JVM's class-initialization locking.
     */
    private static class InstanceHolder {
        private static LiveManager instance = new LiveManager();
    }

    public void init(Application app) {
        if (SessionWrapper.isMainProcess(app)) {
            setApplication(app);
            initTimSdk();
        }
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * 初始化im
     */
    private void initTimSdk() {
        // IM SDK app id
        TIMSdkConfig config = new TIMSdkConfig(0)
                            .enableLogPrint(true)
                            .setLogLevel(3)
                            .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");

        TIMManager.getInstance().init(application, config);
    }

}
