/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package d.a.a.a.f.viewcache;

public interface ViewHolderMarker {
}
