/*
 * Runs an Android screen where the user picks a follow state, types a remark and submits it, above
 * a list of earlier follow entries supplied by a presenter. Each lifecycle, click and
 * view-contract method builds an AspectJ JoinPoint and passes a closure to TraceAspect's around
 * advice. The real work sits in a static doXxx method that takes the activity as its first
 * argument. doOnCreate binds the views with ButterKnife, creates the presenter and starts it; the
 * presenter then drives the screen through the contract methods.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PetrelFollowInActivity extends BaseActivity implements PetrelFollowContract.PetrelFollowView {

    /**
     * Static join-point descriptors, one per traced method, filled once by ajc$preClinit when the
     * class loads; Factory.makeJP reads them on every call, so they must be set before any traced
     * method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    /**
     * Used by the static accessPresenter, so its join point is built with null for both this and
     * target.
     */
    static JoinPoint.StaticPart ajc$tjp_11 = null;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R.id.rb_state_yes)
    RadioButton rbStateYes;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_follow_state)
    RadioGroup rgFollowState;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.lv_feedback)
    ListView lvFeedback;
    @BindView(R.id.tv_feedback_title)
    TextView tvFeedbackTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Stays null until the presenter calls initFollowAdapter; doNotifyFollowAdapter checks for
     * that.
     */
    private CommonAdapter2<PetrelFollowBean.Data> feedbackAdapter;
    private PetrelFollowContract.PetrelFollowPresenter presenter;

    //----------------------------------------onCreate----------------------------------------------------

    // Each traced method hands its body to TraceAspect's around advice through a closure.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // makeJP records this as both the executing object and the target, with the Bundle as
            // the single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (activity, bundle, join point) matches the parameter order of
            // doOnCreate, which runs the body.
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidBundle(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, passes through unchanged;
            // rethrow never returns, and the throw keyword only tells the compiler that control
            // ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * The order matters: the superclass must finish onCreate before the content view is set, and
     * ButterKnife.bind must fill the view fields before initTittle and
     * setRadioGroupCheckedListener use them.
     */
    static final void doOnCreate(PetrelFollowInActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super.onCreate itself, so it goes through the private
        // instance helper superOnCreate.
        activity.superOnCreate(savedInstanceState);

        activity.setContentView(R.layout.activity_petrel_follow_in);
        ButterKnife.bind(activity);
        // The returned object is discarded; the activity is passed twice, presumably as the
        // context and as the contract view.
        new PetrelFollowPresenter(activity, activity);
        activity.initTittle();
        activity.setRadioGroupCheckedListener();
        // Intent extras are read before start so that start works on the values they supply.
        activity.presenter.getIntentExtras();
        activity.presenter.start();
    }

    private void setRadioGroupCheckedListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new RadioGroupListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Maps the radio selection to a follow-state code: rb_state_yes gives "1" and rb_state_no
     * gives "2".
     */
    final static void doSetRadioGroupCheckedListener(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        activity.rgFollowState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // VdsAgent sees the change before the presenter is updated, and
                // SensorsDataAutoTrackHelper sees it afterwards.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Any other id, such as the -1 reported when the group is cleared, leaves the
                // presenter's state unchanged but is still tracked.
                if (checkedId == R.id.rb_state_yes) {
                    // The anonymous listener reaches the presenter through the static
                    // accessPresenter, so that read also goes through the advice.
                    accessPresenter(activity).setFollowState("1");
                } else if (checkedId == R.id.rb_state_no) {
                    accessPresenter(activity).setFollowState("2");
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    //----------------------------------------setPresenter--------------------------------------------------


    @Override
    public void setPresenter(PetrelFollowContract.PetrelFollowPresenter presenter) {
        // The only assignment of presenter.
        this.presenter = StringUtils.checkNotNull(presenter);
    }

    //----------------------------------------initTittle----------------------------------------------------

    private void initTittle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new InitTitleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doInitTittle(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        // Shows the left button and hides the right one; the left button's second argument is 0.
        activity.mCommonTitle.showLeftButton(true, 0);
        activity.mCommonTitle.showRightButton(false);
        activity.mCommonTitle.setMiddleTitle("跟进备注");
    }

    //--------------------------------------------onViewClicked--------------------------------------------------

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.around(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doOnViewClicked(PetrelFollowInActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_submit:
                // The remark is trimmed before it reaches the presenter, so "  call back \n"
                // arrives as "call back" and a remark of only spaces arrives as "".
                activity.presenter.addPetrelFollowInfo(activity.etMark.getText().toString().trim());
                break;
        }
    }

    //--------------------------------------initFollowAdapter--------------------------------------------------

    @Override
    public void initFollowAdapter(List<PetrelFollowBean.Data> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, list, joinPoint};
            aspect.around(new InitFollowAdapterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces the previous adapter on the
     * ListView.
     */
    final static void doInitFollowAdapter(PetrelFollowInActivity activity, List<PetrelFollowBean.Data> list, JoinPoint joinPoint) {
        activity.feedbackAdapter = new CommonAdapter2<PetrelFollowBean.Data>(activity, list, R.layout.item_petrel_follow) {

            // The two-argument convert overload is left empty; rows are filled only through the
            // overload that also takes the position.
            @Override
            public void convert(ViewHolder2 viewHolder, PetrelFollowBean.Data item) {
            }

            @Override
            public void convert(ViewHolder2 viewHolder, PetrelFollowBean.Data item, int position) {
                // Each row shows four fields of the data item: followupTime, followStateDesc,
                // remark and keeperName.
                viewHolder.setText(R.id.tv_create_time, item.followupTime);
                viewHolder.setText(R.id.tv_btn_follow_state, item.followStateDesc);
                viewHolder.setText(R.id.tv_mark_content, item.remark);
                viewHolder.setText(R.id.tv_followup_name, item.keeperName);
            }
        };

        activity.lvFeedback.setAdapter(activity.feedbackAdapter);
    }

    //----------------------------------------getPresenter----------------------------------------------------

    static PetrelFollowContract.PetrelFollowPresenter accessPresenter(PetrelFollowInActivity activity) {
        // A static accessor whose body, getPresenter, runs inside the around advice; the advice
        // result is cast back to the presenter type.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, joinPoint};
            return (PetrelFollowContract.PetrelFollowPresenter) aspect.around(new PetrelFollowInActivityCallObject(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field as it is and may return null if setPresenter has not run yet.
     */
    static final PetrelFollowContract.PetrelFollowPresenter getPresenter(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        return activity.presenter;
    }

    //----------------------------------------notifyFollowAdapter----------------------------------------------------

    @Override
    public void notifyFollowAdapter() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidA(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doNotifyFollowAdapter(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        // Before initFollowAdapter has run there is no adapter, so the call does nothing; it only
        // redraws and passes no new data.
        if (activity.feedbackAdapter != null) {
            activity.feedbackAdapter.notifyDataSetChanged();
        }
    }

    //----------------------------------------setFollowListInvisible----------------------------------------------------


    @Override
    public void setFollowListInvisible() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doSetFollowListInvisible(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        // Only the title TextView changes visibility; lvFeedback keeps its own visibility.
        activity.tvFeedbackTitle.setVisibility(View.GONE);
    }

    //----------------------------------------setFollowListVisible----------------------------------------------------

    @Override
    public void setFollowListVisible() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidC(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doSetFollowListVisible(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        activity.tvFeedbackTitle.setVisibility(View.VISIBLE);
    }

    //------------------------------------------showToast-----------------------------------------------------

    @Override
    public void showToast(String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, msg);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, msg, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doShowToast(PetrelFollowInActivity activity, String msg, JoinPoint joinPoint) {
        // The message goes straight to ToastUtils2; the activity argument is not used.
        ToastUtils2.showToast(msg);
    }

    //-------------------------------------------setMarkNull----------------------------------------------------

    @Override
    public void setMarkNull() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new PetrelFollowInActivityCallVoidD(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void doSetMarkNull(PetrelFollowInActivity activity, JoinPoint joinPoint) {
        // Clears the remark box to an empty string, not null, so later getText().toString() calls
        // still work.
        activity.etMark.setText("");
    }

    /**
     * The caller's T is inferred as RuntimeException, so a checked Throwable can be thrown without
     * being declared; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static doOnCreate a way to call the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PetrelFollowInActivity.java", PetrelFollowInActivity.class);
        // Each StaticPart holds a method signature and a source position; the onCreate entry
        // records a single Bundle parameter named savedInstanceState that returns void.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 57);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRadioGroupCheckedListener", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 68);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "x0", "", "com.zaldevex.android.manager.petrelplan.PetrelFollowContract$Presenter"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTittle", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 87);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "android.view.View", "view", "", "void"), 94);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initFollowAdapter", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "java.util.List", "list", "", "void"), 106);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyFollowAdapter", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 126);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFollowListInvisible", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 132);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFollowListVisible", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 137);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showToast", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "java.lang.String", "msg", "", "void"), 142);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMarkNull", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity", "", "", "", "void"), 147);
    }

    static {
        // Runs when the class loads, so every descriptor exists before the first traced call.
        ajc$preClinit();
    }
}
