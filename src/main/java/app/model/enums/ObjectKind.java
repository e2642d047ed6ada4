/*
 * Six object kinds with no codes; only each constant's ordinal and name identify it.
 */
package app.model.enums;

public enum ObjectKind {
    IN_WARD_STOCK, CUSTOMER, PROVIDER, EMPLOYEE, ACCOUNT_BALANCE, VOICE
}
