/*
 * Shows the lessee checklist as a vertical list of tabs. Each row shows the tab name, an optional
 * rent block, and a nested RecyclerView for the tab's first question. The question type picks the
 * nested adapter: a multi-choice list, a single-choice list, or a picture grid backed by
 * UploadPicAdapter. The most recently bound picture grid is kept in a field, and setSelectPics,
 * setChooseVideos, getPicList, getThumbnail and getVideoUrl all forward to it. Before any pic row
 * has been bound, these calls do nothing or return null.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class CheckListLesseeAdapter extends RecyclerView.Adapter<CheckListLesseeAdapter.LesseeViewHolder> {
    private Context context;
    private List<CheckListLesseeItemBean> items;
    private LayoutInflater inflater;
    /**
     * Set only when a pic-type question is bound, and replaced on every such bind.
     */
    private UploadPicAdapter uploadPicAdapter;
    /**
     * Request code given to the upload adapter for its pick results. It is 256 unless the
     * three-argument constructor passes another value.
     */
    private int uploadRequestCode = 256;

    public CheckListLesseeAdapter(List<CheckListLesseeItemBean> list, Context context) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public CheckListLesseeAdapter(List<CheckListLesseeItemBean> list, Context context, int uploadRequestCode) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.uploadRequestCode = uploadRequestCode;
    }

    public List<CheckListLesseeItemBean> getList() {
        return this.items;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView. Callers must trigger a notify
     * call for the rows to refresh.
     */
    public void setList(List<CheckListLesseeItemBean> list) {
        this.items = list;
    }

    @Override
    public LesseeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LesseeViewHolder(this.inflater.inflate(R.layout.check_list_lessee_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LesseeViewHolder lesseeViewHolder, int i) {
        // A null item binds nothing, so a recycled holder keeps the views of the item it showed
        // before.
        CheckListLesseeItemBean checkListLesseeItemBean = this.items.get(i);
        if (checkListLesseeItemBean != null) {
            // The rent block is VISIBLE only when a rent message exists, otherwise GONE.
            if (checkListLesseeItemBean.getRentMsg() != null) {
                lesseeViewHolder.endDateText.setText(checkListLesseeItemBean.getRentMsg().getEndDate());
                lesseeViewHolder.elseMsgText.setText(checkListLesseeItemBean.getRentMsg().getElseMsg());
                lesseeViewHolder.nameText.setText(checkListLesseeItemBean.getRentMsg().getName());
                lesseeViewHolder.rentLayout.setVisibility(View.VISIBLE);
            } else {
                lesseeViewHolder.rentLayout.setVisibility(View.GONE);
            }
            lesseeViewHolder.tabNameText.setText(checkListLesseeItemBean.getTabName());
            // Only the tab's first question is shown. A tab with no questions returns early and
            // leaves the nested list's previous adapter in place.
            if (checkListLesseeItemBean.getQuestions() == null || checkListLesseeItemBean.getQuestions().isEmpty()) {
                return;
            }
            CheckListQuestionBean checkListQuestionBean = checkListLesseeItemBean.getQuestions().get(0);
            if (TextUtils.isEmpty(checkListQuestionBean.getType())) {
                return;
            }
            String type = checkListQuestionBean.getType();
            // 65535 is the no-match marker. Each type's hash is checked first and equals() then
            // confirms it. An unrecognised type keeps 65535, falls through every branch and sets
            // no adapter.
            char c = 65535;
            int hashCode = type.hashCode();
            if (hashCode != -902467594) {
                if (hashCode != 110986) {
                    if (hashCode == 104264175 && type.equals("mutil")) {
                        c = 0;
                    }
                } else if (type.equals("pic")) {
                    c = 2;
                }
            } else if (type.equals("signle")) {
                c = 1;
            }
            // The two text-question types both use a vertical linear list; they differ only in the
            // item adapter.
            if (c == 0) {
                lesseeViewHolder.pictureList.setAdapter(new CheckListMutilQuestionItemAdapter(checkListQuestionBean.getItems(), this.context));
                lesseeViewHolder.pictureList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
            } else if (c == 1) {
                lesseeViewHolder.pictureList.setAdapter(new CheckListSignleQuestionItemAdapter(checkListQuestionBean.getItems(), this.context));
                lesseeViewHolder.pictureList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
            } else if (c != 2) {
            } else {
                // The saved pictures of the question's first item seed the grid. If there is no
                // first item or it has no pictures, the grid starts empty.
                if (checkListQuestionBean.getItems().get(0) != null && checkListQuestionBean.getItems().get(0).getPics() != null) {
                    this.uploadPicAdapter = new UploadPicAdapter(checkListQuestionBean.getItems().get(0).getPics(), 9, this.context);
                    // A saved video goes in front of the pictures at position 0. This happens only
                    // when both the thumbnail and the video URL are non-empty.
                    if (!TextUtils.isEmpty(checkListQuestionBean.getItems().get(0).getThumbnail()) && !TextUtils.isEmpty(checkListQuestionBean.getItems().get(0).getVideoUrl())) {
                        this.uploadPicAdapter.addData(0, new VideoBean(false, checkListQuestionBean.getItems().get(0).getThumbnail(), checkListQuestionBean.getItems().get(0).getVideoUrl()));
                    }
                } else {
                    this.uploadPicAdapter = new UploadPicAdapter(new ArrayList(), 9, this.context);
                }
                // Three per row matches the span count of the GridLayoutManager set below.
                this.uploadPicAdapter.setRowPicNum(3, this.context);
                this.uploadPicAdapter.setEnableSelectVideos(true);
                lesseeViewHolder.pictureList.setLayoutManager(new GridLayoutManager(this.context, 3));
                this.uploadPicAdapter.setUploadRequestCode(this.uploadRequestCode);
                lesseeViewHolder.pictureList.setAdapter(this.uploadPicAdapter);
            }
        }
    }

    /**
     * Passes a picture-pick result to the current grid. The call is ignored if no pic question has
     * been bound yet.
     */
    public void setSelectPics(Intent intent) {
        UploadPicAdapter uploadPicAdapter = this.uploadPicAdapter;
        if (uploadPicAdapter != null) {
            uploadPicAdapter.setSelectPics(intent);
        }
    }

    /**
     * Returns null, not an empty list, while no grid exists.
     */
    public List<String> getPicList() {
        UploadPicAdapter uploadPicAdapter = this.uploadPicAdapter;
        if (uploadPicAdapter != null) {
            return uploadPicAdapter.getPicUrls();
        }
        return null;
    }

    public String getThumbnail() {
        UploadPicAdapter uploadPicAdapter = this.uploadPicAdapter;
        if (uploadPicAdapter != null) {
            return uploadPicAdapter.getThumbnail();
        }
        return null;
    }

    public void setChooseVideos(Intent intent) {
        UploadPicAdapter uploadPicAdapter = this.uploadPicAdapter;
        if (uploadPicAdapter != null) {
            uploadPicAdapter.setChooseVideos(intent);
        }
    }

    public String getVideoUrl() {
        UploadPicAdapter uploadPicAdapter = this.uploadPicAdapter;
        if (uploadPicAdapter != null) {
            return uploadPicAdapter.getVideoUrl();
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as zero rows.
        List<CheckListLesseeItemBean> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets values.
     */
    class LesseeViewHolder extends RecyclerView.ViewHolder {
        private TextView elseMsgText;
        private TextView endDateText;
        private TextView nameText;
        private RecyclerView pictureList;
        private ConstraintLayout rentLayout;
        private TextView tabNameText;

        public LesseeViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.title_text_9);
            this.elseMsgText = (TextView) view.findViewById(R.id.emty_msg_text);
            this.endDateText = (TextView) view.findViewById(R.id.label);
            this.tabNameText = (TextView) view.findViewById(R.id.tab_name_text);
            this.pictureList = (RecyclerView) view.findViewById(R.id.picture_list);
            this.rentLayout = (ConstraintLayout) view.findViewById(R.id.rent_layout);
        }
    }
}
