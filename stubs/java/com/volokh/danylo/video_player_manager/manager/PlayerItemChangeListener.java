// Stand-in for VideoPlayerManager (com.volokh.danylo.video_player_manager), which the registry does
// not serve. The project only creates a manager and hands it to its adapters, which play videos with
// their own player, so the manager plays nothing itself.
package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

public interface PlayerItemChangeListener {
    void onPlayerItemChanged(MetaData currentItemMetaData);
}
