/*
 * Declares an item exposing a View and an int position.
 */
package d.a.a.a.f.viewcache;

import android.view.View;

public interface CachedView {
     int getPosition();

     View getView();
}
