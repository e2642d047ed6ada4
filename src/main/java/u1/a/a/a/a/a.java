/*
 * Empty class with no fields, methods or declared constructor.
 */
package u1.a.a.a.a;

public class a {
}
