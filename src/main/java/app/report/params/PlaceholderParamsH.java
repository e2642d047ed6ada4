/*
 * Empty class with no fields, methods or declared constructors.
 */
package app.report.params;

public final class PlaceholderParamsH {}
