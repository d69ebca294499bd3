// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served here:
// a pull-to-refresh layout. Its ClassicsHeader child sits above the content; pulling the content down
// past the header's height (or autoRefresh()) starts a refresh and calls the OnRefreshListener;
// finishRefresh ends it and closes the header.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * In this stub only a ClassicsHeader child serves as the header, and there is no footer or pull-up
 * load-more; SmartRefreshLayout accepts any RefreshHeader and supports loading more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** content moves half the finger's way */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;
    /** how long the finished header stays open to show the result */
    private static final int FINISH_SHOW_MS = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    private ValueAnimator mAnimator;
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;

    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            animateSpinner(0);
            setState(RefreshState.None);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState == RefreshState.Refreshing) {
            return false;
        }
        mHandler.removeCallbacks(mCloseHeader);
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            ClassicsHeader header = findHeader();
            if (header != null) {
                header.onFinish(success);
            }
            // This stub closes the header after a fixed 500 ms whatever the header's onFinish
            // does; SmartRefreshLayout waits for the duration that the header's onFinish returns.
            mHandler.postDelayed(mCloseHeader, FINISH_SHOW_MS);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(success);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        ClassicsHeader header = findHeader();
        if (header != null) {
            header.onStateChanged(state);
        }
    }

    private ClassicsHeader findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                return (ClassicsHeader) getChildAt(i);
            }
        }
        return null;
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        ClassicsHeader header = findHeader();
        if (header == null) {
            return 0;
        }
        return header.getHeight() > 0 ? header.getHeight() : header.getMinimumHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the header keeps its own height (wrap_content unless given in dp), not the layout's
        ClassicsHeader header = findHeader();
        if (header != null) {
            int height = header.getLayoutParams().height;
            header.measure(MeasureSpec.makeMeasureSpec(header.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the header goes above the visible area; moving the spinner brings it in
        ClassicsHeader header = findHeader();
        if (header != null) {
            int h = header.getMeasuredHeight();
            header.layout(header.getLeft(), -h, header.getRight(), 0);
        }
        moveSpinner(mSpinner);
    }

    private void moveSpinner(int spinner) {
        mSpinner = Math.max(0, spinner);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * This stub judges whether the content is at its top only by the first non-header child's
     * canScrollVertically(-1); SmartRefreshLayout also handles nested scrolling children.
     */
    private boolean canStartDrag(float dy) {
        View content = findContent();
        return dy > mTouchSlop && mState == RefreshState.None
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && canStartDrag(dy)) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveSpinner((int) (dy * DRAG_RATE));
                    setState(mSpinner >= headerHeight() ? RefreshState.ReleaseToRefresh
                            : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
