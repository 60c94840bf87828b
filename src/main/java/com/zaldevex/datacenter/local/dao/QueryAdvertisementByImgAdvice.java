/*
 * Runs AdvertisementDaoImpl.query(String). It reads the dao, the image string and the join point
 * from the state, and returns queryByImg's first match or null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdvertisementByImgAdvice extends AroundClosure {

    public QueryAdvertisementByImgAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvertisementDaoImpl daoImpl = (AdvertisementDaoImpl) state[0];
        String img = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return AdvertisementDaoImpl.queryByImg(daoImpl, img, joinPoint);
    }
}
