package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The buildings matching a search input.
 */
public class BuildFuzzySearch implements Serializable {
    private List<FuzzySearch> list;

    public List<FuzzySearch> getList() {
        return list;
    }

    public void setList(List<FuzzySearch> list) {
        this.list = list;
    }

    /**
     * A matching building: id and name.
     */
    public static class FuzzySearch implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
