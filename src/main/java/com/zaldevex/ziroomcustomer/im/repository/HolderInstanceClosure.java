package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;
import com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity;
import com.zaldevex.ziroomcustomer.im.db.UserInfoEntityDao;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to UserInfoRepository.instanceBody; the state holds its arguments in order, the join
 * point last. The args parameter is ignored.
 */
public class HolderInstanceClosure extends AroundClosure {
    public HolderInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UserInfoRepository.UserInfoRepositoryHolder.instanceBody((JoinPoint) state[0]);
    }
}
