/*
 * Carries the ArrayList of AccountObjectResponse type argument that EmployeeListCallback reads
 * when decoding.
 */
package employee.debtdetail;

import app.dto.response.AccountObjectResponse;

import java.util.ArrayList;

public final class EmployeeListType extends r1.j.c.f0.a<ArrayList<AccountObjectResponse>> {
}
