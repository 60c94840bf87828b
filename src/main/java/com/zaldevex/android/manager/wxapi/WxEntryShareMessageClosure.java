/*
 * Around closure whose run unpacks state as activity, media message and join point, in that order,
 * and calls WXEntryActivity.launchApp with them; any other order fails the casts, and run returns
 * null.
 */
package com.zaldevex.android.manager.wxapi;

import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.aspectj.lang.JoinPoint;

public class WxEntryShareMessageClosure extends org.aspectj.runtime.internal.AroundClosure {
        public WxEntryShareMessageClosure(Object[] args) {super(args);}
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WXEntryActivity.launchApp((WXEntryActivity)state[0], (WXMediaMessage)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
