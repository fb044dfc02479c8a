/*
 * Binds one incense list item: a rounded frame holding an image, a badge and a button, fed by an
 * Incense model and a VIP LiveData. Setters and observer callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. Slot 0 observes the VIP LiveData and slot 1 observes the model's oSelect
 * ObservableBoolean.
 */
package com.welsalia.incense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.incense.BR;
import com.welsalia.incense.data.bean.Incense;

public class ItemIncenseBindingImpl extends ItemIncenseBinding {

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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;

    public ItemIncenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 for isVip and slot 1 for viewModel.oSelect,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xd, 0xe, 0xc), so this
                // single bit makes one pass refresh all three views. It also replaces the all-ones
                // initial value of the field.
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
            setIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.incense.data.bean.Incense) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVip) {
        // Moves the slot-0 observer from the old LiveData to the new one, so later value changes
        // of the new LiveData reach onChangeIsVip.
        updateLiveDataRegistration(0, IsVip);
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.incense.data.bean.Incense ViewModel) {
        // The model itself is not observed, so changes to its needVip or showDrawable reach the
        // views only when this setter runs again or invalidateAll is called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVip, int fieldId) {
        // Only whole-object notifications (BR._all) mark the isVip bit; any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSelect(androidx.databinding.ObservableBoolean ViewModelOSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> isVip = mIsVip;
        Incense viewModel = mViewModel;
        boolean viewModelNeedVip = false;
        boolean viewModelOSelectGet = false;
        ObservableBoolean viewModelOSelect = null;
        Drawable viewModelShowDrawable = null;
        boolean notIsVip = false;
        boolean viewModelNeedVipNotIsVip = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers isVip, viewModel and invalidate, because the badge depends on both the
            // model and the VIP value. For example, after only setIsVip the flags are 0x1, so
            // needVip is re-read and the badge updated, while the 0xe and 0xc branches skip
            // oSelect and the drawable.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.needVip
                    viewModelNeedVip = (viewModel != null) ? viewModel.getNeedVip() : false;
                if (viewModelNeedVip) {
                        // 0x20 records that needVip is true, and only then is the isVip value read
                        // below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.oSelect
                    viewModelOSelect = (viewModel != null) ? viewModel.getOSelect() : null;
                // Re-points slot 1 at the current model's oSelect, so toggling that
                // ObservableBoolean later sets bit 0x2.
                updateRegistration(1, viewModelOSelect);
                    viewModelOSelectGet = (viewModelOSelect != null) ? viewModelOSelect.get() : false;
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.showDrawable
                    viewModelShowDrawable = viewModel.getShowDrawable();
            }
        }
        // safeUnbox turns a null LiveData or null value into false, so an unset VIP state counts
        // as not VIP. With needVip true and isVip unset, notIsVip is true and the badge gets true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !isVip
                notIsVip = !ViewDataBinding.safeUnbox(isVip != null ? isVip.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.needVip ? !isVip : false
                viewModelNeedVipNotIsVip = viewModelNeedVip ? notIsVip : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelShowDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView2 gets needVip && !isVip and mboundView3 gets oSelect, both through isShow
            // with its other three arguments null.
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelNeedVipNotIsVip, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView3, viewModelOSelectGet, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): viewModel.oSelect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.needVip ? !isVip : false
        flag 5 (0x20L): viewModel.needVip ? !isVip : false
    flag mapping end*/
}
