// Stands in for the unserved reactions popup library (the app names it lib.reactions.popup and, obfuscated,
// j.g.a.a): a row of reaction icons that pops up over the touched view; picking one reports its index.
package lib.reactions.popup.config;

/** What the popup shows, made by ReactionPopupBuilder. */
public final class ReactionsConfig {

    final int[] reactions;
    final int reactionSize;
    final int horizontalMargin;
    final int verticalMargin;
    final PopupGravity popupGravity;
    final ReactionPopupBuilder.ReactionTextProvider reactionTexts;

    ReactionsConfig(int[] reactions, int reactionSize, int horizontalMargin, int verticalMargin,
                    PopupGravity popupGravity, ReactionPopupBuilder.ReactionTextProvider reactionTexts) {
        this.reactions = reactions;
        this.reactionSize = reactionSize;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.popupGravity = popupGravity;
        this.reactionTexts = reactionTexts;
    }

    public int[] getReactions() {
        return reactions.clone();
    }

    public int getReactionSize() {
        return reactionSize;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public PopupGravity getPopupGravity() {
        return popupGravity;
    }

    /** The label of the reaction at this index, or null. */
    public CharSequence getReactionText(int position) {
        return reactionTexts == null ? null : reactionTexts.getText(position);
    }
}
