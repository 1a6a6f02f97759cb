/*
 * Jackson fills the WALLETDETAIL object of the level reply into four Strings, and absent keys
 * leave null. The amounts stay unparsed. UserDataModel copies them and uses their text length to
 * size the header figures.
 */
package com.talderio.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Totals of the wallet by kind, and the date of the last expense update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WALLETDETAIL {

    @JsonProperty("reward")
    private String reward;

    @JsonProperty("bonus")
    private String bonus;

    @JsonProperty("expense")
    private String expense;

    @JsonProperty("updated_expense_date")
    private String updatedExpenseDate;

    public String getReward() {
        return reward;
    }

    public String getBonus() {
        return bonus;
    }

    public String getExpense() {
        return expense;
    }

    public String getUpdatedExpenseDate() {
        return updatedExpenseDate;
    }
}
