/*
 * Turns each item, a table given as rows of TextBean cells, into two nested lists. The first cell
 * of every row goes into a vertical title column. The remaining cells, row after row, go into a
 * grid whose span is row 0's cell count minus one. Because each grid row then holds one table
 * row's remaining cells, it lines up with that row's title. Both nested adapters are rebuilt on
 * every bind.
 */
package com.gallera.okr.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * okr关键结果适配器
 */
public class OkrKrAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OkrKrAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindKrList(helper, (List<List<TextBean>>) item);
    }

    protected void bindKrList(BaseViewHolder helper, List<List<TextBean>> listList) {
        RecyclerView rvTitle = helper.getView(R.id.rv_title);
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        rvTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        OkrKrTitleAdapter titleAdapter = new OkrKrTitleAdapter(R.layout.item_okr_kr_title);
        rvTitle.setAdapter(titleAdapter);

        List<Object> titleList = new ArrayList<>();
        List<Object> contentList = new ArrayList<>();

        // Example: [[A,a1,a2],[B,b1,b2]] gives titles [A,B] and content [a1,a2,b1,b2]; an empty
        // inner row adds nothing to either list.
        for (int i = 0; i < listList.size(); i++) {
            List<TextBean> textBeanListDTOList = listList.get(i);
            for (int j = 0; j < textBeanListDTOList.size(); j++) {
                if (j == 0) {
                    titleList.add(listList.get(i).get(j));
                } else {
                    contentList.add(listList.get(i).get(j));
                }
            }
        }
        titleAdapter.setNewInstance(titleList);

        // Only row 0 sets the column count. If the table is empty or row 0 has a single cell,
        // rvContent is left untouched in this bind.
        List<TextBean> textBeanListDTOList = listList.isEmpty() ? null : listList.get(0);
        if (textBeanListDTOList != null && textBeanListDTOList.size() > 1) {
            // With 3 cells in row 0, the span and frozenColumnCount are both 2, so the content
            // adapter treats the first grid row as its frozen cells.
            OkrKrContentAdapter contentAdapter = new OkrKrContentAdapter(R.layout.item_okr_kr_content, listList.get(0).size() - 1);
            rvContent.setLayoutManager(new GridLayoutManager(getContext(), listList.get(0).size() - 1));
            rvContent.setAdapter(contentAdapter);
            contentAdapter.setNewInstance(contentList);
        }
    }
}
