/*
 * Extends BaseJson with a public data field that starts as a new empty Object rather than null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;
import com.jaltero.baselibrary.bean.BaseJson;

public class CreditBase extends BaseJson {
    @NoToString
    public Object data = new Object();
}
