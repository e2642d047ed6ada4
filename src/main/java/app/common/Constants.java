/*
 * Holds an app-wide ENABLED flag, a boxed Boolean set to true.
 */
package app.common;

public final class Constants {

    public static final Boolean ENABLED = true;
}
