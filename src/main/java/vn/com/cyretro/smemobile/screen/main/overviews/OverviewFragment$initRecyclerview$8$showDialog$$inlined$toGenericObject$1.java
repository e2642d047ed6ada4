package vn.com.cyretro.smemobile.screen.main.overviews;

import r1.j.c.f0.TypeToken;

import app.dto.response.BranchResponse;

/**
 * Subclassing TypeToken keeps BranchResponse available at runtime for copying the current branch.
 */
public final class OverviewFragment$initRecyclerview$8$showDialog$$inlined$toGenericObject$1 extends TypeToken<BranchResponse> {
}
