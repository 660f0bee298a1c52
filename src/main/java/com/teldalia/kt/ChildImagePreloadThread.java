/*
 * Background pass over the pager's child list that refills the shared bitmap cache and requests
 * area data the local store lacks. For each child it decodes the image at the stored path into the
 * cache keyed by IMEI, or prepares the photo directory and starts a download when decoding gives
 * nothing. It then sends an area request over the socket client only when the store reports the
 * saved area ID and time as not current.
 */
package com.teldalia.kt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

class ChildImagePreloadThread extends Thread {
    final ActivityPager pager;

    ChildImagePreloadThread(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // The cache is emptied first, so children no longer in the list leave no stale bitmaps.
        ActivityPager.bitmapCache.clear();
        for (Child child : ActivityPager.childList) {
            { // load cached child photo
                String url = child.getImageUrl();
                if (null != url && !"".equals(url)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(url);
                    if (null != bitmap) {
                        ActivityPager.bitmapCache.put(child.getImei(), bitmap);
                    } else {
                        ActivityPager.prepareChildPhotoDir(url);
                        ActivityPager.downloadChildPhoto(child, pager);
                    }
                }
            }

            { // download family area
                String currentLocation = child.getFamlyAreaID();
                long locationTime = child.getFamlyAreaIDTime();
                // An empty area ID or a zero time skips the area step for that child; continue
                // moves on to the next child.
                if ("".equals(currentLocation) || locationTime == 0) {
                    continue;
                }
                if (!LoveAroundDataStore.getInstance(pager).isAreaCurrent(
                        child.getFamlyAreaID(), child.getFamlyAreaIDTime())) {
                    Logger.debug("ActivityPager", "addGetAlertAreaRsp");
                    SocketClient.sendPair(AppUtil.currentMillisTime(), child.getId());
                } else {
                    Logger.info("tag", "不用下载数据");
                }
            }
        }
    }
}
