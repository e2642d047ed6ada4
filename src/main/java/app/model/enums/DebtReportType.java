/*
 * Five debt report variants, each mapped to an integer code from 0 to 4.
 */
package app.model.enums;

public enum DebtReportType {
    ZalnoZo(0),
    LorroRa(1),
    ProviderDebt(2),
    CustomerProviderDebt(3),
    CustomerProviderZalnoZoDebt(4);

    public final int code;

    private DebtReportType(int code) {
        this.code = code;
    }
}
