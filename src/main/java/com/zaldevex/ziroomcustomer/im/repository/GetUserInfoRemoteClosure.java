package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

/**
 * Runs UserInfoRepository.getRemote's body for TraceAspect.
 */
public class GetUserInfoRemoteClosure extends AroundClosure {
    public GetUserInfoRemoteClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] objArr) {
        // Indexes follow the array built in getRemote: repository, userId, userRoleType, friends,
        // callback, join point.
        Object[] state = this.state;
        UserInfoRepository.getRemoteBody((UserInfoRepository) state[0], (String) state[1], (String) state[2],
                (List<FriendRoleInfo>) state[3], (UserInfoCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
