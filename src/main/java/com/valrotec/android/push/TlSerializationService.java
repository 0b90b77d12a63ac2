/*
 * Registered with ARouter at "/push/TlSerializationService" as its SerializationService,
 * converting between objects and JSON with Gson. Each call creates a new Gson instance, so the
 * service keeps no state.
 */
package com.valrotec.android.push;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/push/TlSerializationService")
public class TlSerializationService implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String json, Class<T> aClass) {
        return new Gson().fromJson(json, aClass);
    }

    @Override
    public String object2Json(Object instance) {
        return new Gson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String json, Type type) {
        // The Type overload allows generic targets such as a parameterized List, which a Class
        // argument cannot express.
        return new Gson().fromJson(json, type);
    }
}
