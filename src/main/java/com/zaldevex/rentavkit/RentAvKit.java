/*
 * Holds the kit's global state in static fields and starts the IM manager. Each init overload
 * stores the Application, sets the debug flag and business type if they are given, and then calls
 * RentIMManager.INSTANCE.init() as its last step.
 */
package com.zaldevex.rentavkit;

import android.app.Application;

import com.zaldevex.rentavkit.chat.ProductBaseBean;
import com.zaldevex.rentavkit.constants.RentBusinessType;
import com.zaldevex.rentavkit.manager.RentIMManager;
import com.zaldevex.rentavkit.state.UserRole;
import com.zaldevex.rentavkit.utils.DebugLog2;

/**
 * 初始化类
 */
public class RentAvKit {


        public static boolean debug=false;

        public static Application application;

    public static ProductBaseBean projectInfo = new ProductBaseBean();

        /**
         * Defaults to CLIENT. MessageBuildHelper sends call messages only while this is CLIENT or
         * KEEPER, and it also copies project fields from projectInfo into each message.
         */
        public static UserRole role = UserRole.CLIENT;
    /**
     * Only the overloads that take a type write this field. The other overloads leave it as it
     * was, so it stays null until it is first set.
     */
    public static RentBusinessType config;

    public static void init(Application application) {
        RentAvKit.application = application;
        RentIMManager.INSTANCE.init();
    }

    public static void init(Application application, boolean debug){
        RentAvKit.application = application;
        setDebug(debug);
        RentIMManager.INSTANCE.init();
    }

    public static void init(Application application,
          RentBusinessType type){
        RentAvKit.application = application;
        RentAvKit.config = type;
        RentIMManager.INSTANCE.init();
    }

    public static void init(Application application, boolean debug,
          RentBusinessType type){
        RentAvKit.application = application;
        RentAvKit.config = type;
        setDebug(debug);
        RentIMManager.INSTANCE.init();
    }

    /**
     * 是否显示日志
     */
    public static void setDebug(boolean debug){
        DebugLog2.setIsDebug(debug);
        RentAvKit.debug = debug;
    }
}
