/*
 * Single-method callback handing over the ResponseFlowNodes.ItemControl of a clicked item.
 */
package com.gallera.housekeeperhire.watcher;

import com.gallera.housekeeperhire.model.ResponseFlowNodes;

public interface OnProcessItemClickListener {

    void onProcessItemClick(ResponseFlowNodes.ItemControl itemControl);

}
