/*
 * Connects a VipTipsDialogFragment to a dialog layout made of a root FrameLayout and two
 * TextViews: clicks on cancel go to the fragment's onClickClose and clicks on confirm go to its
 * onClickSubmit. Pending work is kept in a bitmask that is read and written while synchronized on
 * the instance. setPage adds bit 0x1 and invalidateAll sets bit 0x2, and both then call
 * requestRebind so that executeBindings runs later. executeBindings takes a copy of the mask,
 * clears it, and reattaches both listeners whenever either bit was set.
 */
package com.welsalia.incense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.BR;
import com.welsalia.incense.module.main.viptips.VipTipsDialogFragment;

public class DialogVipTipsBindingImpl extends DialogVipTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click listeners, cached between rebinds
    private OnClickListenerImpl mPageOnClickSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;

    public DialogVipTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the indexes the private constructor reads: slot 0 is the root
        // FrameLayout, and slots 1 and 2 are the TextViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVipTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once mapping is done, so
        // the views leave with no leftover tag.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that binding lookups on the root can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Since
                // executeBindings tests the mask 0x3, bit 0x2 alone is enough to force a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after setPage and before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.page belongs to this layout. Any other id returns false so the caller can tell
        // the variable was not applied.
        if (BR.page == variableId) {
            setPage((com.welsalia.incense.module.main.viptips.VipTipsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.incense.module.main.viptips.VipTipsDialogFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // OR keeps any bit already pending, so a call right after invalidateAll leaves the
            // mask at 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setPage that runs during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageOnClickSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickCloseAndroidViewViewOnClickListener = null;
        com.welsalia.incense.module.main.viptips.VipTipsDialogFragment page = mPage;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no page set, both listener locals stay null and the later block clears the
            // buttons' click listeners.
            if (page != null) {
                // read page::onClickSubmit
                if (mPageOnClickSubmitAndroidViewViewOnClickListener == null) {
                    // Listener objects are created once and reused; each rebind only retargets
                    // them to the current page.
                    mPageOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself here because page is non-null.
                pageOnClickSubmitAndroidViewViewOnClickListener = mPageOnClickSubmitAndroidViewViewOnClickListener.setValue(page);
                // read page::onClickClose
                if (mPageOnClickCloseAndroidViewViewOnClickListener == null) {
                    mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOnClickCloseAndroidViewViewOnClickListener = mPageOnClickCloseAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Cancel is wired to the close handler and confirm to the submit handler.
            this.cancel.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(pageOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VipTipsDialogFragment value;
        public OnClickListenerImpl setValue(VipTipsDialogFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
        {
            // Passes the clicked view on to the fragment's submit handler.
            this.value.onClickSubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private VipTipsDialogFragment value;
        public OnClickListenerImpl1 setValue(VipTipsDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
        {
            // Passes the clicked view on to the fragment's close handler.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Page
        flag 1 (0x2L): null
    flag mapping end*/
}
