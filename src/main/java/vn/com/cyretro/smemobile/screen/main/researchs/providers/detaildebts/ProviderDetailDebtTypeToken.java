package vn.com.cyretro.smemobile.screen.main.researchs.providers.detaildebts;

import com.google.gson.reflect.TypeToken;

import app.dto.response.InvoiceContactList;

/**
 * Non-list token that resolves to InvoiceContactList for a single detail object.
 */
public final class ProviderDetailDebtTypeToken extends TypeToken<InvoiceContactList>{};
