package vn.com.cyretro.ismaclibrary;

/**
 * The user fields sent with every notification and analytics request: age, gender, language and,
 * optionally, a list of keys (for example licence numbers joined by ';') sent with a tracked view.
 */
public class UserISMAC {
    private final int userAge;

    private final int userGender;

    private final String userLanguage;

    private final String keys;

    public UserISMAC(int userAge, int userGender, String userLanguage) {
        this(userAge, userGender, userLanguage, null);
    }

    public UserISMAC(int userAge, int userGender, String userLanguage, String keys) {
        this.userAge = userAge;
        this.userGender = userGender;
        this.userLanguage = userLanguage;
        this.keys = keys;
    }

    public int getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public String getKeys() {
        return keys;
    }
}
