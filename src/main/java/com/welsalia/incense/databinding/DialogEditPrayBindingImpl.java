/*
 * Connects the prayer-editing dialog's views to a PrayViewModel and a PrayDialogFragment. Setting
 * either variable, or a change of the view model's oPrayTxt LiveData, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * parts whose mask matches. Text flows both ways: the LiveData value is written into the edit
 * field, and a watcher installed on the first pass sends each edit back into the LiveData. Click
 * listeners are small reusable objects that hold the current page or view model and forward each
 * click to one of its methods.
 */
package com.welsalia.incense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.incense.BR;
import com.welsalia.incense.module.main.pray.PrayDialogFragment;
import com.welsalia.incense.module.main.pray.PrayViewModel;

/**
 * Binds dialog_edit_pray: the prayer text field is two-way bound to viewModel.oPrayTxt, the clear
 * button calls the view model, and the close, start and stop views call the page.
 */
public class DialogEditPrayBindingImpl extends DialogEditPrayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * In binding order: root frame, close icon, text field, clear text, then the start and stop
     * buttons.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    /**
     * Each listener is created on first need in executeBindings and then kept, so later passes
     * only change the object it forwards to and allocate no new listener.
     */
    private OnClickListenerImpl mPageOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickStopAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each edit of the text field is copied into viewModel.oPrayTxt. Without a view model or
        // its LiveData the edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.oPrayTxt.getValue()
            //         is viewModel.oPrayTxt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // Reads the view model that is current when the edit happens, so after setViewModel
            // the next edit goes to the new object.
            PrayViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOPrayTxt = null;

            if ((viewModel) != (null)) {

                viewModelOPrayTxt = viewModel.getOPrayTxt();

                if ((viewModelOPrayTxt) != (null)) {

                    viewModelOPrayTxt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogEditPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, at indices 0 to 5; no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views that mapBindings found, in index order; these casts fail if the
     * view at one of these indices in the layout changes type.
     */
    private DialogEditPrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 is viewModel.oPrayTxt.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        // The root keeps a reference to this binding, so the binding can later be found again from
        // the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags, and the snapshot in executeBindings, take this same lock, so
        // a bit set from another thread during a pass is kept for the next pass and not lost.
        synchronized(this) {
                // 0x8 is the full-invalidate bit; every mask below includes it, and it alone
                // installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare leaves the state untouched and returns false; a value
        // of the wrong type for page or viewModel fails the cast.
        boolean variableSet = true;
        // 5: page
        if (BR.page == variableId) {
            setPage((PrayDialogFragment) variable);
        }
        // 7: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((PrayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrayViewModel ViewModel) {
        // Example: a new view model ORs in 0x2. In the next pass 0x2 matches masks 0xb and 0xa but
        // not 0xc, so the text and the clear listener are redone while the page listeners stay as
        // they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable PrayDialogFragment Page) {
        // Only the 0xc blocks react to 0x4, so setting the page refreshes the close, start and
        // stop listeners and leaves the text alone.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPrayTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPrayTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOPrayTxt, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 makes the next pass read oPrayTxt again, and
        // returning true lets the base class schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together, so a change made after this point sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one view model and one page, even if a setter runs
        // in the meantime.
        PrayViewModel viewModel = mViewModel;
        PrayDialogFragment page = mPage;
        OnClickListenerImpl pageOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickStopAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOPrayTxt = null;
        java.lang.String viewModelOPrayTxtGetValue = null;

        // 0xb = oPrayTxt changed, viewModel replaced, or full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oPrayTxt
                    viewModelOPrayTxt = viewModel.getOPrayTxt();
                }
                // Points slot 0 at the current LiveData and drops the observer on any previous
                // one; with no view model it only unregisters. Example: typing "abc" sets the
                // value, the observer sets 0x1, and in this pass only the 0xb blocks match, so the
                // listeners are left as they are.
                updateLiveDataRegistration(0, viewModelOPrayTxt);

                // A null LiveData or a null value leaves viewModelOPrayTxtGetValue null, and that
                // null is passed to the text field.
                if (viewModelOPrayTxt != null) {
                    // read viewModel.oPrayTxt.getValue()
                    viewModelOPrayTxtGetValue = viewModelOPrayTxt.getValue();
                }
            // 0xa = viewModel replaced or full rebind; the clear listener reads no LiveData.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClickClear
                        viewModelOnClickClearAndroidViewViewOnClickListener = ((mViewModelOnClickClearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickClearAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        // 0xc = page set or full rebind. With a null page these listeners stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (page != null) {
                    // read page::onClickClose
                    pageOnClickCloseAndroidViewViewOnClickListener = ((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page);
                    // read page::onClickStart
                    pageOnClickStartAndroidViewViewOnClickListener = ((mPageOnClickStartAndroidViewViewOnClickListener == null) ? (mPageOnClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickStartAndroidViewViewOnClickListener).setValue(page);
                    // read page::onClickStop
                    pageOnClickStopAndroidViewViewOnClickListener = ((mPageOnClickStopAndroidViewViewOnClickListener == null) ? (mPageOnClickStopAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickStopAndroidViewViewOnClickListener).setValue(page);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When page is null these arguments are null, which removes any listener that an
            // earlier pass set.
            this.mboundView1.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageOnClickStartAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickStopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter leaves the field alone when the text is equal, so the echo of an edit
            // does not move the cursor or loop back.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOPrayTxtGetValue);
        }
        // Only the full-invalidate bit installs the watcher, so it is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The clear text works the same way: with no view model it loses its listener.
            this.mboundView3.setOnClickListener(viewModelOnClickClearAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PrayDialogFragment value;
        /**
         * Returning null for a null value lets executeBindings clear the view's listener, so no
         * listener is installed whose click would call a method on null.
         */
        public OnClickListenerImpl setValue(PrayDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set when this runs, because setValue returns the listener, and so
            // lets it be attached, only for a non-null value.
            this.value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PrayViewModel value;
        public OnClickListenerImpl1 setValue(PrayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PrayDialogFragment value;
        public OnClickListenerImpl2 setValue(PrayDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStart(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PrayDialogFragment value;
        public OnClickListenerImpl3 setValue(PrayDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oPrayTxt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
