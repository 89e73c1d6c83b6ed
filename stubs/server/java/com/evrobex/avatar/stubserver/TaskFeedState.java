/*
 * Local stand-in for the app's backend: read-only views of the server's state that the task-feed job tests check
 * (task orders taken, followed brands, the user's city).
 */
package com.evrobex.avatar.stubserver;

import java.util.ArrayList;
import java.util.List;

public final class TaskFeedState {

    private TaskFeedState() {
    }

    /** adIds of the task orders the user has received, oldest first. */
    public static List<String> taskOrderAdIds(String uid) {
        List<String> out = new ArrayList<>();
        for (Store.TaskOrder o : StubServer.store().users.get(uid).taskOrders) out.add(J.s(o.order, "adId"));
        return out;
    }

    public static boolean followsBrand(String uid, String brandId) {
        return StubServer.store().users.get(uid).followBrands.contains(brandId);
    }

    /** A field of the user's profile, e.g. provinceId, cityId, districtId. */
    public static String userField(String uid, String field) {
        return J.s(StubServer.store().users.get(uid).info, field);
    }
}
