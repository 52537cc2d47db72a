package so.laodao.ngj.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a screen with the extras the screens read: an int under "ID", a String under "str", a
 * mode under "OPT" and a user id under "UserID".
 */
public class ActivityLauncher {

    public static void start(Context context, Class<?> cls) {
        launch(context, new Intent(context, cls));
    }

    public static void start(Context context, Class<?> cls, int id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("ID", id);
        launch(context, intent);
    }

    public static void start(Context context, Class<?> cls, String str) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("str", str);
        launch(context, intent);
    }

    public static void start(Context context, Class<?> cls, String str, int id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("str", str);
        intent.putExtra("ID", id);
        launch(context, intent);
    }

    /**
     * The bundle's entries (e.g. "detail") are added beside the "ID" extra.
     */
    public static void start(Context context, Class<?> cls, int id, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("ID", id);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        launch(context, intent);
    }

    public static void startByOpt(Context context, Class<?> cls, int opt) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("OPT", opt);
        launch(context, intent);
    }

    public static void startByOpt(Context context, Class<?> cls, int userId, int opt) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("UserID", userId);
        intent.putExtra("OPT", opt);
        launch(context, intent);
    }

    public static void startByOpt(Context context, Class<?> cls, int opt, String str) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("OPT", opt);
        intent.putExtra("str", str);
        launch(context, intent);
    }

    // A context that is not an Activity (e.g. the application) needs a new task.
    private static void launch(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
