// Stands in for g8.k, com.google.gson.GsonBuilder under its second obfuscated name: field i =
// serializeNulls, a() = create() (also under its real name).
package g8;

import com.google.gson.GsonBuilder;

public class k {
    public boolean i;

    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        if (i) {
            builder.serializeNulls();
        }
        return new Gson(builder.create());
    }

    public Gson create() {
        return a();
    }
}
