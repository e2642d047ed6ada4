// Stands in for r1.j.c.f0.TypeToken, a renamed com.google.gson.reflect.TypeToken: the same as r1.j.c.f0.a,
// whose type argument its callers read as b, type or getType().
package r1.j.c.f0;

public class TypeToken<T> extends a<T> {
    protected TypeToken() {
    }
}
