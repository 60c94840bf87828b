/*
 * Edits the owner's evaluation: a text box capped at 500 characters with a live counter, tappable
 * preset phrases that append to the text, and a three-column grid of photos and videos. The
 * OwnerEvaluate passed in seeds the text and media, and getmOwnerEvaluate writes the edited state
 * back into that same object for saving. checkStatus validates the text length, a forbidden word
 * and the presence of media. onActivityResult forwards activity results to the media adapter.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.adapter.PhotoOrVideoAdapter;
import com.gallera.housekeeperdecoration.adapter.StringListAdapter;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperdecoration.bean.AcceptanceOrderModel;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentOwnerEvaluationBinding;
import com.gallera.commonlib.utils.EditFilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋验收的业主评价
 */
public class OwnerEvaluationFragment extends GodFragment implements AcceptanceCheckable {

    private DecorationFragmentOwnerEvaluationBinding binding;
    private PhotoOrVideoAdapter photoAdapter;
    /**
     * maxLength caps typed, appended and preloaded text alike; minLength is the shortest text that
     * checkStatus accepts.
     */
    private final int maxLength = 500;
    private final int minLength = 20;

    private AcceptanceOrderModel.OwnerEvaluate ownerEvaluate;

    public static OwnerEvaluationFragment newInstance(AcceptanceOrderModel.OwnerEvaluate ownerEvaluate) {
        OwnerEvaluationFragment fragment = new OwnerEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ownerEvaluate", ownerEvaluate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        ownerEvaluate = (AcceptanceOrderModel.OwnerEvaluate)bundle.getSerializable("ownerEvaluate");
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_owner_evaluation;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        binding = DataBindingUtil.bind(rootView);
        if (binding != null) {
            binding.thirdTextView.setText("0/" + maxLength + "字");
            EditFilterUtils.setEditFilter(binding.contentEditText,maxLength);
            binding.contentEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text shows "0/500字"; otherwise the character count is shown, e.g. 25
                    // characters display as "25/ 500字", with a space after the slash.
                    if(s == null || TextUtils.isEmpty(s.toString())){
                        binding.thirdTextView.setText("0/" + maxLength + "字");
                    }else{
                        binding.thirdTextView.setText(s.toString().length() + "/ " + maxLength + "字");
                    }
                }
            });

            NewFlowTagSelectLayout tagSelectLayout = binding.tagSelectLayout;
            tagSelectLayout.setNestedScrollingEnabled(false);

            // Preset phrases appear only when the evaluation has a fixedText list; each tap
            // appends the phrase through appendText.
            if (ownerEvaluate != null && ownerEvaluate.getFixedText() != null) {
                final StringListAdapter tagAdapter = new StringListAdapter(ownerEvaluate.getFixedText(), new StringListAdapter.OnTextClickListener() {

                    @Override
                    public void onItemClick(String text) {
                        appendText(text);
                    }
                });
                binding.tagSelectLayout.setAdapter(tagAdapter);
                tagAdapter.notifyDataSetChanged();
            }

            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Adds 8dp below and to the left of every cell, and nothing above or to the right.
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = 0;
                    outRect.bottom = DensityUtils.dip2px(mContext, 8f);
                    outRect.left = DensityUtils.dip2px(mContext, 8f);
                    outRect.right = 0;
                }
            });

            photoAdapter = new PhotoOrVideoAdapter(getContext());
            binding.recyclerView.setAdapter(photoAdapter);

            if (ownerEvaluate != null) {
                String content = ownerEvaluate.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Preloaded content is cut to maxLength, e.g. 520 saved characters load as the
                    // first 500.
                    if(content.length() > maxLength){
                        content = content.substring(0, maxLength);
                    }
                    binding.contentEditText.setText(content);
                }
                List<String> pictureUrl = ownerEvaluate.getPictureUrl();
                if (pictureUrl != null) {
                    // Photos are added before videos, so the grid lists all pictures first; empty
                    // URLs are skipped.
                    for (int i = 0; i < pictureUrl.size(); i++) {
                        if (!TextUtils.isEmpty(pictureUrl.get(i))) {
                            PhotoOrVideoAdapter.MediaItem mediaItem = new PhotoOrVideoAdapter.MediaItem();
                            mediaItem.isVideo = false;
                            mediaItem.imgUrl = pictureUrl.get(i);
                            photoAdapter.addItem(mediaItem);
                        }
                    }
                }

                List<AcceptanceOrderModel.Video> video = ownerEvaluate.getVideo();
                if(video != null){
                    for (int i = 0; i < video.size(); i++) {
                        AcceptanceOrderModel.Video videoBean = video.get(i);
                        // A video is shown only when both its URL and its cover URL are present,
                        // because the cover fills the item's image slot.
                        if(videoBean != null && !TextUtils.isEmpty(videoBean.getUrl()) && !TextUtils.isEmpty(videoBean.getCoverUrl())){
                            PhotoOrVideoAdapter.MediaItem mediaItem = new PhotoOrVideoAdapter.MediaItem();
                            mediaItem.isVideo = true;
                            mediaItem.imgUrl = videoBean.getCoverUrl();
                            mediaItem.videoUrl = videoBean.getUrl();
                            photoAdapter.addItem(mediaItem);
                        }
                    }
                }
            }
        }
    }


    /**
     * Forwards every activity result to the media adapter, without filtering by request code here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoAdapter != null) {
            photoAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }



    /**
     * Appends a phrase at the end of the text whatever the cursor position, trims the result to
     * maxLength and moves the cursor to the end. For example, 495 characters plus a 10-character
     * phrase make 505, which is cut to 500 and drops the phrase's last 5 characters. Empty phrases
     * and a missing binding are ignored.
     */
    private void appendText(String text) {
        if (binding == null || TextUtils.isEmpty(text)) {
            return;
        }
        String currentText = binding.contentEditText.getText().toString();
        String newText = currentText + text;
        if(newText.length() > maxLength){
            newText = newText.substring(0, maxLength);
        }
        binding.contentEditText.setText(newText);
        binding.contentEditText.setSelection(newText.length());
    }

    /**
     * Counts two items and never reports a failed item, so noFailure stays true. The text rules
     * run in order (empty, contains "业主", fewer than 20 characters), and only the first broken
     * rule is reported. Missing photos or videos also fail the check, but that message is used
     * only when the text passed, so text errors take priority. For example, 10 characters and no
     * media give the 20-character message. The text rules are skipped when binding is null.
     */
    @Override
    public CheckStatus checkStatus() {
        CheckStatus checkStatus = new CheckStatus();
        checkStatus.totalCount = 2;
        checkStatus.noFailure  =true;
        checkStatus.passed = true;
        checkStatus.failedCount = 0;

        if(binding != null){
            String content = binding.contentEditText.getText().toString();
            if(TextUtils.isEmpty(content)){
                checkStatus.passed = false;
                checkStatus.message = "请输入业主评价";
            }else if(content.contains("业主")){
                checkStatus.passed = false;
                checkStatus.message = "业主说中内容不能存在“业主”字样，请重新输入";
            }else if(content.length()  < minLength){
                checkStatus.passed = false;
                checkStatus.message = "业主评价最少20个字";
            }
        }

        if(photoAdapter != null){
            if(photoAdapter.getAddedCount() == 0){
                checkStatus.passed = false;
                if(TextUtils.isEmpty(checkStatus.message)){
                    checkStatus.message = "业主评价请添加照片或视频";
                }
            }
        }
        return checkStatus;
    }

    /**
     * Returns null if no evaluation was passed in; otherwise it overwrites that same object's
     * content, picture list and video list from the current views and returns it. The lists are
     * cleared before refilling, so repeated calls don't duplicate media. It reads binding
     * directly, so it must run after initViews.
     */
    public AcceptanceOrderModel.OwnerEvaluate getmOwnerEvaluate() {
        if(ownerEvaluate != null){
            String content = binding.contentEditText.getText().toString();
            ownerEvaluate.setContent(content);
            if(ownerEvaluate.getPictureUrl() == null){
                ownerEvaluate.setPictureUrl(new ArrayList<>());
            }else{
                ownerEvaluate.getPictureUrl().clear();
            }
            if(ownerEvaluate.getVideo() == null){
                ownerEvaluate.setVideo(new ArrayList<>());
            }else{
                ownerEvaluate.getVideo().clear();
            }
            if(photoAdapter != null){
                List<PhotoOrVideoAdapter.MediaItem> mData = photoAdapter.getmData();
                if(mData != null){
                    for (int i = 0; i < mData.size(); i++) {
                        PhotoOrVideoAdapter.MediaItem item = mData.get(i);
                        if(item != null){
                            // Video items map back to a Video with imgUrl as the cover; photo
                            // items contribute only their imgUrl.
                            if(item.isVideo){
                                AcceptanceOrderModel.Video video = new AcceptanceOrderModel.Video();
                                video.setUrl(item.videoUrl);
                                video.setCoverUrl(item.imgUrl);
                                ownerEvaluate.getVideo().add(video);
                            }else{
                                ownerEvaluate.getPictureUrl().add(item.imgUrl);
                            }
                        }
                    }
                }
            }
        }
        return ownerEvaluate;
    }
}
