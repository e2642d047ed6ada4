// Stands in for the obfuscated name r1.j.c.k of com.google.gson.Gson: hands each call on to a real Gson
// (a(Object) = toJson, a(String, Class/Type) = fromJson). Use gson where the real type is needed.
package r1.j.c;

import java.lang.reflect.Type;

public class k {
    public final com.google.gson.Gson gson;

    public k() {
        this(new com.google.gson.Gson());
    }

    public k(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
