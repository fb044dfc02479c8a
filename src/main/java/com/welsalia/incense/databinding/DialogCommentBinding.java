/*
 * Declares the abstract binding for the dialog_comment layout, holding one bindable variable, the
 * CommentDialogFragment that owns the dialog. No view fields are exposed, so the layout's views
 * are reached only through the concrete binding. Every inflate and bind overload resolves the
 * layout as R.layout.dialog_comment with the default or a given component.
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
import com.welsalia.incense.module.main.comment.CommentDialogFragment;

public abstract class DialogCommentBinding extends ViewDataBinding {
  /**
   * This field stays null until setPage runs, and getPage returns it directly.
   */
  @Bindable
  public CommentDialogFragment mPage;

  public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing setter must store the page and request a rebind so that click handlers point
   * at it.
   */
  public abstract void setPage(@Nullable CommentDialogFragment page);

  @Nullable
  public CommentDialogFragment getPage() {
    return mPage;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated dialog view is added to root as well as returned.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent supplies layout parameters for the top view.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from dialog_comment.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
