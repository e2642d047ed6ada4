package vn.com.cyretro.smemobile.base;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.BranchResponse;

/**
 * Subclassing TypeToken keeps ArrayList<BranchResponse> visible at runtime despite erasure.
 */
public final class BaseMvpPresenter$checkAndGetAllBranch$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<BranchResponse>> {
}
