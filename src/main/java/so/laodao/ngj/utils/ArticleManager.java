package so.laodao.ngj.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the open article screens that an article was created or changed, so they reload.
 */
public class ArticleManager {
    private static ArticleManager instance;

    private final List<ArticleListener> listeners = new ArrayList<>();

    public static synchronized ArticleManager getArtcleManager() {
        if (instance == null) {
            instance = new ArticleManager();
        }
        return instance;
    }

    public synchronized void register(ArticleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(ArticleListener listener) {
        listeners.remove(listener);
    }

    public synchronized void artclecreate(int articleId) {
        for (ArticleListener l : new ArrayList<>(listeners)) {
            l.onArtcleCreate(articleId);
        }
    }

    public synchronized void artcleChange(int articleId) {
        for (ArticleListener l : new ArrayList<>(listeners)) {
            l.onArtcleChange(articleId);
        }
    }
}
