/*
 * Shows a code entry as a row of single-digit number inputs, one per entry of the cells list, and
 * reports typing and deletion back to the caller. Each input is built in code, and binding links
 * the cell at that position to its holder and stores the holder's input in the cell's editText.
 * The holder's listeners, set once when the holder is made, act only on the cell bound at that
 * moment. They call onFilled after text appears and onCleared when Delete is pressed on an empty
 * input.
 */
package app.common.widget.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.item.ItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One single-digit input per code cell. Each cell keeps its input in editText. Typing a digit
 * calls onFilled with the cell; Delete on an empty cell calls onCleared with it.
 */
public class CodeInputAdapter extends RecyclerView.Adapter<CodeInputAdapter.CellHolder> {
    /**
     * The context is used only to build the horizontal layout manager; the inputs take their
     * parent's context.
     */
    public final Context context;
    /**
     * The caller's list is kept, not copied, so getItemCount reads its current size and a caller
     * that changes it must notify the adapter.
     */
    public final ArrayList<ItemData<Integer, Integer>> cells;
    public final Function1<ItemData<Integer, Integer>, Unit> onFilled;
    public final Function1<ItemData<Integer, Integer>, Unit> onCleared;

    public CodeInputAdapter(Context context, ArrayList<ItemData<Integer, Integer>> cells,
                            Function1<ItemData<Integer, Integer>, Unit> onFilled,
                            Function1<ItemData<Integer, Integer>, Unit> onCleared) {
        this.context = context;
        this.cells = cells;
        this.onFilled = onFilled;
        this.onCleared = onCleared;
    }

    /**
     * The cells stand in one row, so a list without a layout manager gets a horizontal one.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            // A layout manager set before attaching is kept; reverseLayout false puts the first
            // cell at the start.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatEditText input = new AppCompatEditText(parent.getContext());
        input.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input.setGravity(Gravity.CENTER);
        // The number input type asks for a numeric keyboard, and the length filter caps the text
        // at one character, so a second key press on a full cell is dropped.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // One em wide, so WRAP_CONTENT keeps each cell narrow.
        input.setEms(1);
        return new CellHolder(input);
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        // The holder remembers the cell so that its listeners act on whichever cell it currently
        // shows.
        holder.cell = cells.get(position);
        // A callback that receives the cell can read or change that cell's input through this
        // field.
        holder.cell.editText = holder.input;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    public final class CellHolder extends RecyclerView.ViewHolder {
        public final AppCompatEditText input;
        public ItemData<Integer, Integer> cell;

        CellHolder(AppCompatEditText input) {
            super(input);
            this.input = input;
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // cell is null until the first bind, so changes before that report nothing;
                    // any non-empty text, including text set from code, counts as filled.
                    if (cell != null && s != null && s.length() > 0) {
                        onFilled.invoke(cell);
                    }
                }
            });
            input.setOnKeyListener((view, keyCode, event) -> {
                Editable text = input.getText();
                // Only the key-down half of Delete counts, so one press reports once; Delete on a
                // cell that still holds a digit falls through and erases it normally.
                if (cell != null && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && (text == null || text.length() == 0)) {
                    onCleared.invoke(cell);
                    return true;
                }
                return false;
            });
        }
    }
}
