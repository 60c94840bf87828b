package com.zaldevex.ziroomcustomer.im.group_2019.request;

import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.MemberTimestampPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to GroupRequester.sendCreateGroup; the state holds its arguments in order, the join
 * point last. The args parameter is ignored.
 */
public class CreateGroupClosure extends AroundClosure {
    public CreateGroupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupRequester.sendCreateGroup((CreateGroupRequest) state[0], (ServerCallBack) state[1], (JoinPoint) state[2]);
        return null;
    }
}
