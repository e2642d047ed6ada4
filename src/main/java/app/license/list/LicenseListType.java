/*
 * Type carrier for ArrayList<ContactPerson>; LicenseListCallback hands its b field to the JSON
 * parse call.
 */
package app.license.list;

import app.dto.response.ContactPerson;

import java.util.ArrayList;

public final class LicenseListType extends r1.j.c.f0.a<ArrayList<ContactPerson>> {
   public LicenseListType() {
   }
}
