/*
 * Binds one background item. An IncenseBg (viewModel) supplies the preview drawable, a needs-VIP
 * flag and an observable oSelect flag, and the isVip LiveData decides, together with that flag,
 * whether the lock icon shows. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits and updates just the views
 * whose inputs changed. isVip is registered as soon as it is set, while oSelect is registered
 * during each bind pass that reads the view model.
 */
package com.welsalia.incense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welsalia.incense.BR;
import com.welsalia.incense.data.bean.IncenseBg;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ItemIncenseBgBindingImpl extends ItemIncenseBgBinding  {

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
    private final QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final QMUIRoundButton mboundView4;

    public ItemIncenseBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIncenseBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for isVip and 1 for the view model's oSelect.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 marks a full pass; every mask in executeBindings (0xf, 0xd, 0xe, 0xc) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVip == variableId) {
            setIsVip((MutableLiveData<Boolean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((IncenseBg) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the LiveData right away, so later value changes come back through onFieldChange
     * slot 0. Bit 0x1 feeds only the lock icon (mask 0xd).
     */
    @Override
    public void setIsVip(@Nullable MutableLiveData<Boolean> IsVip) {
        updateLiveDataRegistration(0, IsVip);
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in all three view-model masks, so a new item refreshes drawable, lock and
     * selection. getNeedVip and getShowDrawable are not observed; they are re-read only after
     * another setViewModel or a full pass.
     */
    @Override
    public void setViewModel(@Nullable IncenseBg ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is isVip and slot 1 is oSelect; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVip((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVip(MutableLiveData<Boolean> IsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes report BR._all. Bit 0x2 then re-reads only the selection (mask
     * 0xe).
     */
    private boolean onChangeViewModelOSelect(ObservableBoolean ViewModelOSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, computes only the dirty groups, then writes
     * their views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isVip = mIsVip;
        boolean viewModelOSelectGet = false;
        IncenseBg viewModel = mViewModel;
        boolean showVipLock = false;
        boolean viewModelNeedVip = false;
        ObservableBoolean viewModelOSelect = null;
        Drawable viewModelShowDrawable = null;
        boolean viewModelShowDrawableNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers isVip, the view model or a full pass. needVip stays false without a
            // view model, which later hides the lock.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNeedVip()
                        viewModelNeedVip = viewModel.getNeedVip();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNeedVip) {
                            // 0x20 marks needVip as true and is the only case in which isVip's
                            // value is read; 0x10 marks it false.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oSelect
                    viewModelOSelect = viewModel.getOSelect();
                }
                // Points slot 1 at the new model's oSelect, or stops observing when there is none.
                updateRegistration(1, viewModelOSelect);


                if (viewModelOSelect != null) {
                    // read viewModel.oSelect.get()
                    viewModelOSelectGet = viewModelOSelect.get();
                }
            }
            // The drawable depends only on the item, so it is read under 0xc (view model or full
            // pass).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowDrawable()
                    viewModelShowDrawable = viewModel.getShowDrawable();
                }


                // read viewModel.getShowDrawable() == null
                viewModelShowDrawableNull = (viewModelShowDrawable) == (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // read !safeUnbox(isVip.getValue())
                showVipLock = !(ViewDataBinding.safeUnbox(isVip != null ? isVip.getValue() : null));
        }


        // Worked cases: needVip true with isVip holding true gives false, so the lock is hidden.
        // needVip true with no LiveData, a null value or false gives true. needVip false gives
        // false whatever isVip holds.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getNeedVip() ? !safeUnbox(isVip.getValue()) : false
                showVipLock = ((viewModelNeedVip) ? (showVipLock) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Image and fallback text switch together: a null drawable clears the image and shows
            // mboundView2.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelShowDrawable);
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelShowDrawableNull, (android.animation.Animator) null, (android.animation.Animator) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView3, showVipLock, (android.animation.Animator) null, (android.animation.Animator) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Shown only while oSelect is true; false or no view model hides it.
            BaseBindingAdapterKt.isShow(this.mboundView4, viewModelOSelectGet, (android.animation.Animator) null, (android.animation.Animator) null, (java.lang.Long) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
