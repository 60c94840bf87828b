/*
 * Session holding one RouteHistoryEntityDao built from a cloned copy of the master's
 * configuration, so its identity scope belongs to this session alone and can be emptied with
 * clear.
 */
package com.zaldevex.commonlib.map.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig config;

    private final RouteHistoryEntityDao routeHistoryEntityDao;

    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> config) {
        super(db);

        // Cloning keeps the scope set up on the next line from being shared with other sessions;
        // if the DAO class were not registered, get would return null and clone would throw here.
        this.config = config.get(RouteHistoryEntityDao.class).clone();
        this.config.initIdentityScope(type);

        routeHistoryEntityDao = new RouteHistoryEntityDao(this.config, this);

        // Maps the entity class to this DAO for the session's generic entity operations.
        registerDao(RouteHistoryEntity.class, routeHistoryEntityDao);
    }
    
    public void clear() {
        config.clearIdentityScope();
    }

    public RouteHistoryEntityDao getResBlockRouteHistoryEntityDao() {
        return routeHistoryEntityDao;
    }

}
