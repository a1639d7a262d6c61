// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its binding class. Each module that has layouts with bindings supplies one.
 */
public abstract class DataBinderMapper {

    /**
     * The binding of the layout layoutId inflated as view; null when the layout is not this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding of a merge layout whose top views are views; null when the layout is not this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /**
     * The layout id that a layout root tag stands for; 0 when the tag is not this mapper's.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id; null when it is not this mapper's.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this mapper's module depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
