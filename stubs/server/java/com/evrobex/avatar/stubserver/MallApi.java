/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * MallApi: products, categories, SKUs, addresses, orders and privilege codes.
 * Billing is not rebuilt: a purchase creates an order that stays unpaid (status PAYING) until it
 * is cancelled; the pay page (h5Url) says that payment is not available.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class MallApi {

    private MallApi() {
    }

    static void register(Api api) {
        api.pub("/plat/v1/mall/homelist", MallApi::homeList);
        api.pub("/plat/v1/mall/catList", MallApi::catList);
        api.pub("/plat/v1/mall/product", c -> detail(c, product(c)));
        api.pub("/plat/v1/mall/product/skus", MallApi::skus);
        api.pub("/plat/v1/mall/product/group", MallApi::group);
        api.pub("/plat/v1/mall/skulist", MallApi::skuList);
        api.user("/plat/v1/mall/buy", MallApi::buySku);
        api.user("/plat/v1/mall/product/buy", MallApi::buyProduct);
        api.user("/plat/v1/mall/orderStat", c -> {
            JsonObject o = payOrder(c);
            String st = J.s(o, "status");
            return J.o("orderId", J.s(o, "orderId"), "status", "PAYING".equals(st) || "CANCEL".equals(st) ? "0" : "1");
        });
        api.user("/plat/v1/mall/withoutGroup", MallApi::withoutGroup);
        api.user("/plat/v1/mall/addresslist", c -> Api.all(addresses(c)));
        api.user("/plat/v1/mall/address/dft", MallApi::defaultAddress);
        api.user("/plat/v1/mall/addressCreate", c -> saveAddress(c, null));
        api.user("/plat/v1/mall/addressUPdate", c -> "-1".equals(c.str("proviceId")) ? defaultSwitch(c) : saveAddress(c, address(c, c.need("aid"))));
        api.user("/plat/v1/mall/addressDel", MallApi::deleteAddress);
        api.user("/plat/v1/user/payorder", MallApi::orders);
        api.user("/plat/v1/user/payorderDetail", c -> payOrder(c).deepCopy());
        api.user("/plat/v1/user/payorderConfirm", MallApi::confirm);
        api.user("/plat/v1/user/payorderRepay", MallApi::repay);
        api.user("/plat/v1/user/payorderCancel", MallApi::cancel);
        api.user("/plat/v1/user/payorderExpress", MallApi::express);
        api.user("/plat/v1/priv/code/get", MallApi::codeGet);
        api.user("/plat/v1/priv/code/confirm", MallApi::codeConfirm);
        api.user("/plat/v1/priv/receive/info", MallApi::receiveInfo);
        api.user("/plat/v1/priv/receive/confirm", MallApi::receiveConfirm);
        api.user("/plat/v1/priv/renewal/apply", MallApi::renewal);
        api.pub("/plat/v2/mall/search", MallApi::search);
        api.pub("/plat/v2/mall/cat/products", MallApi::catProducts);
        api.pub("/plat/v2/mall/page/home", MallApi::pageHome);
    }

    // ---- products ----

    static JsonObject product(Api.Ctx c) {
        JsonObject p = c.store.product(c.need("pid"));
        if (p == null) throw Api.notFound("商品");
        return p;
    }

    static String[] priceRange(JsonObject p) {
        BigDecimal min = null, max = null;
        int store = 0;
        for (JsonElement e : J.arr(p, "skus")) {
            BigDecimal v = J.dec(J.s(e.getAsJsonObject(), "price"));
            min = min == null || v.compareTo(min) < 0 ? v : min;
            max = max == null || v.compareTo(max) > 0 ? v : max;
            store += Integer.parseInt(J.s(e.getAsJsonObject(), "storeNum", "0"));
        }
        return new String[]{J.money(min == null ? BigDecimal.ZERO : min), J.money(max == null ? BigDecimal.ZERO : max), String.valueOf(store)};
    }

    /** An amount of the seed (yuan) as the app reads mall amounts: whole fen. */
    static String fen(String yuan) {
        return J.dec(yuan).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** MallProductItem / MallHomeListItem / MallV2ProductItemBean fields (they share names). */
    static JsonObject item(JsonObject p) {
        String[] r = priceRange(p);
        return J.o("pid", J.s(p, "pid"), "pNo", J.s(p, "pNo"), "mallType", J.s(p, "mallType"), "title", J.s(p, "title"), "pic", J.s(p, "pic"),
                "priceMin", fen(r[0]), "priceMax", fen(r[1]), "priceReTail", fen(r[0]), "priceMarket", fen(J.s(p, "priceMarket")), "gold", J.s(p, "gold"),
                "storeNum", r[2], "saleTotal", J.s(p, "saleTotal"), "status", "1", "isDel", "0", "hasSku", J.arr(p, "skus").size() > 1 ? "1" : "0",
                "updated", J.now(), "catId", J.s(p, "catId"), "subCatId", J.s(p, "subCatId"), "expressType", J.s(p, "expressType"),
                "expressFee", fen(J.s(p, "expressFee")));
    }

    private static Object detail(Api.Ctx c, JsonObject p) {
        JsonObject d = item(p);
        d.addProperty("expressTypeStr", J.s(p, "expressTypeStr"));
        d.add("picList", J.arr(p, "picList").deepCopy());
        d.add("detailPicList", J.arr(p, "detailPicList").deepCopy());
        d.addProperty("isGroup", J.s(p, "isGroup"));
        d.addProperty("detailText", J.s(p, "detailText"));
        d.addProperty("shareFee", fen(J.s(p, "shareFee")));
        d.addProperty("privilegeFee", fen(J.s(p, "privilegeFee")));
        d.addProperty("iPayChannel", "ALIPAYH5");
        return d;
    }

    private static Object homeList(Api.Ctx c) {
        String type = c.str("type", "1");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.products) if (type.equals(J.s(p, "mallType"))) out.add(item(p));
        return Api.page(c, out);
    }

    private static Object catList(Api.Ctx c) {
        String type = c.str("type", "1");
        List<JsonObject> out = new ArrayList<>();
        boolean first = true;
        for (JsonObject cat : c.store.seedList("mallCategories")) {
            if (!type.equals(J.s(cat, "type"))) continue;
            out.add(J.o("name", J.s(cat, "name"), "isChecked", first ? "1" : "0", "id", J.s(cat, "id"), "pid", J.s(cat, "pid")));
            first = false;
        }
        return Api.all(out);
    }

    private static Object skus(Api.Ctx c) {
        JsonObject p = product(c);
        JsonArray attrs = new JsonArray();
        for (JsonElement ae : J.arr(p, "attrs")) {
            JsonObject a = ae.getAsJsonObject();
            JsonArray vals = new JsonArray();
            for (JsonElement ve : J.arr(a, "attrVals")) {
                JsonObject v = ve.getAsJsonObject();
                boolean has = false;
                for (JsonElement se : J.arr(p, "skus")) {
                    JsonObject s = se.getAsJsonObject();
                    if (J.arr(s, "attrVids").toString().contains("\"" + J.s(v, "attrVid") + "\"") && Integer.parseInt(J.s(s, "storeNum")) > 0) has = true;
                }
                vals.add(J.o("attrVid", J.s(v, "attrVid"), "attrVal", J.s(v, "attrVal"), "attrId", J.s(a, "attrId"),
                        "attrName", J.s(a, "attrName"), "isChecked", "0", "hasStore", has ? "1" : "0"));
            }
            attrs.add(J.o("attrId", J.s(a, "attrId"), "attrName", J.s(a, "attrName"), "attrVals", vals));
        }
        JsonArray skus = J.arr(p, "skus").deepCopy();
        for (JsonElement se : skus) {
            for (String f : new String[]{"price", "priceReTail"}) se.getAsJsonObject().addProperty(f, fen(J.s(se.getAsJsonObject(), f)));
        }
        return J.o("skus", skus, "attrs", attrs);
    }

    private static Object group(Api.Ctx c) {
        String pid = J.s(product(c), "pid");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            for (JsonObject o : u.payOrders) {
                if (pid.equals(J.s(o, "_pid")) && !"CANCEL".equals(J.s(o, "status"))) {
                    out.add(J.o("nick", J.s(u.info, "nick"), "head", c.store.fileUrl(J.s(u.info, "head")), "orderTime", J.secs(J.s(o, "created"))));
                }
            }
        }
        return Api.page(c, out);
    }

    private static Object skuList(Api.Ctx c) {
        String type = c.str("skuType", "0");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.seedList("skuList")) {
            if (!type.equals(J.s(s, "skuType"))) continue;
            for (String f : new String[]{"price", "proxierPrice", "recommenderPrice"}) s.addProperty(f, fen(J.s(s, f)));
            out.add(s);
        }
        return Api.page(c, out);
    }

    private static Object search(Api.Ctx c) {
        String title = c.need("title").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.products) if (J.s(p, "title").contains(title)) out.add(item(p));
        return Api.page(c, out);
    }

    private static Object catProducts(Api.Ctx c) {
        String cat = c.need("catId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.products) if (cat.equals(J.s(p, "catId")) || cat.equals(J.s(p, "subCatId"))) out.add(item(p));
        String name = "";
        for (JsonObject x : c.store.seedList("mallCategories")) if (cat.equals(J.s(x, "id"))) name = J.s(x, "name");
        return Api.page(c, out, name);
    }

    /** The v2 mall home, built from the categories and products: a banner, a category nav and a product block. */
    private static Object pageHome(Api.Ctx c) {
        JsonArray banner = new JsonArray();
        JsonArray nav = new JsonArray();
        for (JsonObject cat : c.store.seedList("mallCategories")) {
            if (!"1".equals(J.s(cat, "type"))) continue;
            String pic = c.store.base + "/files/seed/mallcat/" + J.s(cat, "id") + ".png";
            nav.add(J.o("pic", pic, "linkType", "1", "linkVal", J.s(cat, "id"), "catId", J.s(cat, "id")));
        }
        JsonArray prods = new JsonArray();
        for (JsonObject p : c.store.products) {
            if (!"1".equals(J.s(p, "mallType"))) continue;
            banner.add(J.o("pic", J.s(p, "pic"), "linkType", "1", "linkVal", J.s(p, "catId")));
            prods.add(item(p));
        }
        JsonArray content = new JsonArray();
        String now = J.now();
        content.add(J.o("name", "轮播", "tempId", "1", "data", banner, "created", now, "updated", now));
        content.add(J.o("name", "分类", "tempId", "3", "data", nav, "created", now, "updated", now));
        content.add(J.o("name", "热卖", "tempId", "6", "data", J.o("topPic", c.store.base + "/files/seed/mall/top.png", "products", prods),
                "created", now, "updated", now));
        return J.o("content", content.toString());
    }

    // ---- addresses ----

    static List<JsonObject> addresses(Api.Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.me().addresses) {
            JsonObject x = a.deepCopy();
            x.addProperty("isShowPhone", false);
            out.add(x);
        }
        return out;
    }

    static JsonObject address(Api.Ctx c, String aid) {
        for (JsonObject a : c.me().addresses) if (aid.equals(J.s(a, "aid"))) return a;
        throw Api.notFound("收货地址");
    }

    private static Object defaultAddress(Api.Ctx c) {
        for (JsonObject a : c.me().addresses) if ("1".equals(J.s(a, "status"))) return a.deepCopy();
        throw new Api.ApiError(Api.NOT_FOUND, "暂无默认地址");
    }

    private static Object saveAddress(Api.Ctx c, JsonObject existing) {
        String name = c.need("name");
        String mobile = AuthApi.checkMobile(c.need("mobile"));
        String prov = c.need("proviceId"), city = c.need("cityId"), zone = c.str("zoneId", "");
        String street = c.need("streetAddr");
        String provName = c.store.regionName(prov), cityName = c.store.regionName(city), zoneName = c.store.regionName(zone);
        if (provName == null || cityName == null) throw new Api.ApiError(Api.BAD_VALUE, "所在地区不存在");
        boolean dft = "1".equals(c.str("status", "0")) || c.me().addresses.isEmpty() || (existing != null && c.me().addresses.size() == 1);
        if (dft) for (JsonObject a : c.me().addresses) a.addProperty("status", "0");
        JsonObject a = existing != null ? existing : new JsonObject();
        if (existing == null) {
            a.addProperty("aid", c.store.nextId());
            c.me().addresses.add(a);
        }
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("proviceId", prov);
        a.addProperty("provice", provName);
        a.addProperty("cityId", city);
        a.addProperty("city", cityName);
        a.addProperty("zoneId", zone);
        a.addProperty("zone", zoneName == null ? "" : zoneName);
        a.addProperty("streetAddr", street);
        a.addProperty("address", c.str("address", provName + cityName + (zoneName == null ? "" : zoneName) + street));
        a.addProperty("status", dft ? "1" : J.s(a, "status", "0"));
        return J.o("aid", J.s(a, "aid"));
    }

    /** The address list's 默认地址 switch: the update with the default flag, name "" and proviceId -1 beside it. */
    private static Object defaultSwitch(Api.Ctx c) {
        JsonObject a = address(c, c.need("aid"));
        for (JsonObject x : c.me().addresses) x.addProperty("status", x == a ? "1" : "0");
        return J.o("aid", J.s(a, "aid"));
    }

    private static Object deleteAddress(Api.Ctx c) {
        JsonObject a = address(c, c.need("aid"));
        c.me().addresses.remove(a);
        if ("1".equals(J.s(a, "status")) && !c.me().addresses.isEmpty()) c.me().addresses.get(0).addProperty("status", "1");
        return J.o("aid", J.s(a, "aid"));
    }

    // ---- orders ----

    static JsonObject payOrder(Api.Ctx c) {
        String id = c.need("orderId");
        for (JsonObject o : c.me().payOrders) if (id.equals(J.s(o, "orderId"))) return expire(c, o);
        throw Api.notFound("订单");
    }

    /** An unpaid order past payExpired (epoch seconds, as the app reads it) is closed and its stock returned. */
    static JsonObject expire(Api.Ctx c, JsonObject o) {
        if ("PAYING".equals(J.s(o, "status")) && Long.parseLong(J.s(o, "payExpired", "0")) * 1000 < System.currentTimeMillis()) {
            closeOrder(c, o, "超时未支付");
        }
        return o;
    }

    static void closeOrder(Api.Ctx c, JsonObject o, String reason) {
        o.addProperty("status", "CANCEL");
        o.addProperty("payCancelReason", reason);
        JsonObject[] ps = c.store.sku(J.s(o, "skuId", ""));
        if (ps != null) {
            int store = Integer.parseInt(J.s(ps[1], "storeNum", "0")) + Integer.parseInt(J.s(o, "skuNum", "0"));
            ps[1].addProperty("storeNum", String.valueOf(store));
        }
        addCoins(c.me(), Integer.parseInt(J.s(o, "payGold", "0")));
    }

    static JsonObject buyBean(Api.Ctx c, JsonObject o, boolean fromList) {
        return J.o("h5Url", c.store.base + "/pay/h5?orderId=" + J.s(o, "orderId"), "orderId", J.s(o, "orderId"), "isFromList", fromList,
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "nonceStr", c.store.hex(8), "signType", "RSA",
                "paySign", "", "prepay_id", "", "payAmount", J.s(o, "payAmount"), "description", J.s(o, "skuName"),
                "mchId", "1000001", "notifyUrl", "");
    }

    static JsonObject newOrder(Api.Ctx c, String payItemType, String skuId, String skuName, int num, BigDecimal price, String icon,
                               String channel, String memo) {
        long now = System.currentTimeMillis();
        BigDecimal amount = price.multiply(BigDecimal.valueOf(num));
        JsonObject o = J.o("orderId", c.store.nextId(), "status", "PAYING", "skuId", skuId, "skuName", skuName,
                "skuNum", String.valueOf(num), "payItemSku", skuName, "payItemIcon", icon, "payItemId", skuId,
                "payItemAmount", fen(J.money(price)), "payItemType", payItemType, "payAmount", fen(J.money(amount)), "channel", channel,
                "channelTradeNo", "", "memo", memo, "receiveName", "", "receiveMob", "", "receiveAddressSsq", "", "receiveAddress", "",
                "expressMid", "", "expressNo", "", "expressFee", "0", "groupFinishSecs", "0", "discountProxier", "0",
                "discountRecommender", "0", "orderBackTime", "", "orderBackMemo", "", "created", J.time(now), "payTime", "",
                "payExpired", String.valueOf(now / 1000 + c.store.setting("payExpireSecs", 1800)), "payCancelReason", "", "payGold", "0",
                "discountGold", "0");
        c.me().payOrders.add(o);
        c.store.notify(c.me(), "103", "103", "订单提醒", "订单待支付", skuName + "，请在30分钟内完成支付",
                J.o("status", "PAYING", "title", skuName, "itemImg", icon, "itemDesc", "待支付" + J.money(amount) + "元", "orderId", J.s(o, "orderId")));
        return o;
    }

    private static Object buySku(Api.Ctx c) {
        String skuId = c.need("skuId");
        int num = c.integer("num", 1);
        if (num <= 0) throw new Api.ApiError(Api.BAD_VALUE, "购买数量错误");
        String channel = c.need("payChannel");
        for (JsonObject s : c.store.seedList("skuList")) {
            if (!skuId.equals(J.s(s, "skuId"))) continue;
            if (!"1".equals(J.s(s, "canBuy"))) throw new Api.ApiError(Api.BAD_STATE, "该商品暂不可购买");
            String role = J.s(c.me().info, "role", "0");
            BigDecimal price = J.dec(J.s(s, "2".equals(role) ? "proxierPrice" : "1".equals(role) ? "recommenderPrice" : "price"));
            return buyBean(c, newOrder(c, "1", skuId, J.s(s, "skuName"), num, price, J.s(s, "skuImgBig"), channel, ""), false);
        }
        throw Api.notFound("商品");
    }

    private static Object buyProduct(Api.Ctx c) {
        JsonObject addr = address(c, c.need("addressId"));
        JsonObject p = product(c);
        int num = c.integer("num", 1);
        if (num <= 0) throw new Api.ApiError(Api.BAD_VALUE, "购买数量错误");
        String channel = c.need("payChannel");
        String skuId = c.str("skuId");
        JsonObject sku = null;
        for (JsonElement e : J.arr(p, "skus")) {
            JsonObject s = e.getAsJsonObject();
            if (J.blank(skuId) ? sku == null : skuId.equals(J.s(s, "skuId"))) sku = s;
        }
        if (sku == null) throw Api.notFound("商品规格");
        int store = Integer.parseInt(J.s(sku, "storeNum", "0"));
        if (store < num) throw new Api.ApiError(Api.BAD_STATE, "库存不足");
        int gold = Integer.parseInt(J.s(p, "gold", "0")) * num;
        if (gold > Integer.parseInt(J.s(c.me().info, "score", "0"))) throw new Api.ApiError(Api.NO_BALANCE, "金币不足");
        sku.addProperty("storeNum", String.valueOf(store - num));
        String attrs = "";
        for (JsonElement ae : J.arr(p, "attrs")) {
            for (JsonElement ve : J.arr(ae.getAsJsonObject(), "attrVals")) {
                if (J.arr(sku, "attrVids").toString().contains("\"" + J.s(ve.getAsJsonObject(), "attrVid") + "\"")) {
                    attrs += (attrs.isEmpty() ? "" : " ") + J.s(ve.getAsJsonObject(), "attrVal");
                }
            }
        }
        JsonObject o = newOrder(c, "2", J.s(sku, "skuId"), J.s(p, "title") + (attrs.isEmpty() ? "" : " " + attrs), num,
                J.dec(J.s(sku, "price")), J.s(p, "pic"), channel, "");
        o.addProperty("_pid", J.s(p, "pid"));
        o.addProperty("receiveName", J.s(addr, "name"));
        o.addProperty("receiveMob", J.s(addr, "mobile"));
        o.addProperty("receiveAddressSsq", J.s(addr, "provice") + J.s(addr, "city") + J.s(addr, "zone"));
        o.addProperty("receiveAddress", J.s(addr, "address"));
        o.addProperty("expressFee", fen(J.s(p, "expressFee")));
        if (gold > 0) {
            // the coins pay the part of the market price above the sku's price (CoinOrderCheckIView)
            addCoins(c.me(), -gold);
            o.addProperty("payGold", String.valueOf(gold));
            o.addProperty("discountGold", fen(J.money(J.dec(J.s(p, "priceMarket")).subtract(J.dec(J.s(sku, "price"))).multiply(BigDecimal.valueOf(num)))));
        }
        return buyBean(c, o, false);
    }

    /** orderCatType: 0/none all, 1 待付款, 2 待收货 (paid, sent, received), 3 已完成, as the order list's tabs. */
    private static Object orders(Api.Ctx c) {
        int k = c.integer("orderCatType", 0);
        String[] cats = {"", "PAYING", "PAYED SENDED RECEIVED", "COMPLETE SEND_FAIL"};
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : UserApi.reversed(c.me().payOrders)) {
            expire(c, o);
            if (k == 0 || k < cats.length && (" " + cats[k] + " ").contains(" " + J.s(o, "status") + " ")) out.add(o);
        }
        return Api.page(c, out);
    }

    private static Object confirm(Api.Ctx c) {
        JsonObject o = payOrder(c);
        if (!"SENDED".equals(J.s(o, "status"))) throw new Api.ApiError(Api.BAD_STATE, "PAYING".equals(J.s(o, "status")) ? "订单未支付" : "当前订单不可确认收货");
        o.addProperty("status", "RECEIVED");
        return o.deepCopy();
    }

    private static Object repay(Api.Ctx c) {
        JsonObject o = payOrder(c);
        if (!"PAYING".equals(J.s(o, "status"))) throw new Api.ApiError(Api.BAD_STATE, "订单已关闭，请重新下单");
        o.addProperty("channel", c.need("payChannel"));
        return buyBean(c, o, true);
    }

    private static Object cancel(Api.Ctx c) {
        JsonObject o = payOrder(c);
        String st = J.s(o, "status");
        if (!"PAYING".equals(st) && !"PAYED".equals(st)) throw new Api.ApiError(Api.BAD_STATE, "当前订单不可取消");
        closeOrder(c, o, "用户取消");
        return o.deepCopy();
    }

    /** The user's coins (score, as the coin mall shows them). */
    static void addCoins(Store.User u, int coins) {
        u.info.addProperty("score", String.valueOf(Integer.parseInt(J.s(u.info, "score", "0")) + coins));
    }

    private static Object withoutGroup(Api.Ctx c) {
        JsonObject o = payOrder(c);
        if (!"PAYED".equals(J.s(o, "status"))) throw new Api.ApiError(Api.BAD_STATE, "订单未支付，无法单独发货");
        o.addProperty("groupFinishSecs", "0");
        o.addProperty("memo", "不拼团直接发货");
        return J.o("orderId", J.s(o, "orderId"));
    }

    private static Object express(Api.Ctx c) {
        JsonObject o = payOrder(c);
        List<JsonObject> out = new ArrayList<>();
        if (!J.blank(J.s(o, "expressNo"))) {
            out.add(J.o("time", J.s(o, "payTime"), "context", "商家已发货", "ftime", J.s(o, "payTime"), "areaCode", "", "areaName", "",
                    "status", "揽收", "location", "", "areaCenter", "", "expressNo", J.s(o, "expressNo"), "areaPinYin", "",
                    "statusCode", "1", "isLast", true));
        }
        return Api.page(c, out);
    }

    // ---- privilege codes ----

    static JsonObject privCode(Api.Ctx c, String code) {
        // The seed holds no code (the local server sells nothing): a code is known only once a test adds one here.
        for (JsonElement e : J.arr(c.store.seed, "privCodes")) {
            JsonObject p = e.getAsJsonObject();
            if (code.equalsIgnoreCase(J.s(p, "privCode"))) return p.deepCopy();
        }
        throw Api.notFound("兑换码");
    }

    private static Object codeGet(Api.Ctx c) {
        return privCode(c, c.need("privCode"));
    }

    private static Object codeConfirm(Api.Ctx c) {
        JsonObject p = privCode(c, c.need("privCode"));
        for (Store.User u : c.store.users.values()) {
            if (u.privReceive != null && J.s(p, "privCode").equals(J.s(u.privReceive, "_code"))) throw new Api.ApiError(Api.BAD_STATE, "兑换码已被使用");
        }
        long exp = System.currentTimeMillis() + 30L * 86400000;
        // Source 3 activates at once; source 2 grants a pay-later offer (status 1) that the member centre opens.
        boolean now = "3".equals(J.s(p, "privSource"));
        c.me().privReceive = J.o("id", c.store.nextId(), "mcid", "", "expireTime", J.time(exp), "privType", J.s(p, "privType"),
                "privSource", J.s(p, "privSource"), "status", now ? "2" : "1", "_code", J.s(p, "privCode"));
        if (now) grantRole(c.me(), J.s(p, "privType"), "3");
        return J.o("id", J.s(c.me().privReceive, "id"));
    }

    private static Object receiveInfo(Api.Ctx c) {
        JsonObject r = c.me().privReceive;
        if (r == null) return J.o("id", null, "mcid", null, "expireTime", null, "privType", null, "privSource", null, "status", null);
        JsonObject x = r.deepCopy();
        x.remove("_code");
        return x;
    }

    private static Object receiveConfirm(Api.Ctx c) {
        JsonObject r = c.me().privReceive;
        String id = c.need("id");
        if (r == null || !id.equals(J.s(r, "id"))) throw Api.notFound("权益");
        if (!"1".equals(J.s(r, "status"))) throw new Api.ApiError(Api.BAD_STATE, "权益已领取");
        // The accepted pay-later code is the key of this trial: its role is granted with roleSource 2 (先享后付).
        r.addProperty("status", "2");
        grantRole(c.me(), J.s(r, "privType"), "2");
        return J.o("id", id, "status", "2");
    }

    /** privType 1 makes a 数字代理人 (role 1), 2 a 品牌服务商 (role 2); roleSource 2 = pay-later trial, 3 = by code. */
    static void grantRole(Store.User u, String privType, String roleSource) {
        u.info.addProperty("role", privType);
        u.info.addProperty("roleSource", roleSource);
    }

    private static Object renewal(Api.Ctx c) {
        JsonObject r = c.me().privReceive;
        if (r == null || !"1".equals(J.s(r, "status"))) throw new Api.ApiError(Api.BAD_STATE, "暂无可续期的权益");
        long exp = java.sql.Timestamp.valueOf(J.s(r, "expireTime")).getTime() + 30L * 86400000;
        r.addProperty("expireTime", J.time(exp));
        return J.o("expireTime", J.time(exp));
    }
}
