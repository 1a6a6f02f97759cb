/*
 * Reuses the six platform progress views of ViewSocialTasksBinding for the bars layout by
 * forwarding facebook, media, survey, twitter, whatsapp and youtube unchanged, so either binding
 * can be handled as a ViewSocialTasksBinding.
 */
package com.talderio.databinding;

import android.view.View;
import com.talderio.customviews.IpacSocialTaskProgress;

/**
 * Base for the binding of R.layout.dialy_progress_bars: the six platform progress views, the same ones
 * ViewSocialTasksBinding holds for daily_tabular_bars.
 */
public abstract class DialyProgressBarsBinding extends ViewSocialTasksBinding {
    protected DialyProgressBarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IpacSocialTaskProgress facebook, IpacSocialTaskProgress media, IpacSocialTaskProgress survey,
        IpacSocialTaskProgress twitter, IpacSocialTaskProgress whatsapp, IpacSocialTaskProgress youtube) {
        super(_bindingComponent, _root, _localFieldCount, facebook, media, survey, twitter, whatsapp, youtube);
    }
}
