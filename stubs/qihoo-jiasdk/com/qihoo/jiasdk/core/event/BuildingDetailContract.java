// Stand-in for the 360 smart-camera SDK "jiasdk" (the event listener com.qihoo.jiasdk.core.event.BuildingDetailContract that EventDispatcher notifies, highest property first).
package com.qihoo.jiasdk.core.event;

import com.qihoo.jiasdk.core.framework.ActionResult;

public interface BuildingDetailContract {
    ActionResult actionPerformed(int eventId, Object... params);

    int getProperty();
}
