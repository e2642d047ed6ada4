package d.a.a.a.f.viewcache;

import java.util.Comparator;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Views keyed by a float value, sorted in descending order of the key.
 */
public interface ViewIndex {

     /**
      * Evaluated once when the interface initializes; the instance that initialize() builds is
      * then discarded.
      */
     boolean initialized = initialize();

    static boolean initialize() {
        new ViewIndex() {
            public NavigableMap<Float, CachedView> sortedViews = new TreeMap<>(new Comparator<Float>() {
                @Override
                public int compare(Float o1, Float o2) {
                    // The arguments are swapped, so larger keys sort first.
                    return Float.compare(o2, o1);
                }
            });
        };
        return true;
    }

}
