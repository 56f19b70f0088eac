// Stand-in for LitePal's ClusterQuery (library not served): holds the conditions given to
// DataSupport.where(...) and runs them with find(Class).
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions);
    }
}
