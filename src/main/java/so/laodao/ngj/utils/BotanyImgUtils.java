/*
 * Rewrites each BotanyImg's path in place in the given list, removing a fixed image-host prefix
 * and a fixed resize suffix so that only the relative part remains.
 */
package so.laodao.ngj.utils;

import android.support.annotation.NonNull;

import java.util.List;

import so.laodao.ngj.db.BotanyImg;

public class BotanyImgUtils {

    @NonNull
    public static void initImgeString(List<BotanyImg> BotanyImgsList) {//处理图片路径，去掉前缀
        if (BotanyImgsList.size() >= 0) {
            for (int j = 0; j < BotanyImgsList.size(); j++) {
                BotanyImg img = BotanyImgsList.get(j);
                img.setImgPath(img.getImgPath().replace("http://img.example/","").replace("@1000w_750h_1e_1c",""));
            }
        }
    }
}
