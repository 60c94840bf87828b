/*
 * Shows a list of question sections, each with a title, an optional hint line and a nested
 * RecyclerView whose adapter depends on the section type: "mutil", "signle" or "pic". The style
 * chosen at construction decides the item layout for every row, while both holder types are bound
 * the same way. Each pic section builds an UploadPicAdapter and stores it in picAdapter, and the
 * media getters, setSelectPics and setChooseVideos all go to that stored adapter. The owner must
 * route picker results to those setters, using uploadRequestCode for pictures and
 * uploadRequestCode + 256 for videos.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表 adapter
 */
public class CheckHouseListQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<CheckListQuestionBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Style 1 uses layout4 with PubViewHolder; any other value uses layout2 with ViewHolder.
     */
    private int style; // 1--公有模块
    private View.OnClickListener clickListener;
    /**
     * A single reference that each bind of a pic section replaces, so with several pic sections
     * the one bound most recently is what the media methods below read and feed.
     */
    private UploadPicAdapter picAdapter;
    /**
     * Request code for picking pictures; the video picker uses this plus 256, so the default pair
     * is 256 and 512.
     */
    private int uploadRequestCode = 256;

    /**
     * Keeps the default request code of 256.
     */
    public CheckHouseListQuestionAdapter(List<CheckListQuestionBean> list, Context context, int style) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.style = style;
    }

    /**
     * Sets a custom picture request code; with 100, pictures use 100 and videos use 356.
     */
    public CheckHouseListQuestionAdapter(List<CheckListQuestionBean> list, Context context, int style, int requestCode) {
        this.list = list;
        this.context = context;
        this.style = style;
        this.inflater = LayoutInflater.from(this.context);
        this.uploadRequestCode = requestCode;
    }

    public List<CheckListQuestionBean> getList() {
        return list;
    }

    /**
     * Replaces the list without notifying; call a notify method afterwards to redraw.
     */
    public void setList(List<CheckListQuestionBean> list) {
        this.list = list;
    }

    /**
     * Handed only to the nested adapters of "mutil" sections; "signle" and "pic" sections never
     * receive it.
     */
    public void setClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder type comes from style, not viewType, because getItemViewType returns the same
        // default type for every position.
        if (style == 1) {
            return new PubViewHolder(inflater.inflate(R.layout.item_check_house_question_layout4, viewGroup, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_check_house_question_layout2, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null bean or an empty type returns before any view is touched, and a type that matches
        // no case below binds nothing either.
        CheckListQuestionBean bean = list.get(position);
        if (bean == null || TextUtils.isEmpty(list.get(position).getType())) {
            return;
        }
        if (viewHolder instanceof ViewHolder) {
            switch (list.get(position).getType()) {
                case "mutil":
                    ((ViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((ViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((ViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((ViewHolder)viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    // A new nested adapter is built on every bind, backed by the bean's own items
                    // list.
                    CheckListMutilQuestionItemAdapter itemAdapter = new CheckListMutilQuestionItemAdapter(bean.getItems(), context);
                    itemAdapter.setClickListener(clickListener);
                    ((ViewHolder)viewHolder).recyclerView.setAdapter(itemAdapter);
                    break;
                case "signle":
                    ((ViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((ViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((ViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((ViewHolder)viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    CheckListSignleQuestionItemAdapter signleQuestionItemAdapter = new CheckListSignleQuestionItemAdapter(bean.getItems(), context);
                    ((ViewHolder)viewHolder).recyclerView.setAdapter(signleQuestionItemAdapter);
                    break;
                // Pictures are shown three to a row in a grid.
                case "pic":
                    ((ViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((ViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((ViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((ViewHolder)viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

                    // Since && binds tighter than ||, this reads as: first item present with a
                    // pics list, or first item having both a thumbnail and a video URL. Either way
                    // it reads items.get(0), so a pic section needs at least one item.
                    if (list.get(position).getItems().get(0) != null && list.get(position).getItems().get(0).getPics() != null ||
                                    (!TextUtils.isEmpty(list.get(position).getItems().get(0).getThumbnail()) &&
                                            !TextUtils.isEmpty(list.get(position).getItems().get(0).getVideoUrl()))) {
                        // The first item's pics list is passed in as it stands.
                        picAdapter = new UploadPicAdapter(list.get(position).getItems().get(0).getPics(),
                                9, context);

                        if (!TextUtils.isEmpty(list.get(position).getItems().get(0).getThumbnail()) &&
                                !TextUtils.isEmpty(list.get(position).getItems().get(0).getVideoUrl())) {
                            // An existing video is inserted at index 0, ahead of the pictures.
                            VideoBean videoBean = new VideoBean(false, list.get(position).getItems().get(0).getThumbnail(), list.get(position).getItems().get(0).getVideoUrl());
                            picAdapter.addData(0, videoBean);
                        }
                    } else {
                        // With neither pictures nor a video, the section starts from an empty
                        // list.
                        picAdapter = new UploadPicAdapter(new ArrayList(), 9, context);
                    }
                    picAdapter.setRowPicNum(3, context);
                    picAdapter.setUploadRequestCode(uploadRequestCode);
                    // The 256 offset keeps the video request code apart from the picture code, so
                    // the two picker results can be told apart.
                    picAdapter.setChooseVideoRequestCode(uploadRequestCode + 256);
                    picAdapter.setEnableSelectVideos(true);

                    ((ViewHolder)viewHolder).recyclerView.setAdapter(picAdapter);
                    break;
            }
        } else if (viewHolder instanceof PubViewHolder) {
            switch (list.get(position).getType()) {
                // Same binding as the ViewHolder branch, applied to the layout for style 1.
                case "mutil":
                    ((PubViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((PubViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((PubViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((PubViewHolder)viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    CheckListMutilQuestionItemAdapter itemAdapter = new CheckListMutilQuestionItemAdapter(bean.getItems(), context);
                    itemAdapter.setClickListener(clickListener);
                    ((PubViewHolder)viewHolder).recyclerView.setAdapter(itemAdapter);
                    break;
                case "signle":
                    ((PubViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((PubViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((PubViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((PubViewHolder)viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    CheckListSignleQuestionItemAdapter signleQuestionItemAdapter = new CheckListSignleQuestionItemAdapter(bean.getItems(), context);
                    ((PubViewHolder)viewHolder).recyclerView.setAdapter(signleQuestionItemAdapter);
                    break;
                case "pic":
                    ((PubViewHolder)viewHolder).titleView.setText(list.get(position).getTitle());
                    ((PubViewHolder)viewHolder).markedWordsView.setVisibility(TextUtils.isEmpty(list.get(position).getMarkedWords())? View.GONE : View.VISIBLE);
                    ((PubViewHolder)viewHolder).markedWordsView.setText(list.get(position).getMarkedWords());
                    ((PubViewHolder)viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

                    // Same condition and same operator precedence as in the ViewHolder branch.
                    if (list.get(position).getItems().get(0) != null && list.get(position).getItems().get(0).getPics() != null ||
                            (!TextUtils.isEmpty(list.get(position).getItems().get(0).getThumbnail()) &&
                                    !TextUtils.isEmpty(list.get(position).getItems().get(0).getVideoUrl()))) {
                        picAdapter = new UploadPicAdapter(list.get(position).getItems().get(0).getPics(),
                                9, context);

                        if (!TextUtils.isEmpty(list.get(position).getItems().get(0).getThumbnail()) &&
                                !TextUtils.isEmpty(list.get(position).getItems().get(0).getVideoUrl())) {
                            VideoBean videoBean = new VideoBean(false, list.get(position).getItems().get(0).getThumbnail(), list.get(position).getItems().get(0).getVideoUrl());
                            picAdapter.addData(0, videoBean);
                        }
                    } else {
                        picAdapter = new UploadPicAdapter(new ArrayList(), 9, context);
                    }
                    picAdapter.setRowPicNum(3, context);
                    picAdapter.setUploadRequestCode(uploadRequestCode);
                    picAdapter.setChooseVideoRequestCode(uploadRequestCode + 256);
                    picAdapter.setEnableSelectVideos(true);

                    ((PubViewHolder)viewHolder).recyclerView.setAdapter(picAdapter);
                    break;
            }
        }
    }

    /**
     * Does nothing if no pic section has been bound yet.
     */
    public void setSelectPics(Intent data) {
        if (picAdapter != null) {
            picAdapter.setSelectPics(data);
        }
    }

    /**
     * Returns null when no pic section has been bound; otherwise the picture URLs of the stored
     * adapter.
     */
    public List<String> getPicList() {
        return picAdapter != null ? picAdapter.getPicUrls() : null;
    }

    public String getThumbnail() {
        return picAdapter != null ? picAdapter.getThumbnail() : null;
    }

    /**
     * Forwards a video picker result to the stored pic adapter; it is ignored when none exists.
     */
    public void setChooseVideos(Intent data) {
        if (picAdapter != null) {
            picAdapter.setChooseVideos(data);
        }
    }

    /**
     * Like getPicList, this returns null until a pic section has been bound.
     */
    public String getVideoUrl() {
        return picAdapter != null ? picAdapter.getVideoUrl() : null;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Holder for layout2; finds the title, nested list and hint views by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private RecyclerView recyclerView;
        private TextView markedWordsView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_title);
            recyclerView = view.findViewById(R.id.recycler_view);
            markedWordsView = view.findViewById(R.id.tv_marked_words);
        }
    }

    /**
     * Holder for layout4; looks up the same three ids as ViewHolder.
     */
    public static class PubViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private RecyclerView recyclerView;
        private TextView markedWordsView;

        public PubViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_title);
            recyclerView = view.findViewById(R.id.recycler_view);
            markedWordsView = view.findViewById(R.id.tv_marked_words);
        }
    }

    /**
     * Unlike the other media getters this has no null check, so a pic section must have been bound
     * before it is called.
     */
    public int getVideoPosition() {
        return picAdapter.getVideoPosition();
    }
}
