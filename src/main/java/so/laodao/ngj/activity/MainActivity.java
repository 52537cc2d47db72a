/*
 * Hosts the four main tabs and ties app-wide signals to them. onCreate registers for EventBus and
 * for two broadcasts (login and connectivity), picks up tab fragments restored under their
 * class-name tags, checks the home tab and asks the server for a newer version. showTab keeps
 * every created fragment alive: it hides the others and adds a fragment only on its first visit.
 * EventBus events and the login broadcast refresh the profile tab, open another user's profile, or
 * finish this instance when a new one replaces it. onDestroy undoes the three registrations.
 */
package so.laodao.ngj.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.ngj.find.ExploreFragment;
import so.laodao.ngj.fragments.MeFragment;
import so.laodao.ngj.home.fragment.NewHomeFragment;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.manager.update.AppUpdater;
import so.laodao.ngj.tribe.fragment.TribeHomeFragment;
import so.laodao.ngj.utils.AppUtil;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * 主页面: the tabs 首页 / 部落 / 工具 / 我的. The "login" extra is true after a login or a profile
 * refresh, false for a guest and absent after a network error at start.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The order must match the radio buttons in rg_main_tab, because showTab turns the checked
     * button's child index into an index here.
     */
    private static final Class<?>[] TABS = {NewHomeFragment.class, TribeHomeFragment.class,
            ExploreFragment.class, MeFragment.class};
    /**
     * Index of MeFragment in TABS; it must follow any change to the order.
     */
    private static final int TAB_ME = 3;

    /**
     * A slot stays null until its tab is first shown or a restored fragment is found; showTab and
     * refreshUser skip null slots.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    /**
     * -1 means no tab has been shown yet, so the first check always reaches showTab.
     */
    private int current = -1;

    /**
     * "login" is sent when the login or register screens close: the user may have changed.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshUser();
        }
    };

    /**
     * A connection that comes back makes the home tab load its channels again (MessageEvent 40).
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky connectivity broadcast arrives right at registration; skipping it avoids
            // a channel reload at every start.
            if (isInitialStickyBroadcast()) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Only a live connection posts the event; a disconnect does nothing.
            if (info != null && info.isConnected()) {
                EventBus.getDefault().post(new MessageEvent(40));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered before any login or profile event can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // An absent or false extra skips this, so guests and the start after a network error add
        // no parameters.
        if (getIntent().getBooleanExtra("login", false)) {
            addSessionParams();
        }
        registerReceiver(loginReceiver, new IntentFilter("login"));
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TABS.length; i++) {
            // After recreation the fragment manager has already restored the tabs; taking them up
            // by tag keeps showTab from adding duplicates.
            fragments[i] = manager.findFragmentByTag(TABS[i].getName());
        }
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_main_tab);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild turns the checked id into a position; an id not found among the
                // children gives -1, which showTab ignores.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // a recreated screen gets its last tab back when the checked button is restored
        tabs.check(R.id.rb_home);
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(loginReceiver);
        unregisterReceiver(networkReceiver);
    }

    private void showTab(int index) {
        // Checking the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (index == current || index < 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // Fragment.instantiate needs each tab class to have a public no-argument constructor.
            fragments[index] = Fragment.instantiate(this, TABS[index].getName());
            // The class name doubles as the tag that onCreate looks for after recreation.
            transaction.add(R.id.main_content, fragments[index], TABS[index].getName());
        } else {
            transaction.show(fragments[index]);
        }
        // commit applies the transaction later on the main thread, but the array already holds the
        // new instance, so a quick second switch finds it.
        transaction.commit();
        current = index;
    }

    /**
     * LoginActivity gives OkGo the key and device only after a password login; a registration
     * comes here without them.
     */
    private void addSessionParams() {
        String key = PrefUtils.getStringPref(this, "key", "");
        // Both parameters are added only when a key is saved, as NgjApplication does when it
        // restores a login.
        if (!key.isEmpty()) {
            OkGo.getInstance().addCommonParams(new HttpParams("key", key));
            OkGo.getInstance().addCommonParams(new HttpParams("device",
                    PrefUtils.getStringPref(this, "InstallationId", "")));
        }
    }

    private void refreshUser() {
        // Does nothing until the profile tab has been shown, since its fragment is created on the
        // first visit.
        if (fragments[TAB_ME] != null) {
            ((MeFragment) fragments[TAB_ME]).showUser();
        }
    }

    /**
     * Asks for the newest build; a newer one is offered by AppUpdater, which reads "isForse".
     */
    private void checkVersion() {
        // Sends the version name, the platform, the saved key, the OS release and the device
        // model; only a code of 200 with a newer VersionCode leads anywhere.
        new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") != 200) {
                        return;
                    }
                    JSONObject version = json.getJSONObject("datas");
                    int versionCode = version.optInt("VersionCode");
                    // isFinishing keeps the update prompt off a screen that is closing, for
                    // example one that a login has replaced.
                    if (versionCode > AppUtil.getVersionCode(MainActivity.this) && !isFinishing()) {
                        // IsForce 1 stores true; any other value, or a missing field, stores
                        // false.
                        PrefUtils.savePref(MainActivity.this, "isForse", version.optInt("IsForce") == 1);
                        new AppUpdater(MainActivity.this).checkUpdateInfo(versionCode,
                                version.optString("Content"), version.optString("Url"));
                    }
                } catch (Exception e) {
                    // Any parse or update error is only logged, and the app keeps running on its
                    // current version.
                    e.printStackTrace();
                }
            }

            // A failed version check is ignored.
            @Override
            public void onError(VolleyError error) {
            }
        }).getVersionFromNet(AppUtil.getVersionName(this), "android",
                PrefUtils.getStringPref(this, "key", ""), Build.VERSION.RELEASE, Build.MODEL);
    }

    /**
     * Delivered on the main thread, because finish and fragment access need it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedItem item) {
        switch (item.getType()) {
            case 6:
                // Posted right after a login or registration started a new MainActivity with
                // login=true: that one takes this one's place.
                finish();
                break;
            // Types 71 and 72 both redraw the profile tab.
            case 71:
            case 72:
                refreshUser();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getType()) {
            case 2:
                // a user's avatar in the tribe screens: open that user's profile
                Intent intent = new Intent(this, OtherInfoActivity.class);
                // The first payload item must be an Integer user id for this cast.
                intent.putExtra("ID", (int) event.getObject()[0]);
                startActivity(intent);
                break;
            // Type 39 refreshes the profile tab, as the login broadcast does.
            case 39:
                refreshUser();
                break;
        }
    }
}
