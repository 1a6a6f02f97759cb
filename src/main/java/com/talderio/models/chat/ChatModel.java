/*
 * Holds a title, a list of options and display flags for a chat item built in code; unlike
 * ChatEntity it has no Gson annotations and does not implement Serializable.
 */
package com.talderio.models.chat;

import java.util.List;

public class ChatModel {
    private List<String> options;
    private String title;
    /**
     * Starts at 1 unless setType is called; enabled starts false and shouldAnimate true.
     */
    private int type = 1;
    private boolean enabled;

    private boolean shouldAnimate = true;

    public List<String> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShouldAnimate() {
        return shouldAnimate;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
