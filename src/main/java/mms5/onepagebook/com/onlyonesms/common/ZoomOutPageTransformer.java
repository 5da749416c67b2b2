package mms5.onepagebook.com.onlyonesms.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades pages as they leave the centre of a ViewPager. Position 0 is the centred page,
 * and -1 or 1 is one full page to the left or right.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    /**
     * Scale bottoms out at |position| >= 0.15, and alpha then follows scale linearly. For example,
     * position 0.1 gives scale 0.9 and alpha 0.5 + 0.05/0.15*0.5, about 0.67.
     */
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
    
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
    
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // The margins are the space freed by shrinking. At scale 0.85 on a 1000px-tall page,
            // vertMargin is 75px.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Shift the shrunk page back toward the centre so neighbours sit closer. The sign
            // flips with the side.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
    
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
    
            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
