package vn.com.cyretro.smemobile.screen.main.mores.organizationcontactinfos;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.ContactInfo;

/**
 * TypeToken retaining ArrayList<ContactInfo> so Gson builds typed list elements.
 */
public final class OrganizationContactInfoPresenter$getContactInfo$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<ContactInfo>> {
}
