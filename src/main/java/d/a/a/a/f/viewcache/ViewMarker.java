/*
 * Declares an empty interface that adds no methods to implementing types.
 */
package d.a.a.a.f.viewcache;

public interface ViewMarker {

}
