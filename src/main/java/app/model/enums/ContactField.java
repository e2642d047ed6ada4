/*
 * Contact form fields, each paired with the string resource for its label; Address uses the same
 * R.string.address as the company and license field enums.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum ContactField {
    FullName(R.string.full_name),
    Gender(R.string.gender),
    PhoneNumber(R.string.phone_number),
    Email(R.string.email),
    Address(R.string.address);

    public final int labelRes;

    private ContactField(int labelRes) {
        this.labelRes = labelRes;
    }
}
