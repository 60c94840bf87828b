/*
 * Callback for a successful approval and for a refresh that carries the clicked approval.
 */
package com.garbevia.view;

import com.garbevia.bean.ConfigApprovalBean;

public interface ApprovalCallback {
    void approvelSuc();
    void refreshComplete(ConfigApprovalBean clickApprovalBean);
}
