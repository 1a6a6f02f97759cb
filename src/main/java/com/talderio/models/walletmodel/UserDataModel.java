/*
 * Merges the two reply objects into one flat holder for the wallet header. setData copies the
 * strings out of USERINFO and WALLETDETAIL, and the getters return those copies. stepSize measures
 * the four amounts to choose a text size.
 */
package com.talderio.models.walletmodel;

/**
 * The wallet header: total points, the totals by kind and their update dates. stepSize() picks
 * the text size of the amounts: 1 for short numbers (largest text), 2 for longer, 3 for the longest.
 */
public class UserDataModel {

    private String totalPoints;
    private String reward;
    private String bonus;
    private String expense;
    private String updatedDate;
    private String updatedExpenseDate;
    private String defaultOption;

    public UserDataModel() {
    }

    public UserDataModel(USERINFO userInfo, WALLETDETAIL walletDetail) {
        setData(userInfo, walletDetail);
    }

    public void setData(USERINFO userInfo, WALLETDETAIL walletDetail) {
        // Each source is copied only when it is present, so passing null keeps the values from an
        // earlier setData instead of clearing them.
        if (userInfo != null) {
            totalPoints = userInfo.getTotalPoint();
            updatedDate = userInfo.getUpdatedDate();
            defaultOption = userInfo.getDefaultOption();
        }
        if (walletDetail != null) {
            reward = walletDetail.getReward();
            bonus = walletDetail.getBonus();
            expense = walletDetail.getExpense();
            updatedExpenseDate = walletDetail.getUpdatedExpenseDate();
        }
    }

    public void setDefaultOption(String defaultOption) {
        this.defaultOption = defaultOption;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getReward() {
        return reward;
    }

    public String getBonus() {
        return bonus;
    }

    public String getExpense() {
        return expense;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedExpenseDate() {
        return updatedExpenseDate;
    }

    public int stepSize() {
        int longest = 0;
        for (String amount : new String[]{totalPoints, reward, bonus, expense}) {
            if (amount != null) {
                longest = Math.max(longest, amount.length());
            }
        }
        // Lengths count characters, not value. With "1200", "35" and "980" the longest is 4,
        // giving 1. "250000" gives 2, and "1,50,000" (8 characters) gives 3. All four null leaves
        // longest at 0, which also gives 1.
        return longest <= 4 ? 1 : longest <= 6 ? 2 : 3;
    }
}
