/*
 * Click callback for the salary screen. Indices 0 and 1 move the fragment's shared calendar one
 * month back or forward, then refresh the period label and reload salary data. Index 2 goes back
 * through the hosting activity.
 */
package unnamed;

import android.view.View;

import app.salary.view.SalaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateOffsetClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final int actionIndex;
	public final Object target;

	public DateOffsetClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			case 0:
				// The calendar is changed before updateTimeText and loadSalaryData, so both read
				// the new month rather than the old one.
				if (view != null) {
					// field 2 is the calendar month: step one month back
					((SalaryFragment) this.target).calendar.add(2, -1);
					((SalaryFragment) this.target).updateTimeText();
					((SalaryFragment) this.target).loadSalaryData();
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 1:
				// Calendar.add carries into the year, so December plus one month becomes January
				// of the next year.
				if (view != null) {
					((SalaryFragment) this.target).calendar.add(2, 1);
					((SalaryFragment) this.target).updateTimeText();
					((SalaryFragment) this.target).loadSalaryData();
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 2:
				if (view != null) {
					((SalaryFragment) this.target).getBaseActivity().onBackPressed();
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			default:
				throw null;
		}
	}
}
