/*
 * Runs once per process before any screen. It initializes the ActiveAndroid tables and two image
 * libraries and makes sure a lasting installation id exists. When a saved key is present, it
 * restores the session's common request parameters. The id is also copied into the PrefUtils
 * store, so later code reads it from the same prefs as the key.
 */
package so.laodao.ngj;

import android.app.Application;
import android.content.SharedPreferences;

import com.activeandroid.ActiveAndroid;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.UUID;

import so.laodao.ngj.utils.PrefUtils;

/**
 * Starts what the screens expect to be ready: the local tables, Fresco for SimpleDraweeView and
 * Universal-Image-Loader. It also keeps the installation id and, for a login restored from the
 * prefs, the OkGo parameters that LoginActivity adds after an interactive login.
 */
public class NgjApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        Fresco.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The id is made once and kept in the "setting" file, which logout leaves in place.
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        String installationId = setting.getString("InstallationId", "");
        if (installationId.isEmpty()) {
            installationId = UUID.randomUUID().toString();
            // apply writes to disk in the background; the value already in memory is used at once,
            // so nothing waits for the write.
            setting.edit().putString("InstallationId", installationId).apply();
        }
        // Copied on every start, so the PrefUtils store gets the id back whenever its entry has
        // been removed.
        PrefUtils.savePref(this, "InstallationId", installationId);
        String key = PrefUtils.getStringPref(this, "key", "");
        // Only a non-empty saved key counts as a restored login; guests get neither a key nor a
        // device parameter.
        if (!key.isEmpty()) {
            OkGo.getInstance().addCommonParams(new HttpParams("key", key));
            OkGo.getInstance().addCommonParams(new HttpParams("device", installationId));
        }
    }
}
