// Stand-in for the shop backend's member data (addresses, cart, orders, express records, refunds), kept in
// memory and optionally loaded from stubs/server/data/state.json. Field names are the JSON keys the app's
// beans read, so the records are answered as they are.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Model {

    static class State {
        long nextId = 1;
        Map<String, Member> members = new LinkedHashMap<>();
    }

    static class Member {
        String phone;
        List<Address> addresses = new ArrayList<>();
        List<CartItem> cart = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Refund> refunds = new ArrayList<>();
    }

    static class Address {
        String id, userName, phone, detailAddress, defaultAddress;
        String province = "", provinceCode = "", city = "", cityCode = "", area = "", areaCode = "";
    }

    static class CartItem {
        int id;
        String goodsCode, goodsName, gsColorCode, gscPicmainId, gscPicmainPath, goodsSku, sizeName, colorName, discount;
        double discountPrice, originalPrice;
    }

    static class Order {
        String id, bigorderCode, orderToken, payToken, payTokenTime, status, isHaveRefund, phone, brandCode;
        String consignee, contactTel, province, city, area, detailAddress, goodsTotalCount, payPrice, picUrl;
        String goodsColorCode, channelCode, channelId;
        long createTime;
        List<OrderGoods> goodsOrderPoList = new ArrayList<>();
        List<Express> expressPoList = new ArrayList<>();
    }

    static class OrderGoods {
        String goodsId, goodsName, colorName, goodsColorCode, sizeName, price, goodsCount, gscolPicPath, gcsSku, isGift, isJoin;
    }

    static class Express {
        String expressOrderNo, expressCompany, lResultState;
        List<Step> eChildList = new ArrayList<>();
    }

    static class Step {
        String time, context;
    }

    static class Refund {
        String refundCode, oriorderCode, refundStatus, refundReason, refundType, refundTotalCount, realPayPrice;
        String consignee, telPhone, address, mainPicPath, memberId, oriOrderTime, waybillNum, expressCompany;
        long createTime;
        List<RefundGoods> rgopList = new ArrayList<>();
    }

    static class RefundGoods {
        String goodsOrderId, goodsName, colorName, sizeName, price, counts, gsMainPicPath, sku, isGift, isJoin;
    }
}
