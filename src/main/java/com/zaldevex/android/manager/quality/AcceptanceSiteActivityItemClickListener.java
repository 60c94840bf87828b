/*
 * Handles a tap on a row of the revise-type list. It puts that type's name in the title view and
 * passes its code to selectReviseType. It then marks the row as current, hides the list container
 * and passes the activity's selected type to the type changer.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class AcceptanceSiteActivityItemClickListener implements
        AdapterView.OnItemClickListener {

    final AcceptanceSiteActivity activity;

    AcceptanceSiteActivityItemClickListener(AcceptanceSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Position indexes both the list view and getReviseTypes, so both must share order and
        // size; a position outside the list makes get throw.
        AcceptanceSiteActivity.getTypeTitleView(activity)
                .setMiddleText(AcceptanceSiteActivity.getReviseTypes(activity).get(position).getName());
        AcceptanceSiteActivity.selectReviseType(activity, AcceptanceSiteActivity.getReviseTypes(activity).get(position).getCode());
        AcceptanceSiteActivity.getTypeListView(activity).setCurrentPosition(position);
        // Redraws the rows so the newly current position shows.
        AcceptanceSiteActivity.getTypeListView(activity).adapter.notifyDataSetChanged();
        AcceptanceSiteActivity.getTypeListContainer(activity).setVisibility(View.GONE);
        // Runs after selectReviseType, so it reads the selection made above.
        AcceptanceSiteActivity.getTypeChanger(activity).changeType(AcceptanceSiteActivity.getSelectedType(activity));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

}
