package com.valrotec.android.start

import com.google.gson.JsonObject
import com.valrotec.android.tl.common.datastore.ConfigManager
import java.util.UUID

/**
 * [user] kept by the stand-in server under [phone] with a fresh token, and signed in as a login
 * leaves it: its id and token in ConfigManager.
 */
fun signIn(phone: String, user: JsonObject) {
    user.addProperty("tlToken", UUID.randomUUID().toString())
    StandIn.server().users[phone] = user
    ConfigManager.userId = user.get("id").asString
    ConfigManager.loginToken = user.get("tlToken").asString
}

/** Nobody signed in: no user id or token in ConfigManager. */
fun signOut() {
    ConfigManager.userId = ""
    ConfigManager.loginToken = ""
}
