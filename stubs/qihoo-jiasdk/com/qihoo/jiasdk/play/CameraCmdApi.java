// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.play.CameraCmdApi): commands to a camera through the cloud; with no cloud here they fail.
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecordDayList;

public final class CameraCmdApi {
    public static final int ERROR_NO_SERVICE = -1;

    public static boolean drive(Camera camera, int direction, boolean stop) { return false; }

    public static CloudRecordDayList loadCloudRecordList(Camera camera, String startDay, String endDay, int count, int offset, int order) {
        CloudRecordDayList list = new CloudRecordDayList();
        list.errorCode = ERROR_NO_SERVICE;
        return list;
    }
}
