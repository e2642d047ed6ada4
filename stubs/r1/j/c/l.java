// Stands in for the obfuscated name r1.j.c.l of com.google.gson.GsonBuilder: field j = serializeNulls,
// b() = serializeNulls(), a() = create(); builds a real Gson and wraps it (r1.j.c.Gson, see r1.j.c.k).
package r1.j.c;

import com.google.gson.GsonBuilder;

public class l {
    public boolean j;
    private boolean lenient;

    public l serializeNulls() {
        j = true;
        return this;
    }

    public l b() {
        return serializeNulls();
    }

    public l setLenient() {
        lenient = true;
        return this;
    }

    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        if (j) {
            builder.serializeNulls();
        }
        if (lenient) {
            builder.setLenient();
        }
        return new Gson(builder.create());
    }

    public Gson create() {
        return a();
    }
}
