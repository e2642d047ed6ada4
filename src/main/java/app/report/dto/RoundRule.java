/*
 * A rounding setting made of two codes, type and rule type, both boxed so JSON can leave them
 * null.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

public final class RoundRule {

    @SerializedName("Type")
    public Integer type;

    @SerializedName("RoundRuleType")
    public Integer roundRuleType;

    public RoundRule() {
        // The default has a null type but a rule type of 0.
        this(null, 0);
    }

    public RoundRule(Integer type, Integer roundRuleType) {
        this.type = type;
        this.roundRuleType = roundRuleType;
    }
}
