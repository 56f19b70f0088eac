// Stand-in for the shop backend's member services (every call needs a logged-in session): addresses, cart,
// orders (save, list, detail, cancel), the payment-parameter endpoints (no payment happens: the WeChat and Alipay
// parameters are made from the order and signed) and refunds (apply, list, detail, return waybill).
package shopserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.check;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.str;

class Shop {

    private static final List<String> REFUNDABLE = Arrays.asList("WattingShipment", "WattingReceive", "TransactionSuccess");
    private final ShopServer s;
    private PrivateKey aliKey;

    Shop(ShopServer s) {
        this.s = s;
    }

    Object handle(ShopServer.Req r, Model.Member m) throws Exception {
        Map<String, String> q = r.q;
        switch (r.path) {
            case "api/member/addressGet":
                return ok("", m.addresses);
            case "api/member/addressAdd":
                return saveAddress(m, GSON.fromJson(r.body, Model.Address.class), true);
            case "api/member/addressEdit":
                // An edit changes the fields it sends and keeps the others (the app sends no area unless re-picked).
                JsonObject merged = new JsonObject();
                for (Model.Address a : m.addresses) if (a.id.equals(str(r.body, "id"))) merged = GSON.toJsonTree(a).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) merged.add(e.getKey(), e.getValue());
                return saveAddress(m, GSON.fromJson(merged, Model.Address.class), false);
            case "api/member/addressDel":
                check(m.addresses.removeIf(a -> a.id.equals(str(r.body, "addressId"))), "收货地址不存在");
                return ok("删除成功", null);
            case "api/cart/shoppingAdd":
                return cartAdd(m, GSON.fromJson(r.body, Model.CartItem.class));
            case "api/cart/shoppingList":
                return page(m.cart, q, 12, c -> {
                    Catalogue.Ref ref = s.cat.skus.get(c.goodsSku);
                    c.discountPrice = ref.c.price;
                    c.originalPrice = ref.c.originalPrice;
                    c.discount = Catalogue.discount(ref.c);
                    return c;
                });
            case "api/cart/shoppingDel":
                check(m.cart.removeIf(c -> String.valueOf(c.id).equals(q.get("id"))), "购物车中没有该商品");
                return ok("删除成功", null);
            case "api/order/orderSave":
                return orderSave(m, r.body);
            case "api/order/orderList":
                List<Model.Order> orders = new ArrayList<>();
                for (Model.Order o : m.orders)
                    if (q.getOrDefault("status", "").isEmpty() || o.status.equals(q.get("status"))) orders.add(o);
                return page(orders, q, 10, o -> {
                    JsonObject row = GSON.toJsonTree(o).getAsJsonObject();
                    row.remove("goodsOrderPoList");
                    row.remove("expressPoList");
                    row.addProperty("createTime", date(o.createTime, "yyyy-MM-dd HH:mm:ss"));
                    return row;
                });
            case "api/order/orderDetail":
                return ok("", order(m, q.get("bigOrderId"), q.get("orderToken")));
            case "api/order/orderCancel":
                Model.Order o = order(m, q.get("bigOrderId"), q.get("orderToken"));
                check("WattingPay".equals(o.status), "只有待付款的订单可以取消");
                o.status = "TransactionCancel";
                for (Model.OrderGoods g : o.goodsOrderPoList) stock(g.gcsSku, Integer.parseInt(g.goodsCount));
                return ok("订单已取消", null);
            case "api/pay/wxPaymentApp":
                return ok("", wxParams(payable(m, q)));
            case "api/pay/aliPaymentApp":
                return ok("", aliOrderInfo(payable(m, q)));
            case "api/refund/refundOrderApply":
                return refundApply(m, r.body);
            case "api/refund/refundOrderList":
                return page(m.refunds, q, 10, f -> {
                    JsonObject row = GSON.toJsonTree(f).getAsJsonObject();
                    row.remove("rgopList");
                    return row;
                });
            case "api/refund/refundOrderDetail":
                return ok("", refund(m, q.get("refundOrderCode")));
            case "api/refund/submitWaybill":
                Model.Refund f = refund(m, str(r.body, "refundCode"));
                check(f.oriorderCode.equals(str(r.body, "oriorderCode")), "退款单与订单不符");
                check("WattingRefundGoods".equals(f.refundStatus), "当前退款状态不能提交运单");
                check(!str(r.body, "expressCompany").isEmpty() && !str(r.body, "waybillNum").isEmpty(), "请填写快递公司和运单号");
                f.expressCompany = str(r.body, "expressCompany");
                f.waybillNum = str(r.body, "waybillNum");
                f.refundStatus = "WattingRefund";
                return ok("运单已提交，商家收货后退款", null);
            default:
                return null;
        }
    }

    private String id() {
        return String.valueOf(s.state.nextId++);
    }

    static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** One page (query currentPage, pageSize) of a member list, with currentPage, totalPage and totalCounts. */
    private <T> Object page(List<T> all, Map<String, String> q, int pageSize, Function<T, Object> row) {
        int size = Math.max(1, (int) ShopServer.num(q.get("pageSize"), pageSize));
        int page = Math.max(1, (int) ShopServer.num(q.get("currentPage"), 1));
        List<Object> data = new ArrayList<>();
        for (T t : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) data.add(row.apply(t));
        Map<String, Object> res = ok("", data);
        res.put("currentPage", page);
        res.put("totalPage", (all.size() + size - 1) / size);
        res.put("totalCounts", all.size());
        return res;
    }

    private Object saveAddress(Model.Member m, Model.Address a, boolean add) {
        check(!empty(a.userName), "请填写收货人");
        check(a.phone != null && a.phone.matches("1\\d{10}"), "收货人手机号码有误");
        check(!empty(a.detailAddress), "请填写详细地址");
        a.defaultAddress = "Y".equals(a.defaultAddress) ? "Y" : "N";
        if (add) {
            a.id = id();
            m.addresses.add(a);
        } else {
            int i = 0;
            while (i < m.addresses.size() && !m.addresses.get(i).id.equals(a.id)) i++;
            check(i < m.addresses.size(), "收货地址不存在");
            m.addresses.set(i, a);
        }
        if ("Y".equals(a.defaultAddress))
            for (Model.Address x : m.addresses) if (x != a) x.defaultAddress = "N";
        return ok(add ? "地址添加成功" : "地址修改成功", null);
    }

    private Object cartAdd(Model.Member m, Model.CartItem c) {
        Catalogue.Ref ref = s.cat.skus.get(c.goodsSku);
        check(ref != null && ref.code().equals(c.gsColorCode), "商品不存在");
        check(ref.c.stock[ref.size] > 0, "该尺码已无库存");
        for (Model.CartItem x : m.cart) if (x.goodsSku.equals(c.goodsSku)) return ok("该商品已在购物车中", null);
        c.id = Integer.parseInt(id());
        c.goodsCode = ref.g.goodsCode;
        c.goodsName = ref.g.goodsName;
        c.colorName = ref.c.color;
        c.sizeName = ref.sizeOf(ref.size)[1];
        c.gscPicmainPath = ref.pic(1);
        m.cart.add(0, c);
        return ok("已加入购物车", null);
    }

    private void stock(String sku, int change) {
        Catalogue.Ref ref = s.cat.skus.get(sku);
        ref.c.stock[ref.size] += change;
    }

    private Object orderSave(Model.Member m, JsonObject body) {
        Model.Order o = GSON.fromJson(body, Model.Order.class);
        Model.OrderGoods[] lines = body.has("goodsOrderList") ? GSON.fromJson(body.get("goodsOrderList"), Model.OrderGoods[].class) : null;
        check(lines != null && lines.length > 0, "请选择商品");
        boolean known = false;
        for (Model.Address a : m.addresses)
            known |= a.userName.equals(o.consignee) && a.phone.equals(o.contactTel) && a.detailAddress.equals(o.detailAddress)
                    && a.province.equals(o.province) && a.city.equals(o.city) && a.area.equals(o.area);
        check(known, "收货地址不存在，请重新选择");
        Map<String, Integer> wanted = new HashMap<>();
        for (Model.OrderGoods g : lines) {
            Catalogue.Ref ref = s.cat.skus.get(g.gcsSku);
            check(ref != null && ref.code().equals(g.goodsColorCode), "商品不存在：" + g.goodsName);
            int n = (int) ShopServer.num(g.goodsCount, 0);
            check(n >= 1, "商品数量有误：" + ref.g.goodsName);
            wanted.merge(g.gcsSku, n, Integer::sum);
            check(ref.c.stock[ref.size] >= wanted.get(g.gcsSku), "库存不足：" + ref.g.goodsName + " " + ref.c.color + " " + ref.sizeOf(ref.size)[1]);
        }
        double total = 0;
        int count = 0;
        for (Model.OrderGoods g : lines) {
            Catalogue.Ref ref = s.cat.skus.get(g.gcsSku);
            int n = (int) ShopServer.num(g.goodsCount, 0);
            String[] size = ref.sizeOf(ref.size);
            g.goodsId = id();
            g.goodsName = ref.g.goodsName;
            g.colorName = ref.c.color;
            g.sizeName = size[0] + "(" + size[1] + ")";
            g.price = Catalogue.money(ref.c.price);
            g.goodsCount = String.valueOf(n);
            g.gscolPicPath = ref.pic(1);
            g.isGift = "N";
            g.isJoin = "N";
            total += ref.c.price * n;
            count += n;
            stock(g.gcsSku, -n);
            o.goodsOrderPoList.add(g);
            m.cart.removeIf(c -> c.goodsSku.equals(g.gcsSku));
        }
        long now = System.currentTimeMillis();
        o.id = id();
        o.bigorderCode = "SO" + date(now, "yyyyMMddHHmmss") + o.id;
        o.orderToken = s.hex(16);
        o.payToken = s.hex(16);
        o.payTokenTime = String.valueOf(now);
        o.status = "WattingPay";
        o.isHaveRefund = "0";
        o.createTime = now;
        o.payPrice = Catalogue.money(total);
        o.goodsTotalCount = String.valueOf(count);
        o.picUrl = lines[0].gscolPicPath;
        o.goodsColorCode = lines[0].goodsColorCode;
        o.phone = m.phone;
        o.brandCode = s.cat.d.brand;
        m.orders.add(0, o);
        Map<String, String> data = new HashMap<>();
        data.put("orderToken", o.orderToken);
        data.put("bigOrderCode", o.bigorderCode);
        data.put("bigOrderId", o.id);
        data.put("payToken", o.payToken);
        data.put("payTokenTime", o.payTokenTime);
        return ok("订单已提交", data);
    }

    /** The member's order with this id; an order token, when sent, must be the order's. */
    private Model.Order order(Model.Member m, String id, String token) {
        for (Model.Order o : m.orders)
            if (o.id.equals(id)) {
                check(empty(token) || token.equals(o.orderToken), "订单校验失败");
                return o;
            }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    private Model.Order payable(Model.Member m, Map<String, String> q) {
        Model.Order o = order(m, q.get("bigOrderId"), null);
        check(o.bigorderCode.equals(q.get("bigorderCode")), "订单号不符");
        check(o.payToken.equals(q.get("payToken")) && o.payTokenTime.equals(q.get("payTokenTime")), "支付凭证无效");
        check("WattingPay".equals(o.status), "该订单不是待付款状态");
        return o;
    }

    /** WeChat app-pay parameters for the order, signed as WeChat does (MD5 over the sorted pairs and the key). */
    private Map<String, String> wxParams(Model.Order o) throws Exception {
        JsonObject pay = s.cat.d.pay;
        Map<String, String> p = new TreeMap<>();
        p.put("appid", pay.get("wxAppId").getAsString());
        p.put("partnerid", pay.get("wxPartnerId").getAsString());
        // WeChat does not issue this prepay id; it is built from the order code and the first 8
        // hex digits of the pay token.
        p.put("prepayid", "wx" + o.bigorderCode + o.payToken.substring(0, 8));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", s.hex(16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(pay.get("wxKey").getAsString());
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8)))
            sign.append(String.format("%02X", b));
        p.put("sign", sign.toString());
        return p;
    }

    /** The Alipay app-pay order string for the order, signed RSA2 (SHA256withRSA) with this server's key. */
    private String aliOrderInfo(Model.Order o) throws Exception {
        // The signing key is a new 2048-bit RSA key made on the first Alipay request and kept only
        // in memory, so it changes with each server instance. No key registered with Alipay signs
        // this order string, so Alipay itself would not accept it.
        if (aliKey == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            aliKey = gen.generateKeyPair().getPrivate();
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.bigorderCode);
        biz.addProperty("total_amount", o.payPrice);
        biz.addProperty("subject", s.cat.d.brand + " " + o.bigorderCode);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", s.cat.d.pay.get("aliAppId").getAsString());
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        p.put("version", "1.0");
        StringBuilder text = new StringBuilder(), info = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            info.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(aliKey);
        sig.update(text.toString().getBytes(StandardCharsets.UTF_8));
        return info.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8")).toString();
    }

    private Object refundApply(Model.Member m, JsonObject body) {
        Model.Refund f = GSON.fromJson(body, Model.Refund.class);
        Model.RefundGoods[] lines = body.has("refundGsOrderList") ? GSON.fromJson(body.get("refundGsOrderList"), Model.RefundGoods[].class) : null;
        Model.Order o = null;
        for (Model.Order x : m.orders) if (x.bigorderCode.equals(f.oriorderCode)) o = x;
        check(o != null, "订单不存在");
        check(REFUNDABLE.contains(o.status), "该订单当前不能申请退款");
        check("0".equals(o.isHaveRefund), "该订单已申请过退款");
        check(!empty(f.refundReason), "请选择或填写退款原因");
        check(lines != null && lines.length > 0, "请选择退款商品");
        int count = 0;
        double money = 0;
        for (Model.RefundGoods g : lines) {
            Model.OrderGoods line = null;
            for (Model.OrderGoods x : o.goodsOrderPoList) if (x.goodsId.equals(g.goodsOrderId)) line = x;
            check(line != null, "退款商品不在该订单中");
            int n = (int) ShopServer.num(g.counts, 0);
            check(n >= 1 && n <= Integer.parseInt(line.goodsCount), "退款数量有误：" + line.goodsName);
            g.goodsName = line.goodsName;
            g.colorName = line.colorName;
            g.sizeName = line.sizeName;
            g.sku = line.gcsSku;
            g.price = line.price;
            g.counts = String.valueOf(n);
            g.gsMainPicPath = line.gscolPicPath;
            count += n;
            money += Double.parseDouble(line.price) * n;
            f.rgopList.add(g);
        }
        long now = System.currentTimeMillis();
        f.refundCode = "RF" + date(now, "yyyyMMddHHmmss") + id();
        f.refundStatus = "ApplyRefunding";
        f.createTime = now;
        f.refundTotalCount = String.valueOf(count);
        f.realPayPrice = Catalogue.money(money);
        f.consignee = o.consignee;
        f.telPhone = o.contactTel;
        f.address = o.province + o.city + o.area + o.detailAddress;
        f.mainPicPath = f.rgopList.get(0).gsMainPicPath;
        f.memberId = m.phone;
        f.oriOrderTime = date(o.createTime, "yyyy-MM-dd HH:mm:ss");
        o.isHaveRefund = "1";
        m.refunds.add(0, f);
        Map<String, String> data = new HashMap<>();
        data.put("refundOrderCode", f.refundCode);
        return ok("退款申请已提交", data);
    }

    private Model.Refund refund(Model.Member m, String code) {
        for (Model.Refund f : m.refunds) if (f.refundCode.equals(code)) return f;
        throw new ShopServer.Fail(1, "退款单不存在");
    }
}
