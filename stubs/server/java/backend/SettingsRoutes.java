/*
 * Part of the in-process stand-in for the app's backend (see Server): app maintenance:
 * the update check (sys_version new) and the identity labels (sys_version label, read by
 * QuestionDetailsActivity & co. as {"code":200,"datas":["..", ..]}). Feedback goes through
 * bbs_Card add (CardRoutes); logout is in AccountRoutes.
 */
package backend;

final class SettingsRoutes {
    static final String VERSION = "/ASHX/sys/sys_version.ashx";

    private SettingsRoutes() {
    }

    static void register(Server s) {
        // datas is the seed's "version" object, the newest build: MainActivity reads VersionCode,
        // IsForce (pref "isForse"), Content and Url.
        s.route(VERSION, "new", r -> Reply.ok(r.store().data.getJSONObject("version")));
        s.route(VERSION, "label", r -> Reply.ok(r.store().data.getJSONArray("labels")));
    }
}
