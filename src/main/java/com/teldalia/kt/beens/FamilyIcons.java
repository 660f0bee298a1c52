/*
 * Lists nine drawable resource ids in order, so an index from 0 to 8 picks the matching icon and
 * any other index throws.
 */
package com.teldalia.kt.beens;

import com.e1858.wuye.R;

public class FamilyIcons {

    public static int[] familyIconIds = {
            R.drawable.img_family_1, R.drawable.img_family_2, R.drawable.img_family_3,
            R.drawable.img_family_4, R.drawable.img_family_5, R.drawable.img_family_6,
            R.drawable.img_family_7, R.drawable.img_family_8, R.drawable.img_family_9
    };
}
