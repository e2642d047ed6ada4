package vn.com.cyretro.smemobile.screen.main.mores.salary;

import com.google.gson.reflect.TypeToken;

import entities.PermissionInfo;

public final class SalaryFragment$onViewCreated$$inlined$toGenericObject$1
    extends TypeToken<PermissionInfo> {
}
