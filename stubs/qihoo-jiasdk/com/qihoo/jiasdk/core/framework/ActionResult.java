// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.core.framework.ActionResult): whether a listener consumed an event.
package com.qihoo.jiasdk.core.framework;

public enum ActionResult { CONSUMED, NOT_CONSUMED }
