/*
 * A single instance is created lazily and returned by the synchronized getInstance. It holds four
 * public flags that callers read and write directly; all start false.
 */
package com.talderio.models;

/**
 * Onboarding-bonus flags of this session, set from the task, dashboard and news replies as they
 * arrive. Kept in memory only.
 */
public class BonusRewardsData {

    private static BonusRewardsData instance;

    public boolean isFirstTaskDone;
    public boolean isFormFilled;
    public boolean isProofUpdate;
    public boolean isReimbursementUpdated;

    public static synchronized BonusRewardsData getInstance() {
        if (instance == null) {
            instance = new BonusRewardsData();
        }
        return instance;
    }
}
