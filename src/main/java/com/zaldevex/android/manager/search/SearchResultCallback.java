package com.zaldevex.android.manager.search;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.net.GateWayCallback;

/**
 * Reply of SearchSubPresenter's search request: one page of results, merged by the presenter into
 * the list of its category.
 */
class SearchResultCallback extends GateWayCallback<SearchAllData> {
    private final SearchSubPresenter presenter;

    SearchResultCallback(SearchSubPresenter presenter, Context context, ResponseParser<SearchAllData> parser) {
        super(context, parser);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code, SearchAllData data) {
        super.onSuccess(code, data);
        // A null body skips the merge, so the rows already shown stay.
        if (data == null) {
            return;
        }
        SearchSubPresenter.access$17700(presenter, data);
    }
}
