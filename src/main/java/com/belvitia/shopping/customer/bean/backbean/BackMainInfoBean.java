package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page info: the hot list and the item grid, each entry a picture and the goods colour code it shows.
 */
public class BackMainInfoBean extends BaseCallBackBean {

    private MainInfoBean data;

    public MainInfoBean getData() {
        return data;
    }

    public static class MainInfoBean implements Serializable {
        private List<DetailInfo> hotList;
        private List<DetailInfo> itemList;

        public List<DetailInfo> getHotList() {
            return hotList;
        }

        public List<DetailInfo> getItemList() {
            return itemList;
        }

        public static class DetailInfo implements Serializable {
            private String picUrl;
            private String goodsColorCode;

            public String getPicUrl() {
                return picUrl;
            }

            public String getGoodsColorCode() {
                return goodsColorCode;
            }
        }
    }
}
