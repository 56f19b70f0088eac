/*
 * Holds one decoded page of a goods list response: status and paging values, plus a list of TData
 * items, each a flat record of one product's names, codes, prices, classification and timestamps.
 * The outer bean and its items can both be written with Java serialization, so a page or a single
 * item can travel in a Bundle or Intent extra. Setters store values as given, without checks or
 * conversion. Many numbers arrive as text, and several fields are plain Object, so callers parse
 * or cast before using them.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;
import java.util.List;

public class BackGoodsListBackBean extends BaseCallBackBean implements Serializable {

    /**
     * Null until setData is called; getData then returns that same list object.
     */
    private List<TData> data;
    /**
     * Kept as text; no check against any expected values happens here.
     */
    private String status;
    /**
     * A count held as a String, unlike totalPage, which is an int; callers parse it before doing
     * arithmetic.
     */
    private String totalCounts;
    /**
     * Page number kept as text, so page arithmetic needs a parse first.
     */
    private String currentpage;
    /**
     * Primitive, so it reads 0 when the response never set it.
     */
    private int totalPage;

    /**
     * The label reads GoodsListBean, not the class name; the list is printed through its own
     * toString, which calls TData.toString on each item.
     */
    @Override
    public String toString() {
        return "GoodsListBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", totalCounts=" + totalCounts +
                ", currentpage=" + currentpage +
                ", totalPage=" + totalPage +
                "'}";
    }

    public void setData(List<TData> data) {
        this.data = data;
    }

    public List<TData> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTotalCounts(String totalCounts) {
        this.totalCounts = totalCounts;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public void setCurrentpage(String currentpage) {
        this.currentpage = currentpage;
    }

    public String getCurrentpage() {
        return currentpage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }


    /**
     * Static nested, so an item can be built without an enclosing page object, and serializing an
     * item does not pull in a page.
     */
    public static class TData implements Serializable {
        /**
         * Boxed Long, so a missing value stays null rather than 0.
         */
        private Long createTime;
        private String colorName;
        private String brandName;
        private String classifyIds;
        private String gsColorCode;
        private String categoryName;
        private String classifyDGBIds;
        private String classifyNames;
        private String totalCount;
        private String brandCode;
        /**
         * Typed Object, so it holds whatever the decoder produced; callers must check the runtime
         * type before casting.
         */
        private Object vcNames;
        private String description;
        private String goodsType;
        private String goodsInfo;
        private Object channelId;
        private String status;
        private Object virtualClassids;
        /**
         * Prices are kept as text; parse them before comparing or adding, since "10.5" compared as
         * a String sorts before "9".
         */
        private String discountPrice;
        private Object putoffTime;
        private Object putonTime;
        private String goodsCode;
        /**
         * Discount kept as text, in the same form the response supplied.
         */
        private String discount;
        private String gscMaincolPath;
        private Object foreverTime;
        /**
         * Original price as text; pair it with discountPrice after parsing both.
         */
        private String originalPrice;
        private String colorAlias;
        /**
         * Kept as a String like the other numeric fields in this record.
         */
        private String estimateIntegral;
        private Object gscMaincolorId;
        private String classifyDGBNames;
        private Object memberId;
        /**
         * A count held as text, so sorting on it sorts by characters, not by value.
         */
        private String sellCount;
        private String gscolorCodes;
        /**
         * Held as text; parse it before any numeric use.
         */
        private String clickRate;
        private String goodsName;

        /**
         * Quoted fields print a null as 'null' with quotes, while unquoted ones print null bare.
         * For example, a null colorName gives colorName='null' and a null discountPrice gives
         * discountPrice=null.
         */
        @Override
        public String toString() {
            return "TData{" +
                    "createTime=" + createTime +
                    ", colorName='" + colorName + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", classifyIds='" + classifyIds + '\'' +
                    ", gsColorCode='" + gsColorCode + '\'' +
                    ", categoryName='" + categoryName + '\'' +
                    ", classifyDGBIds='" + classifyDGBIds + '\'' +
                    ", classifyNames='" + classifyNames + '\'' +
                    ", totalCount=" + totalCount +
                    ", brandCode='" + brandCode + '\'' +
                    ", vcNames=" + vcNames +
                    ", description='" + description + '\'' +
                    ", goodsType='" + goodsType + '\'' +
                    ", goodsInfo='" + goodsInfo + '\'' +
                    ", channelId=" + channelId +
                    ", status='" + status + '\'' +
                    ", virtualClassids=" + virtualClassids +
                    ", discountPrice=" + discountPrice +
                    ", putoffTime=" + putoffTime +
                    ", putonTime=" + putonTime +
                    ", goodsCode='" + goodsCode + '\'' +
                    ", discount=" + discount +
                    ", gscMaincolPath='" + gscMaincolPath + '\'' +
                    ", foreverTime=" + foreverTime +
                    ", originalPrice=" + originalPrice +
                    ", colorAlias='" + colorAlias + '\'' +
                    ", estimateIntegral=" + estimateIntegral +
                    ", gscMaincolorId=" + gscMaincolorId +
                    ", classifyDGBNames='" + classifyDGBNames + '\'' +
                    ", memberId=" + memberId +
                    ", sellCount=" + sellCount +
                    ", gscolorCodes='" + gscolorCodes + '\'' +
                    ", clickRate=" + clickRate +
                    ", goodsName='" + goodsName + '\'' +
                    '}';
        }

        /**
         * Accepts null, which marks the value as absent.
         */
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        /**
         * Unboxing a null result into a long throws NullPointerException, so check for null first.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorName() {
            return colorName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setClassifyIds(String classifyIds) {
            this.classifyIds = classifyIds;
        }

        public String getClassifyIds() {
            return classifyIds;
        }

        public void setGsColorCode(String gsColorCode) {
            this.gsColorCode = gsColorCode;
        }

        public String getGsColorCode() {
            return gsColorCode;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setClassifyDGBIds(String classifyDGBIds) {
            this.classifyDGBIds = classifyDGBIds;
        }

        public String getClassifyDGBIds() {
            return classifyDGBIds;
        }

        public void setClassifyNames(String classifyNames) {
            this.classifyNames = classifyNames;
        }

        public String getClassifyNames() {
            return classifyNames;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        /**
         * Stores any object as is, with no type check.
         */
        public void setVcNames(Object vcNames) {
            this.vcNames = vcNames;
        }

        /**
         * Returns Object, so every caller casts to the type it expects.
         */
        public Object getVcNames() {
            return vcNames;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * Object-typed like vcNames; whatever the decoder produced is stored unchanged.
         */
        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setVirtualClassids(Object virtualClassids) {
            this.virtualClassids = virtualClassids;
        }

        public Object getVirtualClassids() {
            return virtualClassids;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Object-typed, so its form depends on the decoder.
         */
        public void setPutoffTime(Object putoffTime) {
            this.putoffTime = putoffTime;
        }

        public Object getPutoffTime() {
            return putoffTime;
        }

        /**
         * Object-typed, same as putoffTime.
         */
        public void setPutonTime(Object putonTime) {
            this.putonTime = putonTime;
        }

        public Object getPutonTime() {
            return putonTime;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setGscMaincolPath(String gscMaincolPath) {
            this.gscMaincolPath = gscMaincolPath;
        }

        public String getGscMaincolPath() {
            return gscMaincolPath;
        }

        /**
         * Object-typed; its runtime type depends on the decoder.
         */
        public void setForeverTime(Object foreverTime) {
            this.foreverTime = foreverTime;
        }

        public Object getForeverTime() {
            return foreverTime;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setColorAlias(String colorAlias) {
            this.colorAlias = colorAlias;
        }

        public String getColorAlias() {
            return colorAlias;
        }

        public void setEstimateIntegral(String estimateIntegral) {
            this.estimateIntegral = estimateIntegral;
        }

        public String getEstimateIntegral() {
            return estimateIntegral;
        }

        /**
         * Object-typed, unlike the String colour fields around it.
         */
        public void setGscMaincolorId(Object gscMaincolorId) {
            this.gscMaincolorId = gscMaincolorId;
        }

        public Object getGscMaincolorId() {
            return gscMaincolorId;
        }

        public void setClassifyDGBNames(String classifyDGBNames) {
            this.classifyDGBNames = classifyDGBNames;
        }

        public String getClassifyDGBNames() {
            return classifyDGBNames;
        }

        /**
         * Stores the member id as a plain Object.
         */
        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getMemberId() {
            return memberId;
        }

        /**
         * Sales count is stored as text.
         */
        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getSellCount() {
            return sellCount;
        }

        /**
         * Stored as the single String the response supplied; no splitting is done here.
         */
        public void setGscolorCodes(String gscolorCodes) {
            this.gscolorCodes = gscolorCodes;
        }

        public String getGscolorCodes() {
            return gscolorCodes;
        }

        /**
         * Click rate is stored as text.
         */
        public void setClickRate(String clickRate) {
            this.clickRate = clickRate;
        }

        public String getClickRate() {
            return clickRate;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Last accessor; like every getter here it returns the field as stored, possibly null.
         */
        public String getGoodsName() {
            return goodsName;
        }

    }
}
