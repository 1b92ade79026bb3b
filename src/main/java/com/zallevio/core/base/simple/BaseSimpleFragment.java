/*
 * Inflates the fragment's VB through BindingAccess and splits loading across the lifecycle. Setup
 * runs on each new view, lazyLoadData on that view's first resume, and refreshUi on the resumes
 * after it. The loaded flag links these steps and resets with every new view. The coroutine scope
 * lasts for the whole fragment, not its view.
 */
package com.zallevio.core.base.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.BindingAccess;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A fragment showing its binding (VB). initView and initData run when its view is made;
 * lazyLoadData on its first resume, refreshUi on each later one.
 */
public abstract class BaseSimpleFragment<VB extends ViewBinding> extends Fragment implements CoroutineScope {

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private VB mBinding;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attach is false because the fragment manager adds the returned view; the container only
        // supplies layout params.
        mBinding = BindingAccess.inflate(getClass(), inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset per view: a view rebuilt from the back stack gets lazyLoadData again on its next
        // resume rather than refreshUi.
        loaded = false;
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example: view created, then resume gives lazyLoadData; pause and resume gives
        // refreshUi; view rebuilt, then resume gives lazyLoadData again.
        if (loaded) {
            refreshUi();
        } else {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void initData() {
    }

    /** The first load, when the fragment is first shown. */
    public void lazyLoadData() {
    }

    /** Called when the fragment is shown again. */
    public void refreshUi() {
    }

    public VB getMBinding() {
        return mBinding;
    }
}
