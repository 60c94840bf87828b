/*
 * Stores conversation templates as JSON strings in a private SharedPreferences file, one entry per
 * account and role, service line and scene codes. init, save, get and getKey each build a
 * JoinPoint from a static part, pack the receiver, arguments and join point into a closure, and
 * hand it to AroundAspect.around; the closure's run then calls the static body, as in save to
 * ClosureSaveAll to saveAll. The single instance lives in a lazily initialised holder, and its
 * constructor's init is what sets the preferences every other method reads. getAll reads the
 * preferences directly, outside the aspect.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zaldevex.AroundAspect;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConversationTemplateRepository {

    // Join point descriptions for the advised methods, filled in by initJoinPoints()
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart savePart = null;
    private static JoinPoint.StaticPart getPart = null;
    private static JoinPoint.StaticPart getKeyPart = null;

    /**
     * Set only by loadPrefs during construction; save, get, getAll and getKey's callers all read
     * through it.
     */
    private SharedPreferences preferences;

    static {
        // Runs when this class is initialised, which happens before the holder can construct the
        // instance, so initPart is set by the time the constructor's init builds its join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConversationTemplateRepository.java", ConversationTemplateRepository.class);
        // Each static part records the kind, signature and parameter names of one advised method
        // so the aspect can read them from the join point.
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository",
                "", "", "", "void"), 38);
        savePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository",
                "java.util.List", "list", "", "void"), 42);
        getPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository",
                "java.lang.String:java.lang.String:java.lang.String", "roleCode:serviceLineCode:sceneCode", "",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate"), 55);
        getKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getKey",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository",
                "java.lang.String:java.lang.String:java.lang.String", "roleCode:serviceLineCode:sceneCode", "",
                "java.lang.String"), 75);
    }

    /**
     * Private, so the holder's instance is the only one; init here is the only place preferences
     * gets assigned.
     */
    private ConversationTemplateRepository() {
        init();
    }

    /**
     * Holder idiom: the JVM initialises this class, and so creates the instance, on first use, and
     * class initialisation runs once, so the constructor runs a single time.
     */
    static class ConversationTemplateRepositoryHolder {
        private static JoinPoint.StaticPart accessPart = null;
        private static ConversationTemplateRepository instance;

        static {
            // accessPart is built before the instance exists and before accessInstance can be
            // reached, since both depend on this static block finishing.
            initJoinPoints();
            instance = new ConversationTemplateRepository();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ConversationTemplateRepository.java", ConversationTemplateRepositoryHolder.class);
            accessPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository$ConversationTemplateRepositoryHolder",
                    "", "", "", "com.zaldevex.ziroomcustomer.im.repository.ConversationTemplateRepository"), 33);
        }

        private ConversationTemplateRepositoryHolder() {}

        static ConversationTemplateRepository accessInstance() {
            try {
                // The accessor is static, so the join point has null for both this and target.
                JoinPoint joinPoint = Factory.makeJP(accessPart, null, null);
                AroundAspect aspect = AroundAspect.aspectOf();
                Object[] objects = {joinPoint};
                return (ConversationTemplateRepository) aspect.around(new EnabledHolderAccessClosure(objects).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Returns the holder's instance; the join point argument is not used.
         */
        static final ConversationTemplateRepository getInstance7(JoinPoint joinPoint) {
            return instance;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is rethrown unchanged; the
            // RuntimeException return type lets callers write throw rethrow(t) and end the method
            // without declaring checked exceptions.
            throw (T) thrown;
        }
    }

    /**
     * Goes through accessInstance so the aspect sees the access, rather than reading the holder
     * field directly.
     */
    public static ConversationTemplateRepository getInstance() {
        return ConversationTemplateRepositoryHolder.accessInstance();
    }

    private void init() {
        try {
            // The repository is passed as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] objects = {this, joinPoint};
            aspect.around(new ClosureInitPrefs(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static body of init; the repository arrives as a parameter and gets a private-mode
     * preference file from the application IMModuleLifecycle supplies.
     */
    static final void loadPrefs(ConversationTemplateRepository repository, JoinPoint joinPoint) {
        repository.preferences = IMModuleLifecycle.getApp()
                .getSharedPreferences("im_conversation_template", Context.MODE_PRIVATE);
    }

    static final void saveAll(ConversationTemplateRepository repository, List list, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        // Clearing first means the list replaces every stored entry, templates of other accounts
        // included, instead of merging with them.
        editor.clear();
        for (ConversationTemplate item : (List<ConversationTemplate>) list) {
            // Null elements are skipped; two templates with the same three codes share a key, and
            // the later one in the list wins.
            if (null == item)
                continue;
            editor.putString(repository.getKey(item.getRoleCode(), item.getServiceLineCode(), item.getSceneCode()), JSON.toJSONString(item));
        }
        // commit writes synchronously, so a get right after save reads the new values.
        editor.commit();
    }

    public void save(List<ConversationTemplate> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(savePart, this, this, list);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] objects = {this, list, joinPoint};
            aspect.around(new ClosureSaveAll(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ConversationTemplate loadTemplate(ConversationTemplateRepository repository, String roleCode, String serviceLineCode, String sceneCode, JoinPoint joinPoint) {
        // Uses the same getKey call as saveAll, so a template is found only when the codes and
        // getKey's result match those at save time.
        String json = repository.preferences.getString(repository.getKey(roleCode, serviceLineCode, sceneCode), "");
        return JSON.parseObject(json, ConversationTemplate.class);
    }

    public ConversationTemplate get(String roleCode, String serviceLineCode, String sceneCode) {
        try {
            // The three codes go into the join point as an argument array and, separately, into
            // the closure state in parameter order.
            JoinPoint joinPoint = Factory.makeJP(getPart, this, this, new Object[]{roleCode, serviceLineCode, sceneCode});
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] objects = {this, roleCode, serviceLineCode, sceneCode, joinPoint};
            return (ConversationTemplate) aspect.around(new ClosureLoadTemplate(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public List<ConversationTemplate> getAll() {
        // The cast treats every stored value as a String, which holds for entries written by
        // saveAll.
        Map<String, String> datas = (Map<String, String>)preferences.getAll();

        List<ConversationTemplate> list = new ArrayList<>();
        for (String key : datas.keySet()) {
            // Keeps keys that begin with the current account plus an underscore: for account "12",
            // "12_R_S_C" passes but "123_R_S_C" does not, since the prefix checked is "12_".
            if (!key.startsWith(IM.getInstance().getAccount() + "_"))
                continue;
            list.add(JSON.parseObject(datas.get(key), ConversationTemplate.class));
        }
        return list;
    }

    /**
     * Routed through the aspect like the public methods; the state order is repository, the three
     * codes, then the join point.
     */
    private String getKey(String roleCode, String serviceLineCode, String sceneCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyPart, this, this, new Object[]{roleCode, serviceLineCode, sceneCode});
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] objects = {this, roleCode, serviceLineCode, sceneCode, joinPoint};
            return (String) aspect.around(new ClosureGetKey(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the current account and the three codes with underscores, so account "u1", role "R",
     * line "S" and scene "C" give "u1_R_S_C"; the repository and join point are unused.
     */
    static final String buildKey(ConversationTemplateRepository repository, String roleCode, String serviceLineCode, String sceneCode, JoinPoint joinPoint) {
        return IM.getInstance().getAccount() + "_" + roleCode + "_" + serviceLineCode + "_" + sceneCode;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
