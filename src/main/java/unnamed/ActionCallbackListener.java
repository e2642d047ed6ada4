/*
 * Callback given an inventory category that asks the ChooseInventoryGroupDialog target to refresh
 * its list; indices 0 and 1 behave identically, and neither reads the category argument.
 */
package unnamed;

import app.report.dto.InventoryCategory;
import app.ui.inventory.ChooseInventoryGroupDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackListener extends Lambda<Unit> implements Function1<InventoryCategory, Unit> {
	public final int actionIndex;
	public final Object target;

	public ActionCallbackListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(InventoryCategory group) {
		switch (actionIndex) {
			case 0:
				((ChooseInventoryGroupDialog) this.target).refreshList();
				return Unit.INSTANCE;
			case 1:
				((ChooseInventoryGroupDialog) this.target).refreshList();
				return Unit.INSTANCE;
			// Any index other than 0 or 1 throws a NullPointerException.
			default:
				throw null;
		}
	}
}
