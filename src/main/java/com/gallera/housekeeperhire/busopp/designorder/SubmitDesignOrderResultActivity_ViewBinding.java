/*
 * Binds the five views of the result screen into SubmitDesignOrderResultActivity's fields and
 * attaches a debounced click listener to tv_button that calls the activity's onClick. unbind
 * detaches everything. Lookups throw if an id is missing or of the wrong type. unbind throws if
 * called a second time, because it clears target first.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

public class SubmitDesignOrderResultActivity_ViewBinding implements Unbinder {
    private SubmitDesignOrderResultActivity target;
    /**
     * Kept only so unbind can remove the listener from tv_button.
     */
    private View buttonView;

    public SubmitDesignOrderResultActivity_ViewBinding(SubmitDesignOrderResultActivity submitDesignOrderResultActivity) {
        // Searches from the window's decor view, covering the whole activity layout.
        this(submitDesignOrderResultActivity, submitDesignOrderResultActivity.getWindow().getDecorView());
    }

    public SubmitDesignOrderResultActivity_ViewBinding(final SubmitDesignOrderResultActivity submitDesignOrderResultActivity, View view) {
        this.target = submitDesignOrderResultActivity;
        // mCommonTitle comes from title_view, an id that differs from the field name.
        submitDesignOrderResultActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'mCommonTitle'", CommonTitleView.class);
        submitDesignOrderResultActivity.mImgRightArrow = Utils.findRequiredViewAsType(view, R.id.img_right_arrow, "field 'mImgRightArrow'", ImageView.class);
        submitDesignOrderResultActivity.mTvContentTitle = Utils.findRequiredViewAsType(view, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
        submitDesignOrderResultActivity.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_button, "field 'mTvButton' and method 'onClick'");
        submitDesignOrderResultActivity.mTvButton = Utils.castView(viewFindRequiredView, R.id.tv_button, "field 'mTvButton'", ZOTextView.class);
        this.buttonView = viewFindRequiredView;
        // The listener holds the activity, so unbind must clear it to release the activity.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                submitDesignOrderResultActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        SubmitDesignOrderResultActivity submitDesignOrderResultActivity = this.target;
        if (submitDesignOrderResultActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw instead of touching fields that are
        // already cleared.
        this.target = null;
        submitDesignOrderResultActivity.mCommonTitle = null;
        submitDesignOrderResultActivity.mImgRightArrow = null;
        submitDesignOrderResultActivity.mTvContentTitle = null;
        submitDesignOrderResultActivity.mTvContent = null;
        submitDesignOrderResultActivity.mTvButton = null;
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
