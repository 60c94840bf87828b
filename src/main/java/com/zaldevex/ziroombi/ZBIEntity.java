package com.zaldevex.ziroombi;

import org.greenrobot.greendao.DaoException;

/**
 * One stored BI record of table "zr_bi": type says which uploader owns it (2 performance, 3
 * launch, others the common events), data is the record as JSON.
 */
public class ZBIEntity {

    private Long id;
    private int type;
    private String data;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ZBIEntityDao myDao;

    public ZBIEntity() {
    }

    public ZBIEntity(Long id, int type, String data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getZBIEntityDao() : null;
    }
}
