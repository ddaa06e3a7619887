// Stand-in for a JSON library helper (obfuscated name kept as the code writes it): i.b(List) turns
// a list into JSON text, each element an object of its public getters' simple values (numbers,
// strings, booleans), the name being the getter's without "get" or "is".
package com.alipay.android.a.a.a;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

public final class i {
    private i() {
    }

    public static String b(List list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(toJson(item));
        }
        return array.toString();
    }

    private static JSONObject toJson(Object item) {
        JSONObject object = new JSONObject();
        for (Method method : item.getClass().getMethods()) {
            String name = method.getName();
            int start = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (start == 0 || name.length() == start || method.getParameterTypes().length > 0
                    || Modifier.isStatic(method.getModifiers()) || !isSimple(method.getReturnType())) {
                continue;
            }
            try {
                object.put(Character.toLowerCase(name.charAt(start)) + name.substring(start + 1), method.invoke(item));
            } catch (Exception e) {
                // A getter with no value for this object (it throws, or gives NaN): left out.
            }
        }
        return object;
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() && type != void.class || type == String.class;
    }
}
