// Stands in for gtomato's LinearViewTransformer (carouselview library, served by no registry here): items
// side by side, the centred one full size and its neighbours slightly smaller and fainter.
package com.gtomato.android.ui.transformer;

import android.view.View;

import com.gtomato.android.ui.widget.CarouselView;

public class LinearViewTransformer implements CarouselView.ViewTransformer {

    @Override
    public void transform(View view, float position) {
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * away;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1f - 0.3f * away);
    }
}
