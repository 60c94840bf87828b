/*
 * Handles a tap on an article-name suggestion. It copies the tapped entry's key and value into the
 * activity and asks the activity to look up the type for that key. It then clears the name search
 * field, hides the suggestion panel and empties the list. The position indexes the list returned
 * by AddArticleActivity.getArticleNameList, so that list must still hold the tapped entry when
 * this runs.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ArticleNameItemClickListener implements AdapterView.OnItemClickListener {
    final AddArticleActivity activity;

    ArticleNameItemClickListener(final AddArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        activity.clear();
        activity.getTypeByItemId(AddArticleActivity.getArticleNameList(activity).get(position).key);
        activity.articleNameEdit.setText(AddArticleActivity.getArticleNameList(activity).get(position).value);
        activity.setArticleName(AddArticleActivity.getArticleNameList(activity).get(position).value);
        activity.setGeneralId(AddArticleActivity.getArticleNameList(activity).get(position).key);
        activity.selectArticleNameLin.setVisibility(View.GONE);
        activity.edtName.setText("");
        // The list is cleared only after every get(position) above has run; clearing earlier would
        // make those reads throw IndexOutOfBoundsException. notifyDataSetChanged then lets the
        // adapter drop the now-empty rows.
        AddArticleActivity.getArticleNameList(activity).clear();
        activity.articleNameAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
