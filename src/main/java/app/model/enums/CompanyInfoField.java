package app.model.enums;

import vn.com.cyretro.smemobile.R;

/**
 * CompanyAddress reuses R.string.address, as LicenseInfoField does, so changing that string
 * changes both.
 */
public enum CompanyInfoField {
    CompanyName(R.string.db_info_company_name),
    CompanyTaxCode(R.string.db_info_company_tax_code),
    CompanyAddress(R.string.address),
    Website(R.string.website),
    CompanyType(R.string.db_info_company_type),
    CompanyArea(R.string.db_info_company_area),
    VATMethod(R.string.tax_method),
    QuantityOfBranch(R.string.db_info_branch),
    SalesChanel(R.string.db_info_sale_chanel),
    QuantityOfEmployee(R.string.db_info_employee),
    QuantityOfSale(R.string.db_info_sale_employee),
    QuantityOfVoucher(R.string.db_info_quantity_of_voucher),
    QuantityOfCustomer(R.string.db_info_quantity_of_customer),
    ActiveStatus(R.string.business_active_status_title), //Trạng thái hoạt động
    ContactName(R.string.business_contact_name_title), //Tên người đại điện
    OwnerPhoneNumber(R.string.owne_phone_number), //Số điện thoại chủ sở hữu,
    ContactPhoneNumber(R.string.business_contact_phone_title), //số điện thoại người liên hệ
    EmailContact(R.string.business_contact_email_title), //thư điện tử người liên hệ
    RegistrationDate(R.string.business_registration_title), //Ngày đăng ký
    Owner(R.string.business_owner_title), //Chủ sở hữu
    /**
     * LastUpdate carries 0, which is not a string resource, so its label cannot be resolved.
     */
    LastUpdate(0);

    public final int labelRes;

    private CompanyInfoField(int labelRes) {
        this.labelRes = labelRes;
    }
}
