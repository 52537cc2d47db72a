/*
 * Part of the in-process stand-in for the app's backend (see Server): the one place where every
 * area's routes are registered. Add a line for a new XxxRoutes file.
 */
package backend;

final class Routes {
    private Routes() {
    }

    static void registerAll(Server s) {
        AccountRoutes.register(s);
        SettingsRoutes.register(s);
        CardRoutes.register(s);
        CommunityRoutes.register(s);
        SocialRoutes.register(s);
        HomeRoutes.register(s);
        TribeRoutes.register(s);
        WalletRoutes.register(s);
        ToolsRoutes.register(s);
    }
}
