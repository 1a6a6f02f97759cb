/*
 * Jackson reads reward_day as a number into a primitive int, so a missing key gives 0, which lies
 * outside the 1 to 3 run.
 */
package com.talderio.models.rewards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The daily reward: which day of the run (1 to 3) the user has reached.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("reward_day")
    private int rewardDay;

    public int getRewardDay() {
        return rewardDay;
    }
}
