/*
 * Abstract ViewDataBinding subclass with no views of its own; its constructor only forwards the
 * component, root and field count.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
