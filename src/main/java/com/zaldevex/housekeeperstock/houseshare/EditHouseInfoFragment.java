/*
 * Edits the share-poster settings for one house: it hosts a picture child fragment and a base-info
 * child fragment and lets the user choose a one- or three-picture layout, a background and a
 * recommendation reason. initDatas gives the house code to the presenter and requests the house
 * detail and the background list. The presenter answers through notifyView and setPicBg, which
 * fill the child fragments, the reason box and the background strip. notifyView also registers
 * this fragment as the picture fragment's click listener, so taps on tag1 to tag3 open a photo
 * picker, and onActivityResult writes the picked photo into the presenter's bean and re-renders.
 * Completing checks the reason and asks the presenter to build the poster; it then calls back
 * gotoNext to open the finished-poster screen.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.houseinfo.model.SelectPhotoUrl;
import com.zaldevex.housekeeperstock.model.HouseSharePicBg;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;
import com.zaldevex.housekeeperstock.utils.RoundedCornerTransform;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;
import com.zaldevex.housekeeperstock.utils.ViewUtils;

import java.util.List;

/**
 * 编辑房源信息
 */
public class EditHouseInfoFragment extends GodFragment<SharePosterPresenter> implements View.OnClickListener,
        SharePosterContract.View2 {
    @BindView(R2.id.singlePicture)
    ImageView singlePicture;
    @BindView(R2.id.threePicture)
    ImageView threePicture;
    @BindView(R2.id.edt_bz)
    EditText edtBz;
    @BindView(R2.id.tv_complete_look)
    TextView tvCompleteLook;
    @BindView(R2.id.tv_prev)
    TextView tvPrev;
    @BindView(R2.id.text_num)
    TextView textNum;
    @BindView(R2.id.m_tv_check_name)
    TextView mTvCheckName;
    @BindView(R2.id.m_check_show)
    CheckBox mCheckShow;
    @BindView(R2.id.rv_share_pic_bg)
    RecyclerView mRvSharePicBg;
    @BindView(R2.id.m_rel_check_show)
    RelativeLayout mRelCheckShow;
    @BindView(R2.id.m_lin_check)
    LinearLayout mLinCheck;

    /**
     * Layout mode: 1 is the single picture and 2 is three pictures. It is sent to the picture
     * fragment on every switch and to completePoster when the user finishes.
     */
    private int picMode = 2;//默认三张图片
    /**
     * Screen width in pixels, set in initView. notifyView and the background items both read it,
     * so it must be set before either runs.
     */
    int screenWidth;
    //房源id
    int houseSourceCode;
    /**
     * These request codes tell onActivityResult which of the three share images a picker result
     * replaces.
     */
    private int requestCodeSharePic1 = 10010;
    private int requestCodeSharePic2 = 10011;
    private int requestCodeSharePic3 = 10012;


    /**
     * Created in initViews. Calls made before that point are guarded by null checks.
     */
    private HousePicFragment picFragment;
    private HouseBaseInfoFragment baseInfoFragment;

    /**
     * The arguments bundle stays empty; the house code arrives later through setHouseSourceCode.
     */
    public static EditHouseInfoFragment newInstance() {
        Bundle args = new Bundle();
        EditHouseInfoFragment fragment = new EditHouseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_house_info;
    }


    @Override
    public void initViews(View view) {
        // The picture and base-info fragments go into the pic_content and info_content containers.
        // commitAllowingStateLoss does not throw if the host state has already been saved.
        picFragment = HousePicFragment.newInstance();
        baseInfoFragment = HouseBaseInfoFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.pic_content, picFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.info_content, baseInfoFragment).commitAllowingStateLoss();
        // This runs after the child transactions are queued and uses the bound views, so binding
        // must already be done.
        initView();
    }

    @Override
    public void initDatas() {
        // This reads houseSourceCode as it is at this moment. If setHouseSourceCode has not run
        // yet, the field still holds its default of 0.
        mPresenter.setmInvId(houseSourceCode);
        mPresenter.getData(houseSourceCode);
        mPresenter.getPicBgList();
    }

    public void initView() {
        // Reads the full pixel width of the default display. The picture and background layouts
        // size themselves from this value.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        threePicture.setOnClickListener(this);
        singlePicture.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        tvCompleteLook.setOnClickListener(this);
        // The reason is shown by default. The check is set before the change listener is attached,
        // so no callback fires here.
        mCheckShow.setChecked(true);
        // Tapping the row flips the checkbox. updateCheckShowState then runs once here and once
        // from the change listener with the same value, which gives the same result.
        mLinCheck.setOnClickListener(v -> {
            mCheckShow.setChecked(!mCheckShow.isChecked());
            updateCheckShowState(mCheckShow.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateCheckShowState(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The cursor stays hidden until the user first taps the field.
        edtBz.setCursorVisible(false);
        edtBz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                edtBz.setCursorVisible(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        edtBz.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100; for example, 12 characters shows "12/100".
                // This code only displays the count and does not cut off the text.
                textNum.setText(s.toString().length() + "/100");
            }
        });
    }

    /**
     * Switches the checkbox background and the label. When the reason is hidden, the box and its
     * counter are GONE, so they take no space in the layout.
     */
    private void updateCheckShowState(boolean isChecked){
        if (isChecked) {
            mCheckShow.setBackgroundResource(R.drawable.house_s_look_poster_show);
            mTvCheckName.setText("显示推荐理由");
            edtBz.setVisibility(View.VISIBLE);
            textNum.setVisibility(View.VISIBLE);
        } else {
            mCheckShow.setBackgroundResource(R.drawable.houseshare_s_look_poster_hide);
            mTvCheckName.setText("隐藏推荐理由");
            edtBz.setVisibility(View.GONE);
            textNum.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter with fresh data, and again by onActivityResult after a photo change.
     * It refreshes the base info, the reason text and the pictures.
     */
    @Override
    public void notifyView(HouseDetailShareBean data) {
        baseInfoFragment.setData(data);
        if (!TextUtils.isEmpty(data.getLayoutEvaluation())) {
            String content = data.getLayoutEvaluation();
            // Drops the "房源概况" label plus the two characters after it, so the offset is 4 + 2 = 6.
            // For example, "房源概况：\n好" becomes "好". If the label is absent, the text is kept
            // whole. Text no longer than the offset is kept whole.
            int labelIndex = content.indexOf("房源概况");
            if (labelIndex >= 0 && content.length() > labelIndex + 6) {
                content = content.substring(labelIndex + 6);
            }
            edtBz.setText(content);
        }
        // picFragment is null until initViews has run; in that case the picture part is skipped.
        if (picFragment != null) {
            picFragment.setOnClickListener(this);
            picFragment.setData(data, screenWidth);
        }
    }

    @Override
    public boolean isViewActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public SharePosterPresenter getPresenter() {
        // Builds a new presenter bound to this fragment on every call.
        return new SharePosterPresenter(this);
    }

    @Override
    public void setPicBg(List<HouseSharePicBg.HousePicBg> list) {
        // Each background's selected state lives in the item's own check flag, and the list is
        // shown as a horizontal strip.
        mRvSharePicBg.setAdapter(new BaseQuickAdapter<HouseSharePicBg.HousePicBg, BaseViewHolder>(R.layout.houseshare_item_share_poster_bg, list){
            @Override
            protected void convert(BaseViewHolder helper, HouseSharePicBg.HousePicBg item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, HouseSharePicBg.HousePicBg item) {
                ImageView imageView = holder.getView(R.id.img_pic);
                // Three items share the screen width minus 75dp. For example, 1080px minus 225px
                // (75dp at density 3) gives 855px; 855 / 3 = 285px wide, and 285 * 60 / 100 =
                // 171px high.
                int width = (screenWidth - DensityUtils.dip2px(getViewContext(), 75)) / 3;
                int height = width * 60 / 100;
                ConstraintLayout.LayoutParams linLp = new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                ConstraintLayout.LayoutParams linLp2 = new ConstraintLayout.LayoutParams(width,
                        height);
                int radius = 2;
                // Loads the thumbnail when one exists and otherwise the full image URL, in both
                // cases with corners of radius 2.
                if (TextUtils.isEmpty(item.getThumbnail())) {
                    Glide.with(getContext())
                            .load(item.getUrl())
                            .transform(new BitmapTransformation[]{new RoundedCornerTransform(getContext(), radius)})
                            .into(imageView);
                } else {
                    Glide.with(getContext())
                            .load(item.getThumbnail())
                            .transform(new BitmapTransformation[]{new RoundedCornerTransform(getContext(), radius)})
                            .into(imageView);
                }
                holder.setText(R.id.pic_name, item.getName());

                if (item.isCheck()) {
                    holder.setImageResource(R.id.share_checkbox, R.drawable.amt_item_bill_aggregation_check);
                } else {
                    holder.setImageResource(R.id.share_checkbox, R.drawable.amt_item_seperate_checnhol);
                }
                ConstraintLayout clPosterBg = holder.getView(R.id.cl_poster_bg);
                // The position is read at bind time and captured by the click lambda for that row.
                int position = getItemPosition(item);
                clPosterBg.setOnClickListener(v -> setItemChecked(list, position, v));
            }

            // Single choice: only the tapped position is checked, every other item is cleared, and
            // then every row is redrawn.
            private void setItemChecked(List<HouseSharePicBg.HousePicBg> list, int position, View v) {
                VdsAgent.lambdaOnClick(v);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRvSharePicBg.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_prev) {
            // If the host is not PlayBillMainActivity, the cast throws, the empty catch absorbs
            // it, and the tap does nothing.
            try {
                ViewUtils.hideSoftInput(getActivity());
                ((PlayBillMainActivity) getActivity()).setCurrentFragment("searchHouseFragment");
            } catch (Exception e) {
            }
        } else if (i == R.id.tv_complete_look) {
            // A reason is required only while it is shown. With the reason hidden, an empty box
            // still goes through to completePoster.
            if (mCheckShow.isChecked() && TextUtils.isEmpty(edtBz.getText().toString())) {
                ToastHelper.showToast("请填写推荐理由");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mPresenter.completePoster(edtBz.getText().toString(), picMode);
        } else if (i == R.id.tag1) {
            // The tap is ignored unless the presenter, its bean and that share image all exist.
            // The same check guards tag2 and tag3.
            if (mPresenter == null || null == mPresenter.getHouseDetailBean() || null == mPresenter.getHouseDetailBean().getImgShare1()) {
                return;
            }
            startSelectPhotoActivity(requestCodeSharePic1, mPresenter.getHouseDetailBean().getImgShare1().url);
        } else if (i == R.id.tag2) {
            if (mPresenter == null || null == mPresenter.getHouseDetailBean() || null == mPresenter.getHouseDetailBean().getImgShare2()) {
                return;
            }
            startSelectPhotoActivity(requestCodeSharePic2, mPresenter.getHouseDetailBean().getImgShare2().url);
        } else if (i == R.id.tag3) {
            if (mPresenter == null || null == mPresenter.getHouseDetailBean() || null == mPresenter.getHouseDetailBean().getImgShare3()) {
                return;
            }
            startSelectPhotoActivity(requestCodeSharePic3, mPresenter.getHouseDetailBean().getImgShare3().url);
        } else if (i == R.id.singlePicture) {
            // Updates both mode icons so that exactly one shows as checked, then passes the new
            // mode to the picture fragment.
            singlePicture.setImageResource(R.drawable.single_pic_model_checked);
            threePicture.setImageResource(R.drawable.three_pic_model_unchecked);
            picMode = 1;
            if (picFragment != null) {
                picFragment.setPicMode(picMode);
            }
        } else if (i == R.id.threePicture) {
            singlePicture.setImageResource(R.drawable.single_pic_model_unchecked);
            threePicture.setImageResource(R.drawable.three_pic_model_checked);
            picMode = 2;
            if (picFragment != null) {
                picFragment.setPicMode(picMode);
            }
        }
    }


    /**
     * The presenter builds the picker's image list from the URL of the current image.
     */
    public void startSelectPhotoActivity(int requestCode, String url) {
        RouterNavigator.startSelectPhotoActivity(getActivity(), mPresenter.getSelectImgList(url), requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 with data counts. Any other result, such as the user backing out,
        // leaves the images unchanged.
        if (resultCode == 1003 && data != null) {
            SelectPhotoUrl model = (SelectPhotoUrl) data.getSerializableExtra("checkData");
            if (requestCode == requestCodeSharePic1) {
                mPresenter.getHouseDetailBean().setImgShare1(model);
            } else if (requestCode == requestCodeSharePic2) {
                mPresenter.getHouseDetailBean().setImgShare2(model);
            } else if (requestCode == requestCodeSharePic3) {
                mPresenter.getHouseDetailBean().setImgShare3(model);
            }
            // Re-renders everything from the updated bean, then restores the reason text the
            // user had entered.
            String reason = edtBz.getText().toString();
            notifyView(mPresenter.getHouseDetailBean());
            edtBz.setText(reason);
        }
    }


    /**
     * Stores the code and, once a presenter exists, reloads the detail and the background list
     * right away.
     */
    public void setHouseSourceCode(int houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
        if (mPresenter != null) {
            mPresenter.getData(houseSourceCode);
            mPresenter.getPicBgList();
        }
    }

    @Override
    public void gotoNext(int picMode0r1, SaveSharedInfoModel param) {
        RouterNavigator.startCompletePosterActivity(getActivity(), mPresenter.getHouseDetailBean(), picMode0r1, mPresenter.getPicBg()
                , mPresenter.getSelectPos(), param, mCheckShow.isChecked());

    }
}
