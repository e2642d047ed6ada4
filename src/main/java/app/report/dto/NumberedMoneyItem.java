/*
 * List item holding a number, a name and a money amount, all as strings. The constructor's bitmask
 * swaps chosen arguments for empty strings: bit 1 for number, bit 2 for name and bit 4 for money.
 */
package app.report.dto;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class NumberedMoneyItem extends ListItem {
    @SerializedName("number")
    public String number;
    @SerializedName("name")
    public String name;
    @SerializedName("money")
    public String money;

    // Set bits in defaults replace the matching argument with its default value
    public NumberedMoneyItem(String number, String name, String money, int defaults) {
        super(0, 1);
        if ((defaults & 1) != 0) {
            number = "";
        }
        if ((defaults & 2) != 0) {
            name = "";
        }
        if ((defaults & 4) != 0) {
            money = "";
        }
        this.number = number;
        this.name = name;
        this.money = money;
    }

    public final void setMoney(String money) {
        this.money = money;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public NumberedMoneyItem() {
        // Mask 7 sets all three bits, so a default item has three empty strings rather than nulls.
        // Mask 5, for example, would keep only the passed name.
        this(null, null, null, 7);
    }
}
