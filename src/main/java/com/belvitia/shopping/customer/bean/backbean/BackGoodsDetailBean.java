/*
 * Holds one goods item as a three-level tree: data has the name and a list of colours, each colour
 * has its own prices, discount and picture URLs plus a list of sizes, and each size has a name, an
 * alias and an sku. Prices live on the colour, so every size of one colour shares them.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.util.List;

/**
 * Goods detail: the goods name and its colours, each with prices, pictures and sizes.
 */
public class BackGoodsDetailBean extends BaseCallBackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private List<ColorBean> color;

        public String getGoodsName() {
            return goodsName;
        }

        public List<ColorBean> getColor() {
            return color;
        }

        public static class ColorBean {
            private String color;
            private String colorCode;
            private String colorAlias;
            /**
             * Prices and discount are text, so any arithmetic needs them parsed first, and parsing
             * throws on null or a non-number.
             */
            private String price;
            private String originalPrice;
            private String discount;
            private List<String> picurls;
            private List<SizeBean> sizes;

            public String getColor() {
                return color;
            }

            public String getColorCode() {
                return colorCode;
            }

            public String getColorAlias() {
                return colorAlias;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getDiscount() {
                return discount;
            }

            public List<String> getPicurls() {
                return picurls;
            }

            public List<SizeBean> getSizes() {
                return sizes;
            }

            public static class SizeBean {
                private String size;
                private String sizeAlias;
                /**
                 * The only per-size identifier, so choosing a colour index and then a size index
                 * leads to exactly one sku.
                 */
                private String sku;

                public String getSize() {
                    return size;
                }

                public String getSizeAlias() {
                    return sizeAlias;
                }

                public String getSku() {
                    return sku;
                }
            }
        }
    }
}
