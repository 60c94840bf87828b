/*
 * Binds each content section: its title, a required marker, and a nested vertical list of the
 * section's sub-contents. Each bind creates a new SubContentAdapter with the Activity, the
 * editable flag and the section's position, feeds it getSubContentList(), and appends it to
 * mSubContentAdapterList. Callers read that list through getmSubContentAdapterList. The
 * description view is hidden when desc is empty and shown otherwise.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PaopanModuleAdapter extends BaseQuickAdapter<PaopanTaskDetailBean.ContentListDTO, BaseViewHolder> {

    /**
     * Filled by convert in bind order: one SubContentAdapter is appended every time a section row
     * is bound.
     */
    private List<SubContentAdapter> mSubContentAdapterList;
    private boolean editable;
    private Activity mActivity;

    public List<SubContentAdapter> getmSubContentAdapterList() {
        return mSubContentAdapterList;
    }

    public void setmSubContentAdapterList(List<SubContentAdapter> mSubContentAdapterList) {
        this.mSubContentAdapterList = mSubContentAdapterList;
    }

    public PaopanModuleAdapter(Activity activity, boolean editable) {
        super(R.layout.item_paopan_module);
        this.mActivity = activity;
        this.editable = editable;
        mSubContentAdapterList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PaopanTaskDetailBean.ContentListDTO contentListDTO) {
        viewHolder.setText(R.id.tv_section_title, contentListDTO.getTitle());
        if (TextUtils.isEmpty(contentListDTO.getDesc())) {
            viewHolder.setGone(R.id.tv_description, true);
        } else {
            viewHolder.setVisible(R.id.tv_description, true);
        }
        // Only isMust equal to 1 shows the required marker; every other value hides it.
        if (contentListDTO.getIsMust() == 1) {
            viewHolder.setVisible(R.id.tv_required, true);
        } else {
            viewHolder.setGone(R.id.tv_required, true);
        }

        RecyclerView rvSection = viewHolder.getView(R.id.rv_section);
        rvSection.setLayoutManager(new LinearLayoutManager(getContext()));
        // The section's position is handed to the nested adapter, so it knows which section it
        // belongs to.
        SubContentAdapter adapter = new SubContentAdapter(mActivity, editable, getItemPosition(contentListDTO));
        rvSection.setAdapter(adapter);
        adapter.setNewInstance(contentListDTO.getSubContentList());
        mSubContentAdapterList.add(adapter);
    }
}
