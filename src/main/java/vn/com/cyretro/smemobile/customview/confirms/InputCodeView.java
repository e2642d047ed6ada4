/*
 * A row of code-entry cells shown in a RecyclerView. initView inflates the layout and reads the
 * cell count from styled attributes. It builds one ItemData per cell holding that cell's index,
 * then gives the list to a CodeInputAdapter together with two callbacks. One callback moves focus
 * to the next cell; the other clears the previous cell and focuses it. Both reach a neighbouring
 * cell through its editText field.
 */
package vn.com.cyretro.smemobile.customview.confirms;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.ui.item.ItemData;
import app.common.widget.adapter.CodeInputAdapter;
import app.common.widget.decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import vn.com.cyretro.smemobile.R;

public final class InputCodeView extends LinearLayout {
  public HashMap viewCache;
  public CodeInputAdapter adapter;
  public ArrayList<ItemData<Integer, Integer>> codeCells = new ArrayList<>();

  public InputCodeView(Context context) {
    super(context);
    initView(context, null);
  }

  public InputCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public InputCodeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context, attrs);
  }

  public final void initView(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.view_input_code, this);

    Resources.Theme theme = context.getTheme();
    TypedArray a = theme.obtainStyledAttributes(
            attrs,
            R.styleable.InputCodeView,
            0, 0
    );
    // The count is read from index 0 and defaults to 0. A value of zero or less creates no cells
    // and leaves an empty list.
    int itemCount = a.getInt(0, 0);
    if (itemCount > 0) {
      for (int i = 0; i < itemCount; i++) {
        // The cell's position is stored as its field, and the callbacks use it to find
        // neighbouring cells.
        codeCells.add(new ItemData<>(Integer.valueOf(i), null, false, null, null, null, 62));
      }
    }
    a.recycle();

    adapter = new CodeInputAdapter(context, codeCells, cell -> {
      // Move focus forward unless this is the last cell
      if (cell != null) {
        Integer index = (Integer) cell.field;
        // For example, with 4 cells, cell 2 moves focus to cell 3, while cell 3 is the last and
        // does nothing. getOrNull returns null for an index past the end instead of throwing.
        if (index == null || index.intValue() != itemCount - 1) {
          ItemData<Integer, Integer> next =
                  CollectionsKt.getOrNull(codeCells, ((Number) cell.field).intValue() + 1);
          if (next != null) {
            EditText editText = next.editText;
            if (editText != null) {
              editText.requestFocus();
            }
          }
        }
      }
      return Unit.INSTANCE;
    }, cell -> {
      // Clear the previous cell and move focus back unless this is the first cell
      if (cell != null) {
        Integer index = (Integer) cell.field;
        // For example, cell 2 empties cell 1 and focuses it, while cell 0 does nothing.
        if (index == null || index.intValue() != 0) {
          ItemData<Integer, Integer> previous =
                  CollectionsKt.getOrNull(codeCells, ((Number) cell.field).intValue() - 1);
          if (previous != null) {
            EditText editText = previous.editText;
            // A neighbour whose editText is still null is skipped.
            if (editText != null) {
              editText.setText("");
              editText.requestFocus();
            }
          }
        }
      }
      return Unit.INSTANCE;
    });
    RecyclerView rvInputCode = (RecyclerView) findCachedView(ViewIds.rvInputCode);
    rvInputCode.setAdapter(adapter);
    ((RecyclerView) findCachedView(ViewIds.rvInputCode)).setHasFixedSize(true);
    ((RecyclerView) findCachedView(ViewIds.rvInputCode)).addItemDecoration(new ItemSpacingDecoration(context));

  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * Views are cached by boxed id, and a null result is looked up again on the next call.
   */
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(i);
    if (view == null) {
      view = this.findViewById(i);
      this.viewCache.put(i, view);
    }

    return view;
  }
}
