package com.zaldevex.datacenter.local.entity;

/**
 * One stored AB test experiment: key is the experiment key (unique), abTest the experiment as
 * JSON.
 */
public class AbTestEntity {
    private Long id;
    private String key;
    private String abTest;

    public AbTestEntity() {
    }

    public AbTestEntity(Long id, String key, String abTest) {
        this.id = id;
        this.key = key;
        this.abTest = abTest;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAbTest() {
        return abTest;
    }

    public void setAbTest(String abTest) {
        this.abTest = abTest;
    }
}
