// Stands in for the unserved reactions popup library (the app names it lib.reactions.popup and, obfuscated,
// j.g.a.a): a row of reaction icons that pops up over the touched view; picking one reports its index.
package lib.reactions.popup.config;

import android.content.Context;

public class ReactionPopupBuilder {

    /** The label shown for the reaction at an index. */
    public interface ReactionTextProvider {
        CharSequence getText(Integer position);
    }

    private int[] reactions = new int[0];
    private int reactionSize;
    private int horizontalMargin;
    private int verticalMargin;
    private PopupGravity popupGravity = PopupGravity.DEFAULT;
    private ReactionTextProvider reactionTexts;

    public ReactionPopupBuilder(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        reactionSize = Math.round(36 * density);
        horizontalMargin = Math.round(8 * density);
        verticalMargin = horizontalMargin;
    }

    /** Drawable resources, one icon per reaction, in index order. */
    public ReactionPopupBuilder setReactions(int[] reactions) {
        this.reactions = reactions.clone();
        return this;
    }

    public ReactionPopupBuilder setReactionSize(int reactionSize) {
        this.reactionSize = reactionSize;
        return this;
    }

    public ReactionPopupBuilder setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public ReactionPopupBuilder setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    public ReactionPopupBuilder setPopupGravity(PopupGravity popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public ReactionPopupBuilder setReactionTexts(ReactionTextProvider reactionTexts) {
        this.reactionTexts = reactionTexts;
        return this;
    }

    public ReactionsConfig build() {
        return new ReactionsConfig(reactions, reactionSize, horizontalMargin, verticalMargin, popupGravity, reactionTexts);
    }
}
