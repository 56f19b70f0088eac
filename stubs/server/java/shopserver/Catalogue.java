// Stand-in for the shop backend's catalogue: the category file, home main info, fashion news, goods detail
// files, the goods list and the stock service, all built from stubs/server/data/catalogue.json. Stock is kept
// here per SKU and changes as orders are placed and cancelled.
package shopserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

class Catalogue {

    static class Data {
        String brand;
        JsonObject app, pay;
        Map<String, List<String[]>> sizeSets;
        List<Cat> categories;
        List<Goods> goods;
        Map<String, List<String>> home;
        List<News> fashion;
    }

    static class Cat {
        String classifyId, classifyName;
        List<Cat> list;
    }

    static class Goods {
        String goodsCode, goodsName, classifyId, sizeSet, createTime;
        int sellCount, clickRate;
        List<Colour> colors;
    }

    static class Colour {
        String code, color, colorAlias;
        double price, originalPrice;
        int[] stock;
        int pictures = 4;
    }

    static class News {
        String title, createTime, coverPic;
        List<Map<String, String>> newsSubList;
    }

    /** One goods colour (a row of the goods list); size is the SKU's size index when it names a SKU. */
    class Ref {
        Goods g;
        Colour c;
        int size;
        Cat top, child;

        String code() {
            return g.goodsCode + c.code;
        }

        String sku(int i) {
            return code() + String.format(Locale.ROOT, "%02d", i + 1);
        }

        String[] sizeOf(int i) {
            return d.sizeSets.get(g.sizeSet).get(i);
        }

        String pic(int n) {
            return "/pic/" + code() + "_" + n + ".png";
        }
    }

    final Data d;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Ref> colours = new LinkedHashMap<>();
    final Map<String, Ref> skus = new HashMap<>();

    Catalogue(String json) {
        d = ShopServer.GSON.fromJson(json, Data.class);
        Map<String, Cat[]> cats = new HashMap<>();
        for (Cat top : d.categories)
            for (Cat child : top.list) cats.put(child.classifyId, new Cat[]{top, child});
        for (Goods g : d.goods) {
            goods.put(g.goodsCode, g);
            for (Colour c : g.colors) {
                Ref r = ref(g, c, -1);
                r.top = cats.get(g.classifyId)[0];
                r.child = cats.get(g.classifyId)[1];
                colours.put(r.code(), r);
                for (int i = 0; i < c.stock.length; i++) skus.put(r.sku(i), ref(g, c, i));
            }
        }
    }

    private Ref ref(Goods g, Colour c, int size) {
        Ref r = new Ref();
        r.g = g;
        r.c = c;
        r.size = size;
        return r;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Selling price over original price, "1" when not reduced (the app shows a discount tag otherwise). */
    static String discount(Colour c) {
        return c.price >= c.originalPrice ? "1" : String.format(Locale.ROOT, "%.2f", c.price / c.originalPrice);
    }

    static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    Object categories() {
        return ShopServer.ok("", d.categories);
    }

    Object home(String url) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : d.home.entrySet()) {
            List<Map<String, String>> items = new ArrayList<>();
            for (String code : e.getValue()) {
                if (!colours.containsKey(code)) continue;
                Map<String, String> item = new LinkedHashMap<>();
                item.put("picUrl", url + colours.get(code).pic(1).substring(1));
                item.put("goodsColorCode", code);
                items.add(item);
            }
            data.put(e.getKey(), items);
        }
        return ShopServer.ok("", data);
    }

    Object fashion(String url) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (News n : d.fashion) {
            Map<String, Object> news = new LinkedHashMap<>();
            news.put("title", n.title);
            news.put("createTime", time(n.createTime));
            news.put("coverPic", url + "pic/" + n.coverPic + ".png");
            List<Map<String, String>> subs = new ArrayList<>();
            for (Map<String, String> s : n.newsSubList) {
                Map<String, String> sub = new LinkedHashMap<>(s);
                sub.put("detailVideo", url + "pic/" + s.get("detailVideo") + ".png");
                subs.add(sub);
            }
            news.put("newsSubList", subs);
            list.add(news);
        }
        return ShopServer.ok("", list);
    }

    /** The goods detail file, or null (no such file) for an unknown goods code. */
    Object detail(String goodsCode) {
        Goods g = goods.get(goodsCode);
        if (g == null) return null;
        List<Map<String, Object>> colors = new ArrayList<>();
        for (Colour c : g.colors) {
            Ref r = colours.get(goodsCode + c.code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("color", c.color);
            m.put("colorCode", r.code());
            m.put("colorAlias", c.colorAlias);
            m.put("price", money(c.price));
            m.put("originalPrice", money(c.originalPrice));
            m.put("discount", discount(c));
            List<String> pics = new ArrayList<>();
            for (int n = 1; n <= c.pictures; n++) pics.add(r.pic(n));
            m.put("picurls", pics);
            List<Map<String, String>> sizes = new ArrayList<>();
            for (int i = 0; i < c.stock.length; i++) {
                Map<String, String> s = new LinkedHashMap<>();
                s.put("size", r.sizeOf(i)[0]);
                s.put("sizeAlias", r.sizeOf(i)[1]);
                s.put("sku", r.sku(i));
                sizes.add(s);
            }
            m.put("sizes", sizes);
            colors.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsCode", goodsCode);
        data.put("goodsName", g.goodsName);
        data.put("color", colors);
        return ShopServer.ok("", data);
    }

    Object stock(String goodsCode) {
        Goods g = goods.get(goodsCode);
        ShopServer.check(g != null, "商品不存在");
        Map<String, Integer> data = new LinkedHashMap<>();
        for (Colour c : g.colors)
            for (int i = 0; i < c.stock.length; i++) data.put(colours.get(goodsCode + c.code).sku(i), c.stock[i]);
        return ShopServer.ok("", data);
    }

    /**
     * Goods colours filtered by classify ids (top or child) and/or keyword and price range, sorted by sortType
     * (1 popularity, 2 price, 3 sales, 4 newness) in sortDirection, one page of pageSize (default 6).
     */
    Object goodsList(Map<String, String> q) {
        Set<String> ids = new HashSet<>();
        for (String id : q.getOrDefault("classifyIds", "").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        String kw = q.getOrDefault("goodsSelect", "").trim().toLowerCase(Locale.ROOT);
        double low = ShopServer.num(q.get("goodsLowPrice"), 0), high = ShopServer.num(q.get("goodsHighPrice"), Double.MAX_VALUE);
        List<Ref> rows = new ArrayList<>();
        for (Ref r : colours.values()) {
            String text = (r.g.goodsCode + r.g.goodsName + r.c.color + r.c.colorAlias + r.top.classifyName + r.child.classifyName).toLowerCase(Locale.ROOT);
            if (!ids.isEmpty() && !ids.contains(r.top.classifyId) && !ids.contains(r.child.classifyId)) continue;
            if (!text.contains(kw) || r.c.price < low || r.c.price > high) continue;
            rows.add(r);
        }
        Comparator<Ref> order;
        switch (q.getOrDefault("sortType", "1")) {
            case "2": order = Comparator.comparingDouble(r -> r.c.price); break;
            case "3": order = Comparator.comparingInt(r -> r.g.sellCount); break;
            case "4": order = Comparator.comparingLong(r -> time(r.g.createTime)); break;
            default: order = Comparator.comparingInt(r -> r.g.clickRate);
        }
        rows.sort("asc".equals(q.get("sortDirection")) ? order : order.reversed());
        int size = (int) ShopServer.num(q.get("pageSize"), 6), page = Math.max(1, (int) ShopServer.num(q.get("currentpage"), 1));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Ref r : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) {
            Map<String, Object> m = new LinkedHashMap<>();
            int total = 0;
            for (int s : r.c.stock) total += s;
            StringBuilder codes = new StringBuilder();
            for (Colour c : r.g.colors) codes.append(codes.length() == 0 ? "" : ",").append(r.g.goodsCode).append(c.code);
            m.put("goodsCode", r.g.goodsCode);
            m.put("goodsName", r.g.goodsName);
            m.put("gsColorCode", r.code());
            m.put("colorName", r.c.color);
            m.put("colorAlias", r.c.colorAlias);
            m.put("gscolorCodes", codes.toString());
            m.put("gscMaincolPath", r.pic(1));
            m.put("discountPrice", money(r.c.price));
            m.put("originalPrice", money(r.c.originalPrice));
            m.put("discount", discount(r.c));
            m.put("brandCode", d.brand);
            m.put("brandName", d.brand);
            m.put("classifyIds", r.top.classifyId + "," + r.child.classifyId);
            m.put("classifyNames", r.top.classifyName + "," + r.child.classifyName);
            m.put("categoryName", r.child.classifyName);
            m.put("createTime", time(r.g.createTime));
            m.put("sellCount", String.valueOf(r.g.sellCount));
            m.put("clickRate", String.valueOf(r.g.clickRate));
            m.put("totalCount", String.valueOf(total));
            m.put("status", "onSale");
            data.add(m);
        }
        Map<String, Object> res = ShopServer.ok("", data);
        res.put("status", "success");
        res.put("totalCounts", String.valueOf(rows.size()));
        res.put("currentpage", String.valueOf(page));
        res.put("totalPage", (rows.size() + size - 1) / size);
        return res;
    }
}
