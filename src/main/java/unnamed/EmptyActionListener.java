/*
 * No-op callback for a selected stock item: both indices ignore the item and return Unit, and two
 * shared instances cover them.
 */
package unnamed;

import app.dto.response.ItemStockResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionListener extends Lambda<Unit> implements Function1<ItemStockResponse, Unit> {
	/**
	 * These instances hold only the index and no target, so one can be reused for any number of
	 * callbacks.
	 */
	public static final EmptyActionListener FIRST = new EmptyActionListener(0);
	public static final EmptyActionListener SECOND = new EmptyActionListener(1);
	public final int actionIndex;

	public EmptyActionListener(int i) {
		super(1);
		this.actionIndex = i;
	}

	@Override
	public final Unit invoke(ItemStockResponse itemSelect) {
		switch (this.actionIndex) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			default:
				throw null;
		}
	}
}
