/*
 * Defines four int constants under a source-retained annotation, plus a helper that maps any value
 * outside OVER, ALWAYS and NEVER to UNDER.
 */
package com.talderio.customviews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode {
    int UNDER  = 0;
    int OVER   = 1;
    int ALWAYS = 2;
    int NEVER  = 3;

    class ModeNormalizer {

        public static @AutoResetMode int normalize(@AutoResetMode final int mode) {
            switch (mode) {
                case OVER:
                    return OVER;
                case ALWAYS:
                    return ALWAYS;
                case NEVER:
                    return NEVER;
                // Unknown values such as 7 or -1 fall back to UNDER.
                default:
                    return UNDER;
            }
        }
    }
}
