/*
 * Value bean for one upload strategy: a policy code from the STRATEGY_ constants, a value whose
 * meaning depends on that code, its source and a WiFi-only flag.
 */
package com.zaldevex.ziroombi;

public class ZBIStrategyBean extends BaseBean implements Cloneable {
    public static final int STRATEGY_UNKNOWN = -1;
    public static final int STRATEGY_DEV = 0;
    // 间隔上传: value=上传间隔毫秒
    public static final int STRATEGY_INTERVAL = 1;
    public static final int STRATEGY_LAUNCH = 2;
    public static final int STRATEGY_CLOSE = 3;
    // 达到数量时上传: value=达到上传的数量
    public static final int STRATEGY_COUNT = 5;
    private String source;
    /**
     * Stays STRATEGY_UNKNOWN until setPolicy is called.
     */
    private int policy = STRATEGY_UNKNOWN;
    private String value;
    private boolean isSendOnlyWify = true;

    @Override
    public ZBIStrategyBean clone() {
        try {
            return (ZBIStrategyBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // If cloning fails a new default bean is returned, so the caller gets policy
            // STRATEGY_UNKNOWN and WiFi-only true instead of the copied values.
            return new ZBIStrategyBean();
        }
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPolicy() {
        return policy;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSendOnlyWify() {
        return isSendOnlyWify;
    }

    public void setSendOnlyWify(boolean sendOnlyWify) {
        isSendOnlyWify = sendOnlyWify;
    }
}
