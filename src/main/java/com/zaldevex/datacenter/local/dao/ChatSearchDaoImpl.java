/*
 * Keeps a chat search history in the session's ChatSearchEntityDao. Each operation, including the
 * private delete by question name, creates a JoinPoint from a static part built in the static
 * initializer and passes an AroundClosure to TraceAspect's around advice. The closure then calls a
 * static body method here. Saving first deletes the rows with the same question name and then
 * inserts, so a question name saved again replaces its earlier rows. The body behind the uid query
 * sorts newest id first and never returns null.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.ChatSearchEntity;
import com.zaldevex.datacenter.local.entity.ChatSearchEntityDao;
import com.zaldevex.datacenter.local.entity.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatSearchDaoImpl {

    private ChatSearchEntityDao dao;
    private static JoinPoint.StaticPart deleteByNamePoint;
    private static JoinPoint.StaticPart deleteAllPoint;
    private static JoinPoint.StaticPart queryByUidPoint;
    private static JoinPoint.StaticPart savePoint;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatSearchDaoImpl.java", ChatSearchDaoImpl.class);
        // The modifier string for deleteByQuestionName is "2" rather than "1" because that method
        // is private.
        savePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.ChatSearchDaoImpl", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "entity", "", "void"), 26);
        deleteByNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "delete", "com.zaldevex.datacenter.local.dao.ChatSearchDaoImpl", "java.lang.String", "question_name", "", "void"), 34);
        queryByUidPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.ChatSearchDaoImpl", "java.lang.String", "uid", "", "java.util.List"), 41);
        deleteAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.dao.ChatSearchDaoImpl", "", "", "", "void"), 58);
    }

    public ChatSearchDaoImpl(DaoSession daoSession) {
        dao = daoSession.getChatSearchEntityDao();
    }

    /**
     * Body of save: deletes by question name, then inserts. The order matters, because inserting
     * first would let the delete remove the new row as well. An exception in either step is
     * printed. If the delete succeeds and the insert fails, the old rows are already gone.
     */
    static final void insertChatSearch(ChatSearchDaoImpl daoImpl, ChatSearchEntity entity, JoinPoint joinPoint) {
        try {
            daoImpl.deleteByQuestionName(entity.getQuestion_name());
            daoImpl.dao.insert(entity);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(ChatSearchEntity entity) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(savePoint, this, this, entity);

            TraceAspect.aspectOf().around(new SaveChatSearchAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of the private delete: a bulk delete on Question_name equality that removes the rows in
     * the database without detaching already loaded entity objects from the session. It catches
     * nothing, so its failures end up in insertChatSearch's catch.
     */
    static final void deleteByQuestionNameBody(ChatSearchDaoImpl daoImpl, String question_name, JoinPoint joinPoint) {
        daoImpl.dao.queryBuilder().where(ChatSearchEntityDao.Properties.Question_name.eq(question_name)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Called only from insertChatSearch. It goes through the aspect like the public methods.
     */
    private void deleteByQuestionName(String question_name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteByNamePoint, this, this, question_name);

            TraceAspect.aspectOf().around(new DeleteChatSearchByNameAdvice(new Object[]{this, question_name, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Runs queryByUidBody through QueryChatSearchByUidAdvice.
     */
    public List<ChatSearchEntity> query(String uid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByUidPoint, this, this, uid);

            return (List) TraceAspect.aspectOf().around(new QueryChatSearchByUidAdvice(new Object[]{this, uid, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of query: returns the rows for the uid sorted by Id descending, so higher ids come
     * first. A query exception is printed and, like a null result, gives a new empty ArrayList.
     */
    static final List queryByUidBody(ChatSearchDaoImpl daoImpl, String uid, JoinPoint joinPoint) {
        List<ChatSearchEntity> list = null;
        try {
            list = daoImpl.dao.queryBuilder().where(ChatSearchEntityDao.Properties.Uid.eq(uid)).orderDesc(ChatSearchEntityDao.Properties.Id).list();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * Removes the rows of every uid through DeleteAllChatSearchAdvice.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAllPoint, this, this);

            TraceAspect.aspectOf().around(new DeleteAllChatSearchAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of delete(): empties the table, and prints any failure.
     */
    static final void deleteAllChats(ChatSearchDaoImpl daoImpl, JoinPoint joinPoint) {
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
