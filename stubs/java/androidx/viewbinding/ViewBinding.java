// Stands in for androidx.viewbinding.ViewBinding (the view binding runtime is not served here).
// Written from its callers: the base screens take any ViewBinding and read its root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that owns an inflated layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
