// Stands in for androidx.databinding.ObservableBoolean of the androidx data binding runtime (not served
// here); written from its callers (Music, Incense, IncenseBg, GoodInfoWrap and the item bindings).
package androidx.databinding;

/** A boolean that tells its observers when it changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value; observers hear of it only when it differs from the stored one. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
