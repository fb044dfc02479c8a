/*
 * Binds the dialog_comment layout to a CommentDialogFragment by routing three clicks to its
 * methods. The close image goes to onClickClose, and the two round buttons go to onClickFeedback
 * and onClickComment. setPage and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits under a lock and attaches or detaches the listeners.
 * Three small listener classes each hold the page and are cached in fields, so a rebind reuses
 * them instead of allocating new ones.
 */
package com.welsalia.incense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.BR;
import com.welsalia.incense.module.main.comment.CommentDialogFragment;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids
     * outside the four tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    /**
     * Each listener object is created on the first bind with a non-null page and then reused;
     * later binds only swap its stored page.
     */
    private OnClickListenerImpl mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickCommentAndroidViewViewOnClickListener;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array, and mapBindings fills slots 0 to 3 with the
        // tagged views from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that mapBindings used to find each view is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the listeners even if
        // setPage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, replacing the all-ones initial value
                // with flag 1, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.page is recognised; any other id returns false so the caller can tell the
        // variable was not accepted.
        if (BR.page == variableId) {
            setPage((CommentDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable CommentDialogFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0 marks the page as changed; the lock matches the one executeBindings takes
            // when it reads and clears the flags.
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
        // The flags are copied and zeroed under the lock, so a setPage call during this pass sets
        // fresh bits and schedules another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickCloseAndroidViewViewOnClickListener = null;
        com.welsalia.incense.module.main.comment.CommentDialogFragment page = mPage;
        android.view.View.OnClickListener pageOnClickCommentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page all three listener locals stay null, so the views below end up
                // with no click listener.
                if (page != null) {
                    // read page.onClickFeedback(android.view.View)
                    pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickFeedbackAndroidViewViewOnClickListener)).setValue(page);
                    // read page.onClickClose(android.view.View)
                    pageOnClickCloseAndroidViewViewOnClickListener = (((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener)).setValue(page);
                    // read page.onClickComment(android.view.View)
                    pageOnClickCommentAndroidViewViewOnClickListener = (((mPageOnClickCommentAndroidViewViewOnClickListener == null) ? (mPageOnClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickCommentAndroidViewViewOnClickListener)).setValue(page);
                }
        }
        // The same mask is checked again, so a page change or a full invalidation always reapplies
        // all three listeners together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickCommentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentDialogFragment value;
        /**
         * Returning null for a null page lets executeBindings pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(CommentDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The page is looked up when the click happens, so the latest value stored by setValue
            // receives it.
            this.value.onClickFeedback(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommentDialogFragment value;
        public OnClickListenerImpl1 setValue(CommentDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickClose(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CommentDialogFragment value;
        public OnClickListenerImpl2 setValue(CommentDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickComment(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
