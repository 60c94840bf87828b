package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManagerApi;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.group_2019.chat.IMGroupBeanConverter;
import com.zaldevex.ziroomcustomer.im.send.entity.ContactInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to IMGroupLocalRepository.changeOwnerEntries; the state holds its arguments in order, the join
 * point last. The args parameter is ignored.
 */
public class AStrTripleCVoidClosure extends AroundClosure {
    public AStrTripleCVoidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMGroupLocalRepository.changeOwnerEntries((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
