/*
 * Gives every subclass instance its own final ProcessorHelper, the object PushImMsgProcessor calls
 * for its click test, its channel test and notification display.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.android.manager.push.pushmodule.processor.ProcessorHelper;

public class ProcessorBase {
    final protected ProcessorHelper channelHelper =  new ProcessorHelper();
    public ProcessorBase() {

    }


}
