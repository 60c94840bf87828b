/*
 * Sets up the IM SDK in a fixed order: choose the app key from IM's environment value, initialise
 * ChatHelper, register the message listener, then set the support account. The environment and app
 * code both come from the IM singleton, so they must be configured there before init runs. The
 * manager itself is a lazily created singleton that keeps the Context given to init.
 */
package com.zaldevex.ziroomcustomer.im.sdk;

import android.content.Context;

import com.zaldevex.im.hyphenate.config.AccountInfoAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.message.EMListenerImplAspect;
import com.zaldevex.ziroomcustomer.im.IM;

public class ImSdkManager {

    private static ImSdkManager instance = null;
    /**
     * Stays null until init is called; getContext returns it as is.
     */
    private Context context;

    private ImSdkManager() {
    }

    public static ImSdkManager getInstance() {
        if (instance == null) {
            instance = new ImSdkManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        configureAppKey();
        // getAppCode() must not be null here. Only APP_ZALDEVEX passes env to ChatHelper; other app
        // codes use the one-argument init.
        if(IM.getInstance().getAppCode().equals("APP_ZALDEVEX")){
        	int env = IM.getInstance().getEnv();
        	ChatHelper.getInstance().init(context, env);
        } else {
			ChatHelper.getInstance().init(context);
		}

        EMListenerImplAspect.registerEMMessageListener();


        configureKefuAccount();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * 配置客服账号
     */
    private void configureKefuAccount(){
    	// App codes other than APP_ZALDEVEX leave the support account unchanged.
    	if(IM.getInstance().getAppCode().equals("APP_ZALDEVEX")){
    		int env = IM.getInstance().getEnv();
    		// Env values 1, 2 and 3 all select the test support account; any other value, such as
    		// 0, selects the non-test one.
    		if(1 == env){
        		AccountInfoAspect.updateKefuAccount("examplesaletest", "长租-云销Test");
        	} else if(3 == env) {
        		AccountInfoAspect.updateKefuAccount("examplesaletest", "长租-云销Test");
        	} else if(2 == env){
        		AccountInfoAspect.updateKefuAccount("examplesaletest", "长租-云销Test");
        	} else {
        		AccountInfoAspect.updateKefuAccount("examplesale", "长租-云销");
        	}
    	}
    }

	/**
	 * 第一步：registry app key
	 */
    private void configureAppKey(){
    	int env = IM.getInstance().getEnv();
    	// Same env split as the support account: 1, 2 and 3 share one key, and anything else gets
    	// the other.
    	if(1 == env){
    		AccountInfoAspect.updateAppKey("YOUR_ORG#YOUR_TEST_APP");
    	} else if(3 == env) {
    		AccountInfoAspect.updateAppKey("YOUR_ORG#YOUR_TEST_APP");
    	} else if(2 == env){
			AccountInfoAspect.updateAppKey("YOUR_ORG#YOUR_TEST_APP");
    	} else {
    		AccountInfoAspect.updateAppKey("YOUR_ORG#YOUR_APP");
    	}
    }

}
