/*
 * License information rows, each holding the string resource for its label. Company address and
 * email reuse the general address and email strings that ContactField also uses, so relabelling
 * those strings changes both enums.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum LicenseInfoField {
    LicenseNo(R.string.license_info_license_no),
    ProvideDate(R.string.license_info_provide_date),
    ExpiredDate(R.string.license_info_expired_date),
    ProductName(R.string.license_info_product_name),
    CompanyName(R.string.license_info_company_name),
    CompanyAddress(R.string.address),
    CompanyFax(R.string.fax),
    CompanyEmail(R.string.email),
    LicenseTypeName(R.string.license_info_license_type),
    ListSubType(R.string.license_info_list_sub_type),
    LogoImage(R.string.license_info_logo);

    public final int labelRes;

    private LicenseInfoField(int labelRes) {
        this.labelRes = labelRes;
    }
}
