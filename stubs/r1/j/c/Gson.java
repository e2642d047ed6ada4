// Stands in for r1.j.c.Gson, a renamed com.google.gson.Gson: the same wrapper as r1.j.c.k.
package r1.j.c;

public class Gson extends k {
    public Gson() {
    }

    public Gson(com.google.gson.Gson gson) {
        super(gson);
    }
}
