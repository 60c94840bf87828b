package com.zaldevex.android.manager.search;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.net.GateWayCallback;

import java.util.List;

/**
 * Reply of SearchSubPresenter.getSearchTypeList: the type menu becomes the children of the first
 * returned menu, followed by the fixed "全部" entry (url "00006") that handleSearchTypeClick turns
 * into the knowledge management screen.
 */
class MenuCallback extends GateWayCallback<List<ToolBoxModel>> {
    private final SearchSubPresenter presenter;

    MenuCallback(SearchSubPresenter presenter, Context context, ResponseParser<List<ToolBoxModel>> parser) {
        super(context, parser);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code, List<ToolBoxModel> menus) {
        super.onSuccess(code, menus);
        // Cleared first so a repeated request does not duplicate entries; an empty reply leaves
        // the menu empty, and showSearchType then opens nothing.
        List<ToolBoxModel> toolBoxList = SearchSubPresenter.access$17500(presenter);
        toolBoxList.clear();
        if (menus != null && !menus.isEmpty()) {
            toolBoxList.addAll(menus.get(0).childrenList);
            ToolBoxModel all = new ToolBoxModel();
            all.url = "00006";
            all.title = "全部";
            toolBoxList.add(all);
        }
    }
}
