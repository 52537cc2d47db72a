// Stand-in for the image selector library (com.jaiky.imagespickers), which the registry does not
// serve: the loader the caller supplies for thumbnails. The stand-in picker is the system one, so it is
// never called.
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
