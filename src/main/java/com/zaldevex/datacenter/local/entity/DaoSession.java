/*
 * Builds one greenDAO session over a database by cloning each per-table DaoConfig template, giving
 * every clone an identity scope of the requested type, and then creating and registering one DAO
 * per entity class. Callers reach the DAOs through the getters, and each DAO gets this session so
 * it can refer back to it. clear() empties all cloned identity scopes, but it does so through
 * TraceAspect's around advice, using a join point that the static initializer prepares once per
 * class load.
 */
package com.zaldevex.datacenter.local.entity;

import java.util.Map;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 管理dao
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so its identity scope belongs to this session
     * alone; the clear body walks all eleven of them.
     */
    private final DaoConfig abTestConfig;
    private final DaoConfig advertisementConfig;
    private final DaoConfig chatSearchConfig;
    private final DaoConfig contractInfoConfig;
    private final DaoConfig houseListBizCircleConfig;
    private final DaoConfig houseListResBlockConfig;
    private final DaoConfig rentSearchConfig;
    private final DaoConfig resBlockRouteHistoryConfig;
    private final DaoConfig searchHistoryConfig;
    private final DaoConfig zaldevexBIConfig;
    private final DaoConfig zaldevexConfig;

    /**
     * One DAO per entity table, each built over the matching cloned config above and returned
     * unchanged by its getter.
     */
    private final AbTestEntityDao abTestDao;
    private final AdvertisementEntityDao advertisementDao;
    private final ChatSearchEntityDao chatSearchDao;
    private final ContractInfoEntityDao contractInfoDao;
    private final HouseListBizCircleEntityDao houseListBizCircleDao;
    private final HouseListResBlockEntityDao houseListResBlockDao;
    private final RentSearchEntityDao rentSearchDao;
    private final ResBlockRouteHistoryEntityDao resBlockRouteHistoryDao;
    private final SearchHistoryEntityDao searchHistoryDao;
    private final ZaldevexBIEntityDao zaldevexBIDao;
    private final ZaldevexEntityDao zaldevexDao;

    /**
     * The map must hold a config for all eleven DAO classes; a missing entry makes get return null
     * and the following clone throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the map's template untouched, so several sessions built from one map each
        // keep a separate identity scope and cache.
        abTestConfig = daoConfigMap.get(AbTestEntityDao.class).clone();
        // With IdentityScopeType.Session, loaded entities are cached by key in this scope, so two
        // loads of one row return the same object until the scope is cleared; with None, nothing
        // is cached.
        abTestConfig.initIdentityScope(type);

        advertisementConfig = daoConfigMap.get(AdvertisementEntityDao.class).clone();
        advertisementConfig.initIdentityScope(type);

        chatSearchConfig = daoConfigMap.get(ChatSearchEntityDao.class).clone();
        chatSearchConfig.initIdentityScope(type);

        contractInfoConfig = daoConfigMap.get(ContractInfoEntityDao.class).clone();
        contractInfoConfig.initIdentityScope(type);

        houseListBizCircleConfig = daoConfigMap.get(HouseListBizCircleEntityDao.class).clone();
        houseListBizCircleConfig.initIdentityScope(type);

        houseListResBlockConfig = daoConfigMap.get(HouseListResBlockEntityDao.class).clone();
        houseListResBlockConfig.initIdentityScope(type);

        rentSearchConfig = daoConfigMap.get(RentSearchEntityDao.class).clone();
        rentSearchConfig.initIdentityScope(type);

        resBlockRouteHistoryConfig = daoConfigMap.get(ResBlockRouteHistoryEntityDao.class).clone();
        resBlockRouteHistoryConfig.initIdentityScope(type);

        searchHistoryConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryConfig.initIdentityScope(type);

        zaldevexBIConfig = daoConfigMap.get(ZaldevexBIEntityDao.class).clone();
        zaldevexBIConfig.initIdentityScope(type);

        zaldevexConfig = daoConfigMap.get(ZaldevexEntityDao.class).clone();
        zaldevexConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // config, scope included, when constructed.
        abTestDao = new AbTestEntityDao(abTestConfig, this);
        advertisementDao = new AdvertisementEntityDao(advertisementConfig, this);
        chatSearchDao = new ChatSearchEntityDao(chatSearchConfig, this);
        contractInfoDao = new ContractInfoEntityDao(contractInfoConfig, this);
        houseListBizCircleDao = new HouseListBizCircleEntityDao(houseListBizCircleConfig, this);
        houseListResBlockDao = new HouseListResBlockEntityDao(houseListResBlockConfig, this);
        rentSearchDao = new RentSearchEntityDao(rentSearchConfig, this);
        resBlockRouteHistoryDao = new ResBlockRouteHistoryEntityDao(resBlockRouteHistoryConfig, this);
        searchHistoryDao = new SearchHistoryEntityDao(searchHistoryConfig, this);
        zaldevexBIDao = new ZaldevexBIEntityDao(zaldevexBIConfig, this);
        zaldevexDao = new ZaldevexEntityDao(zaldevexConfig, this);

        // Registering maps each entity class to its DAO inside AbstractDaoSession, which generic
        // calls such as insert(entity) or load(class, key) use to find the DAO; a class left out
        // would have no DAO to route to.
        registerDao(AbTestEntity.class, abTestDao);
        registerDao(AdvertisementEntity.class, advertisementDao);
        registerDao(ChatSearchEntity.class, chatSearchDao);
        registerDao(ContractInfoEntity.class, contractInfoDao);
        registerDao(HouseListBizCircleEntity.class, houseListBizCircleDao);
        registerDao(HouseListResBlockEntity.class, houseListResBlockDao);
        registerDao(RentSearchEntity.class, rentSearchDao);
        registerDao(ResBlockRouteHistoryEntity.class, resBlockRouteHistoryDao);
        registerDao(SearchHistoryEntity.class, searchHistoryDao);
        registerDao(ZaldevexBIEntity.class, zaldevexBIDao);
        registerDao(ZaldevexEntity.class, zaldevexDao);
    }

    // Body of clear(), run through TraceAspect's around advice.
    static final void clearIdentityScopes_aroundBody0(DaoSession daoSession, JoinPoint joinPoint) {
        // Clearing drops cached objects only, never database rows; afterwards the next load of a
        // row builds a fresh object instead of returning one handed out earlier.
        daoSession.abTestConfig.clearIdentityScope();
        daoSession.advertisementConfig.clearIdentityScope();
        daoSession.chatSearchConfig.clearIdentityScope();
        daoSession.contractInfoConfig.clearIdentityScope();
        daoSession.houseListBizCircleConfig.clearIdentityScope();
        daoSession.houseListResBlockConfig.clearIdentityScope();
        daoSession.rentSearchConfig.clearIdentityScope();
        daoSession.resBlockRouteHistoryConfig.clearIdentityScope();
        daoSession.searchHistoryConfig.clearIdentityScope();
        daoSession.zaldevexBIConfig.clearIdentityScope();
        daoSession.zaldevexConfig.clearIdentityScope();
    }

    public void clear() {
        try {
            // The join point pairs the static clearJoinPoint with this session as both this and
            // target; session and join point go into the invoker's argument array, and the advice
            // receives the closure built from them.
            JoinPoint joinPoint = Factory.makeJP(clearJoinPoint, this, this);
            TraceAspect.aspectOf().around(new DaoSessionAspectInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throw keyword only marks the branch as ending, since rethrow never returns; any
            // Throwable from the advice, checked or not, propagates as it is.
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned once by the static initializer; clear() reads it on every call to build that call's
     * join point.
     */
    private static JoinPoint.StaticPart clearJoinPoint;

    static {
        ajc$preClinitJoinPoint();
    }

    private static void ajc$preClinitJoinPoint() {
        Factory factory = new Factory("DaoSession.java", DaoSession.class);
        clearJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.zaldevex" +
                        ".datacenter.local.entity" +
                        ".DaoSession", "", "", "", "void"),
                131);
    }

    /**
     * Each getter returns the single DAO built in the constructor, so all callers of one session
     * share that DAO and its identity scope.
     */
    public AbTestEntityDao getAbTestEntityDao() {
        return abTestDao;
    }

    public AdvertisementEntityDao getAdvertisementEntityDao() {
        return advertisementDao;
    }

    public ChatSearchEntityDao getChatSearchEntityDao() {
        return chatSearchDao;
    }

    public ContractInfoEntityDao getContractInfoEntityDao() {
        return contractInfoDao;
    }

    public HouseListBizCircleEntityDao getHouseListBizCircleEntityDao() {
        return houseListBizCircleDao;
    }

    public HouseListResBlockEntityDao getHouseListResBlockEntityDao() {
        return houseListResBlockDao;
    }

    public RentSearchEntityDao getRentSearchEntityDao() {
        return rentSearchDao;
    }

    public ResBlockRouteHistoryEntityDao getResBlockRouteHistoryEntityDao() {
        return resBlockRouteHistoryDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryDao;
    }

    public ZaldevexBIEntityDao getZaldevexBIEntityDao() {
        return zaldevexBIDao;
    }

    public ZaldevexEntityDao getZaldevexEntityDao() {
        return zaldevexDao;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so nothing must be declared; the
        // unchecked cast does nothing at run time, so the original throwable leaves unchanged.
        throw (T) throwable;
    }

}
