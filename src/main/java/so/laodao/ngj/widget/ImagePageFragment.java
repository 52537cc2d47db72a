package so.laodao.ngj.widget;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import so.laodao.ngj.R;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览页面
 */
public class ImagePageFragment extends Fragment {

    private String imageUrl;
    private PhotoView photoView;
    private ProgressBar loadingBar;
    private PhotoViewAttacher photoAttacher;

    /**
     * The URL is kept in the arguments bundle under "url", so it survives when the fragment is
     * recreated.
     */
    public static ImagePageFragment newInstance(String imageUrl) {
        final ImagePageFragment fragment = new ImagePageFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, imageUrl stays null.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        photoView = (PhotoView) v.findViewById(R.id.image);
        loadingBar = (ProgressBar) v.findViewById(R.id.loading);
        // A tap on the view or on the photo finishes the host activity. The attacher handles taps
        // on the image itself, so both listeners are needed.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getActivity().finish();
            }
        });
        photoAttacher = new PhotoViewAttacher(photoView);
        photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(final View view, final float x, final float y) {
                getActivity().finish();
            }

        });
        return v;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only once the activity exists, after onCreateView has created photoView
        // and loadingBar.
        Glide.with(this).load(Uri.parse(imageUrl))
                .listener(new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onException(final Exception e, final Uri model, final Target<GlideDrawable> target, final boolean isFirstResource) {
                        try {
                            e.printStackTrace();
                        } catch (final Exception e1) {
                            e1.printStackTrace();
                        }
                        // On failure the progress bar stays visible. Returning false lets Glide
                        // apply its own error handling to the target.
                        Toast.makeText(getActivity(), "网络延迟，请稍等", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GlideDrawable resource, final Uri model, final Target<GlideDrawable> target, final boolean isFromMemoryCache,
                                                   final boolean isFirstResource) {
                        loadingBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into photoView.
                        return false;
                    }
                }).into(photoView);
    }
}
