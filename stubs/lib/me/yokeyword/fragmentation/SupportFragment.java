// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportFragment): a Fragment that knows
// its SupportActivity (_mActivity), starts fragments on top of itself in its container (back
// returns), and is told when it becomes visible or hidden to the user.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;
    /** While startWithPop swaps fragments, the one briefly uncovered is not reported visible. */
    private static boolean swapping;
    private boolean supportVisible;
    private boolean onBackStack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SupportActivity)) {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must be a SupportActivity");
        }
        _mActivity = (SupportActivity) context;
    }

    /** Shows toFragment over this one in the same container; back returns here. */
    public void start(SupportFragment toFragment) {
        start(this, toFragment);
    }

    private static void start(Fragment from, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        toFragment.onBackStack = true;
        from.getParentFragmentManager().beginTransaction()
                .hide(from)
                .add(from.getId(), toFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Replaces this fragment by toFragment: back goes to what was under this one. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        if (!onBackStack) {
            fm.beginTransaction().remove(this)
                    .add(containerId, toFragment, toFragment.getClass().getName()).commit();
            return;
        }
        swapping = true;
        try {
            fm.popBackStackImmediate();
        } finally {
            swapping = false;
        }
        Fragment top = null;
        for (Fragment f : fm.getFragments()) {
            if (f.getId() == containerId && f.isAdded() && !f.isHidden()) {
                top = f;
            }
        }
        if (top == null) {
            toFragment.onBackStack = false;
            fm.beginTransaction().add(containerId, toFragment, toFragment.getClass().getName()).commit();
        } else {
            start(top, toFragment);
        }
    }

    /** Leaves this fragment: the one under it shows again. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** The last added fragment of that class in this fragment's manager, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (swapping || supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }
}
