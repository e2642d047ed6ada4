/*
 * Holds shared scratch Rect and Point instances, a comparator ordering CachedView items by
 * ascending position, and a helper returning the largest of several Long values.
 */
package d.a.a.a.f.viewcache.geometry;

import android.graphics.Point;
import android.graphics.Rect;

import d.a.a.a.f.viewcache.CachedView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public final class ViewUtils {

   public static final Rect tmpRect = new Rect();

   public static final Point tmpPoint = new Point();

   public static Comparator<CachedView> POSITION_COMPARATOR = new Comparator<CachedView>() {
        @Override
        public int compare(CachedView o1, CachedView o2) {
            int pos1 = o1.getPosition();
            int pos2 = o2.getPosition();
            return (pos1 < pos2) ? -1 : ((pos1 == pos2) ? 0 : 1);
        }
    };

    /**
     * Throws NoSuchElementException with no arguments, and NullPointerException when any element
     * is null.
     */
    public static long max(Long... values) {
        return Collections.max(Arrays.asList(values));
    }
}
