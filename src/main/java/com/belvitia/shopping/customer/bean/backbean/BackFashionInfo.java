/*
 * Holds a list of news entries, each with a title, a createTime number, a cover picture and a list
 * of sub-entries that pair a video, a description and a code.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;
import java.util.List;

/**
 * Fashion news list.
 */
public class BackFashionInfo extends BaseCallBackBean {

    private List<FashionNewsDetails> data;

    public List<FashionNewsDetails> getData() {
        return data;
    }

    /**
     * This class and NewsSubListBean both implement Serializable, so an entry with its sub-entries
     * can be passed through Java serialization whole, as long as the list object itself is
     * serializable.
     */
    public static class FashionNewsDetails implements Serializable {
        private String title;
        /**
         * Kept as a long, unlike the text fields, and 0 when the answer has no value.
         */
        private long createTime;
        private String coverPic;
        private List<NewsSubListBean> newsSubList;

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public List<NewsSubListBean> getNewsSubList() {
            return newsSubList;
        }

        public static class NewsSubListBean implements Serializable {
            private String detailVideo;
            private String description;
            private String code;

            public String getDetailVideo() {
                return detailVideo;
            }

            public String getDescription() {
                return description;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
