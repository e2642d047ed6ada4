package vn.com.cyretro.smemobile.customview.dialogs;

import com.google.gson.reflect.TypeToken;

import app.dto.response.InvoiceContactList;

/**
 * TypeToken carrying InvoiceContactList as a reflected Type for JSON parsing.
 */
public final class ChoosePhoneNumberBottomDialog$Companion$newInstance$$inlined$toGenericObject$1
    extends TypeToken<InvoiceContactList> {
}
