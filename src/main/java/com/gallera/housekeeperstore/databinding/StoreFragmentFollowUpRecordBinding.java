package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_fragment_follow_up_record.xml
 */
public abstract class StoreFragmentFollowUpRecordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final ZOTextView addressText;

    @NonNull
    public final ZOTextView amountText;

    @NonNull
    public final ZOTextView areaText;

    @NonNull
    public final ZOTextView contactText;

    @NonNull
    public final ZOTextView countText;

    @NonNull
    public final ZOTextView dateText;

    @NonNull
    public final ZOTextView detailText;

    @NonNull
    public final ZOTextView extraLabel;

    @NonNull
    public final ZOTextView levelText;

    @NonNull
    public final ZOTextView moreLabel;

    @NonNull
    public final ZOTextView nameText;

    @NonNull
    public final ZOTextView noteText;

    @NonNull
    public final ZOTextView phoneText;

    @NonNull
    public final ZOTextView priceText;

    @NonNull
    public final ZOTextView referenceText;

    @NonNull
    public final ZOTextView sourceText;

    @NonNull
    public final ZOTextView statusText;

    @NonNull
    public final ZOTextView subtitleText;

    @NonNull
    public final ZOTextView tagText;

    @NonNull
    public final ZOTextView timeText;

    @NonNull
    public final ZOTextView typeText;

    @NonNull
    public final ZOTextView labelText;

    @NonNull
    public final ZOTextView titleText;

    @NonNull
    public final ZOTextView valueText;

    @NonNull
    public final ZOTextView unitText;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ZOTextView tvVisitType;

    @NonNull
    public final ZOTextView tvVisitTypeValue;

    @NonNull
    public final ConstraintLayout clEvaluation;

    @NonNull
    public final ZOTextView tvEvaluationLeftTip;

    @NonNull
    public final ZOTextView tvEvaluationRightButton;

    protected StoreFragmentFollowUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout topLayout, ImageView statusIcon, RecyclerView recordList, ZOTextView addressText, ZOTextView amountText, ZOTextView areaText, ZOTextView contactText, ZOTextView countText, ZOTextView dateText, ZOTextView detailText, ZOTextView extraLabel, ZOTextView levelText, ZOTextView moreLabel, ZOTextView nameText, ZOTextView noteText, ZOTextView phoneText, ZOTextView priceText, ZOTextView referenceText, ZOTextView sourceText, ZOTextView statusText, ZOTextView subtitleText, ZOTextView tagText, ZOTextView timeText, ZOTextView typeText, ZOTextView labelText, ZOTextView titleText, ZOTextView valueText, ZOTextView unitText, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.statusIcon = statusIcon;
        this.recordList = recordList;
        this.addressText = addressText;
        this.amountText = amountText;
        this.areaText = areaText;
        this.contactText = contactText;
        this.countText = countText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.extraLabel = extraLabel;
        this.levelText = levelText;
        this.moreLabel = moreLabel;
        this.nameText = nameText;
        this.noteText = noteText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.referenceText = referenceText;
        this.sourceText = sourceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.separatorView = separatorView;
        // Views the Impl does not hand in are looked up from the root.
        this.tvVisitType = _root.findViewById(R.id.tv_visit_type);
        this.tvVisitTypeValue = _root.findViewById(R.id.tv_visit_type_value);
        this.clEvaluation = _root.findViewById(R.id.cl_evaluation);
        this.tvEvaluationLeftTip = _root.findViewById(R.id.tv_evaluation_left_tip);
        this.tvEvaluationRightButton = _root.findViewById(R.id.tv_evaluation_right_button);
    }

    @NonNull
    public static StoreFragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentFollowUpRecordBinding>inflateInternal(inflater, R.layout.store_fragment_follow_up_record, root, attachToRoot, component);
    }

    @NonNull
    public static StoreFragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentFollowUpRecordBinding>inflateInternal(inflater, R.layout.store_fragment_follow_up_record, null, false, component);
    }

    public static StoreFragmentFollowUpRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentFollowUpRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreFragmentFollowUpRecordBinding) bind(component, view, R.layout.store_fragment_follow_up_record);
    }
}
