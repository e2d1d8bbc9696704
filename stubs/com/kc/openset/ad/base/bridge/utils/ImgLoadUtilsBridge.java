// Stand-in for the ad host's image loader: fetches nothing, it tags the view with the image's url.
package com.kc.openset.ad.base.bridge.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImgLoadUtilsBridge {
    public static void loadImage(Context context, String url, ImageView imageView) {
        imageView.setTag(url);
    }
}
