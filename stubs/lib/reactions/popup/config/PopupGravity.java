// Stands in for the unserved reactions popup library (the app names it lib.reactions.popup and, obfuscated,
// j.g.a.a): a row of reaction icons that pops up over the touched view; picking one reports its index.
package lib.reactions.popup.config;

public enum PopupGravity {
    /** Centred over the touched view. */
    DEFAULT,
    /** Left edge lined up with the touched view's left edge. */
    PARENT_LEFT
}
