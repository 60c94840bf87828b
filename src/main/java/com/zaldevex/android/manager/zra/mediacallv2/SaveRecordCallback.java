package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraSaveRecordV2;
import com.zaldevex.commonlib.utils.LogUtils2;

/**
 * Answer of the call duration record (saveRecord/v2) sent by HandleBusActivity. The record only
 * has to arrive; a failure is shown by GateWayCallback's toast.
 */
class SaveRecordCallback extends GateWayCallback<ZraSaveRecordV2> {

    final HandleBusActivity activity;

    SaveRecordCallback(HandleBusActivity activity, Context context, ResponseParser<ZraSaveRecordV2> parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ZraSaveRecordV2 record) {
        LogUtils2.e("debug_HandleBusActivity:", "saveRecordV2 done, roomId = " + HandleBusActivity.accessRoomId(activity));
    }
}
