/*
 * Captures CommonJson<AnchorInfo> as a Gson type, so JSON can be parsed into it with its type
 * argument kept.
 */
package com.zaldevex.arch.lvb;

import com.google.gson.reflect.TypeToken;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

class MLVBLiveRoomImpl_V2$43 extends TypeToken<MLVBLiveRoomImpl_V2.CommonJson<AnchorInfo>> {
    final MLVBLiveRoomImpl_V2 outer;

    MLVBLiveRoomImpl_V2$43(MLVBLiveRoomImpl_V2 outer) {
        super();
        this.outer = outer;
    }
}
