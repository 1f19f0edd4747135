/*
 * Navigates between fragment destinations by hiding every fragment the manager holds and showing
 * the target, so earlier fragments keep their state instead of being replaced. navigate reuses a
 * fragment found by a tag derived from its class name, creating and adding it only when none is
 * found, and records each new destination id in backStack. FragmentManager back stack entries are
 * named from the deque's size and the destination id, and popBackStack pops by that same name
 * before dropping the last id. onSaveState and onRestoreState carry the deque across recreation as
 * an int array, and both navigate and popBackStack do nothing once the manager's state is saved.
 */
package com.valdavel.supertaste.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

@Navigator.Name("fragment")
public final class HideShowFragmentNavigator extends Navigator<FragmentNavigator.Destination> {
    public static final Companion companion = new Companion(null);

    @Override
    public FragmentNavigator.Destination createDestination() {
        return new FragmentNavigator.Destination(this);
    }

    public final Context context;

    public final FragmentManager fragmentManager;

    public final int containerId;

    /**
     * Destination ids in navigation order, oldest first. Its size is the index used in back stack
     * entry names, so it must change in step with the FragmentManager's entries.
     */
    public final ArrayDeque<Integer> backStack = new ArrayDeque<>();

    public HideShowFragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        context.getClass();
        fragmentManager.getClass();
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Index 3 and destination 42 give "3-42". navigate and popBackStack must build the same string
     * for an entry to be found again.
     */
    public final String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex +
                "-" +
                destId;
    }

    @Override
    public NavDestination navigate(FragmentNavigator.Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        destination.getClass();
        // Committing a transaction after state is saved throws, so the call is dropped and null is
        // returned.
        if (this.fragmentManager.isStateSaved()) {
            Log.i("HideShowFragmentNavigator", "Ignoring navigate() call: FragmentManager has already saved its state");
            return null;
        }

        String className = destination.getClassName();

        className.getClass();
        // A leading dot marks a name relative to the app package, so ".ui.Home" becomes the
        // package name followed by ".ui.Home".
        if (className.charAt(0) == '.') {
            className = this.context.getPackageName() + className;
        }

        // The tag is everything after the first dot, so "a.b.Home" gives "b.Home". A name without
        // a dot is used whole, because indexOf gives -1. A returning visit finds the existing
        // instance by this tag.
        String tag = className.substring(StringsKt.indexOf(className, ".", 0, false) + 1);
        Fragment primaryNavigationFragment = this.fragmentManager.findFragmentByTag(tag);
        if (primaryNavigationFragment == null) {
            System.out.println(" create new fragment..." + tag);
            FragmentFactory factory = this.fragmentManager.getFragmentFactory();
            ClassLoader classLoader = this.context.getClassLoader();
            primaryNavigationFragment = factory.instantiate(classLoader, className);
        }


        primaryNavigationFragment.setArguments(args);
        FragmentTransaction newTransaction = this.fragmentManager.beginTransaction();

        FragmentTransaction transaction = newTransaction.getClass() != null ? newTransaction : null;

        // -1 marks an animation as unset. When any is set, the unset ones become 0 (no animation),
        // so enter 5 with the rest unset gives (5, 0, 0, 0).
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (!(enterAnim == -1 && exitAnim == -1 && popEnterAnim == -1 && popExitAnim == -1)) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // Every fragment the manager holds is hidden, the target included. The show below then
        // leaves the target as the visible one.
        for (Fragment f : this.fragmentManager.getFragments()) {
            System.out.println("hide fragment -- > " + f.getClass().getName());
            f.setUserVisibleHint(false);
            transaction.hide(f);
        }

        // add happens once per instance; later visits only show it.
        if (!primaryNavigationFragment.isAdded()) {
            System.out.println("add fragment ... " + tag);
            transaction.add(this.containerId, primaryNavigationFragment, tag);
        }

        primaryNavigationFragment.setUserVisibleHint(true);
        transaction.show(primaryNavigationFragment);

        transaction.setPrimaryNavigationFragment(primaryNavigationFragment);
        int destId = destination.getId();
        boolean initialNavigation = backStack.isEmpty();
        // A replacement needs options asking for single-top, a non-empty deque and the same id
        // already on top. With stack [10, 20], navigating to 20 single-top is a replacement, while
        // navigating to 30 is not.
        boolean isSingleTopReplacement = !(navOptions == null || initialNavigation || !navOptions.shouldLaunchSingleTop() ||
                backStack.peekLast() != destId);
        boolean isAdded = initialNavigation || !isSingleTopReplacement;
        if (!initialNavigation) {
            if (isSingleTopReplacement) {

                // With more than one id, the top entry is popped and re-added under the same name,
                // e.g. "2-20" again for [10, 20]. With one id no entry is touched, since the first
                // navigation adds none.
                if (this.backStack.size() > 1) {
                    this.fragmentManager.popBackStack(this.generateBackStackName(this.backStack.size(),
                            this.backStack.peekLast()), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    transaction.addToBackStack(this.generateBackStackName(backStack.size(), destId));
                }
            } else {
                // A push is named with the size it is about to have: [10, 20] with destination 30
                // gives "3-30".
                transaction.addToBackStack(this.generateBackStackName(backStack.size() + 1, destId));
            }
        }
        transaction.setReorderingAllowed(true);
        transaction.commit();

        if (isAdded) {
            this.backStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        savedState.getClass();
        // Without the array the current deque is kept; otherwise it is replaced in saved order.
        int[] backStack = savedState.getIntArray("androidx-nav-fragment:navigator:backStackIds");
        if (backStack != null) {
            this.backStack.clear();
            for (int destId : backStack) {
                this.backStack.add(destId);
            }
        }
    }

    @Override
    public Bundle onSaveState() {
        Bundle bundle = new Bundle();
        // Ids are copied oldest first, the order onRestoreState appends them back in.
        int[] backStackIds = new int[this.backStack.size()];
        Iterator<Integer> iterator = this.backStack.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Integer destId = iterator.next();
            backStackIds[index] = destId;
            index++;
        }
        bundle.putIntArray("androidx-nav-fragment:navigator:backStackIds", backStackIds);
        return bundle;
    }

    @Override
    public boolean popBackStack() {
        if (this.backStack.isEmpty()) {
            return false;
        }
        if (this.fragmentManager.isStateSaved()) {
            Log.i("HideShowFragmentNavigator", "Ignoring popBackStack() call: FragmentManager has already saved its state");
            return false;
        }

        // The name uses the size before removal, matching the name the entry was pushed under,
        // e.g. "3-30".
        this.fragmentManager.popBackStack(this.generateBackStackName(this.backStack.size(),
                this.backStack.peekLast()), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.backStack.removeLast();
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
