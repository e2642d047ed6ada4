// Stands in for the obfuscated name r1.j.c.f0.a of com.google.gson.reflect.TypeToken: fields b and type
// and a() are the type argument of the subclass (getType()), read for Gson.fromJson(String, Type).
// Not a real TypeToken, so Gson's rule on indirect TypeToken subclasses never applies.
package r1.j.c.f0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;
    public final Type type;

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        b = com.google.gson.reflect.TypeToken.get(argument).getType();
        type = b;
    }

    public final Type getType() {
        return b;
    }

    public final Type a() {
        return b;
    }
}
