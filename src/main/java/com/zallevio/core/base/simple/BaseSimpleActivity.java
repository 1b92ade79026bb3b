/*
 * Fixes the view-model type to NoViewModel and gives initObserver an empty body, so subclasses
 * supply only initView and initData.
 */
package com.zallevio.core.base.simple;

import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.BaseActivity;
import com.zallevio.core.base.NoViewModel;

/** A screen with no view model and nothing to observe. */
public abstract class BaseSimpleActivity<VB extends ViewBinding> extends BaseActivity<NoViewModel, VB> {
    @Override
    public void initObserver() {
    }
}
