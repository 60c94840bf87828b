/*
 * Opens the add-article screen for one item when its row is tapped, with the same arguments as the
 * placeholder-photo listener; the adapter attaches it to every row.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.EffectsBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class   ArticleAdapter$3 implements View.OnClickListener {
    final ArticleAdapter adapter;
    final EffectsBean.EffectsData data;

    ArticleAdapter$3(final ArticleAdapter adapter, final EffectsBean.EffectsData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        // If setParam was never called before the tap, the room and contract strings arrive as
        // null and zaldevexVersionId as 0.
        ActivityNavigator.startAddArticleActivity(ArticleAdapter.accessActivity(adapter), adapter.roomTypeCode, adapter.roomId, String.valueOf(data.effectId), adapter.hireContractId, adapter.zaldevexVersionId, ArticleAdapter.accessIsEdit(adapter), adapter.roomName, data.archivesCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
