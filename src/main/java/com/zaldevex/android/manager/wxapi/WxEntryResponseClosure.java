/*
 * Around closure whose run unpacks state as activity, response and join point, in that order, and
 * calls WXEntryActivity.handleMiniProgramResp with them; any other order fails the casts, and run
 * returns null.
 */
package com.zaldevex.android.manager.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.aspectj.lang.JoinPoint;

public class WxEntryResponseClosure extends org.aspectj.runtime.internal.AroundClosure {
        public WxEntryResponseClosure(Object[] args) {super(args);}
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WXEntryActivity.handleMiniProgramResp((WXEntryActivity)state[0], (BaseResp)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
