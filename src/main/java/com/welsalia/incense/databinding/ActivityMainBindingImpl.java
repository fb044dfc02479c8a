/*
 * Binds the main screen layout to three variables (a MainActivity page, a click listener shared by
 * the tabs and a MainViewModel), to nine LiveData values of the view model and to four included
 * tab-item bindings. Setters and LiveData change callbacks only store the new value, set a bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes and clears those
 * bits, reads only the values whose bit or the full-rebind bit is set, and pushes the results to
 * views through binding adapters. Bits 17 to 20 exist only in the local copy during
 * executeBindings and record which side of a condition was taken, so that values that depend on it
 * are read only when needed. Each pass ends by executing the four included bindings.
 */
package com.welsalia.incense.databinding;

import android.animation.AnimatorInflater;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.incense.BR;
import com.welsalia.incense.R;
import com.welsalia.incense.data.adapter.MainAdapterKt;
import com.welsalia.incense.data.bean.IncenseBg;
import com.welsalia.incense.module.main.MainActivity;
import com.welsalia.incense.module.main.MainViewModel;

/**
 * View fields declared in the superclass and the private mboundView fields below are all filled
 * from the same mapped array, whose indices are fixed by the static tables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * One include site: the view at index 3 of the mapped array hosts four layout_tab_item
     * includes at indices 22 to 25, the four tab bindings passed to the superclass.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings places them at indices 26 to 29
     * so the superclass can hold references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the mapped array: indices 0 to 21 are tagged views, 22 to 25 the
        // includes and 26 to 29 the views from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(3, 
            new String[] {"layout_tab_item", "layout_tab_item", "layout_tab_item", "layout_tab_item"},
            new int[] {22, 23, 24, 25},
            new int[] {R.layout.layout_tab_item,
                R.layout.layout_tab_item, R.layout.layout_tab_item,
                R.layout.layout_tab_item});
        // Each entry maps a view id to its slot; the four slots here match the bindings[26] to
        // bindings[29] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rippleView, 26);
        sViewsWithIds.put(R.id.incenseView, 27);
        sViewsWithIds.put(R.id.topShadowLayout, 28);
        sViewsWithIds.put(R.id.finishBottomLayout, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown while incense is not burning, using the scale animators; it gets the fire drawable on
     * a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown only while burning and only when the prayer text counts as non-empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * This view and mboundView17 are both shown only when oPrayTxtIsMultipleLine is true.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Shown when oIncenseIsFinish is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    /**
     * Gets the time text followed by a fixed suffix; its size, weight and colour are set only on a
     * full rebind.
     */
    @NonNull
    private final com.welsalia.incense.widget.TextShowGraduallyLayout mboundView19;
    /**
     * Its click goes to the page's onClickSpeedUp.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shown with a 5000L animation argument when finished; its click goes to the view model's
     * onClickNextStep.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView21;
    /**
     * Shows the incense-number text while incense is not burning.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when the incense count is greater than 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mPageOnClickShowTabAndroidViewViewOnClickListener;
    /**
     * Listener adapters are created once, the first time a pass needs them, and then reused; each
     * later pass only swaps their target through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnClickNextStepAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickSpeedUpAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once, collecting tagged views, include bindings and id-table views
     * into a 30-slot array that the private constructor unpacks.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable local field ids, 0 to 12, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[29]
            , (com.welsalia.incense.widget.IncenseView) bindings[27]
            , (com.welsalia.incense.widget.IncenseView) bindings[6]
            , (com.welsalia.incense.widget.frameanim.FrameSurfaceViewContainer) bindings[12]
            , (com.welsalia.incense.databinding.LayoutTabItemBinding) bindings[22]
            , (com.welsalia.incense.databinding.LayoutTabItemBinding) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (com.welsalia.incense.widget.IncenseView) bindings[7]
            , (com.welsalia.incense.widget.frameanim.FrameSurfaceViewContainer) bindings[13]
            , (com.welsalia.incense.widget.RippleView) bindings[26]
            , (com.welsalia.incense.databinding.LayoutTabItemBinding) bindings[24]
            , (com.welsalia.incense.databinding.LayoutTabItemBinding) bindings[25]
            , (com.welsalia.incense.widget.frameanim.FrameSurfaceViewContainer) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            );
        // Clears the view tags that were used to find each bound view while mapping.
        this.leftIncenseView.setTag(null);
        this.leftSmoke.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.welsalia.incense.widget.TextShowGraduallyLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers each included tab binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.music);
        setContainedBinding(this.pray);
        this.prayText.setTag(null);
        this.rightIncenseView.setTag(null);
        this.rightSmoke.setTag(null);
        setContainedBinding(this.setting);
        setContainedBinding(this.skin);
        this.smoke.setTag(null);
        this.tab.setTag(null);
        this.tabHotArea.setTag(null);
        this.time.setTag(null);
        this.timesLayout.setTag(null);
        this.topLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass, which also applies the static setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: bit 16 alone is enough, because every top-level mask tested in
        // executeBindings contains it, so any pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before the
        // rebind is requested.
        music.invalidateAll();
        pray.invalidateAll();
        setting.invalidateAll();
        skin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has unprocessed bits; otherwise the included bindings are
        // asked in turn, and false only if none of them has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (music.hasPendingBindings()) {
            return true;
        }
        if (pray.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        if (skin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for any id this layout does not declare.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.welsalia.incense.module.main.MainActivity) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.incense.module.main.MainActivity Page) {
        // The value is stored before bit 13 is set, so the pass that the rebind request starts
        // reads the new page. Bit 13 combined with bit 16 (mask 0x12000) gates only the speed-up
        // and show-tab listeners.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 14 combined with bit 16 (mask 0x14000) gates only the four tab click listeners.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.incense.module.main.MainViewModel ViewModel) {
        // Bit 15 is in nearly every executeBindings mask (0x18000 and its supersets), so a new or
        // null view model makes the next pass re-read all nine LiveData values and re-register or
        // drop their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so that any LiveData they observe is tied to the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        music.setLifecycleOwner(lifecycleOwner);
        pray.setLifecycleOwner(lifecycleOwner);
        setting.setLifecycleOwner(lifecycleOwner);
        skin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that a LiveData was registered under (0, 2, 3, 4, 6, 7, 8, 10
        // and 11) or the slot of an included tab binding (1, 5, 9 and 12), and it picks the bit to
        // set. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIncenseIsBurning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSetting((com.welsalia.incense.databinding.LayoutTabItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOTimeCNText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOIncenseIsFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOTimeMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSkin((com.welsalia.incense.databinding.LayoutTabItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelOPrayTxtIsMultipleLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOIncenseBgSkin((androidx.lifecycle.MutableLiveData<com.welsalia.incense.data.bean.IncenseBg>) object, fieldId);
            case 8 :
                return onChangeViewModelOIncenseNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMusic((com.welsalia.incense.databinding.LayoutTabItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelOPrayTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOIncenseCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangePray((com.welsalia.incense.databinding.LayoutTabItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseIsBurning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIncenseIsBurning, int fieldId) {
        // Each change handler sets its bit only for the whole-object id BR._all and returns true,
        // which asks for a rebind; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(com.welsalia.incense.databinding.LayoutTabItemBinding Setting, int fieldId) {
        // Bits 1, 5, 9 and 12 for the included bindings are recorded, but executeBindings tests
        // none of them alone; the included bindings are executed at the end of every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOTimeCNText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOTimeCNText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseIsFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIncenseIsFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOTimeMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkin(com.welsalia.incense.databinding.LayoutTabItemBinding Skin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPrayTxtIsMultipleLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOPrayTxtIsMultipleLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseBgSkin(androidx.lifecycle.MutableLiveData<com.welsalia.incense.data.bean.IncenseBg> ViewModelOIncenseBgSkin, int fieldId) {
        // Bit 7 reaches only the root background group (mask 0x18080).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOIncenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusic(com.welsalia.incense.databinding.LayoutTabItemBinding Music, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPrayTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOPrayTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIncenseCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOIncenseCount, int fieldId) {
        // Bit 11 feeds both the equals-3 branch and the greater-than-1 check in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePray(com.welsalia.incense.databinding.LayoutTabItemBinding Pray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change arriving during the pass
        // sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every read in this pass sees the same page,
        // listener and view model even if a setter runs meanwhile.
        MainActivity mPage = this.mPage;
        View.OnClickListener mOnClickListener = this.mOnClickListener;
        MainViewModel mViewModel = this.mViewModel;
        // Defaults that apply when a value is not recomputed or the view model is null: null
        // objects, false booleans and a count of zero.
        OnClickListenerImpl pageOnClickShowTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickSpeedUpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickNextStepAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelOIncenseIsBurning = null;
        Boolean viewModelOIncenseIsBurningGetValue = null;
        boolean isBurningValue = false;
        boolean isNotBurning = false;
        LiveData<String> viewModelOTimeCNText = null;
        String viewModelOTimeCNTextGetValue = null;
        String viewModelOTimeCNTextGetValuePlus = null;
        LiveData<Boolean> viewModelOIncenseIsFinish = null;
        boolean viewModelOIncenseIsFinishGetValue = false;
        LiveData<Integer> viewModelOTimeMinute = null;
        boolean viewModelOTimeMinuteGetValueNotNull = false;
        LiveData<Boolean> viewModelOPrayTxtIsMultipleLine = null;
        boolean viewModelOPrayTxtIsMultipleLineGetValue = false;
        LiveData<IncenseBg> viewModelOIncenseBgSkin = null;
        IncenseBg viewModelOIncenseBgSkinGetValue = null;
        Drawable viewModelOIncenseBgSkinGetValueGetShowDrawable = null;
        LiveData<Integer> viewModelOIncenseNumber = null;
        Integer viewModelOIncenseNumberGetValue = null;
        String incenseNumberText = null;
        LiveData<String> viewModelOPrayTxt = null;
        String viewModelOPrayTxtGetValue = null;
        LiveData<Integer> viewModelOIncenseCount = null;
        int viewModelOIncenseCountGetValue = 0;
        boolean viewModelOIncenseCountGetValueInt3 = false;
        boolean viewModelOIncenseCountGetValueGreaterThan1 = false;
        boolean showSmoke = false;
        boolean viewModelOPrayTxtNotEmpty = false;
        boolean showPrayText = false;

        // Mask 0x12000 means page or full rebind. With a null page both listeners stay null, so
        // the speed-up area and the tab hot area lose their click handlers.
        if ((dirtyFlags & 0x12000L) != 0) {
                if (mPage != null) {
                    // read page::onClickShowTab
                    pageOnClickShowTabAndroidViewViewOnClickListener = (((mPageOnClickShowTabAndroidViewViewOnClickListener == null) ? (mPageOnClickShowTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickShowTabAndroidViewViewOnClickListener).setValue(mPage));
                    // read page::onClickSpeedUp
                    pageOnClickSpeedUpAndroidViewViewOnClickListener = (((mPageOnClickSpeedUpAndroidViewViewOnClickListener == null) ? (mPageOnClickSpeedUpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickSpeedUpAndroidViewViewOnClickListener).setValue(mPage));
                }
        }
        // 0x18dddL is the union of every LiveData bit read in this batch (0, 2, 3, 4, 6, 7, 8, 10
        // and 11) plus viewModel and invalidateAll; if none of them is set, the whole batch is
        // skipped.
        if ((dirtyFlags & 0x18dddL) != 0) {


            // Burning state is needed by the smoke, prayer-text and not-burning groups, hence the
            // wider mask that also includes oPrayTxt (bit 10).
            if ((dirtyFlags & 0x18401L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOIncenseIsBurning()
                        viewModelOIncenseIsBurning = mViewModel.getOIncenseIsBurning();
                    }
                    // Runs even when the view model is null: registering null drops the previous
                    // observer for slot 0, so an old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelOIncenseIsBurning);


                    if (viewModelOIncenseIsBurning != null) {
                        // read mViewModel.getOIncenseIsBurning().getValue()
                        viewModelOIncenseIsBurningGetValue = viewModelOIncenseIsBurning.getValue();
                    }


                    // read safeUnbox(mViewModel.getOIncenseIsBurning().getValue())
                    isBurningValue = ViewDataBinding.safeUnbox(viewModelOIncenseIsBurningGetValue);
                // Records which side of the burning test was taken: bit 20 when burning, bit 19
                // when not. Bit 20 is the one tested later to decide whether the prayer text's
                // emptiness must be read.
                if((dirtyFlags & 0x18401L) != 0) {
                    if(isBurningValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // safeUnbox maps a null Boolean to false, so a null burning value counts as not
                // burning and the fire icon, the count text and the top layout are shown.
                if((dirtyFlags & 0x18001L) != 0) {

                        // read !safeUnbox(mViewModel.getOIncenseIsBurning().getValue())
                        isNotBurning = ViewDataBinding.safeUnbox(!isBurningValue);
                }
            }

            // Example: if oTimeCNText holds a value T, mboundView19 gets T followed by a fixed
            // suffix and time gets T alone; if the value is null, Java concatenation gives the
            // text null followed by the suffix.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOTimeCNText()
                        viewModelOTimeCNText = mViewModel.getOTimeCNText();
                    }
                    updateLiveDataRegistration(2, viewModelOTimeCNText);


                    if (viewModelOTimeCNText != null) {
                        // read mViewModel.getOTimeCNText().getValue()
                        viewModelOTimeCNTextGetValue = viewModelOTimeCNText.getValue();
                    }


                    // read (mViewModel.getOTimeCNText().getValue()) + ("\u5230")
                    viewModelOTimeCNTextGetValuePlus = (viewModelOTimeCNTextGetValue) + ("\u5230");
            }

            // A null view model or null value unboxes to false, which hides mboundView18 and the
            // finish button.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOIncenseIsFinish()
                        viewModelOIncenseIsFinish = mViewModel.getOIncenseIsFinish();
                    }
                    updateLiveDataRegistration(3, viewModelOIncenseIsFinish);


                    // read safeUnbox(mViewModel.getOIncenseIsFinish().getValue())
                    viewModelOIncenseIsFinishGetValue = ViewDataBinding.safeUnbox((viewModelOIncenseIsFinish != null) ? (viewModelOIncenseIsFinish.getValue()) : (null));
            }

            // Only whether the minute value is non-null matters here, and its number is never
            // read; a null view model or null value hides time through isVisible.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOTimeMinute()
                        viewModelOTimeMinute = mViewModel.getOTimeMinute();
                    }
                    updateLiveDataRegistration(4, viewModelOTimeMinute);


                    // read (mViewModel.getOTimeMinute().getValue()) != (null)
                    viewModelOTimeMinuteGetValueNotNull = ((viewModelOTimeMinute != null) ? (viewModelOTimeMinute.getValue()) : (null)) != (null);
            }

            // A null value unboxes to false and hides both multiple-line views.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOPrayTxtIsMultipleLine()
                        viewModelOPrayTxtIsMultipleLine = mViewModel.getOPrayTxtIsMultipleLine();
                    }
                    updateLiveDataRegistration(6, viewModelOPrayTxtIsMultipleLine);


                    // read safeUnbox(mViewModel.getOPrayTxtIsMultipleLine().getValue())
                    viewModelOPrayTxtIsMultipleLineGetValue = ViewDataBinding.safeUnbox((viewModelOPrayTxtIsMultipleLine != null) ? (viewModelOPrayTxtIsMultipleLine.getValue()) : (null));
            }

            // A null skin value leaves the drawable null, and setBackground then applies that null
            // to the root, which removes its background.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOIncenseBgSkin()
                        viewModelOIncenseBgSkin = mViewModel.getOIncenseBgSkin();
                    }
                    updateLiveDataRegistration(7, viewModelOIncenseBgSkin);


                    if (viewModelOIncenseBgSkin != null) {
                        // read mViewModel.getOIncenseBgSkin().getValue()
                        viewModelOIncenseBgSkinGetValue = viewModelOIncenseBgSkin.getValue();
                    }


                    // read mViewModel.getOIncenseBgSkin().getValue().getShowDrawable()
                    viewModelOIncenseBgSkinGetValueGetShowDrawable = (viewModelOIncenseBgSkinGetValue != null) ? (viewModelOIncenseBgSkinGetValue.getShowDrawable()) : (null);
            }

            // Example: a number of 5 gives a fixed prefix followed by 5; a null number gives the
            // prefix followed by null, and the raw Integer, which may be null, is also passed to
            // bindIncenseNumCNTxt.
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOIncenseNumber()
                        viewModelOIncenseNumber = mViewModel.getOIncenseNumber();
                    }
                    updateLiveDataRegistration(8, viewModelOIncenseNumber);


                    if (viewModelOIncenseNumber != null) {
                        // read mViewModel.getOIncenseNumber().getValue()
                        viewModelOIncenseNumberGetValue = viewModelOIncenseNumber.getValue();
                    }


                    // read ("\u70e7\u9999\u6b21\u6570 | ") + (mViewModel.getOIncenseNumber().getValue())
                    incenseNumberText = ("\u70e7\u9999\u6b21\u6570 | ") + (viewModelOIncenseNumberGetValue);
            }

            // Mask 0x18000 means only a new view model or a full rebind refreshes the next-step
            // listener; LiveData changes alone leave it as it is.
            if ((dirtyFlags & 0x18000L) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel::onClickNextStep
                            viewModelOnClickNextStepAndroidViewViewOnClickListener = (((mViewModelOnClickNextStepAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickNextStepAndroidViewViewOnClickListener).setValue(mViewModel));
                        }
            }

            // Read here for the prayText view; the burning branch below may read it again to test
            // whether it is empty.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOPrayTxt()
                        viewModelOPrayTxt = mViewModel.getOPrayTxt();
                    }
                    updateLiveDataRegistration(10, viewModelOPrayTxt);


                    if (viewModelOPrayTxt != null) {
                        // read mViewModel.getOPrayTxt().getValue()
                        viewModelOPrayTxtGetValue = viewModelOPrayTxt.getValue();
                    }
            }

            // The count feeds two decisions: equal to 3 for the side incense and smoke views, and
            // greater than 1 for mboundView5. Bit 0 is in the mask because showSmoke also depends
            // on burning state.
            if ((dirtyFlags & 0x18801L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getOIncenseCount()
                        viewModelOIncenseCount = mViewModel.getOIncenseCount();
                    }
                    updateLiveDataRegistration(11, viewModelOIncenseCount);


                    // read safeUnbox(mViewModel.getOIncenseCount().getValue())
                    viewModelOIncenseCountGetValue = ViewDataBinding.safeUnbox((viewModelOIncenseCount != null) ? (viewModelOIncenseCount.getValue()) : (null));


                    // read (safeUnbox(mViewModel.getOIncenseCount().getValue())) == (3)
                    viewModelOIncenseCountGetValueInt3 = (viewModelOIncenseCountGetValue) == (3);
                // Bit 18 is set when the count is exactly 3 and bit 17 otherwise; bit 18 triggers
                // the burning read further down.
                if((dirtyFlags & 0x18801L) != 0) {
                    if(viewModelOIncenseCountGetValueInt3) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The narrower mask 0x18800 leaves out bit 0, because the greater-than-1 test
                // depends only on the count, so a burning change alone does not recompute it.
                if((dirtyFlags & 0x18800L) != 0) {

                        // read (safeUnbox(mViewModel.getOIncenseCount().getValue())) > (1)
                        viewModelOIncenseCountGetValueGreaterThan1 = (viewModelOIncenseCountGetValue) > (1);
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when the count is 3. If only the count changed (bit 11), the batch
                // skipped the burning read even though showSmoke needs it. Example: the count
                // moves from 1 to 3 while burning, so the flags are 0x800, bit 18 is set, burning
                // reads true here, showSmoke becomes true and both smoke views are shown.
                if (mViewModel != null) {
                    // read mViewModel.getOIncenseIsBurning()
                    viewModelOIncenseIsBurning = mViewModel.getOIncenseIsBurning();
                }
                // Re-registers slot 0 so that later burning changes keep reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelOIncenseIsBurning);


                if (viewModelOIncenseIsBurning != null) {
                    // read mViewModel.getOIncenseIsBurning().getValue()
                    viewModelOIncenseIsBurningGetValue = viewModelOIncenseIsBurning.getValue();
                }


                // read safeUnbox(mViewModel.getOIncenseIsBurning().getValue())
                isBurningValue = ViewDataBinding.safeUnbox(viewModelOIncenseIsBurningGetValue);
            // Applies only if the batch's burning mask matched. In the count-only case above it
            // does not match, so bit 20 stays unset and the prayer text is not recomputed.
            if((dirtyFlags & 0x18401L) != 0) {
                if(isBurningValue) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // When the count is not 3 the burning value is not consulted and the smoke views stay
        // hidden.
        if ((dirtyFlags & 0x18801L) != 0) {

                // read ((safeUnbox(mViewModel.getOIncenseCount().getValue())) == (3)) ? (safeUnbox(mViewModel.getOIncenseIsBurning().getValue())) : (false)
                showSmoke = ((viewModelOIncenseCountGetValueInt3) ? (isBurningValue) : (false));
        }

        // Bit 20 means incense is burning, so the prayer text's emptiness now matters. A null text
        // counts as non-empty here, because the null case yields false before the negation.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.getOPrayTxt()
                    viewModelOPrayTxt = mViewModel.getOPrayTxt();
                }
                updateLiveDataRegistration(10, viewModelOPrayTxt);


                if (viewModelOPrayTxt != null) {
                    // read mViewModel.getOPrayTxt().getValue()
                    viewModelOPrayTxtGetValue = viewModelOPrayTxt.getValue();
                }


                // read !(mViewModel.getOPrayTxt().getValue()).isEmpty()
                viewModelOPrayTxtNotEmpty = !((viewModelOPrayTxtGetValue != null) ? (viewModelOPrayTxtGetValue.isEmpty()) : (false));
        }

        // Example: burning with an empty text gives false and hides mboundView14, while not
        // burning gives false without the text being read at all.
        if ((dirtyFlags & 0x18401L) != 0) {

                // read (safeUnbox(mViewModel.getOIncenseIsBurning().getValue())) ? (!(mViewModel.getOPrayTxt().getValue()).isEmpty()) : (false)
                showPrayText = ((isBurningValue) ? (viewModelOPrayTxtNotEmpty) : (false));
        }
        // Example: a count of 2 hides both side incense views but shows mboundView5, while a count
        // of 3 shows all three.
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.leftIncenseView, viewModelOIncenseCountGetValueInt3, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView5, viewModelOIncenseCountGetValueGreaterThan1, null, null, null);
            BaseBindingAdapterKt.isShow(this.rightIncenseView, viewModelOIncenseCountGetValueInt3, null, null, null);
        }
        // Both smoke views share one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x18801L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.leftSmoke, showSmoke, null, null, null);
            BaseBindingAdapterKt.isShow(this.rightSmoke, showSmoke, null, null, null);
        }
        // Root background follows the current skin's show drawable.
        if ((dirtyFlags & 0x18080L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView0, viewModelOIncenseBgSkinGetValueGetShowDrawable);
        }
        // Static setup applied only on a full rebind, which happens at construction and on every
        // invalidateAll: the fire icon, the text style of mboundView19 and the four tab icons.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            MainAdapterKt.bindDrawableToImage(this.mboundView10, AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.ic_fire));
            this.mboundView19.setTextSize(20.0F);
            this.mboundView19.setBold(true);
            this.mboundView19.setColor(getColorFromResource(this.mboundView19, R.color.black));
            this.music.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_music));
            this.pray.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_pray));
            this.setting.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_setting));
            this.skin.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_skin));
        }
        // The fire icon and top layout get scale and alpha animator resources with a 1000L
        // argument, and these animators are inflated again on every pass through this group. The
        // smoke view takes the opposite value, isBurningValue.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView10, isNotBurning, AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.scale_show), AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.scale_hide), 1000L);
            BaseBindingAdapterKt.isShow(this.mboundView4, isNotBurning, null, null, null);
            BaseBindingAdapterKt.isShow(this.smoke, isBurningValue, null, null, null);
            BaseBindingAdapterKt.isVisible(this.topLayout, isNotBurning, AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_show), AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_hide), 1000L);
        }
        // showPrayText was computed under the same mask, so it is up to date whenever this group
        // runs.
        if ((dirtyFlags & 0x18401L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView14, showPrayText, AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_show), AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_hide), 1000L);
        }
        // Both views share one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x18040L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView16, viewModelOPrayTxtIsMultipleLineGetValue, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView17, viewModelOPrayTxtIsMultipleLineGetValue, null, null, null);
        }
        // The finish layout appears at once, while the button uses the alpha animators with a
        // 5000L argument.
        if ((dirtyFlags & 0x18008L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView18, viewModelOIncenseIsFinishGetValue, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView21, viewModelOIncenseIsFinishGetValue, AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_show), AnimatorInflater.loadAnimator(getRoot().getContext(), R.animator.alpha_hide), 5000L);
        }
        // Both texts come from the same value read in this pass, so they stay in step.
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            this.mboundView19.setText(viewModelOTimeCNTextGetValuePlus);
            TextViewBindingAdapter.setText(this.time, viewModelOTimeCNTextGetValue);
        }
        // The two page listeners are applied together; a null page sets null on both views.
        if ((dirtyFlags & 0x12000L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(pageOnClickSpeedUpAndroidViewViewOnClickListener);
            this.tabHotArea.setOnClickListener(pageOnClickShowTabAndroidViewViewOnClickListener);
        }
        // Null when the view model is null, which removes the next-step click handler.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.mboundView21.setOnClickListener(viewModelOnClickNextStepAndroidViewViewOnClickListener);
        }
        // The number's text and the layout handled by bindIncenseNumCNTxt always change together
        // under bit 8.
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, incenseNumberText);
            MainViewModel.bindIncenseNumCNTxt(this.timesLayout, viewModelOIncenseNumberGetValue);
        }
        // One listener instance is shared by all four tabs, so the listener has to tell them apart
        // by the View it is given.
        if ((dirtyFlags & 0x14000L) != 0) {
            // api target 1

            this.music.setOnClickListener(mOnClickListener);
            this.pray.setOnClickListener(mOnClickListener);
            this.setting.setOnClickListener(mOnClickListener);
            this.skin.setOnClickListener(mOnClickListener);
        }
        // Uses the value read in the first batch, not the one read for the emptiness test.
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.prayText, viewModelOPrayTxtGetValue);
        }
        // isVisible, not isShow, is used for time; both are given null animators here.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isVisible(this.time, viewModelOTimeMinuteGetValueNotNull, null, null, null);
        }
            // Included bindings run last, after this binding's own views, on every pass whatever
            // bits were set.
            executeBindingsOn(music);
            executeBindingsOn(pray);
            executeBindingsOn(setting);
            executeBindingsOn(skin);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null target, so a view receives no listener rather than one
         * that would dereference null on click; otherwise it returns this cached instance.
         */
        private com.welsalia.incense.module.main.MainActivity value;
        public OnClickListenerImpl setValue(com.welsalia.incense.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value keeps whatever target the last setValue call stored.
            this.value.onClickShowTab(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but the target is the view model and clicks go to
         * onClickNextStep.
         */
        private com.welsalia.incense.module.main.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.welsalia.incense.module.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The View that was clicked is passed through unchanged.
            this.value.onClickNextStep(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl for the page, with clicks going to onClickSpeedUp.
         */
        private com.welsalia.incense.module.main.MainActivity value;
        public OnClickListenerImpl2 setValue(com.welsalia.incense.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The View that was clicked is passed through unchanged.
            this.value.onClickSpeedUp(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oIncenseIsBurning
        flag 1 (0x2L): setting
        flag 2 (0x4L): viewModel.oTimeCNText
        flag 3 (0x8L): viewModel.oIncenseIsFinish
        flag 4 (0x10L): viewModel.oTimeMinute
        flag 5 (0x20L): skin
        flag 6 (0x40L): viewModel.oPrayTxtIsMultipleLine
        flag 7 (0x80L): viewModel.oIncenseBgSkin
        flag 8 (0x100L): viewModel.oIncenseNumber
        flag 9 (0x200L): music
        flag 10 (0x400L): viewModel.oPrayTxt
        flag 11 (0x800L): viewModel.oIncenseCount
        flag 12 (0x1000L): pray
        flag 13 (0x2000L): page
        flag 14 (0x4000L): onClickListener
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): viewModel.oIncenseCount != 3
        flag 18 (0x40000L): viewModel.oIncenseCount == 3
        flag 19 (0x80000L): !viewModel.oIncenseIsBurning
        flag 20 (0x100000L): viewModel.oIncenseIsBurning
    flag mapping end*/
}
