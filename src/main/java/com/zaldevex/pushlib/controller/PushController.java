/*
 * Sets up and drives push channels from one shared controller. init maps each requested channel to
 * a handler (EMQ to MQPush, GETUI to GTPush) in a static map and starts them all. Later calls for
 * alias, pause, resume, unbind and delayed re-init fan out over that map. Setting an alias waits
 * for each channel to report it is initialized, checking again every two seconds on ThreadUtil.
 * init must run first, because the other methods read the map and the stored context.
 */
package com.zaldevex.pushlib.controller;

import android.content.Context;

import com.logging.core.Logger2;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.okhttp.OkHttpManager;
import com.zaldevex.pushlib.threading.SharedPrefUtil;
import com.zaldevex.pushlib.threading.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class PushController {
    /**
     * These fields are static, so every instance and every repeated init call share and overwrite
     * them.
     */
    private static List<PushChannel> channels;
    private static volatile PushController instance = null;
    /**
     * Holds only the channels passed to init that are EMQ or GETUI; other channels get no handler
     * and are skipped by every fan-out.
     */
    private static HashMap<PushChannel, BasePush> channelHandlers = new HashMap<>();
    private static Context context;


    private PushController() {

    }

    /**
     * Double-checked locking; the volatile instance field keeps another thread from seeing a
     * half-built object.
     */
    public static PushController getInstance() {
        if (instance == null) {
            synchronized (PushController.class) {
                if (instance == null)
                    instance = new PushController();
            }
        }
        return instance;
    }

    /**
     * Returns before building handlers when the list is null or empty, so the map keeps whatever
     * an earlier init put there. A channel listed twice ends up with one handler, the later one
     * replacing the first.
     */
    public void init(final Context mContext, ArrayList<PushChannel> pushChannels) {
        this.context = mContext;
        channels = pushChannels;
        if (channels == null || channels.isEmpty()) {
            Logger2.e("需要初始化的渠道为空");
            return;
        } else {
            StringBuilder st = new StringBuilder();
            for (int i = 0; i < channels.size(); i++) {
                st.append(channels.get(i).getChannelName() + " ");
            }
            Logger2.e("需要初始化的渠道: " + st);
        }
        for (int i = 0; i < pushChannels.size(); i++) {
            PushChannel channel = pushChannels.get(i);
            if (channel == PushChannel.EMQ) {
                channelHandlers.put(channel, new MQPush(context));
            } else if (channel == PushChannel.GETUI) {
                channelHandlers.put(channel, new GTPush(context));
            }
        }
        initPush();
    }

    //已初始化的渠道直接设置别名，否则先开始初始化状态检查
    public void setAlias(String alias) {
        for (Map.Entry<PushChannel, BasePush> val : channelHandlers.entrySet()) {
            if (val.getKey().isInited()) {
                Logger2.e(val.getKey().getChannelName() + " 已经初始化成功，开始设置别名");
                val.getValue().setAlias(alias);
            } else {
                Logger2.e("开始进行 " + val.getKey().getChannelName() + " 渠道初始化状态检查");
                startInitCheck(val.getKey(), alias);
            }
        }
    }

    //开启一轮渠道初始化状态检查
    private void startInitCheck(PushChannel pushChannel, String alias) {
        // A delay of 0 queues the first check on ThreadUtil instead of running it inline.
        ThreadUtil.checkPostDelay(new InitRunnable(pushChannel, alias), 0);
    }

    /**
     * Posts itself again every 2000 ms, with no retry limit, until its channel reports it is
     * initialized, then sets the alias once on that channel's handler.
     */
    class InitRunnable implements Runnable {
        private PushChannel channel;
        private String alias;

        private InitRunnable(PushChannel pushChannel, String alias) {
            this.channel = pushChannel;
            this.alias = alias;
        }

        /**
         * Ignores the join point and runs the check on the calling thread.
         */
        static final void runInitCheck(InitRunnable runnable, JoinPoint joinPoint) {
            runnable.run();
        }

        @Override
        public void run() {
            if (channel.isInited()) {
                Logger2.e(channel.getChannelName() + " 渠道初始化成功，开始设置别名");
                channelHandlers.get(channel).setAlias(alias);
            } else {
                Logger2.e(channel.getChannelName() + " 渠道还未初始化成功，2秒钟后重新检查状态");
                ThreadUtil.checkPostDelay(this, 2000);
            }
        }
    }

    public void initPush() {
        for (BasePush basePush : channelHandlers.values()) {
            basePush.init();
        }
    }

    //5秒延迟后再初始化
    public void reInitPush(final PushChannel pushChannel) {
        ThreadUtil.postDelay(new Runnable() {
            @Override
            public void run() {
                // Precondition: pushChannel must already have a handler from init.
                channelHandlers.get(pushChannel).init();
            }
        }, 5000);
    }

    /**
     * Ignores the join point and forwards to reSetAlias.
     */
    static final void scheduleAliasReset(PushController controller, PushChannel pushChannel, JoinPoint joinPoint) {
        controller.reSetAlias(pushChannel);
    }

    //5秒延迟后重新设置别名
    public void reSetAlias(final PushChannel pushChannel) {
        ThreadUtil.postDelay(new Runnable() {
            @Override
            public void run() {
                // The alias is read from stored push info when the task runs, five seconds after
                // the call, not taken from an argument.
                channelHandlers.get(pushChannel).
                        setAlias(SharedPrefUtil.getPushInfo(context).getAlias());
            }
        }, 5000);
    }

    public void resumePush() {
        for (BasePush basePush : channelHandlers.values()) {
            basePush.resumePush();
        }
    }

    public void pausePush() {
        for (BasePush basePush : channelHandlers.values()) {
            basePush.stopPush();
        }
    }

    public void unBindPush() {
        // Only channels that report they are initialized are unbound on the server through
        // OkHttpManager; EMQ also has its connection closed.
        for (PushChannel pushChannel : channelHandlers.keySet()) {
            if (pushChannel.isInited()) {
                OkHttpManager.getInstance(context).unBindToken(pushChannel);
                if (pushChannel == PushChannel.EMQ) {
                    channelHandlers.get(pushChannel).disConnect();
                }
            }
        }
    }
}
