// Stands in for g8.GsonBuilder, a renamed com.google.gson.GsonBuilder: the same builder as g8.k.
package g8;

public class GsonBuilder extends k {
}
