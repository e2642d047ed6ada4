package app.ui.contract;

/**
 * Receives the money unit a report amount is shown in, one method per unit; AppHelper's
 * dispatchUnitCallback calls the one that matches.
 */
public interface AmountUnitCallback {

    void executeBillionUnit();

    void executeMillionUnit();

    void executeVndUnit();

    void executeThousandUnit();
}
