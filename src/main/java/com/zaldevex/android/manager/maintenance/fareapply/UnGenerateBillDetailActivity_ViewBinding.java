/*
 * Binds the views of the UnGenerateBillDetailActivity layout into the activity's fields and routes
 * clicks on four views to its onViewClicked, using Butter Knife's Utils helpers. The constructor
 * does every lookup and registers every listener at once. unbind undoes them only through
 * TraceAspect's around advice, which receives a ViewBindingClearInvoker closure whose run calls
 * clearBindings. The binding keeps the activity and the four clickable views so clearBindings can
 * null each bound field and remove each listener; after that the binding cannot be used again.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 待生成账单详情页的视图绑定
 */
public class UnGenerateBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; clearBindings sets it to null, which is how a second unbind is
     * detected and rejected.
     */
    private UnGenerateBillDetailActivity target;

    /**
     * Views that got click listeners, kept so clearBindings can detach them; the anonymous
     * listeners hold the activity, so leaving them attached keeps it reachable from these views.
     */
    private View generateBillView;
    private View lackStartDateView;
    private View lackEndDateView;
    private View footerClickView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's window can be
     * found.
     */
    public UnGenerateBillDetailActivity_ViewBinding(UnGenerateBillDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call fails with an exception when the id is
     * absent from source or the view has the wrong type; the quoted string names the field or
     * method in that error.
     */
    public UnGenerateBillDetailActivity_ViewBinding(UnGenerateBillDetailActivity target, View source) {
        this.target = target;

        target.mUnGenerateDetailTvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_apply_num, "field 'mUnGenerateDetailTvApplyNum'", TextView.class);
        target.mUnGenerateDetailTvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_apply_date, "field 'mUnGenerateDetailTvApplyDate'", TextView.class);
        target.mUnGenerateDetailTvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_apply_type, "field 'mUnGenerateDetailTvApplyType'", TextView.class);
        target.mUnGenerateDetailTvLackSum = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_lack_sum, "field 'mUnGenerateDetailTvLackSum'", TextView.class);
        target.mUnGenerateDetailTvBillMonth = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_bill_month, "field 'mUnGenerateDetailTvBillMonth'", TextView.class);
        target.mUnGenerateDetailTvMeterName = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_meter_name, "field 'mUnGenerateDetailTvMeterName'", TextView.class);
        target.mUnGenerateDetailTvHouseContractCode = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_house_contract_code, "field 'mUnGenerateDetailTvHouseContractCode'", TextView.class);
        target.mUnGenerateDetailTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_person, "field 'mUnGenerateDetailTvPerson'", TextView.class);
        // Looked up as a plain View first because it is both a field and a click target; castView
        // then checks that it is a TextView before the assignment.
        View generateBill = Utils.findRequiredView(source, R.id.tv_un_generate_detail_generate_bill, "field 'mUnGenerateDetailGenerateBill' and method 'onViewClicked'");
        target.mUnGenerateDetailGenerateBill = Utils.castView(generateBill, R.id.tv_un_generate_detail_generate_bill, "field 'mUnGenerateDetailGenerateBill'", TextView.class);
        this.generateBillView = generateBill;
        // Butter Knife's debouncing listener drops rapid repeat clicks, then passes the view to
        // onViewClicked, which receives the view so it can tell the four click targets apart.
        generateBill.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mUnGenerateDetailTvLackStartDate = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_lack_start_date, "field 'mUnGenerateDetailTvLackStartDate'", TextView.class);
        target.mUnGenerateDetailLlLackStartDate = Utils.findRequiredViewAsType(source, R.id.ll_un_generate_detail_lack_start_date, "field 'mUnGenerateDetailLlLackStartDate'", LinearLayout.class);
        target.mUnGenerateDetailTvLackEndDate = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_lack_end_date, "field 'mUnGenerateDetailTvLackEndDate'", TextView.class);
        target.mUnGenerateDetailLlLackEndDate = Utils.findRequiredViewAsType(source, R.id.ll_un_generate_detail_lack_end_date, "field 'mUnGenerateDetailLlLackEndDate'", LinearLayout.class);
        target.mUnGenerateDetailTvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_house_num, "field 'mUnGenerateDetailTvHouseNum'", TextView.class);
        target.mUnGenerateDetailTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_address, "field 'mUnGenerateDetailTvAddress'", TextView.class);
        target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_header_tv_middle, "field 'mMiddleTitle'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.common_header_iv_right, "field 'mRightImg'", ImageView.class);
        target.mUnGenerateDetailTvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_un_generate_detail_apply_money, "field 'mUnGenerateDetailTvApplyMoney'", TextView.class);
        // Uses the id ll_un_generate_detial_lack_start_date, which is separate from the
        // ll_un_generate_detail_lack_start_date layout bound above; both ids must exist in the
        // layout or construction fails.
        View lackStartDate = Utils.findRequiredView(source, R.id.ll_un_generate_detial_lack_start_date, "field 'mUnGenerateDetailLackStartDate' and method 'onViewClicked'");
        target.mUnGenerateDetailLackStartDate = Utils.castView(lackStartDate, R.id.ll_un_generate_detial_lack_start_date, "field 'mUnGenerateDetailLackStartDate'", LinearLayout.class);
        this.lackStartDateView = lackStartDate;
        lackStartDate.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View lackEndDate = Utils.findRequiredView(source, R.id.ll_un_generate_detial_lack_end_date, "field 'mUnGenerateDetailLackEndDate' and method 'onViewClicked'");
        target.mUnGenerateDetailLackEndDate = Utils.castView(lackEndDate, R.id.ll_un_generate_detial_lack_end_date, "field 'mUnGenerateDetailLackEndDate'", LinearLayout.class);
        this.lackEndDateView = lackEndDate;
        lackEndDate.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The header's left layout gets only a listener and no field, so its description names the
        // method alone.
        View footerClick = Utils.findRequiredView(source, R.id.common_header_layout_left, "method 'onViewClicked'");
        this.footerClickView = footerClick;
        footerClick.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Called from ViewBindingClearInvoker.run when the advice proceeds. Clearing target first
     * marks the binding as spent, so any later call throws IllegalStateException; then all twenty
     * bound fields are nulled and the four listeners are removed.
     */
    static final void clearBindings(UnGenerateBillDetailActivity_ViewBinding binding, JoinPoint joinPoint) {
        UnGenerateBillDetailActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            binding.target = null;
            target.mUnGenerateDetailTvApplyNum = null;
            target.mUnGenerateDetailTvApplyDate = null;
            target.mUnGenerateDetailTvApplyType = null;
            target.mUnGenerateDetailTvLackSum = null;
            target.mUnGenerateDetailTvBillMonth = null;
            target.mUnGenerateDetailTvMeterName = null;
            target.mUnGenerateDetailTvHouseContractCode = null;
            target.mUnGenerateDetailTvPerson = null;
            target.mUnGenerateDetailGenerateBill = null;
            target.mUnGenerateDetailTvLackStartDate = null;
            target.mUnGenerateDetailLlLackStartDate = null;
            target.mUnGenerateDetailTvLackEndDate = null;
            target.mUnGenerateDetailLlLackEndDate = null;
            target.mUnGenerateDetailTvHouseNum = null;
            target.mUnGenerateDetailTvAddress = null;
            target.mMiddleTitle = null;
            target.mRightImg = null;
            target.mUnGenerateDetailTvApplyMoney = null;
            target.mUnGenerateDetailLackStartDate = null;
            target.mUnGenerateDetailLackEndDate = null;
            // Listeners are detached before the view references are dropped; afterwards the four
            // view fields are null.
            binding.generateBillView.setOnClickListener(null);
            binding.generateBillView = null;
            binding.lackStartDateView.setOnClickListener(null);
            binding.lackStartDateView = null;
            binding.lackEndDateView.setOnClickListener(null);
            binding.lackEndDateView = null;
            binding.footerClickView.setOnClickListener(null);
            binding.footerClickView = null;
        }
    }

	/**
	 * Describes the execution of unbind() returning void for join point creation; it is built once
	 * per class load and shared by every instance.
	 */
	private static JoinPoint.StaticPart staticPart = null;
	private static void initStaticPart() {
		Factory factory = new Factory("UnGenerateBillDetailActivity_ViewBinding.java", UnGenerateBillDetailActivity_ViewBinding.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.fareapply.UnGenerateBillDetailActivity_ViewBinding", "", "", "", "void"), 96);
	}

	static {
		// Runs before any unbind call, so staticPart is already set when makeJP reads it.
		initStaticPart();
	}

	/**
	 * 解绑交由切面环绕执行
	 */
	@Override
	public void unbind() {
		// Builds a join point with this as both this and target, and packs {this, joinPoint} in
		// the order ViewBindingClearInvoker.run reads it. TraceAspect's around advice then decides
		// when to invoke the closure, so the bindings are cleared only if the advice runs it.
		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
			TraceAspect traceAspect = TraceAspect.aspectOf();
			Object[] o = {this,joinPoint};
			traceAspect.around(new ViewBindingClearInvoker(o).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable from the advice or from clearBindings, such as the already-cleared
			// IllegalStateException, propagates as the same object, unwrapped, even though unbind
			// declares no checked exceptions.
			throw rethrow(throwable);
		}
	}

	/**
	 * 不声明受检异常而原样抛出
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so this throws the original object without a check; the
		// RuntimeException return type only lets callers write throw rethrow(...), and the method
		// never returns normally.
		throw (T) thrown;
	}
}
