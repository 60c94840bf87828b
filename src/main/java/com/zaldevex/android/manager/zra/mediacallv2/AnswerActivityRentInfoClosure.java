/*
 * Keeps the arguments of an intercepted MediaCallAnswerActivity call so the tracing aspect can run
 * the real body when it proceeds. run ignores its own parameter, reads the stored state array and
 * returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.rentavkit.chat.RentCouponMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven coupon-received body of MediaCallAnswerActivity.
public class AnswerActivityRentInfoClosure extends AroundClosure {
    public AnswerActivityRentInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must follow the order of the array packed at the call site: activity, coupon
        // message, IM message, join point. A different order fails with ClassCastException.
        MediaCallAnswerActivity.userReceivedCouponBody((MediaCallAnswerActivity) state [0], (RentCouponMessage) state [1], (IMMessage) state [2], (JoinPoint) state [3]);
        return null;
    }
}
