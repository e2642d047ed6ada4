package vn.com.cyretro.smemobile.screen.main.researchs.customers.detaildebts;

import com.google.gson.reflect.TypeToken;

import app.dto.response.InvoiceContactList;

/**
 * Single object, not a list: getType() resolves to InvoiceContactList itself.
 */
public final class CustomerDetailDebtTypeToken extends TypeToken<InvoiceContactList>{};
