package app.salary.view;

import app.report.dto.RoleListResponse;

/**
 * Its b field carries the RoleListResponse type when SalaryFragment parses the cached permission
 * JSON.
 */
public final class SalaryTypeToken extends r1.j.c.f0.a<RoleListResponse> {
} // type token define class to deserialize
