/*
 * Holds app-wide values that the static initializer fills once: the device's Bluetooth name, read
 * from secure settings, and a fixed table of eight parsed colors.
 */
package app.navigation;

import android.content.ContentResolver;
import android.graphics.Color;
import android.provider.Settings;

import vn.com.cyretro.smemobile.MisaApplication;

public final class ThemeUtils {

    public static final ThemeUtils INSTANCE = new ThemeUtils();

    public static String bluetoothName;
    public static final int[] colors;

    static {
        String name = "";
        // Any failure in the application lookup or the settings read keeps the empty name; a
        // missing setting gives null instead.
        try {
            ContentResolver resolver = MisaApplication.Companion.getInstance().getContentResolver();
            name = Settings.Secure.getString(resolver, "bluetooth_name");
        } catch (Exception e) {
            // Keep the empty name when the setting cannot be read
        }
        bluetoothName = name;
        String blue = "#0088ff";
        String green = "#08bf1e";
        String orange = "#ffa54b";
        String red = "#ff7a70";
        String purple = "#7c51ff";
        String oranged = "#ffa54b";
        String reded = "#F44336";
        String purpled = "#7c51ff";

        // Parsing happens outside the try, so an unparseable literal would fail class
        // initialization; indices 2 and 5 parse identical strings, as do indices 4 and 7.
        colors = new int[]{
                Color.parseColor(blue),
                Color.parseColor(green),
                Color.parseColor(orange),
                Color.parseColor(red),
                Color.parseColor(purple),
                Color.parseColor(oranged),
                Color.parseColor(reded),
                Color.parseColor(purpled)
        };
    }
}
