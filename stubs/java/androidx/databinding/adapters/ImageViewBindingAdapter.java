// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx data binding
// adapters (not served here); only the member the binding classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    /** android:src="@{drawable}"; null clears the image. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
