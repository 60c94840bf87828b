/*
 * Bean holding a cashier order number, an order code and a cashier-type flag that is compared
 * against the two type constants. enterLftCashier reports whether the flag equals
 * CASHIER_TYPE_LFT, but it runs that test through TraceAspect's around advice. It builds a join
 * point from the static part prepared in the static initializer, wraps the bean and the join point
 * in a CashierBeanAroundClosure, and unboxes the advice's result.
 */
package com.zaldevex.zrental.model;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CashierBean {

    /**
     * 收款方
     */
    public static final String CASHIER_TYPE_ZALDEVEX = "1";


    /**
     * 租住平台
     */
    public static final String CASHIER_TYPE_LFT = "2";

    /**
     * Describes the execution of enterLftCashier; it is set once by the static initializer and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart enterLftCashierStaticPart = null;

    private String cashierOrderNo;

    private String orderCode;

    private String isZaldevexCashier;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        enterLftCashierStaticPart = (factory = new Factory("CashierBean.java", CashierBean.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLftCashier", "com.zaldevex.zrental.model.CashierBean", "", "", "", "boolean"),
                13);
    }

    public String getIsZaldevexCashier() {
        return isZaldevexCashier;
    }

    public void setIsZaldevexCashier(String isZaldevexCashier) {
        this.isZaldevexCashier = isZaldevexCashier;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCashierOrderNo() {
        return cashierOrderNo;
    }

    public void setCashierOrderNo(String cashierOrderNo) {
        this.cashierOrderNo = cashierOrderNo;
    }

    static final boolean enterLftCashierBody(CashierBean bean, JoinPoint point) {
        // Calling equals on the constant means a null flag yields false; only the exact string "2"
        // yields true, so "1" or any other value gives false.
        return CASHIER_TYPE_LFT.equals(bean.isZaldevexCashier);
    }

    /**
     * 是否是租住平台收银台
     */
    public boolean enterLftCashier(){
        try {
            // The body runs through the aspect's around advice
            JoinPoint point = Factory.makeJP(enterLftCashierStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.around(new CashierBeanAroundClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions pass out undeclared; the
        // method never returns normally.
        throw (T) thrown;
    }

}
