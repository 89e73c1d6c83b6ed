/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * UserState: a read-only look at one account's money, cards, real name and privileges, for tests.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonObject;

public final class UserState {

    private UserState() {
    }

    /** The uid of the account with this phone, or null. */
    public static String uidOf(String phone) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.uidByMobile.get(phone);
        }
    }

    /** money/frozen in yuan, signStatus, realName, privReceive, and the cards, withdrawals and pay orders as stored. */
    public static JsonObject of(String uid) {
        Store store = StubServer.store();
        synchronized (store) {
            Store.User u = store.users.get(uid);
            JsonObject o = J.o("money", J.money(u.money), "frozen", J.money(u.frozen), "signStatus", u.signStatus,
                    "role", J.s(u.info, "role"), "roleSource", J.s(u.info, "roleSource"), "realName", u.realName, "privReceive", u.privReceive);
            o.add("bankCards", J.a(u.bankCards).deepCopy());
            o.add("cashouts", J.a(u.cashouts).deepCopy());
            o.add("payOrders", J.a(u.payOrders).deepCopy());
            return o;
        }
    }
}
