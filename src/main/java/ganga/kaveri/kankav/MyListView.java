package ganga.kaveri.kankav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * A list that a Dynamics moves on after a fling, and that draws its rows turned about their
 * horizontal axis and shaded, both more the further a row is from the list's middle.
 */
public class MyListView extends ListView
{
    private static final float MAX_ROTATION = 30f;
    private static final int MAX_SHADE = 160;
    private static final float CAMERA_DISTANCE = 576f;

    private Dynamics mDynamics;
    private VelocityTracker mVelocityTracker;
    private int mRowPitch;
    private boolean mRotationEnabled = true;
    private boolean mLightEnabled = true;
    private final Matrix mMatrix = new Matrix();
    // The turn's matrix values; drawChild sets the two that change with the angle.
    private final float[] mTurn = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    private final Paint mShade = new Paint();

    // Steps the dynamics once a frame and shows the list at its position until it is at rest.
    private final Runnable mAnimator = new Runnable() {
        @Override
        public void run() {
            mDynamics.update(AnimationUtils.currentAnimationTimeMillis());
            int offset = Math.max(0, (int) mDynamics.getPosition());
            setSelectionFromTop(offset / mRowPitch, -(offset % mRowPitch));
            if (!mDynamics.isAtRest()) postOnAnimation(this);
        }
    };

    public MyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mShade.setColor(Color.BLACK);
    }

    public void setDynamics(Dynamics dynamics)
    {
        mDynamics = dynamics;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAnimator);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mVelocityTracker.computeCurrentVelocity(1000);
            float velocity = -mVelocityTracker.getYVelocity();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
            View first = getChildAt(0);
            if (mDynamics != null && first != null
                    && Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                // The offset and limits count rows of equal height, as both lists have.
                mRowPitch = first.getHeight() + getDividerHeight();
                mDynamics.setState(getFirstVisiblePosition() * mRowPitch - first.getTop(), velocity,
                        AnimationUtils.currentAnimationTimeMillis());
                mDynamics.setLimits(0, Math.max(0, getCount() * mRowPitch - getHeight()));
                postOnAnimation(mAnimator);
                // The list's own fling and click give way to the dynamics.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime)
    {
        float middle = getHeight() / 2f;
        float centerY = child.getTop() + child.getHeight() / 2f;
        // -1 at the list's top, 0 in its middle, 1 at its bottom
        float distance = Math.max(-1f, Math.min(1f, (centerY - middle) / middle));
        canvas.save();
        if (mRotationEnabled) {
            // The row turned about its horizontal axis through its centre, seen in perspective.
            double angle = Math.toRadians(distance * MAX_ROTATION);
            mTurn[Matrix.MSCALE_Y] = (float) Math.cos(angle);
            mTurn[Matrix.MPERSP_1] = (float) Math.sin(angle) / CAMERA_DISTANCE;
            mMatrix.setValues(mTurn);
            mMatrix.preTranslate(-getWidth() / 2f, -centerY);
            mMatrix.postTranslate(getWidth() / 2f, centerY);
            canvas.concat(mMatrix);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (mLightEnabled) {
            mShade.setAlpha((int) (Math.abs(distance) * MAX_SHADE));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), mShade);
        }
        canvas.restore();
        return more;
    }

    public void enableRotation(boolean enabled)
    {
        mRotationEnabled = enabled;
        invalidate();
    }

    public boolean isRotationEnabled()
    {
        return mRotationEnabled;
    }

    public void enableLight(boolean enabled)
    {
        mLightEnabled = enabled;
        invalidate();
    }

    public boolean isLightEnabled()
    {
        return mLightEnabled;
    }
}
