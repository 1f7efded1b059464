// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportActivity): an AppCompatActivity
// that hosts a stack of SupportFragments in one container; back pops that stack, then finishes.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment of the stack into the container (not on the back stack). */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerId) != null) {
            return; // restored with the activity
        }
        fm.beginTransaction().add(containerId, toFragment, toFragment.getClass().getName()).commit();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Back: pops the fragment stack, or closes the activity when only the root is left. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
