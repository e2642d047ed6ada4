package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import entities.BranchFilter;

/**
 * Subclassing TypeToken keeps BranchFilter available at runtime for copying the current branch.
 */
public final class OverviewFragment$initRecyclerview$8$showDialog$$inlined$toGenericObject$1 extends TypeToken<BranchFilter> {
}
