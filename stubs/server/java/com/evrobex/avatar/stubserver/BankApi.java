/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * BankApi: bank cards, withdrawals (checked against and taken from the balance), cash-backs.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers bank-card, withdrawal and cash-back routes, all needing a signed-in user. Cards keep
 * the full number and phone under underscore keys, which publicCard leaves out of answers. Both
 * withdrawal routes go through withdraw: it reads the amount in fen, checks it against the cashout
 * settings' min, max and daily count and against the balance, subtracts it, then appends a record
 * dated now (amount in yuan, listed in fen) and sends a notice. cashoutToCard also needs a real
 * name and a known card id; cashout returns status 2 with a contract link until signStatus is "1",
 * which createCard sets after the SMS code check.
 */
final class BankApi {

    private BankApi() {
    }

    static void register(Api api) {
        api.user("/plat/v1/userbank/create", BankApi::createCard);
        api.user("/plat/v1/userbank/info", BankApi::info);
        api.user("/plat/v1/user/cashout/ls", BankApi::cashoutToCard);
        api.user("/plat/v1/user/cashbindInfo", BankApi::cashBindInfo);
        api.user("/plat/v1/user/cashout", BankApi::cashout);
        api.user("/plat/v1/user/cashouts", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : UserApi.reversed(c.me().cashouts)) {
                JsonObject o = r.deepCopy();
                o.addProperty("amount", J.fen(J.dec(J.s(r, "amount"))));
                out.add(o);
            }
            return Api.page(c, out);
        });
        api.user("/plat/v1/user/cashbackStat", BankApi::cashbackStat);
        api.user("/plat/v1/user/cashbacks", c -> Api.page(c, UserApi.reversed(c.me().cashbacks)));
    }

    static String bankName(Store store, String cardNo) {
        for (JsonElement e : store.seed.getAsJsonArray("banks")) {
            if (cardNo.startsWith(J.s(e.getAsJsonObject(), "bin"))) return J.s(e.getAsJsonObject(), "bankName");
        }
        return "银行卡";
    }

    private static Object createCard(Api.Ctx c) {
        Store.User u = c.me();
        String cardNo = c.need("cardNo").replace(" ", "");
        String mobile = AuthApi.checkMobile(c.need("mobile"));
        String code = c.need("code");
        if (!cardNo.matches("\\d{15,19}")) throw new Api.ApiError(Api.BAD_VALUE, "请输入正确的银行卡号");
        for (JsonObject card : u.bankCards) {
            if (cardNo.equals(J.s(card, "_cardNo"))) throw new Api.ApiError(Api.BAD_STATE, "该银行卡已绑定");
        }
        AuthApi.checkCode(c.store, mobile, code);
        JsonObject card = J.o("id", c.store.nextId(), "cardNo", bankName(c.store, cardNo) + "(" + cardNo.substring(cardNo.length() - 4) + ")",
                "status", "1", "isDefault", u.bankCards.isEmpty() ? "1" : "0", "_cardNo", cardNo, "_mobile", mobile);
        u.bankCards.add(card);
        u.signStatus = "1";
        return J.o("id", J.s(card, "id"));
    }

    private static JsonObject publicCard(JsonObject card) {
        return J.o("id", J.s(card, "id"), "cardNo", J.s(card, "cardNo"), "status", J.s(card, "status"), "isDefault", J.s(card, "isDefault"));
    }

    private static Object info(Api.Ctx c) {
        Store.User u = c.me();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : u.bankCards) cards.add(publicCard(card));
        JsonObject cfg = c.store.settings.getAsJsonObject("cashout").deepCopy();
        for (String f : new String[]{"minCashout", "maxCashout"}) cfg.addProperty(f, J.fen(J.dec(J.s(cfg, f))));
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (JsonElement e : J.arr(cfg, "items")) items.add(J.fen(J.dec(e.getAsString())));
        cfg.add("items", items);
        return J.o("realAuth", u.realName != null ? "1" : "0", "signStatus", u.signStatus, "bankList", cards, "cashoutConfig", cfg);
    }

    /** Checks an amount against the limits and the balance, then takes it from the balance. */
    private static JsonObject withdraw(Api.Ctx c, Store.User u, String moneyStr, String cardId) {
        BigDecimal money;
        try {
            money = J.ofFen(moneyStr);
        } catch (NumberFormatException e) {
            throw new Api.ApiError(Api.BAD_VALUE, "提现金额格式错误");
        }
        JsonObject cfg = c.store.settings.getAsJsonObject("cashout");
        BigDecimal min = J.dec(J.s(cfg, "minCashout")), max = J.dec(J.s(cfg, "maxCashout"));
        if (money.signum() <= 0 || money.compareTo(min) < 0) throw new Api.ApiError(Api.BAD_VALUE, "提现金额不能低于" + J.money(min) + "元");
        if (money.compareTo(max) > 0) throw new Api.ApiError(Api.BAD_VALUE, "单次提现不能超过" + J.money(max) + "元");
        int today = 0;
        String day = J.now().substring(0, 10);
        for (JsonObject r : u.cashouts) if (J.s(r, "created", "").startsWith(day)) today++;
        if (today >= Integer.parseInt(J.s(cfg, "dailyMaxTimes", "3"))) throw new Api.ApiError(Api.BAD_STATE, "今日提现次数已用完");
        if (money.compareTo(u.money) > 0) throw new Api.ApiError(Api.NO_BALANCE, "余额不足");
        u.money = u.money.subtract(money);
        JsonObject rec = J.o("crid", c.store.nextId(), "uid", u.uid, "amount", J.money(money), "mchid", cardId == null ? "" : cardId,
                "status", "0", "created", J.now());
        u.cashouts.add(rec);
        c.store.notify(u, "105", "105", "账户提醒", "提现申请已提交", "提现" + J.money(money) + "元，预计1-3个工作日到账",
                J.o("status", "0", "cash", J.fen(money), "account", cardId == null ? "" : cardId, "memo", "提现审核中"));
        return rec;
    }

    private static Object cashoutToCard(Api.Ctx c) {
        Store.User u = c.me();
        String money = c.need("money");
        String cardId = c.need("bankCardId");
        if (u.realName == null) throw new Api.ApiError(Api.BAD_STATE, "请先完成实名认证");
        JsonObject card = null;
        for (JsonObject b : u.bankCards) if (cardId.equals(J.s(b, "id"))) card = b;
        if (card == null) throw Api.notFound("银行卡");
        JsonObject rec = withdraw(c, u, money, J.s(card, "cardNo"));
        return J.o("crid", J.s(rec, "crid"), "amount", J.s(rec, "amount"), "money", J.money(u.money));
    }

    private static Object cashBindInfo(Api.Ctx c) {
        Store.User u = c.me();
        String month = J.now().substring(0, 7);
        BigDecimal monthSum = BigDecimal.ZERO;
        for (JsonObject r : u.cashouts) if (J.s(r, "created", "").startsWith(month)) monthSum = monthSum.add(J.dec(J.s(r, "amount")));
        String back = c.str("returnUrl", "");
        String signUrl = c.store.base + "/files/seed/sign/contract.png?uid=" + u.uid + "&returnUrl=" + back;
        return J.o("thirdAppId", "stub-pay", "thirdAppUrl", signUrl, "checkUrl", back, "mchId", "1000001", "userId", u.uid,
                "monthCashoutAmount", J.money(monthSum), "monthCashoutMaxAmount", "10000.00", "thirdSrcAppId", "stub-pay",
                "signH5Url", signUrl, "signStatus", u.signStatus, "isSigned", "1".equals(u.signStatus));
    }

    private static Object cashout(Api.Ctx c) {
        Store.User u = c.me();
        String money = c.need("money");
        String back = "";
        if (!"1".equals(u.signStatus)) {
            return J.o("status", "2", "thirdAppId", "stub-pay", "thirdAppUrl", c.store.base + "/files/seed/sign/contract.png?uid=" + u.uid,
                    "checkUrl", back, "mchId", "1000001", "userId", u.uid);
        }
        withdraw(c, u, money, null);
        return J.o("status", "1", "thirdAppId", "stub-pay", "thirdAppUrl", "", "checkUrl", back, "mchId", "1000001", "userId", u.uid);
    }

    private static Object cashbackStat(Api.Ctx c) {
        String month = J.now().substring(0, 7);
        BigDecimal cur = BigDecimal.ZERO;
        for (JsonObject cb : c.me().cashbacks) {
            if (J.s(cb, "created", "").startsWith(month)) cur = cur.add(J.ofFen(J.s(cb, "cashbackAmount")));
        }
        return J.o("lastMonthMoney", "0", "curMonthMoney", J.fen(cur));
    }
}
