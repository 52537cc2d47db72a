/*
 * Circular reveal animations on Lollipop and later, with plain visibility changes or plain
 * activity starts on older versions. show and hide grow or shrink a clip circle centred on the
 * view, sized to its diagonal so the whole view is covered. The activity-start variants put a
 * full-window image overlay on the decor view and reveal it from the tapped view's centre. Only
 * when that reveal ends do they start the target activity, then shrink the overlay away after a
 * delay and remove it. The short overloads fill in a null request code, null options and
 * ANIMATION_DURATION (618 ms).
 */
package so.laodao.ngj.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularRevealUtils {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public static final long ANIMATION_DURATION = 618;

    @SuppressLint("NewApi")
    public static void show(final View view, float startRadius, long animationDuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        int cx = (view.getLeft() + view.getRight()) / 2;
        int cy = (view.getTop() + view.getBottom()) / 2;
        int w = view.getWidth();
        int h = view.getHeight();
        // The end radius is the view's diagonal plus one, so the circle reaches every corner: a
        // 300 by 400 view gives 500 + 1 = 501.
        int endRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        // The view is made visible before the animator starts so that the growing clip is seen
        // rather than a hidden view.
        view.setVisibility(View.VISIBLE);
        animator.setDuration(animationDuration);
        animator.start();
    }

    @SuppressLint("NewApi")
    public static void hide(final View view, final float endRadius, long animationDuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int cx = (view.getLeft() + view.getRight()) / 2;
        int cy = (view.getTop() + view.getBottom()) / 2;
        int w = view.getWidth();
        int h = view.getHeight();
        // The starting radius is the full diagonal, so the shrink begins with the whole view
        // shown.
        int initRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, initRadius, endRadius);
        animator.setDuration(animationDuration);
        // The view is hidden only when the shrink ends; without this listener the whole view would
        // show again once the animation finishes.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    /**
     * A null requestCode means a plain startActivity; options are used only when a requestCode is
     * given and only on Lollipop and later, and the pre-Lollipop path starts the activity with no
     * animation.
     */
    @SuppressLint("NewApi")
    public static void startActivityForResult(final Activity activity, final Intent intent, final Integer requestCode, final Bundle options, final View view, int drawableID, long animationDuration) {
        final long duration = animationDuration;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return;
        }
        // getLocationInWindow gives window coordinates, which match the decor view that hosts the
        // overlay, so the circle is centred on the tapped view as seen on screen.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        final int cx = location[0] + view.getWidth() / 2;
        final int cy = location[1] + view.getHeight() / 2;
        final ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(drawableID);
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int w = decorView.getWidth();
        int h = decorView.getHeight();
        // The overlay is sized to the decor view's current width and height and stays on top of
        // the window until the closing animation removes it.
        decorView.addView(imageView, w, h);
        final int radius = (int) Math.sqrt(w * w + h * h) + 1;
        // The circle starts at radius 0 and ends at the decor view's diagonal plus one, so the
        // overlay covers the window before the next activity opens.
        Animator animator = ViewAnimationUtils.createCircularReveal(imageView, cx, cy, 0, radius);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The activity is started from the end listener, so the reveal always finishes
                // before the transition begins.
                if (requestCode == null) {
                    activity.startActivity(intent);
                } else {
                    if (options == null) {
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        activity.startActivityForResult(intent, requestCode, options);
                    }
                }
                // A fade transition replaces the default slide so that the new screen blends over
                // the overlay.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // After 1000 ms the overlay shrinks back from its full radius to 0 around the same
                // centre, and it is then taken off the decor view.
                view.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Animator animator = ViewAnimationUtils.createCircularReveal(imageView, cx, cy, radius, 0);
                        animator.setDuration(duration);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Any exception from removing the overlay is printed and not
                                // rethrown, so a failed removal does not crash inside the
                                // animation callback.
                                try {
                                    decorView.removeView(imageView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        animator.start();
                    }
                }, 1000);
            }
        });
        animator.start();
    }

    public static void startActivityForResult(Activity activity, Intent intent, Integer requestCode, View view, int drawableID) {
        startActivityForResult(activity, intent, requestCode, null, view, drawableID, ANIMATION_DURATION);
    }

    public static void startActivity(Activity activity, Intent intent, View view, int drawableID, long animationDuration) {
        startActivityForResult(activity, intent, null, null, view, drawableID, animationDuration);
    }

    public static void startActivity(Activity activity, Intent intent, View view, int drawableID) {
        startActivity(activity, intent, view, drawableID, ANIMATION_DURATION);
    }

    public static void startActivity(Activity activity, Class<?> activityClass, View view, int drawableID) {
        Intent intent = new Intent(activity, activityClass);
        startActivity(activity, intent, view, drawableID, ANIMATION_DURATION);
    }

    public static void show(View view) {
        show(view, 0, ANIMATION_DURATION);
    }

    public static void hide(View view) {
        hide(view, 0, ANIMATION_DURATION);
    }
}
