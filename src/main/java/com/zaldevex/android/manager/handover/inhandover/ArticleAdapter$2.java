/*
 * Opens the add-article screen for one item when its placeholder photo is tapped. The adapter
 * attaches it only when the item has no usable first thumbnail.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.EffectsBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class   ArticleAdapter$2 implements  View.OnClickListener {
    final ArticleAdapter adapter;
    final EffectsBean.EffectsData data;

    ArticleAdapter$2(final ArticleAdapter adapter, final EffectsBean.EffectsData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        // effectId is passed as text through String.valueOf, and the private edit flag is read
        // through the adapter's traced accessor.
        ActivityNavigator.startAddArticleActivity(ArticleAdapter.accessActivity(adapter), adapter.roomTypeCode, adapter.roomId, String.valueOf(data.effectId), adapter.hireContractId, adapter.zaldevexVersionId, ArticleAdapter.accessIsEdit(adapter), adapter.roomName, data.archivesCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
