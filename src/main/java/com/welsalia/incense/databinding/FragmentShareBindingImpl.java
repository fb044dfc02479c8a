/*
 * Keeps the share screen's eight views in step with a ShareFragment page and a ShareViewModel.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Three LiveData fields of the view model are watched under local ids 0 to 2, so their
 * changes come back through onFieldChange. Text typed into the EditText flows the other way,
 * through editTextAttrChanged into the view model's share text, while the click listeners are
 * small holders that forward to the page's handler methods.
 */
package com.welsalia.incense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.incense.BR;

public  class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so every bound view is
        // reached by its index in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * These listener holders are created on the first rebind that has a non-null page and are
     * reused afterwards; only the fragment held inside is swapped.
     */
    private OnClickListenerImpl1 mPageOnClickSubBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickPrimaryBtnAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies that text into viewModel.oShareTxt, so
        // the two-way binding reaches the model. If the view model or its LiveData is null, the
        // typed text is dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.oShareTxt.getValue()
            //         is viewModel.oShareTxt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.welsalia.incense.module.share.ShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oShareTxt
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOShareTxt = null;
            // viewModel.oShareTxt != null
            boolean viewModelOShareTxtJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOShareTxt = viewModel.getOShareTxt();

                viewModelOShareTxtJavaLangObjectNull = (viewModelOShareTxt) != (null);
                if (viewModelOShareTxtJavaLangObjectNull) {

                    // Through the registration made under id 2 in executeBindings, this change can
                    // come back via onFieldChange as flag 0x4, which rewrites the counter; typing
                    // "abc" shows "3/20".
                    viewModelOShareTxt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views from the root, indexed 0 to 7, and the private constructor
        // casts each one to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, because it schedules the
        // first full pass, which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests a mask that includes 0x20 (0x28, 0x31,
                // 0x30, 0x32, 0x34 and 0x20 itself). A full invalidate therefore refreshes every
                // view and re-attaches the text watcher. Plain assignment replaces any earlier
                // bits, including the initial -1.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that is present before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the page and viewModel ids; any other id leaves the binding
        // unchanged. A value of the wrong type for a matched id fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.welsalia.incense.module.share.ShareFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.module.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.incense.module.share.ShareFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x8 makes the next pass rebuild the three click listeners from the new page; no
            // text is recomputed for it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.incense.module.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 falls within the 0x31, 0x30, 0x32 and 0x34 masks. A new view model
            // therefore re-reads all three LiveData fields and the incense number, and
            // re-registers the observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration: 0 for
        // oIsFirstIncense, 1 for oPoemTxt and 2 for oShareTxt. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsFirstIncense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOPoemTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOShareTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsFirstIncense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsFirstIncense, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; returning true signals that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPoemTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOPoemTxt, int fieldId) {
        // Same rule as above, marking 0x2 for the poem text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOShareTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOShareTxt, int fieldId) {
        // Same rule as above, marking 0x4 for the share text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, and the pass then works from the
            // copy. A change that arrives mid-pass sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.incense.module.share.ShareFragment page = mPage;
        int viewModelMIncenseNumber = 0;
        com.welsalia.incense.module.share.ShareViewModel viewModel = mViewModel;
        android.view.View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelOIsFirstIncenseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsFirstIncense = null;
        java.lang.String incenseNumberText = null;
        java.lang.String stringNumToCNTextUtilInstanceNumberToChineseViewModelMIncenseNumber = null;
        java.lang.String viewModelOShareTxtGetValue = null;
        java.lang.String viewModelOPoemTxtGetValue = null;
        int shareTxtLength = 0;
        android.view.View.OnClickListener pageOnClickSubBtnAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOPoemTxt = null;
        java.lang.String shareTxtLengthText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOShareTxt = null;
        android.view.View.OnClickListener pageOnClickPrimaryBtnAndroidViewViewOnClickListener = null;
        boolean viewModelOIsFirstIncenseGetValueBox = false;
        java.lang.String primaryBtnText = null;
        java.lang.String subBtnText = null;


        // 0x28 is page (0x8) or full invalidate (0x20). With a null page the listener locals stay
        // null, so the views below get null listeners and stop reacting to clicks.
        if ((dirtyFlags & 0x28L) != 0) {

                if (page != null) {
                    // read page.onClickBack(universalView)
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    // read page.onClickSubBtn(universalView)
                    pageOnClickSubBtnAndroidViewViewOnClickListener = (((mPageOnClickSubBtnAndroidViewViewOnClickListener == null) ? (mPageOnClickSubBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSubBtnAndroidViewViewOnClickListener).setValue(page));
                    // read page.onClickPrimaryBtn(universalView)
                    pageOnClickPrimaryBtnAndroidViewViewOnClickListener = (((mPageOnClickPrimaryBtnAndroidViewViewOnClickListener == null) ? (mPageOnClickPrimaryBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickPrimaryBtnAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x37 joins every bit that needs the view model: the three LiveData flags, the view model
        // flag and full invalidate.
        if ((dirtyFlags & 0x37L) != 0) {



                // 0x31 = oIsFirstIncense (0x1) | viewModel (0x10) | invalidate (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.o_is_first_incense
                            viewModelOIsFirstIncense = viewModel.getOIsFirstIncense();
                        }
                        // Registering under id 0 ties later changes of this LiveData to
                        // onFieldChange case 0; when there is no view model, null is registered.
                        updateLiveDataRegistration(0, viewModelOIsFirstIncense);


                        // safeUnbox below turns a null Boolean into false, so a missing view
                        // model, LiveData or value selects the false labels for both buttons.
                        if (viewModelOIsFirstIncense != null) {
                            // read viewModel.o_is_first_incense.getValue()
                            viewModelOIsFirstIncenseGetValue = viewModelOIsFirstIncense.getValue();
                        }


                        // read ViewModelOIsFirstIncense.getValue()
                        viewModelOIsFirstIncenseGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsFirstIncenseGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelOIsFirstIncenseGetValueBox) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ViewModelOIsFirstIncense.getValue() ? "分享" : "再点一柱香"
                        primaryBtnText = ((viewModelOIsFirstIncenseGetValueBox) ? ("分享") : ("再点一柱香"));
                        // read ViewModelOIsFirstIncense.getValue() ? "跳过" : "分享"
                        subBtnText = ((viewModelOIsFirstIncenseGetValueBox) ? ("跳过") : ("分享"));
                }

                // mIncenseNumber comes from a plain getter rather than LiveData. It is re-read
                // only when the view model is replaced or everything is invalidated, not when the
                // number changes inside the model. With a null view model, 0 is passed to
                // numberToChinese.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIncenseNumber
                            viewModelMIncenseNumber = viewModel.getMIncenseNumber();
                        }


                        // read NumToCNTextUtil.INSTANCE.numberToChinese(viewModel.mIncenseNumber)
                        stringNumToCNTextUtilInstanceNumberToChineseViewModelMIncenseNumber = com.welsalia.incense.util.NumToCNTextUtil.INSTANCE.numberToChinese(viewModelMIncenseNumber);


                        // read ("第" + NumToCNTextUtil.INSTANCE.numberToChinese(viewModel.mIncenseNumber))
                        incenseNumberText = ("第" + stringNumToCNTextUtilInstanceNumberToChineseViewModelMIncenseNumber);


                        // read (("第" + NumToCNTextUtil.INSTANCE.numberToChinese(viewModel.mIncenseNumber)) + "柱香")
                        incenseNumberText = ((incenseNumberText)+("柱香"));
                }


                // 0x32 adds oPoemTxt (0x2). A null LiveData or value leaves the poem text null,
                // and that null is what mboundView3 receives.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.o_poem_txt
                            viewModelOPoemTxt = viewModel.getOPoemTxt();
                        }
                        updateLiveDataRegistration(1, viewModelOPoemTxt);


                        if (viewModelOPoemTxt != null) {
                            // read viewModel.o_poem_txt.getValue()
                            viewModelOPoemTxtGetValue = viewModelOPoemTxt.getValue();
                        }
                }


                // 0x34 adds oShareTxt (0x4). The same read also feeds the counter: a null text
                // counts as length 0 and shows "0/20", while "hello" gives "5/20".
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.o_share_txt
                            viewModelOShareTxt = viewModel.getOShareTxt();
                        }
                        updateLiveDataRegistration(2, viewModelOShareTxt);


                        if (viewModelOShareTxt != null) {
                            // read viewModel.o_share_txt.getValue()
                            viewModelOShareTxtGetValue = viewModelOShareTxt.getValue();
                        }


                        if (viewModelOShareTxtGetValue != null) {
                            // read viewModel.o_share_txt.getValue().length()
                            shareTxtLength = viewModelOShareTxtGetValue.length();
                        }
                        // read (viewModel.o_share_txt.getValue().length() + "")
                        shareTxtLengthText = (shareTxtLength + "");
                        // read (viewModel.o_share_txt.getValue().length() + "") + "/20"
                        shareTxtLengthText = ((shareTxtLengthText) + ("/20"));
                }


        } 
        // Each view write below is guarded by the same mask that computed its value, so a view is
        // touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickPrimaryBtnAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pageOnClickSubBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, incenseNumberText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOPoemTxtGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOShareTxtGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shareTxtLengthText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only under 0x20, that is, after invalidateAll; setPage and
            // setViewModel do not re-attach it. The three null callbacks leave only the inverse
            // listener in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both button labels depend only on oIsFirstIncense, so they share the 0x31 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, primaryBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, subBtnText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.share.ShareFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.welsalia.incense.module.share.ShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null fragment; executeBindings installs
            // this listener only in that case.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.share.ShareFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.incense.module.share.ShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to onClickSubBtn.
            this.value.onClickSubBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.incense.module.share.ShareFragment value;
        public OnClickListenerImpl2 setValue(com.welsalia.incense.module.share.ShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to onClickPrimaryBtn.
            this.value.onClickPrimaryBtn(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.o_is_first_incense
        flag 1 (0x2L): viewModel.o_poem_txt
        flag 2 (0x4L): viewModel.o_share_txt
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6, 8 (0x40L, 0x100L): viewModel.o_is_first_incense.getValue() is false
        flags 7, 9 (0x80L, 0x200L): viewModel.o_is_first_incense.getValue() is true
    flag mapping end*/
}
