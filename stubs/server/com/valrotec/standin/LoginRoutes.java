/*
 * Stand-in back end, login part: binding a phone number to a WeChat account with an SMS code
 * (what SmsBindingViewModel sends), answered from the codes and users the server stores.
 */
package com.valrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class LoginRoutes {
    /** The code the app reads as "this phone already belongs to another WeChat account". */
    static final int PHONE_BOUND_ELSEWHERE = 462;

    private LoginRoutes() {}

    static void register(StandInServer s) {
        s.route("/login/wxBingDingPhone", request -> {
            JsonObject body = request.json();
            String phone = string(body, "phone");
            String code = string(body, "code");
            String openId = string(body, "wxOpenid");
            String wxToken = string(body, "wxAccessToken");
            if (openId == null || openId.isEmpty() || wxToken == null || wxToken.isEmpty()) {
                throw new StandInServer.ApiError(400, "WeChat authorisation missing");
            }
            if (phone == null || code == null || !code.equals(s.smsCodes.get(phone))) {
                throw new StandInServer.ApiError(400, "wrong code");
            }
            JsonObject existing = s.users.get(phone);
            String boundOpenId = existing == null ? null : string(existing, "wxOpenid");
            if (boundOpenId != null && !boundOpenId.equals(openId)) {
                // data carries the phone, msg the nickname of the account it already belongs to
                throw new StandInServer.ApiError(PHONE_BOUND_ELSEWHERE, string(existing, "nickname"), phone);
            }
            s.smsCodes.remove(phone);
            if (s.bans.containsKey(phone)) {
                throw new StandInServer.ApiError(StandInServer.BANNED, "account banned", s.bans.get(phone));
            }
            JsonObject user = s.users.computeIfAbsent(phone, s::newUser);
            user.addProperty("tlToken", UUID.randomUUID().toString());
            user.addProperty("wxOpenid", openId);
            return user;
        });
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
