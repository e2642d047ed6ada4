/*
 * List item pairing a name with a money string. The constructor's bitmask replaces name with an
 * empty string for bit 1 and money for bit 2.
 */
package app.report.dto;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class NameMoneyItem extends ListItem {
    @SerializedName("name")
    public String name;
    @SerializedName("money")
    public String money;

    // Set bits in defaults replace the matching argument with its default value
    public NameMoneyItem(String name, String money, int defaults) {
        super(0, 1);
        if ((defaults & 1) != 0) {
            // The parameter is reassigned before it is stored, so the field gets an empty string
            // even when null was passed.
            name = "";
        }
        if ((defaults & 2) != 0) {
            money = "";
        }
        this.name = name;
        this.money = money;
    }

    public NameMoneyItem() {
        // Mask 3 sets both bits, so a default item starts with two empty strings, never nulls.
        this(null, null, 3);
    }

    public final void setMoney(String money) {
        this.money = money;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
