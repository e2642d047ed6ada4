package vn.com.cyretro.smemobile.screen.main.mores.salary;

import com.google.gson.reflect.TypeToken;

import app.report.dto.RoleListResponse;

public final class SalaryFragment$onViewCreated$$inlined$toGenericObject$1
    extends TypeToken<RoleListResponse> {
}
