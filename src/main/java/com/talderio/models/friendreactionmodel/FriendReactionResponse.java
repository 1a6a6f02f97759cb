/*
 * Jackson envelope for one page of reactions, holding the status code, message, the NEXT cursor
 * and the reacting users; RESULT here resolves to friendreactionmodel.RESULT in the same package.
 */
package com.talderio.models.friendreactionmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of news/getPeerGroup: one page of the users who reacted to a news item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FriendReactionResponse {

    @JsonProperty("CODE")
    private int cODE;

    @JsonProperty("MESSAGE")
    private String message;

    /**
     * Page cursor kept as text; null when the key is absent.
     */
    @JsonProperty("NEXT")
    private String nEXT;

    @JsonProperty("RESULT")
    private List<RESULT> rESULT;

    public int getcODE() {
        return cODE;
    }

    public String getMessage() {
        return message;
    }

    public String getnEXT() {
        return nEXT;
    }

    public List<RESULT> getrESULT() {
        return rESULT;
    }
}
