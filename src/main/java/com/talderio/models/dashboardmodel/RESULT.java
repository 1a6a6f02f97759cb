/*
 * Jackson maps the snake_case keys of the dashboard body and ignores the rest. Ranks and totals
 * are text for the caller to show or parse, e.g. district_rank "3" of district_total "120". Any
 * missing list comes back null rather than empty.
 */
package com.talderio.models.dashboardmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The dashboard: the user's card and ranks, the daily task progress and the two leader lists.
 * levelId may be null (the caller then takes level 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("user_info")
    private UserInfo userInfo;

    @JsonProperty("state_rank")
    private String stateRank;

    @JsonProperty("state_total")
    private String stateTotal;

    @JsonProperty("district_rank")
    private String districtRank;

    @JsonProperty("district_total")
    private String districtTotal;

    @JsonProperty("level_id")
    private String levelId;

    /**
     * Kept as the text the server sends; no date parsing is done here.
     */
    @JsonProperty("joined_date")
    private String joinedDate;

    @JsonProperty("task")
    private List<Task> task;

    /**
     * Both leader lists use Topleader, so one row layout can serve either list.
     */
    @JsonProperty("topleaders")
    private List<Topleader> topleaders;

    @JsonProperty("district_topleaders")
    private List<Topleader> districtTopleaders;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getStateRank() {
        return stateRank;
    }

    public String getStateTotal() {
        return stateTotal;
    }

    public String getDistrictRank() {
        return districtRank;
    }

    public String getDistrictTotal() {
        return districtTotal;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public List<Task> getTask() {
        return task;
    }

    public List<Topleader> getTopleaders() {
        return topleaders;
    }

    public List<Topleader> getDistrictTopleaders() {
        return districtTopleaders;
    }
}
