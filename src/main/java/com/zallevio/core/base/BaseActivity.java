/*
 * Builds every screen from two bindings. The shared base layout becomes the content view, then
 * BindingAccess finds VB among the subclass's type arguments and inflates it into flBody. The
 * status bar is styled from ThemeConfig before the three init hooks run, so those hooks already
 * see both bindings. Coroutines launched from the screen use MainScope's context.
 */
package com.zallevio.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.zallevio.core.config.ThemeConfig;
import com.zallevio.core.databinding.CoreActivityBaseBinding;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Every screen: the title bar above a body holding the screen's own binding (VB), a status bar in
 * the theme's colour (or transparent when {@link #translucent()}), and a coroutine scope that ends
 * with the screen. onCreate runs initView, initData, then initObserver.
 */
public abstract class BaseActivity<VM, VB extends ViewBinding> extends AppCompatActivity implements CoroutineScope {

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed child does not
     * cancel its siblings.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private CoreActivityBaseBinding baseBindView;
    private VB mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBindView = CoreActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBindView.getRoot());
        // Attaching to flBody puts the screen's layout under the title bar. getClass() is the
        // concrete subclass, so the VB it declares is the one found.
        mBinding = BindingAccess.inflate(getClass(), getLayoutInflater(), baseBindView.flBody, true);
        // ThemeConfig's flag is passed to ImmersionBar's automatic dark-icon mode.
        ImmersionBar bar = ImmersionBar.with(this).autoStatusBarDarkModeEnable(ThemeConfig.INSTANCE.isChangeStatusBarFontColor());
        if (translucent()) {
            bar.transparentStatusBar();
        } else {
            // bgColor is a colour resource id, the same one the title bar paints, and
            // fitsSystemWindows keeps the content below the status bar.
            bar.statusBarColor(ThemeConfig.INSTANCE.getBgColor()).fitsSystemWindows(true);
        }
        bar.init();
        initView(savedInstanceState);
        initData();
        initObserver();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initObserver();

    /** True for screens whose content draws under a transparent status bar. */
    public boolean translucent() {
        return false;
    }

    public VB getMBinding() {
        return mBinding;
    }

    public CoreActivityBaseBinding getBaseBindView() {
        return baseBindView;
    }

    /**
     * A String argument picks this overload over Activity's setTitle(CharSequence), so the text
     * goes to the custom title bar, not the window title.
     */
    public void setTitle(String title) {
        baseBindView.titleView.setTitle(title);
    }

    public void setTitle(String title, String rightText, Function0<Unit> onRightClick) {
        baseBindView.titleView.setTitle(title, rightText, onRightClick);
    }

    public void setTitle(String title, String rightText, int rightIcon, Function0<Unit> onRightClick) {
        baseBindView.titleView.setTitle(title, rightText, rightIcon, onRightClick);
    }
}
