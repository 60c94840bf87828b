package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraJumpUserInfoDetailbean;

/**
 * Answer of getCustomerInfoParams sent by HandleBusActivity's customer button. bflag is true when
 * the request came from that button. The answer is kept on the callback; a failure is shown by
 * GateWayCallback's toast.
 */
class CustomerInfoCallback extends GateWayCallback<ZraJumpUserInfoDetailbean> {

    final HandleBusActivity activity;
    final boolean bflag;
    ZraJumpUserInfoDetailbean info;

    CustomerInfoCallback(HandleBusActivity activity, Context context, ResponseParser<ZraJumpUserInfoDetailbean> parser, boolean bflag) {
        super(context, parser);
        this.activity = activity;
        this.bflag = bflag;
    }

    @Override
    protected void onSuccess(ZraJumpUserInfoDetailbean info) {
        this.info = info;
    }
}
