/*
 * Three ways a user can be contacted, each declared with a string name.
 */
package app.model.enums;

public enum ContactMethod {
    PHONE("PhoneNumber"),
    EMAIL("Email"),
    APP("AppAuthenticator");

    private ContactMethod(String value) {
    }
}
