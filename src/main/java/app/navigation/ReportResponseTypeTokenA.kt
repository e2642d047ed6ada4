/*
 * Empty subclass of r1.j.c.f0.a with RoleListResponse as its type argument.
 */
package app.navigation

import app.report.dto.RoleListResponse

class ReportResponseTypeTokenA : r1.j.c.f0.a<RoleListResponse>()
