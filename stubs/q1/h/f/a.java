// Stands in for the obfuscated name q1.h.f.a of androidx.core.content.ContextCompat (static helpers only):
// a(Context, int) = getColor(Context, int).
package q1.h.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
