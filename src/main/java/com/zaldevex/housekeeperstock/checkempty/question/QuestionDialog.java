/*
 * Shows a bottom-anchored dialog that walks through the questions of one
 * CheckEmptyHouseNoteItemBean, one page per question, in a ViewPager2 whose swiping is disabled so
 * only the buttons and the answers move it. Each page is either a picture question with an
 * UploadPicAdapter grid or a single-choice question with a list of items. Answering writes
 * straight into the question beans and advances to the next page, dismissing after the last.
 * setData must be called before the dialog is first shown, because onCreate builds the pager from
 * houseNote, and setStatus and setBottomButtonVisible values set before then are read in
 * initViews. Picked images come back through setSelectPics, which routes them to the adapter for
 * the page encoded in the request code.
 */
package com.zaldevex.housekeeperstock.checkempty.question;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteItemBean;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Status 0 and 1 allow editing; status 2 makes choices read-only and forces the bottom bar
 * visible.
 */
public class QuestionDialog extends Dialog {
    /**
     * ViewPager用于切换问题
     */
    private ViewPager2 viewPager;
    /**
     * 自检问答信息
     */
    private CheckEmptyHouseNoteItemBean houseNote;
    /**
     * 当前问题位置
     */
    private int currentPosition;
    /**
     * 上传图片回调自定义监听
     */
    private UploadPicListener uploadListener;
    private ShowPicListener showPicListener;
    private Context context;


    /**
     * 自检状态
     */
    private int status;

    /**
     * 底部按钮栏
     */
    private LinearLayout bottomLayout;
    /**
     * 底部按钮栏显示控制
     */
    private boolean bottomButtonVisible = false;

    /**
     * Picture adapters keyed by page position, filled as pages bind; a rebind of the same page
     * replaces its entry, so lookups reach the newest adapter for that page.
     */
    private HashMap<Integer, UploadPicAdapter> uploadAdapters=new HashMap<Integer,UploadPicAdapter>();


    public QuestionDialog(@NonNull Context context) {
        // The style gives the dialog its theme; window size and position are set in onCreate.
        super(context, R.style.question_dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_dialog);
        Window window = getWindow();
        // Full width, height wrapped to content, anchored at the bottom with zero decor padding
        // and a white background, so the dialog sits at the screen's foot with the second style's
        // animations.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.question_dialog_style_2);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        // initViews must run first, because setupPager uses the viewPager it finds.
        initViews();
        setupPager();
    }

    private void initViews() {

        viewPager = findViewById(R.id.vpQuestions);
        // Swiping is off; pages change only through btnPre, btnNext or after an answer.
        viewPager.setUserInputEnabled(false);

        bottomLayout = findViewById(R.id.bottomLayout);
        // The bottom bar shows when status is 2 or setBottomButtonVisible(true) was called before
        // creation; later calls to that setter change it directly.
        if (status == 2 || bottomButtonVisible) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.btnPre).setOnClickListener(this::onPreviousClick);
        findViewById(R.id.btnNext).setOnClickListener(this::onNextClick);
        findViewById(R.id.btnClose).setOnClickListener(this::onCloseClick);
    }

    private void onPreviousClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Stays on page 0 instead of moving to -1.
        if (viewPager.getCurrentItem() != 0) {
            // 显示上一个
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onNextClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Stops at the last index; e.g. with 5 questions, page 4 does not advance.
        if (viewPager.getCurrentItem() != houseNote.getQuestions().size() - 1) {
            // 显示下一个
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置问答节点
     */
    private void setupPager() {
        // Pager items are the question list itself, so edits made by the callbacks below change
        // houseNote's beans directly.
        viewPager.setAdapter(new BaseQuickAdapter<CheckEmptyHouseNoteItemBean.QuestionItemBean, BaseViewHolder>(R.layout.question_dialog_3, houseNote.getQuestions()) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, CheckEmptyHouseNoteItemBean.QuestionItemBean questionItemBean) {
                // The number is the 1-based page position, e.g. position 0 shows "QUESTION 1:".
                // Type "pic" shows the picture grid and hides the choice list; any other type,
                // null included, shows the choices.
                baseViewHolder.setText(R.id.tvQuestionNum, String.format("QUESTION %1$d:", baseViewHolder.getAdapterPosition() + 1))
                        .setText(R.id.tvQuestion, questionItemBean.getQuestion())
                        .setGone(R.id.rlUploadPic, !"pic".equals(questionItemBean.getType()))
                        .setGone(R.id.rlChoice, "pic".equals(questionItemBean.getType()));

                // The font is loaded from assets again on each bind.
                Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
                TextView numTv = baseViewHolder.getView(R.id.tvQuestionNum);
                numTv.setTypeface(typeFace);

                if ("pic".equals(questionItemBean.getType())) {
                    RecyclerView rv = baseViewHolder.findView(R.id.rlUploadPic);
                    rv.setLayoutManager(new GridLayoutManager(context, 3));

                    UploadPicAdapter picAdapter=new UploadPicAdapter(questionItemBean.getPics(), 6, context);
                    // Request code is position | 0x0100; e.g. page 2 gives 0x102 (258), and
                    // setSelectPics masks 0x100 off to get 2 back. The round trip holds for
                    // positions below 256.
                    picAdapter.setUploadRequestCode(baseViewHolder.getAdapterPosition() | 0x0100);
                    // Editing is allowed only for status 0 or 1, the same rule getEnable below
                    // applies to adding.
                    picAdapter.setCanEdit(status==0||status==1);
                    picAdapter.setOnAddListener(new UploadPicAdapter.UploadCallback() {
                        @Override
                        public void preCallback(int method) {

                        }

                        @Override
                        public boolean getEnable(int page) {
                            return status == 0 || status == 1;
                        }

                        @Override
                        public void finishCallback(int size) {
                            // After an add finishes, the question's pics are replaced with the
                            // adapter's current URLs, the list being created if null; the dialog
                            // then moves to the next page or closes on the last one.
                            if(questionItemBean.getPics()==null)
                                questionItemBean.setPics(new ArrayList<>());
                            else
                                questionItemBean.getPics().clear();

                            questionItemBean.getPics().addAll(picAdapter.getPicUrls());
                            notifyDataSetChanged();

                            if (viewPager.getCurrentItem() == houseNote.getQuestions().size() - 1) {
                                dismiss();
                            }else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                    picAdapter.setOnDelListener(new UploadPicAdapter.UploadCallback() {
                        @Override
                        public void preCallback(int method) {

                        }

                        @Override
                        public boolean getEnable(int page) {
                            // Deleting is enabled whatever the status.
                            return true;
                        }

                        @Override
                        public void finishCallback(int size) {
                            // Deletion syncs pics the same way but stays on the current page.
                            if(questionItemBean.getPics()==null)
                                questionItemBean.setPics(new ArrayList<>());
                            else
                                questionItemBean.getPics().clear();

                            questionItemBean.getPics().addAll(picAdapter.getPicUrls());
                            notifyDataSetChanged();

                        }
                    });
                    uploadAdapters.put(baseViewHolder.getAdapterPosition(), picAdapter);
                    rv.setAdapter(picAdapter);
                }else{
                    RecyclerView rv = baseViewHolder.findView(R.id.rlChoice);
                    rv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                    // Holders are recycled between pages, so the 12dp spacing decoration is added
                    // only once per RecyclerView to keep gaps from stacking.
                    if (rv.getItemDecorationCount() == 0) {
                        rv.addItemDecoration(new VerticalItemDecoration(DensityUtils.dip2px(getContext(),12)));
                    }
                    rv.setAdapter(new BaseQuickAdapter<CheckEmptyHouseNoteItemBean.ItemsBean, BaseViewHolder>(R.layout.question_dialog_2, questionItemBean.getItems()) {

                        @Override
                        protected void convert(@NonNull BaseViewHolder baseViewHolder2, CheckEmptyHouseNoteItemBean.ItemsBean itemsBean) {
                            // Checked items get the second drawable, unchecked ones the first.
                            baseViewHolder2.setText(R.id.tvChoice, itemsBean.getItemTitle())
                                    .setBackgroundResource(R.id.tvChoice, itemsBean.isChecked() ? R.drawable.question_dialog_drawable_2 : R.drawable.question_dialog_drawable);

                            // With status 2 no click listener is set, so the answers are
                            // view-only.
                            if (status != 2) {
                                baseViewHolder2.itemView.setOnClickListener(v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    //先清除所有选中
                                    for (CheckEmptyHouseNoteItemBean.ItemsBean item : questionItemBean.getItems()) {
                                        item.setChecked(false);
                                    }
                                    // Exactly one item ends up checked; this notifyDataSetChanged
                                    // belongs to the choice list adapter and redraws its
                                    // backgrounds.
                                    itemsBean.setChecked(true);
                                    notifyDataSetChanged();

                                    // Answering the last question closes the dialog; otherwise the
                                    // pager advances.
                                    if (viewPager.getCurrentItem() == houseNote.getQuestions().size() - 1) {
                                        dismiss();
                                    }else {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }

                        @NonNull
                        @Override
                        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            return new BaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.question_dialog_2, parent, false));
                        }
                    });
                }
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.question_dialog_3, parent, false));
            }
        });
        // Opens on the page passed to setData.
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * 设置上传图片监听
     */
    public void setListener(UploadPicListener listener) {
        this.uploadListener = listener;
    }

    /**
     * 设置预览图片监听
     */
    public void setShowPicListener(ShowPicListener showPicListener){
        this.showPicListener = showPicListener;
    }

    /**
     * 传递选择图片结果
     */
    public void setSelectPics(int requestCode,Intent data){
        // Clearing bit 0x100 recovers the page position; a code with no registered adapter is
        // ignored.
        UploadPicAdapter picAdapter= uploadAdapters.get(requestCode & ~0x100);
        if(picAdapter!=null) {
            picAdapter.setSelectPics(data);
        }
    }

    /**
     * 是否显示底部按钮
     */
    public void setBottomButtonVisible(boolean visible) {
        // Before onCreate bottomLayout is null, so only the flag is stored and initViews applies
        // it.
        if (bottomLayout != null){
            bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        this.bottomButtonVisible = visible;
    }

    /**
     * Must precede the first show because setupPager reads houseNote.getQuestions(); once the
     * views exist, it only moves the pager and does not replace the adapter's list.
     */
    public void setData(CheckEmptyHouseNoteItemBean houseNote, int currentPosition) {
        this.houseNote = houseNote;
        this.currentPosition = currentPosition;
        if (viewPager != null){
            viewPager.setCurrentItem(this.currentPosition);
        }
    }

    /**
     * 上传图片监听
     */
    public interface UploadPicListener {
        /**
         * 上传图片
         */
        void uploadPic();
    }

    /**
     * 预览图片监听
     */
    public interface ShowPicListener{
        void showPic(String url);
    }

    /**
     * 设置自检状态
     */
    public void setStatus(int status) {
        // Read in initViews and in each page bind, so a change after pages are bound shows only on
        // pages bound later.
        this.status = status;
    }

    /**
     * 获取自检状态
     */
    public int getStatus() {
        return status;
    }
}
