/*
 * Stores contract info per user in the session's ContractInfoEntityDao. Each operation creates a
 * JoinPoint from a static part built in the static initializer and passes an AroundClosure to
 * TraceAspect's around advice. For the save and the two queries, that closure calls a static body
 * method here. Saving is an upsert keyed on uid plus contract code, and the lookup goes through
 * the private intercepted query. The uid query body never returns null, while the uid-and-code
 * lookup gives null when nothing matches.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.ContractInfoEntity;
import com.zaldevex.datacenter.local.entity.ContractInfoEntityDao;
import com.zaldevex.datacenter.local.entity.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContractInfoDaoImpl {

    private ContractInfoEntityDao dao;
    private static JoinPoint.StaticPart deleteAllPoint;
    private static JoinPoint.StaticPart queryByUidAndCodePoint;
    private static JoinPoint.StaticPart queryByUidPoint;
    private static JoinPoint.StaticPart savePoint;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContractInfoDaoImpl.java", ContractInfoDaoImpl.class);
        savePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.ContractInfoDaoImpl", "com.zaldevex.datacenter.local.entity.ContractInfoEntity", "entity", "", "void"), 26);
        // The private two-argument query lists its parameter types and names separated by colons,
        // and uses modifier "2" for private.
        queryByUidAndCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "query", "com.zaldevex.datacenter.local.dao.ContractInfoDaoImpl", "java.lang.String:java.lang.String", "uid:contract_code", "", "com.zaldevex.datacenter.local.entity.ContractInfoEntity"), 39);
        queryByUidPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.ContractInfoDaoImpl", "java.lang.String", "uid", "", "java.util.List"), 50);
        deleteAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.dao.ContractInfoDaoImpl", "", "", "", "void"), 66);
    }

    public ContractInfoDaoImpl(DaoSession daoSession) {
        dao = daoSession.getContractInfoEntityDao();
    }

    /**
     * Body of save: looks for a row with the same uid and contract_code. With none it inserts;
     * otherwise it copies the found row's id onto the entity, so update overwrites that row.
     * Exceptions from the lookup or the write are printed, not thrown. Example: saving uid u1 with
     * code c1 twice leaves one row, holding the second entity's values.
     */
    static final void upsertContractInfo(ContractInfoDaoImpl daoImpl, ContractInfoEntity entity, JoinPoint joinPoint) {
        try {
            ContractInfoEntity contractInfoEntity = daoImpl.queryByUidAndCode(entity.getUid(), entity.getContract_code());
            if (contractInfoEntity == null) {
                daoImpl.dao.insert(entity);
            }else {
                entity.setId(contractInfoEntity.getId());
                daoImpl.dao.update(entity);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(ContractInfoEntity entity) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(savePoint, this, this, entity);

            TraceAspect.aspectOf().around(new SaveContractInfoAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    static final ContractInfoEntity queryByUidAndCodeBody(ContractInfoDaoImpl daoImpl, String uid, String contract_code, JoinPoint joinPoint) {
        // The chained where calls combine as AND, so both uid and contract_code must match. If
        // several rows match, only the first in the returned list is used.
        List<ContractInfoEntity> list = daoImpl.dao.queryBuilder().where(ContractInfoEntityDao.Properties.Uid.eq(uid)).where(ContractInfoEntityDao.Properties.Contract_code.eq(contract_code)).list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Used only by upsertContractInfo, so the lookup inside save is intercepted as well.
     */
    private ContractInfoEntity queryByUidAndCode(String uid, String contract_code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByUidAndCodePoint, this, this, uid, contract_code);

            return (ContractInfoEntity) TraceAspect.aspectOf().around(new QueryContractInfoByUidAndCodeAdvice(new Object[]{this, uid, contract_code, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Runs queryByUidBody through QueryContractInfoByUidAdvice.
     */
    public List<ContractInfoEntity> query(String uid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByUidPoint, this, this, uid);

            return (List) TraceAspect.aspectOf().around(new QueryContractInfoByUidAdvice(new Object[]{this, uid, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of query(String): returns all rows for the uid, with no ordering set. A query exception
     * is printed and, like a null result, gives a new empty ArrayList.
     */
    static final List queryByUidBody(ContractInfoDaoImpl daoImpl, String uid, JoinPoint joinPoint) {
        List<ContractInfoEntity> list = null;
        try {
            list = daoImpl.dao.queryBuilder().where(ContractInfoEntityDao.Properties.Uid.eq(uid)).list();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * Passes this instance and the join point to AspectHelperClosure, the closure given to
     * TraceAspect for this method.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAllPoint, this, this);

            TraceAspect.aspectOf().around(new AspectHelperClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Deletes every contract row, and prints any failure.
     */
    static final void deleteAllContracts(ContractInfoDaoImpl daoImpl, JoinPoint joinPoint) {
        try {
            daoImpl.dao.deleteAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
