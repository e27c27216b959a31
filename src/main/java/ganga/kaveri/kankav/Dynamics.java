package ganga.kaveri.kankav;

/**
 * A position and a velocity (per second) that move on in steps, between a lowest and a highest
 * position. Subclasses give the step in onUpdate.
 */
public abstract class Dynamics
{
    private static final float AT_REST_VELOCITY = 1f;
    private static final float AT_REST_DISTANCE = 0.5f;

    protected float mPosition;
    protected float mVelocity;
    private float mMinPosition;
    private float mMaxPosition;
    private long mLastTime;

    public void setState(float position, float velocity, long now)
    {
        mPosition = position;
        mVelocity = velocity;
        mLastTime = now;
    }

    public void setLimits(float minPosition, float maxPosition)
    {
        mMinPosition = minPosition;
        mMaxPosition = maxPosition;
    }

    public void update(long now)
    {
        onUpdate((int) (now - mLastTime));
        mLastTime = now;
    }

    public float getPosition()
    {
        return mPosition;
    }

    public boolean isAtRest()
    {
        return Math.abs(mVelocity) < AT_REST_VELOCITY && Math.abs(getDistanceToLimit()) < AT_REST_DISTANCE;
    }

    /** The signed distance that brings the position back within the limits; 0 inside them. */
    protected float getDistanceToLimit()
    {
        if (mPosition > mMaxPosition) return mMaxPosition - mPosition;
        if (mPosition < mMinPosition) return mMinPosition - mPosition;
        return 0;
    }

    abstract protected void onUpdate(int dt);
}
