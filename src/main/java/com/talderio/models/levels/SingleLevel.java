/*
 * Level model filled by Jackson, which reads the unlock flag as a JSON boolean rather than text.
 * The two name fields, tag, image, description and incentive are all strings that stay null when
 * absent; expanded is the only field changed after parsing.
 */
package com.talderio.models.levels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One level. Serializable because the list goes into a Bundle. expanded is screen state only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleLevel implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("name_tn")
    private String nameTn;

    @JsonProperty("level_tag_name")
    private String levelTagName;

    @JsonProperty("image")
    private String image;

    @JsonProperty("description")
    private String description;

    @JsonProperty("incentive")
    private String incentive;

    /**
     * Primitive boolean, so a missing key leaves it false, the same value as locked.
     */
    @JsonProperty("is_unlocked")
    private boolean isUnlocked;

    /**
     * Has no annotation and is not transient, so its value travels with the object when the level
     * list is serialized into a Bundle.
     */
    private boolean expanded;

    public String getName() {
        return name;
    }

    public String getNameTn() {
        return nameTn;
    }

    public String getLevelTagName() {
        return levelTagName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getIncentive() {
        return incentive;
    }

    public boolean getIsUnlocked() {
        return isUnlocked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
