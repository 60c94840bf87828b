/*
 * Binds the views of SurveyMeasureWholeFragment from an inflated layout and wires their clicks,
 * after the base survey-measure binding has bound its own views in the super constructor. Each
 * required view is found by id, checked against the expected type where a cast is made, and
 * written into a fragment field. Ten views also get a debouncing listener, and all of them forward
 * to the fragment's one onViewClicked method. References to those ten views are kept here so
 * unbind can null the fragment's fields, detach every listener and then let the base binding clear
 * itself.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;

public class SurveyMeasureWholeFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind reads it to refuse a second call.
     */
    private SurveyMeasureWholeFragment target;
    /**
     * Clickable views are held here apart from the fragment fields, because unbind needs them to
     * remove listeners after those fields have been nulled.
     */
    private View titleAreaView;
    private View towardView;
    private View chaoxiangView;
    private View roomStructureView;
    private View jiegouView;
    private View isgelouView;
    private View kaijianView;
    private View otherBuildingView;
    private View plusView;
    private View clickOnlyView;

    /**
     * source is the root searched for every id. Each lookup is required: a missing id, or a view
     * of the wrong type where a cast is made, makes ButterKnife throw IllegalStateException
     * quoting the field or method text given, and the fragment is left partly bound.
     */
    public SurveyMeasureWholeFragment_ViewBinding(final SurveyMeasureWholeFragment target, View source) {
        // The base binding runs first, so its views are bound before any lookup below.
        super(target, source);
        this.target = target;
        target.mRlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mEtAreaBuild = Utils.findRequiredViewAsType(source, R.id.et_area_build, "field 'mEtAreaBuild'", EditText.class);
        // Found once as a plain View and then cast, because the same view is both stored in
        // mTvTitleArea and given a listener.
        View titleArea = Utils.findRequiredView(source, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        target.mTvTitleArea = Utils.castView(titleArea, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        this.titleAreaView = titleArea;
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps calling the fragment until unbind removes it. DebouncingOnClickListener drops
        // any debounced click, on this or another view, that arrives before the re-enable step
        // posted after the previous click has run.
        titleArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same method, so the fragment can tell
                // the ten sources apart only by the view it receives.
                target.onViewClicked(v);
            }
        });
        target.mRlToward = Utils.findRequiredViewAsType(source, R.id.rl_toward, "field 'mRlToward'", RelativeLayout.class);
        View toward = Utils.findRequiredView(source, R.id.tv_toward, "field 'mTvToward' and method 'onViewClicked'");
        target.mTvToward = Utils.castView(toward, R.id.tv_toward, "field 'mTvToward'", TextView.class);
        this.towardView = toward;
        toward.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View chaoxiang = Utils.findRequiredView(source, R.id.tv_chaoxiang, "field 'mTvChaoxiang' and method 'onViewClicked'");
        target.mTvChaoxiang = Utils.castView(chaoxiang, R.id.tv_chaoxiang, "field 'mTvChaoxiang'", TextView.class);
        this.chaoxiangView = chaoxiang;
        chaoxiang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlJiegou = Utils.findRequiredViewAsType(source, R.id.rl_jiegou, "field 'mRlJiegou'", RelativeLayout.class);
        View roomStructure = Utils.findRequiredView(source, R.id.tv_room_structure, "field 'mTvRoomStructure' and method 'onViewClicked'");
        target.mTvRoomStructure = Utils.castView(roomStructure, R.id.tv_room_structure, "field 'mTvRoomStructure'", TextView.class);
        this.roomStructureView = roomStructure;
        roomStructure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jiegou = Utils.findRequiredView(source, R.id.tv_jiegou, "field 'mTvJiegou' and method 'onViewClicked'");
        target.mTvJiegou = Utils.castView(jiegou, R.id.tv_jiegou, "field 'mTvJiegou'", TextView.class);
        this.jiegouView = jiegou;
        jiegou.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlGelou = Utils.findRequiredViewAsType(source, R.id.rl_gelou, "field 'mRlGelou'", RelativeLayout.class);
        // Only the lookup happens for the RecyclerView fields; adapters, layout managers and their
        // data are left to the fragment.
        target.mRvIsgelou = Utils.findRequiredViewAsType(source, R.id.rv_isgelou, "field 'mRvIsgelou'", RecyclerView.class);
        View isgelou = Utils.findRequiredView(source, R.id.tv_isgelou, "field 'mTvIsgelou' and method 'onViewClicked'");
        target.mTvIsgelou = Utils.castView(isgelou, R.id.tv_isgelou, "field 'mTvIsgelou'", TextView.class);
        this.isgelouView = isgelou;
        isgelou.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlKaijian = Utils.findRequiredViewAsType(source, R.id.rl_kaijian, "field 'mRlKaijian'", RelativeLayout.class);
        target.mRvIskaijian = Utils.findRequiredViewAsType(source, R.id.rv_iskaijian, "field 'mRvIskaijian'", RecyclerView.class);
        View kaijian = Utils.findRequiredView(source, R.id.tv_kaijian, "field 'mTvKaijian' and method 'onViewClicked'");
        target.mTvKaijian = Utils.castView(kaijian, R.id.tv_kaijian, "field 'mTvKaijian'", TextView.class);
        this.kaijianView = kaijian;
        kaijian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlOtherBuilding = Utils.findRequiredViewAsType(source, R.id.rl_other_building, "field 'mRlOtherBuilding'", RelativeLayout.class);
        target.mRvOtherBuilding = Utils.findRequiredViewAsType(source, R.id.rv_other_building, "field 'mRvOtherBuilding'", RecyclerView.class);
        View otherBuilding = Utils.findRequiredView(source, R.id.tv_other_building, "field 'mTvOtherBuilding' and method 'onViewClicked'");
        target.mTvOtherBuilding = Utils.castView(otherBuilding, R.id.tv_other_building, "field 'mTvOtherBuilding'", TextView.class);
        this.otherBuildingView = otherBuilding;
        otherBuilding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // This clickable view is checked as an ImageView, unlike the TextView casts above, so a
        // TextView under this id would fail the cast.
        View plus = Utils.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus' and method 'onViewClicked'");
        target.mIvPlus = Utils.castView(plus, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
        this.plusView = plus;
        plus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlOtherNum = Utils.findRequiredViewAsType(source, R.id.rl_other_num, "field 'mRlOtherNum'", RelativeLayout.class);
        // Checked against ReMeasureRecyclerView from the common library, so a view of any other
        // type under this id fails binding.
        target.mRvOtherBuildarea = Utils.findRequiredViewAsType(source, R.id.rv_other_buildarea, "field 'mRvOtherBuildarea'", ReMeasureRecyclerView.class);
        target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
        target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
        target.mTvTowardError = Utils.findRequiredViewAsType(source, R.id.tv_toward_error, "field 'mTvTowardError'", TextView.class);
        target.mIvTowardError = Utils.findRequiredViewAsType(source, R.id.iv_toward_error, "field 'mIvTowardError'", ImageView.class);
        // View bound only for its click handler, without a field in the fragment.
        View clickOnly = Utils.findRequiredView(source, R.id.image_view_one, "method 'onViewClicked'");
        // Kept only so unbind can detach the listener, since nothing in the fragment refers to
        // this view.
        this.clickOnlyView = clickOnly;
        clickOnly.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * May run at most once per binding; a second call finds target null and throws
     * IllegalStateException. It releases the fragment's view fields, then detaches listeners, then
     * clears the base binding.
     */
    @Override
    public void unbind() {
        SurveyMeasureWholeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the fields means any repeat call throws, even if a later
        // step here fails.
        this.target = null;
        // Every field set in the constructor is nulled here, so the fragment holds no view
        // references once the layout is gone.
        target.mRlArea = null;
        target.mTvTip = null;
        target.mEtAreaBuild = null;
        target.mTvTitleArea = null;
        target.mRlToward = null;
        target.mTvToward = null;
        target.mTvChaoxiang = null;
        target.mRlJiegou = null;
        target.mTvRoomStructure = null;
        target.mTvJiegou = null;
        target.mRlGelou = null;
        target.mRvIsgelou = null;
        target.mTvIsgelou = null;
        target.mRlKaijian = null;
        target.mRvIskaijian = null;
        target.mTvKaijian = null;
        target.mRlOtherBuilding = null;
        target.mRvOtherBuilding = null;
        target.mTvOtherBuilding = null;
        target.mTvNum = null;
        target.mIvPlus = null;
        target.mRlOtherNum = null;
        target.mRvOtherBuildarea = null;
        target.mEtBeizhu = null;
        target.mTvSum = null;
        target.mTvTowardError = null;
        target.mIvTowardError = null;
        // Listeners are removed through the references stored on this object, because the matching
        // fragment fields were already nulled above; this breaks the link from each view back to
        // the fragment its listener captured.
        this.titleAreaView.setOnClickListener(null);
        this.titleAreaView = null;
        this.towardView.setOnClickListener(null);
        this.towardView = null;
        this.chaoxiangView.setOnClickListener(null);
        this.chaoxiangView = null;
        this.roomStructureView.setOnClickListener(null);
        this.roomStructureView = null;
        this.jiegouView.setOnClickListener(null);
        this.jiegouView = null;
        this.isgelouView.setOnClickListener(null);
        this.isgelouView = null;
        this.kaijianView.setOnClickListener(null);
        this.kaijianView = null;
        this.otherBuildingView.setOnClickListener(null);
        this.otherBuildingView = null;
        this.plusView.setOnClickListener(null);
        this.plusView = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
        // The base binding is cleared last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
