// Stands in for androidx.databinding.DataBinderMapper of the androidx data binding runtime (not served
// here); written from its callers: DataBindingUtil and the app's com.welsalia.incense.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

/** Maps a layout to the binding class made for it. */
public abstract class DataBinderMapper {
    /** A new binding for the root of an inflated layout, or null if the layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 if none. */
    public abstract int getLayoutId(String tag);
}
