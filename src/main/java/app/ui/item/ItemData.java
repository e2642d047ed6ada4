package app.ui.item;

import android.widget.EditText;

import app.model.list.ListItem;

/**
 * A list row pairing a field (what the row shows) with its value. activeStatus marks a company
 * row's status; editText is the input a code cell is bound to.
 */
public class ItemData<K, V> extends ListItem {
    public K field;
    public V value;
    public String activeStatus;
    public EditText editText;
    public Object tag;

    public ItemData(K field, V value) {
        this(field, value, false, null, null, null);
    }

    public ItemData(K field, V value, boolean selected, String activeStatus, EditText editText, Object tag) {
        super();
        this.field = field;
        this.value = value;
        this.isSelected = selected;
        this.activeStatus = activeStatus;
        this.editText = editText;
        this.tag = tag;
    }

    /**
     * Each set bit of mask (bit 0 for field ... bit 5 for tag) replaces that argument with its
     * default.
     */
    public ItemData(K field, V value, boolean selected, String activeStatus, EditText editText, Object tag, int mask) {
        this((mask & 1) != 0 ? null : field,
                (mask & 2) != 0 ? null : value,
                (mask & 4) == 0 && selected,
                (mask & 8) != 0 ? null : activeStatus,
                (mask & 16) != 0 ? null : editText,
                (mask & 32) != 0 ? null : tag);
    }
}
