/*
 * Boxed minimum and maximum values stored as given; the constructor does not compare them.
 */
package app.report.params;

public final class MinMaxParams {
    public Integer min;
    public Integer max;

    public MinMaxParams(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }
}
