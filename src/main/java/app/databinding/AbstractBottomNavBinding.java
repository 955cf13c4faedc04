/*
 * Abstract binding base that keeps final references to a layout's bottom navigation view, fragment
 * container and root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractBottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootLayout;

    /**
     * The three views are stored as given; bindingComponent, root and localFieldCount go unchanged
     * to ViewDataBinding.
     */
    public AbstractBottomNavBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, FrameLayout fragmentContainer, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
    }

}
