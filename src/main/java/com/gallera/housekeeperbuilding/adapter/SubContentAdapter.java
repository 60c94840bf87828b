/*
 * Lists second-level content sections, each with an optional subtitle and a nested question list
 * driven by its own PaopanModuleQuestionAdapter. The activity, editable flag and moduleType given
 * to the constructor are passed unchanged to every question adapter. Each adapter built is also
 * kept in moduleQuestionAdapters, which callers reach through the getter.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @title: 二级内容
 */

public class SubContentAdapter extends BaseQuickAdapter<PaopanTaskDetailBean.ContentListDTO.SubContentListBean, BaseViewHolder> {

    private Activity activity;
    private int moduleType;

    private boolean editable;

    /**
     * One entry is added per bind, rebinds of the same row included, and nothing in this class
     * removes entries.
     */
    private List<PaopanModuleQuestionAdapter> moduleQuestionAdapters;

    public SubContentAdapter(Activity activity, boolean editable, int moduleType) {
        super(R.layout.item_subcontent);
        this.activity = activity;
        this.moduleType = moduleType;
        this.editable = editable;
        moduleQuestionAdapters = new ArrayList<>();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean subContentListBean) {
        convertSubContent(baseViewHolder, subContentListBean);
    }

    protected void convertSubContent(BaseViewHolder baseViewHolder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean subContentListBean) {
        // An empty or null subtitle hides the title view entirely rather than leaving blank space.
        if (TextUtils.isEmpty(subContentListBean.getSubTitle())) {
            baseViewHolder.setGone(R.id.tv_title, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_title, true);
            baseViewHolder.setText(R.id.tv_title, subContentListBean.getSubTitle());
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getItemPosition gives the bean's index in this adapter's data, which the question
        // adapter receives as its last argument.
        PaopanModuleQuestionAdapter questionAdapter = new PaopanModuleQuestionAdapter(activity, editable, moduleType, getItemPosition(subContentListBean));
        recyclerView.setAdapter(questionAdapter);
        questionAdapter.setNewInstance(subContentListBean.getQuestionList());
        moduleQuestionAdapters.add(questionAdapter);
    }

    public List<PaopanModuleQuestionAdapter> getmModuleQuestionAdapterList() {
        return moduleQuestionAdapters;
    }

    /**
     * Replaces the list outright; later binds append to the list supplied here.
     */
    public void setmModuleQuestionAdapterList(List<PaopanModuleQuestionAdapter> mModuleQuestionAdapterList) {
        this.moduleQuestionAdapters = mModuleQuestionAdapterList;
    }
}
