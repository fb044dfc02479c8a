/*
 * Declares the binding type for the share layout, with two bindable variables: the ShareFragment
 * page and the ShareViewModel. Concrete subclasses implement the abstract setters. The static
 * inflate and bind factories all resolve to R.layout.fragment_share and cast the base-class result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.welsalia.incense.R;
import com.welsalia.incense.module.share.ShareFragment;
import com.welsalia.incense.module.share.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {

    /**
     * These fields are public so subclass setters can assign them directly. The getters below
     * simply return them.
     */
    @Bindable
    public ShareFragment mPage;
    @Bindable
    public ShareViewModel mViewModel;

    /**
     * _localFieldCount is passed through unchanged and sizes the set of observed fields for the
     * concrete binding.
     */
    public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable ShareFragment page);

    @Nullable
    public ShareFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    @Nullable
    public ShareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that do not supply one get the
        // application-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_share being mapped to a subclass of this type.
        return (FragmentShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned unattached for the
        // caller to add.
        return (FragmentShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share, null, false, component);
    }
    public static FragmentShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating a new one, again expecting it
        // to come from R.layout.fragment_share.
        return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
    }
}
