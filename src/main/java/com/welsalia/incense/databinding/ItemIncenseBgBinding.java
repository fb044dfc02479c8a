/*
 * Declares the binding for the item_incense_bg layout, which has two bindable variables: an
 * IncenseBg item and a MutableLiveData<Boolean> VIP flag. The getters are here and the setters are
 * left to the implementation. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_incense_bg. They use the default
 * DataBindingComponent unless one is passed to a deprecated overload.
 */
package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.incense.R;
import com.welsalia.incense.data.bean.IncenseBg;

public abstract class ItemIncenseBgBinding extends ViewDataBinding {
    // variables
    @Bindable
    public IncenseBg mViewModel;
    @Bindable
    public MutableLiveData<Boolean> mIsVip;

    /**
     * _localFieldCount is the number of observed slots the implementation watches.
     */
    public ItemIncenseBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable IncenseBg ViewModel);
    @Nullable
    public IncenseBg getViewModel() {
        return mViewModel;
    }
    public abstract void setIsVip(@Nullable MutableLiveData<Boolean> IsVip);
    @Nullable
    public MutableLiveData<Boolean> getIsVip() {
        return mIsVip;
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ItemIncenseBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncenseBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIncenseBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemIncenseBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incense_bg, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemIncenseBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIncenseBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incense_bg, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_incense_bg, using the default component.
     */
    public static ItemIncenseBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncenseBgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIncenseBgBinding)bind(component, view, R.layout.item_incense_bg);
    }
}
