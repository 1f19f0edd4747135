/*
 * An abstract ViewDataBinding subclass that only forwards the binding component, root view and
 * local field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(Object bindingComponent,View view,int localFieldCount) {
        super(bindingComponent,view,localFieldCount);
    }
}
