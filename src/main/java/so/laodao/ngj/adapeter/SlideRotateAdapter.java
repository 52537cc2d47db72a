package so.laodao.ngj.adapeter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Supplies the entrance animation for each list item. Every item starts 400 units lower and tilted
 * 15 degrees on the X axis, then settles back to 0 over 400 ms.
 */
public class SlideRotateAdapter extends com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter {

    private final float translation=400f;
    private final float rotation = 15f;
    private final long duration=400;

    public SlideRotateAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    protected long getAnimationDelayMillis() {
        // duration / 10 is 40 here, so the cap applies and this returns 30.
        return Math.min(30, duration / 10);
    }

    @Override
    protected long getAnimationDurationMillis() {
        return duration;
    }

    @Override
    public com.nineoldandroids.animation.Animator[] getAnimators(final ViewGroup parent, final View view) {
        return new com.nineoldandroids.animation.Animator[]{
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", translation, 0),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "rotationX", rotation, 0)
        };
    }
}
