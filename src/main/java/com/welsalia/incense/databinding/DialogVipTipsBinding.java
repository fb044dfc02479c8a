/*
 * Declares the binding for the VIP tips dialog layout: two TextView fields, cancel and confirm,
 * and a bindable page variable. Its static inflate and bind entry points all resolve to
 * R.layout.dialog_vip_tips.
 */
package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.R;
import com.welsalia.incense.module.main.viptips.VipTipsDialogFragment;

public abstract class DialogVipTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;

    /**
     * Meant to be set through the abstract setPage that a subclass implements; getPage returns
     * null until then.
     */
    @Bindable
    public VipTipsDialogFragment mPage;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields a
     * subclass uses.
     */
    public DialogVipTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView cancel, TextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public abstract void setPage(@Nullable VipTipsDialogFragment Page);

    @Nullable
    public VipTipsDialogFragment getPage() {
        return mPage;
    }

    @NonNull
    public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipTipsBinding>inflateInternal(inflater, R.layout.dialog_vip_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogVipTipsBinding>inflateInternal(inflater, R.layout.dialog_vip_tips, null, false, component);
    }

    public static DialogVipTipsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from dialog_vip_tips instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVipTipsBinding)bind(component, view, R.layout.dialog_vip_tips);
    }
}
