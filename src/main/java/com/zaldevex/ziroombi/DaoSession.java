package com.zaldevex.ziroombi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the BI database: its one DAO, ZBIEntityDao.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig zBIEntityDaoConfig;

    private final ZBIEntityDao zBIEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        zBIEntityDaoConfig = daoConfigMap.get(ZBIEntityDao.class).clone();
        zBIEntityDaoConfig.initIdentityScope(type);

        zBIEntityDao = new ZBIEntityDao(zBIEntityDaoConfig, this);

        registerDao(ZBIEntity.class, zBIEntityDao);
    }

    public void clear() {
        zBIEntityDaoConfig.clearIdentityScope();
    }

    public ZBIEntityDao getZBIEntityDao() {
        return zBIEntityDao;
    }
}
