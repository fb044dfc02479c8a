// Stands in for androidx.databinding.adapters.ViewBindingAdapter of the androidx data binding adapters
// (not served here); only the member the binding classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    /** android:background="@{drawable}" */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
