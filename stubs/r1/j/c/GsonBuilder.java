// Stands in for r1.j.c.GsonBuilder, a renamed com.google.gson.GsonBuilder: the same builder as r1.j.c.l.
package r1.j.c;

public class GsonBuilder extends l {
}
