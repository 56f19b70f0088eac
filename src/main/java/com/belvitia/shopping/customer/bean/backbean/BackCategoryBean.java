/*
 * Holds a two-level category tree: each FCategory in data has an id, a name and a list of
 * CCategory children that carry the same two fields and nothing below them.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.util.List;

/**
 * Category tree: top categories, each with its child categories.
 */
public class BackCategoryBean extends BaseCallBackBean {

    private List<FCategory> data;

    public List<FCategory> getData() {
        return data;
    }

    public static class FCategory {
        private String classifyId;
        private String classifyName;
        private List<CCategory> list;

        public String getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        /**
         * Returns the children list itself, or null if the answer had none, so iterating it needs
         * a null check first.
         */
        public List<CCategory> getList() {
            return list;
        }

        public static class CCategory {
            private String classifyId;
            private String classifyName;

            public String getClassifyId() {
                return classifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }
        }
    }
}
