package so.laodao.ngj.fragments;

import android.app.Fragment;

/**
 * This is the framework Fragment, not the support one, so getSupportFragmentManager cannot host
 * it.
 */
public class PlaceholderFragment extends Fragment {
}
