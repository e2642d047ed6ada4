// Stands in for g8.Gson, com.google.gson.Gson under its second obfuscated name: the wrapper r1.j.c.k,
// plus c(String, Type) = fromJson(String, Type).
package g8;

import java.lang.reflect.Type;

public class Gson extends r1.j.c.k {
    public Gson() {
    }

    public Gson(com.google.gson.Gson gson) {
        super(gson);
    }

    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
