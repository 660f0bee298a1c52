/*
 * Moves the pager's intro guide on by one page per click.
 */
package com.teldalia.kt;

import android.view.View;
import android.widget.FrameLayout;

import com.teldalia.kt.utils.AppUtil;

class PagerNextClickListener implements View.OnClickListener {
    final ActivityPager pager;

    PagerNextClickListener(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        pager.pageIndex++;

        int languageIndex = AppUtil.getLanguageIndex(pager);

        // Past page 8 the guide is marked as shown, an update check starts, and the intro views
        // and layouts are released; a click on page 8 raises the index to 9 and ends the guide.
        if (pager.pageIndex > 8) {
            ActivityPager.saveGuideShown(pager, true);
            ActivityPager.startUpdateCheck(pager, true);
            if (null != pager.introView) {
                ActivityPager.introParent.removeView(pager.introView);
            }
            if (null != pager.introBackground) {
                ActivityPager.introParent.removeView(pager.introBackground);
            }
            ActivityPager.introParent = null;
            pager.introPageLayouts = null;
        } else {
            if (null != pager.introView) {
                ActivityPager.introParent.removeView(pager.introView);
            }
            // A new page is inflated only for language index 1; for any other index the view just
            // removed is added back.
            if(languageIndex == 1) {
                pager.introView = (FrameLayout) pager.getLayoutInflater()
                        .inflate(pager.introPageLayouts[pager.pageIndex], null);
            }
            pager.introView.setOnClickListener(pager.introClickListener);
            ActivityPager.introParent.addView(pager.introView);
        }
    }
}
